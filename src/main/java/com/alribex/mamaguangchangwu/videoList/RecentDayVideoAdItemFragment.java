/*
 * Shows one day's page as a pull-to-refresh, load-more list of RemenBean videos fetched from
 * "/getRecentList". onCreateViewLazy reads the category from its arguments and builds the
 * RecyclerView adapter over items. Refresh resets page to 1 and load-more adds one; each then
 * calls requestPage, and the first page is requested at the end of setup. Request callbacks
 * compare their page with the page field to drop stale answers and to roll back after an error.
 * handleResponse replaces the list for page 1 and appends for later pages.
 */
package com.alribex.mamaguangchangwu.videoList;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.util.DialogUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.jgl.baselibrary.model.RemenBean;
import com.shizhefei.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import toast.ToastUtil;

public class RecentDayVideoAdItemFragment extends LazyFragment {
    private BaseRecyclerAdapter adapter;

    private String categoryName;
    /**
     * Backs the adapter and is compared with fresh page-1 data to decide whether to replace the
     * list.
     */
    List<RemenBean> items = new ArrayList<>();
    private String tabName;
    private int categoryId;

    RefreshLayout refreshLayout;
    private ProgressBar progressBar;
    private TextView emptyView;

    /**
     * The highest page requested so far; callbacks compare against it to tell current responses
     * from stale ones.
     */
    private int page = 1;
    private boolean loading = false;
    public String haokanAdId = null;
    public int remenType = 0;

    /**
     * Static accessors let the anonymous listeners and callbacks below read and change the page
     * and view fields.
     */
    static TextView getEmptyView(RecentDayVideoAdItemFragment fragment) {
        return fragment.emptyView;
    }


    static void setPage(RecentDayVideoAdItemFragment fragment, int page) {
        fragment.page = page;
    }


    static boolean isLoading(RecentDayVideoAdItemFragment fragment) {
        return fragment.loading;
    }


    static int getPage(RecentDayVideoAdItemFragment fragment) {
        return fragment.page;
    }
    @Override
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {


        // Inflated as the lazy fragment's preview layout.
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

    static ProgressBar getProgressBar(RecentDayVideoAdItemFragment fragment) {
        return fragment.progressBar;
    }

    /**
     * Any message makes the empty view visible and hides the progress bar.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            getEmptyView(RecentDayVideoAdItemFragment.this).setVisibility(View.VISIBLE);
            getProgressBar(RecentDayVideoAdItemFragment.this).setVisibility(View.GONE);
        }
    };



    /**
     * method is the response kind reported by TrStatic.request. Kind-1 data is ignored beyond page
     * 1. On page 1, a kind-2 result that is JSON-equal to the current items leaves the list
     * untouched; any other page-1 result replaces it. Later pages append, so page 3 adds its rows
     * after pages 1 and 2.
     */
    public void handleResponse(String text, final Integer method) {
        if (page > 1 && method == 1) {
            // responses of type 1 are only used for the first page
        } else {
            List data = ResultParser.fromJson(text, RemenBean.class).getDataList();

            if (page == 1) {
                // Skipping the replace when data is unchanged avoids rebinding the whole list;
                // each branch shows a short toast.
                if (method == 2 && TrStatic.jsonEquals(items, data)) {
                    ToastUtil.b("数据相同哦");
                } else {
                    ToastUtil.b("数据不同哦");
                    items.clear();
                    items.addAll(data);
                    adapter.replaceItems(items);
                }
            } else {
                // The rows are added both to items and to the adapter, so the next page-1
                // comparison sees the full list.
                items.addAll(data);
                adapter.appendItems(data);
            }

        }

    }
    public void prepareRequest() {


    }

    /**
     * Every query value is concatenated with "", so a null categoryName or haokanAdId is sent as
     * the text "null". The page argument is captured by the callback and compared with the current
     * page field there.
     */
    public void requestPage(final int page) {
        prepareRequest();

        RequestParams params = TrStatic.buildRequestParams("/getRecentList");
        params.addQueryStringParameter("category", "" + categoryName);
        params.addQueryStringParameter("page", "" + page);
        params.addQueryStringParameter("CategoryId", "" + categoryId);
        params.addQueryStringParameter("haokanAdId", "" + haokanAdId);
        params.addQueryStringParameter("remenType", "" + remenType);

        TrStatic.request(params, new TrStatic.XCallBack() {

            @Override
            public void onSuccess(String text, int method) {
                // The response is dropped when its page is beyond the current one. For example,
                // load-more asks for page 3, then a refresh sets page to 1; when the page-3 reply
                // arrives, 3 > 1, so it is ignored.
                if (page > getPage(RecentDayVideoAdItemFragment.this)) {
                    return;
                }
                // Kind-1 responses are applied only for page 1, matching the check inside
                // handleResponse.
                if (method == 1) {
                    if (page == 1) {

                        handleResponse(text, method);
                    }
                } else {

                    handleResponse(text, method);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The page is rolled back only if the failed request is still the latest. If page
                // 4 fails while page is 4, page becomes 3 and the next load-more asks for 4 again.
                // Page 1 never goes below 1.
                if (page > 1 && getPage(RecentDayVideoAdItemFragment.this) == page)
                    setPage(RecentDayVideoAdItemFragment.this, page - 1);
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Both indicators are stopped whatever started the request, on success, error or
                // cancel.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }


        });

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
        remenType  = getArguments().getInt("remenType");
        setContentView(R.layout.recentday_video_item_item);
        WrapRecyclerView recyclerView = (WrapRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span in a vertical staggered grid gives a single-column list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setEmptyText("暂无更新视频");
        // The view type is the layout resource id from resolveLayout, so each type inflates its
        // own layout.
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter(items) {
            @Override
            protected int resolveViewType(Object item) {
                return resolveLayout((RemenBean) item);
            }

            // Items with remenType 1001 use the ad layout and get no binding here. Other items get
            // a click that plays the video, a title, and an author that falls back to the app
            // label. The cover image is loaded only when one is set.
            protected void bindItem(SmartViewHolder holder, final List list, final RemenBean bean, int currentPosition, int viewType) {
                if(bean.getRemenType() != 1001){
                    holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // App ids 15 and 16 play through playSpecialVideo; all others use
                            // playVideo.
                            if (TrStatic.getAppIdInt() == 15 || TrStatic.getAppIdInt() == 16)
                                DialogUtils.playSpecialVideo(bean);
                            else
                                DialogUtils.playVideo(bean);
                        }
                    });
                    holder.setTextById(R.id.remen_title, bean.getTitle());
                    if (bean.getVideoAuthor() != null) {
                        holder.setTextById(R.id.author, bean.getVideoAuthor());
                    } else {
                        holder.setTextById(R.id.author, TrStatic.getAppLabel());
                    }

                    if (bean.getCoverImg() != null) {

                        holder.loadImage(R.id.remen_img, bean.getCoverImg(), RecentDayVideoAdItemFragment.this.getContext());
                    }

                }

            }

            @Override
            protected void bindData(SmartViewHolder smartViewHolder, List list, Object item, int currentPosition, int viewType) {
                bindItem(smartViewHolder,list,(RemenBean) item,currentPosition,viewType);
            }

            protected int resolveLayout(RemenBean bean) {
                if(bean.getRemenType() == 1001){
                    return R.layout.listitem_ad_native_express;
                }else {
                    return R.layout.item_video_heng_ad;
                }
            }
        });

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Posted with no delay, so the page change runs after the current listener call
                // returns, on the layout's thread.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When loading is true, the no-more-data state is set, but the page still
                        // advances and the request still goes out.
                        if (isLoading(RecentDayVideoAdItemFragment.this))
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        setPage(RecentDayVideoAdItemFragment.this, getPage(RecentDayVideoAdItemFragment.this) + 1);
                        requestPage((getPage(RecentDayVideoAdItemFragment.this)));
                    }
                },0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 is set before requesting, so replies from earlier load-more requests with
                // higher pages are dropped in onSuccess.
                setPage(RecentDayVideoAdItemFragment.this, 1);
                requestPage(getPage(RecentDayVideoAdItemFragment.this));
                // Clears any earlier no-more-data state so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false);
            }



        });

        //加载数据
        prepareRequest();
        // page is still 1 here, so this first load takes the page-1 path in handleResponse.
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
