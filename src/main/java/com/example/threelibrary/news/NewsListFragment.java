/*
 * Shows one news category as a single-column list that loads one page at a time from the
 * getBaiduImgs endpoint. Tapping an item opens its article page. initView reads the category from
 * the arguments, wires pull-to-refresh and load-more to loadPage, builds the adapter over dataList
 * and requests page 1. loadPage sends the request and routes each success into onDataLoaded, which
 * replaces dataList for page 1 and appends to it for later pages. The page field is the shared
 * cursor: load-more advances it, refresh resets it to 1, and a failed request can move it back.
 */
package com.example.threelibrary.news;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.detail.SuperDetailActivity;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.ResultParser;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class NewsListFragment extends DLazyFragment {
    // 调用新闻接口时传递的字段
    private String category;
    private TextView emptyText;
    private ProgressBar progressBar;
    private int categoryId;
    private String tabName;
    private BaseRecyclerAdapter adapter;
    /**
     * Backing list handed to the adapter; onDataLoaded clears and refills it for page 1 and
     * extends it for later pages, so it mirrors what is shown.
     */
    List dataList=new ArrayList();
    RefreshLayout refreshLayout;

    /**
     * Page number of the most recent request, starting at 1.
     */
    private int page=1;

    private boolean refreshing=false;


    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        // Drops pending uiHandler messages whose what is 1, so none of them are handled after the
        // fragment stops listening.
        uiHandler.removeMessages(1);
    }

    /**
     * Any message, whatever its what value, shows the empty text and hides the progress bar.
     */
    private Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            emptyText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };



    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Expects the fragment to have been created with an arguments bundle carrying these keys.
        tabName = getArguments().getString("intent_String_tabName");
        categoryId = getArguments().getInt("CategoryId");
        category = getArguments().getString("category");
        setContentLayout(R.layout.fragment_video_item_item);





        refreshLayout = (RefreshLayout) findView(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){

            // 加载下一页
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Posting with zero delay runs the paging step on the layout's message queue after
                // the current callback returns, instead of inside it.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(refreshing){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // page advances before the request is sent, and onError moves it back if
                        // that request fails.
                        page++;
                        loadPage(page);
                    }
                }, 0L);
            }

            // 重新加载第一页
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state so a list that reached its end can page again
                // after a refresh.
                refreshing=false;
                refreshLayout.setNoMoreData(false);
                page=1;
                loadPage(page);
                // Ends any load-more indicator still showing while page 1 reloads; onFinished ends
                // the refresh indicator when the request completes.
                refreshLayout.finishLoadMore();

            }
        });
        RecyclerView recyclerView=(RecyclerView) findView(R.id.recyclerView);

        // Keeps up to 200 off-screen item views bound, and lets the pool hold up to 200 recycled
        // views for the view type equal to that layout id.
        recyclerView.setItemViewCacheSize(200);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(R.layout.remen_height_auto, 200);
        recyclerView.setRecycledViewPool(pool);



        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));

        // View types are layout ids: resolveViewType returns getItemLayout, which is news_item for
        // every bean.
        recyclerView.setAdapter(adapter=new BaseRecyclerAdapter(dataList) {
            @Override
            protected int resolveViewType(Object data) {
                return getItemLayout((SuperBean) data);

            }

            @Override
            protected void bindData(SmartViewHolder holder, List payloads, Object data, int position, int viewType) {
                bindItem(holder, payloads, (SuperBean) data, position, viewType);
            }
            protected int getItemLayout(SuperBean data){
                return R.layout.news_item;
            }

            protected void bindItem(SmartViewHolder holder, List payloads, SuperBean bean, int position, int viewType)
            {
                // The title is parsed as HTML, so tags in it are rendered rather than shown as
                // text.
                holder.setTextById(R.id.my_topic_title_text, Html.fromHtml(bean.getTitle()));
                if(bean.getCoverImg()!=null)
                    holder.loadImage(R.id.my_topic_image, bean.getCoverImg(), context);
                final Intent intent = new Intent();
                intent.setClass(context, SuperDetailActivity.class);
                // The intent and bundle are created on each bind but filled only at click time,
                // from the bean bound to this holder.
                final Bundle args = new Bundle();
                holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        args.putInt("fun",3);
                        args.putString("webTitle", bean.getTitle());
                        args.putString("title", bean.getTitle());
                        args.putString("mId", bean.getmId());
                        // SuperDetailActivity receives fun 3 and a URL built as baseUrl plus
                        // /article/ plus the bean's mId.
                        args.putString("webUrl", TrStatic.baseUrl+"/article/"+ bean.getmId());

                        intent.putExtras(args);
                        startActivity(intent);
                    }
                });
            }
        });
        // The first page is requested as soon as the views are set up.
        NewsListFragment.this.loadPage(page);


    }


    /**
     * Uses the page field, so the result is treated as belonging to whichever page was requested
     * last.
     */
    public void onDataLoaded(String content, Integer loadType)
    {
        onDataLoaded(content, loadType, page);
    }

    private void onDataLoaded(String content, Integer loadType, int page)
    {
        List newslist;

        // This checks the page that was requested, not the field, which may have moved since.
        if(page>1 && loadType==1) return;

        com.example.threelibrary.model.ResultBean web= ResultParser.fromJson(content,SuperBean.class);
        newslist= web.getDataList();

        // A page-1 result of type 2 that TrStatic.jsonEquals finds equal to the current list is
        // only logged, leaving the adapter untouched. Any other page-1 result replaces the whole
        // list.
        if(page==1){
            //如果是新加载的数据与原来的数据相同，则无需刷新

            if ((loadType == 2) && TrStatic.jsonEquals(dataList,newslist))
            {
                com.orhanobut.logger.Logger.d("数据相同哦");
            }else{
                com.orhanobut.logger.Logger.d("数据不同哦");
                //而如果不同则需要更新数据
                dataList.clear();
                dataList.addAll(newslist);
                adapter.replaceItems(dataList);
            }

        }else{
            // Later pages are appended, and only the new items go to the adapter, so existing rows
            // stay in place.
            dataList.addAll(newslist);
            adapter.appendItems(newslist);
        }



    }
    public void loadPage(final int page){
        RequestParams params = TrStatic.buildParams(TrStatic.baseUrl+"/getBaiduImgs");
        params.addQueryStringParameter("category",""+category);
        params.addQueryStringParameter("page",""+page);
        TrStatic.sendRequest(params, new TrStatic.XCallBack() {

            @Override
            public void onSuccess(String result, int loadType) {
                // Type-1 results are used only for page 1. For example, a type-1 result for page 3
                // is dropped here, while a type-2 result for any page is passed on.
                if(loadType==1){
                    if(page==1){
                        onDataLoaded(result,loadType,page);
                    }
                }else{
                    onDataLoaded(result,loadType,page);
                }



            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolls back only if no other request has moved the cursor since. With the field
                // at 3 and a failed page 3, the field becomes 2, so the next load-more asks for 3
                // again. If a refresh has already set it to 1, the failure leaves it alone.
                if(page>1 && NewsListFragment.this.page==page){
                    NewsListFragment.this.page=page-1;
                }
            }

            @Override
            public void onFinished() {
                // Runs after both success and error, ending both indicators whichever of them
                // started this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }


}
