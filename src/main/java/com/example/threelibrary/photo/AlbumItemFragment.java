/*
 * Shows a two-column grid of albums for the category and fun type given in the arguments, with
 * pull-to-refresh, load-more and an add-album button. initView reads the arguments, builds the
 * adapter over dataList and wires refresh and load-more to loadPage. For fun types 301 and 302 it
 * shows the add-album bar only when isInCurrentList or isSelfUuid allows it. Each lazy resume
 * reloads page 1. loadPage asks getAlbumLists for a page through TrStatic.requestWithCache and
 * passes each result to onDataLoaded, which reads the shared page field to decide between
 * replacing and appending.
 */
package com.example.threelibrary.photo;

import android.content.Intent;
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

import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.AlbumBean;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.DialogUtils;
import com.example.threelibrary.util.ResultParser;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class AlbumItemFragment extends DLazyFragment {
    /**
     * Same list the adapter was built on; onDataLoaded clears and refills it for page 1 and
     * extends it for later pages.
     */
    List dataList=new ArrayList();
    private BaseRecyclerAdapter adapter;
    RefreshLayout refreshLayout;
    private TextView emptyText;
    private ProgressBar progressBar;
    private String category;
    private int categoryId;
    private String tabName;



    /**
     * Page of the latest request. Load-more increments it, refresh and lazy resume reset it to 1,
     * and a failed request can step it back by one.
     */
    private int page=1;

    private boolean refreshing=false;
    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        // Drops pending what-1 messages so uiHandler does not handle them after the fragment stops
        // listening.
        uiHandler.removeMessages(1);
    }

    private Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            emptyText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        // registerEventBus and the content layout are assigned before super.initView, so both are
        // already in place during that call.
        registerEventBus=true;

        setContentLayout(R.layout.fragment_album_item_item);
        super.initView(savedInstanceState);
        if(getArguments()!=null) {
            tabName = getArguments().getString("intent_String_tabName");
            categoryId = getArguments().getInt("CategoryId");
            category = getArguments().getString("category");
            // Bundle.getInt returns 0 for a missing key, so an absent fun value also triggers the
            // toast below.
            funType = getArguments().getInt("fun");
            if (funType == 0) {
                TrStatic.showToastMessage("接口错误，没有返回相册类型");
            }
        }else{
            // With no arguments, funType is not set here and category stays null, which later
            // requests send as the text null.
            TrStatic.showToastMessage("接口错误，没有返回相册类型");
        }


        RecyclerView recyclerView=(RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns, so albums are laid out side by side in a staggered grid.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));

        recyclerView.setAdapter(adapter=new BaseRecyclerAdapter(dataList) {
            @Override
            protected int resolveViewType(Object data) {
                return getItemLayout((AlbumBean) data);

            }

            @Override
            protected void bindData(SmartViewHolder holder, List payloads, Object data, int position, int viewType) {
                bindItem(holder, payloads, (AlbumBean) data, position, viewType);
            }
            protected int getItemLayout(AlbumBean data){
                return R.layout.remen;
            }

            protected void bindItem(SmartViewHolder holder, List payloads, AlbumBean bean, int position, int viewType)
            {
                holder.setTextById(R.id.remen_title, bean.getName());
                if(bean.getCoverImg()!=null)
                    holder.loadImage(R.id.remen_img, bean.getCoverImg(), getContext());
                holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writes mId and fun into the fragment's own arguments bundle, not a copy.
                        // Later readers of getArguments, such as the add-album intent, therefore
                        // see the last clicked album's mId.
                        Bundle bundle=getArguments();
                        bundle.putString("mId",bean.getMId());
                        bundle.putInt("fun",funType);
                        DialogUtils.show(2010,bundle);

                    }
                });
            }
        });



        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){

            // 加载下一页
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Zero delay defers the paging step to the layout's message queue, after the
                // current callback returns.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(refreshing){
                            refreshLayout.finishLoadMoreWithNoMoreData();


                        }
                        // The page advances even right after the no-more-data state is set;
                        // onError steps it back if this request fails.
                        page++;
                        loadPage(page);
                    }
                }, 0L);
            }

            // 重新加载第一页
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh neither clears the refreshing flag nor ends load-more here; onFinished
                // ends both indicators when the request completes.
                page=1;
                loadPage(page);
                refreshLayout.setNoMoreData(false);
            }
        });


        // Only fun types 301 and 302 decide the add-album bar here; for any other value its
        // visibility stays as the layout declares it.
        if  (funType ==301){
            if (isInCurrentList()){
                findViewById(R.id.add_album_wrap).setVisibility(View.VISIBLE);

            }else{
                findViewById(R.id.add_album_wrap).setVisibility(View.GONE);
            }
        }
        if  (funType ==302){
            if (isSelfUuid()){
                findViewById(R.id.add_album_wrap).setVisibility(View.VISIBLE);

            }else{
                findViewById(R.id.add_album_wrap).setVisibility(View.GONE);
            }
        }

        // Forwards the whole arguments bundle to AddAlbumActivity, including any mId or fun
        // written there by an album click.
        findViewById(R.id.add_album).setOnClickListener((v)->{
            Intent intent=new Intent();
            intent.putExtras(getArguments());
            intent.setClass(getContext(), AddAlbumActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onLazyResume() {
        // This reloads from page 1, so the list is replaced rather than appended to.
        page=1;
        loadPage(page);
        super.onLazyResume();

    }

    /**
     * Reads the page field rather than the page the response was for, so the branch taken follows
     * the latest request; type-1 results are ignored while the field is past 1.
     */
    public void onDataLoaded(String content, Integer loadType)
    {
        List newslist;
        if(page>1 && loadType==1) return;

        com.example.threelibrary.model.ResultBean web=ResultParser.fromJson(content,AlbumBean.class);
        newslist= web.getDataList();

        // A page-1 result of type 2 that jsonEquals finds equal to the current list only logs; any
        // other page-1 result replaces the list and resets the adapter.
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
            // Later pages append, and only the new items are given to the adapter.
            dataList.addAll(newslist);
            adapter.appendItems(newslist);

        }


    }
    public void loadPage(final int page){
        // cunMId comes from TrStatic.getVillageId. Every value is turned into text by string
        // concatenation, so a null becomes the text null.
        RequestParams params = createRequestParams(TrStatic.apiHost+"/getAlbumLists");
        params.addQueryStringParameter("category",""+category);
        params.addQueryStringParameter("page",""+page);
        params.addQueryStringParameter("fun",""+funType);
        params.addQueryStringParameter("cunMId",""+TrStatic.getVillageId());
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {

            @Override
            public void onSuccess(String result, int loadType) {
                // Type-1 results reach onDataLoaded only for page 1; type-2 results pass through
                // for any page.
                if(loadType==1){
                    if(page==1){
                        onDataLoaded(result,loadType);
                    }
                }else{
                    onDataLoaded(result,loadType);
                }



            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Steps back only if the cursor still equals the failed page. A failed page 4 with
                // the field at 4 sets it to 3, but a refresh that already set it to 1 is left
                // alone.
                if(page>1 && AlbumItemFragment.this.page==page){
                    AlbumItemFragment.this.page=page-1;
                }
            }

            @Override
            public void onFinished() {
                // Called after success or error, so both the refresh and load-more indicators end
                // whichever one is active.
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
