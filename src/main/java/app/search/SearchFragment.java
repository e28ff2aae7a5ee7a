/*
 * Shows paged search results for a query passed in the fragment arguments, and lets a logged-in
 * user join an item from the list. setupPage reads the query, builds a single-column list backed
 * by searchResults and loads page 1. Load-more raises page and calls loadSearchPage again until a
 * short page sets noMoreData. Page 1 replaces the list and later pages append to it. Joining goes
 * from confirmJoin to AddConfirm, then to DelayedJoin after 200 ms, then to joinVillage and
 * finally JoinCallback, which dismisses the loadingPopup that loadSearchPage also uses.
 */
package app.search;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allen.library.SuperTextView;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import dialog.DialogFactory;
import dialoglistener.CancelListener;
import logging.Logger;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class SearchFragment extends CommonPageFragment {
    public RefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter; page 1 replies clear and refill it, and later pages
     * append to it.
     */
    List searchResults = new ArrayList();
    private String searchContent;
    private String contentType;
    private String secondType;
    /**
     * Last page requested; it starts at 1, is raised before each load-more request and is stepped
     * back by onError.
     */
    private int page = 1;
    private BaseListAdapter adapter;
    /**
     * Set once a reply has fewer than 20 items; nothing in this class clears it, so load-more
     * stays stopped for the rest of the fragment's life.
     */
    private boolean noMoreData = false;
    private TextView hintView;

    private ProgressBar progressBar;

    @Override protected View createContentView(LayoutInflater inflater,ViewGroup container) {return inflater.inflate(R.layout.layout_preview,container,false);}

    @Override
    protected void setupPage(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_search_book);
        super.setupPage(savedInstanceState);
        // These three argument values make up the request path that loadSearchPage builds.
        searchContent = getArguments().getString("searchContent", null);
        contentType = getArguments().getString("cType", null);
        secondType = getArguments().getString("cSecondType", null);

        RecyclerView recyclerView = (RecyclerView) findViewOrNull(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // Every item uses the item_xiangzhen_search layout, and items are cast to SuperBean when
        // bound, so the list must hold only SuperBean objects.
        recyclerView.setAdapter(adapter = new BaseListAdapter(searchResults) {
            @Override protected int getItemType(Object obj) {return resolveLayout((SuperBean) obj);}
            @Override protected void onBindItem(CommonViewHolder viewHolder, List payloads, Object item, int index, int itemType) {bindItem(viewHolder,payloads,(SuperBean)item,index,itemType);}

            protected int resolveLayout(SuperBean book) {return R.layout.item_xiangzhen_search;}
            protected void bindItem(CommonViewHolder holder, List payloads, SuperBean bean, int position, int viewType) {
                holder.loadImage(R.id.title_img, bean.getCoverImg(), SearchFragment.this.context);
                holder.setText2(R.id.item_title, bean.getCityName() + "  ·  " + bean.getName());
                holder.setText2(R.id.intro,bean.getContactName());
                { SuperTextView guanzhu = (SuperTextView) holder.findView(R.id.guanzhu);guanzhu.setVisibility(View.GONE); }


                // The join button is hidden when checkJoinedVillage(false) returns true and shown
                // otherwise; the check does not use the bean, so every row gets the same result.
                if (TrStatic.checkJoinedVillage(false)){
                    holder.findView(R.id.in_cun).setVisibility(View.GONE);
                }else {
                    holder.findView(R.id.in_cun).setVisibility(View.VISIBLE);
                }
                holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {TrStatic.openBaikePage(bean);}});


                holder.findView(R.id.in_cun).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a login, checkLoggedIn(true) returns false and no dialog opens.
                        if (TrStatic.checkLoggedIn(true)){
                            confirmJoin(bean);
                        }

                    }
                });
            }
        });


        refreshLayout = (RefreshLayout) findViewOrNull(R.id.refreshLayout);
        // The zero-delay post runs the check on the layout's next message, not inside the listener
        // call.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refresh) {
                refresh.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once noMoreData is set, the layout is told there is nothing more and
                        // page stays unchanged.
                        if(noMoreData) {
                            refresh.setNoMoreData(true);
                            return;
                        }

                        // page is raised before the request so that onError can compare it with
                        // the page that was asked for and roll it back.
                        page++;
                        loadSearchPage(page);


                    }
                }, 0);
            }
        });

        loadSearchPage(page);
    }


    /**
     * Confirming goes through AddConfirm, which calls joinVillage 200 ms later.
     */
    public void confirmJoin(SuperBean bean){
        new DialogFactory.ConfirmDialogBuilder(context)
                .buildConfirm("入村提醒", "是否要加入" + bean.getName(), "暂不加入", "确定加入",
                        new AddConfirm(this, bean), new CancelListener() {
                            @Override
                            public void onCancel() {
                                x.task().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                }, 200);
                            }
                        }, false)
                .show();
    }

    /**
     * The page argument is the page this request is for; the callbacks compare it with the page
     * field, which may already have moved on.
     */
    public void loadSearchPage(final int page){
        if (page==1){
            // Only the first page shows the blocking popup, but onFinished dismisses it for any
            // page.
            loadingPopup.show();
        }

        // The path segments are contentType, secondType and searchContent, in that order, with
        // searchContent percent-encoded as a single segment.
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/searchContent/" + contentType + "/" + secondType + "/" + Uri.encode(searchContent));
        params.addQueryStringParameter("page", page + "");
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String s, int r) {
                // later pages served from the local cache are ignored
                if (page > 1 && r == 1) {
                    return;
                }

                Collection dataList = ResultParser.parseEncodedList(s, SuperBean.class).getDataList();

                // A page of 20 counts as full: a reply of 20 items leaves load-more open, while 7
                // items set noMoreData.
                if (dataList.size() < 20) {
                    noMoreData = true;
                }

                if (page == 1) {
                    if (dataList.size() == 0) {
                         findViewOrNull(R.id.no_content).setVisibility(View.VISIBLE);
                        // Tapping the empty-result message finishes the hosting activity.
                        findViewOrNull(R.id.no_content).setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {getActivity().finish();}});
                        findTextViewById(R.id.no_content).setText("没有搜索到你要的内容吖,请换一个搜索词重新搜索。或者你可以反馈给客服吖。");
                    } else {
                         findViewOrNull(R.id.no_content).setVisibility(View.GONE);
                    }

                    // With source 2 and content equal to the shown list, the list is left
                    // untouched; in any other case, including a cached reply, the list is refilled
                    // and passed to replaceItems.
                    if (r == 2 && TrStatic.jsonEquals(searchResults, dataList)) {
                        Logger.info("数据相同哦");
                    } else {
                        Logger.info("数据不同哦");
                        searchResults.clear();
                        searchResults.addAll(dataList);
                        adapter.replaceItems(searchResults);
                    }
                } else {
                    // Later pages are appended to the backing list and also passed to addItems.
                    searchResults.addAll(dataList);
                    adapter.addItems(dataList);
                }
            }
            // An error steps page back; cancels do nothing. onFinished calls loadingPopup.dismiss() and ends the
            // load-more and refresh indicators, 1000 ms later.
            @Override public void onFinished() {loadingPopup.dismiss(); x.task().postDelayed(new Runnable() { @Override public void run() { refreshLayout.finishLoadMore();  refreshLayout.finishRefresh();  }}, 1000);}
            // Rolls back only while the field still equals this request's page: a failed page 3
            // sets page back to 2, but if another load-more has already moved it to 4, it stays 4.
            @Override public void onError(Throwable e, boolean b) {if (page > 1 && SearchFragment.this.page == page) {SearchFragment.this.page = page - 1;}}
            @Override public void onCancelled(Callback.CancelledException e) {}
        });
    }

    /**
     * Shows the popup and sends the join request; JoinCallback dismisses the popup on success,
     * error or cancel.
     */
    public void joinVillage(SuperBean bean){
        loadingPopup.show();

        RequestParams params =TrStatic.buildRequestParams("/inCun");
        // cunId is the bean's id, and relationType is always sent as 1.
        params.addQueryStringParameter("cunId",bean.getId()+"");
        params.addQueryStringParameter("relationType","1");
        TrStatic.requestWithCache(params, new JoinCallback(this, bean));
    }

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        // Removes queued messages with what 1 once events are unregistered.
        handler.removeMessages(1);
    }

    /**
     * Any message, whatever its what value, shows hintView and hides progressBar.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hintView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };
}
