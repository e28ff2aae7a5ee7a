/*
 * Builds the same lazy refresh and load-more list setup as RecentDayFragment, but with remen rows
 * and a position number on each row. The refresh and load-more handlers update the page field and
 * call requestPage, which only calls showLoading. Rows come from the items list given to the
 * adapter.
 */
package app.category;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.R;
import com.jgl.baselibrary.model.RemenBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment用于显示其中一个新闻类别
 * 视频
 */
public class VideoListFragment extends com.shizhefei.fragment.LazyFragment {
    List items = new ArrayList();
    private app.recycler.BaseListAdapter adapter;
    RefreshLayout refreshLayout;
    private ProgressBar progressBar;
    private TextView emptyView;
    private  String tabName;
    private int categoryId ;
    private  String category;
    private int page = 1;//懒加载分页(多)
    private boolean refreshing = false;
    public String haokanAdId = null;
    /**
     * Any message shows emptyView and hides progressBar. onDestroyViewLazy removes queued what=1
     * messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        handler.removeMessages(1);

    }

    @Override
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.layout_preview, container, false);
        return  view;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Reads the same argument keys as RecentDayFragment except remenType, which is in the
        // bundle but not read here.
        tabName = getArguments().getString("intent_String_tabName");
        categoryId = getArguments().getInt("CategoryId");
        category = getArguments().getString("category");
        haokanAdId = getArguments().getString("haokanAdId");

        setContentView(R.layout.fragment_video_item_item);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        recyclerView.setAdapter(adapter = new app.recycler.BaseListAdapter(items) {
            // item layout type
            @Override
            protected int getItemType(Object item) {
                return layoutFor((RemenBean) item);
            }
            @Override
            /*绑定*/
            protected void onBindItem(app.recycler.CommonViewHolder holder, List payloads, Object item, int position, int itemType) {
                bindVideoItem(holder, payloads, (RemenBean) item, position, itemType);
            }
            // Type 1001 uses listitem_ad_native_express and every other type uses remen. The
            // layout id doubles as the view type.
            protected int layoutFor(RemenBean item) {
                if (item.getRemenType() == 1001) {
                    return R.layout.listitem_ad_native_express;
                }else{
                    return R.layout.remen;
                }
            }

            /*绑定*/
            protected void bindVideoItem(app.recycler.CommonViewHolder holder, List payloads, final RemenBean bean, final int position, int itemType) {
                //setText () 数字的话会无法识别，会当做资源文件解析，要转成字符串再调用
                holder.setTextWithNumber(R.id.num, position);
                // Every row gets its position number. Rows of type 1001 also have their express
                // container emptied, so a recycled holder keeps no earlier child views.
                if(bean.getRemenType() == 1001){

                    //模板广告
                    FrameLayout splash = (FrameLayout) holder.findView(R.id.iv_listitem_express);
                    splash.removeAllViews();
                }
            }
        });
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            // pull to refresh: reload the first page
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page and clearing the no-more-data state lets the next load-more
                // continue from page 2.
                page = 1;
                requestPage(page);
                refreshlayout.setNoMoreData(false);
            }

            // load more: request the next page
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // The zero-delay post runs the increment and the request on a later pass of the UI
                // thread's loop.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshing) {
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        }
                        // Each load-more advances page by one and passes it to requestPage.
                        page = page + 1;
                        requestPage(page);

                    }
                }, 0);
            }
        });
        // Initial call on view creation, with page as it stands: 1 on a new instance.
        requestPage(page);

    }

    /**
     * The parameter shadows the page field. Its only action is calling showLoading.
     */
    public void requestPage(final int page){
        showLoading();
    }

    /**
     * Does nothing.
     */
    public void showLoading() {
    }

}
