package app.photo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.model.MenuCategory;
import com.example.threelibrary.photo.AlbumItemFragment;
import com.example.threelibrary.photo.addPhoto.AddPhotoActivity;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.TrStatic;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame 2009, the photo page: tabs 最近更新 (RecentPhotosFragment) and 相册 (AlbumItemFragment) and
 * the add-photo button. The page-fragment form of PhotoCategoryWrapFragment, whose tab pages
 * (older lazy fragments) can't run under this host; the tabs, colours and button rules are its.
 */
public class PhotoCategoryFragment extends CommonPageFragment {
    private final List<MenuCategory> categories = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    private LayoutInflater inflater;

    @Override
    protected void setupPage(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_photo_item_category_wrap);
        super.setupPage(savedInstanceState);

        ViewPager viewPager = (ViewPager) findViewOrNull(R.id.fragment_tabmain_viewPager);
        Indicator indicator = (Indicator) findViewOrNull(R.id.fragment_tabmain_indicator);
        // The same selected and unselected colours drive the tab text and the scroll bar.
        int selectColor = -14575885;
        int unSelectColor = Color.GRAY;
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor)
                .setSize(15.599999f, 12));
        indicator.setScrollBar(new ColorBar(getContext(), selectColor, 4));
        viewPager.setOffscreenPageLimit(4);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        inflater = LayoutInflater.from(getAppContext());
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(pagerAdapter);

        if (categories.size() == 0) {
            MenuCategory recent = new MenuCategory();
            recent.setCategoryId(1);
            recent.setName("最近更新");
            categories.add(recent);
            MenuCategory album = new MenuCategory();
            album.setCategoryId(2);
            album.setName("相册");
            categories.add(album);
        }
        pagerAdapter.notifyDataSetChanged();

        View write = findViewOrNull(R.id.write);
        if (write == null) {
            return;
        }
        // For fun 301 and 302 the button follows the membership or own-uuid check; for any other
        // fun the layout's visibility is kept.
        if (funType == 301) {
            write.setVisibility(isIdInSuperBeanList() ? View.VISIBLE : View.GONE);
        }
        if (funType == 302) {
            write.setVisibility(isUuidMatched() ? View.VISIBLE : View.GONE);
        }
        write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TrStatic.isFeatureDisabled()) {
                    TrStatic.showToastMessage("你的手机版本低于android5.0，不能使用该功能");
                    return;
                }
                if (TrStatic.checkLoggedIn(true)) {
                    Intent intent = new Intent(getContext(), AddPhotoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("fun", funType);
                    bundle.putString("queryCunMId", queryId);
                    bundle.putString("queryUuid", queryUuid);
                    intent.putExtras(bundle);
                    // The 3302 result goes to the host activity.
                    getActivity().startActivityForResult(intent, 3302);
                }
            }
        });
    }

    private class TabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each page gets a copy of this page's arguments (fun and the query keys) without
            // the frame title.
            Bundle bundle = arguments != null ? new Bundle(arguments) : new Bundle();
            bundle.remove("showFrameTitle");
            Fragment fragment = position == 1 ? new AlbumItemFragment() : new RecentPhotosFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            return -1;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(categories.get(position).getName());
            // Tab width is 1.3 times the text width plus 8dp.
            int width = (int) (TrStatic.getTextWidth(textView) * 1.3f) + DensityUtil.dip2px(getAppContext(), 8);
            textView.setWidth(width);
            return convertView;
        }
    }
}
