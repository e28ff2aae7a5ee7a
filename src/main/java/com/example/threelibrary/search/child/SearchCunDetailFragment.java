/*
 * Shows one search category's results as a paged, single-column list, fetched from a path built
 * from cType, cSecondType and the URL-encoded search text in the fragment arguments. initView
 * reads those arguments, binds an adapter to the shared items list, makes load-more raise page and
 * call loadPage, then requests page 1. loadPage replaces the list for page 1 and appends for later
 * pages, and sets noMore once a page brings fewer than 20 entries. Tapping an item hands its mId
 * and name to DialogUtils.postEvent with code 2012; the join control, after a login check and a
 * confirm dialog, calls joinCun.
 */
package com.example.threelibrary.search.child;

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
import com.example.threelibrary.util.DialogUtils;
import com.example.threelibrary.util.ResultParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.XPopup;

//查看一个搜索类别的详情
public class SearchCunDetailFragment extends DLazyFragment {
    /**
     * These three values come from the arguments in initView and form the request path, so they
     * must be read before the first loadPage.
     */
    private String searchContent ;
    private String cType ;
    private String cSecondType ;
    private BaseRecyclerAdapter adapter;
    /**
     * The same list object is handed to the adapter when it is built, and loadPage keeps it in
     * step with what is shown.
     */
    List items = new ArrayList();
    /**
     * Starts at 1 and is raised only by the load-more listener, just before it requests that page.
     */
    private int page = 1;
    /**
     * Set once a page returns fewer than 20 entries; nothing here sets it back to false.
     */
    private boolean noMore = false;
    public void loadPage(final int pageNo) {
        // Only the first page shows the loading popup; later pages rely on the load-more footer,
        // which onFinished closes.
        if (pageNo ==1){
            loadingPopup.show();
        }
        // Only the search text is encoded, so spaces or slashes in it stay inside one path
        // segment; the two type values go in unchanged.
        RequestParams request = TrStatic.buildRequestParams(TrStatic.apiHost+"/searchContent/"+cType+"/"+cSecondType+"/"+android.net.Uri.encode(searchContent));
        request.addQueryStringParameter("page", "" + pageNo);
        TrStatic.requestWithCache(request, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String content, int status) {
                if (pageNo >1 && status ==1){
                    //非第一页时忽略 status 为 1 的回调
                    return;
                }
                // The response is parsed into SuperBean entries, and this collection drives both
                // the end-of-list check and the list update.
                Collection dataList = ResultParser.parseObject(content, SuperBean.class).getDataList();
                // 20 is treated as a full page: 20 entries leave more pages possible, while 13 or
                // 0 set noMore, so the next load-more shows the no-more-data state.
                if (dataList.size()< 20){
                    noMore =true;
                }
                if (pageNo==1){
                   // An empty first page shows the no_content text, and tapping it closes the host
                   // activity.
                   if (dataList.size() ==0){
                       findView(R.id.no_content).setVisibility(View.VISIBLE);
                       findView(R.id.no_content).setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               getActivity().finish();
                           }
                       });
                       findTextView(R.id.no_content).setText("没有搜索到你要的内容吆,请换一个搜索词重新搜索。或者你可以反馈给客服吆。");
                   }else {
                       findView(R.id.no_content).setVisibility(View.GONE);
                   }
                    // For status 2, if the new first page matches the current items by JSON
                    // comparison, the adapter is left untouched; any other case, including status
                    // 1, clears and refills the list.
                    if (status==2 && TrStatic.jsonEquals(items , dataList)){
                        com.orhanobut.logger.Logger.d("数据相同哦");
                    }else{
                        com.orhanobut.logger.Logger.d("数据不同哦");
                        items.clear();
                        items.addAll(dataList);
                        adapter.replaceItems(items);
                    }
                }else{
                    // Later pages are added to both the backing list and the adapter.
                    items.addAll(dataList);
                    adapter.appendItems(dataList);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error or cancel, so the popup always closes; the
                // refresh and load-more indicators are ended one second later.
                loadingPopup.dismiss();
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        // This default layout is replaced in initView by the search-result layout.
        return inflater.inflate(R.layout.layout_preview, container, false);
    }
    public RefreshLayout refreshLayout; private TextView messageView;
    private ProgressBar progressBar ;
    /**
     * 完成上拉下拉功能
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The search-result layout is set before the base initView runs; the recyclerView,
        // refreshLayout and no_content views used here are looked up in it.
        setContentLayout(R.layout.fragment_search_book);
        super.initView(savedInstanceState);
        // Missing keys give null, which is then built into the request path as text.
        searchContent = getArguments().getString("searchContent", null);
        cType = getArguments().getString("cType", null);
        cSecondType = getArguments().getString("cSecondType", null);
        RecyclerView mRecyclerView = (RecyclerView) findView(R.id.recyclerView);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span in a vertical staggered grid gives a plain single column.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(
                adapter = new BaseRecyclerAdapter(items) {
                    @Override
                    protected int resolveViewType(Object o) {
                        return getItemLayout((SuperBean) o);
                    }

                    @Override
                    protected void bindData(SmartViewHolder holder, List models, Object o, int position, int viewType) {
                        bindItem(holder, models, (SuperBean) o, position, viewType);
                    }

                  protected    int getItemLayout(final SuperBean bean) {
                        // Every result uses the same item layout whatever its data.
                        return R.layout.item_detail_action;
                    }

                    protected  void bindItem( SmartViewHolder holder, List models, final SuperBean bean, int position, int viewType){
                        holder.loadImage(R.id.title_img,
                                        bean.getCoverImg(), SearchCunDetailFragment.this.context);
                        holder.setTextById(R.id.item_title,bean.getName());
                        holder.setTextById(R.id.intro,bean.getContactName());
                        SuperTextView mSuperTextView =(SuperTextView) holder.getChildView(R.id.guanzhu) ;
                        // The follow control in the shared item layout is always hidden here.
                        mSuperTextView.setVisibility(View.GONE);
                        // The join control shows only when checkJoinedVillage(false) reports no
                        // village joined.
                        if (TrStatic.checkJoinedVillage(false)){
                            holder.getChildView(R.id.in_cun).setVisibility(View.GONE);
                        }else{
                            holder.getChildView(R.id.in_cun).setVisibility(View.VISIBLE);
                        }
                        holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("queryCunMId", bean.getmId());
                                bundle.putString("title", bean.getName());
                                DialogUtils.postEvent(2012, bundle);
                            }
                        });
                        holder.getChildView(R.id.in_cun).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passing true to the login check comes before the confirm dialog,
                                // so joinCun runs only for a logged-in user.
                                if (TrStatic.checkLoggedIn(true)){
                                    showJoinDialog(bean);
                                }
                            }
                        });
                    }
                }
        );

        refreshLayout = (RefreshLayout) findView(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // A zero-delay post runs the page load after the current listener call returns.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                       // Once noMore is set, each further load-more only marks the footer as
                       // finished and page stops growing.
                       if ( noMore){
                           refreshlayout.finishLoadMoreWithNoMoreData();
                           return;
                       }
                        page ++;
                        loadPage(page);
                    }
                }, 0);
            }
        });
        loadPage(page);
    }
    @Override
    protected void unregisterEventBus(){
        super.unregisterEventBus();
        // Pending message 1 is dropped so the handler does not change views after the bus is
        // unregistered.
        handler.removeMessages(1);
    }
    /**
     * On any message the handler shows messageView and hides progressBar; it does not check the
     * message code.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            messageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

        }
    };

    public void showJoinDialog(final SuperBean bean){
        // Confirming runs joinCun 200 ms later, after the dialog has begun closing; cancelling
        // only schedules an empty task.
        new XPopup.Builder(context).asConfirm("入村提醒", "是否要加入"+bean.getName(), "暂不加入", "确定加入", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        joinCun(bean);
                    }
                }, 200);
            }
        }, new OnCancelListener() {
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

    public void joinCun(final SuperBean bean){
        loadingPopup.show();
        // The village is identified by getId, not the mId used for the detail event, and
        // relationType is always 1.
        RequestParams request = TrStatic.buildRequestParams("/inCun");
        request.addQueryStringParameter("cunId", "" +bean.getId() );
        request.addQueryStringParameter("relationType", "1");
        TrStatic.requestWithCache(request, new TrStatic.XCallBack() {

            @Override
            public void onSuccess(String content, int status) {
                loadingPopup.dismiss();
                // Only status 2 counts as joined: it shows the welcome toast and posts event 10009
                // with the bean 200 ms later, while any other status just closes the popup.
                if (status==2){
                    TrStatic.showToastMessage("欢迎加入——"+bean.getName());
                    x.task().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            postEvent(10009,bean);
                        }
                    }, 200);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request closes the popup and tells the user to try again later.
                loadingPopup.dismiss();
                TrStatic.showToastMessage("加入失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                loadingPopup.dismiss();
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
