/*
 * Shows downloaded images as a single column of cards, built from the path list cached under
 * "mydonwImgList" rather than from the network. setupPage reads the category arguments, wires the
 * WrapRecyclerView to an ImageGridAdapter that shares the items list, and hooks refresh and
 * load-more to loadImages. loadImages rebuilds items from the cached paths and keeps them in
 * imagePaths, which the delete confirmation edits and saves back before calling loadImages again.
 */
package app.downloads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.recycler.BaseListAdapter;

import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.jgl.baselibrary.model.RemenBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DownloadedImageFragment extends CommonPageFragment {

    RefreshLayout refreshLayout;
    List<RemenBean> items = new ArrayList<>();
    /**
     * Holds the paths as last loaded; adapter positions index straight into this list, which the
     * delete flow relies on.
     */
    public List<String> imagePaths;
    private BaseListAdapter adapter;
    private ProgressBar progressBar;
    private String category;
    private int categoryId;
    private String tabName;
    private int page = 1;
    private boolean loading = false;
    private TextView emptyView;
    // 创建一个 Handler 对象来处理消息
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

    @Override
    protected void setupPage(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_video_item_item);
        super.setupPage(savedInstanceState);
        tabName = getArguments().getString("intent_String_tabName");
        categoryId = getArguments().getInt("CategoryId");
        category = getArguments().getString("category");

        WrapRecyclerView recyclerView = (WrapRecyclerView) findViewOrNull(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setEmptyText("暂时还没下载任何图片哦");
        // A staggered grid with a single span lays the cards out as one vertical column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets this fragment so its click listeners can reach imagePaths, loadImages
        // and the context.
        adapter = new ImageGridAdapter(this, items);

        recyclerView.setAdapter(adapter);

        refreshLayout = (RefreshLayout) findViewOrNull(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // 下拉刷新
                page = 1;
                // Page is reset to 1, but loadImages reads the whole cached list whatever page
                // number it is given.
                loadImages(page);
                layout.finishRefresh();

            }

            @Override
            public void onLoadMore(final RefreshLayout layout) {
                // Posting with zero delay runs the reload on a later pass of the UI loop, after
                // this callback returns.
                layout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loading) {
                            layout.finishLoadMoreWithNoMoreData();
                        }

                        // The full list is loaded again each time, and finishLoadMore inside
                        // loadImages ends the footer animation.
                        page++;
                        loadImages(page);
                    }
                }, 0);
            }
        });

        loadImages(page);

    }

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        handler.removeMessages(1);
    }

    int getPage() {
        return page;
    }

    public void loadImages(int page) {
        // items is cleared and refilled in place, then handed to replaceItems; with 3 cached paths
        // it holds cards titled 1 to 3 in cache order.
        items.clear();
        imagePaths = TrStatic.getCachedList("mydonwImgList", String.class);
        if (imagePaths != null) {
            imagePaths.size();
        }
        for (int i = 0; i < imagePaths.size(); i++) {
            RemenBean remenBean = new RemenBean();
            remenBean.setTitle("下载的第" + (i + 1) + "个图片");
            remenBean.setCoverImg(imagePaths.get(i));
            items.add(remenBean);
        }
        adapter.replaceItems(items);
        // Both the refresh and load-more indicators are closed here, so either trigger ends in a
        // settled layout.
        refreshLayout.finishRefresh();

        refreshLayout.finishLoadMore();
    }

}
