/*
 * Shows a strip of 30 day tabs, from today back to 29 days earlier, over a ViewPager whose pages
 * are child fragments. onCreateViewLazy registers with EventBus, wires the indicator to the pager,
 * attaches an adapter that holds the shared categories list, and only then fills that list and
 * notifies the adapter. The adapter builds one TextView per tab and, per page, a list fragment
 * chosen by the category's remenType, passing it the category through arguments. Events whose text
 * contains "currentpostion" move the pager to a tab. Registration happens in onCreateViewLazy and
 * is undone in onDestroyViewLazy, so events only reach a live view.
 */
package com.alribex.mamaguangchangwu.videoList;

import android.graphics.Color;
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
import com.example.threelibrary.util.TrStatic;
import com.shizhefei.fragment.LazyFragment;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RecentDayCategoryWrapFragment extends LazyFragment {

    /**
     * Applied to the title TextView only when it is set before onCreateViewLazy runs; null leaves
     * the layout's own text.
     */
    public String title;
    private LayoutInflater inflater;
    public IndicatorViewPager pagerIndicator;
    /**
     * The same list instance is handed to the adapter, so refilling it in place and calling
     * notifyDataSetChanged is how tabs appear.
     */
    List<MenuCategory> categories = new ArrayList<>();
    CategoryPagerAdapter adapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("cccc","Fragment 所在的Activity onDestroy " + this);
    }

    /**
     * Runs for every EventMessage posted while registered. The text after the first underscore is
     * read as the tab index. A matching message with no underscore, or with non-numeric text
     * there, throws from split indexing or parseInt.
     */
    @Subscribe
    public void onEvent(EventMessage eventMessage) {
        // Messages of the form "currentpostion_<index>" select a tab
        if (eventMessage.getMessage().indexOf("currentpostion") > -1) {
            String msg = eventMessage.getMessage();
            // For example, "currentpostion_3" splits into ["currentpostion", "3"], so tab 3 (three
            // days ago) is selected with no scroll animation.
            int currentpostion = Integer.parseInt(msg.split("_")[1]);
            pagerIndicator.setCurrentItem(currentpostion,false);


        }

    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_top_category);
        super.onCreateViewLazy(savedInstanceState);
        getResources();

        // Paired with the unregister in onDestroyViewLazy; registering again without that
        // unregister would make EventBus throw.
        EventBus.getDefault().register(this);

        if (title != null) ((TextView) findViewById(R.id.title)).setText(title);
        ViewPager viewPager = (ViewPager) findViewById(R.id.fragment_tabmain_viewPager);
        Indicator indicator = (Indicator) findViewById(R.id.fragment_tabmain_indicator);
        // The selected tab is blue at size 15.6 and the others are gray at size 12; the color bar
        // under the tab is 4 thick in the same blue.
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF2196F3, Color.GRAY).setSize(15.599999f, 12));
        indicator.setScrollBar(new ColorBar(getContext(), 0xFF2196F3, 4));
        // Keeps up to four pages on each side of the current one alive, so nearby days are not
        // rebuilt when swiping.
        viewPager.setOffscreenPageLimit(4);
        pagerIndicator = new IndicatorViewPager(indicator, viewPager);
        inflater = LayoutInflater.from(getApplicationContext());
        // The list is still empty here, so the pager has zero pages until notifyDataSetChanged
        // below.
        adapter = new CategoryPagerAdapter(getChildFragmentManager(),categories);

        pagerIndicator.setAdapter(adapter);

        // One tab per day, going back 30 days
        List<MenuCategory> cattt = new ArrayList<>();
        // The pattern has no year, so labels are month-day only; today is formatted but not used
        // afterwards.
        DateFormat sdf = new SimpleDateFormat("MM-dd");
        Date currentDate = new Date();
        String today = sdf.format(currentDate);

        // The id is the day offset, 0 to 29. Offsets 0, 1 and 2 get fixed words for today,
        // yesterday and the day before. Every other offset subtracts that many days through
        // Calendar, which handles month and year boundaries: i = 3 gives the date three days
        // before now as "MM-dd".
        for (int i = 0; i < 30; i++) {
            MenuCategory category = new MenuCategory();
            category.setId((i));
            if(i == 0)
                category.setName("今天");
            else if(i == 1)
                category.setName("昨天");
            else if(i == 2)
                category.setName("前天");
            else {
                Calendar cal = Calendar.getInstance();
                cal.setTime(currentDate);
                cal.add(Calendar.DATE, -i);
                String s = sdf.format(cal.getTime());

                category.setName(s);
            }
            cattt.add(category);
        }
        // Clear and refill instead of assigning a new list, because the adapter keeps a reference
        // to this one.
        categories.clear();
        categories.addAll(cattt);
        adapter.notifyDataSetChanged();
    }

    /**
     * Tabs reuse convertView TextViews from tab_top. Each page gets a new fragment with its
     * category in the arguments.
     */
    private class CategoryPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * This initial list is replaced by the constructor argument, so the adapter reads the
         * fragment's categories list.
         */
        List categories = new ArrayList<>();

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as unchanged means notifyDataSetChanged keeps existing page
            // fragments rather than recreating them.
            return PagerAdapter.POSITION_UNCHANGED;
        }

        public CategoryPagerAdapter(FragmentManager fragmentManager, List categories) {
            super(fragmentManager);
            this.categories = categories;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) convertView = inflater.inflate(R.layout.tab_top, container, false);
            TextView textView = (TextView) convertView;
            textView.setText(((MenuCategory) categories.get(position)).getName());
            // The width is the measured text width times 1.3 plus 8dp. For example, text 40px wide
            // gets 52px plus 8dp converted to pixels.
            textView.setWidth((int) (TrStatic.getTextWidth(textView) * 1.3f) + DensityUtil.dp2px(RecentDayCategoryWrapFragment.this.getApplicationContext(), 8));
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // remenType 1001 gets a VideoAdItemFragment and any other value gets a
            // RecentDayVideoAdItemFragment. Both branches fill the same argument keys, which each
            // fragment reads back in its onCreateViewLazy.
            if(((MenuCategory) categories.get(position)).getRemenType() == 1001){
                Fragment fragment = new VideoAdItemFragment();
                Bundle bundle = new Bundle();
                bundle.putString("intent_String_tabName", tabName);
                // For the day tabs built above, CategoryId carries the day offset.
                bundle.putInt("CategoryId", ((MenuCategory) categories.get(position)).getId());
                bundle.putString("category", ((MenuCategory) categories.get(position)).getName());
                bundle.putInt("remenType", ((MenuCategory) categories.get(position)).getRemenType());
                bundle.putString("haokanAdId", ((MenuCategory) categories.get(position)).getHaokanAdId());
                fragment.setArguments(bundle);
                return fragment;
            }else {
                Fragment fragment = new RecentDayVideoAdItemFragment();
                Bundle bundle = new Bundle();
                bundle.putString("intent_String_tabName", tabName);
                bundle.putInt("CategoryId", ((MenuCategory) categories.get(position)).getId());
                bundle.putString("category", ((MenuCategory) categories.get(position)).getName());
                bundle.putInt("remenType", ((MenuCategory) categories.get(position)).getRemenType());
                bundle.putString("haokanAdId", ((MenuCategory) categories.get(position)).getHaokanAdId());
                fragment.setArguments(bundle);
                return fragment;
            }


        }
    }

    private String tabName;


    @Override
    protected void onDestroyViewLazy() {
        // Unregistered before the view is torn down, so onEvent cannot reach the pager after this
        // point.
        EventBus.getDefault().unregister(this);
        super.onDestroyViewLazy();
        Log.d("cccc","Fragment View将被销毁 " + this);
    }
    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        Log.d("cccc","Fragment 显示 " + this);
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        Log.d("cccc","Fragment 掩藏 " + this);
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        Log.d("cccc","Fragment所在的Activity onPause, onPauseLazy " + this);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        Log.d("cccc","Fragment所在的Activity onResume, onResumeLazy " + this);
    }

}
