/*
 * Shows a paged, pull-to-refresh list of RemenBean videos fetched from apiUrl. loadPage requests
 * one page through TrStatic.requestWithCache and passes the response to onDataLoaded, which
 * replaces the list for page 1 and appends for later pages. The page and noMoreData fields are
 * shared by those methods and by the refresh layout's callbacks: load-more advances page, refresh
 * resets it to 1, and a failed later page rolls it back. Tapping a row hands its RemenBean to the
 * application's userSession.
 */
package com.example.threelibrary.video;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtil;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.RemenBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class HaokanListActivity extends MusicBaseActivity {

    private RemenBean category;
    /**
     * Accumulated rows, handed to the adapter at construction and kept in step with its items by
     * onDataLoaded.
     */
    List dataList = new ArrayList();
    private BaseListAdapter adapter;
    RefreshLayout refreshLayout;
    /**
     * The most recently requested page, starting at 1. onError compares against it to decide
     * whether to roll back.
     */
    private int page = 1;
    /**
     * Set once a page returns fewer than 20 items. From then on, load-more stops sending requests.
     */
    private boolean noMoreData = false;
    private ProgressBar progressBar;
    private TextView emptyTextView;
    /**
     * Any message posted here shows the empty text and hides the progress bar, and the message
     * contents are ignored.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            emptyTextView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };
    /**
     * Filled in onCreate from the "api" extra, or with the default endpoint when that extra is
     * empty.
     */
    private String apiUrl = "";

    public void onDataLoaded(String result) {
        // 20 is the expected page size. A page with fewer items, for example 13, sets noMoreData
        // and makes the footer show that no more data exists. A full page of 20 re-enables
        // load-more.
        int pageSize = 20;
        // This local list holds only the current response, while this.dataList holds every row
        // loaded so far.
        Collection dataList = ResultParser.parseEncodedList(result, RemenBean.class).getDataList();
        if (dataList.size() < pageSize) {
            noMoreData = true;
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.finishLoadMore();

        }
        // Page 1 replaces everything, which is how a refresh discards old rows. Later pages append
        // only the new items to the adapter, so existing rows are not rebound.
        if (page == 1) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            this.adapter.replaceItems(this.dataList);
            dataList.size();
        } else {
            this.dataList.addAll(dataList);
            this.adapter.addItems(dataList);
        }
    }

    public void loadPage(int pageNum) {
        RequestParams rp = TrStatic.buildRequestParams(apiUrl);
        rp.addQueryStringParameter("page", pageNum + "");
        TrStatic.requestWithCache(rp, new TrStatic.XCallBack() {

            @Override
            public void onSuccess(String result, int cacheStatus) {

                // A result reported with cacheStatus 1 is shown only for page 1, while results
                // with any other status are shown for every page.
                if (cacheStatus == 1) {
                    if (pageNum == 1) {
                        onDataLoaded(result);
                    }
                } else {
                    onDataLoaded(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolls the counter back only for a later page that is still the latest request,
                // so the next load-more asks for the same page again. For example, if page 3 fails
                // while page is 3, page returns to 2 and the next load-more requests 3.
                if (pageNum > 1 && page == pageNum) {
                    page--;
                }
                // Ends the footer animation as failed, and this also happens when page 1 fails.
                refreshLayout.finishLoadMore(false);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haokan_list);
        Minit(this);
        // Either a RemenBean under "art" or a plain "title" extra supplies the toolbar title, and
        // the category takes precedence when present.
        category = (RemenBean) getIntent().getSerializableExtra("art");
        apiUrl = getIntent().getStringExtra("api");
        if(StringUtil.isEmpty(apiUrl)){
            apiUrl = TrStatic.baseUrl + "/getHaokanList";
        }
        if(category==null){
            TrStatic.initToolbar(thisActivity, R.id.toolbar, true, getIntent().getStringExtra("title"));
        }else{
            TrStatic.initToolbar(thisActivity, R.id.toolbar, true, category.getName());
        }

        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setItemAnimator(new DefaultItemAnimator());
        // A one-column staggered grid gives a plain vertical list.
        rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        this.adapter = new BaseListAdapter(dataList) {

            @Override
            protected int getItemType(Object item) {
                RemenBean music = (RemenBean) item;
                // Every item uses the same layout, so getItemType always returns
                // item_haokan_video.
                return layoutForItem(music);
            }

            @Override
            protected void onBindItem(CommonViewHolder vh, List payLoads, Object paramObject, int position, int totalCount) {
                RemenBean music = (RemenBean) paramObject;
                bindHaokanItem(vh, payLoads, music, position, totalCount);
            }

            protected int layoutForItem(RemenBean music) {
                return R.layout.item_haokan_video;
            }

            protected void bindHaokanItem(CommonViewHolder vh, List payLoads, RemenBean music, int position, int totalCount) {
                // The title joins id and name with an underscore, so id 12 and name "A" show
                // "12_A". The cover is loaded only when a URL is present.
                vh.setText2(R.id.remen_title, music.getId()+"_"+music.getName());
                if (music.getCoverImg() != null) {
                    vh.loadImage(R.id.remen_img, music.getCoverImg(), thisActivity);
                }
                View videoItem = vh.findView(R.id.parent);
                videoItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View paramView) {
                        // The click listener captures the item bound to this row, so each click
                        // opens that row's RemenBean.
                        BaseApplication.instance.userSession.open(music);
                    }
                });

            }
        };
        rv.setAdapter(adapter);

        this.refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);

        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout paramRefreshLayout) {
                // Posted with zero delay, so the page change runs on a later pass of the main loop
                // rather than inside the refresh layout's callback.
                paramRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (noMoreData) {
                            paramRefreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // page advances before the request is sent, and onError undoes the step if
                        // that request fails.
                        page++;
                        loadPage(page);
                    }
                }, 0);
            }

            @Override
            public void onRefresh(RefreshLayout paramRefreshLayout) {
                page = 1;
                loadPage(page);
                // finishRefresh(false) runs right after the request is sent and closes the header
                // before the response arrives; the rows change later in onDataLoaded.
                paramRefreshLayout.finishRefresh(false);
            }
        });


        // The first page is requested as soon as the screen is built.
        loadPage(page);
    }

    @Override
    public void dobusiness(Context mContext, int action) {

    }
}
