/*
 * Lists the visitors of a village in a refreshable, pageable list and lets a logged-in user follow
 * or unfollow each one. setupPage reads listByuuid and fun from the arguments, creates the loading
 * popup and issues the first loadVisitors, then builds the list, the header and the refresh
 * handlers. Paging relies on two shared fields, page and lastCreateTime: refresh resets both, and
 * load-more advances page and takes lastCreateTime from the last visitor shown. A follow toggle
 * changes the visitor's flag at once, and the follow or cancelFollow request sets it back if that
 * request fails.
 */
package app.visitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import logging.Logger;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class VisitorFragment extends CommonPageFragment {
    RefreshLayout refreshLayout;
    public View headerView;
    FrameLayout decorView;

    /**
     * Backing list for the adapter, holding UserInfo items; page 1 replaces its contents and later
     * pages append to it.
     */
    List visitors = new ArrayList();
    private int page = 1;
    private boolean noMoreData = false;
    private BaseListAdapter adapter;
    /**
     * Time cursor sent with every request: the current time at creation and on refresh, and the
     * last listed visitor's createTime on load-more.
     */
    long lastCreateTime = System.currentTimeMillis();
    private LoadingPopupView listLoadingPopup;

    @Override protected View createContentView(LayoutInflater inflater,ViewGroup container) {return inflater.inflate(R.layout.layout_preview,container,false);}

    /**
     * When set, the title bar is hidden, the value is sent as listByuuid, and an empty first page
     * shows a toast.
     */
    private String listByUuid = null;
    @Override
    protected void setupPage(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_to_me);
        super.setupPage(savedInstanceState);

        // A missing argument bundle or a fun of 0 shows an error toast, but setup and loading
        // still go on with funType as it is.
        if (getArguments() != null) {
            listByUuid = getArguments().getString("listByuuid");
            funType = getArguments().getInt("fun");
            if (funType == 0) {
                TrStatic.showToastMessage("接口错误，没有返回相册类型");
            }

        }else {
            TrStatic.showToastMessage("接口错误，没有返回相册类型");
        }

        if (listByUuid!=null){findViewOrNull(R.id.title_layout).setVisibility(View.GONE);}


        // The popup must exist before loadVisitors runs, because page 1 calls show() on it.
        listLoadingPopup = TrStatic.createLoadingPopup(getActivity());

        // The first request goes out here, before the list, adapter and refresh layout below are
        // created.
        loadVisitors();

        WrapRecyclerView recyclerView = (WrapRecyclerView) findViewOrNull(R.id.recyclerView);

        // Header row, 30 dp high, inflated without a parent and kept hidden; it is added to the
        // list after the adapter is set.
        headerView = LayoutInflater.from(context).inflate(R.layout.item_visitor_header,null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TrStatic.dpToPx(30.0F));
        headerView.setLayoutParams(lp);
        headerView.setVisibility(View.GONE);
        recyclerView.setEmptyText("还没有访客哦");

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // Keeps up to 100 off-screen item views bound instead of recycling them.
        recyclerView.setItemViewCacheSize(100);

        // View types here are layout resource ids, so this pool is capped at 100 recycled views of
        // the fragment_square_imageview type.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();    // 复用View的缓存池
        pool.setMaxRecycledViews(R.layout.fragment_square_imageview, 100);
        recyclerView.setRecycledViewPool(pool);

        RecyclerView.RecycledViewPool pool2 = new RecyclerView.RecycledViewPool();
        pool2.setMaxRecycledViews(R.layout.fragment_square_imageview, 100);

        decorView = (FrameLayout) getActivity().getWindow().getDecorView();

        // Every item uses the item_visitor layout, and items are cast to UserInfo when bound.
        recyclerView.setAdapter(adapter = new BaseListAdapter(visitors) {
            @Override protected int getItemType(Object obj) {return resolveLayout((UserInfo) obj);}

            @Override protected void onBindItem(CommonViewHolder viewHolder, List payloads, Object item, int index, int itemType) {bindItem(viewHolder,payloads,(UserInfo)item,index,itemType);}

            protected int resolveLayout(UserInfo b) {
                return R.layout.item_visitor;
            }

            protected void bindItem(CommonViewHolder holder, List payloads, UserInfo user, int position, int viewType) {
                // Opens the personal center with a new SuperBean that carries only the visitor's
                // uuid.
                holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {SuperBean bean=new SuperBean();bean.setUuid(user.getUuid());ActivityNavigator.openPersonalCenter(bean);}});
                holder.loadImage(R.id.title_img, user.getAvatar(), VisitorFragment.this.getActivity());
                holder.setText2(R.id.item_title, user.getNickname());
                holder.setText2(R.id.intro, user.getCreated_at());


                holder.findView(R.id.guanzhu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is chosen from the flag before it flips: followed users get
                        // cancelFollow and the rest get follow. The flag then flips and the whole
                        // list is rebound at once, without waiting for the reply.
                        if (TrStatic.checkLoggedIn(true)){
                            if (user.isHasGuanzhu()){
                                cancelFollow(user);
                            }else {
                                follow(user);
                            }

                            user.setHasGuanzhu(!user.isHasGuanzhu());
                            adapter.replaceItems(visitors);
                        }
                    }
                });
            }
        });


        // Item animation is off for this adapter; the follow toggle redraws every row through
        // replaceItems.
        adapter.setAnimationEnabled(false);
        recyclerView.addHeaderView(headerView);


        refreshLayout = (RefreshLayout) findViewOrNull(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                //刷新
                lastCreateTime = System.currentTimeMillis();
                // Refresh starts over: with the cursor reset to now, page 1 and noMoreData
                // cleared, load-more can run again.
                page = 1;
                noMoreData = false;
                loadVisitors();
            }

            @Override
            public void onLoadMore(final RefreshLayout refresh) {
                refresh.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once a short page has set noMoreData, the layout is told so and nothing
                        // is loaded.
                        if (noMoreData) {
                            refresh.setNoMoreData(true);
                            return;
                        }

                        page++;
                        // If the last visitor shown has createTime T, the next page is requested
                        // with lastCreateTime T; an empty list falls back to the current time.
                        if (visitors != null && visitors.size() > 0) {
                            lastCreateTime = ((UserInfo) visitors.get(visitors.size() - 1)).getCreateTime();
                        } else {
                            lastCreateTime = System.currentTimeMillis();
                        }
                        loadVisitors();
                    }
                }, 0);
            }
        });
    }

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
    }

    /**
     * The click has already set the flag to false, so onError sets it back to true and redraws the
     * list.
     */
    public void cancelFollow(UserInfo user) {
        RequestParams param = TrStatic.buildRequestParams("/delGuanzhu");
        param.addQueryStringParameter("friendUuid", user.getUuid());
        TrStatic.requestWithCache(param, new TrStatic.XCallBack() {
            @Override public void onSuccess(String json, int foundInLocal) {TrStatic.showToast("已取消关注");}
            @Override public void onFinished() {}
            @Override public void onError(Throwable ex, boolean isOnCallback) {user.setHasGuanzhu(true);adapter.replaceItems(visitors);}
            @Override public void onCancelled(Callback.CancelledException cex) {}
        });
    }


    public void loadVisitors() {
        // cunMId is the current village id and fun is funType; listByuuid is added only when it is
        // non-empty.
        RequestParams param = buildRequestParams(TrStatic.apiHost + "/toOtherList");
        param.addQueryStringParameter("cunMId", TrStatic.getVillageId() + "");
        param.addQueryStringParameter("fun", funType + "");
        param.addQueryStringParameter("lastCreateTime", lastCreateTime + "");
        param.addQueryStringParameter("page", page + "");
        if (!StringUtils.isEmpty(listByUuid))param.addQueryStringParameter("listByuuid", listByUuid + "");

        // Only page 1 shows the popup; both onSuccess on page 1 and onFinished dismiss it.
        if (page == 1) {listLoadingPopup.show();}

        TrStatic.requestWithCache(param, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String json, int foundInLocal) {
                // These checks read the page field at reply time, not the page that was current
                // when the request was built.
                if (page == 1) {
                    listLoadingPopup.dismiss();
                }


                // later pages served from the local cache are ignored
                if (page > 1 && foundInLocal == 1) {
                    return;
                }

                Collection dataList = ResultParser.parseEncodedList(json, UserInfo.class).getDataList();

                // A reply of fewer than 20 users ends paging in both noMoreData and the layout; a
                // full page of 20 turns load-more on.
                if (dataList.size() < 20) {
                    noMoreData = true;
                    refreshLayout.setNoMoreData(true);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }

                if (page == 1) {
                    // The toast needs all three conditions: a source-2 reply, a listByuuid filter
                    // and an empty first page.
                    if (foundInLocal == 2 && !StringUtils.isEmpty(listByUuid) && dataList.size() == 0) {
                        TrStatic.showToast("该用户还没有发表过夸夸");
                    }


                    // Equal content from a source-2 reply still calls replaceItems with the same
                    // list, so the rows are rebound; otherwise the list is cleared and refilled.
                    if (foundInLocal == 2 && TrStatic.jsonEquals(visitors, dataList)) {
                        Logger.info("数据相同哦");
                        adapter.replaceItems(visitors);
                    } else {
                        Logger.info("数据不同哦");
                        visitors.clear();
                        visitors.addAll(dataList);
                        adapter.replaceItems(visitors);
                    }
                } else {
                    // Later pages are appended to the backing list and also passed to addItems.
                    visitors.addAll(dataList);
                    adapter.addItems(dataList);
                }


            }

            // Runs after success and failure alike, ending both indicators and dismissing the
            // popup.
            @Override
            public void onFinished() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                listLoadingPopup.dismiss();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Steps page back after a failed load-more so the next attempt asks for the same
                // page; lastCreateTime keeps the value set for the failed attempt.
                if (page > 1) {
                    page--;
                }
                TrStatic.showToast("加载失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    /**
     * onError sets the flag back to false and redraws the list, and onFinished also ends the
     * refresh and load-more indicators.
     */
    public void follow(UserInfo user) {
        RequestParams param = TrStatic.buildRequestParams("/guanzhu");
        param.addQueryStringParameter("friendUuid", user.getUuid());

        TrStatic.requestWithCache(param, new TrStatic.XCallBack() {
            @Override public void onSuccess(String json, int foundInLocal) {TrStatic.showToast("关注成功");}
            @Override public void onFinished() {refreshLayout.finishRefresh();refreshLayout.finishLoadMore();}
            @Override public void onError(Throwable ex, boolean isOnCallback) {user.setHasGuanzhu(false);adapter.replaceItems(visitors);}
            @Override public void onCancelled(Callback.CancelledException cex) {}
        });
    }


}
