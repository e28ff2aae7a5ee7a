/*
 * Hosts a ViewPager of day tabs with a text indicator. onCreateViewLazy builds 30 MenuCategory
 * entries labelled today, yesterday and the day before, then MM-dd dates going back. TabAdapter
 * turns each entry into a tab title and a page fragment that carries the entry's fields as
 * arguments. While its view exists, the fragment is subscribed to EventBus, so a message
 * containing currentpostion can switch the selected tab. The categories list is shared with
 * TabAdapter, which reads it directly.
 */
package app.category;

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

import org.greenrobot.eventbus.Subscribe;

import com.example.threelibrary.R;
import com.example.threelibrary.model.MenuCategory;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.TrStatic;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class TopCategoryFragment extends com.shizhefei.fragment.LazyFragment {

    public String title;
    public IndicatorViewPager indicator;
    /**
     * The same list object TabAdapter reads, so filling it and calling notifyDataSetChanged
     * updates the tabs.
     */
    List categories = new ArrayList();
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

    @Subscribe
    public void onEvent(EventMessage eventMessage) {
        String hint = eventMessage.getMessage();
        // A message such as "currentpostion_3" selects tab 3. The index is the text between the
        // first and second underscore.
        int index = hint.indexOf("currentpostion");
        if (index > -1) {
            String[] cs = hint.split("_");
            int currentpostion = Integer.parseInt(cs[1]);
            indicator.setCurrentItem(currentpostion, false);
        }
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_top_category);
        super.onCreateViewLazy(savedInstanceState);

        getResources();
        // register this fragment for events
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // title is public. When it is null, the title view keeps its layout text.
        if (title != null) {
            ((TextView) findViewById(R.id.title)).setText(title);
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.fragment_tabmain_viewPager);
        Indicator fixedIndicatorView = (Indicator)
                findViewById(R.id.fragment_tabmain_indicator);
		// The selected tab text is #2196F3 at size 15.6 and unselected tabs are gray at 12, with a
		// 4-unit bar in the same blue.
		fixedIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#2196F3"), Color.GRAY).setSize(15.599999f, 12.0f));

		/************************************滚动条******************************************/
        fixedIndicatorView.setScrollBar(new ColorBar(getContext(), Color.parseColor("#2196F3"), 4));

        // Keeps up to four pages on each side of the current one alive off screen.
        viewPager.setOffscreenPageLimit(4);
        indicator = new IndicatorViewPager(fixedIndicatorView,
                viewPager);
        inflater = LayoutInflater.from(getApplicationContext());
        // The adapter receives categories while it is still empty; the list is filled further
        // down.
        adapter = new TabAdapter(getChildFragmentManager(), categories);
        indicator.setAdapter(adapter);

        // one tab per day: today, yesterday, the day before, then dates going back
        SimpleDateFormat sdf5 = new SimpleDateFormat("MM-dd");
        Date nowDate = new Date();
        sdf5.format(nowDate);
        List<MenuCategory> list = new ArrayList<MenuCategory>();
        // Thirty tabs with ids 0 to 29. For ii = 5, the calendar moves five days back from nowDate
        // and the tab shows that day as MM-dd.
        for (int ii = 0; ii < 30; ++ii) {
            MenuCategory m = new MenuCategory();
            m.setId(ii);

            if (ii == 0) {
                m.setName("今天");
            } else if (ii == 1) {
                m.setName("昨天");
            } else if (ii == 2) {
                m.setName("前天");
            } else {
                // A new Calendar per tab, each offset from the same nowDate, so all labels share
                // one reference time.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(nowDate);
                int day = -ii;
                calendar.add(Calendar.DATE, day);
                String mm = sdf5.format(calendar.getTime());
                m.setName(mm);
            }
            list.add(m);
        }
        // The contents are replaced in place rather than with a new list, because TabAdapter holds
        // this exact list object.
        categories.clear();
        categories.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Matches the registration in onCreateViewLazy, so events stop reaching the fragment once
        // its view is gone.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        Log.d("cccc", "Fragment View将被销毁 " + this);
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

    TabAdapter adapter;


    private class TabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

		/**
		 * Refers to the fragment's categories list, not a copy.
		 */
		List categories;

        public TabAdapter(FragmentManager fragmentManager, List categories) {
            super(fragmentManager);
            new ArrayList<>();
			this.categories = categories;
        }

        // number of tabs
        @Override
        public int getCount() {
           return categories.size();
        }

        // page fragment for a tab; type 1001 uses the video list
        @Override
        public Fragment getFragmentForPage(int position) {
			// remenType 1001 opens VideoListFragment and any other value opens RecentDayFragment.
			// Both read these argument keys in onCreateViewLazy().
			int uiType = ((MenuCategory)categories.get(position)).getRemenType();
			if(uiType==1001){
				Fragment fragment = new VideoListFragment();
				Bundle bundle = new Bundle();
				bundle.putString("intent_String_tabName", tabName);
				bundle.putInt("CategoryId", ((MenuCategory)categories.get(position)).getId());
				bundle.putString("category", ((MenuCategory)categories.get(position)).getName());
				bundle.putInt("remenType", ((MenuCategory)categories.get(position)).getRemenType());
				bundle.putString("haokanAdId", ((MenuCategory)categories.get(position)).getHaokanAdId());


				fragment.setArguments(bundle);
				return fragment;
			}else{
				Fragment fragment = new RecentDayFragment();
				Bundle bundle = new Bundle();
				bundle.putString("intent_String_tabName", tabName);
				bundle.putInt("CategoryId", ((MenuCategory)categories.get(position)).getId());
				bundle.putString("category", ((MenuCategory)categories.get(position)).getName());
				bundle.putInt("remenType", ((MenuCategory)categories.get(position)).getRemenType());
				bundle.putString("haokanAdId", ((MenuCategory)categories.get(position)).getHaokanAdId());
                fragment.setArguments(bundle);
				return fragment;
			}
        }

        @Override
        public int getItemPosition(Object object) {
            return -1;
        }

        // tab title view, widened to fit its text
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            TextView textView = (TextView) convertView;
            if (convertView == null) {
                // Reuses convertView when one is given and inflates tab_top otherwise.
                textView = (TextView) TopCategoryFragment.this.inflater.inflate(R.layout.tab_top, container, false);
            }
			textView.setText(((MenuCategory)categories.get(position)).getName());
			// The width is 1.3 times the measured text width plus 8dp converted by DensityUtil.
			// For example, text 100px wide gives 130px plus that padding.
			int width = (int) (TrStatic.getTextWidth(textView) * 1.3f) + DensityUtil.dip2px(TopCategoryFragment.this.getApplicationContext(), 8);
			textView.setWidth(width);
            return textView;
        }

    }
}
