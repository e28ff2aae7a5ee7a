/*
 * Lists the videos of one category from /getHaokanList, one page of results at a time. loadPage
 * sends each request through requestWithCache. Its callback drops answers for a page that is no
 * longer the current one, passes the rest to handleListResult, and steps the page counter back
 * when a later page fails. handleListResult replaces the list for page 1, unless a type-2 answer
 * equals what is shown. For later pages it appends. Tapping a card opens a video dialog whose
 * style depends on the app id.
 */
package com.example.threelibrary.videoList;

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
import com.example.threelibrary.util.DialogUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.RemenBean;
import com.shizhefei.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class VideoItemFragment extends LazyFragment {

    RefreshLayout refreshLayout;
    TextView tipView;
    ProgressBar loadingBar;
    private String tabName;
    /**
     * The page most recently asked for. The load-more and refresh listeners change it, and the
     * request callbacks compare against it to discard stale answers.
     */
    private int page=1;
    private int categoryId;
    private  boolean refreshing=false;

    private BaseRecyclerAdapter adapter;
    private String category ;


    /**
     * The backing list of shown rows. The adapter is built on it, and handleListResult keeps it in
     * step with what the adapter shows.
     */
    List items=new ArrayList();


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);


        tabName = getArguments().getString("intent_String_tabName");
        categoryId = getArguments().getInt("CategoryId");
        category = getArguments().getString("category");

        setContentView(R.layout.fragment_video_item_item);


        RecyclerView recyclerView1 =   (RecyclerView) findViewById(R.id.recyclerView);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView1.setItemAnimator(animator);
        recyclerView1.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));

        adapter = new BaseRecyclerAdapter<RemenBean>(items) {
            @Override
            protected int resolveViewType(RemenBean model) {
                return R.layout.remen;
            }


            @Override
            protected void bindData(SmartViewHolder holder, List list, final RemenBean model, int position, int viewType) {
                holder.setTextById(R.id.remen_title,model.getTitle());
                // A cover image is loaded only when present, scaled to the screen width minus
                // 10dp.
                if(model.getCoverImg()!=null){

                    holder.loadImageFitWidth(R.id.remen_img,model.getCoverImg(),
                                    VideoItemFragment.this.getContext(),
                                    TrStatic.getScreenWidth()-TrStatic.dpToPx(10)) ;
                }


                View remenRlt= holder.getChildView(R.id.parent);

                remenRlt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // App ids 15 and 16 get the styled video dialog, and every other app gets
                        // the plain one.
                        if(TrStatic.getAppIdInt()==15 || TrStatic.getAppIdInt()==16 ) {
                            DialogUtils.showStyledVideoDialog(model);
                        } else {
                            DialogUtils.showVideoDialog(model);
                        }
                    }
                });
            }

        };
        recyclerView1.setAdapter(adapter);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(refreshing){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // The page is advanced before the request, and loadPage's onError steps it
                        // back if this page fails.
                        page++;
                        loadPage(page);
                    }
                }, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 means a load-more answer still in flight for an older page
                // fails the page check in onSuccess and is dropped.
                page=1;
                loadPage(page);
                refreshLayout.setNoMoreData(false);
            }
        });

        loadPage(page);
    }
    @Override
    protected void onDestroyViewLazy() {

        super.onDestroyViewLazy();
        // Removes pending what=1 messages so handleMessage cannot run on the views after they are
        // destroyed.
        handler.removeMessages(1);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tipView.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };


    /**
     * objbtnId 1 on a page after the first is dropped. The page checked here is the field; loadPage
     * passes on only answers for the page the field still holds.
     */
    public void handleListResult(String re, Integer objbtnId){
        // cached results only matter for the first page
        if(page>1 && objbtnId.intValue()==1){
            return;
        }


        // Both branches below use this parsed list, whatever its source.
        List dataList   = ResultParser.parseResult(re, RemenBean.class).getDataList();

        // On page 1 the list is replaced. For example, a type-2 answer whose JSON equals the
        // current items only shows a toast and leaves the list untouched.
        if(page==1){

                    //如果重了就不执行 清空与重新赋值
                    if(objbtnId.intValue()==2 && TrStatic.jsonEquals(items,dataList)){
                     ToastUtil.show("数据相同哦");
                      return;


                    }else{
                        ToastUtil.show("数据不同哦");

                    }



            items.clear();
            items.addAll(dataList);
            // The same items list, now refilled, is handed to the adapter as its full content.
            adapter.replaceItems(items);

        }else{
            // Later pages grow both the local list and the adapter. For example, a page of 10 rows
            // adds 10 to each.
            items.addAll(dataList);
            adapter.appendItems(dataList);
        }

    }

    public void loadPage(final int page){
        String uriGetGeneralCategory = TrStatic.apiHost+ "/getHaokanList";
        RequestParams uploadParams= TrStatic.buildRequestParams(uriGetGeneralCategory);


        // Because of the string concatenation, a missing category argument is sent as the text
        // "null".
        uploadParams.addQueryStringParameter("category",""+category);
        uploadParams.addQueryStringParameter("page", ""+ page);
        TrStatic.requestWithCache(uploadParams, new TrStatic.XCallBack() {

            @Override
            public void onFinished() {

                // Both finish calls run, so whichever indicator is spinning stops, whether a
                // refresh or a load-more started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(String re, int objbtnId) {
                // The captured page is checked against the field. For example, if load-more asked
                // for page 3 and the user then refreshed (field now 1), the page-3 answer is
                // discarded.
                if(page!=VideoItemFragment.this.page){
                    return;
                }
                // A type-1 answer reaches handleListResult only for page 1, and handleListResult
                // checks the same rule again.
                if(objbtnId ==1){
                    if(page==1){
                        handleListResult(re,objbtnId);
                    }
                }else{
                    handleListResult(re,objbtnId);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a failed later page that is still current rolls the counter back. For
                // example, a failure on page 3 sets it to 2, so the next load-more asks for page 3
                // again. A failure on page 1 leaves it at 1.
                if(page>1 && page==VideoItemFragment.this.page){
                    VideoItemFragment.this.page--;
                    ToastUtil.show("加载失败");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

        });

    }
    @Override
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        // This placeholder layout is shown until the lazy view is created.
        View view=  inflater.inflate(R.layout.layout_preview, container, false);
        return view;
    }

 }
