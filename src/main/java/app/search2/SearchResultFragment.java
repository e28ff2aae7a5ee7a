/*
 * Shows the search results for a query passed in the fragment arguments as a one-column list,
 * paged from the "/searchSecontCategoryList" endpoint. setupPage reads the query, builds an
 * adapter over the shared dataList, wires pull-to-refresh and load-more, and then requests the
 * first page. loadPage sends a cached request, and handleResult parses each body and either
 * replaces the list (page 1) or appends to it. The page and noMoreData fields are shared state.
 * Refresh resets them, load-more advances page, a failed request rolls page back, and an empty
 * page sets noMoreData.
 */
package app.search2;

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

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import com.allen.library.SuperTextView;
import com.example.threelibrary.R;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.ResultParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SearchResultFragment extends CommonPageFragment {
    private TextView contentView3;
    private ProgressBar progressBar;
    private String searchContent;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

    @Override
    protected void setupPage(Bundle savedInstanceState) {
        super.setupPage(savedInstanceState);

        Bundle args = getArguments();
        // The fragment must be created with an arguments Bundle; if the "searchContent" key is
        // absent, the query is an empty string.
        searchContent = args.getString("searchContent","");

        // The content layout must be set before the lookups below, because the recycler and
        // refresh layout are found inside it.
        setContentLayout(R.layout.fragment_video_item_item);
        RecyclerView recycler = (RecyclerView) findViewOrNull(R.id.recyclerView);

        recycler.setItemAnimator(new DefaultItemAnimator());
        // A staggered grid with a single span lays items out as one vertical column.
        recycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        // The adapter is built over dataList, and handleResult keeps the field and the adapter in
        // step on every page.
        adapter = new BaseListAdapter(dataList) {
            @Override
            protected int getItemType(Object item) {
                // Every item maps to the same row layout, so the list has a single view type.
                return getLayoutRes((LunBoItemBean) item);
            }

            @Override
            protected void onBindItem(CommonViewHolder h, List payloads, Object item, int position, int type) {
                bindItem(h, payloads, (LunBoItemBean) item, position, type);
            }

            protected int getLayoutRes(LunBoItemBean bd) {
                return R.layout.users_item;
            }

            protected void bindItem(CommonViewHolder h, List payloads, LunBoItemBean bd, int position, int type) {
                LunBoItemBean bean = bd;
                h.loadImage(R.id.title_img, bean.getCoverImg(), SearchResultFragment.this.context);

                h.setText2(R.id.item_title, bean.getTitle());
                // The title is written into both the title and the intro views.
                h.setText2(R.id.intro, bean.getTitle());
                SuperTextView guanzhu = (SuperTextView) h.findView(R.id.guanzhu);
                // The follow button in the shared row layout is hidden on this screen.
                guanzhu.setVisibility(View.GONE);

                h.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row posts event code 10008 with the tapped bean as its
                        // payload.
                        postEvent(10008, bean);
                    }
                });
            }
        };
        recycler.setAdapter(adapter);

        refreshLayout = (SmartRefreshLayout) findViewOrNull(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Resetting page to 1 makes handleResult replace the list instead of appending to
                // it. Clearing noMoreData re-enables load-more after the end had been reached.
                page = 1;
                noMoreData = false;
                loadPage(page);

                pageLimit = 999999999L;
                refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Posting with a zero delay runs the block on a later pass of the layout's message
                // loop, not inside the listener call.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once an empty page has been seen, no further request is made and the
                        // footer shows the no-more-data state.
                        if (noMoreData) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // The page is advanced before the request is sent. If the request fails,
                        // onError moves it back, so a failed page 3 returns page to 2 and the next
                        // load-more asks for 3 again.
                        page++;
                        loadPage(page);

                        // This ends the load-more indicator right away; onFinished also calls
                        // finishLoadMore when the request completes.
                        refreshLayout.finishLoadMore();
                    }
                }, 0);

            }
        });
        loadPage(page);//加载网络
    }

    com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        // Removes any pending message with what 1, so the handler does not fire after events are
        // unregistered.
        handler.removeMessages(1);
    }

    List dataList = new ArrayList();
    private BaseListAdapter adapter;
    private int page = 1;
    long pageLimit = 999999999L;
    private boolean noMoreData = false;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            contentView3.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    public void handleResult(String body) {
        ResultBean mList = ResultParser.parseEncodedList(body, LunBoItemBean.class);
        List modelList = mList.getDataList();
        // An empty page marks the end of the results, but it is still processed below. On page 1
        // this clears the list to empty.
        if (modelList.size() == 0) {
            noMoreData = true;
        }
        // This reads the page field rather than the page the response belongs to. Page 1 rebuilds
        // both dataList and the adapter; later pages append only the new items to the adapter.
        if (page == 1) {
            dataList.clear();
            dataList.addAll(modelList);
            adapter.replaceItems(dataList);
            dataList.size();
        } else {
            dataList.addAll(modelList);
            adapter.addItems(modelList);
        }

    }

    public void loadPage(int page) {
        RequestParams params = TrStatic.buildRequestParams("/searchSecontCategoryList");
        params.addQueryStringParameter("page", "" + page);
        params.addQueryStringParameter("searchContent", searchContent);

        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String body, int tag) {
                // Tag 1 marks a body served from cache. A cached body is only shown for page 1, so
                // a stale cached page is never appended. On page 1, a later network success
                // replaces the list again.
                if (tag == 1) {
                    //缓存
                    if (page == 1) {
                        handleResult(body);
                    }
                    return;
                }
                handleResult(body);
            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The parameter page shadows the field. The rollback applies only to pages above
                // 1, and only if no newer request has moved the field since this one was sent.
                if (page > 1 && SearchResultFragment.this.page == page) {
                    SearchResultFragment.this.page--;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Both finish calls run whichever gesture started the request, so the active
                // indicator is always stopped, on success, error or cancel.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    public String query = null;

}
