/*
 * Shows the items of one folder as a single-column list that loads from the server page by page.
 * initView reads the tab name and category id from the arguments and builds an adapter over the
 * shared bookList. It then wires pull-to-refresh and load-more to loadPage and requests the first
 * page. loadPage sends a folderItemList request; on success it either replaces bookList (page 1)
 * or appends to it, and it marks the end of the data once a page returns fewer than 20 items. The
 * page field holds the last requested page and is stepped back when that request fails, while
 * onFinished stops both the refresh and the load-more indicators.
 */
package com.example.threelibrary.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.BookInfo;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.util.DialogUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import toast.ToastUtil;

public class BookSheetFragment extends DLazyFragment {
    public RefreshLayout refreshLayout;
    private BaseRecyclerAdapter adapter;
    /**
     * Raw list passed to the adapter and kept in step with it by loadPage: cleared and refilled
     * for page 1, extended for later pages.
     */
    List bookList = new ArrayList();
    private String tabName;
    /**
     * Last requested page, counted from 1; load-more increments it before calling loadPage, and
     * onError steps it back.
     */
    private int page = 1;
    private int categoryId;
    private TextView emptyView;
    /**
     * Set once a page returns fewer than 20 items; a pull to refresh sets it back to false.
     */
    private boolean noMoreData = false;
    private ProgressBar progressBar;
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

       tabName = getArguments().getString("intent_String_tabName");
       categoryId=getArguments().getInt("CategoryId");
        setContentLayout(R.layout.fragment_book_sheet);
        RecyclerView recycler = findView(R.id.recyclerView);
        recycler.setItemAnimator(new DefaultItemAnimator());
        // A staggered grid with a single span gives one vertical column.
        recycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new BaseRecyclerAdapter(bookList) {
            @Override
            protected int resolveViewType(Object o) {
                // Every item maps to list_item_book, so the adapter has one view type.
                return resolveItemLayout((BookInfo)o);
            }

            @Override
            protected void bindData(@NonNull SmartViewHolder holder, List data,Object item, int position, int viewType) {
                bindBookItem(holder,data,(BookInfo)item,position,viewType);
            }

            protected int resolveItemLayout(BookInfo item) {
                return R.layout.list_item_book;
            }

            protected void bindBookItem(@NonNull SmartViewHolder holder, List data,BookInfo bookInfo, int position, int viewType) {

                holder.setTextById(R.id.tv_title,bookInfo.getTitle());
                holder.setTextById(R.id.tv_describe,bookInfo.getContent());

                // A cover load is started only when the item has an image URL.
                if (bookInfo.getCoverImg()!=null){
                    holder.loadImage(R.id.iv_cover,bookInfo.getCoverImg(),BookSheetFragment.this.getContext());
                }
                // Final copy so the click listener captures this row's item; a click opens the
                // detail for its mId and source.
                final BookInfo info=bookInfo;
                View view = holder.getChildView(R.id.parent);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            DialogUtils.openDetail(info.getmId(),info.getFromWhere());
                    }
                });
            }

        };

        recycler.setAdapter(adapter);
        refreshLayout = findView(R.id.refreshLayout);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(final RefreshLayout refresh) {
                // A zero delay runs the body on the layout's looper after the current callback
                // returns.
                refresh.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once noMoreData is set, the footer switches to its no-more-data state;
                        // the counter still advances and the next page is requested below.
                        if(noMoreData)
                        {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                        page=page+1;
                        loadPage(page);

                        refresh.finishRefresh();
                    }
                }, 0);
            }

            // reload from the first page
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Refresh restarts at page 1 and clears the end marker both here and in the
                // layout, so load-more can fire again.
                page=1;
                noMoreData=false;
                layout.setNoMoreData(false);
                loadPage(page);
            }
        });
        loadPage(page);
    }
    /**
     * Drops pending messages with what 1, so loadingHandler does not touch the views after this
     * point.
     */
    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        loadingHandler.removeMessages(1);
    }
    /**
     * Loads one page asynchronously: the result is applied on success, page is stepped back on
     * error, and the refresh layout is stopped when the request finishes.
     */
    public  void loadPage(final int pageNum){
        RequestParams requestParams= TrStatic.buildRequestParams(TrStatic.apiBaseUrl+"/folderItemList");
        requestParams.addQueryStringParameter("tagID", ""+categoryId);
        requestParams.addQueryStringParameter("page", ""+pageNum);
        // String concatenation turns a missing folder_mId into the text null; a missing fun int is
        // sent as 0, which is Bundle's default.
        requestParams.addQueryStringParameter("folder_mId", ""+arguments.getString("folder_mId"));
        requestParams.addQueryStringParameter("fun", ""+arguments.getInt("fun"));
        TrStatic.sendRequest(requestParams, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int where) {

                // Page 1 is always processed; later pages are processed only when where is not 1,
                // so a later-page response with where equal to 1 is dropped.
                if(pageNum<=1||where!=1){
                    ResultBean<BookInfo> resultBean=ResultParser.parseResult(result,BookInfo.class);
                    Collection list2=resultBean.getDataList();

                    // Example: a page of 12 items sets noMoreData, while a page of 20 does not.
                    if(list2.size()<20){
                        noMoreData=true;
                    }

                    if( pageNum==1)
                    {
                        // For page 1 with where equal to 2, a result that matches the current
                        // bookList by JSON leaves the list and adapter untouched; any other page-1
                        // result replaces the whole list.
                        if( where==2&& TrStatic.jsonEquals(bookList, list2)){
                            ToastUtil.show("数据相同哦");
                            return;
                        }else {
                            ToastUtil.show("数据不同哦");
                            bookList.clear();
                            bookList.addAll(list2);
                            adapter.replaceItems(bookList);
                        }
                    }else {
                        bookList.addAll(list2);
                        adapter.appendItems(list2);
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Steps page back only if it still points at the failed page. For example, if page
                // 3 fails while page is 3, page becomes 2 and the next load-more asks for 3 again;
                // a failed page 1 or a newer request in flight leaves page alone.
                if(pageNum>1&&page==pageNum){
                    page=pageNum-1;
                }

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                  // Both finish calls run whatever the outcome, so the active indicator stops.
                  refreshLayout.finishRefresh();
                  refreshLayout.finishLoadMore();
            }
        });
    }
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        // Returns layout_preview inflated without attaching it; the fragment's own layout is
        // supplied through setContentLayout in initView.
        return inflater.inflate(R.layout.layout_preview, parent, false);
    }

    /**
     * Handler bound to the looper of the thread that constructs the fragment; any message shows
     * the empty view and hides the progress bar.
     */
    private Handler loadingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

        }
    };

}
