package com.example.threelibrary;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.MessageTotalBean;
import com.example.threelibrary.notice.DiscussListActivity;
import com.example.threelibrary.notice.LikeListActivity;
import com.example.threelibrary.notice.SystemListActivity;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.RemenBean;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MessageFragment extends DLazyFragment implements View.OnClickListener{

    protected static SharedPreferences userPrefs;
    protected static SharedPreferences.Editor userPrefsEditor;

    private TextView emptyView;
    private ProgressBar loadingProgress;


    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentLayout(R.layout.fragment_message);
        super.initView(savedInstanceState);

        initHandler();

        userPrefs = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        userPrefsEditor = userPrefs.edit();

        initCategoryList();


        findViewById(R.id.SystemListActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                Intent intent = new Intent();
                Bundle args = new Bundle();
                args.putString("title", "系统通知");
                intent.putExtras(args);
                intent.setClass(getContext(), SystemListActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.bang_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                Intent intent = new Intent();
                Bundle args = new Bundle();
                args.putString("title", "收到的赞");
                intent.putExtras(args);
                intent.setClass(getContext(), LikeListActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.DiscussListActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                Intent intent = new Intent();
                Bundle args = new Bundle();
                args.putString("title", "收到的评论");
                intent.putExtras(args);
                intent.setClass(getContext(), DiscussListActivity.class);
                startActivity(intent);
            }
        });



        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        remenAdapter = new BaseRecyclerAdapter<RemenBean>(remenList) {

            @Override
            protected int resolveViewType(RemenBean bean) {
                return resolveRemenLayout(bean);
            }

            @Override
            protected void bindData(@NonNull SmartViewHolder holder, List list, RemenBean data, int position, int realPosition) {
                bindRemen(holder, list, data, position, realPosition);
            }

            protected int resolveRemenLayout(RemenBean data){
                return R.layout.remen;
            }


            protected void bindRemen(@NonNull SmartViewHolder holder, List list, final RemenBean remen, int position, int realPosition) {
                holder.setTextById(R.id.remen_title, remen.getName());
                if(remen.getCoverImg() != null) {
                    holder.loadImage(R.id.remen_img, remen.getCoverImg(), getContext());
                }
                holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        BaseApplication.instance.userSession.open(remen);
                    }
                });
            }
        };
        recyclerView.setAdapter(remenAdapter);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshlayout) {
                        if(noMoreData){
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        }
                        pageNo = pageNo + 1;
                        loadArticles(pageNo);
                        loadCategories();
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        pageNo = 1;
                        loadArticles(pageNo);
                        loadCategories();
                        refreshlayout.setNoMoreData(false);
                    }
                });
    }


    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        hideHandler.removeMessages(1);
    }


    @Override
    protected void onLazyResume() {
        loadUnreadCount();

        super.onLazyResume();
    }

    public void handleRemenResponse(String responseInfo){
        List<RemenBean> ll = ResultParser.parseList(responseInfo, RemenBean.class).getDataList();
        if(ll.size() == 0){
            noMoreData = true;
        }
        if(this.pageNo == 1) {
            remenList.clear();
            remenList.addAll(ll);
            remenAdapter.replaceItems(remenList);
            int count = ll.size();
        }else{
            remenList.addAll(ll);
            remenAdapter.appendItems(ll);
        }
    }

    public void loadCategories(){

        RequestParams params = TrStatic.buildParams("/getCategory");

        TrStatic.request(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String s, int afterExe) {

                List<LunBoItemBean> ll = ResultParser.parseList(s, LunBoItemBean.class).getDataList();
                categoryList.clear();
                categoryList.addAll(ll);
                categoryAdapter.replaceItems(categoryList);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    public void loadArticles(final int page){

        RequestParams params = TrStatic.buildParams("/articleListN");
        params.addQueryStringParameter("page", "" + page);

        TrStatic.request(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String s, int afterExe) {
                if(afterExe == 1) {
                    if(page == 1) {
                        handleRemenResponse(s);
                    }
                }else{
                    handleRemenResponse(s);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });


    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        Intent intent = new Intent();
    }

    List remenList = new ArrayList(), categoryList = new ArrayList(), noticeList = new ArrayList();
    private BaseRecyclerAdapter remenAdapter;
    private BaseRecyclerAdapter categoryAdapter;



    private Handler handler;
    private RecyclerView categoryRecyclerView;



    public void initCategoryList(){

        categoryRecyclerView = (RecyclerView) findViewById(R.id.categoryRecyclerView);
        categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        categoryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        categoryAdapter = new BaseRecyclerAdapter<LunBoItemBean>(categoryList) {

            @Override
            protected int resolveViewType(LunBoItemBean bean) {
                return resolveCategoryLayout(bean);
            }

            @Override
            protected void bindData(@NonNull SmartViewHolder holder, List list, final LunBoItemBean data, int position, int realPosition) {
                bindCategory(holder, list, data, position, realPosition);
            }

            protected int resolveCategoryLayout(LunBoItemBean data){
                return R.layout.category_remen;
            }


            protected void bindCategory(@NonNull SmartViewHolder holder, List list, final LunBoItemBean categoryBean, int position, int realPosition) {
                holder.setTextById(R.id.remen_title, categoryBean.getTitle());
                if(categoryBean.getCoverImg() != null) {
                    holder.loadImage(R.id.category_img, categoryBean.getCoverImg(), getContext());
                }
                TrStatic.bindLunBoItem(holder, categoryBean);
            }
        };
        categoryRecyclerView.setAdapter(categoryAdapter);

    }

    public void initHandler(){
        handler = new Handler() {


                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    int what = msg.what;
                }
        };
    }

    private RefreshLayout refreshLayout;
    private int pageNo = 1;
    private boolean noMoreData = false;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.layout_preview, parent, false);
    }


    private List pendingList = new ArrayList();



    public void loadUnreadCount(){

        RequestParams params = TrStatic.buildParams(TrStatic.apiHost + "/unReadNoticeNumbers");

        TrStatic.request(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String s, int afterExe) {
                if(afterExe == 2){
                    MessageTotalBean messageTotalBean = ResultParser.parseObject(s, MessageTotalBean.class).getData();
                    if(messageTotalBean.getNotice_tp_ststem_number() > 0){
                        findLabelById(R.id.SystemListActivityNum).setLabelText("" + messageTotalBean.getNotice_tp_ststem_number());
                        findLabelById(R.id.SystemListActivityNum).setVisibility(View.VISIBLE);
                    }else{
                        findLabelById(R.id.SystemListActivityNum).setVisibility(View.GONE);
                    }

                    if(messageTotalBean.getNotice_tp_like_number() > 0){
                        findLabelById(R.id.bang_like_num).setLabelText("" + messageTotalBean.getNotice_tp_like_number());
                        findLabelById(R.id.bang_like_num).setVisibility(View.VISIBLE);
                    }else{
                        findLabelById(R.id.bang_like_num).setVisibility(View.GONE);
                    }

                    if(messageTotalBean.getNotice_tp_replay_number() > 0){
                        findLabelById(R.id.DiscussListActivityNum).setLabelText("" + messageTotalBean.getNotice_tp_replay_number());
                        findLabelById(R.id.DiscussListActivityNum).setVisibility(View.VISIBLE);
                    }else{
                        findLabelById(R.id.DiscussListActivityNum).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });

    }

    // 显示提示文字并隐藏进度条
    private Handler hideHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            emptyView.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.GONE);
        }
    };
}
