/*
 * Shows one category of images in a two-column staggered grid with pull-to-refresh and load-more.
 * initView builds the adapter over the shared items list and requests page 1. Refresh resets the
 * page to 1, and load-more raises it before calling loadPage. loadPage sends category and page
 * through a cached request. handleResponse then replaces the list for page 1 and appends for later
 * pages, and it accepts cached data only for page 1. When the newest page fails, the counter drops
 * back by one so the next load-more asks for that page again.
 */
package com.example.threelibrary.imgs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import toast.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ImgListFragment extends DLazyFragment {




    private TextView emptyView;

    RefreshLayout refreshLayout;
    private BaseRecyclerAdapter adapter;
    /**
     * This list is shared with the adapter. handleResponse clears and refills it for page 1 and
     * appends to it for later pages.
     */
    List items = new ArrayList();
    /**
     * Holds the most recently requested page: 1 after a refresh, raised by load-more, and lowered
     * by onError when the newest page fails.
     */
    private int page = 1;
    private ProgressBar progressBar;
    private boolean noMoreData = false;
    /**
     * Any message shows the empty view and hides the progress bar. unregisterEventBus removes
     * pending messages whose what is 1.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    @Override


    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {

        View contentView = inflater.inflate(R.layout.layout_preview, container, false);

        return contentView;
    }

    private String category;
    private String tabName;
    private int categoryId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_video_item_item);
        super.initView(savedInstanceState);


        // The arguments must be present. Of these three, only category is sent with requests here.
        tabName = getArguments().getString("intent_String_tabName");
        categoryId = getArguments().getInt("CategoryId");
        category = getArguments().getString("category");
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
        recyclerView.setItemViewCacheSize(200);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        //设置可回收的最大数量
        viewPool.setMaxRecycledViews(R.layout.remen_height_auto, 200);

        recyclerView.setRecycledViewPool(viewPool);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter(items) {
            @Override
            protected int resolveViewType(Object item) {
                return resolveLayout((SuperBean) item);
            }

            @Override
            protected void bindData(SmartViewHolder holder, List mDatas, Object item, int position, int index) {
                bindItem(holder, mDatas, (SuperBean) item, position, index);
            }

            //只有一种布局
            protected int resolveLayout(SuperBean item) {
                return R.layout.remen_height_auto;
            }

            protected void bindItem(SmartViewHolder holder, List mDatas, SuperBean item, int position, int index) {
                // The image is loaded at half the screen width minus 10dp. On a 1080px screen
                // where 10dp is 30px, that is 540 - 30 = 510px.
                holder.imageHeight = 1;
                holder.imageWidth = 2;
                // Titles may contain HTML markup, which Html.fromHtml renders.
                holder.setTextById(R.id.remen_title, Html.fromHtml(item.getTitle()));
                if (item.getCoverImg() != null) {
                    holder.loadImageFitWidth(R.id.remen_img, item.getCoverImg(), ImgListFragment.this.getContext(),
                            TrStatic.getScreenWidth() / 2 - TrStatic.dpToPx(10.0F));
                }
                holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {

                        // A tap opens the cover in the single-photo viewer, marked as collectible
                        // and not preview-only, with the card's image view passed along.
                        Photo imgBean = new Photo();
                        imgBean.setImgUrl(item.getCoverImg());
                        imgBean.setmId(item.getmId());
                        imgBean.setCanCollect(true);
                        imgBean.setJustPreview(false);
                        TrStatic.showSinglePhoto(imgBean, (ImageView) holder.getChildView(R.id.remen_img));


                    }
                });

            }


        });


        refreshLayout = (RefreshLayout) findView(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {


            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Posted with zero delay, so the work runs on a later pass of the main loop and
                // not inside the listener callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When noMoreData is set, execution continues, so page is still raised and
                        // requested.
                        if (noMoreData) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }


                        // The field is advanced before the request, so loadPage gets the next
                        // number, e.g. 1 becomes 2.
                        page++;


                        loadPage(page);
                    }
                }, 0);
            }


            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Page 1 responses replace the list instead of appending to it.
                page = 1;
                loadPage(page);
            }

        });


        loadPage(page);
    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        uiHandler.removeMessages(1);
    }

    /**
     * 解析网络请求数据
     *
     * @param response 网络请求数据
     * @param type     1：缓存数据 2：网络数据
     */
    public void handleResponse(String response, Integer type) {
        // Uses the current page field. The private overload takes the page captured by the request
        // instead.
        handleResponse(response, type, page);
    }

    private void handleResponse(String response, Integer type, int page) {
        // This checks the page that was requested, not the field, which may have moved since.
        if (page > 1 && type == 1) {//缓存数据只用于第一页
            return;
        }

        List dataList = ResultParser.parseResult(response, SuperBean.class).getDataList();

        if (page == 1) {
            // Network data for page 1 replaces the list only when jsonEquals reports a difference,
            // so a network result that matches the cached page leaves the grid as it is. Cached
            // data always replaces the list.
            if (type == 2) {//网络数据和现有数据不一样时才更新
                if (TrStatic.jsonEquals(items, dataList)) {
                    ToastUtil.show("数据相同哦");
                } else {
                    ToastUtil.show("数据不同哦");
                    items.clear();
                    items.addAll(dataList);

                    adapter.replaceItems(items);
                }
            } else {
                ToastUtil.show("数据不同哦");
                items.clear();
                items.addAll(dataList);
                adapter.replaceItems(items);
            }
        } else {
            // Later pages add the new slice to items and pass only that slice to appendItems.
            items.addAll(dataList);
            adapter.appendItems(dataList);
        }
    }

    /**
     * The page parameter is captured by the callbacks, so responses are handled against the page
     * they asked for even if the field has changed since.
     */
    public void loadPage(final int page) {
        RequestParams requestParams = TrStatic.buildRequestParams(TrStatic.apiHost + "/getBaiduImgs");

        requestParams.addQueryStringParameter("category", "" + this.category);
        requestParams.addQueryStringParameter("page", "" + page);

        // Following handleResponse's javadoc, onSuccess receives type 1 for cached data and type 2
        // for network data.
        TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {

            @Override
            public void onFinished() {
                // This runs however the request ends; cancellation does nothing else and errors only
                // step the page back, so the list keeps its current items.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(String result, int type) {
                // Cached results for later pages are dropped here, and handleResponse drops them
                // again.
                if (type == 1) {//缓存只支持加载第一页
                    if (page == 1) {
                        handleResponse(result, type, page);
                    }
                } else {
                    handleResponse(result, type, page);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                // Only the newest page rolls back. If page 3 fails while the field is 3, the field
                // becomes 2, so the next load-more requests 3 again. Page 1 failures and stale
                // failures leave the field unchanged.
                if (page > 1 && page == ImgListFragment.this.page) {
                    ImgListFragment.this.page = page - 1;
                }
            }
        });
    }

}
