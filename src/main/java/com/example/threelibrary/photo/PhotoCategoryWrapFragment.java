/*
 * Hosts a two-tab photo screen: a ViewPager driven by an indicator whose first page is
 * RecentPhotosFragment and whose second is AlbumItemFragment. initView styles the indicator,
 * attaches a CategoryPagerAdapter that shares the fragment's categories list, and fills that list
 * with the two tab entries. It then sets the write button's visibility from funType,
 * isInCurrentList and isSelfUuid. The write button opens AddPhotoActivity for result after a login
 * check. The lifecycle overrides call their super methods and write a debug log.
 */
package com.example.threelibrary.photo;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.model.MenuCategory;
import com.example.threelibrary.photo.addPhoto.AddPhotoActivity;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.DensityUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

import com.orhanobut.logger.Logger;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class PhotoCategoryWrapFragment extends DLazyFragment {

    private LayoutInflater inflater;

    /**
     * indicatorHelper links the indicator to the ViewPager, so tab clicks and page swipes stay in
     * step through the adapter set on it.
     */
    public IndicatorViewPager indicatorHelper;
    /**
     * The adapter keeps this same list object, so entries added here become its tab count and
     * titles once notifyDataSetChanged is called.
     */
    List<MenuCategory> categories = new ArrayList<>();
    CategoryPagerAdapter pagerAdapter;
    private String tabName;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_photo_item_category_wrap);
        super.initView(savedInstanceState);

        Resources res = getResources();
        ViewPager viewPager = (ViewPager) findViewById(R.id.fragment_tabmain_viewPager);
        Indicator indicator = (Indicator) findViewById(R.id.fragment_tabmain_indicator);
        // The same selected colour feeds both the tab text transition and the ColorBar underline.
        int selectColor = -14575885;
        int unSelectColor = Color.GRAY;
        // The two sizes are paired with the two colours: the larger one for the selected tab and
        // 12 for the others.
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(15.599999f, 12));
        indicator.setScrollBar(new ColorBar(getContext(), selectColor, 4));
        // An offscreen limit of 4 is more than the two pages here, so both pages stay alive once
        // created.
        viewPager.setOffscreenPageLimit(4);
        indicatorHelper = new IndicatorViewPager(indicator, viewPager);

        inflater = LayoutInflater.from(getAppContext());
        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), categories);
        indicatorHelper.setAdapter(pagerAdapter);


        // The tabs are filled only while the list is still empty; the write-button visibility and
        // click setup below runs every time.
        if (categories == null || categories.size() == 0) {


        // This local list shadows the field. The entries reach the adapter only through
        // this.categories.addAll followed by notifyDataSetChanged.
        List<MenuCategory> categories = new ArrayList<>();
        MenuCategory categoryOne = new MenuCategory();
        categoryOne.setCategoryId(1);
        categoryOne.setName("最近更新");
        categories.add(categoryOne);

        MenuCategory categoryXC = new MenuCategory();
        categoryXC.setCategoryId(2);
        categoryXC.setName("相册");
        categories.add(categoryXC);

        this.categories.addAll(categories);
        pagerAdapter.notifyDataSetChanged();
        Logger.d("成功");
        }


        // Only fun types 301 and 302 change the write button; for any other value it keeps the
        // visibility set in the layout.
        if (funType == 301) {
            if (isInCurrentList()) {
                findViewById(R.id.write).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.write).setVisibility(View.GONE);
            }
        }
        if( funType == 302) {

            if (isSelfUuid()){
                findViewById(R.id.write).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.write).setVisibility(View.GONE);
            }
        }


        // The click listener is attached even when the button is hidden, so showing it later needs
        // no extra setup.
        findViewById(R.id.write).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TrStatic.isFeatureDisabled()) {
                            TrStatic.showToast("你的手机版本低于android5.0，不能使用该功能");
                            return;
                        }
                        // On login, the fun type and the query ids are passed to AddPhotoActivity.
                        // Request code 3302 delivers the result to the host activity.
                        if (TrStatic.checkLoggedIn(true)) {
                            Intent intent = new Intent(getContext(), AddPhotoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("fun", getArguments().getInt("fun"));
                            bundle.putString("queryCunMId", queryCunMId);
                            bundle.putString("queryUuid", queryUuid);
                            intent.putExtras(bundle);
                            getActivity().startActivityForResult(intent, 3302);
                        }
                    }
                }
        );

    }



    private class CategoryPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * This initial list is replaced in the constructor by the list the fragment passes in.
         */
        List<MenuCategory> categories = new ArrayList<>();

        public CategoryPagerAdapter(FragmentManager fragmentManager, List<MenuCategory> categories) {
            super(fragmentManager);
            this.categories = categories;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            Fragment f = null;
            // getArguments() returns the fragment's own Bundle, so every page receives that same
            // object, and the keys written here also appear in this fragment's arguments and in
            // the other page's arguments.
            Bundle bundle = getArguments();
            bundle.putString("showFrameTitle", null);
            f = new RecentPhotosFragment();
            // Position 0 maps to RecentPhotosFragment and position 1 to AlbumItemFragment. Any
            // other position falls back to the RecentPhotosFragment created just above.
            if (position == 0) {
                f = new RecentPhotosFragment();
            }
            if (position == 1) {
                f = new AlbumItemFragment();
                // After page 1 is built, the shared bundle also carries "intent_String_tabName".
                bundle.putString("intent_String_tabName", tabName);
            }

            f.setArguments(bundle);
            return f;
        }

        @Override
        public int getItemPosition(Object object) {
            return -1;
        }


        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused. Casting to TextView requires the tab_top layout's
            // root to be a TextView.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(categories.get(position).getName());
            // Tab width is the measured text width times 1.3 plus 8dp; for example, 40px of text
            // with dip2px giving 16 yields 52 + 16 = 68px.
            int padding = DensityUtil.dip2px(getAppContext(), 8);
            int textWidth = (int) (TrStatic.getTextWidth(textView) * 1.3f);
            int width = textWidth + padding;
            textView.setWidth(width);
            return convertView;
        }

    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();

    }

    /**
     * 第一次显示
     */
    @Override
    protected void onFirstVisible() {
        // The lazy lifecycle callbacks below only call super and log this instance under the tag
        // "cccc".
        super.onFirstVisible();
        Log.d("cccc", "Fragment 显示 " + this);
    }

    @Override
    protected void onLazyStop() {
        super.onLazyStop();

        Log.d("cccc", "Fragment 掩藏 " + this);
    }

    /**
     * Fragment所在的Activity onPause
     */
    @Override
    protected void onLazyPause() {
        super.onLazyPause();
        Log.d("cccc", "Fragment所在的Activity onPause, onPauseLazy " + this);
    }

    /**
     * Fragment所在的Activity onResume
     */
    @Override
    protected void onLazyResume() {
        super.onLazyResume();
        Log.d("cccc", "Fragment所在的Activity onResume, onResumeLazy " + this);
    }


    /**
     * Fragment所在的Activity onDestroy
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("cccc", "Fragment 所在的Activity onDestroy " + this);
    }

}
