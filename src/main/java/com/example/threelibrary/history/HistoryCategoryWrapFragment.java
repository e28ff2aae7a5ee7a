/*
 * Shows a tabbed pager of browsing-history categories. onCreateViewLazy wires an Indicator and
 * ViewPager through IndicatorViewPager to a CategoryPagerAdapter that holds the same list object
 * as the categories field. It then requests the categories from the server and fills that list in
 * place. Each tab page is a new SquareHistoryFragment whose arguments come from the category at
 * that position. EventBus messages containing "currentpostion" jump to a tab; the fragment
 * registers in onCreateViewLazy and unregisters in onDestroyViewLazy, so events arrive only while
 * its view exists.
 */
package com.example.threelibrary.history;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.example.threelibrary.R;
import com.example.threelibrary.model.MenuCategory;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.shizhefei.fragment.LazyFragment;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

import com.orhanobut.logger.Logger;

import org.xutils.common.Callback;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class HistoryCategoryWrapFragment extends LazyFragment {

    /**
     * Assigned in onCreateViewLazy; onEvent uses it to switch tabs.
     */
    public IndicatorViewPager viewPagerIndicator;

    private String tabName;
    /**
     * Built from the application context in onCreateViewLazy and used by the adapter to inflate
     * tab views.
     */
    private LayoutInflater inflater;

    CategoryPagerAdapter pagerAdapter;

    /**
     * The adapter keeps a reference to this list, so the list must be changed in place rather than
     * replaced for new tabs to appear.
     */
    List categories = new ArrayList();

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("cccc", "Fragment 所在的Activity onDestroy " + this);
    }

    @Subscribe
    public void onEvent(EventMessage eventMessage) {
        String msg = eventMessage.getMessage();
        // message format: currentpostion_<tab index>
        if (msg.indexOf("currentpostion") > -1) {
            // The text after the underscore is parsed as the tab index, e.g. "currentpostion_2"
            // gives k = 2 and selects the third tab with no scroll animation; a message with no
            // underscore part or a non-numeric part throws here.
            String[] mm = msg.split("_");
            int k = Integer.parseInt(mm[1]);
            viewPagerIndicator.setCurrentItem(k, false);
        }
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_top_category);
        super.onCreateViewLazy(savedInstanceState);
        // Paired with the unregister call in onDestroyViewLazy, so each view creation registers
        // once.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.title)).setText("浏览记录");
        getResources();
        ViewPager viewPager = (ViewPager) findViewById(R.id.fragment_tabmain_viewPager);
        Indicator indicator = (Indicator) findViewById(R.id.fragment_tabmain_indicator);

        //顶部菜单
        indicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(0xFF2196F3, 0xFF888888).setSize(15.599999f, 12));
        indicator.setScrollBar(new ColorBar(getContext(), 0xFF2196F3, 4));
        // Keeps up to four pages on each side of the current one alive, so their
        // SquareHistoryFragments are not rebuilt when swiping nearby.
        viewPager.setOffscreenPageLimit(4);
        viewPagerIndicator = new IndicatorViewPager(indicator, viewPager);
        inflater = LayoutInflater.from(getApplicationContext());
        // Starts with zero tabs, because categories is still empty until the request below
        // succeeds.
        pagerAdapter = new CategoryPagerAdapter(this.getChildFragmentManager(), categories);
        viewPagerIndicator.setAdapter(pagerAdapter);

        org.xutils.http.RequestParams str = TrStatic.buildRequestParams(TrStatic.baseUrl + "/getHistoryCategory");

        TrStatic.request(str, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String s, int which) {
                // Once the list holds entries, later responses are ignored. The field lives on the
                // fragment, so a re-created view keeps the categories from the first successful
                // load.
                if (categories != null && categories.size() > 0) {
                    return;
                }
                ResultBean result = ResultParser.parseResult(s, MenuCategory.class);
                List categoryList = result.getDataList();
                // clear plus addAll keeps the same list object the adapter was given; assigning a
                // new list would leave the adapter showing the old one.
                categories.clear();
                categories.addAll(categoryList);
                pagerAdapter.notifyDataSetChanged();
                Logger.d("成功");
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // On failure the pager keeps whatever tabs it already has, which is none on the
                // first load.
                Logger.d("失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

        Log.d("cccc", "Fragment 将要创建View " + this);
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        Log.d("cccc", "Fragment View将被销毁 " + this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        Log.d("cccc", "Fragment 显示 " + this);
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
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


    private class CategoryPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        List categories;
        List result = new ArrayList();

        public CategoryPagerAdapter(FragmentManager fm, List categories) {
            super(fm);

            this.categories = categories;
        }

        @Override
        public int getCount() {
            // Tab and page count follow the shared list directly, so they are 0 until the category
            // request succeeds.
            return categories.size();
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each call builds a fresh page fragment whose arguments are copied from the
            // MenuCategory at this position.
            Fragment f = new SquareHistoryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("intent_String_tabName", tabName);
            bundle.putInt("CategoryId", ((MenuCategory) categories.get(position)).getId());
            bundle.putString("category", ((MenuCategory) categories.get(position)).getName());
            bundle.putInt("remenType", ((MenuCategory) categories.get(position)).getRemenType());
            bundle.putString("haokanAdId", ((MenuCategory) categories.get(position)).getHaokanAdId());
            f.setArguments(bundle);
            return f;
        }

        @Override
        public int getItemPosition(Object object) {
            return -1;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // Reuses the recycled tab view when given; the cast below requires tab_top's root
                // view to be a TextView.
                convertView = inflater.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(((MenuCategory) categories.get(position)).getName());
            // Width is the measured text width times 1.3, truncated, plus 8dp. For example, a text
            // width of 100 px at density 2 gives 130 + 16 = 146 px.
            int Width = TrStatic.getTextWidth(textView);
            textView.setWidth((int) (Width * 1.3f) + DensityUtil.dp2px(HistoryCategoryWrapFragment.this.getApplicationContext(), 8));
            return convertView;
        }
    }
}
