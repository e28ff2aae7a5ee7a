/*
 * Shows a two-column grid of items fetched page by page from the endpoint in the "api" extra,
 * optionally filtered by the author object passed as "art". onCreate reads the extras, builds the
 * grid and adapter, then requests page 1. Each load-more gesture raises page and calls loadPage
 * again. loadPage's callback appends the parsed RemenBean rows to both items and the adapter, sets
 * noMore once a page comes back short, and steps page back on error so the same page is asked for
 * again. Tapping a cell hands its row to ActivityNavigator.
 */
package com.alribex.mamaguangchangwu.art;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import base.BaseActivity;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alribex.mamaguangchangwu.R;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.jgl.baselibrary.model.RemenBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 通过autherId检索的具体列表界面
 */
public class ArtgcwListActivity extends BaseActivity  {

    private ProgressBar progressBar;
    private TextView contentView;
    /**
     * Receives each page's rows in onSuccess, in the same call that passes them to
     * adapter.addItems.
     */
    List items = new ArrayList();
    private BaseListAdapter adapter;
    public RefreshLayout refreshLayout;
    /**
     * Last page number requested; starts at 1, is raised by the load-more listener and is lowered
     * by onError.
     */
    private int page = 1;
    /**
     * Set to true by the first response with fewer than 20 rows and never cleared, so it ends
     * paging for this screen.
     */
    private boolean noMore = false;
    /**
     * Endpoint handed to TrStatic.buildRequestParams; onCreate replaces it with the "api" intent
     * extra.
     */
    private String apiUrl = "";
    /**
     * Author from the "art" extra; when it is null the request carries no authorId and the toolbar
     * takes the "title" extra.
     */
    private SuperBean author;

    private Handler showContentHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            contentView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

    };

    /**
     * Requests one page. The parameter shadows the page field, and the error callback compares the
     * two to decide whether to roll back.
     */
    public void loadPage(int page) {
        RequestParams params = TrStatic.buildRequestParams(apiUrl);
        if (author != null) {
            params.addQueryStringParameter("authorId", "" + author.getAuthorId());
        }
        params.addQueryStringParameter("page", "" + page);
        TrStatic.requestWithCache(params,new TrStatic.XCallBack() {
            @Override
            public void onFinished() {
                // Ends both the footer and the header animations whatever the outcome of the
                // request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String strResult, int statusCode) {
                Collection list = ResultParser.parseEncodedList(strResult, RemenBean.class).getDataList();
                // 20 rows count as a full page. For example, a response of 12 rows marks this as
                // the last page, so the next load-more shows the no-more-data footer instead of
                // requesting more.
                if (list.size() < 20) {
                    noMore = true;
                }
                items.addAll(list);
                adapter.addItems(list);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolls back only if no newer page was requested in the meantime. For example,
                // with the field at 3, a failed loadPage(3) sets it to 2, and the next load-more
                // raises it to 3 and asks for that page again.
                if (ArtgcwListActivity.this.page == page) {
                    ArtgcwListActivity.this.page = page - 1;
                }
                Toast.makeText(ArtgcwListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_piece);
        Minit(this);
        // Read before the toolbar and loadPage use it; ArtlistActivity stores a serialized
        // SuperBean under this key.
        author = (SuperBean) getIntent().getSerializableExtra("art");
        apiUrl = getIntent().getStringExtra("api");
        if (author == null) {
            TrStatic.initToolbar(thisActivity, R.id.toolbar, true, getIntent().getStringExtra("title"));
        } else {
            TrStatic.initToolbar(thisActivity, R.id.toolbar, true, author.getName());
        }

        WrapRecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns, scrolling vertically, with cells allowed to differ in height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseListAdapter(items) {


            @Override
            protected int getItemType(Object o) {
                // Every row maps to the same remen layout, so the list has a single view type.
                return getLayoutRes((RemenBean) o);
            }

            @Override
            protected void onBindItem(CommonViewHolder holder, List xdata, Object o, int index, int type) {
                bindRemen(holder, xdata, (RemenBean) o, index, type);
            }

            protected int getLayoutRes(RemenBean remen) {
                return com.example.threelibrary.R.layout.remen;
            }

            protected void bindRemen(final CommonViewHolder holder, List xdata, final RemenBean remen, final int index, int type) {
                holder.setText2(com.example.threelibrary.R.id.remen_title,remen.getTitle());
                // The image is loaded only when the row has a cover URL.
                if (remen.getCoverImg() != null) {
                    holder.loadImage(com.example.threelibrary.R.id.remen_img, remen.getCoverImg(), thisActivity);
                }
                holder.findView(com.example.threelibrary.R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap passes this row's RemenBean to ActivityNavigator.addRemenItem,
                        // which decides what happens next.
                        ActivityNavigator.addRemenItem(remen);
                    }
                });
            }


        };
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Posting with zero delay runs the body from the layout view's message queue after
                // the current listener call returns.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // noMore is checked before the request, so the flag set by the previous
                        // page's result is what ends loading, and no further page is requested.
                        if (noMore) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        page++;
                        loadPage(page);
                        // Closes the footer right after issuing the request; onFinished closes it
                        // again when the response arrives.
                        refreshLayout.finishLoadMore();
                    }

                },0);
            }
        });

        // page is still 1 here, so this fetches the first page.
        loadPage(page);
    }

    @Override
    public void dobusiness(Context mContext, int startIndex) {
    }
}
