/*
 * Shows search results as a two-column staggered grid of RemenBean cards, and each card opens
 * through the application's userSession when tapped. setupPage reads the search arguments, wires
 * the adapter and a load-more listener, then loads page 1. loadPage fetches one page at a time.
 * Its callback replaces the list for page 1, appends for later pages, or steps page back on
 * failure. items is the list given to the adapter and is kept in step with it through replaceItems
 * and addItems.
 */
package app.search;

import android.net.Uri;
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

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.RemenBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HotSearchFragment extends CommonPageFragment {
    private String searchContent;
    private String contentType;
    private String secondType;
    private BaseListAdapter adapter;
    public RefreshLayout refreshHelper;
    /**
     * Cards currently shown. Page 1 results replace its content and later pages append to it, and
     * each change is mirrored to the adapter.
     */
    List items = new ArrayList<>();
    /**
     * Number of the last page requested. It rises by one per load-more and falls back by one when
     * that request fails.
     */
    private int page = 1;
    /**
     * Becomes true when a page returns fewer than 20 items. Load-more then stops without sending a
     * request.
     */
    private boolean noMore = false;
    private ProgressBar progressBar;
    private TextView emptyView;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.layout_preview, parent, false);
    }

    @Override
    protected void setupPage(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_search_book);
        super.setupPage(savedInstanceState);
        // getArguments() must be non-null here, or these calls throw. A missing cType or
        // cSecondType ends up as the text "null" in the request path.
        searchContent = getArguments().getString("searchContent", null);
        contentType = getArguments().getString("cType", null);
        secondType = getArguments().getString("cSecondType", null);
        RecyclerView recyclerView = (RecyclerView) findViewOrNull(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 2 with orientation 1 (vertical) makes cards flow down in two staggered
        // columns.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));

        recyclerView.setAdapter(adapter = new BaseListAdapter(items) {
            @Override
            protected int getItemType(Object item) {
                // Every card uses R.layout.remen, whose id also serves as the view type.
                return layoutFor((RemenBean) item);
            }

            @Override
            protected void onBindItem(CommonViewHolder holder, List items, Object item, int index, int type) {
                bindItem(holder, items, (RemenBean) item, index, type);
            }

            protected int layoutFor(RemenBean item) {
                return R.layout.remen;
            }

            protected void bindItem(CommonViewHolder holder, List items, final RemenBean item, int index, int type) {
                holder.setText2(R.id.remen_title, item.getTitle());
                // A null cover skips loadImage entirely.
                if (item.getCoverImg() != null) {
                    holder.loadImage(R.id.remen_img, item.getCoverImg(), HotSearchFragment.this.getContext());
                }
                holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opening is handed to the shared userSession, which receives the whole
                        // bean.
                        BaseApplication.instance.userSession.open(item);
                    }
                });
            }
        });
        refreshHelper = (RefreshLayout) findViewOrNull(R.id.refreshLayout);

        refreshHelper.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // The load-more step runs in a runnable posted to the refresh layout's view with
                // delay 0, which puts it on a later turn of the UI thread.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With noMore set, the layout shows its no-more-data state and page is
                        // left unchanged.
                        if (isNoMore(HotSearchFragment.this)) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // page moves forward before loadPage, so the error path can tell whether
                        // this request is still the latest one.
                        setPage(HotSearchFragment.this, getPage(HotSearchFragment.this) + 1);
                        HotSearchFragment.this.loadPage(HotSearchFragment.this.getPage(HotSearchFragment.this));
                    }
                }, 0);
            }
        });

        loadPage(page);
    }

    /**
     * Static accessors used by the listener and request callbacks to read and change this
     * fragment's private state.
     */
    static BaseListAdapter getAdapter(HotSearchFragment fragment) {
        return fragment.adapter;
    }

    static boolean isNoMore(HotSearchFragment fragment) {
        return fragment.noMore;
    }

    static int getPage(HotSearchFragment fragment) {
        return fragment.page;
    }

    static ProgressBar getProgressBar(HotSearchFragment fragment) {
        return fragment.progressBar;
    }

    static TextView getEmptyView(HotSearchFragment fragment) {
        return fragment.emptyView;
    }

    static void setNoMore(HotSearchFragment fragment, boolean value) {
        fragment.noMore = value;
    }

    static void setPage(HotSearchFragment fragment, int value) {
        fragment.page = value;
    }

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        handler.removeMessages(1);
    }

    public void loadPage(final int page) {
        // Only page 1 shows the loading popup. onFinished dismisses it for every page.
        if (page == 1) {
            loadingPopup.show();
        }
        // The path is apiHost/searchContent/contentType/secondType/term. Uri.encode
        // percent-encodes the term, so spaces and slashes cannot split it; for example, "a b/c"
        // becomes "a%20b%2Fc". The page number goes in the query string.
        RequestParams search = TrStatic.buildRequestParams(TrStatic.apiHost + "/searchContent/" + contentType + "/" + secondType + "/" + Uri.encode(searchContent));
        search.addQueryStringParameter("page", "" + page);
        TrStatic.requestWithCache(search, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int dataSource) {
                // Page 1 accepts every result. Later pages ignore results whose dataSource is 1.
                if (page <= 1 || dataSource != 1) {
                    Collection<RemenBean> newList = ResultParser.parseEncodedList(result, RemenBean.class).getDataList();
                    // A short page ends paging: 20 items keep it open, while 19 or fewer set
                    // noMore. With 40 results in total, a third request is still sent and returns
                    // 0 items.
                    if (newList.size() < 20) {
                        setNoMore(HotSearchFragment.this, true);
                    }
                    if (page == 1) {
                        // No hits on page 1 shows no_content, and tapping that view finishes the
                        // host activity.
                        if (newList.size() == 0) {
                            findViewOrNull(R.id.no_content).setVisibility(View.VISIBLE);
                            findViewOrNull(R.id.no_content).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getActivity().finish();
                                }
                            });
                            findTextViewById(R.id.no_content).setText("\u6ca1\u6709\u641c\u7d22\u5230\u4f60\u8981\u7684\u5185\u5bb9\u5406,\u8bf7\u6362\u4e00\u4e2a\u641c\u7d22\u8bcd\u91cd\u65b0\u641c\u7d22\u3002\u6216\u8005\u4f60\u53ef\u4ee5\u53cd\u9988\u7ed9\u5ba2\u670d\u5406\u3002");
                        } else {
                            findViewOrNull(R.id.no_content).setVisibility(View.GONE);
                        }

                        // A dataSource 2 result that jsonEquals the shown list is only logged.
                        // Otherwise items is refilled and the adapter receives replaceItems.
                        if (dataSource == 2 && TrStatic.jsonEquals(items, newList)) {
                            Logger.log("数据相同哦");
                        } else {
                            Logger.log("数据不同哦");
                            items.clear();
                            items.addAll(newList);
                            getAdapter(HotSearchFragment.this).replaceItems(items);
                        }
                    } else {
                        // Later pages are added to items and to the adapter alike, so both keep
                        // the same order.
                        items.addAll(newList);
                        getAdapter(HotSearchFragment.this).addItems(newList);

                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.log("search request failed: " + ex);
                // page steps back only if it still equals the failed request. For example, a
                // failed page 2 with page at 2 returns to 1, so the next pull retries page 2. A
                // page-1 failure changes nothing.
                if (page > 1 && getPage(HotSearchFragment.this) == page) {
                    setPage(HotSearchFragment.this, page - 1);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // This runs after success and failure alike. The popup is dismissed, then refresh
                // and load-more are finished through a runnable handed to x.task().postDelayed
                // with 1000.
                loadingPopup.dismiss();
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshHelper.finishRefresh();
                        refreshHelper.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }
}
