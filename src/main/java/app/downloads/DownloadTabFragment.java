/*
 * Hosts the downloads screen: a tab strip bound to a ViewPager, with one DownloadedImageFragment
 * page per category fetched from the server. onInitView builds the indicator and adapter over the
 * shared categories list, registers on EventBus, then calls requestData, whose success callback
 * fills that list once and notifies the adapter. EventBus messages containing "currentpostion"
 * switch the selected tab, and the registration is undone in onDestroyViewLazy. The lazy lifecycle
 * hooks only add debug logging.
 */
package app.downloads;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.example.threelibrary.R;
import com.example.threelibrary.model.MenuCategory;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.ArrayList;
import java.util.List;

import lazyfragment.LazyLoadFragment;

import org.xutils.common.Callback;

import logging.Logger;

import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.shizhefei.view.indicator.Indicator;

public class DownloadTabFragment extends LazyLoadFragment {

    public IndicatorViewPager indicator;
    /**
     * Shared by reference with CategoryPagerAdapter, so filling it in requestData changes what the
     * pager shows once notifyDataSetChanged runs.
     */
    List categories = new ArrayList();
    CategoryPagerAdapter adapter;
    private LayoutInflater inflater;
    private String tabName;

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

    /**
     * Expects a message such as "currentpostion_2": the part after the first underscore is parsed
     * as the tab index, so 2 selects the third tab without animation; a message with no numeric
     * second part throws.
     */
    @Subscribe
    public void onEvent(EventMessage eventMessage) {
        String str = eventMessage.getMessage();
        if (str.indexOf("currentpostion") > -1) {
            int currentpostion = Integer.parseInt(str.split("_")[1]);
            indicator.setCurrentItem(currentpostion, false);
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The layout is set first so the findViewOrNull lookups below can find the title, pager
        // and indicator.
        setContentView(R.layout.fragment_top_category);
        super.onInitView(savedInstanceState);
        // Paired with the unregister in onDestroyViewLazy; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);

        TextView title = (TextView) findViewOrNull(R.id.title);
        title.setText("下载列表");
        getResources();
        final ViewPager viewPager = (ViewPager) findViewOrNull(R.id.fragment_tabmain_viewPager);


        final Indicator scrollIndicatorView = (Indicator) findViewOrNull(R.id.fragment_tabmain_indicator);
        OnTransitionTextListener textStyleBuilder = new OnTransitionTextListener();
        scrollIndicatorView.setOnTransitionListener(textStyleBuilder.setColor(0xFF2196F3, 0xFF888888).setSize(15.599999F, 12.0F));
        scrollIndicatorView.setScrollBar(new ColorBar(getContext(), 0xFF2196F3, 4));

        // Keeps up to four pages on each side of the current one alive, so nearby category
        // fragments are not recreated while swiping.
        viewPager.setOffscreenPageLimit(4);
        indicator = new IndicatorViewPager(scrollIndicatorView, viewPager);
        inflater = LayoutInflater.from(getAppContext());
        // The adapter wraps the categories list itself, which is still empty here; tabs appear
        // only after requestData fills it.
        adapter = new CategoryPagerAdapter(getChildFragmentManager(), categories);
        indicator.setAdapter(adapter);
        requestData();
    }

    private void requestData() {
        TrStatic.requestWithCache(TrStatic.buildRequestParams(TrStatic.apiHost + "/getDownCategory"), new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int fromCache) {
                // Once categories hold anything, later successful results are ignored, so if this
                // callback fires again the tabs are not rebuilt.
                if (categories != null && categories.size() > 0) {
                    return;
                }
                List<MenuCategory> menuCategories = ResultParser.parseEncodedList(result, MenuCategory.class).getDataList();
                categories.clear();
                categories.addAll(menuCategories);
                adapter.notifyDataSetChanged();
                Logger.log("成功");
            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.log("失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        Log.d("cccc", "Fragment View将被销毁 " + this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onShowLazy() {
        super.onShowLazy();
        Log.d("cccc", "Fragment 显示 " + this);
    }

    @Override
    protected void onHideLazy() {
        super.onHideLazy();
        Log.d("cccc", "Fragment 掩藏 " + this);
    }

    private class CategoryPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        List<MenuCategory> items = new ArrayList<MenuCategory>();

        public CategoryPagerAdapter(FragmentManager fragmentManager, List<MenuCategory> categories) {
            super(fragmentManager);
            this.items = categories;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each page gets a new DownloadedImageFragment whose arguments carry the category's
            // id, name, remenType and haokanAdId, plus the tab name under intent_String_tabName.
            Fragment fragment = new DownloadedImageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("intent_String_tabName", tabName);
            bundle.putInt("CategoryId", items.get(position).getId());
            bundle.putString("category", items.get(position).getName());
            bundle.putInt("remenType", items.get(position).getRemenType());
            bundle.putString("haokanAdId", items.get(position).getHaokanAdId());
            fragment.setArguments(bundle);
            return fragment;
        }


        /**
         * POSITION_UNCHANGED tells the ViewPager to keep existing page fragments when the data set
         * changes, so pages are not rebuilt after notifyDataSetChanged.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when given one and inflates tab_top only otherwise; that
            // layout's root must be a TextView for the cast below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(items.get(position).getName());

            // The tab is 1.3 times the measured text width plus 8dp; for example, text 100px wide
            // on a 2x density screen gives 130 + 16 = 146px.
            int paddingRight = (int) (1.3f * TrStatic.getTextWidth(textView));
            textView.setWidth(paddingRight + DensityUtil.dip2px(getAppContext(), 8));

            return convertView;

        }
    }
}
