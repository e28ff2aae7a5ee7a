/*
 * Shows a tabbed pager of song or book sheets. onCreate connects an Indicator and a ViewPager
 * through IndicatorViewPager, then fills the shared sheets list. SheetPagerAdapter reads that list
 * for its tab titles, page count and fragment arguments. The inherited fun value comes from the
 * launch parameters; it picks the first tab's name and is copied into every page fragment's
 * arguments. The adapter builds tab views with the inflater stored in onCreate, so tabs can only
 * be built after onCreate has set it.
 */
package com.example.threelibrary.songSheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.TrStatic;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

import com.example.threelibrary.songSheet.MySongSheetItemFragment;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class SongSheetActivity extends MusicBaseActivity {
    public IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflater;
    public SheetPagerAdapter adapter;

    /**
     * Shared by reference with the adapter, so adding to this list and then calling
     * notifyDataSetChanged changes the tabs.
     */
    List sheets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.song_sheet_activity);
        Minit(this);

        getResources();
        ViewPager viewPager = findViewById(R.id.fragment_tabmain_viewPager);
        Indicator indicator = (Indicator) findViewById(R.id.fragment_tabmain_indicator);
        // The tab text moves between the two given colors and the two given sizes as the selected
        // page changes.
        indicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(0xFF2196F3, 0xFF888888)
                .setSize(15.599999f, 12.0f)
        );


        indicator.setScrollBar(new ColorBar(thisActivity, 0xFF2196F3, 4));
        this.indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        this.inflater = LayoutInflater.from(getApplicationContext());
        this.adapter = new SheetPagerAdapter(getSupportFragmentManager(), sheets);
        this.indicatorViewPager.setAdapter(this.adapter);


        fun = getParamInt("fun");
        SuperBean b0, b1, b2;
        b0 = new SuperBean();
        b1 = new SuperBean();
        b2 = new SuperBean();

        // Names the single tab by fun: 4 gives a song-sheet title and 1204 a book-sheet title. Any
        // other value leaves the name unset.
        if (fun == 4) {
            b0.setName("我的歌单");
        }
        if (fun == 1204) {
            b0.setName("我的书单");
        }

        b1.setName("收藏歌单");
        b2.setName("歌单广场");

        // Only b0 goes into the list, so the pager shows one tab; b1 and b2 are named but not
        // added.
        sheets.add(b0);

        this.adapter.notifyDataSetChanged();
        // Ids follow list order, so the first sheet gets 0 and passes it to its fragment as
        // CategoryId.
        for (int i = 0; i < sheets.size(); i++) {
            ((SuperBean) sheets.get(i)).setId(i);
        }
    }

    private class SheetPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        List sheets = new ArrayList<>();

        public SheetPagerAdapter(FragmentManager fm, List sheets) {
            super(fm);
            this.sheets = sheets;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // The inflate only runs for new tab views, since a given convertView is reused.
                // The root of tab_top must be a TextView for the cast below.
                convertView = SongSheetActivity.getInflater(SongSheetActivity.this).inflate(R.layout.tab_top, container, false);
            }

            TextView textView = (TextView) convertView;
            textView.setText(((SuperBean) sheets.get(position)).getName());
            // The width is the measured text width plus 30%, plus 8 dp. For example, text 100 px
            // wide at density 3 gives 130 + 24 = 154 px.
            textView.setWidth((int) (TrStatic.getTextWidth(textView) * 1.3f) + DensityUtil.dp2px(SongSheetActivity.this.getApplicationContext(), 8));
            return convertView;
        }

        @Override
        public int getCount() {
            return sheets.size();
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Every position gets a new MySongSheetItemFragment carrying the sheet's id and name
            // and the activity's fun.
            Fragment fragment = new MySongSheetItemFragment();
            if (position == 0) {
                fragment = new MySongSheetItemFragment();
            }
            Bundle bundle = new Bundle();
            bundle.putInt("CategoryId", ((SuperBean) sheets.get(position)).getId());
            bundle.putString("category", ((SuperBean) sheets.get(position)).getName());
            bundle.putInt("fun", fun);

            fragment.setArguments(bundle);
            return fragment;
        }


        @Override
        public int getItemPosition(Object obj) {
            return -1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void dobusiness(Context mContext, int requestCode) {

    }

    /**
     * Static accessor for the inflater field; it returns null until onCreate has set it.
     */
    static LayoutInflater getInflater(SongSheetActivity songSheetActivity) {
        return songSheetActivity.inflater;
    }

}
