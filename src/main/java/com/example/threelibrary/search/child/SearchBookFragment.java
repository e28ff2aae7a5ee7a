/*
 * Searches for books and lists the results page by page in a single-column list with
 * pull-to-load-more. The search text, type and second type come from the fragment arguments and
 * form the request path, and the page number is sent as a query parameter. loadPage runs once for
 * page 1, and each load-more raises the page and calls it again. Until a page returns fewer than
 * 20 items, after which further loads are refused. Results for page 1 replace the list, unless a
 * result flagged 2 matches the current data, and later pages are appended. Each finished request
 * closes the refresh and load-more indicators one second later.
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

import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.BookInfo;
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

public class SearchBookFragment extends DLazyFragment {

    /**
     * Keeps the same list object as dataList, so both must be updated together for the list and
     * the display to stay in step.
     */
    private BaseRecyclerAdapter adapter;

    public RefreshLayout refreshLayout;
    List dataList = new ArrayList();

    private String searchContent;

    private String contentType;
    private String contentSecondType;
    private int page = 1;
    /**
     * Set to true only in onSuccess, when a page has fewer than 20 items, and never set back, so
     * once set no further page is requested.
     */
    private boolean noMoreData = false;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_search_book);
        super.initView(savedInstanceState);

        // Arguments must be supplied when the fragment is created; this code reads them without
        // checking for null.
        searchContent = getArguments().getString("searchContent",null);
        contentType = getArguments().getString("cType",null);
        contentSecondType = getArguments().getString("cSecondType",null);

        RecyclerView gv = (RecyclerView) findViewById(R.id.recyclerView);

        gv.setItemAnimator(new DefaultItemAnimator());
        gv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));//设置为垂直布局，这也是默认的
        // Every BookInfo uses the single layout list_item_book, so the list has one view type.
        adapter = new BaseRecyclerAdapter<BookInfo>(dataList) {

            @Override
            protected int resolveViewType(BookInfo o) {
                return bookItemLayout(o);
            }

            @Override
            protected void bindData(SmartViewHolder holder,List list, BookInfo a,int i, int i1) {
                bindBookItem(holder,list,a,i,i1);
            }

            protected int bookItemLayout(BookInfo bookInfo){
                return R.layout.list_item_book;
            }

            protected void bindBookItem(SmartViewHolder smartViewHolder, List itemList, BookInfo a, int i,int i1){
                smartViewHolder.setTextById(com.example.threelibrary.R.id.tv_title,a.getTitle());
                smartViewHolder.setTextById(com.example.threelibrary.R.id.tv_describe,a.getContent());
                if (a.getCoverImg()!=null)
                smartViewHolder.loadImage(com.example.threelibrary.R.id.iv_cover,a.getCoverImg(),getContext());

                // Tapping the row opens the item by its id and source through DialogUtils.
                smartViewHolder.getChildView(com.example.threelibrary.R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.openContent(a.getmId(),a.getFromWhere());
                    }
                });
            }

        };
        gv.setAdapter(adapter);

        refreshLayout = (RefreshLayout)findViewById(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A delay of 0 defers the work to a later pass of the main loop instead of running
                // it inside the listener callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (noMoreData){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // The page advances and the request is sent only while more data remains.
                        page = page + 1;
                        loadPage(page);


                    }
                }, 0);
            }
        });
        // Loads the first page as soon as the view is set up. page is still 1 here.
        loadPage(page);

    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        // Pending messages with code 1 are dropped when the fragment unregisters, so the handler
        // cannot update views afterwards.
        messageHandler.removeMessages(1);


    }



    /**
     * Any message shows the empty text and hides the loading bar.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            emptyText.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };

    /**
     * The parameter shadows the field, so inside the callback page means the page this request
     * asked for, not the current field value.
     */
    public void loadPage(int page){

        // The path order is type, then second type, then the query text, which is percent-encoded.
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost+"/searchContent/"+contentType+"/"+contentSecondType+"/"+android.net.Uri.encode(searchContent));
        params.addQueryStringParameter("page", ""+page);
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int i) {

                // The second argument is the flag passed in by requestWithCache. For page 1 every
                // result is used, while for later pages a result flagged 1 is ignored.
                if (page<=1||i!=1){
                    Collection itemArrayList = ResultParser.parsePage(result, BookInfo.class).getDataList();

                    //2 得到数据，加载到views
                    if (itemArrayList.size()<20){
                        noMoreData = true;
                    }
                    if (page==1){
                        if (itemArrayList.size()==0){
                            findViewById(R.id.no_content).setVisibility(View.VISIBLE);
                            // When the first page is empty, tapping the notice closes the whole
                            // activity so the user can search again.
                            findViewById(R.id.no_content).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getActivity().finish();
                                }
                            });
                            findTextViewById(R.id.no_content).setText("没有搜索到你要的内容吆,请换一个搜索词重新搜索。或者你可以反馈给客服吆。");
                        }else {
                            findViewById(R.id.no_content).setVisibility(View.GONE);
                        }
                        //缓存数据与当前相同时不更新
                        if (i==2&&TrStatic.jsonEquals(dataList,itemArrayList)){
                            //相同
                            toast.ToastUtil.show("数据相同哦");
                        }else {
                            toast.ToastUtil.show("数据不同哦");
                            //可以是加载或更新，现在是更新
                            dataList.clear();
                            dataList.addAll(itemArrayList);
                            adapter.replaceItems(dataList);
                        }
                    }else {
                        // Later pages are added both to the shared list and to the adapter, which
                        // gets only the new items.
                        dataList.addAll(itemArrayList);
                        adapter.appendItems(itemArrayList);
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                toast.ToastUtil.show("网络错误，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // This runs for every completed request, success or failure. After 1000 ms it ends
                // both the refresh and load-more animations, whichever one started the request.
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                },1000);
            }
        });
    }



    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(com.example.threelibrary.R.layout.layout_preview,container,false);
    }



    private ProgressBar loadingBar;
    private TextView emptyText;
}
