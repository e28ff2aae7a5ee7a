/*
 * Shows the results for one keyword as a row of tabs over a ViewPager, with one tab and one
 * fragment per Category. The keyword arrives in paramBundle as searchContent. The categories are
 * read from StringCache under "categoryList", the key that SearchParentBaseActivity.search2 writes
 * just before starting this screen. initViewPager must run after both are read, because
 * CategoryPagerAdapter keeps the list reference it is given and each page takes the keyword when
 * its fragment is built. The title bar only displays the keyword; touching it or any title action
 * closes the screen.
 */
package com.example.threelibrary.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import logging.Logger;
import app.search2.SearchResultFragment;
import app.search.BookSearchFragment;
import app.search.BookSearchFragment2;
import app.search.ContentSearchFragment;
import app.search.HotSearchFragment;
import app.search.SearchFragment;
import app.search.VillageSearchFragment;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.Category;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.StringCache;
import com.example.threelibrary.util.StringUtil;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.title.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

public class SearchContentActivity extends MusicBaseActivity {
    public String searchContent;
    public IndicatorViewPager indicator;//左右切换
    private LayoutInflater inflater;
    CategoryPagerAdapter pagerAdapter;
    /**
     * Stays the empty list when paramBundle is null, which gives a pager with no tabs.
     */
    List categories = new ArrayList();

    @Override
    public void doEvent(EventMessage msg) {
        if (msg.getCode() == 10008) {
            finish();
        }
        if (msg.getCode() == 10009) {
            finish();
        }
        super.doEvent(msg);
    }
    @Override
    public void dobusiness(Context mContext, int requestCode) {
    }

    @Override
    public void doHandler(Message msg) {
        super.doHandler(msg);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无头部栏
        setContentView(R.layout.activity_search_content);
        hasEvenBus = true;
        Minit(this, true);
        if (this.paramBundle != null) {
            searchContent = paramBundle.getString("searchContent","");
            // Read only when paramBundle exists, so the tabs are the categories the previous
            // screen had loaded at search time. A missing searchContent comes back as "".
            categories = StringCache.getInstance().getCacheList("categoryList",Category.class);
        }
        initViewPager();
        if(categories!=null){
            categories.size();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private class CategoryPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Same object as the activity's categories field at construction; a later reassignment of
         * that field is not seen here.
         */
        List categories;

        public CategoryPagerAdapter(FragmentManager fragmentManager, List category) {
            super(fragmentManager);
            new ArrayList<>();
            this.categories = category;
        }

        @Override
        public int getCount() {
            return categories.size();

        }

        @Override
        public int getItemPosition(Object object) {
            return -1;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            Integer cType= ((Category)categories.get(position)).getcType();
            Integer cSecondType= ((Category)categories.get(position)).getcSecondType();
            Fragment currentFragment=null;
            Bundle bundle = new Bundle();
            // A blank keyword is turned into null. This also rewrites the activity's searchContent
            // field, so pages built later see null too.
            if(StringUtil.isEmpty(searchContent)){
                searchContent=null;
            }
            bundle.putString("searchContent", searchContent);
            bundle.putString("cType", cType+"");
            bundle.putString("cSecondType", cSecondType+"");
            // 按分类类型选择对应的搜索页
            switch (cType){
                case 20002 :
                    currentFragment = new BookSearchFragment();
                    break;
                case 20003 :
                    currentFragment = new ContentSearchFragment();
                    break;
                case 20004 :
                    currentFragment = new HotSearchFragment();
                    break;
                case 20005 :
                    currentFragment = new VillageSearchFragment();
                    break;
                case 20006 :
                    currentFragment = new VillageSearchFragment();
                    break;
                case 20007 :
                    currentFragment = new BookSearchFragment2();
                    break;
                case 20008 :
                    currentFragment = new SearchFragment();
                    break;
                default:
                    currentFragment = new SearchResultFragment();
                    break;
            }

            currentFragment.setArguments(bundle);
            return currentFragment;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(((Category)categories.get(position)).getName());
            textView.setWidth((int)(TrStatic.getTextWidth(textView) * 1.3f) + DensityUtil.dip2px(getApplicationContext(), 8));
            return convertView;
        }
    }
    /**
     * Wires the tab strip to the ViewPager and sets the adapter. inflater is assigned before
     * setAdapter because the adapter inflates tab views with it, and initTitleBar runs first so
     * the bar already shows the keyword.
     */
    public void initViewPager() {
        initTitleBar();
        ViewPager viewPager = (ViewPager) findViewById(R.id.fragment_tabmain_viewPager);
        Indicator scrollIndicatorView = (Indicator) findViewById(R.id.fragment_tabmain_indicator);

        // The selected tab is drawn in 0xFF2196F3 at text size 15.6 and the other tabs in gray at
        // 12. The ColorBar under the selected tab uses the same color with a height of 4.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF2196F3, Color.GRAY).setSize(15.599999f, 12.0f));
        scrollIndicatorView.setScrollBar(new ColorBar(thisActivity, 0xFF2196F3, 4));
        // Keeps up to four pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(4);

        indicator = new IndicatorViewPager(scrollIndicatorView, viewPager);
        inflater = LayoutInflater.from(getApplicationContext());

        indicator.setAdapter(pagerAdapter=new CategoryPagerAdapter(getSupportFragmentManager(), categories));
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Makes the title bar a read-only display of the keyword: the center field gets searchContent,
     * cannot take focus by key or touch, and hides its right icon. A click on it, or any title bar
     * action, finishes this screen and returns to the entry screen underneath.
     */
    public void initTitleBar() {
        commonTitleBar = (CommonTitleBar)findViewById(R.id.commonTitleBar);
        if (commonTitleBar.searchTextView != null) {
            commonTitleBar.searchTextView.setHint("搜索");
            commonTitleBar.searchTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        commonTitleBar.getCenterSearchEditText().setText(searchContent);
        commonTitleBar.getCenterSearchEditText().setFocusable(false);//无焦点
        commonTitleBar.getCenterSearchRightImageView().setVisibility(View.GONE);
        commonTitleBar.getCenterSearchEditText().setFocusableInTouchMode(false);
        commonTitleBar.getCenterSearchEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

                }
        });
        commonTitleBar.setListener(new CommonTitleBar.OnActionListener() {
            @Override
            public void onAction(View v, int action, String extra) {
                finish();
            }
        });
        commonTitleBar.setTextChangeListener(new CommonTitleBar.OnTextChangeListener() {

            @Override
            public void afterTextChanged(Editable s) {
            }
            //输入文字前的状态
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            //输入文字中的状态，count是一次性输入字符数
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.debug("输入了");
                Logger.debug(s);
            }
        });
        commonTitleBar.setFocusListener(new CommonTitleBar.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFoucuse) {
            }
        });

    }
}
