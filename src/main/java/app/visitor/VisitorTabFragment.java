/*
 * Hosts a two-tab pager of visitor lists, joining the tab strip and the ViewPager through an
 * IndicatorViewPager whose adapter reads the categories list. setupPage builds the pager first,
 * then fills categories with two entries and notifies the adapter. The adapter creates
 * VisitorFragment2 for the first tab and VisitorFragment for the second, both from this fragment's
 * own arguments. setupPage also sets up the title bar and a write button. For funType 301 or 302
 * that button is shown according to isIdInSuperBeanList or isUuidMatched, and it opens
 * AddPhotoActivity.
 */
package app.visitor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.example.threelibrary.photo.addPhoto.AddPhotoActivity;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;

import java.util.ArrayList;
import java.util.List;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * 访客页签：最近来访、我访问过
 */

public class VisitorTabFragment extends CommonPageFragment {
    /**
     * Tab list shared by reference with TabPagerAdapter, which reads the tab count and names from
     * it.
     */
    List<MenuCategory> categories = new ArrayList<>();
    TabPagerAdapter pagerAdapter;

    public IndicatorViewPager tabIndicator;
    private LayoutInflater inflater;
    private String tabName;

    @Override
    protected void setupPage(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_photo_item_category_wrap);
        super.setupPage(savedInstanceState);
        
        getResources();
        registerEvents = true;
        ViewPager viewPager = (ViewPager) findViewOrNull(R.ViewIds.fragment_tabmain_viewPager);
        Indicator indicator = (Indicator) findViewOrNull(R.ViewIds.fragment_tabmain_indicator);
        // Selected tab text is blue at size 15.6 and other tab text is grey at size 12. The bar
        // under the selected tab is a ColorBar of height 4 in the same blue.
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(
                0xFF2196F3,
                0xFF888888).setSize(15.599999F, 12.0F));
        indicator.setScrollBar(new ColorBar(
                getContext(), 0xFF2196F3, 4));
        // ViewPager keeps up to four pages on each side of the current one, so both tab fragments
        // stay created while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        tabIndicator = new IndicatorViewPager(indicator, viewPager);
        inflater = LayoutInflater.from(getAppContext());
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), categories);
        tabIndicator.setAdapter(pagerAdapter);

        // The list is filled only while it is empty, which keeps the two tabs from being added
        // twice if setupPage runs again on the same instance.
        if (categories == null || categories.size() <= 0) {

            String title = getArguments().getString("title");
            // The title bar shows only when a showFrameTitle argument is present. Any non-empty
            // title argument is set on it either way.
            if (getArguments().getString("showFrameTitle") == null) {
                findViewOrNull(R.ViewIds.title_layout).setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(title)) {
                findTextViewById(R.ViewIds.title).setText(title);
            }

            List<MenuCategory> newCategories = new ArrayList<>();
            MenuCategory category1 = new MenuCategory();
            category1.setCategoryId(1);
            category1.setName("最近来访");
            newCategories.add(category1);

            MenuCategory category2 = new MenuCategory();
            category2.setCategoryId(2);
            category2.setName("我访问过");
            newCategories.add(category2);
// 添加新的 MenuCategory 对象到列表
            categories.addAll(newCategories);
            // The adapter already holds this list, so notifying it is what makes the two tabs
            // appear.
            pagerAdapter.notifyDataSetChanged();

            com.orhanobut.logger.Logger.d("成功");

            // For funType 301 and 302, the write button follows isIdInSuperBeanList and
            // isUuidMatched respectively. Other funType values leave its visibility as laid out.
            if (funType == 301) {
                if( isIdInSuperBeanList()){
                    findViewOrNull(R.ViewIds.write).setVisibility(View.VISIBLE);
                }else{
                    findViewOrNull(R.ViewIds.write).setVisibility(View.GONE);
                }
            }

            if (funType == 302) {
                if( isUuidMatched()){
                    findViewOrNull(R.ViewIds.write).setVisibility(View.VISIBLE);
                }else{
                    findViewOrNull(R.ViewIds.write).setVisibility(View.GONE);
                }
            }

            findViewOrNull(R.ViewIds.write).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The feature check runs first, so a blocked device never reaches
                    // checkLoggedIn.
                    if (TrStatic.isFeatureDisabled()) {
                        TrStatic.showToastMessage("你的手机版本低于android5.0，不能使用该功能");
                        return;
                    }
                    if (TrStatic.checkLoggedIn(true)) {
                        // Passes the fun argument, queryId as queryCunMId and queryUuid. The
                        // activity is started from the host activity with request code 3302, so
                        // the result goes to that activity's onActivityResult.
                        Intent intent = new Intent(getContext(), AddPhotoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("fun", getArguments().getInt("fun"));
                        bundle.putString("queryCunMId", queryId);
                        bundle.putString("queryUuid",queryUuid);
                        intent.putExtras(bundle);
                        getActivity().startActivityForResult(intent, 3302);
                    }
                }
            });
        }
    }

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // These lifecycle hooks only log under the tag cccc after running the base class behavior.
        Log.d("cccc", "Fragment 显示 " + this);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        Log.d("cccc", "Fragment 掩藏 " + this);
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        Log.d("cccc", "Fragment所在的Activity onPause, onPauseLazy " + this);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        Log.d("cccc", "Fragment所在的Activity onResume, onResumeLazy " + this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("cccc", "Fragment 所在的Activity onDestroy " + this);
    }

    private class TabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        List<MenuCategory> categories = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager,
                               List<MenuCategory> categories) {
            super(fragmentManager);
            this.categories = categories;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each page gets the same Bundle object that getArguments returns. The tab name put in
            // for page 1 is therefore also written into this fragment's own arguments.
            Bundle bundle = getArguments();
            // Every position other than 1 gets a VisitorFragment2.
            Fragment fragment = new VisitorFragment2();
            if (position == 0) {
                fragment = new VisitorFragment2();
            }
            if (position == 1) {
                fragment = new VisitorFragment();
                bundle.putString("intent_String_tabName", tabName);
            }
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // -1 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged the pager drops its
            // existing pages and asks for them again.
            return -1;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            MenuCategory category = categories.get(position);
            textView.setText(category.getName());
            // Tab width is the measured text width times 1.3, plus 8 dp. For example, 100 px of
            // text at a density of 2 gives 130 + 16 = 146 px.
            textView.setWidth((int) (TrStatic.getTextWidth(textView) * 1.3f) + DensityUtil.dip2px(getAppContext(), 8));
            return convertView;
        }
    }

}
