/*
 * Lists like notices in a paged, pull-to-refresh view, fetched from the noticeList endpoint with
 * msgType 4. onCreate builds the toolbar, a single-column RecyclerView and a BaseListAdapter over
 * the activity's notices list, then attaches the refresh and load-more listeners and requests page
 * 1. requestList carries the lastCreateTime cursor, and its callback forwards accepted results to
 * onDataLoaded, which replaces rows on page 1 and appends them on later pages. Load-more bumps
 * page and sets the cursor from the last row, and refresh resets page, cursor and noMoreData.
 * Tapping a row marks it read and opens the detail screen.
 */
package com.example.threelibrary.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allen.library.SuperTextView;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.detail.SuperDetailActivity;
import com.example.threelibrary.model.NoticeBean;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import app.square2.TrackListPage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 点赞信息
 */
public class LikeListActivity extends MusicBaseActivity {
    public TrackListPage controller;
    SmartRefreshLayout refreshLayout;
    /**
     * Shared with the adapter from construction on; onDataLoaded updates both together, and
     * load-more takes the cursor from its last element.
     */
    List<NoticeBean>  notices=new ArrayList<>();
    private boolean initialLoad = true;
    /**
     * createTime cursor sent with every request; it holds the current time until a load-more
     * replaces it with the last row's createTime.
     */
    long lastCreateTime=System.currentTimeMillis();
    /**
     * Becomes true once a response parses to an empty list and goes back to false only in
     * onRefresh.
     */
    private boolean noMoreData = false;
    private String title;
    private String placeholderTag = "wuqu";
    /**
     * 1 means the next parsed result replaces the list; any larger value means it is appended.
     */
    private int page=1;
    long sentinelTime = 999999999;
    private BaseListAdapter adapter;

    /**
     * Turns the response into NoticeBean items and merges them by page. An empty list sets
     * noMoreData. Example: with page at 3 and 5 items returned, those 5 are added to notices and
     * passed to adapter.addItems, so earlier rows stay.
     */
    public void onDataLoaded(String response, Integer fromCacheNet){
        List<NoticeBean> newestList = ResultParser.parseData(response, NoticeBean.class).getDataList();
        if (newestList.size() == 0) {
            noMoreData = true;
        }
        // Page 1 clears the list first, so repeated refreshes do not stack copies of the same
        // rows.
        if(page==1){
            notices.clear();
            notices.addAll(newestList);
            adapter.replaceItems(notices);

            // The "no likes" toast is shown only for an empty first page delivered with
            // fromCacheNet 2.
            if(newestList.size() == 0 && fromCacheNet == 2){//第一页没有数据时提示
                TrStatic.showToast("没有收到任何点赞哦");
            }
        }else{//新加载的
            notices.addAll(newestList);
            adapter.addItems(newestList);
        }
    }

    /**
     * Sends a noticeList request through TrStatic.requestWithCache with the current lastCreateTime
     * and msgType 4; the cursor must already be set by the caller.
     */
    public void requestList(int page){
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/noticeList");
        params.addQueryStringParameter("lastCreateTime", lastCreateTime + "");
        params.addQueryStringParameter("msgType", "4");
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int fromCacheNet) {
                // A result with fromCacheNet 1 returns here, so only other values are parsed.
                if (fromCacheNet == 1) {
                    return;
                }
                if (fromCacheNet == 1) {
                    if(page==1){
                        onDataLoaded(result, fromCacheNet);
                    }
                } else {
                    onDataLoaded(result, fromCacheNet);
                }
            }

            @Override
            public void onFinished() {
                // Stops both the load-more and the refresh indicator, since either listener may
                // have issued the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });

    }

    @Override
    public void doHandler(Message msg) {
        super.doHandler(msg);


    }
    @Override
    public void dobusiness(Context mContext,int runBusiness_count) {
            controller.selectItem(runBusiness_count);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//显示无标题

        setContentView(R.layout.activity_notice_like_list);

        Minit(this, true);
        // With no parameter bundle, title stays null and the toolbar title is not changed.
        if (paramBundle != null) {
            title = paramBundle.getString("title");
            mId = paramBundle.getString("mId");
        }


        Toolbar toolbar = findViewById(R.id.toolbar);
        if (title != null) {
            toolbar.setTitle(title);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WrapRecyclerView view = findViewById(R.id.musiclist_recyclerview);

        // 设置item动画
        view.setItemAnimator(new DefaultItemAnimator());
        // 创建布局管理
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        // One vertical span makes the staggered grid behave as a single-column list.
        view.setLayoutManager(layoutManager);
        // Adapter over the notices list; each item's type is its layout resource id.
        adapter = new BaseListAdapter(notices) {

            @Override
            protected int getItemType(Object notice) {
                return getItemLayout((NoticeBean) notice);
            }


            @Override
            protected void onBindItem(CommonViewHolder holder, List list, Object object, int pos, int item_pos) {
                bindItem(holder, list, (NoticeBean) object, pos, item_pos);
            }

            // All notices use message_item, so there is only one item type.
            protected int getItemLayout(NoticeBean notice) {
                return R.layout.message_item;
            }

            protected void bindItem(final CommonViewHolder holder, List list, final NoticeBean notice, int pos, int item_pos) {
                holder.loadImage(R.id.title_img, notice.getUserInfo().getAvatar(),thisActivity);
                holder.setText2(R.id.item_title, notice.getMsg());
                holder.setText2(R.id.intro, notice.getTitle());

                // The guanzhu view is visible only for unread notices, where readed differs from
                // 1.
                if(notice.getReaded()==1){//如果已读
                    SuperTextView st=(SuperTextView) holder.findView(R.id.guanzhu);
                    st.setVisibility(View.GONE);
                }else{//未读
                    SuperTextView st=(SuperTextView) holder.findView(R.id.guanzhu);
                    st.setVisibility(View.VISIBLE);
                }
                holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Updates the in-memory read flag and asks the adapter to refresh before
                        // sending markNoticeRead with relationMId.
                        notice.setReaded(1);
                        adapter.refresh();
                        TrStatic.markNoticeRead(notice.getRelationMId());//标记消息：已读取
                        // After a 200 ms delay posted through x.task(), opens SuperDetailActivity
                        // with the notice's funMId as mId and fun 2.
                        x.task().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent();
                                intent.setClass(thisActivity, SuperDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("mId", notice.getFunMId());
                                bundle.putInt("fun", 2);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }, 200);
                    }
                });
            }

        };
        view.setAdapter(adapter);

        refreshLayout=findViewById(R.id.musiclist_refreshlayout);
        OnRefreshLoadMoreListener refreshListener2 = new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                RefreshLayout layout = refreshLayout;

                // Posted with no delay, so the body runs on a later main-loop pass rather than
                // inside onLoadMore.
                layout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After an empty response, the footer is set to no-more-data; paging still
                        // continues below.
                        if (noMoreData) {
                            layout.finishLoadMoreWithNoMoreData();
                        }
                        page++;//加到下一页

                        // Next cursor is the createTime of the final row. For example, if the rows
                        // end at createTime 1700, then lastCreateTime=1700; with no rows, the
                        // current time is used.
                        if(notices !=null && notices.size()>0){
                            lastCreateTime=notices.get(notices.size()-1).getCreateTime();
                        }else{
                            lastCreateTime=System.currentTimeMillis();
                        }
                        requestList(page);
                        // Closes the footer as soon as the request is issued; onFinished also
                        // closes it when the request completes.
                        layout.finishLoadMore();
                    }
                }, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unlike the other lists, refresh sends the request before resetting the footer's
                // no-more-data state; both happen in this call.
                page = 1;//加载第一页
                noMoreData = false;
                sentinelTime = 999999999;
                lastCreateTime =System.currentTimeMillis();
                requestList(page);
                refreshLayout.setNoMoreData(false);

            }
        };


        refreshLayout.setOnRefreshLoadMoreListener(refreshListener2);



        // The first request uses page 1 and the cursor taken when the activity was created.
        requestList(1);

    }


    @Override
    protected void onDestroy() {
        Logger.debug("子类销毁");
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        // Aligns the controller's selected item with the music service's current index, ignoring
        // any exception so super.onResume still runs.
        try{
        if(musicService!=null){
            controller.selectItem(musicService.getCurrentIndex());
        }
        }catch(Exception e){

        }

        super.onResume();
    }
}
