/*
 * Shows a paged, pull-to-refresh list of comment notices fetched from the noticeList endpoint with
 * msgType 3. onCreate sets up the toolbar, a single-column RecyclerView and a BaseListAdapter
 * built over the shared notices list, then registers the refresh and load-more listeners and
 * requests the first page. requestList sends the createTime cursor held in lastCreateTime, and its
 * callback passes accepted responses to onDataLoaded, which replaces the list when page is 1 and
 * appends otherwise. onRefresh resets page, cursor and noMoreData before requesting, while
 * onLoadMore advances page and moves the cursor to the last loaded notice first. Tapping a row
 * marks it read locally and on the server, then opens the detail screen.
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
 * 评论消息
 */
public class DiscussListActivity extends MusicBaseActivity {
    public TrackListPage controller;
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter at construction; onDataLoaded keeps it in step with the
     * adapter, and onLoadMore reads its last element to build the next cursor.
     */
    List<NoticeBean> notices=new ArrayList<>();
    private boolean initialLoad = true;
    /**
     * Paging cursor sent as lastCreateTime; it starts at the current time for the first request
     * and is moved to the createTime of the last loaded notice before each load-more.
     */
    long lastCreateTime=System.currentTimeMillis();
    /**
     * Set when any response parses to an empty list; only onRefresh clears it again.
     */
    private boolean noMoreData = false;
    private String title;
    private String placeholderTag = "wuqu";
    /**
     * Page counter that decides how onDataLoaded merges: 1 replaces the whole list, any higher
     * value appends.
     */
    private int page=1;
    long sentinelTime = 999999999;
    private BaseListAdapter adapter;

    /**
     * Parses the response into NoticeBean items and merges them according to page. An empty result
     * sets noMoreData, so the next load-more switches the footer to its no-more-data state.
     * Example: on page 2 a response with 10 items appends those 10 to notices and to the adapter
     * and leaves earlier rows in place.
     */
    public void onDataLoaded(String response, Integer fromCacheNet){
        List<NoticeBean> newestList = ResultParser.parseData(response, NoticeBean.class).getDataList();
        if (newestList.size() == 0) {
            noMoreData = true;
        }
        // The first page clears before adding, so a refresh does not duplicate rows that are
        // already shown.
        if(page==1){
            notices.clear();
            notices.addAll(newestList);
            adapter.replaceItems(notices);

            // The empty-list toast appears only when fromCacheNet is 2; an empty first page with
            // any other value stays silent.
            if(newestList.size() == 0 && fromCacheNet == 2){//第一页没有数据时提示
                TrStatic.showToast("暂无任何评论消息哦");
            }
        }else{//新加载的
            notices.addAll(newestList);
            adapter.addItems(newestList);
        }
    }

    /**
     * Builds a noticeList request carrying the current lastCreateTime and msgType 3 and sends it
     * through TrStatic.requestWithCache, so callers must move the cursor before calling.
     */
    public void requestList(int page){
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/noticeList");
        params.addQueryStringParameter("lastCreateTime", lastCreateTime + "");
        params.addQueryStringParameter("msgType", "3");
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int fromCacheNet) {
                // Deliveries with fromCacheNet equal to 1 are dropped here; every other value
                // reaches onDataLoaded in the else branch below.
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
                // Both indicators are stopped, so whichever of refresh or load-more started this
                // request ends when it completes.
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
        // Called after super.onCreate but before setContentView, because Android only accepts
        // window features before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//显示无标题

        setContentView(R.layout.activity_notice_like_list);

        Minit(this, true);
        // Without a parameter bundle, title stays null and the toolbar title is left as it is.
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
        // A staggered grid with one vertical span lays the rows out as a plain single-column list.
        view.setLayoutManager(layoutManager);
        adapter = new BaseListAdapter(notices) {

            @Override
            protected int getItemType(Object notice) {
                return getItemLayout((NoticeBean) notice);
            }


            @Override
            protected void onBindItem(CommonViewHolder holder, List list, Object object, int pos, int item_pos) {
                bindItem(holder, list, (NoticeBean) object, pos, item_pos);
            }

            // Every notice maps to the same message_item layout, so the adapter uses a single item
            // type.
            protected int getItemLayout(NoticeBean notice) {
                return R.layout.message_item;
            }

            protected void bindItem(final CommonViewHolder holder, List list, final NoticeBean notice, int pos, int item_pos) {
                holder.loadImage(R.id.title_img, notice.getUserInfo().getAvatar(),thisActivity);
                holder.setText2(R.id.item_title, notice.getMsg());
                holder.setText2(R.id.intro, notice.getTitle());

                // The guanzhu view is shown only while the notice is unread, that is, while readed
                // is not 1.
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
                        // The notice is marked read in memory and the adapter is asked to refresh
                        // first; the read is then reported to the server by relationMId.
                        notice.setReaded(1);
                        adapter.refresh();
                        TrStatic.markNoticeRead(notice.getRelationMId());//标记消息：已读取
                        // Navigation is posted through x.task() with a 200 ms delay and opens
                        // SuperDetailActivity with funMId as mId and fun set to 2.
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

                // The work is posted with zero delay, so it runs on a later pass of the main loop
                // and not inside the listener call.
                layout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If an earlier response was empty, the footer is switched to its
                        // no-more-data state; the steps below still run in either case.
                        if (noMoreData) {
                            layout.finishLoadMoreWithNoMoreData();
                        }
                        page++;//加到下一页

                        // The cursor becomes the createTime of the last loaded notice. For
                        // example, if the list ends with createTime 1700, the request sends
                        // lastCreateTime=1700; an empty list falls back to the current time.
                        if(notices !=null && notices.size()>0){
                            lastCreateTime=notices.get(notices.size()-1).getCreateTime();
                        }else{
                            lastCreateTime=System.currentTimeMillis();
                        }
                        requestList(page);
                        // The footer is closed right after the request is sent, without waiting
                        // for the response; onFinished closes it again when the request completes.
                        layout.finishLoadMore();
                    }
                }, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets all paging state before requesting, so the response takes the
                // page-1 replace path and the footer can load more again.
                page = 1;//加载第一页
                sentinelTime = 999999999;
                lastCreateTime =System.currentTimeMillis();
                noMoreData = false;
                refreshLayout.setNoMoreData(false);
                requestList(page);

            }
        };


        refreshLayout.setOnRefreshLoadMoreListener(refreshListener2);



        // The initial load uses page 1 with the cursor set when the activity was created.
        requestList(1);

    }


    @Override
    protected void onDestroy() {
        Logger.debug("子类销毁");
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        // Syncs the controller's selection to the music service's current index; any exception is
        // ignored, so super.onResume still runs.
        try{
        if(musicService!=null){
            controller.selectItem(musicService.getCurrentIndex());
        }
        }catch(Exception e){

        }

        super.onResume();
    }
}
