/*
 * Shows the page for an ad category (remenType 1001 in the host) as a single-column list with
 * pull-to-refresh and load-more. onCreateViewLazy reads the category from its arguments and builds
 * an adapter over items. Each row uses either an ad layout or the remen layout. Refresh sets page
 * to 1 and load-more adds one; both then call requestPage, which setup also calls once at the end.
 */
package com.alribex.mamaguangchangwu.videoList;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.jgl.baselibrary.model.RemenBean;
import com.shizhefei.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class VideoAdItemFragment extends LazyFragment {
    private BaseRecyclerAdapter adapter;

    private String categoryName;
    /**
     * The list the adapter is built over; the adapter shows whatever this holds.
     */
    List<RemenBean> items = new ArrayList<>();
    private String tabName;
    private int categoryId;

    RefreshLayout refreshLayout;
    private ProgressBar progressBar;
    private TextView emptyView;

    /**
     * The current page number; refresh resets it to 1 and load-more increments it before calling
     * requestPage.
     */
    private int page = 1;
    private boolean loading = false;
    public String haokanAdId = null;

    /**
     * Static accessors let the anonymous listeners below read and change the page and view fields.
     */
    static TextView getEmptyView(VideoAdItemFragment fragment) {
        return fragment.emptyView;
    }


    static void setPage(VideoAdItemFragment fragment, int page) {
        fragment.page = page;
    }


    static boolean isLoading(VideoAdItemFragment fragment) {
        return fragment.loading;
    }


    static int getPage(VideoAdItemFragment fragment) {
        return fragment.page;
    }
    @Override
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {


        // Inflated as the lazy fragment's preview layout.
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

    static ProgressBar getProgressBar(VideoAdItemFragment fragment) {
        return fragment.progressBar;
    }

    /**
     * Any message makes the empty view visible and hides the progress bar.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            getEmptyView(VideoAdItemFragment.this).setVisibility(View.VISIBLE);
            getProgressBar(VideoAdItemFragment.this).setVisibility(View.GONE);
        }
    };



    public void prepareRequest() {


    }

    /**
     * Receives the page number the listeners have just stored in the page field.
     */
    public void requestPage(final int page) {
        prepareRequest();

    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        //第一次初始化
        tabName = getArguments().getString("intent_String_tabName");
        // The arguments bundle is filled by the host's getFragmentForPage; without it
        // getArguments() returns null and these reads throw.
        categoryId = getArguments().getInt("CategoryId");
        categoryName = getArguments().getString("category");
        haokanAdId  = getArguments().getString("haokanAdId");
        setContentView(R.layout.fragment_video_item_item);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span in a vertical staggered grid gives a single-column list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter(items) {
            @Override
            protected int resolveViewType(Object item) {
                return resolveLayout((RemenBean) item);
            }

            // Every row gets its adapter position in the num view. For ad rows, the express
            // container is emptied, so a recycled holder does not keep child views from an earlier
            // binding.
            protected void bindItem(SmartViewHolder holder, final List list, final RemenBean bean, int currentPosition, int viewType) {
                    holder.setTextResource(R.id.num, currentPosition);
                if(bean.getRemenType() == 1001){
                    ((FrameLayout)holder.getChildView(R.id.iv_listitem_express)).removeAllViews();
                }

            }

            @Override
            protected void bindData(SmartViewHolder smartViewHolder, List list, Object item, int currentPosition, int viewType) {
                bindItem(smartViewHolder,list,(RemenBean) item,currentPosition,viewType);
            }

            protected int resolveLayout(RemenBean bean) {
                // The returned layout id is also the view type, so ad rows and remen rows are
                // recycled separately.
                if(bean.getRemenType() == 1001){
                    return R.layout.listitem_ad_native_express;
                }else {
                    return R.layout.remen;
                }
            }
        });

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Posted with no delay, so the page change runs after the current listener call
                // returns.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When loading is true, the no-more-data state is set, but the page still
                        // advances and requestPage is still called.
                        if (isLoading(VideoAdItemFragment.this))
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        setPage(VideoAdItemFragment.this, getPage(VideoAdItemFragment.this) + 1);
                        requestPage((getPage(VideoAdItemFragment.this)));
                    }
                },0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the page to 1 before requesting and clears any earlier no-more-data state
                // so load-more works again.
                setPage(VideoAdItemFragment.this, 1);
                requestPage(getPage(VideoAdItemFragment.this));
                refreshLayout.setNoMoreData(false);
            }



        });

        //加载数据
        requestPage(page);

    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Drops queued messages with what 1, so the handler cannot touch views after they are
        // destroyed.
        resultHandler.removeMessages(1);
    }

}
