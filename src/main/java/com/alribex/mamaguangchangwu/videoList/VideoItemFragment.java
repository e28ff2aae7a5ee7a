/*
 * Shows one category's items in a single-column RecyclerView, loaded page by page from the
 * getHaokanList endpoint, with pull-to-refresh and load-more. onCreateViewLazy reads the category
 * from the arguments, builds the adapter over the shared dataList and calls loadData for page 1.
 * Refresh and load-more change the page field and then call loadData again. A reply reaches
 * handleResult only if it is for the page that is still current; page 1 replaces the list and
 * later pages append to it. The page field is shared by the listeners, the callbacks in loadData
 * and handleResult, and it is moved back when a later page fails.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.DialogUtils;
import com.example.threelibrary.util.ResultParser;
import com.jgl.baselibrary.model.RemenBean;
import com.shizhefei.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class VideoItemFragment extends LazyFragment {
    private int categoryId;
    private String tabName;
    private ProgressBar loadingBar;
    private TextView emptyView;
    /**
     * Every message, whatever its what value, shows the empty view and hides the loading bar;
     * onDestroyViewLazy removes pending messages with what 1 so none of them runs after the view
     * is gone.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            emptyView.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };
    private String category;

    @Override
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        // Placeholder layout that LazyFragment shows until onCreateViewLazy sets the real content
        // view.
        return inflater.inflate(R.layout.layout_preview, container,false);
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        handler.removeMessages(1);
    }

    RefreshLayout refreshLayout;
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // getArguments() must not be null here. Only category is sent with requests; tabName and
        // categoryId are stored but not read anywhere in this class.
        tabName = getArguments().getString("intent_String_tabName");
        categoryId = getArguments().getInt("CategoryId");
        category = getArguments().getString("category");
        setContentView(R.layout.fragment_video_item_item);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span in vertical orientation, so the items form a single column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        // The adapter is built on dataList itself, and handleResult changes that same list before
        // handing it back through replaceItems.
        adapter = new BaseRecyclerAdapter(dataList) {

            //根据数据实体模型，返回item布局ID
            @Override
            protected int resolveViewType(Object itemModel) {
                return getItemLayout((RemenBean) itemModel);
            }

            @Override
            protected void bindData(SmartViewHolder holder, List list, Object itemModel, int position, int viewType) {
                bindItem(holder, list, (RemenBean) itemModel, position, viewType);
            }

            // Every item uses this one layout, so resolveViewType returns R.layout.remen for each
            // model.
            protected int getItemLayout(RemenBean liver) {
                return R.layout.remen;// item项的资源内容
            }

            /**
             * 绑定数据时调用
             */
            protected void bindItem(SmartViewHolder holder, List list, final RemenBean liver, int position, int viewType) {
                holder.setTextById(R.id.remen_title,liver.getTitle());
                if (liver.getCoverImg()!=null){
                    holder.loadImage(R.id.remen_img,liver.getCoverImg(),VideoItemFragment.this.getContext());
                }
                holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 视图类型为 15 或 16 时使用另一种展示方式
                        if (TrStatic.getAppIdInt() == 15 || TrStatic.getAppIdInt() == 16) {
                            DialogUtils.showAlternate(liver);
                        }else {
                            DialogUtils.showDetail(liver);
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Even with a delay of 0, the step is posted to the layout's message queue, so it
                // runs after this callback returns rather than inside it.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isLoadingMore){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // The page moves forward before the request is sent, e.g. from 3 to 4;
                        // onError in loadData moves it back to 3 if that request fails.
                        page = page + 1;
                        loadData(page);
                    }
                },0);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Resetting to 1 makes late replies for deeper pages fail the page check in
                // onSuccess. setNoMoreData(false) turns load-more back on after it was marked as
                // having no more data.
                page=1;
                loadData(page);
                refreshLayout.setNoMoreData(false);
            }
        });
        // First load, with page still at its starting value of 1.
        loadData(page);

    }
    /**
     * Untyped list of RemenBean items, shared with the adapter.
     */
    List dataList = new ArrayList();

    private BaseRecyclerAdapter adapter;
    private int page = 1;
    private boolean isLoadingMore = false;
    public void handleResult(String result, Integer what){
        // Replies with what 1 are dropped once past the first page, so they never overwrite or
        // extend later pages. loadData drops replies for a page that is no longer current, so the
        // field page is the page the request was sent for.
        if (page>1&&what == 1){
           return;
        }
        // For page 1 with what 2, the shown list is replaced only when TrStatic.jsonEquals reports
        // that the new list differs, so identical data is not redrawn.
        List list = ResultParser.parse(result,RemenBean.class).getDataList();
        if (page == 1){
            if (what == 2){
                if (TrStatic.jsonEquals(dataList,list)){
                     com.orhanobut.logger.Logger.d("数据相同哦");
                }else {
                    com.orhanobut.logger.Logger.d("数据不同哦");
                    dataList.clear();
                    dataList.addAll(list);
                    adapter.replaceItems(dataList);
                }
            }else {
                com.orhanobut.logger.Logger.d("数据不同哦");
                dataList.clear();
                dataList.addAll(list);
                adapter.replaceItems(dataList);
            }

        }else {
            // Later pages are added both to dataList and, through a separate call, to the adapter.
            dataList.addAll(list);
            adapter.appendItems(list);
        }
    }
    public void loadData(final int page) {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.baseUrl + "/getHaokanList");
        // "" + category sends the text "null" if the category argument was absent.
        params.addQueryStringParameter("category" , "" + category);
        params.addQueryStringParameter("page" , "" + page);
          TrStatic.sendRequest(params,new TrStatic.XCallBack() {
            @Override
            public void onError(Throwable error, boolean isOnCallback) {
                // Only a failed later page that is still current moves back. For example, if the
                // field is 4 and request 4 fails, the field becomes 3 and the next load-more asks
                // for 4 again. Page 1 is never lowered to 0.
                if (page > 1 && VideoItemFragment.this.page == page) {
                    VideoItemFragment.this.page = page - 1;
                }
            }

            @Override
            public void onSuccess(String result, int what) {
               // Here the parameter page shadows the field. A reply whose page no longer matches
               // the field, after a refresh or another load-more, is dropped.
               if (page != VideoItemFragment.this.page) {
                   return;
               }
               // Replies with what 1 are passed on only for page 1; replies with any other what
               // value are passed on for every page.
               if (what == 1){
                   if (page == 1){
                       handleResult(result,what);
                   }
               }else {
                   handleResult(result,what);
               }
            }

            @Override
            public void onFinished() {
                // Both indicators are stopped after every request, whichever gesture started it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }
}
