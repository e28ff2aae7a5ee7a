/*
 * Lists the user's saved favourites in a single column with pull-to-refresh and load-more, paging
 * through the collectList endpoint. requestPage feeds each response into onListLoaded, which
 * replaces or extends collectList depending on the page field. The page and lastPage fields carry
 * the paging state between the refresh listener and these calls. Each row shows a type label.
 * Tapping a music entry goes through playItem, which saves the whole loaded list as a playlist,
 * uses the tapped position as the start index and starts the player service.
 */
package com.example.threelibrary.collect.folder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.CollectBean;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.UmengMsg;
import com.example.threelibrary.model.XimaMp3;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.jgl.baselibrary.model.RemenBean;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 收藏音乐
 */
public class CollectMp3Activity extends MusicBaseActivity implements View.OnClickListener {
    private ProgressBar progressBar;
    private TextView emptyView;
    private BaseListAdapter categoryAdapter;
    private RecyclerView categoryRecyclerView;

    private BaseListAdapter collectAdapter;
    /**
     * Source list of collectAdapter. Every change is pushed back to the adapter, so row positions
     * match the indexes here.
     */
    List<CollectBean> collectList = new ArrayList<>();
    List<LunBoItemBean> categoryList = new ArrayList<>();

    RefreshLayout refreshLayout;
    /**
     * Page of the latest request, starting at 1. Load-more raises it, and a failed request for the
     * latest page rolls it back.
     */
    private int page = 1;
    /**
     * Becomes true once a short page arrives. Load-more then ends without a request until a
     * refresh resets it.
     */
    private boolean lastPage = false;
    private List<XimaMp3> tempList = new ArrayList<>();

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    /**
     * Parses the response and merges it by the page field rather than by the requested page, so
     * page must already hold the requested number.
     */
    public void onListLoaded(String data) {
        List<CollectBean> dataList = ResultParser.parseEncodedList(data, CollectBean.class).getDataList();
        // With a page size of 20, a page of 19 entries ends paging, while a page of exactly 20
        // keeps load-more enabled.
        if (dataList.size() < 20) {
            //当前页小于20个，则判断是最后一页了，关闭加载更多
            this.lastPage = true;
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            //允许加载更多
            refreshLayout.setEnableLoadMore(true);
        }

        //判断当前页，如果是第一页，应该是刷新数据，不是第一页，应该是续加载更多数据
        if (this.page == 1) {
            //缓存的也要
            if (dataList.size() == 0) {

            }
            // Refilling the same list object keeps it as the adapter's source before the full
            // redraw.
            collectList.clear();
            collectList.addAll(dataList);
            collectAdapter.replaceItems(collectList);
        } else {
            // The new entries go into collectList and also to addItems, which keeps the list and
            // the adapter in step.
            collectList.addAll(dataList);
            collectAdapter.addItems(dataList);
        }
    }

    /**
     * Highlights the tapped entry and rebuilds the player's playlist from every loaded favourite.
     * The one caller in this class checks the play URL first. Tapping the entry that is already
     * selected changes nothing.
     */
    public void playItem(int index) {
        //防止角标越界
        if (collectList.size() < index) {
            return;
        }
        // Index of the previously selected entry, or -1. The loop clears every other selection and
        // redraws those rows.
        int position = -1;
        //从当前列表找到已选择的那个
        for (int i = 0; i < collectList.size(); i++) {
            if (collectList.get(i).isSelected()) {
                if (index != i) {
                    //选择的不是当前已播放的，就刷新
                    collectList.get(i).setSelected(false);
                    //刷新
                    collectAdapter.replaceItemsAndNotifyAt(collectList, i);
                }
                position = i;
            }
        }
        //和原来选择的不是同一个就刷新当前的
        if (position != index) {
            collectList.get(index).setSelected(true);
            List<XimaMp3> dcList = new ArrayList<>();

            //重新装载播放列表
            for (CollectBean dc : collectList) {
                // The cover image fills both the large and the medium cover, the duration is 0,
                // and collectId becomes the track id.
                XimaMp3 xm = new XimaMp3();
                xm.setPlayUrl64(dc.getPlayUrl());
                xm.setTitle(dc.getTitle());
                xm.setDuration(0);
                xm.setCoverLarge(dc.getCoverImg());
                xm.setCoverMiddle(dc.getCoverImg());
                xm.setPlaytimes(9876);
                xm.setmId(dc.getCollectId());
                xm.setFromWhere(dc.getDetailType());
                xm.setMp3Type(dc.getCollectType());
                dcList.add(xm);
            }
            //保存准备播放的列表
            TrStatic.saveUrlList(dcList);
            // The same index is saved and passed to startService. With 30 loaded entries, tapping
            // entry 4 queues all 30 tracks and starts on the fifth.
            TrStatic.saveIntCache(index);
            //开启播放
            startService("down", this.page, "ximaMp3", "", TrStatic.appMarket, index);
            collectAdapter.replaceItemsAndNotifyAt(collectList, index);
        }
    }

    /**
     * Requests one page. The parameter is final so the callbacks can compare it with the page
     * field.
     */
    public void requestPage(final int requestPage) {
        String url = TrStatic.apiHost + "/collectList";
        RequestParams requestParams = TrStatic.buildRequestParams(url);
        requestParams.addQueryStringParameter("page", requestPage + "");
        requestParams.addQueryStringParameter("fun", "4");  //收藏主要
        TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int type) {
                // A type-1 result counts only for page 1, while other types apply to any page.
                if (type == 1) {
                    if (requestPage == 1)
                        onListLoaded(result);
                } else {
                    onListLoaded(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the latest page is rolled back. For example, page 3 failing while page is 3
                // returns page to 2, so the next load-more retries page 3. No message is shown.
                if (requestPage > 1 && requestPage == page)
                    page--;
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Stops both spinners after either outcome.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Four-column category grid whose "other" tiles launch the activity named in each entry's
     * bundle JSON.
     */
    public void initCategoryList() {
        categoryRecyclerView = (RecyclerView) findViewById(R.id.categoryRecyclerView);
        categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        categoryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        categoryRecyclerView.setAdapter(categoryAdapter = new BaseListAdapter(categoryList) {
            @Override
            protected int getItemType(Object o) {
                return getLayoutId((LunBoItemBean) o);
            }

            @Override
            protected void onBindItem(CommonViewHolder commonViewHolder, List list, Object o, int i, int i1) {
                bindCategory(commonViewHolder, list, (LunBoItemBean) o, i, i1);
            }

            protected int getLayoutId(LunBoItemBean LunBoItemBean) {
                return R.layout.item_collect_category;
            }

            protected void bindCategory(CommonViewHolder holder, final List list, final LunBoItemBean category, final int pos, int type) {
                holder.setText2(R.id.remen_title, category.getTitle()).setTextColor(getResources().getColor(R.color.blue));
                holder.setText2(R.id.remen_title, category.getTitle()).setTextSize(25.0f);
                // When there is no cover URL, the image view is hidden.
                if (category.getCoverImg() != null) {
                    holder.loadImage(R.id.category_img, category.getCoverImg(), thisActivity);
                } else {
                    holder.findView(R.id.category_img).setVisibility(View.GONE);
                }
                holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (category.getContentType().equals("other")) {
                            String bundleJson = category.getBundleExtra();
                            try {
                                ResultBean bean = ResultParser.parseResult(bundleJson, UmengMsg.class);
                                // A failed class-name lookup, JSON parse or cast goes to the
                                // catch, which logs the error and starts nothing.
                                Intent intent = new Intent(thisActivity, Class.forName(((UmengMsg) bean.getData()).getActivity()));
                                Bundle bundle = new Bundle();
                                Iterator iter = ((UmengMsg) bean.getData()).getBundle().entrySet().iterator();
                                while (iter.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iter.next();
                                    // Keys containing "_int" become int extras with that text
                                    // removed, so "page_int" = "2" becomes the int "page" = 2. All
                                    // other keys are copied as strings, and a non-numeric value
                                    // stops the launch.
                                    if (String.valueOf(entry.getKey()).indexOf("_int") > -1) {
                                        int value = Integer.parseInt((String) entry.getValue());
                                        bundle.putInt(String.valueOf(String.valueOf(entry.getKey()).replace("_int", "")), value);
                                        continue;
                                    }
                                    bundle.putString(String.valueOf(entry.getKey()), (String) entry.getValue());
                                }
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } catch (Exception e) {
                                Logger.printError(e);
                            }
                        }
                    }

                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Both grids and refreshLayout are set up before the first requestPage, because the callbacks
     * and onListLoaded use collectAdapter and refreshLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_mp3);
        this.titleBar = "Mp3收藏";
        Minit(this, true);
        initCategoryList();
        WrapRecyclerView recyclerView = (WrapRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setEmptyText("没有任何Mp3收藏哦");
        recyclerView.setAdapter(collectAdapter = new BaseListAdapter(collectList) {
            @Override
            protected int getItemType(Object o) {
                return getLayoutId((CollectBean) o);
            }

            @Override
            protected void onBindItem(CommonViewHolder vh, List arg1, Object o, int pos, int i1) {
                bindItem(vh, arg1, (CollectBean) o, pos, i1);
            }

            protected int getLayoutId(CollectBean remenBean) {
                return R.layout.item_collect;
            }

            protected void bindItem(CommonViewHolder holder, final List list, final CollectBean item, final int pos, int type) {

                // When apiBaseUrl contains "192", titles are prefixed with the row position, so
                // the first row shows "0__Song".
                if (TrStatic.apiBaseUrl.indexOf("192") > -1) {
                    holder.setText2(R.id.my_topic_title_text, pos + "__" + item.getTitle());
                } else {
                    holder.setText2(R.id.my_topic_title_text, item.getTitle());
                }
                if (item.getCoverImg() != null) {
                    holder.loadImage(R.id.my_topic_image, item.getCoverImg(), thisActivity);
                } else {
                    holder.loadImage(R.id.my_topic_image, null, thisActivity);
                }

                // Labels the row by collect type, and any value not listed shows "--".
                switch (item.getCollectType()) {
                    case 1:
                        holder.setText2(R.id.my_topic_type, "视频");
                        break;
                    case 1001:
                        holder.setText2(R.id.my_topic_type, "网络视频");
                        break;
                    case 4:
                        holder.setText2(R.id.my_topic_type, "音乐");
                        break;
                    case 3:
                        holder.setText2(R.id.my_topic_type, "文章");
                        break;
                    case 2:
                        holder.setText2(R.id.my_topic_type, "圈子");
                        break;
                    default:
                        holder.setText2(R.id.my_topic_type, "--");
                        break;
                }
                // Row taps are wired through TrStatic.bindReadListeners together with the title,
                // rather than through a plain click listener.
                TrStatic.bindReadListeners(holder.findView(R.id.parent), item.getTitle(), new TrStatic.OnReadClick() {
                    @Override
                    public void onClick(View v) {
                        switch (item.getCollectType()) {
                            case 4: //音乐
                                // The play URL is checked here, before playItem, which does not
                                // check it itself.
                                if (StringUtils.isEmpty(item.getPlayUrl())) {
                                    TrStatic.showToast("收藏失效，请稍后再试");
                                    return;
                                }
                                // The playlist is saved inside playItem before the player screen
                                // is opened.
                                playItem(pos);
                                ActivityNavigator.openMp3Activity();
                                break;
                            case 1: //视频
                                RemenBean bean = new RemenBean();
                                bean.setmId(item.getCollectId());
                                // Without a parent id, the entry's own collectId serves as the
                                // parent.
                                if (StringUtils.isEmpty(item.getParentMId()))
                                    bean.setParentMId(item.getCollectId());
                                else
                                    bean.setParentMId(item.getParentMId());
                                bean.setvIndex(item.getvIndex());
                                bean.setTitle(item.getTitle());
                                bean.setCoverImg(item.getCoverImg());
                                if (item.getCollectType() == 1001)
                                    bean.setFrom("优酷");
                                if (item.getCollectType() == 1)
                                    bean.setFrom("戏缘");
                                bean.setDetailType(item.getDetailType());
                                break;
                            default:
                                TrStatic.showToast("请下载最新版本的APP");
                                break;
                        }
                    }
                });
            }
        });
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, clears lastPage and resets the footer so load-more
                // works again.
                page = 1;
                lastPage = false;
                requestPage(page);
                refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Posting with no delay runs the paging step on a later pass of the main loop,
                // outside the listener call.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (CollectMp3Activity.this.lastPage) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // Raising page before the request makes onListLoaded append.
                        // finishLoadMore here stops the spinner at once, and onFinished repeats
                        // it.
                        page++;
                        requestPage(page);
                        refreshLayout.finishLoadMore();
                    }
                }, 0);
            }
        });
        // First load, for page 1, after all views and listeners are ready.
        requestPage(page);
    }
}
