/*
 * Builds a page with three lists: two two-column grids of LunBoItemBean banner items and a
 * one-column list of SquareBean history entries fetched from the server. setupPage sets the
 * layout, wires each list to its own adapter over a backing list, titles the nearby section by
 * village membership, configures pull-to-refresh and starts the first load. loadHistorySquares
 * runs on setup, on each refresh and on each lazy resume, replacing the history items and toggling
 * an empty-state label. Tapping a history row opens SuperDetailActivity for that entry.
 */
package app.square;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import com.example.threelibrary.R;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.detail.SuperDetailActivity;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SquareBean;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.view.title.TitlePrimary;
import com.example.threelibrary.zujian.WrapRecyclerView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;

public class SquareFragment extends CommonPageFragment implements View.OnClickListener {

    private WrapRecyclerView categoryList;
    private BaseListAdapter categoryAdapter;
    private WrapRecyclerView joinList;
    private BaseListAdapter joinAdapter;
    private WrapRecyclerView historyList;
    private BaseListAdapter historyAdapter;
    private LinearLayout writeButton;
    private TitlePrimary haveInTitle;
    private TitlePrimary hotListTitle;
    private com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    List strList = new ArrayList<>();
    List categoryData = new ArrayList<>();
    List joinData = new ArrayList<>();
    List historyData = new ArrayList<>();

    /**
     * Paging counter: a refresh resets it to 1, and each load-more event adds one.
     */
    private int pageIndex = 1;
    /**
     * Read only in onLoadMore; when true, load more finishes in the no-more-data state.
     */
    private boolean loadingMore = false;
    private List pageData = new ArrayList<>();
    private ProgressBar progressBar;
    private TextView emptyText;
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // The false flag returns the inflated layout_preview without attaching it to the
        // container, leaving attachment to the caller.
        return inflater.inflate(R.layout.layout_preview, container, false);
    }
    @Override
    protected void setupPage(Bundle savedInstanceState) {
        // Set before super.setupPage and ahead of every findViewOrNull lookup that follows.
        setContentLayout(R.layout.fragment_square_history);
        super.setupPage(savedInstanceState);
        writeButton = (LinearLayout) findViewOrNull(R.id.write);
        // The three adapters are created before any request is sent, because the success callback
        // writes into historyAdapter.
        initCategoryList();
        initJoinList();
        initHistoryList();
        writeButton.setOnClickListener(this);
        haveInTitle = (TitlePrimary) findViewOrNull(R.id.haveIn);
        // checkJoinedVillage(false) chooses between two fixed titles for the nearby section.
        if(TrStatic.checkJoinedVillage(false)) haveInTitle.setTitle("我们村周边");
        else haveInTitle.setTitle("附近周边");
        haveInTitle.setOnTitleClickListener(new TitlePrimary.OnTitleClickListener() {
            @Override
            public void onTitleClick(View v) {

            }
        });

        hotListTitle = (TitlePrimary) findViewOrNull(R.id.hotList);
        hotListTitle.setOnTitleClickListener(new TitlePrimary.OnTitleClickListener() {
            @Override
            public void onTitleClick(View v) {

            }
        });



        refreshLayout = (com.scwang.smart.refresh.layout.api.RefreshLayout) findViewOrNull(R.id.refreshLayout);
        // Load more starts disabled, so only pull-to-refresh is active after this setup.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                // Resets paging and reloads history; finishRefresh(2000) ends the refresh after
                // 2000 ms whatever the request outcome, since the request callbacks never touch
                // the refresh layout.
                pageIndex = 1;
                reloadSquares();
                refreshlayout.finishRefresh(2000);

            }
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                // The footer shows no-more-data only when loadingMore is set, and pageIndex still
                // increments in either case.
                if (loadingMore) {
                    refreshlayout.finishLoadMoreWithNoMoreData();

                }
                pageIndex ++;
            }
        });
        // First load, run only after the adapters and listeners are in place.
        reloadSquares();

    }

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        // Drops any pending message 1 so hideHandler cannot run after events are unregistered.
        hideHandler.removeMessages(1);
    }

    @Override
    protected void onResumeLazy() {
        // Reloads history on every lazy resume, so the list reflects the server's state each time
        // the page returns.
        loadHistorySquares();
        super.onResumeLazy();
    }
    // Shows the empty text and hides the progress bar.
    private Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            emptyText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };
    public void reloadSquares(){
        loadHistorySquares();
    }





    public void loadHistorySquares(){
        // The request goes to the getHistorySquareList endpoint under TrStatic.apiBaseUrl.
        String url = TrStatic.apiBaseUrl + "/"+"" + "getHistorySquareList" ;
        TrStatic.sendRequest(TrStatic.buildRequestParams(url), new TrStatic.XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result, int DistanceBean) {
                // Parses the result as an encoded SquareBean list; the new list replaces
                // historyData and the adapter's items as a whole rather than being appended.
                ResultBean<SquareBean> resultBean = ResultParser.parseEncodedList(result, SquareBean.class);
                historyData = resultBean.getDataList();
                historyAdapter.replaceItems(historyData);
                // An empty list shows the no_liulan label; any other size hides it.
                if (historyData.size() == 0) {
                    ((TextView) findViewOrNull(R.id.no_liulan)).setVisibility(View.VISIBLE);
                }else {
                    ((TextView) findViewOrNull(R.id.no_liulan)).setVisibility(View.GONE);
                }
            }
        });
    }

    public void initCategoryList(){
            categoryList = (WrapRecyclerView) findViewOrNull(R.id.categoryRecyclerView);
            categoryList.setItemAnimator(new DefaultItemAnimator());
            // Two vertical columns in a staggered grid, so items of different heights fill each
            // column independently.
            categoryList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            // Built over categoryData, which starts empty, and every item uses the
            // category_remen_horizontal layout whatever its content.
            categoryAdapter = new BaseListAdapter(categoryData) {
                @Override
                protected int getItemType(Object value) {
                    // The item type is the layout resource id from resolveLayout.
                    return resolveLayout((LunBoItemBean)value);


                }
                @Override
                protected void onBindItem(CommonViewHolder holder, List payloads, Object value, int position, int state) {
                    bindCategory(holder, payloads, (LunBoItemBean) value, position, state);


                }
                protected int resolveLayout(LunBoItemBean value) {
                    return R.layout.category_remen_horizontal;

                }
                protected void bindCategory(CommonViewHolder holder, List payloads, LunBoItemBean value, int position, int state){
                    holder.setText2(R.id.remen_title, value.getTitle());
                    // The cover is loaded only when getCoverImg is non-null; otherwise nothing is
                    // loaded into category_img.
                    if ( value.getCoverImg()!=null) {
                        holder.loadImage(R.id.category_img, value.getCoverImg(),SquareFragment.this.getContext());
                    }
                    // Click handling for the item is left to TrStatic.handleBannerClick.
                    TrStatic.handleBannerClick(holder,value);

                }
            };

        categoryList.setAdapter(categoryAdapter);

    }

    public void initJoinList(){
        joinList = (WrapRecyclerView) findViewOrNull(R.id.joinRecyclerView);
        joinList.setItemAnimator(new DefaultItemAnimator());
        joinList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Same setup as the category list, but backed by joinData and also filling remen_summary
        // from getSummary.
        joinAdapter = new BaseListAdapter(joinData) {
            @Override
            protected int getItemType(Object value) {
                return resolveLayout((LunBoItemBean)value);


            }
            @Override
            protected void onBindItem(CommonViewHolder holder, List payloads, Object value, int position, int state) {
                bindCategory(holder, payloads, (LunBoItemBean) value, position, state);


            }
            protected int resolveLayout(LunBoItemBean value) {
                return R.layout.category_remen_horizontal;

            }
            protected void bindCategory(CommonViewHolder holder, List payloads, LunBoItemBean value, int position, int state){
                holder.setText2(R.id.remen_title, value.getTitle());
                holder.setText2(R.id.remen_summary, value.getSummary());
                if ( value.getCoverImg()!=null) {
                    holder.loadImage(R.id.category_img, value.getCoverImg(),SquareFragment.this.getContext());
                }
                TrStatic.handleBannerClick(holder,value);

            }
        };
        joinList.setAdapter(joinAdapter);

    }


    public void initHistoryList(){
        historyList = (WrapRecyclerView) findViewOrNull(R.id.historyRecyclerView);
        historyList.setItemAnimator(new DefaultItemAnimator());
        // One column, which makes the history a plain vertical list.
        historyList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        historyAdapter = new BaseListAdapter(historyData) {
            @Override
            protected int getItemType(Object value) {
                return resolveLayout((SquareBean)value);


            }
            @Override
            protected void onBindItem(CommonViewHolder holder, List payloads, Object value, int position, int state) {
                bindHistory(holder, payloads, (SquareBean) value, position, state);


            }
            protected int resolveLayout(SquareBean value) {
                return R.layout.item_textview_grey;

            }
            protected void bindHistory(CommonViewHolder holder, List payloads, SquareBean value, int position, int state){
                // Each row shows the entry's summary in simple_title.
                holder.setText2(R.id.simple_title, value.getSummary());

                // Each bind sets a new listener that replaces the one from the holder's previous
                // item, so a tap opens the entry currently bound.
                holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(SquareFragment.this.getContext(), SuperDetailActivity.class);
                        Bundle bunlde = new Bundle();
                        // SuperDetailActivity receives the entry's id, its mId and fun fixed at 2.
                        bunlde.putInt("id",value.getId());
                        bunlde.putString("mId", value.getmId());
                        bunlde.putInt("fun",2);
                        intent.putExtras(bunlde);
                        SquareFragment.this.startActivity(intent);
                    }
                });
            }
        };

        historyList.setAdapter(historyAdapter);

    }

    @Override
    public void onClick(View v) {
        v.getId();
        new Intent();
    }

    @Override
    public void onEventReceived(EventMessage eventMessage) {
        super.onEventReceived(eventMessage);
    }

    @Override
    public void onInitData() {
        // Set before super.onInitData, so the flag is already true when the base initialization
        // runs.
        registerEvents=true;
        super.onInitData();
    }
}
