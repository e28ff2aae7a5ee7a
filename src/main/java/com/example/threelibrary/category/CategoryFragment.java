/*
 * Lists paged search results for a second-level category in a pull-to-refresh list. initView reads
 * the searchContent argument, builds the adapter and refresh listener, then loads page 1. loadPage
 * sends the page number and search text through TrStatic.requestWithCache, and handleResponse
 * parses the reply into LunBoItemBean rows that either replace the list, on page 1, or are
 * appended to it. The fields page, items and noMoreData are shared by the request callbacks and
 * the refresh listener, so each load reads and updates them.
 */
package com.example.threelibrary.category;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allen.library.SuperTextView;
import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CategoryFragment extends DLazyFragment {
    private BaseRecyclerAdapter adapter;
    RefreshLayout refreshLayout;
    private String searchContent;
    /**
     * Backing list shared with the adapter; page 1 replaces its contents and later pages append.
     */
    List items = new ArrayList();
    private ProgressBar progressBar;
    private TextView messageView;
    /**
     * Page of the latest request; load-more raises it, refresh resets it to 1 and a failed later
     * page rolls it back.
     */
    private int page = 1;
    long lastTime = 999999999;
    /**
     * Set once a page comes back empty; load-more then stops without sending a request.
     */
    private boolean noMoreData = false;
    public String keyword = null;
    /**
     * Any message shows the message view and hides the progress bar.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            CategoryFragment.this.messageView.setVisibility(View.VISIBLE);
            CategoryFragment.this.progressBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.layout_preview, parent, false);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // An absent argument becomes an empty search string, which is still sent as the query
        // parameter.
        this.searchContent = getArguments().getString("searchContent", "");
        setContentLayout(R.layout.fragment_video_item_item);
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span with orientation 1, StaggeredGridLayoutManager's vertical, so this is a
        // single-column list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        this.adapter = new BaseRecyclerAdapter(this.items) {
            @Override
            protected int resolveViewType(Object obj) {
                return resolveItemLayout((LunBoItemBean) obj);
            }

            @Override
            protected void bindData(SmartViewHolder holder, List list, Object obj, int payload, int i) {
                bindItem(holder, list, (LunBoItemBean) obj, payload, i);
            }

            protected int resolveItemLayout(LunBoItemBean item) {
                return R.layout.users_item;
            }

            protected void bindItem(SmartViewHolder smartViewHolder, List list, final LunBoItemBean item, int i, int i2) {
                smartViewHolder.loadImage(R.id.title_img, item.getCoverImg(), CategoryFragment.this.context);
                smartViewHolder.setTextById(R.id.item_title, item.getTitle());
                smartViewHolder.setTextById(R.id.intro, item.getTitle());
                ((SuperTextView) smartViewHolder.getChildView(R.id.guanzhu)).setVisibility(View.GONE);
                smartViewHolder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Posts event code 10008 with the clicked item.
                        CategoryFragment.this.postEvent(10008, item);
                    }
                });
            }
        };
        recyclerView.setAdapter(this.adapter);
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        this.refreshLayout = smartRefreshLayout;
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refresh) {
                // A delay of 0 still runs the body on a later pass of the layout's message loop,
                // not inside the listener call.
                refresh.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With no more data the footer shows its end state and page stays where it
                        // is.
                        if (CategoryFragment.this.noMoreData) {
                            refresh.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // Raising page before loadPage makes handleResponse take the append
                        // branch.
                        CategoryFragment.this.page++;
                        CategoryFragment.this.loadPage(CategoryFragment.this.page);
                        refresh.finishRefresh();
                    }
                }, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshmlayout) {
                // Page and noMoreData are reset before the request so its reply replaces the list
                // instead of appending.
                CategoryFragment.this.page = 1;
                CategoryFragment.this.noMoreData = false;
                CategoryFragment categoryChildFragment = CategoryFragment.this;
                categoryChildFragment.loadPage(categoryChildFragment.page);
                CategoryFragment.this.lastTime = 999999999L;
                // Clears any end-of-data state so load-more works again after a refresh.
                refreshmlayout.setNoMoreData(false);
            }
        });
        loadPage(this.page);
    }


    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        // Drops pending messages with code 1 so the handler does not touch views later.
        this.handler.removeMessages(1);
    }

    public void handleResponse(String response) {
        // An empty page marks the end; on page 1 it also leaves the list empty.
        List dataList = ResultParser.parseResult(response, LunBoItemBean.class).getDataList();
        if (dataList.size() == 0) {
            this.noMoreData = true;
        }
        if (this.page == 1) {
            // Page 1 rebuilds the backing list, then the adapter is given the whole list.
            this.items.clear();
            this.items.addAll(dataList);
            this.adapter.replaceItems(this.items);
            int size = dataList.size();
        } else {
            this.items.addAll(dataList);
            // Later pages add only the new rows to the adapter.
            this.adapter.appendItems(dataList);
        }
    }

    public void loadPage(int p) {
        RequestParams params = TrStatic.buildRequestParams("/searchSecontCategoryList");
        // The page number is sent as a decimal string, e.g. "3".
        params.addQueryStringParameter("page", (p + ""));
        params.addQueryStringParameter("searchContent", this.searchContent);
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String response, int urlType) {
                // Replies with urlType 1 are applied only to page 1; replies of any other type are
                // always applied.
                if (urlType != 1) {
                    CategoryFragment.this.handleResponse(response);
                } else if (p == 1) {
                    CategoryFragment.this.handleResponse(response);
                }
            }

            @Override
            public void onFinished() {
                // Runs on success and failure alike, so both the header and the footer indicators
                // stop.
                CategoryFragment.this.refreshLayout.finishRefresh();
                CategoryFragment.this.refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable ex, boolean b) {
                // Rolls the counter back so the next load-more asks again for the page that
                // failed, e.g. a failed page 3 sets page back to 2 and the next load-more requests
                // 3; a newer request changes page, so the rollback then does not apply.
                if (p > 1 && CategoryFragment.this.page == p) {
                    CategoryFragment.this.page--;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }


}
