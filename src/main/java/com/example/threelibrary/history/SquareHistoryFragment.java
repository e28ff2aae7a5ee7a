/*
 * Shows a lazily loaded page whose list of browsed squares comes from a "/getHistorySquareList"
 * request. initView builds three recyclers: two two-column grids of LunBoItemBean and a one-column
 * list of SquareBean. It then calls refresh(). The same load also runs on pull-to-refresh and on
 * every lazy resume. The history list is filled from each response, and a "no browsing" text shows
 * or hides depending on whether that response is empty. Tapping a history row opens
 * SuperDetailActivity with that item's id and mId plus fun = 2.
 */
package com.example.threelibrary.history;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.detail.SuperDetailActivity;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SquareBean;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.title.TitlePrimary;
import com.example.threelibrary.zujian.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SquareHistoryFragment extends DLazyFragment implements View.OnClickListener {

    private WrapRecyclerView categoryRecyclerView, historyRecyclerView, joinRecyclerView;
    List pendingList = new ArrayList();
    List categoryList = new ArrayList();
    List joinList = new ArrayList();
    /**
     * Replaced by the list from each successful history response rather than filled in place; the
     * adapter receives the new list through replaceItems.
     */
    List historyList = new ArrayList();

    private BaseRecyclerAdapter categoryAdapter, joinAdapter, historyAdapter;

    private LinearLayout writeLayout;
    private TitlePrimary haveInTitle, hotListTitle;
    private RefreshLayout refreshLayout;
    /**
     * Reset to 1 on pull-to-refresh and incremented on load-more; load-more is disabled in
     * initView.
     */
    private int pageNumber = 1;
    private boolean loading = false;
    private TextView emptyView;
    private ProgressBar progressBar;

    @Override
    protected void initView(Bundle state) {
        setContentLayout(R.layout.fragment_square_history);
        super.initView(state);
        writeLayout = (LinearLayout) findView(R.id.write);
        // The recyclers, and historyAdapter in particular, must exist before refresh() at the end
        // of initView, because the response callback calls historyAdapter.replaceItems.
        initCategoryRecycler();
        initJoinRecycler();
        initHistoryRecycler();
        writeLayout.setOnClickListener(this);

        haveInTitle = (TitlePrimary) findView(R.id.haveIn);
        // The heading text depends on TrStatic.checkJoinedVillage(false).
        if (TrStatic.checkJoinedVillage(false))
            haveInTitle.setTitle("我们村周边");
        else
            haveInTitle.setTitle("附近周边");

        haveInTitle.setOnTitleClickListener(new TitlePrimary.OnTitleClickListener() {
            @Override
            public void onTitleClick(View parent) {

            }
        });
        hotListTitle = (TitlePrimary) findView(R.id.hotList);
        hotListTitle.setOnTitleClickListener(new TitlePrimary.OnTitleClickListener() {
            @Override
            public void onTitleClick(View parent) {

            }
        });

        refreshLayout = (RefreshLayout) findView(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter below is incremented whether or not this branch runs, because there
                // is no return here.
                if (loading) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                pageNumber += 1;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) ends the refresh animation after a 2000 ms delay, whatever
                // the outcome of the request that refresh() starts.
                pageNumber = 1;
                refresh();
                refreshLayout.finishRefresh(2000);
            }
        });

        refresh();
    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        // Removes pending messages with what == 1 so the handler does not change views after the
        // base class unregisters.
        handler.removeMessages(1);
    }

    @Override
    protected void onLazyResume() {
        // Reloads history on every lazy resume, in addition to the load started in initView, so
        // items viewed since the last load appear.
        loadHistorySquare();
        super.onLazyResume();
    }

    public void refresh(){
        loadHistorySquare();
    }

    public void loadHistorySquare() {
        org.xutils.http.RequestParams s = TrStatic.buildRequestParams(TrStatic.baseUrl + "/getHistorySquareList");
        TrStatic.request(s, new TrStatic.XCallBack() {
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onSuccess(String s, int which) {
                ResultBean result = ResultParser.parseResult(s,SquareBean.class);
                historyList = result.getDataList();
                historyAdapter.replaceItems(historyList);

                // no_liulan is shown only when the response holds zero items and hidden otherwise,
                // so it tracks the latest successful load.
                if(historyList.size() == 0){
                    ((TextView)findView(R.id.no_liulan)).setVisibility(View.VISIBLE);
                }else{
                    ((TextView)findView(R.id.no_liulan)).setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void initCategoryRecycler() {
        categoryRecyclerView = (WrapRecyclerView) findView(R.id.categoryRecyclerView);
        categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two-column vertical staggered grid; initJoinRecycler uses the same setup.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        categoryRecyclerView.setLayoutManager(layoutManager);

        // Every item uses category_remen_horizontal, and resolveViewType returns that layout id as
        // the view type.
        categoryAdapter = new BaseRecyclerAdapter<LunBoItemBean>(categoryList) {
            @Override
            protected int resolveViewType(LunBoItemBean item) {
                return resolveLayout(item);
            }

            @Override
            protected void bindData(@NonNull SmartViewHolder holder, List item, LunBoItemBean model, int position, int viewType) {
                bindItem(holder, item, model, position, viewType);
            }

            protected int resolveLayout(LunBoItemBean bean) {
                return R.layout.category_remen_horizontal;
            }

            protected void bindItem(@NonNull SmartViewHolder holder, List pendingList, LunBoItemBean bean, int position, int viewType) {
                holder.setTextById(R.id.remen_title, bean.getTitle());
                // Image loading is skipped when the bean has no cover image.
                if (bean.getCoverImg() != null)
                    holder.loadImage(R.id.category_img, bean.getCoverImg(), SquareHistoryFragment.this.getContext());
                TrStatic.bindLunBoItem(holder,bean);
            }
        };
        categoryRecyclerView.setAdapter(categoryAdapter);
    }

    public void initJoinRecycler() {
        joinRecyclerView = (WrapRecyclerView) findView(R.id.joinRecyclerView);
        joinRecyclerView.setItemAnimator(new DefaultItemAnimator());
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        joinRecyclerView.setLayoutManager(layoutManager);

        // Same layout as the category grid, but this binder also fills remen_summary.
        joinAdapter = new BaseRecyclerAdapter<LunBoItemBean>(joinList) {
            @Override
            protected int resolveViewType(LunBoItemBean item) {
                return resolveLayout(item);
            }

            @Override
            protected void bindData(@NonNull SmartViewHolder holder, List item, LunBoItemBean model, int position, int viewType) {
                bindItem(holder, item, model, position, viewType);
            }

            protected int resolveLayout(LunBoItemBean bean) {
                return R.layout.category_remen_horizontal;
            }

            protected void bindItem(@NonNull SmartViewHolder holder, List pendingList, LunBoItemBean bean, int position, int viewType) {

                holder.setTextById(R.id.remen_title, bean.getTitle());
                holder.setTextById(R.id.remen_summary, bean.getSummary());
                if (bean.getCoverImg() != null)
                    holder.loadImage(R.id.category_img, bean.getCoverImg(), SquareHistoryFragment.this.getContext());

                TrStatic.bindLunBoItem(holder,bean);
            }
        };
        joinRecyclerView.setAdapter(joinAdapter);
    }

    public void initHistoryRecycler() {
        historyRecyclerView = (WrapRecyclerView) findView(R.id.historyRecyclerView);
        historyRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Single column, so each history entry takes a full row.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        historyRecyclerView.setLayoutManager(layoutManager);

        historyAdapter = new BaseRecyclerAdapter<SquareBean>(historyList) {
            @Override
            protected int resolveViewType(SquareBean item) {
                return resolveLayout(item);
            }

            @Override
            protected void bindData(@NonNull SmartViewHolder holder, List item, SquareBean model, int position, int viewType) {
                bindItem(holder, item, model, position, viewType);
            }

            protected int resolveLayout(SquareBean bean) {
                return R.layout.item_textview_grey;
            }

            protected void bindItem(@NonNull SmartViewHolder holder, List pendingList, SquareBean bean, int position, int viewType) {

                // The row shows the square's summary, not a title.
                holder.setTextById(R.id.simple_title, bean.getSummary());
                // A new listener is set on every bind, replacing any listener left on a recycled
                // holder, and it captures this row's bean.
                holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(SquareHistoryFragment.this.getContext(), SuperDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getId());
                        bundle.putString("mId", bean.getmId());
                        // The detail screen receives the item's id and mId together with a fixed
                        // fun value of 2.
                        bundle.putInt("fun", 2);
                        intent.putExtras(bundle);
                        SquareHistoryFragment.this.startActivity(intent);
                    }
                });
            }
        };
        historyRecyclerView.setAdapter(historyAdapter);
    }

    @Override
    public void onEventReceived(EventMessage eventMessage) {
        super.onEventReceived(eventMessage);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (v.getId() == R.id.write) {

        }
    }

    /**
     * Created with the no-argument constructor, so the handler is bound to the Looper of the
     * thread that constructs the fragment. Any message it handles shows emptyView and hides
     * progressBar.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    @Override
    public void initEventBus() {
        // The flag is set before delegating, so it is already true when the base implementation
        // runs.
        registerEventBus = true;
        super.initEventBus();
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, so the caller is left to add the returned view to a
        // parent.
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

    private List<String> mTempList = new ArrayList<>();
}
