/*
 * Lists authors (SuperBean rows) from the endpoint in the "api" extra, filtered by the "category"
 * extra, in a two-column grid with load-more paging. Paging follows the same pattern as
 * ArtgcwListActivity: page 1 on create, page++ on each load-more, noMore set by a short page, and
 * a rollback on error. Tapping an author opens a web page for that author when the remote config's
 * mask_status is 1. Otherwise it starts ArtgcwListActivity with the author under "art" and an
 * endpoint chosen from this screen's apiUrl.
 */
package com.alribex.mamaguangchangwu.art;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import base.BaseActivity;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.arialyy.aria.core.Aria;
import com.alribex.mamaguangchangwu.R;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 作者列表
 */
public class ArtlistActivity extends BaseActivity {
    /**
     * Author rows in the order they arrive. The click handler reads them by adapter index, so they
     * must stay aligned with the adapter's rows.
     */
    List items = new ArrayList();
    private ProgressBar progressBar;
    private TextView contentView;
    private BaseListAdapter adapter;
    /**
     * Last requested page; starts at 1.
     */
    private int page = 1;
    /**
     * Set once any page has fewer than 20 rows and never reset, so no later page is requested.
     */
    private boolean noMore = false;
    private String apiUrl = "";
    private Handler showContentHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            contentView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

    };

    /**
     * Each request sends page, the "category" extra and a fixed fun=1. The parameter page shadows
     * the field of the same name.
     */
    public void loadPage(int page) {
        RequestParams params = TrStatic.buildRequestParams(apiUrl);
        params.addQueryStringParameter("page", "" + page);
        params.addQueryStringParameter("category", getIntent().getStringExtra("category"));
        params.addQueryStringParameter("fun","1");
        TrStatic.requestWithCache(params,new TrStatic.XCallBack() {
            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onSuccess(String strResult, int statusCode) {
                // Parsed as SuperBean rather than RemenBean, which matches the cast in
                // bindSuperBean.
                Collection list = ResultParser.parseEncodedList(strResult, SuperBean.class).getDataList();
                // For example, 20 rows leave paging open, while 19 rows close it after this page.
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
            public void onFinished() {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Logs the exception under the tag "error" before rolling the page back.
                Log.e("error", ex.toString());
                // Rolls back only when the field still equals the failed page, so the next
                // load-more asks for that page again.
                if (ArtlistActivity.this.page == page) {
                    ArtlistActivity.this.page = page - 1;
                }
                Toast.makeText(ArtlistActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_piece);
        Minit(this);
        // Registers this activity with the Aria download manager.
        Aria.download(this).register();
        TrStatic.initToolbar(thisActivity, R.id.toolbar, true, getIntent().getStringExtra("title"));
        // Kept for the click handler, which compares it against fixed paths to choose the next
        // screen's endpoint.
        apiUrl = getIntent().getStringExtra("api");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseListAdapter(items) {


            @Override
            protected int getItemType(Object o) {
                // One layout serves every row, so there is one view type.
                return getLayoutRes((SuperBean) o);
            }

            @Override
            protected void onBindItem(CommonViewHolder statelessCommonViewHolder, List xdata, Object o, int index, int type) {
                bindSuperBean(statelessCommonViewHolder, xdata, (SuperBean) o, index, type);
            }

            protected int getLayoutRes(SuperBean remen) {
                return com.example.threelibrary.R.layout.remen;
            }

            protected void bindSuperBean(final CommonViewHolder holder, final List xdata, final SuperBean remen, final int index, int type) {
                // Shows the author's name, and the avatar only when one is present.
                holder.setText2(com.example.threelibrary.R.id.remen_title, remen.getName());
                if (remen.getAvatar() != null) {
                    holder.loadImage(com.example.threelibrary.R.id.remen_img, remen.getAvatar(), thisActivity);
                }
                holder.findView(com.example.threelibrary.R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A mask_status of 1 takes the web route; any other value opens the native
                        // list.
                        if (BaseApplication.remoteConfig.mask_status == 1) {
                            // Hash-route URL built from h5IndexUrl and the getmId of the row at
                            // this index.
                            String shareUrl = BaseApplication.h5IndexUrl + "#/pages/gcw/authDetail?mid=" + ((SuperBean) items.get(index)).getmId();
                            Bundle bundle = new Bundle();
                            bundle.putString("webUrl", shareUrl);
                            TrStatic.openUniWebBundle(bundle);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(thisActivity, ArtgcwListActivity.class);
                            // Serialized into the extras; ArtgcwListActivity reads it back with
                            // getSerializableExtra("art") and uses its authorId and name.
                            intent.putExtra("art", (Serializable) items.get(index));
                            // "/arts2" maps to apiHost plus "/getHaokanList", and "/jiaoyiwu" maps
                            // to the relative "/newjiaoyiwuList". Any other apiUrl adds no "api"
                            // extra.
                            if (apiUrl.equals("/arts2")) {
                                intent.putExtra("api", TrStatic.apiHost + "/getHaokanList");
                            } else if (apiUrl.equals("/jiaoyiwu")) {
                                intent.putExtra("api", "/newjiaoyiwuList");
                            }
                            startActivity(intent);
                        }
                    }
                });
            }

        };
        recyclerView.setAdapter(adapter);

        RefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // As in ArtgcwListActivity, the flag from the previous page decides
                        // markNoMoreData, and then no further page is requested.
                        if (noMore) {
                           refreshLayout.finishLoadMoreWithNoMoreData();
                           return;
                        }
                        page++;
                        loadPage(page);
                        // The footer is closed right after issuing the request, because onFinished
                        // does nothing in this class.
                        refreshLayout.finishLoadMore();
                    }
                }, 0);
            }
        });

        // Fetches page 1 when the screen opens.
        loadPage(page);
    }

    @Override
    public void dobusiness(Context mContext, int startIndex) {
    }
}
