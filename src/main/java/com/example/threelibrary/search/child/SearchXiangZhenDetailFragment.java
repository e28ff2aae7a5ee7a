/*
 * Shows search results for a content type, a subtype and a search term as a single-column list,
 * loading page 1 when the view is set up and further pages from the refresh layout's load-more
 * callback. loadPage builds the request from the fragment arguments. Its callback either replaces
 * the list (page 1, with a JSON comparison when status is 2) or appends to it (later pages), and
 * sets noMoreData once a response holds fewer than 20 items. Each row opens a detail page on tap,
 * or can show a join button that leads through a login check and a confirmation dialog to
 * requestJoin. The page counter is shared between the load-more callback and loadPage's error
 * path.
 */
package com.example.threelibrary.search.child;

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

import com.allen.library.SuperTextView;
import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.ResultParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import toast.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import dialog.DialogFactory;

import dialoglistener.CancelListener;
import dialoglistener.ConfirmListener;

public class SearchXiangZhenDetailFragment extends DLazyFragment {

    /**
     * Read again in loadPage's onFinished, one second after each load, to close the refresh and
     * load-more indicators.
     */
    public RefreshLayout refreshLayout;
    /**
     * 搜索内容
     * 分类
     */
    private String searchContent;
    private String cType, cSecondType;
    /**
     * The same list object is handed to the adapter constructor; page 1 clears and refills it, and
     * later pages add to it.
     */
    List dataList = new ArrayList<>();
    /**
     * Advanced before each load-more request and stepped back when a later page fails; for
     * example, a failed page 3 resets it to 2, so the next load-more asks for page 3 again.
     */
    private int page = 1;
    private ProgressBar progressBar;
    private TextView contentView;
    private BaseRecyclerAdapter adapter;
    /**
     * Once true, each later load-more finishes with the no-more-data state instead of sending a
     * request.
     */
    private boolean noMoreData = false;

    @Override
    protected void initView(Bundle savedInstance) {
        setContentLayout(R.layout.fragment_search_book);
        super.initView(savedInstance);
        // getArguments() must not be null here; a missing key yields null, which string
        // concatenation in loadPage turns into the text "null" in the URL path.
        searchContent = getArguments().getString("searchContent", null);
        cType = getArguments().getString("cType", null);
        cSecondType = getArguments().getString("cSecondType", null);
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span in a vertical staggered grid lays the items out as a plain single-column list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is assigned inline so that loadPage can later call replaceItems and
        // appendItems on it.
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter(dataList) {
            @Override
            protected int resolveViewType(Object item) {
                // Every item maps to the same row layout, so the list has a single view type.
                return resolveLayout((SuperBean) item);
            }

            @Override
            protected void bindData(SmartViewHolder holder, List data, Object item, int position, int viewType) {
                bindItem(holder, data, (SuperBean) item, position, viewType);
            }

            protected int resolveLayout(SuperBean item) {
                return R.layout.item_xiangzhen_search;
            }

            protected void bindItem(SmartViewHolder holder, List list, final SuperBean bean, int position, int viewType) {
                holder.loadImage(R.id.title_img, bean.getCoverImg(), context);
                holder.setTextById(R.id.item_title,bean.getCityName()+"  ·  "+bean.getName());
                holder.setTextById(R.id.intro,bean.getContactName());
                SuperTextView guanzhu = (SuperTextView) holder.getChildView(R.id.guanzhu);
                guanzhu.setVisibility(View.GONE);
                // The join button is hidden when checkJoinedVillage(false) returns true and shown
                // otherwise, and this is re-evaluated on every bind.
                if (TrStatic.checkJoinedVillage(false)) {
                    holder.getChildView(R.id.in_cun).setVisibility(View.GONE);
                } else {
                    holder.getChildView(R.id.in_cun).setVisibility(View.VISIBLE);
                }
                holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping anywhere on the row opens the detail page for this row's bean.
                        TrStatic.openBaikePage(bean);

                    }
                });
                holder.getChildView(R.id.in_cun).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The confirmation dialog only appears when checkLoggedIn(true) returns
                        // true.
                        if (TrStatic.checkLoggedIn(true)) {
                            showJoinDialog(bean);
                        }
                    }
                });
            }


        });
        refreshLayout = (RefreshLayout) findView(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A zero delay defers the work to a later pass of the layout's message queue
                // instead of running it inside the listener call.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Checked before the increment, so the page counter does not advance once
                        // the end has been reached.
                        if (noMoreData) {
                            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                            return;
                        }
                        page++;
                        loadPage(page);
                    }
                }, 0);
            }
        });

        // The first load runs as part of view setup; later pages come only from load-more.
        loadPage(page);
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflates layout_preview as the container view; initView separately sets
        // fragment_search_book as the content layout.
        return inflater.inflate(R.layout.layout_preview, container, false);
    }


    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        // Drops any pending what=1 message, so the handler does not touch the views after the
        // event bus is unregistered.
        handler.removeMessages(1);
    }

    /**
     * 显示入村确认弹窗
     *
     */
    public void showJoinDialog(final SuperBean bean) {

        // The message includes the bean's name, and the confirm path calls requestJoin for that
        // same bean.
        new DialogFactory.ConfirmDialogBuilder(context).
                asConfirm("入村提醒", "是否要加入" + bean.getName(), "暂不加入", "确定加入",
                        new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // requestJoin runs 200 ms after confirmation rather than inside
                                // the dialog callback.
                                x.task().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        // 加入乡村  网络请求
                                        requestJoin(bean);


                                    }
                                }, 200);

                            }
                        }, new CancelListener() {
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
        // The loading popup is shown only for the first page, yet onFinished dismisses it after
        // every page.
        if (page == 1) {
            loadingPopup.show();
        }
        // With cType "a", cSecondType "b" and search term "x y", the path ends in
        // /searchContent/a/b/x%20y, because Uri.encode escapes the space; the page number goes in
        // a query parameter.
        RequestParams entity = TrStatic.buildRequestParams(TrStatic.apiHost + "/searchContent/" + cType + "/" + cSecondType + "/" + Uri.encode(searchContent));
        entity.addQueryStringParameter("page", page + "");
        TrStatic.requestWithCache(entity, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int status) {
                // For pages after the first, a callback with status 1 is dropped entirely, while
                // page 1 handles status 1 through the final else branch below.
                if (page > 1) {
                    if (status == 1) {
                        return;
                    }
                }
                Collection result_list = ResultParser.parse(result, SuperBean.class).getDataList();

                // A page with 12 items sets the flag; a page with exactly 20 does not, so one more
                // request follows, and an empty result from it then sets the flag.
                if (result_list.size() < 20) {
                    noMoreData = true;

                }
                if (page == 1) {
                    if (result_list.size() == 0) {
                        // An empty first page shows the no_content view, and tapping that view
                        // finishes the hosting activity.
                        findView(R.id.no_content).setVisibility(View.VISIBLE);
                        findView(R.id.no_content).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getActivity().finish();
                            }
                        });
                        findTextView(R.id.no_content).setText("\u6ca1\u6709\u641c\u7d22\u5230\u4f60\u8981\u7684\u5185\u5bb9\u5406,\u8bf7\u6362\u4e00\u4e2a\u641c\u7d22\u8bcd\u91cd\u65b0\u641c\u7d22\u3002\u6216\u8005\u4f60\u53ef\u4ee5\u53cd\u9988\u7ed9\u5ba2\u670d\u5406\u3002");
                    } else {
                        findView(R.id.no_content).setVisibility(View.GONE);
                    }

                    if (status == 2) {
                        // With status 2 the new list is compared with the current one; when they
                        // match, the method returns and leaves the list and adapter untouched.
                        if (TrStatic.jsonEquals(dataList, result_list)) {
                            ToastUtil.show("数据相同哦");
                            return;
                        } else {
                            ToastUtil.show("数据不同哦");
                            // Clearing and refilling the shared list before replaceItems keeps
                            // dataList in step with the adapter's items.
                            dataList.clear();
                            dataList.addAll(result_list);

                            adapter.replaceItems(dataList);
                        }
                    } else {
                        ToastUtil.show("数据不同哦");
                        dataList.clear();
                        dataList.addAll(result_list);
                        adapter.replaceItems(dataList);
                    }

                } else {
                    // Later pages are appended to dataList and also passed to appendItems.
                    dataList.addAll(result_list);
                    adapter.appendItems(result_list);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (page > 1) {
                    // The outer field is qualified because the parameter shadows it; rolling back
                    // lets the next load-more retry the failed page.
                    SearchXiangZhenDetailFragment.this.page = page - 1;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {

                // Runs after success or error, so the popup is dismissed even when a later page
                // fails.
                loadingPopup.dismiss();
                //加载完数据设置为不刷新状态，将下拉进度收起来

                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Both indicators are closed one second after any load, whichever gesture
                        // started it.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });

    }
    /**
     * 请求入村
     *
     * @param bean
     */
    public void requestJoin(final SuperBean bean) {
        loadingPopup.show();
        RequestParams params = TrStatic.buildRequestParams("/inCun");
        // The join request carries the bean's id as cunId and a relationType of 1.
        params.addQueryStringParameter("cunId",bean.getId()+"");
        params.addQueryStringParameter("relationType","1");// 固定1
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int status) {

                loadingPopup.dismiss();
                // Only status 2 shows the welcome toast and, 200 ms later, posts event 10009 with
                // the bean; other statuses just dismiss the popup.
                if (status == 2) {
                    TrStatic.showToast("欢迎加入——" + bean.getName());
                    x.task().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            postEvent(10009, bean);


                        }
                    }, 200);


                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed join shows a retry message; the loading popup is still dismissed in
                // onFinished.
                TrStatic.showToastMessage("加入失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                loadingPopup.dismiss();
            }
        });

    }

    /**
     * Every message, whatever its what value, shows contentView and hides progressBar.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            contentView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);


        }
    };
}
