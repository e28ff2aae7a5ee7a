/*
 * Lets the user pick an album from a single-column list, with a second list of recent albums and a
 * list of history entries below it. onCreate builds all three RecyclerViews and their adapters
 * first, then wires the SmartRefreshLayout and makes the first request, because the request
 * callbacks write into those adapters and into refreshLayout. Category and recent data both come
 * from the getAlbumLists endpoint through TrStatic.requestWithCache. Each response is parsed into
 * an AlbumBean list that replaces a backing list in place. A chosen album is reported with
 * sendEvent rather than a result Intent: code 10011 from the category list, code 10008 from the
 * recent list.
 */
package com.example.threelibrary.photo.addPhoto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allen.library.SuperTextView;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.detail.SuperDetailActivity;
import com.example.threelibrary.model.AlbumBean;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SquareBean;
import com.example.threelibrary.search.SearchParentBaseActivity;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.title.CommonTitleBar;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import logging.Logger;
import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class SearchAlbumActivity extends MusicBaseActivity {
    /**
     * Assigned in onCreate before the first load, because the onFinished callback of
     * loadCategories stops its refresh and load-more indicators.
     */
    SmartRefreshLayout refreshLayout;
    private BaseListAdapter categoryAdapter;
    private BaseListAdapter joinAdapter;
    private BaseListAdapter historyAdapter;
    private WrapRecyclerView categoryRecyclerView;
    private WrapRecyclerView joinRecyclerView;
    private WrapRecyclerView historyRecyclerView;

    private boolean flag=true;
    private String title;
    List unusedList= new ArrayList();
    /**
     * Backing lists handed to the adapters; each onSuccess clears and refills the same list object
     * before replaceItems, so the adapter and this field keep pointing at one list.
     */
    List categoryList= new ArrayList();
    List joinList= new ArrayList();
    List historyList= new ArrayList();
    private boolean noMoreData = false;
    private String categoryKey = "wuqu";
    /**
     * Reset to 1 on pull-to-refresh and raised by one on every load-more.
     */
    private int page = 1;
    long maxValue = 999999999L;
    @Override
    public void doEvent(EventMessage msg) {
        if (msg.getCode() == 10008) {
            finish();
        }
        super.doEvent(msg);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无头部栏
        setContentView(R.layout.activity_search_album);
        hasEvenBus = true;
        Minit(this, false);
        // When paramBundle holds no fun value, getInt yields 0, so the toast warns that the album
        // type is missing; the screen still goes on to load.
        if (paramBundle != null) {
            title = paramBundle.getString("title");
            fun = paramBundle.getInt("fun");
            if (fun == 0) {
                TrStatic.showToastMessage("接口错误，没有返回相册类型");
            }
        }
        // The three list setups must come before refreshCategories below, because its success
        // callback calls replaceItems on categoryAdapter.
        initCategoryList();
        initJoinList();
        initHistoryList();
        refreshLayout = findViewById(R.id.refreshLayout);
        TrStatic.configureRefreshLayout(refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                refreshCategories();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (noMoreData) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
                page = page + 1;
                // Only this gesture refreshes the recent list; the initial load and
                // pull-to-refresh go through refreshCategories, which loads categories alone.
                loadRecentAlbums();
                loadCategories();
            }
        });
        // First load, which fills the category list only; the recent section is not updated until
        // a load-more.
        refreshCategories();
        initTitleBar();
    }
    @Override
    protected void onDestroy() {
        Logger.debug("子类销毁");
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches album lists into joinList and toggles the recent section: a result of three albums
     * makes recentLayout VISIBLE, and an empty result sets it GONE so no empty header is left. It
     * never stops the refresh indicators; onLoadMore relies on the loadCategories request it makes
     * alongside for that.
     */
    public  void loadRecentAlbums(){

        RequestParams params= getDParams(TrStatic.apiHost+"/getAlbumLists");
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result,int requestCode) {
                ResultBean rs= ResultParser.parseEncodedList(result,AlbumBean.class);

                List list=rs.getDataList();
                joinList.clear();
                joinList.addAll(list);
                joinAdapter.replaceItems(joinList);
                if(list.size()>0){
                    LinearLayout recentLayout = (LinearLayout)findViewById(R.id.recentLayout);
                    recentLayout.setVisibility(View.VISIBLE);
                }else{
                    LinearLayout recentLayout = (LinearLayout)findViewById(R.id.recentLayout);
                    recentLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Entry point for the first load and for pull-to-refresh; it forwards to loadCategories.
     */
    public void refreshCategories(){
        loadCategories();
    }

    /**
     * Fetches album lists into categoryList and swaps them into categoryAdapter.
     */
    public  void loadCategories(){

        RequestParams params= getDParams(TrStatic.apiHost+"/getAlbumLists");
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result,int requestCode) {
                ResultBean rs= ResultParser.parseEncodedList(result,AlbumBean.class);

                List list=rs.getDataList();
                categoryList.clear();
                categoryList.addAll(list);
                categoryAdapter.replaceItems(categoryList);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // Stops both indicators, so this one callback closes whichever gesture led to the
                // request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Single-column vertical list of albums, built as a staggered grid with one span. Each row
     * shows the cover and puts the name in both the title and the intro, and it hides the guanzhu
     * button.
     */
    public  void initCategoryList(){
        categoryRecyclerView = findViewById(R.id.categoryRecyclerView);
        categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        categoryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        categoryRecyclerView.setAdapter(categoryAdapter = new BaseListAdapter<AlbumBean>(categoryList) {

            @Override
            protected int getItemType(AlbumBean a) {
                return R.layout.item_category;
            }

            @Override
            protected void onBindItem(CommonViewHolder h, List payloads, AlbumBean a, int position, int type) {
                h.loadImage(R.id.title_img, a.getCoverImg(),thisActivity);
                h.setText2(R.id.item_title, a.getName());
                h.setText2(R.id.intro, a.getName());
                SuperTextView guanzhu = (SuperTextView) h.findView(R.id.guanzhu);
                guanzhu.setVisibility(View.GONE);
                View parent=h.findView(R.id.parent);
                parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the picked album under event code 10011 and closes the picker,
                        // leaving the listener of that code to use the AlbumBean.
                        sendEvent(10011,a);
                        finish();
                    }
                });
            }
        });

    }

    /**
     * Same row layout and binding as the category list, but over joinList. A tap only posts code
     * 10008 and makes no finish call here; doEvent of this class is what finishes on 10008.
     */
    public  void initJoinList(){
        joinRecyclerView=findViewById(R.id.joinRecyclerView);
        joinRecyclerView.setItemAnimator(new DefaultItemAnimator());
        joinRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        joinRecyclerView.setAdapter(joinAdapter = new BaseListAdapter<AlbumBean>(joinList) {

            @Override
            protected int getItemType(AlbumBean a) {
                return R.layout.item_category;
            }

            @Override
            protected void onBindItem(CommonViewHolder h, List payloads, AlbumBean a, int position, int type) {
                h.loadImage(R.id.title_img, a.getCoverImg(),thisActivity);
                h.setText2(R.id.item_title, a.getName());
                h.setText2(R.id.intro, a.getName());
                SuperTextView guanzhu = (SuperTextView) h.findView(R.id.guanzhu);
                guanzhu.setVisibility(View.GONE);
                View parent=h.findView(R.id.parent);
                parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendEvent(10008,a);
                    }
                });
            }
        });
    }

    /**
     * Turns the title bar search field into a button: with the cursor hidden and focus removed it
     * takes no typing, and a tap opens SearchParentBaseActivity, where the search is entered.
     * Actions 1 and 2 both close this screen; the text listener only logs and the focus listener
     * does nothing.
     */
    public void initTitleBar() {
        commonTitleBar = (CommonTitleBar)findViewById(R.id.commonTitleBar);
        if (commonTitleBar.searchTextView != null) {
            commonTitleBar.searchTextView.setHint("搜索");
            commonTitleBar.searchTextView.setCursorVisible(false);//设置输入框中的光标不可见
            commonTitleBar.searchTextView.clearFocus();
            commonTitleBar.searchTextView.setFocusable(false);//无焦点
        }
        commonTitleBar.setListener(new CommonTitleBar.OnActionListener() {
            @Override
            public void onAction(View v, int action, String extra) {
                if (action == 1) {
                    SearchAlbumActivity.this.finish();
                }
                if (action == 2) {
                    SearchAlbumActivity.this.finish();
                }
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
        // Opens the search entry screen without finishing this one, so this screen stays on the
        // stack underneath it.
        commonTitleBar.searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(thisActivity, SearchParentBaseActivity.class);
                startActivity(intent);
            }
        });

    }


    /**
     * List of SquareBean entries, each shown by its summary in the grey text row. Tapping one
     * opens SuperDetailActivity with its id and mId, and with fun fixed at 2.
     */
    public  void initHistoryList(){
        historyRecyclerView = findViewById(R.id.historyRecyclerView);
        historyRecyclerView.setItemAnimator(new DefaultItemAnimator());
        historyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        historyRecyclerView.setAdapter(historyAdapter = new BaseListAdapter<SquareBean>(historyList) {

            @Override
            protected int getItemType(SquareBean a) {
                return R.layout.item_textview_grey;
            }

            @Override
            protected void onBindItem(CommonViewHolder h, List payloads, SquareBean a, int position, int type) {
                h.setText2(R.id.simple_title, a.getSummary());
                View parent = h.findView(R.id.parent);
                parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(thisActivity, SuperDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", a.getId());
                        bundle.putString("mId", a.getmId());
                        bundle.putInt("fun", 2);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        });
    }
    @Override
    public void dobusiness(Context mContext, int requestCode) {

    }
}
