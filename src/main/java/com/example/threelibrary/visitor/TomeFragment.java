/*
 * Shows a paged list of users from the /toMeList endpoint, filtered by the fun type and the
 * optional listByuuid from the arguments, with a follow toggle on each row and a header row
 * holding visitor totals. initView reads the arguments, sets the title bar, sends the first page
 * and totals requests, then builds the recycler view and attaches the refresh layout. loadVisitors
 * serves the first load, pull-to-refresh and load-more, using the shared page, lastCreateTime and
 * noMoreData fields to pick what to request and whether to replace or append. dataList backs the
 * adapter, so each change to it is followed by replaceItems or appendItems.
 */
package com.example.threelibrary.visitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.CommonBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.DialogUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class TomeFragment extends DLazyFragment {
    RefreshLayout refreshLayout;
    FrameLayout decorView;

    private LoadingPopupView loadingPopup14;
    public View headerView;

    /**
     * Backing list handed to the adapter; loadVisitors clears and refills it on page 1 and appends
     * to it on later pages, and the follow toggle rebinds from it.
     */
    List<UserInfo> dataList = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    /**
     * Page number sent with each list request; 1 means a fresh list that replaces dataList, and
     * anything higher appends to it.
     */
    private int page = 1;
    /**
     * Set once a response brings fewer than 20 items; load-more then ends without a request until
     * a refresh clears it.
     */
    private boolean noMoreData = false;
    /**
     * Cursor sent as lastCreateTime: the current time for the first page or a refresh, otherwise
     * the createTime of the last item held.
     */
    long lastCreateTime = System.currentTimeMillis();
    private String listByUuid = null;

    /**
     * Optional text for the title bar, read from the title argument and only used when the title
     * bar is shown.
     */
    private String title=null;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_to_me);
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            listByUuid = getArguments().getString("listByuuid");
            title = getArguments().getString("title");
            // Bundle.getInt yields 0 when the key is absent, which is reported with a toast, yet
            // loading still goes ahead with fun 0.
            funType = getArguments().getInt("fun");
            if (funType == 0) {
                TrStatic.showToastMessage("接口错误，没有返回相册类型");
            }
        } else {
            TrStatic.showToastMessage("接口错误，没有返回相册类型");
        }
        // With queryCunMId set, the title bar is hidden when it equals TrStatic.getVillageId() and
        // shown otherwise, with the title argument as its text when one was passed.
        if(StringUtils.isNotEmpty(queryCunMId)){
            if(queryCunMId.equals(TrStatic.getVillageId())){
                findViewOrNull(R.id.title_layout).setVisibility(View.GONE);
            }else{
                findViewOrNull(R.id.title_layout).setVisibility(View.VISIBLE);
                if(StringUtils.isNotEmpty(title)){
                    findTextView(R.id.title).setText(title);
                }
            }
        }
        // Runs after the block above, so a listByuuid hides the title bar even where that block
        // made it visible.
        if (listByUuid != null) {
            findView(R.id.title_layout).setVisibility(View.GONE);
        }
        loadingPopup14 = TrStatic.createLoadingPopup(getActivity());
        // The first page and the totals are requested before the recycler view and the header
        // below are set up.
        loadVisitors();
        loadVisitorTotal();
        WrapRecyclerView recyclerView = (WrapRecyclerView) findView(R.id.recyclerView);
        headerView = LayoutInflater.from(context).inflate(R.layout.item_visitor_header, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TrStatic.dpToPx(30));
        // Unlike the other visitor list, the header stays visible here, since it carries the
        // totals.
        headerView.setLayoutParams(layoutParams);

        recyclerView.setEmptyText("还没有访客哦");
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A one-column staggered grid, so rows stack vertically as a plain list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemViewCacheSize(100);
        RecyclerView.RecycledViewPool recycledViewPool1 = new RecyclerView.RecycledViewPool();
        recycledViewPool1.setMaxRecycledViews(R.layout.fragment_square_imageview, 100);
        recyclerView.setRecycledViewPool(recycledViewPool1);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(R.layout.fragment_square_imageview, 100);
        decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        // The adapter is built on dataList itself, so the fragment and the adapter share the same
        // items.
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<UserInfo>(dataList) {
            @Override
            protected int resolveViewType(UserInfo ImgBean) {
                return getItemLayout(ImgBean);
            }

            @Override
            protected void bindData(SmartViewHolder holder, List items, UserInfo model, int position, int viewType) {
                bindItem(holder, items, model, position, viewType);
            }

            // Every row uses item_visitor, so the adapter has a single view type.
            protected int getItemLayout(UserInfo item) {
                return R.layout.item_visitor;
            }

            protected void bindItem(SmartViewHolder holder, List items, final UserInfo user, int position, int viewType) {
                // Tapping the row opens the user's profile through a SuperBean that carries only
                // the uuid.
                holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SuperBean superBean = new SuperBean();
                        superBean.setUuid(user.getUuid());
                        DialogUtils.openUser(superBean);
                    }
                });
                holder.loadImage(R.id.title_img, user.getAvatar(), getActivity());
                holder.setTextById(R.id.item_title, user.getNickname());
                holder.setTextById(R.id.intro, user.getCreated_at());

                holder.getChildView(R.id.guanzhu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TrStatic.checkLoggedIn(true)) {
                            // Chooses the request from the local flag. The flag is flipped right
                            // after sending, before any response arrives; a failed request flips
                            // it back.
                            if (user.isHasGuanzhu()) {
                                cancelFollow(user);
                            } else {
                                follow(user);
                            }
                            user.setHasGuanzhu(!user.isHasGuanzhu());
                            // Rebinding the whole list redraws the button with the flipped flag.
                            adapter.replaceItems(dataList);
                        }
                    }
                });


            }

        });
        adapter.setAnimationEnabled(false);
        recyclerView.addHeaderView(headerView);

        refreshLayout = (RefreshLayout) findView(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout sender) {
                // Posted with a zero delay, so the page change runs on a later pass of the view's
                // message queue rather than inside the listener call.
                sender.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (noMoreData) {
                            sender.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // Example: after page 1 returns 20 items, page becomes 2 and
                        // lastCreateTime takes the createTime of item 20, and loadVisitors sends
                        // both values.
                        page = page + 1;
                        if (dataList != null && dataList.size() > 0) {
                            lastCreateTime = dataList.get(dataList.size() - 1).getCreateTime();
                        } else {
                            lastCreateTime = System.currentTimeMillis();
                        }
                        loadVisitors();
                    }
                }, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting cursor, page and noMoreData before loading makes the response replace
                // the list as page 1; the totals are not reloaded on refresh.
                lastCreateTime = System.currentTimeMillis();
                page = 1;
                noMoreData = false;
                loadVisitors();
                refreshLayout.setNoMoreData(false);
            }
        });
    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
    }

    /**
     * Sends the unfollow request; on error the flag is set back to true, undoing the flip made by
     * the click handler, and the list is rebound.
     */
    public void cancelFollow(UserInfo user) {
        RequestParams params = TrStatic.buildRequestParams("/delGuanzhu");
        params.addQueryStringParameter("friendUuid", user.getUuid());
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int funCut) {
                TrStatic.showToast("已取消关注");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                user.setHasGuanzhu(true);
                adapter.replaceItems(dataList);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Same flow as the other visitor list, but against /toMeList with the village id sent as
     * cunId; callers set page and cursor first.
     */
    public void loadVisitors() {
        RequestParams params = createRequestParams(TrStatic.apiHost + "/toMeList");
        params.addQueryStringParameter("cunId", TrStatic.getVillageId() + "");
        params.addQueryStringParameter("fun", funType + "");
        params.addQueryStringParameter("lastCreateTime", lastCreateTime + "");
        params.addQueryStringParameter("page", page + "");
        if (!StringUtils.isEmpty(listByUuid)) {
            params.addQueryStringParameter("listByuuid", listByUuid + "");
        }
        // The loading popup only covers page 1; later pages rely on the refresh layout's footer.
        if (page == 1) {
            loadingPopup14.show();
        }
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int funCut) {
                if (page == 1) {
                    loadingPopup14.dismiss();
                }
                // On a later page, a response with funCut 1 is dropped before parsing, so it
                // neither appends nor changes noMoreData.
                if (page > 1 && funCut == 1) {
                    return;
                }
                List<UserInfo> list = ResultParser.parseDataList(result, UserInfo.class).getDataList();

                // Twenty is taken as a full page: 7 rows mark the end and switch the footer to
                // no-more-data, while 20 rows keep load-more enabled.
                if (list.size() < 20) {
                    noMoreData = true;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                if (page == 1) {
                    // The empty-result toast only shows for a page-1 funCut 2 response while a
                    // listByuuid filter is set.
                    if (funCut == 2 && !StringUtils.isEmpty(listByUuid) && list.size() == 0) {
                        TrStatic.showToast("该用户还没有发表过夸夸");
                    }
                    // When a page-1 funCut 2 response matches what is shown, as judged by
                    // jsonEquals, dataList is kept and only rebound; otherwise it is replaced
                    // wholesale.
                    if (funCut == 2 && TrStatic.jsonEquals(dataList, list) ) {
                        com.orhanobut.logger.Logger.d("数据相同哦");
                        adapter.replaceItems(dataList);
                    } else {
                        com.orhanobut.logger.Logger.d("数据不同哦");

                        dataList.clear();
                        dataList.addAll(list);
                        adapter.replaceItems(dataList);
                    }

                } else {
                    // Later pages go into both the backing list and the adapter through
                    // appendItems, without a full rebind.
                    dataList.addAll(list);
                    adapter.appendItems(list);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // Runs after success or error alike, closing the footer, the refresh header and the
            // popup, so a failed load does not leave them spinning.
            @Override
            public void onFinished() {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                loadingPopup14.dismiss();
            }
        });
    }

    /**
     * Counterpart of cancelFollow: sends the follow request and on error sets the flag back to
     * false, then rebinds.
     */
    public void follow(UserInfo toUser) {
        RequestParams params = TrStatic.buildRequestParams("/guanzhu");
        params.addQueryStringParameter("friendUuid", toUser.getUuid());

        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int funCut) {
                TrStatic.showToast("关注成功");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                toUser.setHasGuanzhu(false);
                adapter.replaceItems(dataList);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
    ///查询我的总访客量
    public void loadVisitorTotal() {
        // Sends no extra parameters; the result is parsed as a CommonBean whose data supplies the
        // all-time and today counts for the header.
        RequestParams params = createRequestParams(TrStatic.apiHost + "/toMeListTotal");
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int funCut) {
                SuperBean superBean = ResultParser.parseData(result, CommonBean.class).getData();
                // Both header texts show the returned values only when the bean and both counts
                // are non-null; if either count is missing, both fields show two dashes instead.
                if (superBean != null && superBean.getVisitor_total()  != null && superBean.getVisitor_totay_today() != null && headerView != null) {
                    ((TextView) headerView.findViewById(R.id.visitor_total)).setText(superBean.getVisitor_total());
                    ((TextView) headerView.findViewById(R.id.visitor_totay_today)).setText(superBean.getVisitor_totay_today());

                } else {
                    ((TextView)headerView.findViewById(R.id.visitor_total)).setText("--");
                    ((TextView)headerView.findViewById(R.id.visitor_totay_today)).setText("--");
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // Closes the refresh layout's indicators the same way the list request does, whether
            // the totals request succeeded or failed.
            @Override
            public void onFinished() {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

            }
        });
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

}
