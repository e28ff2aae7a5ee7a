/*
 * Shows a one-column list of video entries and ad entries fetched page by page from getHaokanList,
 * with pull-to-refresh and load-more. initView reads the tab arguments, builds the adapter over
 * the AdManager's dataList, wires the refresh layout, starts the ad load and requests page 1. The
 * page field ties the refresh listener, load-more runnable and request callbacks together: stale
 * answers are dropped and a failed later page is stepped back. Tapping a video picks an opening
 * route from the remote mask setting and the app id.
 */
package com.example.threelibrary.videoList;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.util.DialogUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.RemenBean;

import ad.AdManager;
import toast.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 视频列表
 */
public class VideoVideoAdItemFragment extends DLazyFragment {
    private String tabName;
    private String category;
    private int categoryId;
    /**
     * Page currently wanted: 1 at start and after refresh, raised by load-more, lowered by one
     * when that page's request fails while still current.
     */
    private int page = 1;
    private boolean noMoreData = false;
    private ProgressBar progressBar;
    private TextView hintText;
    public int remenType = 0;

    /**
     * Shared holder of the dataList, adapter and refresh layout used by initView, handleListResult
     * and the request callbacks.
     */
    public AdManager adManager = null;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hintText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_video_item_item);
        super.initView(savedInstanceState);
        // The fragment must be created with arguments, since getArguments() is used here without a
        // null check.
        tabName=getArguments().getString("intent_String_tabName");
        categoryId=getArguments().getInt("CategoryId");
        category=getArguments().getString("category");
        this.adManager = new AdManager(context);
        this.adManager.adId = getArguments().getString("haokanAdId");
        // The missing-id message is shown only when the debug server flag is set; the fixed
        // fallback below applies only when the app id is 16.
        if (StringUtils.isEmpty(this.adManager.adId) && BaseApplication.isDebugServer) {
            TrStatic.showMessage("缺少videoAdItemFragmentHaokanId");
        }
        if (StringUtils.isEmpty(this.adManager.adId)&& TrStatic.equalsInt(TrStatic.appId, 16)) {
            this.adManager.adId = "YOUR_HAOKAN_AD_ID";
        }
        remenType = getArguments().getInt("remenType");
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        // The adapter works over adManager.dataList and is also stored in adManager.adapter for
        // handleListResult to replace or append items.
        recyclerView.setAdapter(this.adManager.adapter = new BaseRecyclerAdapter<RemenBean>(this.adManager.dataList) {
            @Override
            protected int resolveViewType(RemenBean info) {
                // The layout resource id doubles as the view type, keeping ad rows and video rows
                // apart.
                return resolveLayoutId(info);
            }

            @Override
            protected void bindData(@NonNull SmartViewHolder holder, List data, RemenBean bean, int position, int viewType) {
                bindItem(holder, data, bean, position, viewType);
            }

            protected int resolveLayoutId(RemenBean info) {
                if (info.getRemenType() == 1001) {
                    return R.layout.listitem_ad_native_express;
                }
                return R.layout.item_video_heng_ad;
            }

            protected void bindItem(SmartViewHolder holder, List<RemenBean> data, RemenBean bean, int position, int viewType) {
                // Must agree with resolveLayoutId: entries with remenType 1001 were inflated with
                // the ad layout and are bound by the AdManager by position.
                if (bean.getRemenType() == 1001) {
                    adManager.bindAd(holder, position, R.id.iv_listitem_express);
                } else {
                    TrStatic.bindReadListeners(holder.getChildView(R.id.parent), bean.getTitle(), new TrStatic.OnReadClick() {
                        @Override
                        public void onClick(View view) {
                            // mask_status 1 sends every video to openMasked; otherwise app ids 15
                            // and 16 use openVideoForApp and all others openVideo. Example:
                            // mask_status 0, app id 15 → openVideoForApp.
                            if (BaseApplication.remoteConfig.mask_status == 1) {
                                DialogUtils.openMasked(bean);
                            } else {
                                if (TrStatic.getAppIdInt()==15 || TrStatic.getAppIdInt()==16){
                                    DialogUtils.openVideoForApp(bean);
                                } else {
                                    DialogUtils.openVideo(bean);
                                }
                            }
                        }
                    });
                    holder.setTextById(R.id.remen_title, bean.getTitle());
                    if (bean.getVideoAuthor() != null) {
                        holder.setTextById(R.id.author, bean.getVideoAuthor());
                    } else {
                        // When no author is given, the app's label fills the author field.
                        holder.setTextById(R.id.author, TrStatic.getAppLabel());
                    }
                    if (bean.getCoverImg() != null) {
                        holder.loadImage(R.id.remen_img, bean.getCoverImg(), getContext());
                    }
                }

            }
        });
        this.adManager.refreshLayout = (RefreshLayout) findView(R.id.refreshLayout);
        this.adManager.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page first makes any in-flight answer for a later page fail the
                // pageNumber check in onSuccess and be dropped.
                page = 1;
                requestVideoList(page);
                refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Posted with zero delay, so the page change and request run on a later pass of
                // the layout's message queue, not inside this listener call.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (noMoreData) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        page += 1;
                        requestVideoList(page);
                    }
                }, 0);
            }
        });

        // An ad loading failure is caught and logged so the list request below still runs.
        try {
            this.adManager.loadAd();
        } catch (Exception e) {
            Log.e("VideoVideoAdItem", "广告假设在失败");
        }

        requestVideoList(page);
    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        this.handler.removeMessages(1);
    }

    /**
     * Type 1 results count only on page 1. On page 1 the list is replaced, except that a type 2
     * result whose JSON equals the shown data is left alone. Example: page 1, type 1 → always
     * replaced; page 2, type 2 → appended.
     */
    public void handleListResult(String result, Integer type) {
        if (page > 1 && type==1) {
            return;
        }
        List<RemenBean> list = ResultParser.fromJson(result, RemenBean.class).getDataList();
        if (page == 1) {
            if (type == 2 && TrStatic.jsonEquals(this.adManager.dataList, list)) {
                ToastUtil.show("数据相同哦");
            } else {
                ToastUtil.show("数据不同哦");
                // The shared list is cleared and refilled before replaceItems, so
                // adManager.dataList matches what the adapter is given.
                this.adManager.dataList.clear();
                this.adManager.dataList.addAll(list);
                this.adManager.adapter.replaceItems(this.adManager.dataList);
            }
        } else {
            // Later pages go both into the shared list and into the adapter, keeping the two in
            // step.
            this.adManager.dataList.addAll(list);
            this.adManager.adapter.appendItems(list);
        }
    }

    public void requestVideoList(int pageNumber) {
        // The endpoint is built from TrStatic.apiBaseUrl plus the list path; every parameter goes
        // as a query string.
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiBaseUrl+"/getHaokanList");
        params.addQueryStringParameter("category", ""+category);
        params.addQueryStringParameter("page", ""+pageNumber);
        params.addQueryStringParameter("CategoryId", ""+categoryId);
        params.addQueryStringParameter("haokanAdId", ""+this.adManager.adId);
        params.addQueryStringParameter("remenType", ""+remenType);
        TrStatic.sendRequest(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String str, int type) {
                // Answers for a page other than the current one are ignored.
                if (pageNumber != page) {
                    return;
                }
                // A type 1 answer is used only for page 1; handleListResult repeats this guard
                // against the page field.
                if (type == 1) {
                    if (pageNumber != 1) {
                        return;
                    }
                    handleListResult(str, type);
                } else {
                    handleListResult(str, type);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Example: page 4 fails while page is still 4 → page becomes 3 and a failure toast
                // shows, so the next load-more asks for page 4 again; a failed page 1 leaves page
                // unchanged.
                if (pageNumber > 1 && pageNumber == page) {
                    page = pageNumber - 1;
                    ToastUtil.show("加载失败");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Refresh and load-more are both finished on every outcome, whichever gesture
                // started the request.
                RefreshLayout refreshLayout = adManager.refreshLayout;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    adManager.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }
}
