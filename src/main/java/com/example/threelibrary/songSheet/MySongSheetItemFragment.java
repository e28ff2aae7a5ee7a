/*
 * Shows one category's folders as a vertical list, paged from the "/getFolderList" endpoint
 * through TrStatic.requestWithCache. initView reads the fragment arguments, builds the adapter
 * over the shared dataList and requests page 1, but only when the network is connected. Each
 * load-more pass raises page by one and calls loadPage. loadPage's callback either replaces
 * dataList (page 1) or appends to it (later pages), sets noMoreData once a short page arrives, and
 * moves page back by one on error. Tapping a folder opens its detail screen or a dialog, depending
 * on funType.
 */
package com.example.threelibrary.songSheet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.DialogUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class MySongSheetItemFragment extends DLazyFragment {
    private String tabName = null;
    private String category;
    private TextView emptyView;
    private ProgressBar progressBar;
    /**
     * Backing list handed to the adapter. loadPage clears and refills it for page 1 and appends to
     * it for later pages.
     */
    List dataList = new ArrayList();
    private BaseRecyclerAdapter adapter;
    private int categoryId;
    /**
     * Number of the last page requested. Load-more raises it before calling loadPage, and onError
     * lowers it again.
     */
    private int page = 1;
    /**
     * Set once any response holds fewer than 20 items. Nothing here clears it, so later load-more
     * attempts only show the no-more-data footer.
     */
    private boolean noMoreData = false;

    /**
     * On any message it shows the empty view and hides the progress bar. Message 1 is removed in
     * unregisterEventBus.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be created with arguments.
        tabName = getArguments().getString("intent_String_tabName");

        categoryId = getArguments().getInt("CategoryId");
        category = getArguments().getString("category");
        // The content layout has to be set before the findViewById calls below, or they find
        // nothing.
        setContentLayout(R.layout.fragment_song_sheet_item);


        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A staggered grid with a single span lays the folders out as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));


        // Every item uses list_item_sheet, so resolveViewType always returns that one layout id.
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<SuperBean>(dataList) {

            @Override
            protected int resolveViewType(SuperBean item) {
                return resolveLayout(item);
            }

            @Override
            protected void bindData(SmartViewHolder holder, List items, SuperBean data, int position, int viewType) {
                bindItem(holder, items, data, position, viewType);
            }

            protected int resolveLayout(SuperBean item) {
                return R.layout.list_item_sheet;
            }

            protected void bindItem(SmartViewHolder holder, List items, final SuperBean bean, int position, int viewType) {
                holder.setTextById(R.id.pref_title, bean.getName());
                // The cover image is loaded only when it is non-null, so folders without a cover
                // keep whatever the layout shows by default.
                if (bean.getCoverImg() != null) {
                    holder.loadImage(R.id.pref_head_img, bean.getCoverImg(), MySongSheetItemFragment.this.getContext());
                }
                // The bundle carries folder_mId, the "fun" argument and the title. funType 4
                // starts SongSheetDetailActivity, funType 1204 opens dialog 2032, and any other
                // value ignores the tap.
                holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("folder_mId", bean.getmId());
                        bundle.putInt("fun", MySongSheetItemFragment.this.arguments.getInt("fun"));
                        bundle.putString("title", bean.getName());
                        intent.putExtras(bundle);
                        if (MySongSheetItemFragment.this.funType == 4){
                            intent.setClass(MySongSheetItemFragment.this.context, SongSheetDetailActivity.class);
                            MySongSheetItemFragment.this.startActivity(intent);
                        }
                        if (MySongSheetItemFragment.this.funType == 1204){
                            DialogUtils.open(2032,bundle);
                        }
                    }
                });
            }

        });

        final RefreshLayout refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // A zero delay still defers the work to a later pass of the layout's message queue
                // instead of running it inside the listener call.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once noMoreData is set, page is not advanced and no request is sent.
                        if (noMoreData) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        page = page + 1;
                        loadPage(page);
                        // The footer is finished right after the request is started, not when its
                        // response arrives.
                        refreshLayout.finishLoadMore();
                    }
                }, 0);
            }
        });

        // When offline, only a toast is shown and no page is requested, so the list stays empty.
        if (com.example.threelibrary.util.NetworkChecker.isConnected()) {
            loadPage(page);
        } else {
            TrStatic.showToast("暂无内容");
        }

    }


    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        handler.removeMessages(1);
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

    /**
     * Requests one page for this fragment's category, passing queryUuid and the "fun" argument,
     * and merges the result into dataList according to pageNum and the result's source code from.
     */
    public void loadPage(final int pageNum) {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.baseUrl + "/getFolderList");
        params.addQueryStringParameter("category", "" + category);
        params.addQueryStringParameter("page", "" + pageNum);
        params.addQueryStringParameter("queryUuid", queryUuid);
        params.addQueryStringParameter("fun", "" + arguments.getInt("fun"));
        TrStatic.requestWithCache(params,new TrStatic.XCallBack(){
            public void onSuccess(String result, int from) {
                // For pages after the first, results with from == 1 are dropped, so each later
                // page is appended only once, from the from == 2 result.
                if (pageNum > 1 && from == 1){
                    return;
                }
                ResultBean resultBean = ResultParser.parse(result, SuperBean.class);
                List dataList = resultBean.getDataList();
                // A short page marks the end of the list. For example, if page 3 returns 12 items,
                // noMoreData becomes true and the next load-more stops.
                if (dataList.size()<20){noMoreData = true;}
                // For page 1, a from == 2 result whose JSON equals the current dataList is
                // skipped, which avoids redrawing identical data. Any other page-1 result replaces
                // the whole list.
                if (pageNum == 1){
                    boolean freshAble = false;
                    if (from == 2) {
                        freshAble = TrStatic.jsonEquals(MySongSheetItemFragment.this.dataList, dataList);
                    }
                    if (freshAble) {
                        com.orhanobut.logger.Logger.d("数据相同哦");
                    } else {
                        com.orhanobut.logger.Logger.d("数据不同哦");
                        MySongSheetItemFragment.this.dataList.clear();
                        MySongSheetItemFragment.this.dataList.addAll(dataList);
                        adapter.replaceItems(MySongSheetItemFragment.this.dataList);
                    }
                }else{
                    // Later pages are added to the fragment's list, and the same new items are
                    // passed to the adapter's appendItems.
                    MySongSheetItemFragment.this.dataList.addAll(dataList);
                    adapter.appendItems(dataList);
                }
            }

            public void onError(Throwable throwable, boolean b) {
                // page is rolled back only if it still points at the failed page. For example, if
                // page 3 fails, page returns to 2 and the next load-more asks for page 3 again.
                if (pageNum > 1 && page == pageNum) {
                    page = pageNum - 1;
                }
                TrStatic.showToast("加载失败");
            }

            public void onCancelled(Callback.CancelledException e) {

            }

            public void onFinished() {

            }
        });

    }

}
