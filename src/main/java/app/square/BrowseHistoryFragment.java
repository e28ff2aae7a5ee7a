/*
 * Shows a browse-history screen as a tab strip over a ViewPager, with one SquareFragment page per
 * category fetched from the server. When the lazy view is created, it wires the indicator to the
 * pager, attaches an adapter that reads this fragment's own categories list, and starts the
 * request; on success the list is filled in place and the adapter is told to refresh. Between view
 * creation and view destruction the fragment listens on the default EventBus and jumps to a tab
 * when a position message arrives. The remaining lifecycle overrides only log.
 */
package app.square;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.example.threelibrary.R;
import com.example.threelibrary.model.MenuCategory;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;

import java.util.ArrayList;
import java.util.List;

import com.shizhefei.fragment.LazyFragment;

import logging.Logger;

import org.xutils.common.Callback;

import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

public class BrowseHistoryFragment extends LazyFragment {

    private LayoutInflater inflater;

    private String tabName;

    public IndicatorViewPager indicator;
    TabPagerAdapter adapter;

    /**
     * Shared by reference with the adapter, which reads its tabs and pages from this list.
     */
    List categories = new ArrayList();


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

    // Switches to the tab given by a "currentpostion_<index>" message.
    @Subscribe
    public void onEvent(EventMessage eventMessage) {
        String message = eventMessage.getMessage();
        // Any message containing currentpostion is split on underscores and its second part taken
        // as the zero-based tab index; e.g. currentpostion_2 selects the third tab with no scroll
        // animation.
        if (message.indexOf("currentpostion") > -1) {
            String[] contents = message.split("_");
            int currentpostion = Integer.parseInt(contents[1]);
            indicator.setCurrentItem(currentpostion, false);
        }
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // Sets the layout that the findViewById calls below search.
        setContentView(R.layout.fragment_top_category);
        super.onCreateViewLazy(savedInstanceState);
        // This registration pairs with the unregister in onDestroyViewLazy, so events reach this
        // fragment only while its view exists.
        EventBus.getDefault().register(this);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText("浏览记录");

        getResources();
        ViewPager viewPager = (ViewPager) findViewById(R.id.fragment_tabmain_viewPager);

        Indicator indicator = (Indicator) findViewById(R.id.fragment_tabmain_indicator);
        // Selected tab text is blue at size 15.6 and other tabs grey at 12, with colour and size
        // changing as the pager moves between tabs.
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF2196F3, 0xFF888888).setSize(15.599999F, 12));
        // Draws a blue bar 4 high under the selected tab.
        indicator.setScrollBar(new ColorBar(getContext(), 0xFF2196F3, 4));
        // Keeps up to four pages on each side of the current one alive, so nearby category pages
        // are not rebuilt while swiping.
        viewPager.setOffscreenPageLimit(4);
        // The field of the same name now wraps the local indicator view and the pager; onEvent
        // uses this field.
        this.indicator = new IndicatorViewPager(indicator, viewPager);

        inflater = LayoutInflater.from(getApplicationContext());

        // The adapter is given the categories list itself, so filling that list in onSuccess is
        // what adds the tabs.
        adapter = new TabPagerAdapter(getChildFragmentManager(), categories);

        this.indicator.setAdapter(adapter);


        // Fetches the category list from the getHistoryCategory endpoint; only onError and
        // onSuccess do any work.
        TrStatic.request(TrStatic.buildParams(TrStatic.baseUrl + "/getHistoryCategory"), new TrStatic.XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                Logger.log("失败: " + arg0);
                // getContext is null once the fragment is detached, and the toast is skipped then.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result, int code) {
                // The categories are only loaded once.
                if (categories != null && categories.size() > 0) {
                    return;
                }

                // Clears and refills the same list object instead of replacing it, because the
                // adapter holds that reference; notifyDataSetChanged then rebuilds the tabs and
                // pages.
                List menuCategories = ResultParser.parse(result, MenuCategory.class).getDataList();
                categories.clear();
                categories.addAll(menuCategories);
                adapter.notifyDataSetChanged();
                Logger.log("成功");
            }
        });


        Log.d("cccc", "Fragment 将要创建View " + this);
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        Log.d("cccc", "Fragment View将被销毁 " + this);
        // Unregistering with the view keeps a recreated view's register call in onCreateViewLazy
        // from registering a second time, which EventBus rejects.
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

    /**
     * Turns each MenuCategory in the shared list into one tab view and one SquareFragment page.
     */
    private class TabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        List items = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager, List items) {
            super(fragmentManager);
            this.items = items;
        }


        @Override
        public int getCount() {
            // This is zero until the request succeeds, so the pager starts with no pages.
            return items.size();
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // A new SquareFragment is built on each call, carrying the category's id, name,
            // remenType and haokanAdId plus this fragment's tabName in its arguments.
            SquareFragment squareFragment = new SquareFragment();
            Bundle bundle = new Bundle();
            bundle.putString("intent_String_tabName", BrowseHistoryFragment.this.tabName);
            bundle.putInt("CategoryId", ((MenuCategory) items.get(position)).getId());
            bundle.putString("category", ((MenuCategory) items.get(position)).getName());
            bundle.putInt("remenType", ((MenuCategory) items.get(position)).getRemenType());
            bundle.putString("haokanAdId", ((MenuCategory) items.get(position)).getHaokanAdId());
            squareFragment.setArguments(bundle);
            return squareFragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning -1, which PagerAdapter defines as POSITION_NONE, makes every existing page
            // count as gone on notifyDataSetChanged, so pages are recreated from the new list.
            return -1;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // Inflates tab_top only when no recycled view is given; the cast below assumes its
                // root is a TextView.
                convertView = inflater.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(((MenuCategory) items.get(position)).getName());
            // Widens the tab to 1.3 times the measured text width plus 8dp; e.g. text 100 px wide
            // gives 130 px plus 8dp in pixels.
            int width = (int) (1.3f * TrStatic.getTextWidth(textView));
            textView.setWidth(width + DensityUtil.dp2px(BrowseHistoryFragment.this.getApplicationContext(), 8));
            return convertView;
        }
    }

}
