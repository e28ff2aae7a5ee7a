/*
 * Shows a paged list of visitor users under a header with two visitor totals, and lets the user
 * follow or unfollow each visitor from its row. setupPage reads the arguments and starts the list
 * and totals requests. It then builds the header, the adapter and the refresh and load-more
 * listener. The fields visitors, page, noMore and lastCreateTime are shared state: a refresh
 * resets them to the first page, and load-more raises page and moves the lastCreateTime cursor to
 * the last loaded row. loadVisitors sends those values and merges the reply into visitors, while
 * follow and cancelFollow send a change whose flag the click handler has already flipped.
 */
package app.visitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.model.CommonBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.lxj.xpopup.impl.LoadingPopupView;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 类描述：访客和最近来访
 **/
public class VisitorFragment2 extends CommonPageFragment {
    /**
     * Backing rows for the list. The same list object is handed to the adapter's constructor and
     * later to replaceItems, and loadVisitors clears or extends it.
     */
    List visitors = new ArrayList();
    private BaseListAdapter adapter;
    /**
     * Page number, starting at 1, sent with every list request. A refresh resets it to 1, and each
     * load-more that noMore does not stop raises it by one.
     */
    private int page = 1;
    /**
     * Set once a page comes back with fewer than 20 rows. While it is set, load-more ends at once
     * without a request, and only a refresh clears it.
     */
    private boolean noMore = false;
    com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    FrameLayout decorView;
    /**
     * Cursor sent as lastCreateTime. It is the current time for the first page and after a
     * refresh. For load-more it is the getCreateTime of the last row in visitors, so a last row
     * with time T sends lastCreateTime=T together with page=2.
     */
    long lastCreateTime = System.currentTimeMillis();//那么开始的游标 要怎么取

    /**
     * Value of the listByuuid argument. When it is present, the title bar is hidden and the value
     * is added to list requests as listByuuid.
     */
    private  String listUuid = null;
    private  String title = null;
    public View headerView;
    /**
     * Loading popup that is shown only when page 1 is requested. It is dismissed on a matching
     * page-1 success and again in onFinished.
     */
    private LoadingPopupView loadingPopup5;
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Returns a new layout_preview view inflated without attaching it to container.
        View preview = inflater.inflate(R.layout.layout_preview, container, false);
        return preview;
    }

    @Override
    protected void setupPage(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_to_me);
        super.setupPage(savedInstanceState);
        // The arguments supply listByuuid, title and fun. A missing bundle or a fun of 0 only
        // shows a toast, and setup goes on with funType as it stands.
        if (getArguments() != null) {
            listUuid = getArguments().getString("listByuuid");
            title  = getArguments().getString("title");
            funType = getArguments().getInt("fun");
            if( funType == 0) {
                TrStatic.showToastMessage("接口错误，没有返回相册类型");
            }
        }else{
            TrStatic.showToastMessage("接口错误，没有返回相册类型");
        }
        // When queryId matches TrStatic.getUuid(), the title bar is hidden. Any other non-empty
        // queryId shows the bar, with the title argument if one was given. An empty queryId leaves
        // the bar as laid out.
        if(StringUtils.isNotEmpty(queryId)){
            if(queryId.equals(TrStatic.getUuid())){
                findViewById(R.ViewIds.title_layout).setVisibility(View.GONE);
            }else{
                findViewById(R.ViewIds.title_layout).setVisibility(View.VISIBLE);
                if(StringUtils.isNotEmpty(this.title)) {
                    findTextViewById(R.ViewIds.title).setText(this.title);
                }
            }
        }

        // This runs after the queryId check, so a listByuuid argument hides the title bar even
        // where that check has just shown it.
        if( listUuid!=null){
            findViewOrNull(R.ViewIds.title_layout).setVisibility(View.GONE);
        }
        loadingPopup5 = TrStatic.createLoadingPopup( getActivity());
        loadVisitors();
        loadVisitorTotal();

        WrapRecyclerView recyclerView = (WrapRecyclerView) findViewOrNull(R.ViewIds.recyclerView);
         // Header for the two totals, full width and 30 dp tall. loadVisitorTotal fills its
         // visitor_total and visitor_totay_today views.
         headerView = LayoutInflater.from(context).inflate(R.layout.item_visitor_header, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,  //宽度
                TrStatic.dpToPx(30.0F)    //高度
        );
        headerView.setLayoutParams(layoutParams);
        recyclerView.setEmptyText("还没有访客哦");
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A vertical StaggeredGridLayoutManager with one span lays the rows out as a single
        // column.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemViewCacheSize(100);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // This pool keeps up to 100 recycled views of the fragment_square_imageview view type.
        pool.setMaxRecycledViews(R.layout.fragment_square_imageview, 100);
       recyclerView.setRecycledViewPool(pool);
        RecyclerView.RecycledViewPool pool1 = new RecyclerView.RecycledViewPool();
        pool1.setMaxRecycledViews(R.layout.fragment_square_imageview, 100);

        decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        // Every row uses item_visitor, and getItemType returns that layout id as the view type.
        // Each row is filled by bindVisitor.
        adapter = new BaseListAdapter<UserInfo>((List<UserInfo>) visitors) {
            @Override
            protected int getItemType(UserInfo userInfo) {
                return getItemLayout(userInfo);
            }

            @Override
            protected void onBindItem(CommonViewHolder viewHolder, List data, UserInfo bean, int itemType, int position) {
                bindVisitor(viewHolder, data, bean, itemType, position);
            }

            protected int getItemLayout(UserInfo superBean) {
                return R.layout.item_visitor;
            }


            protected void bindVisitor(CommonViewHolder viewHolder, List<UserInfo> data, final UserInfo user, int itemType, int position) {
                // Tapping a row opens the personal center for a SuperBean that carries only this
                // visitor's uuid.
                viewHolder.findView(R.ViewIds.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SuperBean bean = new SuperBean();
                        bean.setUuid(user.getUuid());
                         ActivityNavigator.openPersonalCenter(bean);
                    }
                });
                viewHolder.loadImage(R.ViewIds.title_img, user.getAvatar(), getActivity());
                viewHolder.setText2(R.ViewIds.item_title, user.getNickname());
                // The intro line shows the visitor's getCreated_at value as text.
                viewHolder.setText2(R.ViewIds.intro,  user.getCreated_at());
                viewHolder.findView(R.ViewIds.guanzhu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is chosen from the current follow state, and the local flag
                        // is flipped at once without waiting for the response. A failed request
                        // flips it back in follow and cancelFollow.
                        if (TrStatic.checkLoggedIn(true)) {
                            if (user.isHasGuanzhu()) {
                                cancelFollow(user);
                            } else {
                                follow(user);
                            }
                            if (user.isHasGuanzhu()) {
                                user.setHasGuanzhu(false);
                            } else {
                                user.setHasGuanzhu(true);
                            }
                            // The whole visitors list is passed to replaceItems, so the row
                            // redraws its button with the flipped flag.
                            adapter.replaceItems(visitors);
                        }
                    }
                });
            }

        };
        recyclerView.setAdapter(adapter);
        adapter.setAnimationEnabled(false);
        recyclerView.addHeaderView(headerView);

        refreshLayout = (com.scwang.smart.refresh.layout.api.RefreshLayout) findViewOrNull(R.ViewIds.refreshLayout);
        // A refresh restarts at page 1 with a fresh time cursor. It clears noMore and the layout's
        // no-more-data state, then requests a new first page.
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                lastCreateTime=System.currentTimeMillis();//刷新游标
                page = 1;
                noMore = false;
                loadVisitors();
                refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onLoadMore(final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Load-more is posted to the layout's view with no delay. When noMore is set, it
                // ends with finishLoadMoreWithNoMoreData and sends no request.
                refreshLayout.getLayout().postDelayed(new

                                                              Runnable() {
                                                                  @Override
                                                                  public void run() {
                                                                      if (noMore) {
                                                                          refreshLayout.finishLoadMoreWithNoMoreData();
                                                                          return;
                                                                      }
                                                                      // page advances and a request is sent only
                                                                      // while noMore is not set.
                                                                      page++;
                                                                      // With no rows loaded, the cursor falls back to the
                                                                      // current time, the same value a refresh uses.
                                                                      if (visitors != null && visitors.size() > 0) {
                                                                          lastCreateTime = ((UserInfo) visitors.get(visitors.size() - 1)).getCreateTime();
                                                                      } else {
                                                                          lastCreateTime=System.currentTimeMillis();//刷新游标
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
     * Sends /delGuanzhu with the visitor's uuid as friendUuid. The click handler has already
     * cleared the flag, so success only shows a toast.
     */
    public void cancelFollow(final UserInfo u) {
        RequestParams params = TrStatic.buildRequestParams("/delGuanzhu");
        params.addQueryStringParameter("friendUuid", u.getUuid());
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int fromCacheCode) {
                TrStatic.showToast("已取消关注");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                u.setHasGuanzhu(true);
                adapter.replaceItems(visitors);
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
     * Requests one page of /toMeList for the village id, funType, lastCreateTime and page, plus
     * listByuuid when it is set. The result is merged into visitors.
     */
    public void loadVisitors() {
        RequestParams requestParams = buildRequestParams(TrStatic.apiHost + "/toMeList");
        requestParams.addQueryStringParameter("cunId", TrStatic.getVillageId() + "");
        requestParams.addQueryStringParameter("fun", funType + "");
        requestParams.addQueryStringParameter("lastCreateTime", lastCreateTime + "");
        requestParams.addQueryStringParameter("page", page + "");
        if (!StringUtils.isEmpty(listUuid)) {
            requestParams.addQueryStringParameter("listByuuid", listUuid + "");
        }
    // Records the page this request was made for, so the success callback can compare it with the
    // page value at the time the reply arrives.
    final int requestPage = page;
    if (page == 1) {
           loadingPopup5.show();

    }
         TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int fromCacheCode) {
                // A response whose page no longer matches the current page, after a refresh or
                // load-more in between, is dropped.
                if (requestPage != page) return;
                // Only a page-1 request shows the popup, so only a page-1 reply dismisses it here.
                if(page ==1){
                    loadingPopup5.dismiss();
                }
                // Past the first page, a reply with fromCacheCode 1 is ignored, so only other
                // fromCacheCode values add rows there.
                if (page > 1 && fromCacheCode == 1) return;
                // The reply is parsed as UserInfo rows, and the row count decides whether more
                // pages can follow.
                List<SuperBean> superBeanList = ResultParser.parseResultList(result, UserInfo.class).getDataList();
                    // A full page is 20 rows. For example, 20 rows keep load-more enabled, while
                    // 13 rows set noMore, so the next load-more stops without a request.
                    if (superBeanList.size() < 20) {
                        noMore = true;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                    if (page == 1) {
                        // An empty first page with fromCacheCode 2 shows a toast, but only while
                        // listUuid is set.
                        if(fromCacheCode == 2&&!StringUtils.isEmpty(listUuid) && superBeanList.size() == 0) {
                            TrStatic.showToast("该用户还没有发表过夸夸");
                        }
                        // A first page with fromCacheCode 2 that jsonEquals reports as equal to
                        // the current rows keeps those rows and only redraws them. Any other first
                        // page replaces the rows.
                        if(fromCacheCode == 2 && TrStatic.jsonEquals(visitors, superBeanList)){
                            com.orhanobut.logger.Logger.d("数据相同哦");
                            adapter.replaceItems(visitors);
                        }else{
                            com.orhanobut.logger.Logger.d("数据不同哦");
                            visitors.clear();
                            visitors.addAll(superBeanList);
                            adapter.replaceItems(visitors);
                        }
                    } else {
                        // Later pages are appended to visitors, and only the new rows are passed
                        // to addItems.
                        visitors.addAll(superBeanList);
                        adapter.addItems(superBeanList);
                    }
                }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Ends both the refresh and load-more indicators and dismisses the popup,
                // whichever page was requested.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                loadingPopup5.dismiss();
            }
        });
    }

    /**
     * Sends /guanzhu with the visitor's uuid as friendUuid, after the click handler has already
     * set the flag. Its onFinished also ends the refresh and load-more indicators.
     */
    public void follow(final UserInfo u) {
        RequestParams params = TrStatic.buildRequestParams("/guanzhu");
        params.addQueryStringParameter("friendUuid", u.getUuid());
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int fromCacheCode) {
                TrStatic.showToast("关注成功");
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                u.setHasGuanzhu(false);
                adapter.replaceItems(visitors);
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }


    /**
     * Loads /toMeListTotal into the header. Both totals are shown only when the parsed CommonBean,
     * both of its values and headerView are all non-null.
     */
    public void loadVisitorTotal() {
        RequestParams requestParams = buildRequestParams(TrStatic.apiHost + "/toMeListTotal");
        TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int fromCacheCode) {
                CommonBean commonBean = ResultParser.parseResult(result, CommonBean.class).getData();
                if( commonBean!=null && commonBean.getVisitor_total()!=null&&commonBean.getVisitor_totay_today()!=null){
                    if(headerView!=null){
                        TextView visitor_total = (TextView)headerView.findViewById(R.ViewIds.visitor_total);
                        visitor_total.setText(commonBean.getVisitor_total());

                        TextView visitor_totay_today = (TextView)headerView.findViewById(R.ViewIds.visitor_totay_today);
                        visitor_totay_today.setText(commonBean.getVisitor_totay_today());
                        return;
                    }
                }
                // Any other reply sets both header fields to the placeholder "--".
                TextView visitor_total = (TextView)headerView.findViewById(R.ViewIds.visitor_total);
                visitor_total.setText("--");

                TextView visitor_totay_today = (TextView)headerView.findViewById(R.ViewIds.visitor_totay_today);
                visitor_totay_today.setText("--");
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
            @Override
            public void onFinished() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
