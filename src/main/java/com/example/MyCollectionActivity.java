/*
 * Lists the user's collected items in a one-column pull-to-refresh list, fetched page by page from
 * the collectList endpoint and deleted through the newcollect endpoint. Pages append to the shared
 * items list, which the adapter mirrors, while refresh resets to page 1 and replaces everything. A
 * page with fewer than 20 entries sets lastPage, after which load-more stops. Deletion takes two
 * calls in order: the confirmation stores the row index with setDeletePosition, then calls
 * deleteCollect, whose success handler removes that index from items and updates the adapter.
 */
package com.example;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.recycler.BaseListAdapter;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback.CancelledException;
import org.xutils.http.RequestParams;

public class MyCollectionActivity  extends MusicBaseActivity implements AdapterView.OnItemClickListener {

    RefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter; page loads, refreshes and deletes all change it, so
     * its indices must match adapter rows.
     */
    List items = new ArrayList();
    private BaseListAdapter adapter;
    private int page = 1;
    /**
     * Set once a page comes back short; only a refresh clears it.
     */
    private boolean lastPage = false;
    /**
     * Stays -1 until a delete confirmation sets it; deleteCollect's success handler uses it as a
     * list index, so it must be set before deleteCollect is called.
     */
    private int deletePosition = -1;

    // Lets the delete confirmation remember which row is being removed
    static void setDeletePosition(MyCollectionActivity activity, int deletePosition) {
        activity.deletePosition = deletePosition;
    }

    public void deleteCollect(final int likeId) {
        String url = TrStatic.apiHost + "/newcollect";
        RequestParams entity = TrStatic.buildRequestParams(url);
        entity.addQueryStringParameter("status","2");
        entity.addQueryStringParameter("likeId",likeId+"");
        entity.addQueryStringParameter("fun",1+"");
        TrStatic.requestWithCache(entity, new TrStatic.XCallBack() {
            public int hashCode() {
                Log.d("tbtbtb", "错误3");
                return super.hashCode();
            }

            @Override
            public void onSuccess(String result, int cacheType) {
                TrStatic.showToastInContext(MyCollectionActivity.this,"删除成功");
                // Removes by index, because deletePosition is an int; example: confirming delete
                // on the third row stores 2 and removes items[2].
                items.remove(deletePosition);
                adapter.replaceItems(items);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.d("tbtbtb", "错误4" + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the loading indicator
                // stops in every case.
                loading.stopLoading();
                Log.d("tbtbtb", "完成");
            }
        });
    }
    public void loadCollectList(final int thePage) {
        String url = TrStatic.apiHost + "/collectList";
        RequestParams entity = TrStatic.buildRequestParams(url);
        entity.addQueryStringParameter("page",""+thePage);
        TrStatic.requestWithCache(entity, new TrStatic.XCallBack() {
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onSuccess(String result, int cacheType) {
                List tmList = ResultParser.parseEncodedList(result, SuperBean.class).getDataList();
                // A page size of 20 is assumed: 20 rows keeps paging open, while 13 rows sets
                // lastPage so the next load-more ends with no more data.
                if(tmList.size()<20){
                    lastPage=true;
                }

                // Page 1 (first load or refresh) replaces the whole list and ends the refresh
                // animation; later pages append to both items and the adapter.
                if(thePage==1){
                    // An empty first page shows the no_content view with text meaning "no
                    // favourites yet".
                    if(tmList.size()==0){

                        $(R.ViewIds.no_content).setVisibility(View.VISIBLE);
                        TextView text  = (TextView) $(R.ViewIds.no_content);
                        text.setText("暂无收藏");
                    }
                    items.clear();
                    items.addAll(tmList);
                    adapter.replaceItems(items);
                    refreshLayout.finishRefresh();
                }else{
                    items.addAll(tmList);
                    adapter.addItems(tmList);
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a page-1 failure needs to end the refresh as failed; load-more was already
                // finished when its request was sent.
                if(thePage==1){
                    refreshLayout.finishRefresh(false);
                }
                TrStatic.showToastInContext(MyCollectionActivity.this,"加载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        Minit(this);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.ViewIds.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is built over the same items object and kept in a field for the later
        // replaceItems and addItems calls.
        recyclerView.setAdapter(this.adapter = new CollectionAdapter(this,this.items));
        this.refreshLayout = (RefreshLayout) findViewById(R.ViewIds.refreshLayout);
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears lastPage.
                page=1;
                lastPage=false;
                loadCollectList(page);

                // Re-enables load-more after an earlier no-more-data state.
                refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onLoadMore(final RefreshLayout refresh) {
                // Posted with zero delay, so the check and the request run as a separate message
                // on the UI thread rather than inside the listener call.
                refresh.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(lastPage){
                            refresh.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // The next page is requested only while lastPage is false.
                        page++;
                        loadCollectList(page);
                        // Ends the load-more animation as soon as the request is sent; the new
                        // rows arrive later through addItems.
                        refresh.finishLoadMore();
                    }
                }, 0);

            }
        });
        loadCollectList(page);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void dobusiness(Context mContext, int actionType) {
    }



}
