/*
 * Drives a paged, pull-to-refresh feed of SquareBean posts shown in a RecyclerView. start creates
 * the loading popup, builds the list and its refresh listeners, and then calls loadSquareList.
 * That method sends a request carrying page and lastCreateTime cursor fields and merges the parsed
 * result into dataList and the adapter. Refresh and load-more listeners, the load callback and
 * delayed follow-up loads all read and write the shared page, lastTime, noMoreData and retryCount
 * fields. SquareAdapter binds each post, with its nested image grid, media blocks, like toggles
 * and, for test accounts, the admin strip from bindSquareActions. Delete, like and avatar-change
 * requests fire in the background, and their success handlers patch dataList and push it to the
 * adapter again.
 */
package app.square2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import com.allen.library.SuperTextView;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.XPopup.ZhihuCommentPopup;
import com.example.threelibrary.detail.SuperDetailActivity;
import com.example.threelibrary.materialiconlib.MaterialIconView;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SquareBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.DateParser;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtil;
import com.example.threelibrary.util.TimeFormat;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import dialog.DialogFactory;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import dialoglistener.CancelListener;
import dialoglistener.ConfirmListener;
import popuplistener.SelectListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import logging.Logger;

/**
 * Presenter holding the feed's views, paging cursor and adapter; loadingPopup and adapter are only
 * created inside start, so start must run before any load, refresh or delete callback can touch
 * them.
 */
public class SquareListPresenter extends BaseView {

    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    /**
     * Fragment used only to build the default list request when no custom listParams was supplied.
     */
    public CommonPageFragment http;
    public BaseListAdapter adapter;
    /**
     * Backing list handed to SquareAdapter at construction; load, delete and avatar callbacks
     * mutate it and then call replaceItems or addItems so the adapter shows the change. Load-more
     * also reads its last element to compute the next cursor.
     */
    public List dataList = new ArrayList();//列表内容
    public LoadingPopupView loadingPopup;
    /**
     * Cursor sent as lastCreateTime: construction time in milliseconds at first, reset to the
     * current time on refresh, set to the last loaded item's create time on load-more, or to the
     * response's create time for automatic follow-up pages.
     */
    public long lastTime = System.currentTimeMillis();
    /**
     * One-based page number; page 1 means the response replaces the list and the loading popup is
     * shown, while higher pages append.
     */
    public int page = 1;//第几页
    /**
     * Set when the server answers with typeCode -1; onLoadMore checks it before advancing the
     * page, and only a refresh clears it again.
     */
    public boolean noMoreData = false;//是否已请求到最后一页
    /**
     * Request reused across every list load; created lazily in loadSquareList unless setListParams
     * supplied one, so any extra filter parameters stay on it and only page and lastCreateTime are
     * swapped per call.
     */
    public RequestParams listParams;

    /**
     * Toast text for an empty first page from the network; when null or empty the built-in
     * "还没有任何动态" message is shown instead.
     */
    public String emptyHint = null;
    /**
     * Sent as the "fun" parameter on delete and like requests and passed to the detail screen;
     * defaults to 2 and changes only through setFun.
     */
    public int funType = 2;

    //重试次数 避免请求过多
    public int retryCount = 0;
    public int maxRetries= 5;

    /**
     * Only stores the collaborators; nothing is created or loaded until start is called.
     */
    public SquareListPresenter(Activity activity, CommonPageFragment http, RecyclerView recyclerView, RefreshLayout refreshLayout) {
        super(activity);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.http = http;
    }


    /**
     * 删除动态
     *
     * @param bean
     */
    public void deleteSquare(SquareBean bean) {
        // Deletes one post on the server and, on success, removes the same bean object from
        // dataList and re-pushes the list; failures and cancellations leave the list untouched
        // with no message.
        String mId = bean.getmId();

        RequestParams rp = TrStatic.buildRequestParams(TrStatic.apiHost + "/delSquare");
        // Test accounts go through the super-admin endpoint so they can delete posts by other
        // users; both endpoints receive the same mId and fun parameters.
        if(TrStatic.isTestAccount()){
            rp = TrStatic.buildRequestParams(TrStatic.apiHost + "/delSquareBySuperAdmin");
        }


        rp.addQueryStringParameter("mId", "" + mId);
        rp.addQueryStringParameter("fun", "" + funType);
        TrStatic.requestWithCache(rp, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int source) {
                TrStatic.showToastMessage("删除成功");
                // Removal uses equals on the list, and the bean here is the very object the row
                // was bound from, so exactly that entry is dropped.
                dataList.remove(bean);
                adapter.replaceItems(dataList);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * Requests one page of posts and reconciles the result with the list, the refresh layout and
     * the loading popup. The callback may fire twice per call, once with source 1 for cached data
     * and once with source 2 for the network response, and every branch below separates these two
     * cases.
     */
    public void loadSquareList() {
        //获取广场列表
        if (listParams == null) {
            listParams = http.buildRequestParams(TrStatic.apiHost + "/squareList");
        }

        // Old values are removed first so that repeated calls on the same reused params object do
        // not pile up several page or lastCreateTime entries.
        listParams.removeParameter("lastCreateTime");
        listParams.removeParameter("page");
        listParams.addQueryStringParameter("lastCreateTime", lastTime + "");
        listParams.addQueryStringParameter("page", page + "");

        // Captures the page this request was made for, because page can be changed by a refresh, a
        // load-more or a delayed follow-up before the callback runs; all decisions in the callback
        // use this copy.
        final int requestPage = page;


        //根据page是否等于1决定是否开启加载提示框
        if (page == 1) {
            // Only a first-page load shows the blocking popup; later pages rely on the refresh
            // layout's footer animation.
            loadingPopup.show();
        }

        TrStatic.requestWithCache(listParams, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int source) {
                ResultBean<SquareBean> resultBean = ResultParser.parseEncodedList(result, SquareBean.class);

                final Collection collection = resultBean.getDataList();

                // Cached data is only used for page 1, where it gives an immediate list that the
                // network result may later replace; cached later pages are dropped so they are
                // never appended on top of the network pages.
                if (requestPage > 1 && source == 1) {
                    //如果是缓存数据，并且请求页面大于1
                    return;
                }

                if (requestPage == 1) {
                    loadingPopup.dismiss();
                }

                // typeCode -1 marks the end of the feed. On page 1 the list is emptied and the
                // indicators stopped; on any page noMoreData is set and the footer switches to its
                // no-more-data state, so later load-more gestures return without a request.
                if (resultBean.getTypeCode() == -1) {
                    if (requestPage == 1) {
                        //清空当前列表
                        dataList.clear();
                        adapter.replaceItems(dataList);
                        loadingPopup.dismiss();
                        //停止刷新和关闭页面加载动画
                        refreshLayout.finishRefresh();
                        //取消刷新和加载动画
                        refreshLayout.finishLoadMore();

                        // Only an empty network result (source 2) triggers the toast, so a cached
                        // empty page does not report an empty feed.
                        if (source == 2 && collection.size() == 0) {
                            //优先显示自定义的空数据提示
                            if (StringUtil.isNotEmpty(emptyHint)){
                                TrStatic.showToastMessage(emptyHint);
                            }else {
                                TrStatic.showToastMessage("还没有任何动态");
                            }
                        }
                    }
                    //已经到达最后一页了
                    noMoreData = true;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Any non-end response re-enables load-more, undoing an earlier no-more-data
                    // state left on the layout.
                    refreshLayout.setEnableLoadMore(true);

                    // A network page with fewer than 10 items may not fill the screen, so the user
                    // could never scroll far enough to trigger load-more. Example: page 1 returns
                    // 4 items, so after 200 ms page becomes 2, the cursor becomes the response's
                    // create time and another load runs. This repeats until a page has 10 or more
                    // items, the server answers -1, or the retry budget runs out.
                    if (source == 2 && collection.size() < 10 && resultBean.getTypeCode() != -1) {
                        //获取到的数据不足10条时可能无法上滑加载更多，需要手动先去加载一次下一页
                        //延迟200毫秒加载，避免加载成功后停止页面加载不正常
                        x.task().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //限制重试次数 避免过多
                                if (++retryCount > 5) {
                                    return;
                                }
                                page++;
                                lastTime = resultBean.getCreateTime();
                                loadSquareList();
                            }
                        }, 200);
                    }


                    // Large pages stop the indicators right away; smaller pages get the same stop
                    // calls in the page-1 and append branches below, so every success path ends
                    // them.
                    if (collection.size() > 10) {
                        //停止刷新和关闭页面加载动画
                        loadingPopup.dismiss();
                        refreshLayout.finishRefresh();
                        //取消刷新和加载动画
                        refreshLayout.finishLoadMore();
                    }

                    // Page 1 replaces the whole list, while later pages append.
                    if (requestPage == 1) {
                        //不是缓存下的数据，需要判定数据是否相同，相同就不做替换
                        if (source == 2 && collection.size() == 0) {
                            //优先显示自定义的空数据提示
                            if (StringUtil.isNotEmpty(emptyHint)){
                                TrStatic.showToastMessage(emptyHint);
                            }else {
                                TrStatic.showToastMessage("还没有任何动态");
                            }
                        }

                        //判定数据是否发生了改变，如果未发生改变就不替换列表内容
                        if (source==2&&TrStatic.jsonEquals(dataList, collection)) {
                            //数据未改变
                            Logger.debug("数据相同哦");
                            adapter.replaceItems(dataList);
                            //停止刷新和关闭页面加载动画
                            loadingPopup.dismiss();
                            refreshLayout.finishRefresh();
                            //取消刷新和加载动画
                            refreshLayout.finishLoadMore();

                        } else {
                            //数据改变了
                            Logger.debug("数据不同哦");
                            // Clears and refills in place, so the same list object handed to the
                            // adapter at construction keeps being the one that is mutated.
                            dataList.clear();
                            dataList.addAll(collection);
                            adapter.replaceItems(dataList);
                            loadingPopup.dismiss();
                            //停止刷新和关闭页面加载动画
                            refreshLayout.finishRefresh();
                            //取消刷新和加载动画
                            refreshLayout.finishLoadMore();
                        }
                    } else {
                        // Appended items go into dataList, which load-more reads for the next
                        // cursor and delete removes from, and are also handed to the adapter as
                        // new rows.
                        dataList.addAll(collection);
                        adapter.addItems(collection);
                        //停止刷新和关闭页面加载动画
                        loadingPopup.dismiss();
                        refreshLayout.finishRefresh();
                        //取消刷新和加载动画
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            // Failures and cancellations only stop the popup and the refresh or load-more
            // animations; page, lastTime and noMoreData keep whatever values they had when the
            // request was sent.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //停止刷新和关闭页面加载动画
                loadingPopup.dismiss();
                refreshLayout.finishRefresh();
                //取消刷新和加载动画
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                //停止刷新和关闭页面加载动画
                loadingPopup.dismiss();
                refreshLayout.finishRefresh();
                //取消刷新和加载动画
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The order is required: the popup must exist before the first-page load calls show, and
     * setupRecycler must create the adapter before any load callback pushes items into it.
     */
    public void start() {
        //创建加载提示框
        loadingPopup = TrStatic.createLoadingPopup(activity);
        //设置列表的各项参数
        setupRecycler();
        //获取列表数据
        loadSquareList();
    }

    /***************第一步***************/
    public void setupRecycler() {
        /*设置列表默认的动画*/
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        /*设置列表的布局管理器，这里使用瀑布流布局管理器*/
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        /*item的回收队列*/
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        //设置外层图片数据队列缓存个数
        recycledViewPool.setMaxRecycledViews(R.layout.item_square, 100);

        /*设置列表默认的动画*/
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setRecycledViewPool(recycledViewPool);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        //内层图片的回收队列
        RecyclerView.RecycledViewPool recycledViewPool2 = new RecyclerView.RecycledViewPool();
        //设置内层图片数据队列缓存个数
        recycledViewPool2.setMaxRecycledViews(R.layout.fragment_square_imageview, 100);

        // The inner pool goes to the adapter, which attaches it to each row's nested image list
        // while binding.
        adapter = new SquareAdapter(dataList, recycledViewPool2);
        recyclerView.setAdapter(adapter);

        // Disables the adapter's item animation, so rows show without the adapter's own appear
        // animation.
        adapter.setAnimationEnabled(false);


        /*添加刷新和加载监听*/
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // A refresh restarts the feed from the current time at page 1, clears the end flag
                // and the retry budget, and resets the footer's no-more-data state so load-more
                // works again.
                lastTime = System.currentTimeMillis();
                page = 1;
                noMoreData = false;
                retryCount=0;
                loadSquareList();
                refresh.setNoMoreData(false);
            }

            @Override
            public void onLoadMore(final RefreshLayout refresh) {
                // The zero delay runs the load-more work on a later pass of the main loop rather
                // than inside the listener call itself.
                refresh.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each user load-more gets a fresh budget of five automatic follow-up
                        // pages.
                        retryCount=0;
                        // Once the end has been reached, the footer is put back into no-more-data
                        // without sending a request and without advancing the page.
                        if (noMoreData) {
                            refresh.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // The next page's cursor is the create time of the last post shown; for
                        // example, if the last post was created at T, the request carries page=2
                        // and lastCreateTime=T. An empty list falls back to the current time.
                        page++;
                        if (dataList != null && dataList.size() > 0) {
                            lastTime = ((SquareBean) dataList.get(dataList.size() - 1)).getCreateTime();
                        } else {
                            lastTime = System.currentTimeMillis();
                        }
                        loadSquareList();
                    }
                }, 0);
            }
        });

    }


    /***************************赞|取消赞|举报******************************/

    public void setFun(int fun) {
        // Affects only later delete, like and detail-screen calls; rows already bound read funType
        // when clicked, so they pick up the new value too.
        funType = fun;
    }

    /**
     * Replaces the request used by loadSquareList; the next load uses it, with page and
     * lastCreateTime overwritten on every call.
     */
    public void setListParams(RequestParams params){
        listParams = params;
    }

    /**
     * 点赞
     */
    public void postLike(String mId, int setlike) {
        // Sends a like (setlike 1) or an unlike (setlike 0) for one post, as the row's like
        // buttons call it; the response is ignored because the row has already updated its icon
        // and count before the request.
        RequestParams rp = TrStatic.buildRequestParams(TrStatic.apiHost + "/squarePostLike");
        rp.addQueryStringParameter("mId", "" + mId);
        rp.addQueryStringParameter("fun", "" + funType);
        rp.addQueryStringParameter("setlike", "" + setlike);
        rp.addQueryStringParameter("discussType", "1001");
        TrStatic.requestWithCache(rp, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int source) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /***************For列表的Adapter******************/
    class SquareAdapter extends BaseListAdapter {
        /**
         * Pool shared by all nested image lists, supplied by setupRecycler.
         */
        final RecyclerView.RecycledViewPool recycledViewPool;

        SquareAdapter(Collection dataList, RecyclerView.RecycledViewPool recycledViewPool) {
            super(dataList);
            this.recycledViewPool = recycledViewPool;
        }

        /**
         * The layout id doubles as the view type, so there is one type, matching the key under
         * which the outer pool caches up to 100 rows.
         */
        @Override
        protected int getItemType(Object o) {
            //item只有一种布局
            return getItemLayout((SquareBean) o);
        }

        @Override
        protected void onBindItem(CommonViewHolder holder, final List items, Object o, final int position, final int size) {
            final SquareBean bean = (SquareBean) o;
            bindItem(holder, items, bean, position, size);
        }


        protected int getItemLayout(SquareBean bean) {
            return R.layout.item_square;
        }

        /**
         * Holders are recycled between posts, so each optional block is first reset to a known
         * visibility and then shown or hidden for this bean; any view left out of this reset would
         * keep the state of the post it showed before.
         */
        protected void bindItem(CommonViewHolder holder, final List items, final SquareBean bean,
                                final int position, final int size) {

            // The admin strip is shown and wired only for test accounts; for others it is hidden
            // and bindSquareActions is not called.
            if(TrStatic.isTestAccount()){
                holder.findView(R.id.superAdminWrap).setVisibility(View.VISIBLE);
                bindSquareActions(holder,bean);
            }else{
                holder.findView(R.id.superAdminWrap).setVisibility(View.GONE);
            }


            holder.findView(R.id.category).setVisibility(View.VISIBLE);
            holder.findView(R.id.album_detail).setVisibility(View.VISIBLE);
            holder.findView(R.id.action).setVisibility(View.GONE);

            holder.findView(R.id.cun_msg_wrap).setVisibility(View.GONE);
            holder.findView(R.id.html_text_wrap).setVisibility(View.GONE);//html富文本信息
            holder.findView(R.id.address_wrap).setVisibility(View.GONE);//地址


            //自己发布的动态
            if(TrStatic.isCurrentUser(bean.getUid())){
                // Only the author's own posts get the more menu; picking "删除" opens a second
                // confirmation, and confirming deletes the post 200 ms later through deleteSquare.
                // Other posts hide the button so a recycled row does not keep it.
                holder.findView(R.id.more_fun).setVisibility(View.VISIBLE);
                holder.findView(R.id.more_fun).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new DialogFactory.ConfirmDialogBuilder(activity).setCancelable(false).setAutoDismiss(true).asList("请选择一项", new String[]{"删除", "取消"}, new SelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if ("删除".equals(text)) {
                                    new DialogFactory.ConfirmDialogBuilder(context)
                                            .asConfirm("提示", "是否要删除这条圈子", "取消", "删除", new ConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    x.task().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            deleteSquare(bean);
                                                        }
                                                    }, 200);
                                                }
                                            }, null, false).show();
                                }
                            }
                        }).show();
                    }
                });
            } else {
                holder.findView(R.id.more_fun).setVisibility(View.GONE);
            }

            // Avatar and name open the author's personal center only for the listed userLevel
            // values; the SuperBean passed on carries just the author's uuid.
            if (TrStatic.userLevel.equals("6")||TrStatic.userLevel.equals("14")||TrStatic.userLevel.equals("1")||TrStatic.userLevel.equals("13")||TrStatic.userLevel.equals("16")||TrStatic.userLevel.equals("3")||TrStatic.userLevel.equals("22")||TrStatic.userLevel.equals("12")){
                //给头像和名称添加监听
                holder.findView(R.id.header_wrap).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SuperBean user = new SuperBean();
                        user.setUuid(bean.getUid());
                        ActivityNavigator.openPersonalCenter(user);
                    }
                });
                holder.findView(R.id.name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SuperBean user = new SuperBean();
                        user.setUuid(bean.getUid());
                        ActivityNavigator.openPersonalCenter(user);
                    }
                });
            }

            //存文件的动态
            if (TrStatic.getAppIdInt() == 14&&StringUtil.isNotEmpty(bean.getCunMsg())){
                // Shown only when the numeric app id is 14 and the post has a cunMsg; a tap opens
                // frame 2012 with the post's cunMId and message as query id and title.
                holder.findView(R.id.cun_msg_wrap).setVisibility(View.VISIBLE);
                holder.setText2(R.id.cun_msg,bean.cunMsg);
                holder.findView(R.id.cun_msg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("queryCunMId", bean.getCunMId());
                        bundle.putString("title", bean.getCunMsg());
                        ActivityNavigator.openFrame(2012, bundle);
                    }
                });
            }


            // For every app except 15, a non-empty address is rendered as HTML in the address row,
            // with a per-app left icon for apps 16 and 6.
            if (!TrStatic.appId.equals("15") && StringUtil.isNotEmpty(bean.getAddress())) {
                holder.findView(R.id.address_wrap).setVisibility(View.VISIBLE);
                String html = bean.getAddress();
                ((SuperTextView) holder.findView(R.id.address)).setLeftString(Html.fromHtml(html));
                if (TrStatic.appId.equals("16")) {
                    ((SuperTextView) holder.findView(R.id.address)).setLeftIcon(R.drawable.gcw);
                }
                if (TrStatic.appId.equals("6")) {
                    ((SuperTextView) holder.findView(R.id.address)).setLeftIcon(R.drawable.jiaotang_address);
                }
                // The address becomes clickable for app 14 or userLevel 6. A post whose app is 15
                // opens its second-level category; any other post opens frame 2012 with the
                // address's cunMId. The row wrapper and the text view get identical handlers.
                if (TrStatic.appId.equals("14")||TrStatic.userLevel.equals("6")) {
                    holder.findView(R.id.address_wrap).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (bean.getApp() == 15) {
                                SuperBean category = new SuperBean();
                                category.setmId(bean.getSecondCategoryMId());
                                TrStatic.openForFrameActivity(category);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("queryCunMId", bean.getAddressCunMId());
                                bundle.putString("title", bean.getAddress());
                                ActivityNavigator.openFrame(2012, bundle);
                            }
                        }
                    });
                    holder.findView(R.id.address).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (bean.getApp() == 15) {
                                SuperBean category = new SuperBean();
                                category.setmId(bean.getSecondCategoryMId());
                                TrStatic.openForFrameActivity(category);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("queryCunMId", bean.getAddressCunMId());
                                bundle.putString("title", bean.getAddress());
                                ActivityNavigator.openFrame(2012, bundle);
                            }
                        }
                    });
                }
            }

            // App 15 shows the address in the top rich-text row instead, as centered text with the
            // address image loaded into the left icon.
            if (TrStatic.appId.equals("15") && StringUtil.isNotEmpty(bean.getAddress())) {
                //顶部的富文本
                holder.findView(R.id.html_text_wrap).setVisibility(View.VISIBLE);
                SuperTextView people_name_st = (SuperTextView) holder.findView(R.id.html_text);
                people_name_st.setCenterString( bean.getAddress());
                TrStatic.loadImage2(people_name_st.getLeftIconIV(), bean.getAddressImgUrl());
                // Forces the left icon to 100 by 100 pixels so the loaded image does not set the
                // row's size.
                ViewGroup.LayoutParams params = people_name_st.getLeftIconIV().getLayoutParams();
                params.width = 100;
                params.height = 100;
                people_name_st.getLeftIconIV().setLayoutParams(params);
            }


            // After the earlier reset, the net result for every post is: category hidden, header
            // and action row visible.
            holder.findView(R.id.category).setVisibility(View.GONE);
            holder.findView(R.id.header_item).setVisibility(View.VISIBLE);

            holder.findView(R.id.action).setVisibility(View.VISIBLE);


            // Nested image grid of this row; it shares the inner pool, does not scroll on its own,
            // and stays hidden unless the post has photos.
            final WrapRecyclerView recyclerView = (WrapRecyclerView) holder.findView(R.id.itemRecyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setRecycledViewPool(recycledViewPool);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setVisibility(View.GONE);
            List<Photo> photos = new ArrayList<>();
            // Image URLs from sImages are resolved through resolveUrl and wrapped as Photo
            // objects; only when that gives nothing does the bean's own photo list get used.
            if (bean.getSImages() != null && bean.getSImages().size() > 0) {
                photos = new ArrayList<>();
                for (int i = 0; i < bean.getSImages().size(); i++) {
                    Photo photo = new Photo();
                    photo.setImgUrl(TrStatic.resolveUrl(bean.getSImages().get(i)));
                    photos.add(photo);
                }
            }

            if (photos.size() == 0 && bean.getPhotos() != null && bean.getPhotos().size() > 0) {
                photos = bean.getPhotos();
            }


            if (photos != null && photos.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                int spanCount;
                // The column count follows the photo count: 1 photo gives 1 column, 2 or 4 give 2
                // columns, and any other count such as 3, 5 or 9 gives 3 columns.
                if (photos.size() == 1) {
                    spanCount = 1;
                } else {
                    if (photos.size() == 2 || photos.size() == 4) {
                        spanCount = 2;
                    } else {
                        spanCount = 3;
                    }
                }

                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
                // The image adapter is created once per holder and reused on later binds with
                // replaceItems; the layout manager is rebuilt on every bind so the column count
                // matches the current post.
                if (holder.adapter == null) {
                    holder.adapter = new ImageAdapter(photos, spanCount, recyclerView).setAnimationEnabled(false).refresh();
                    recyclerView.setAdapter(holder.adapter);

                } else {
                    holder.adapter.replaceItems(photos);
                }
            }


            // Builds the text passed to bindReadListeners together with the row click. With
            // nickname A, summary "hi" and 3 images it reads "A发布了一条文字内容和3张图片,文字内容是:hi"; summary
            // plus video uses the video wording, and everything else falls back to summary alone.
            String message;
            if (StringUtil.isNotEmpty(bean.getSummary()) && bean.getSImages() != null && bean.getSImages().size() > 0) {
                message = bean.getNickname() + "发布了一条文字内容和" + bean.getSImages().size() + "张图片,";
                message += "文字内容是:" + bean.getSummary();
            } else if (StringUtil.isNotEmpty(bean.getSummary()) && StringUtil.isNotEmpty(bean.getVideo_url())) {
                message = bean.getNickname() + "发布了一条文字内容和一个视频,";
                message += "文字内容是:" + bean.getSummary();
            } else {
                message = bean.getNickname() + "发布了一条文字内容，内容是: " + bean.getSummary();
            }

            TrStatic.bindReadListeners(holder.findView(R.id.parent), message, new TrStatic.OnReadClick() {
                @Override
                public void onClick(View v) {
                    // Tapping the row opens the detail screen with the post's numeric id, mId and
                    // the current funType.
                    Intent intent = new Intent();
                    intent.setClass(activity, SuperDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bean.getId());
                    bundle.putString("mId", bean.getmId());
                    bundle.putInt("fun", funType);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });

            // A missing avatar is replaced by a default image URL written into the bean itself, so
            // later binds of the same bean see it as set.
            if (StringUtil.isEmpty(bean.getAvatar())) {
                bean.setAvatar("https://imgsa.baidu.com/forum/pic/item/58ebc8096b63f624f755730b8a44ebf81b4ca3a7.jpg");
            }

            //头像
            holder.loadImage(R.id.header, bean.getAvatar(), activity);
            //名称
            holder.setText2(R.id.name, bean.getNickname());

            // 日期
            String time = TimeFormat.formatTimestamp(bean.getCreateTime() + "");

            //给日期转换成友好格式
            try {
                String showTime = DateParser.toFriendlyTime(time);
                //发布时间
                holder.setText2(R.id.time, showTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // All media blocks are made visible first, and the stype branches below then hide what
            // does not apply to this post.
            holder.findView(R.id.video).setVisibility(View.VISIBLE);
            holder.findView(R.id.zuopin_wrap).setVisibility(View.VISIBLE);
            holder.findView(R.id.content).setVisibility(View.VISIBLE);
            holder.findView(R.id.img_wrap).setVisibility(View.VISIBLE);


            if (StringUtil.isEmpty(bean.getSummary())) {
                //内容
                holder.findView(R.id.content).setVisibility(View.GONE);
            } else {
                holder.setText2(R.id.content, bean.getSummary());


            }

            //如果是视频
            if (bean.getStype() == 1) {
                //如果显示视频信息
                holder.loadImage(R.id.video, bean.getCover(), activity);

                // stype 1 is a video post: the cover goes into the video view, and the album and
                // image grid blocks are hidden.
                holder.findView(R.id.album_detail).setVisibility(View.GONE);
                holder.findView(R.id.img_wrap).setVisibility(View.GONE);

            } else if (bean.getStype() == 3) {
                //说说，也就是不带音乐和视频
                holder.findView(R.id.zuopin_wrap).setVisibility(View.GONE);
                // stype 3 is a text post: the image grid stays, and the work and album blocks are
                // hidden.
                holder.findView(R.id.album_detail).setVisibility(View.GONE);
                holder.findView(R.id.img_wrap).setVisibility(View.VISIBLE);
            } else if (bean.getStype() == 4) {
                //如果显示音频信息
                holder.findView(R.id.zuopin_wrap).setVisibility(View.GONE);
                //如果显示专辑信息
                if (StringUtil.isNotEmpty(bean.getAlbumMsg())) {
                    // stype 4 is an audio post: the album line is filled only when albumMsg is
                    // set, otherwise the album block is hidden; tapping the album text opens frame
                    // 2010 with the album's mId, fun and cunId.
                    SuperTextView album_msg_st = (SuperTextView) holder.findView(R.id.album_msg);
                    album_msg_st.setLeftString(bean.getAlbumMsg());
                } else {
                    holder.findView(R.id.album_detail).setVisibility(View.GONE);
                }
                holder.findView(R.id.img_wrap).setVisibility(View.VISIBLE);
                holder.findView(R.id.album_msg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("albumMId", bean.getAlbumMId());
                        bundle.putInt("fun", bean.getAlbumFun());
                        bundle.putString("cunId", bean.getAlbumCunId());
                        ActivityNavigator.openFrame(2010, bundle);
                    }
                });

            } else {
                // Any other stype, including 5 for articles, hides the image grid, work and album
                // blocks; articles use the separate article block below.
                holder.findView(R.id.img_wrap).setVisibility(View.GONE);
                holder.findView(R.id.zuopin_wrap).setVisibility(View.GONE);
                holder.findView(R.id.album_detail).setVisibility(View.GONE);
            }


            //绑定点赞数量
            holder.setTextWithNumber(R.id.discuss_total, bean.getDiscuss_total());
            // Both counters are bound from the bean as it was loaded; the like handlers below
            // change only the text, not the bean.
            holder.setTextWithNumber(R.id.likes_total, bean.getLikes_total());

            // islike 0 shows the unLike view, which is the button to like; any other value shows
            // the liked view, whose tap takes the like back.
            if (bean.getIslike() == 0) {
                holder.findView(R.id.liked).setVisibility(View.GONE);
                holder.findView(R.id.unLike).setVisibility(View.VISIBLE);

            } else {
                //已经点过赞了
                holder.findView(R.id.unLike).setVisibility(View.GONE);
                holder.findView(R.id.liked).setVisibility(View.VISIBLE);
            }


            if (bean.getStype() == 5) {
                //说明是发布的文章
                holder.findView(R.id.article_wrap).setVisibility(View.VISIBLE);
                //封面
                if (bean.getArticle_coverImg() == null) {
                    // Posts without an article cover get a fixed placeholder image URL.
                    holder.loadImage(R.id.remen_img, "http://mms1.baidu.com/it/u=3680036132,561969712&fm=253&app=138&f=JPEG&fmt=auto&q=75?w=852&h=480", activity);
                } else {
                    holder.loadImage(R.id.remen_img, bean.getArticle_coverImg(), activity);
                }
                //标题
                holder.setText2(R.id.remen_title, bean.getArticle_title());
                holder.setText2(R.id.summary, bean.getArticle_des());

                // Opens the article in the detail screen with fun 3. articleType 2 and 3 use two
                // H5 routes under h5IndexUrl; any other type uses an /article/ URL built from
                // apiBaseUrl with "/appapi/" replaced by "/", taken from the params' toString.
                holder.findView(R.id.article_wrap).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //文章 打开文章
                        Intent intent = new Intent();
                        intent.setClass(activity, SuperDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("fun", 3);
                        bundle.putString("webTitle", bean.getArticle_title());
                        bundle.putString("mId", bean.getArticleMId());
                        if (bean.getArticle_articleType() == 2) {
                            bundle.putString("webUrl", BaseApplication.h5IndexUrl + "#/pages/editor/articleDetail?mId=" + bean.getArticleMId());
                        } else if (bean.getArticle_articleType() == 3) {
                            bundle.putString("webUrl", BaseApplication.h5IndexUrl + "#/pages/editor/articleHtmlDetail?mId=" + bean.getArticleMId());
                        } else {

                            RequestParams rp = TrStatic.buildRequestParams(TrStatic.apiBaseUrl.replace("/appapi/","/")+"/article/"+bean.getArticleMId());
                            bundle.putString("webUrl", rp.toString());
                        }
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                });


            } else {
                // Non-article posts hide the article block so a recycled row does not keep it.
                holder.findView(R.id.article_wrap).setVisibility(View.GONE);
            }

            // Taking back a like is shown at once: the icons swap, the request is sent, and the
            // count shows likes_total minus 1, never below 0 (a loaded total of 0 stays 0). A user
            // who is not logged in gets nothing changed, since checkLoggedIn gates the whole
            // handler.
            holder.findView(R.id.liked).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    if(TrStatic.checkLoggedIn(true)){
                        holder.findView(R.id.liked).setVisibility(View.GONE);
                        holder.findView(R.id.unLike).setVisibility(View.VISIBLE);
                        postLike(bean.getmId(), 0);
                        holder.setTextWithNumber(R.id.likes_total, (bean.getLikes_total() - 1) > 0 ? bean.getLikes_total() - 1 : 0);
                    }
                }
            });
            // Liking mirrors the handler above: the icons swap, postLike sends 1, and the count
            // shows the loaded likes_total plus 1, for example 5 becomes 6.
            holder.findView(R.id.unLike).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if(TrStatic.checkLoggedIn(true)){
                        holder.findView(R.id.unLike).setVisibility(View.GONE);
                        holder.findView(R.id.liked).setVisibility(View.VISIBLE);
                        postLike(bean.getmId(), 1);
                        holder.setTextWithNumber(R.id.likes_total, bean.getLikes_total() + 1);
                    }
                }
            });
            // Opens the report dialog for this post and its author, with the fixed type values 2
            // and 1001.
            holder.findView(R.id.report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //举报广场内容
                    TrStatic.showReportDialog(activity, bean.getmId(), 2, 1001, bean.getUid());
                }
            });




            ((MaterialIconView) holder.findView(R.id.icon_more)).setIcon(com.example.threelibrary.materialiconlib.IconSet.IconValue.ACCOUNT_CARD_DETAILS);

        }


        /**
         * Adapter for one post's image grid; it keeps the column count and its host list, and
         * passes the host list to the photo viewer.
         */
        class ImageAdapter extends BaseListAdapter {
            final int spanCount;
            final WrapRecyclerView recyclerView;

            ImageAdapter(Collection dataList, int spanCount, WrapRecyclerView recyclerView) {
                super(dataList);
                this.spanCount = spanCount;
                this.recyclerView = recyclerView;
            }

            /**
             * One view type equal to the cell layout id, which is the key used for the shared
             * inner pool's limit of 100.
             */
            @Override
            protected int getItemType(Object o) {
                //item只有一种布局
                return getItemLayout((Photo) o);
            }

            @Override
            protected void onBindItem(final CommonViewHolder holder, final List items, Object o, final int position, int size) {
                final Photo bean = (Photo) o;
                bindItem(holder, items, bean, position, size);
            }


            protected int getItemLayout(Photo bean) {
                return R.layout.fragment_square_imageview;
            }

            protected void bindItem(final CommonViewHolder holder,
                                    final List items,
                                    final Photo bean,
                                    final int position,
                                    int size) {
                // Center-crop fills each grid cell whatever the image's aspect ratio.
                holder.loadImage(R.id.image, bean.getImgUrl(), activity).setScaleType(ImageView.ScaleType.CENTER_CROP);


                holder.findView(R.id.image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the photo viewer over all photos of this post, starting at the
                        // tapped index, with the tapped image view and the grid passed along.
                        TrStatic.showPhotoViewer(items, position, (ImageView) holder.findView(R.id.image), recyclerView);
                    }
                });
            }
        }
    }


    /**
     * Binds the admin strip that bindItem shows for test accounts: an id and page label, copy-uid,
     * change-avatar and delete actions, and text views for the post's status and deleted values.
     */
    public void bindSquareActions(CommonViewHolder holder,final SquareBean square) {


        // The label joins the post's numeric id and the formatted app value with an underscore,
        // for example 42_ followed by the label for its app.
        holder.setText2(R.id.app_name,square.getId()+"_"+TrStatic.formatPageLabel(square.getApp()));

        holder.findView(R.id.copyUuid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrStatic.copyToClipboard(square.getUid());
                TrStatic.showToastMessage("复制成功"+square.getUid());
            }
        });



        // Fetches a set of random avatars, ignoring cached results (only source 2 counts), and
        // shows them in a picker. Picking one asks the server to set that avatar for this post's
        // author in the current app.
        holder.findView(R.id.changeUser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TrStatic.showToast("点击了");

                RequestParams rp=TrStatic.buildRequestParams(TrStatic.apiHost+"/randomAvatar");
                TrStatic.requestWithCache(rp, new TrStatic.XCallBack() {
                    @Override
                    public void onSuccess(String result, int source) {
                        //处理返回结果
                        if(source==2){
                            // This local dataList hides the presenter's field of the same name,
                            // which is why the success handler below reaches the feed through
                            // SquareListPresenter.this.dataList.
                            ResultBean<SuperBean> resultBean=ResultParser.parseEncodedList(result,SuperBean.class);
                            List<SuperBean> dataList=resultBean.getDataList();

                            ZhihuCommentPopup zhihuCommentPopup=new ZhihuCommentPopup(context);
                            zhihuCommentPopup.setCommonListener(new ZhihuCommentPopup.ItemClickListener() {
                                @Override
                                public void clickItem(SuperBean bean, int position) {
                                    bean.getName();
                                    RequestParams rp=TrStatic.buildRequestParams(TrStatic.apiHost+"/changeAvatar");
                                    rp.addQueryStringParameter("queryUuid",square.getUid());
                                    rp.addQueryStringParameter("queryApp",TrStatic.appId);
                                    rp.addQueryStringParameter("tdId",bean.getId()+"");
                                    TrStatic.requestWithCache(rp, new TrStatic.XCallBack() {
                                        @Override
                                        public void onSuccess(String result, int source) {
                                            //处理返回结果
                                            TrStatic.showToast("更换成功");
                                            ResultBean<UserInfo> resultBean2=ResultParser.parseResult(result,UserInfo.class);
                                            UserInfo userInfo=resultBean2.getData();
                                            List squares = SquareListPresenter.this.dataList;
                                            // Every post by the same author gets the new avatar
                                            // and nickname returned by the server; replaceItems
                                            // runs once for each matching post, so three posts by
                                            // that author mean three re-pushes.
                                            for (int i=0; i<squares.size();i++){
                                                if(((SquareBean) squares.get(i)).getUid().equals(userInfo.getUuid())){
                                                    ((SquareBean) squares.get(i)).setAvatar(userInfo.getAvatar());
                                                    ((SquareBean) squares.get(i)).setNickname(userInfo.getNickname());
                                                    adapter.replaceItems(squares);
                                                }
                                            }
                                        }
                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback) {
                                            //请求异常后的回调方法
                                        }
                                        @Override
                                        public void onCancelled(Callback.CancelledException cex) {
                                        }
                                        @Override
                                        public void onFinished() {
                                        }
                                    });
                                }
                            });
                            zhihuCommentPopup.setSuperBeanList(dataList);
                            zhihuCommentPopup.setTitle("请选择要更换的头像");
                            new DialogFactory.ConfirmDialogBuilder(context)
                                    .asCustom(zhihuCommentPopup)
                                    .show();
                        }
                    }
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        //请求异常后的回调方法
                    }
                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                    }
                    @Override
                    public void onFinished() {
                    }
                });
            }
        });




        // For test accounts, deletion asks first in a dialog that quotes the author's nickname and
        // the post summary, with the text left-aligned; any other caller deletes at once.
        holder.findView(R.id.delSquare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrStatic.showToast("点击了");
                ConfirmPopupView popupView;
                if(TrStatic.isTestAccount()) {
                    popupView = new DialogFactory.ConfirmDialogBuilder(activity).asConfirm("温馨提醒", "确定删除\""+square.getNickname()+"\"发布内容为\""+square.getSummary()+"\"的圈子", "取消", "确定",
                            new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    deleteSquare(square);
                                }
                            }, new CancelListener() {
                                @Override
                                public void onCancel() {
                                    x.task().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    }, 200);
                                }
                            }, false);
                    popupView.getContentTextView().setGravity(Gravity.LEFT);
                    popupView.show();
                }else{
                    deleteSquare(square);
                }
            }
        });

        // Maps status to a label: 1 normal, 0 deleted, 2 not yet public, and any other value the
        // no-status text.
        if(square.getStatus()==1){
            holder.setText2(R.id.status,"status：正常");
        }else if(square.getStatus()==0){
            holder.setText2(R.id.status,"status：删除");
        }else if(square.getStatus()==2){
            holder.setText2(R.id.status,"status：暂时不对外开发");
        }else{
            holder.setText2(R.id.status,"status：暂无状态");
        }


        // The view's original text colors are saved in its tag on first bind and restored on every
        // bind, so the red set for a deleted post does not carry over when the holder is reused
        // for another post.
        TextView deletedView = (TextView) holder.findView(R.id.deleted);
        if (deletedView.getTag(R.id.deleted) == null) {
            deletedView.setTag(R.id.deleted, deletedView.getTextColors());
        }
        deletedView.setTextColor((ColorStateList) deletedView.getTag(R.id.deleted));
        // deleted 1 shows red "删除" and 0 shows "正常"; any other value leaves the text from the
        // previous bind, with only the color restored.
        if(square.getDeleted()==1){
            holder.setText2(R.id.deleted,"deleted：删除").setTextColor(TrStatic.getColorById(R.color.red));
        }else if(square.getDeleted()==0){
            holder.setText2(R.id.deleted,"deleted：正常");
        }
    }
}
