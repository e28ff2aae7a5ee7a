/*
 * Shows search results as a one-column list of SuperBean rows and lets the user join the place a
 * row stands for. setupPage reads the search arguments, wires the adapter and a load-more
 * listener, then loads page 1. Each later load-more raises page and calls loadPage, whose callback
 * replaces, appends or rolls back depending on the page number and dataSource. books is the list
 * given to the adapter at construction and is kept in step with it through replaceItems and
 * addItems. Joining runs showJoinDialog, JoinConfirmListener, JoinConfirmRunnable, joinCun and
 * JoinResultCallback in that order.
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

import com.allen.library.SuperTextView;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import dialog.DialogFactory;
import dialoglistener.CancelListener;
import logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class BookSearchFragment2 extends CommonPageFragment {
    private String searchContent;
    private String contentType;
    private String secondType;
    private BaseListAdapter adapter;
    public RefreshLayout refreshHelper;
    /**
     * Rows currently shown. Page 1 results replace its content and later pages are appended, and
     * each change is mirrored to the adapter.
     */
    List books = new ArrayList<>();
    /**
     * Number of the last page requested. It starts at 1, rises by one per load-more and drops back
     * by one when that request fails.
     */
    private int page = 1;
    /**
     * Set once a page returns fewer than 20 items. While it is true, load-more ends at once with
     * the no-more-data state instead of sending a request.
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
        // cSecondType gives null, which string concatenation in loadPage turns into the text
        // "null" inside the request path.
        searchContent = getArguments().getString("searchContent", null);
        contentType = getArguments().getString("cType", null);
        secondType = getArguments().getString("cSecondType", null);
        RecyclerView recyclerView = (RecyclerView) findViewOrNull(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 with orientation 1 (vertical) gives a plain single-column list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        recyclerView.setAdapter(adapter = new BaseListAdapter(books) {
            @Override
            protected int getItemType(Object item) {
                // The layout id doubles as the view type, so every row here shares one type.
                return layoutFor((SuperBean) item);
            }

            @Override
            protected void onBindItem(CommonViewHolder holder, List items, Object item, int index, int type) {
                bindItem(holder, items, (SuperBean) item, index, type);
            }

            protected int layoutFor(SuperBean item) {
                return R.layout.item_detail_action;
            }

            protected void bindItem(CommonViewHolder holder, List items, final SuperBean item, int index, int type) {
                holder.loadImage(R.id.title_img, item.getCoverImg(), BookSearchFragment2.this.context);
                holder.setText2(R.id.item_title, item.getName());
                holder.setText2(R.id.intro, item.getAddress());
                SuperTextView guanzhu = (SuperTextView) holder.findView(R.id.guanzhu);
                // The follow button is hidden on every bind, and the join button is set both ways
                // below, because holders are reused and would otherwise keep an earlier row's
                // state.
                guanzhu.setVisibility(View.GONE);
                // The join button shows only when checkJoinedVillage(false) returns false.
                if (TrStatic.checkJoinedVillage(false)) {
                    holder.findView(R.id.in_cun).setVisibility(View.GONE);
                } else {
                    holder.findView(R.id.in_cun).setVisibility(View.VISIBLE);
                }
                // Tapping the row opens frame 2012 with the row's mId as queryCunMId and its name
                // as title.
                holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View param) {
                        Bundle bundle = new Bundle();
                        bundle.putString("queryCunMId", item.getmId());
                        bundle.putString("title", item.getName());
                        ActivityNavigator.openFrame(2012, bundle);
                    }
                });
                holder.findView(R.id.in_cun).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View param) {
                        // Joining needs a login: the dialog opens only when checkLoggedIn(true)
                        // returns true.
                        if (TrStatic.checkLoggedIn(true)) {
                            showJoinDialog(item);
                        }
                    }
                });
            }
        });
        refreshHelper = (RefreshLayout) findViewOrNull(R.id.refreshLayout);

        refreshHelper.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // The load-more step runs as a runnable posted to the layout's view rather than
                // inside the listener call. The 0 delay only moves it to a later turn of the UI
                // thread's queue.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: pages of 20, 20 and then 7 items set noMore after the third
                        // page, so the next pull lands here and never calls loadPage.
                        if (isNoMore(BookSearchFragment2.this)) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // page is advanced before the request so that onError can compare it with
                        // the requested number and undo the step.
                        setPage(BookSearchFragment2.this, getPage(BookSearchFragment2.this) + 1);
                        loadPage(getPage(BookSearchFragment2.this));
                    }
                }, 0);
            }
        });
        loadPage(page);
    }

    /**
     * Static accessors through which the adapter, listener and request callbacks read and change
     * this fragment's private state.
     */
    static BaseListAdapter getAdapter(BookSearchFragment2 fragment) {
        return fragment.adapter;
    }

    static boolean isNoMore(BookSearchFragment2 fragment) {
        return fragment.noMore;
    }

    static int getPage(BookSearchFragment2 fragment) {
        return fragment.page;
    }

    static ProgressBar getProgressBar(BookSearchFragment2 fragment) {
        return fragment.progressBar;
    }

    static TextView getEmptyView(BookSearchFragment2 fragment) {
        return fragment.emptyView;
    }

    static void setNoMore(BookSearchFragment2 fragment, boolean value) {
        fragment.noMore = value;
    }

    static void setPage(BookSearchFragment2 fragment, int value) {
        fragment.page = value;
    }

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        handler.removeMessages(1);
    }

    public void showJoinDialog(SuperBean item) {
        // The confirm button's JoinConfirmListener carries both this fragment and the item, so the
        // later joinCun call knows which SuperBean to send.
        new DialogFactory.ConfirmDialogBuilder(context).buildConfirm("入村提醒", "是否要加入" + item.getName(), "暂不加入", "确定加入", new JoinConfirmListener(this, item), new CancelListener() {
            @Override
            public void onCancel() {
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 200);
            }
        }, false).show();
    }

    public void loadPage(final int page) {
        // Only the first page shows the loading popup. onFinished dismisses it after every page.
        if (page == 1) {
            loadingPopup.show();
        }
        // Uri.encode percent-encodes the search term, slashes included, so the term stays one path
        // segment. For example, "a b/c" becomes "a%20b%2Fc". The page number goes in the query
        // string.
        RequestParams search = TrStatic.buildRequestParams(TrStatic.apiHost + "/searchContent/" + contentType + "/" + secondType + "/" + Uri.encode(searchContent));
        search.addQueryStringParameter("page", "" + page);
        TrStatic.requestWithCache(search, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int dataSource) {
                // Page 1 accepts every result. Later pages ignore results whose dataSource is 1.
                if (page <= 1 || dataSource != 1) {
                    Collection<SuperBean> newList = ResultParser.parseEncodedList(result, SuperBean.class).getDataList();
                    // A short page ends paging: 20 items keep it open, while 19 or fewer set
                    // noMore. With 40 results in total, a third request is still sent and returns
                    // 0 items.
                    if (newList.size() < 20) {
                        setNoMore(BookSearchFragment2.this, true);
                    }
                    if (page == 1) {
                        // An empty first page shows the no_content view, and tapping that view
                        // finishes the host activity.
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

                        // A dataSource 2 result that jsonEquals the current list is only logged,
                        // which avoids a full adapter refresh. Any other page-1 result clears
                        // books and replaces the adapter's items.
                        if (dataSource == 2 && TrStatic.jsonEquals(books, newList)) {
                            Logger.log("数据相同哦");
                        } else {
                            Logger.log("数据不同哦");
                            books.clear();
                            books.addAll(newList);
                            getAdapter(BookSearchFragment2.this).replaceItems(books);
                        }
                    } else {
                        // Later pages append to both books and the adapter, so both keep the same
                        // order.
                        books.addAll(newList);
                        getAdapter(BookSearchFragment2.this).addItems(newList);

                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The page is rolled back only if no newer load-more has moved it on. For example,
                // if page 3 fails while page is still 3, page drops to 2 and the next pull asks
                // for 3 again. A page-1 failure is never rolled back. finishLoadMore(false)
                // reports the failed load to the refresh layout.
                if (page > 1 && getPage(BookSearchFragment2.this) == page) {
                    setPage(BookSearchFragment2.this, page - 1);
                    refreshHelper.finishLoadMore(false);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // This runs after success and failure alike. The popup is dismissed even for later
                // pages where it was never shown. Refresh and load-more are then finished through
                // a runnable passed to x.task().postDelayed with 1000.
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

    /**
     * Sends the join request for the given row, with cunId set to the bean's id as text and
     * relationType fixed at 1. JoinResultCallback dismisses the loading popup shown here on
     * success, error or cancel.
     */
    public void joinCun(final SuperBean cun) {
        loadingPopup.show();
        RequestParams requestParams = TrStatic.buildRequestParams("/inCun");
        requestParams.addQueryStringParameter("cunId", cun.getId() + "");
        requestParams.addQueryStringParameter("relationType", "1");
        TrStatic.requestWithCache(requestParams, new JoinResultCallback(this, cun));
    }
}
