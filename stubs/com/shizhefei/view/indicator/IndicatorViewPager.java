// Stand-in for shizhefei ViewPagerIndicator (not served here): a row of tabs over an androidx ViewPager.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Ties a tab row to a ViewPager: the adapter gives one fragment and one tab view per page; a tap
 * on a tab shows its page, and paging moves the tab mark. d = setAdapter, e = setCurrentItem,
 * f = setPageOffscreenLimit, as the code calls them.
 */
public class IndicatorViewPager {

    protected final Indicator indicator;
    protected final ViewPager viewPager;
    private IndicatorFragmentPagerAdapter adapter;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                IndicatorViewPager.this.indicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                IndicatorViewPager.this.indicator.setCurrentItem(position);
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        this.adapter = adapter;
        adapter.owner = this;
        viewPager.setAdapter(adapter.pagerAdapter);
        rebuildTabs();
    }

    public void setCurrentItem(int position, boolean smooth) {
        viewPager.setCurrentItem(position, smooth);
        indicator.setCurrentItem(position);
    }

    public void setPageOffscreenLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    void rebuildTabs() {
        int count = adapter.getCount();
        View[] tabs = new View[count];
        ViewGroup parent = indicator instanceof ViewGroup ? (ViewGroup) indicator
                : new LinearLayout(viewPager.getContext());
        for (int i = 0; i < count; i++) {
            tabs[i] = adapter.getViewForTab(i, null, parent);
        }
        indicator.setTabs(tabs, new Indicator.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                viewPager.setCurrentItem(position, false);
                indicator.setCurrentItem(position);
            }
        });
        indicator.setCurrentItem(Math.min(viewPager.getCurrentItem(), Math.max(0, count - 1)));
    }

    /**
     * Pages of fragments with their tab views.
     */
    public abstract static class IndicatorFragmentPagerAdapter {

        final FragmentPagerAdapter pagerAdapter;
        IndicatorViewPager owner;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }

                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getItemPosition(Object object) {
                    return IndicatorFragmentPagerAdapter.this.getItemPosition(object);
                }
            };
        }

        public abstract int getCount();

        public abstract Fragment getFragmentForPage(int position);

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }

        /** Refreshes the pages and rebuilds the tabs after the data changed. */
        public void notifyDataSetChanged() {
            pagerAdapter.notifyDataSetChanged();
            if (owner != null) {
                owner.rebuildTabs();
            }
        }
    }
}
