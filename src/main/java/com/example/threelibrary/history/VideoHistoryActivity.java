/*
 * Watch-history screen that reads rows from the local history database and shows them in a
 * two-column staggered grid. Paging works by time: cutoffTime is an exclusive upper bound on
 * updated_at, reset to now on refresh and resume and moved to the oldest loaded row on load-more.
 * historyList mirrors the adapter's items so the tap handler and load-more can read rows by
 * position. A tap turns the row into a RemenBean and opens it through the user session, with a
 * separate opener for the "haokan" type.
 */
package com.example.threelibrary.history;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.database.history.History;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.StringUtil;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.jgl.baselibrary.model.RemenBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import app.recycler.ItemActionListener;

public class VideoHistoryActivity extends MusicBaseActivity {

    public RefreshLayout refreshLayout;
    /**
     * Kept in step with the adapter in loadHistory; the tap handler indexes it by position, and
     * load-more reads its last row.
     */
    List historyList = new ArrayList<History>();
    private BaseListAdapter adapter;
    private int page = 1;
    /**
     * Set when the last batch came back with fewer than 100 rows.
     */
    private boolean noMoreData = false;
    /**
     * The first load in onCreate uses this starting value; onResume then replaces it with the
     * current time and loads again.
     */
    long cutoffTime = 1642990058354L;

    @Override
    public void dobusiness(Context mContext, int what) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_using_nestedscroll_integral);

        Minit(this, false);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("观看历史");
        Drawable drawable = getResources().getDrawable(R.drawable.weixin);
        toolbar.setOverflowIcon(drawable);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //2.初始化RecyclerView
        WrapRecyclerView recyclerView = (WrapRecyclerView) findViewById(R.id.recyclerView);
        //设置item增加、移除动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置瀑布流样式
        StaggeredGridLayoutManager staggeredGridLayoutManager
                = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        //5.设置适配器
        adapter = new BaseListAdapter(historyList) {
            @Override
            protected int getItemType(Object o) {
                // Every row uses the same layout, so the item type is just that layout id.
                return getLayoutId((History) o);
            }

            @Override
            protected void onBindItem(CommonViewHolder holder, List items, Object item, int itemType, int position) {
                bindHistoryItem(holder, items, (History) item, itemType, position);
            }

            protected int getLayoutId(History history) {
                return R.layout.remen;
                //通过实体类型来判断用哪一个布局（id）（这里只有一种，所以只使用一种布局）
            }

            protected void bindHistoryItem(CommonViewHolder holder, List items, History remenBean, int itemType, int position) {
                holder.setText2(R.id.remen_title, remenBean.getTitle());
                if (remenBean.getCoverImg() != null)
                    holder.loadImage(R.id.remen_img, remenBean.getCoverImg(), com.example.threelibrary.history.VideoHistoryActivity.this.thisActivity);
            }

        }.setItemListener(new ItemActionListener() {
            @Override
            public void onItemAction(Object item, int position, int what) {
                // The position must lie inside historyList, which holds the same rows in the same
                // order as the adapter.
                History data = new ArrayList<History>(historyList).get(position);
                RemenBean remenBean = new RemenBean();
                remenBean.setmId(data.getmId());
                // Falls back to the row's own mId when it has no parent id, so the bean always
                // carries a parent id.
                if (StringUtil.isEmpty(data.getParentMId()))
                    remenBean.setParentMId(data.getmId());//没有的直接用它自己
                else
                    remenBean.setParentMId(data.getParentMId());

                remenBean.setvIndex(data.getvIndex());
                remenBean.setTitle(data.getTitle());
                remenBean.setCoverImg(data.getCoverImg());
                remenBean.setFrom(data.getFromWhere());
                remenBean.setDetailType(data.getYuliu1());
                // Comparing from the literal side keeps a null detail type from throwing, and null
                // goes to the general video opener.
                if ("haokan".equals(remenBean.getDetailType())) {
                    BaseApplication.instance.userSession.openHaokanVideo(remenBean);
                } else {
                    BaseApplication.instance.userSession.openVideo(remenBean);
                }
            }
        });

        recyclerView.setAdapter(adapter);
        //3.初始化刷新
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Back to page 1 with the cutoff at now, so loadHistory replaces the list with the
                // newest rows.
                page = 1;
                cutoffTime = System.currentTimeMillis();
                loadHistory();
                refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // A zero delay still posts the work to the layout's message queue, so it runs
                // after this callback returns.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (noMoreData) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // Rows come newest first, so the last row's updated_at becomes the new
                        // exclusive cutoff; with an empty list no query runs.
                        page++;
                        if (historyList.size() > 0) {
                            cutoffTime = ((History) historyList.get(historyList.size() - 1)).getUpdated_at().intValue();
                            loadHistory();
                        }
                    }
                }, 0);
            }
        });
        loadHistory();
    }

    public void loadHistory() {
        List list = new ArrayList<History>();
        try {
            // Keeps rows for the current uuid or -1 with hType 1 below the cutoff, then groups by
            // parentMId. SQLite's max() makes each group return the row holding the latest
            // updated_at: episodes of one series updated at 10, 20 and 30 give one row at 30.
            // Results are newest first, at most 100.
            String sql = "select * from (select *,max(updated_at) from history where (uuid = '" + TrStatic.getUuid() + "' or uuid = -1)   and hType = 1 and   updated_at < " + cutoffTime + " group by parentMId) as a order by a.updated_at DESC limit 100";
            Cursor cursor = BaseApplication.historyDb.execQuery(sql);
            // If the query or mapping throws, list stays empty, and the code below treats that as
            // an empty batch.
            list = new History().getList(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A full batch of 100 means more rows may exist; 37 rows means the end was reached.
        noMoreData = list.size() < 100;
        // Page 1 replaces both the mirror list and the adapter contents, while later pages append
        // to both.
        if (page == 1) {
            historyList.clear();
            historyList.addAll(list);
            adapter.replaceItems(list);
            refreshLayout.finishRefresh();
        } else {//加载更多的时候
            historyList.addAll(list);
            adapter.addItems(list);
            refreshLayout.finishRefresh();
        }
        // Runs for both branches, so the load-more footer is released whichever path was taken.
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onResume() {
        // Reloads the first page each time the screen returns. cutoffTime is moved to now, so the
        // newest rows are included.
        page = 1;
        cutoffTime = System.currentTimeMillis();
        loadHistory();
        super.onResume();
    }
}
