/*
 * Shows a one-column list of recommended apps fetched from the app's API host, and opens a detail
 * screen for the tapped entry. onCreate sets up the toolbar, the list adapter and the refresh
 * layout, then makes the first loadPage call. The network callback later fills the shared items
 * list and the adapter. The page counter and the endReached flag are shared between loadPage's
 * success handler and the load-more listener, which uses them to decide whether to mark the list
 * as finished.
 */
package com.example.threelibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.otherApp.TuijianActivity;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;

import org.xutils.common.Callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AppsActivity extends MusicBaseActivity {
    /**
     * Created in onCreate; loadPage's success callback writes to it, so loadPage must not run
     * before onCreate has assigned it.
     */
    private BaseListAdapter adapter;
    /**
     * Backing list handed to the adapter; each successful load appends its batch here.
     */
    List items = new ArrayList<>();
    private int page = 1;
    /**
     * Set once a response returns fewer than 20 items; read by the load-more listener.
     */
    private boolean endReached = false;
    /**
     * Filled from the "api" intent extra in onCreate; it is the empty string until then, and null
     * if the extra is absent.
     */
    private String apiPath = "";

    public void loadPage(final int page_loading) {
        // Issues a cached request to the fixed appsRecommend endpoint on the API host; results
        // arrive asynchronously through the callback below.
        TrStatic.requestWithCache(TrStatic.buildRequestParams(TrStatic.apiHost + "/appsRecommend"), new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int code) {
                // Decodes the response body into SuperBean items.
                Collection data = ResultParser.parseEncodedList(result, SuperBean.class).getDataList();
                // a page holds 20 items; fewer means this was the last page
                if (data.size() < 20) {
                    endReached = true;
                }
                items.addAll(data);
                // The backing list and the adapter both receive the same decoded batch.
                adapter.replaceItems(data);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                // On failure the list is left as it was and only a short toast is shown.
                Toast.makeText(AppsActivity.this, "Failed to load the list", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // Minit receives this activity before thisActivity is used below by initToolbar and the
        // item binders.
        Minit(this);

        TrStatic.initToolbar(thisActivity, R.id.toolbar, true, getIntent().getStringExtra("title"));
        apiPath = getIntent().getStringExtra("api");
        RecyclerView rv = (RecyclerView) findViewById(R.id.recyclerView);
        rv.setItemAnimator(new DefaultItemAnimator());
        // One span with orientation 1 (vertical), so the staggered grid lays items out as a
        // single-column list.
        rv.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        rv.setAdapter(adapter = new BaseListAdapter(items) {
            @Override
            protected int getItemType(Object item) {
                // Every item maps to the same item_shadow layout, so the list has one view type.
                return getItemLayout((SuperBean) item);
            }

            @Override
            protected void onBindItem(CommonViewHolder holder, List payloads, Object item, int itemType, int position) {
                bindAppItem(holder, payloads, (SuperBean) item, itemType, position);
            }

            protected int getItemLayout(SuperBean item) {
                return R.layout.item_shadow;
            }

            protected void bindAppItem(CommonViewHolder holder, List payloads, final SuperBean item, int itemType, int position) {
                holder.setText2(R.id.app_name, item.getName());
                holder.loadImage(R.id.app_img, item.getCoverImg(), AppsActivity.this.thisActivity);
                // Each bind sets a fresh listener that captures the bound item, so a recycled view
                // opens the app it currently shows.
                holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent();
                        intent.setClass(AppsActivity.this.thisActivity, TuijianActivity.class);
                        // TuijianActivity receives only the app_id of the tapped entry.
                        bundle.putString("app_id", item.getApp_id());
                        intent.putExtras(bundle);
                        AppsActivity.this.startActivity(intent);
                    }
                });
            }
        });

        RefreshLayout refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh and load-more gestures are both switched off on this layout.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refresh) {
                // A zero delay still defers the body to the layout's message queue, after the
                // current callback returns.
                refresh.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When the last page was already reached, the footer is set to no more
                        // data, yet the counter still advances and another request is made.
                        if (endReached) {
                            refresh.setNoMoreData(true);
                        }
                        page++;
                        loadPage(page);
                        // finishLoadMore is called right after the request starts, not when its
                        // response arrives.
                        refresh.finishLoadMore();
                    }
                }, 0);
            }
        });

        // First load, made while page is still 1.
        loadPage(page);
    }

    @Override
    public void dobusiness(Context mContext, int starttype) {

    }

    private ProgressBar progressBar;
    private TextView emptyView;

    /**
     * Any message makes the empty view visible and hides the progress bar; both views must be set
     * before a message is sent.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

        }

    };


}
