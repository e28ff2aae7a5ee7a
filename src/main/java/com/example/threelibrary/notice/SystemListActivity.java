/*
 * Displays system notices in a paged, pull-to-refresh list loaded from the noticeList endpoint
 * with msgType 1. onCreate wires the toolbar, a single-column RecyclerView with a BaseListAdapter
 * over the notices list, and the refresh and load-more listeners, then requests the first page.
 * requestList sends the lastCreateTime cursor, and onDataLoaded replaces the list for page 1 or
 * appends for later pages. Refresh resets page, cursor and noMoreData, while load-more advances
 * page and takes the cursor from the last row. Tapping a row marks it read and, if the activity is
 * still running, opens the notice's webUrl in JustWebViewActivity.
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
import com.example.JustWebViewActivity;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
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
 * 系统消息
 */
public class SystemListActivity extends MusicBaseActivity {
    public TrackListPage controller;
    SmartRefreshLayout refreshLayout;
    /**
     * The same list instance is given to the adapter; onDataLoaded changes both together, and
     * onLoadMore reads the last entry for the cursor.
     */
    List<NoticeBean> notices=new ArrayList<>();
    private boolean initialLoad = true;
    /**
     * Cursor sent as lastCreateTime; it begins at the current time and, before each load-more,
     * becomes the last row's createTime.
     */
    long lastCreateTime=System.currentTimeMillis();
    /**
     * Set by any empty response; reset only by onRefresh.
     */
    private boolean noMoreData = false;
    private String title;
    private String placeholderTag = "wuqu";
    /**
     * Controls merging in onDataLoaded: 1 replaces the list, and higher pages append.
     */
    private int page=1;
    long sentinelTime = 999999999;
    private BaseListAdapter adapter;

    /**
     * Parses NoticeBean items from the response and merges them by page, setting noMoreData when
     * the list is empty. Example: page 2 returning 8 items adds those 8 to notices and to the
     * adapter, and rows from page 1 are kept.
     */
    public void onDataLoaded(String response, Integer fromCacheNet){
        List<NoticeBean> newestList = ResultParser.parseData(response, NoticeBean.class).getDataList();
        if (newestList.size() == 0) {
            noMoreData = true;
        }
        // The first page clears existing rows before adding, so a refresh yields no duplicates.
        if(page==1){
            notices.clear();
            notices.addAll(newestList);
            adapter.replaceItems(notices);

            // The empty-list toast fires only when the first page is empty and fromCacheNet is 2.
            if(newestList.size() == 0 && fromCacheNet == 2){//第一页没有数据时提示
                TrStatic.showToast("暂无任何系统消息哦");
            }
        }else{//新加载的
            notices.addAll(newestList);
            adapter.addItems(newestList);
        }
    }

    /**
     * Issues a noticeList request through TrStatic.requestWithCache with msgType 1 and the current
     * lastCreateTime, which the caller must set first.
     */
    public void requestList(int page){
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/noticeList");
        params.addQueryStringParameter("lastCreateTime", lastCreateTime + "");
        params.addQueryStringParameter("msgType", "1");
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int fromCacheNet) {
                // Results arriving with fromCacheNet 1 are discarded; all other values go on to
                // onDataLoaded.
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
                // Ends both the refresh and the load-more animation, because either one may have
                // started this request.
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
        // Placed before setContentView, since Android allows window features only before content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//显示无标题

        setContentView(R.layout.activity_notice_like_list);

        Minit(this, true);
        // A missing parameter bundle leaves title null, and the toolbar title is then left
        // untouched.
        if (paramBundle != null) {
            title = this.paramBundle.getString("title");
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
        // A single vertical span makes the staggered grid a one-column list.
        view.setLayoutManager(layoutManager);
        // Adapter built over notices; the item type is the layout id returned by getItemLayout.
        adapter = new BaseListAdapter(notices) {

            @Override
            protected int getItemType(Object notice) {
                return getItemLayout((NoticeBean) notice);
            }


            @Override
            protected void onBindItem(CommonViewHolder holder, List list, Object object, int pos, int item_pos) {
                bindItem(holder, list, (NoticeBean) object, pos, item_pos);
            }

            // Every row inflates message_item, so the list has only one item type.
            protected int getItemLayout(NoticeBean notice) {
                return R.layout.message_item;
            }

            protected void bindItem(final CommonViewHolder holder, List list, final NoticeBean notice, int pos, int item_pos) {
                holder.loadImage(R.id.title_img, notice.getUserInfo().getAvatar(),thisActivity);
                holder.setText2(R.id.item_title, notice.getMsg());
                holder.setText2(R.id.intro, notice.getTitle());

                // The guanzhu view shows only while readed is not 1, that is, while the notice is
                // unread.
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
                        // Sets the read flag locally and requests an adapter refresh, then reports
                        // the read to the server by relationMId.
                        notice.setReaded(1);
                        adapter.refresh();
                        TrStatic.markNoticeRead(notice.getRelationMId());//标记消息：已读取
                        // The web page opens 200 ms later via x.task(), passing the notice's
                        // webUrl as the webUrl extra.
                        x.task().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Starts JustWebViewActivity only while the inherited isRunning
                                // flag is true; otherwise the tap ends with the notice marked
                                // read.
                                if (isRunning) {
                                    Intent intent = new Intent();
                                    intent.putExtra("webUrl", notice.getWebUrl());
                                    intent.setClass(thisActivity, JustWebViewActivity.class);
                                    startActivity(intent);
                                }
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

                // Posting with zero delay moves the body to a later main-loop pass, outside the
                // listener call.
                layout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If an earlier response was empty, the footer shows no-more-data; the
                        // page still advances and a request is still sent.
                        if (noMoreData) {
                            layout.finishLoadMoreWithNoMoreData();
                        }
                        page++;//加到下一页

                        // The cursor is taken from the last row's createTime. For example, if the
                        // last row has createTime 1700, the request carries lastCreateTime=1700;
                        // an empty list uses the current time instead.
                        if(notices !=null && notices.size()>0){
                            lastCreateTime=notices.get(notices.size()-1).getCreateTime();
                        }else{
                            lastCreateTime=System.currentTimeMillis();
                        }
                        requestList(page);
                        // The footer is closed immediately after sending; onFinished closes it
                        // again once the request completes.
                        layout.finishLoadMore();
                    }
                }, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restoring page 1 sends the response down the replace path, and clearing
                // noMoreData lets load-more fetch again.
                page = 1;//加载第一页
                noMoreData = false;
                sentinelTime = 999999999;
                lastCreateTime =System.currentTimeMillis();
                requestList(page);
                refreshLayout.setNoMoreData(false);

            }
        };


        refreshLayout.setOnRefreshLoadMoreListener(refreshListener2);



        // The opening request is page 1, using the cursor captured when the activity was created.
        requestList(1);

    }


    @Override
    protected void onDestroy() {
        Logger.debug("子类销毁");
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        // Points the controller at the music service's current index; any exception is swallowed,
        // so super.onResume is always reached.
        try{
        if(musicService!=null){
            controller.selectItem(musicService.getCurrentIndex());
        }
        }catch(Exception e){

        }

        super.onResume();
    }
}
