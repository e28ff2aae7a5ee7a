/*
 * Shows the user's video collection as a two-column staggered grid with pull-to-refresh and paged
 * loading, plus a four-column category grid above it. requestCollectPage fetches one page, and
 * handleCollectData either replaces or appends it to collectList, which backs collectAdapter. The
 * shared fields page and noMoreData tie the refresh and load-more callbacks to the request
 * results. Tapping an item routes on its collect type: it opens a detail screen, or it plays the
 * item as a single-track audio list.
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

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import com.example.threelibrary.BaseApplication;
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class CollectVideoActivity extends MusicBaseActivity implements View.OnClickListener {

    private TextView tipView;
    private ProgressBar progressBar;
    /**
     * Whenever it receives any message, the handler shows the tip text and hides the progress bar.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tipView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    @Override
    public void onClick(View view) {
        view.getId();
        new Intent();
    }
    /**
     * Holds the CollectBean items across pages, so it must be kept in step with collectAdapter,
     * which gets the same contents through replaceItems or addItems.
     */
    List collectList = new ArrayList();
    private BaseListAdapter collectAdapter;

    List categoryList = new ArrayList();
    private BaseListAdapter categoryAdapter;
    private RecyclerView categoryRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_video);
        titleBar="视频收藏";
        Minit(this, true);

        initCategoryList();

        WrapRecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setEmptyText("没有任何视频收藏哦");
        collectAdapter = new BaseListAdapter(collectList) {
            @Override
            protected int getItemType(Object itemData) {
                return getCollectLayout((CollectBean) itemData);
            }

            @Override
            protected void onBindItem(CommonViewHolder holder, List footerData, Object itemData, int position, int itemType) {
                bindCollectItem(holder, footerData, (CollectBean) itemData, position, itemType);
            }

            protected int getCollectLayout(CollectBean itemData) {
                return R.layout.remen;
            }

            // When the API base URL contains "192", the title is prefixed with the item's position
            // and "__". Otherwise the plain title is shown.
            protected void bindCollectItem(CommonViewHolder holder, List footerData, final CollectBean item, final int position, int itemType) {
                if (TrStatic.apiBaseUrl.indexOf("192") > -1) {
                    holder.setText2(R.id.remen_title, position + "__" + item.getTitle());
                } else {
                    holder.setText2(R.id.remen_title, item.getTitle());
                }
                if (item.getCoverImg() != null) {
                    holder.loadImage(R.id.remen_img, item.getCoverImg(), thisActivity);
                } else {
                    holder.loadImage(R.id.remen_img, null, thisActivity);
                }
                TrStatic.bindReadListeners(holder.findView(R.id.parent), item.getTitle(), new TrStatic.OnReadClick() {
                    @Override
                    public void onClick(View view) {
                        // Types 1 and 1001 open a detail screen, type 4 plays the item as audio
                        // and opens the player screen, and any other type only shows a toast.
                        switch (item.getCollectType()) {
                            case 1:
                            case 1001: {
                                RemenBean remenBean = new RemenBean();
                                remenBean.setmId(item.getCollectId());
                                // When the item has no parent id, its own collect id is used as
                                // the parent, so the detail screen always gets a parent id.
                                if (StringUtils.isEmpty(item.getParentMId())) {
                                    remenBean.setParentMId(item.getCollectId());
                                } else {
                                    remenBean.setParentMId(item.getParentMId());
                                }
                                remenBean.setvIndex(item.getvIndex());
                                remenBean.setTitle(item.getTitle());
                                remenBean.setCoverImg(item.getCoverImg());
                                remenBean.setDetailType(item.getDetailType());
                                if (item.getCollectType() == 1001) {
                                    remenBean.setFrom("优酷");
                                }
                                if (item.getCollectType() == 1) {
                                    remenBean.setFrom("戏缘");
                                }
                                remenBean.setDetailType(item.getDetailType());
                                // Items whose detail type is "haokan" go to a separate detail
                                // opener and return early, so they never reach the generic
                                // openDetail.
                                if ("haokan".equals(remenBean.getDetailType())) {
                                    BaseApplication.instance.userSession.openHaokanDetail(remenBean);
                                    return;
                                }
                                BaseApplication.instance.userSession.openDetail(remenBean);
                                return;
                            }
                            case 4:
                                playCollectItem(position);
                                ActivityNavigator.openMp3Activity();
                                return;
                            default:
                                TrStatic.showToast("请下载最新版本的APP");
                                return;
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(collectAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout
                                  refreshLayout) {
                // A refresh always restarts from page 1 and clears the end-of-data flag, so
                // load-more works again after the list has been exhausted.
                page = 1;
                noMoreData = false;
                requestCollectPage(page);
                refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // With a zero delay the body runs on a later pass of the view's message loop, not
                // inside the listener call itself.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once a short page has set noMoreData, further load-more gestures just
                        // close the footer and fetch nothing, so page stops advancing.
                        if (noMoreData) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        page++;
                        requestCollectPage(page);
                        refreshLayout.finishRefresh();
                    }
                }, 0);
            }
        });

        requestCollectPage(page);
    }

    RefreshLayout refreshLayout;

    /**
     * The page currently shown. It is advanced before each load-more request and rolled back by
     * onError when that request fails.
     */
    private int page = 1;
    private boolean noMoreData = false;

    public void handleCollectData(String json, int type) {
        handleCollectData(json, type, page);
    }

    /**
     * A page holding fewer than 20 items is treated as the last one. For example, if page 2
     * returns 7 items, noMoreData becomes true and the 7 items are appended. On page 1 the list is
     * replaced, not appended, and an empty result with type 2 also shows the "no collected videos"
     * toast.
     */
    private void handleCollectData(String json, int type, int pageNumber) {
        List list = ResultParser.parseEncodedList(json, CollectBean.class).getDataList();
        if (list.size() < 20) {
            noMoreData = true;
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        if (pageNumber == 1) {
            if (list.size() == 0 && type == 2) {
                TrStatic.showToastMessage("没有收藏的视频");
            }
            collectList.clear();
            collectList.addAll(list);
            collectAdapter.replaceItems(collectList);
        } else {
            collectList.addAll(list);
            collectAdapter.addItems(list);
        }
    }

    /**
     * A tap on the item that is already selected leaves playback alone. For example, with item 3
     * selected, tapping item 5 clears item 3 and redraws it, then marks item 5 and starts it.
     * Tapping item 5 again finds playIndex equal to 5 and does nothing.
     */
    public void playCollectItem(int position) {
        if (collectList.size() < position) {
            return;
        }
        // Ends as the index of the last item found selected, or -1 if none was.
        int playIndex = -1;
        for (int i = 0; i < collectList.size(); i++) {
            if (((CollectBean) collectList.get(i)).isSelected()) {
                if (position != i) {
                    ((CollectBean) collectList.get(i)).setSelected(false);
                    collectAdapter.replaceItemsAndNotifyAt(collectList, i);
                }
                playIndex = i;
            }
        }
        if (playIndex != position) {
            ((CollectBean) collectList.get(position)).setSelected(true);
            List<XimaMp3> urlList = new ArrayList<XimaMp3>();
            CollectBean collectBean = (CollectBean) collectList.get(position);
            // Without a play URL the selection is undone and a toast tells the user the collection
            // is no longer valid. Nothing is saved or started.
            if (StringUtils.isEmpty(collectBean.getPlayUrl())) {
                TrStatic.showToast("收藏失效，请稍后再试");
                collectBean.setSelected(false);
                return;
            }
            // The collected item is wrapped as a one-entry XimaMp3 list. Both cover sizes use the
            // same image, and the duration is set to 0.
            XimaMp3 ximaMp3 = new XimaMp3();
            ximaMp3.setPlayUrl64(collectBean.getPlayUrl());
            ximaMp3.setTitle(collectBean.getTitle());
            ximaMp3.setDuration(0);
            ximaMp3.setCoverLarge(collectBean.getCoverImg());
            ximaMp3.setCoverMiddle(collectBean.getCoverImg());
            ximaMp3.setPlaytimes(9876);
            ximaMp3.setmId(collectBean.getCollectId());
            ximaMp3.setFromWhere(collectBean.getDetailType());
            ximaMp3.setMp3Type(collectBean.getCollectType());
            urlList.add(ximaMp3);
            // Saves the list and sets the cached int to 0 before the service starts, so the
            // service reads the new single-track list.
            TrStatic.saveUrlList(urlList);
            TrStatic.saveIntCache(0);
            startService("down", page, "ximaMp3", "", TrStatic.appMarket, 0);
            collectAdapter.replaceItemsAndNotifyAt(collectList, position);
        }
    }

    private List pendingList = new ArrayList();

    /**
     * The response is applied to the list through handleCollectData, and the refresh and load-more
     * indicators are closed in onFinished whether the call succeeds or fails.
     */
    public void requestCollectPage(final int pageNumber) {
        RequestParams requestParams = TrStatic.buildRequestParams(TrStatic.apiHost + "/collectList");
        requestParams.addQueryStringParameter("page", pageNumber + "");
        requestParams.addQueryStringParameter("fun", "1");
        TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                // The counter is rolled back only if no later page has been requested since, and
                // never below 1. For example, if page 3 fails while page is still 3, page drops to
                // 2 and the next load-more asks for 3 again.
                if (pageNumber == page && page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(String json, int type) {
                // A type-1 response is used only for page 1. For later pages, only responses of
                // other types reach the list.
                if (type == 1) {
                    if (pageNumber == 1) {
                        handleCollectData(json, type, pageNumber);
                    }
                } else {
                    handleCollectData(json, type, pageNumber);
                }
            }
        });
    }

    /**
     *  分类
     */
    public void initCategoryList() {
        // Sets up a four-column grid backed by categoryList. Clicks act only on entries whose
        // content type is "other".
        categoryRecyclerView = findViewById(R.id.categoryRecyclerView);
        categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        categoryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        categoryAdapter = new BaseListAdapter(categoryList) {
            @Override
            protected int getItemType(Object itemData) {
                return getCategoryLayout((LunBoItemBean) itemData);
            }

            @Override
            protected void onBindItem(CommonViewHolder holder, List footerData, Object itemData, int position, int itemType) {
                bindCategoryItem(holder, footerData, (LunBoItemBean) itemData, position, itemType);
            }

            protected int getCategoryLayout(LunBoItemBean itemData) {
                return R.layout.item_collect_category;
            }

            protected void bindCategoryItem(CommonViewHolder holder, List footerData, final LunBoItemBean item, int position, int itemType) {
                holder.setText2(R.id.remen_title, item.getTitle()).setTextColor(getResources().getColor(R.color.blue));
                holder.setText2(R.id.remen_title, item.getTitle()).setTextSize(25);
                if (item.getCoverImg() != null) {
                    holder.loadImage(R.id.category_img, item.getCoverImg(), thisActivity);
                } else {
                    holder.findView(R.id.category_img).setVisibility(View.GONE);
                }
                holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getContentType().equals("other")) {
                            String bundle = item.getBundleExtra();
                            try {
                                // The item's bundle extra is parsed into an activity class name
                                // and a string map, which then become the target and extras of an
                                // Intent.
                                ResultBean<UmengMsg> resultBean = ResultParser.parseResult(bundle, UmengMsg.class);
                                Intent intent = new Intent(thisActivity, Class.forName(resultBean.getData().getActivity()));
                                Bundle tempBundle = new Bundle();
                                Set<Map.Entry<String, String>> entries = resultBean.getData().getBundle().entrySet();
                                for (Map.Entry<String, String> entry : entries) {
                                    // A key containing "_int" is stored as an int under the key
                                    // with "_int" removed. For example, "id_int" with value "5"
                                    // becomes putInt("id", 5). Every other key is stored as a
                                    // string.
                                    if (String.valueOf(entry.getKey()).indexOf("_int") > -1) {
                                        tempBundle.putInt(String.valueOf(entry.getKey()).replace("_int", ""),
                                                Integer.parseInt(entry.getValue()));
                                    } else {
                                        tempBundle.putString(String.valueOf(entry.getKey()), entry.getValue());
                                    }
                                }
                                intent.putExtras(tempBundle);
                                startActivity(intent);
                            } catch (Exception e) {
                                Logger.error(e);
                            }
                        }
                    }
                });
            }
        };
        categoryRecyclerView.setAdapter(categoryAdapter);
    }
}
