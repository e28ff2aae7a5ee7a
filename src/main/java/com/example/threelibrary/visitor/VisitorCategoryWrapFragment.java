/*
 * Shows a two-tab visitor pager with an optional title bar and a write button, inside a lazily
 * loaded fragment. initView builds the indicator and the pager, then fills the categories list
 * that CategoryPagerAdapter holds by reference and notifies the adapter so the tabs appear. The
 * adapter builds one child fragment per tab and hands it this fragment's own arguments bundle.
 * funType decides whether the write button is shown, and a click opens AddPhotoActivity for a
 * result; the lifecycle overrides only log.
 */
package com.example.threelibrary.visitor;

import android.content.Intent;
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
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class VisitorCategoryWrapFragment extends DLazyFragment {
    private LayoutInflater inflater;
    private String tabName;
    //框架内容
    public IndicatorViewPager indicatorViewPager;
    /**
     * The adapter is built with the same list object as categories, so entries added there are
     * what getCount and getViewForTab read.
     */
    CategoryPagerAdapter adapter;
    /**
     * Holds MenuCategory items and stays empty until initView adds the two tabs.
     */
    List categories = new ArrayList();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_photo_item_category_wrap);
        super.initView(savedInstanceState);
        getResources();
        registerEventBus = true;
        //顶部选项卡
        ViewPager viewPager = (ViewPager) findView(R.id.fragment_tabmain_viewPager);
        Indicator indicatorView = (Indicator) findView(R.id.fragment_tabmain_indicator);

        // Selected tab text is blue at size 15.6 and unselected tabs are gray at 12; the ColorBar
        // below draws a 4-unit bar in the same blue.
        indicatorView.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(0xFF2196F3, Color.GRAY)
                .setSize(15.599999F, 12.0F)
        );
        indicatorView.setScrollBar(new ColorBar(getContext(), 0xFF2196F3, 4));
        // The limit is 4 and there are only two tabs, so both child pages stay alive once they are
        // created.
        viewPager.setOffscreenPageLimit(4);
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        inflater = LayoutInflater.from(getAppContext());
        adapter = new CategoryPagerAdapter(getChildFragmentManager(), categories);
        indicatorViewPager.setAdapter(adapter);
        //标题初始化
        String title = getArguments().getString("title");
        // The title bar stays visible only when the arguments carry a showFrameTitle string; the
        // string's value is never read.
        if (getArguments().getString("showFrameTitle") == null) {
            findView(R.id.title_layout).setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(title)) {
            findTextView(R.id.title).setText(title);
        }
        // When the view is built again on the same instance, the list is already filled, so the
        // tabs are added only once; the title and write-button setup runs every time.
        if (categories.size() == 0) {
        List<MenuCategory> list = new ArrayList<MenuCategory>();
        MenuCategory menuCategory = new MenuCategory();
        menuCategory.setCategoryId(1);
        menuCategory.setName("最近来访");
        list.add(menuCategory);
        MenuCategory menuCategory1 = new MenuCategory();
        menuCategory1.setCategoryId(2);
        menuCategory1.setName("我访问过");
        list.add(menuCategory1);
        categories.addAll(list);
        adapter.notifyDataSetChanged();
        // Shown only on the run that adds the tabs, not on later rebuilds.
        ToastUtil.show("成功");
        }
        //右上角的撰写
        if (funType == 301) {
            if (isInCurrentList()) {
                findView(R.id.write).setVisibility(View.VISIBLE);
            } else {
                findView(R.id.write).setVisibility(View.GONE);
            }
        }
        if (funType == 302) {
            if (isSelfUuid()) {
                findView(R.id.write).setVisibility(View.VISIBLE);
            } else {
                findView(R.id.write).setVisibility(View.GONE);
            }
        }
        // The listener is attached whether or not the button is visible; a click stops early when
        // TrStatic reports the feature disabled or when checkLoggedIn(true) returns false.
        findView(R.id.write).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TrStatic.isFeatureDisabled()) {
                    TrStatic.showToast("你的手机版本低于android5.0，不能使用该功能");
                    return;
                }
                if (!TrStatic.checkLoggedIn(true)) {
                    return;
                }
                Intent intent = new Intent(getContext(), AddPhotoActivity.class);
                Bundle addBundle = new Bundle();
                addBundle.putInt("fun", getArguments().getInt("fun"));
                addBundle.putString("queryCunMId", queryCunMId);
                addBundle.putString("queryUuid", queryUuid);
                intent.putExtras(addBundle);
                // Started from the host activity, not from this fragment, so the result for
                // request code 3302 goes to the activity's onActivityResult.
                getActivity().startActivityForResult(intent, 3302);
            }
        });
    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        Log.d("cccc", "Fragment 显示 " + this);
    }

    @Override
    protected void onLazyStop() {
        super.onLazyStop();
        Log.d("cccc", "Fragment 掩藏 " + this);
    }

    @Override
    protected void onLazyPause() {
        super.onLazyPause();
        Log.d("cccc", "Fragment所在的Activity onPause, onPauseLazy " + this);
    }

    @Override
    protected void onLazyResume() {
        super.onLazyResume();
        Log.d("cccc", "Fragment所在的Activity onResume, onResumeLazy " + this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("cccc", "Fragment 所在的Activity onDestroy " + this);
    }

    /**
     * Supplies the tab views and the child fragments for indicatorViewPager, one for each entry in
     * the shared categories list.
     */
    private class CategoryPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        List categories = new ArrayList();
        public CategoryPagerAdapter(FragmentManager fragmentManager, List categories) {
            super(fragmentManager);
            this.categories = categories;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Fragment getFragmentForPage(int index) {
            Bundle bundle = getArguments();
            Fragment fragment = new TomeFragment();
            if(index==0){
                fragment = new TomeFragment();
            }
            if (index == 1) {
                fragment = new ToOtherFragment();
                bundle.putString("intent_String_tabName", tabName);
            }
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemPosition(Object o) {
            return -1;
        }

        @Override
        public View getViewForTab(int index, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(((MenuCategory) categories.get(index)).getName());
            // Width is the measured text width times 1.3, plus 8dp converted to pixels; a text
            // width of 60 gives 78 plus that padding.
            textView.setWidth((int) (TrStatic.getTextWidth(textView) * 1.3F) + DensityUtil.dip2px(getAppContext(), 8));
            return convertView;
        }
    }

}
