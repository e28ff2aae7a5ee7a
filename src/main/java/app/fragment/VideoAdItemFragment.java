/*
 * Page fragment that lists one category's items in a single-column RecyclerView, with ad rows
 * bound through a NativeAdTask. setupPage reads the arguments written by the category pager and
 * configures the task's tag, adapter and refresh layout, then triggers the first load.
 * Pull-to-refresh and load-more both end in loadPage, which restarts the task; the task's items
 * list backs the adapter.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.NativeAdTask;
import app.base2.BaseTask;
import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.RemenBean;

import java.util.List;

public class VideoAdItemFragment extends CommonPageFragment {

  private String category;
  private String tabName;
  private TextView contentView2;
  private ProgressBar progressBar;
  private int categoryId;
  /**
   * Page counter, reset to 1 on refresh and incremented on each load-more.
   */
  private int page = 1;
  /**
   * When true, a load-more also tells the refresh layout that there is no more data.
   */
  private boolean loadMore = false;
  public BaseTask adLoader = null;

  @Override
  protected View createContentView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.layout_preview, container, false);

    return view;
  }


  /**
   * Any message, whatever its what code, shows contentView2 and hides progressBar; the handler is
   * bound to the Looper of the thread that creates the fragment.
   */
  private Handler handler = new Handler() {
    public void handleMessage(Message msg) {
      contentView2.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.GONE);
    }
  };

  @Override
  protected void setupPage(Bundle savedInstanceState) {
    super.setupPage(savedInstanceState);
    tabName = getArguments().getString("intent_String_tabName");
    categoryId = getArguments().getInt("CategoryId");
    category = getArguments().getString("category");

    adLoader = new NativeAdTask(context);
    // The ad tag comes from the category's haokanAdId argument; the fixed fallback applies only
    // when that is empty and userLevel equals 16.
    adLoader.tag = getArguments().getString("haokanAdId");
    if (StringUtils.isEmpty(adLoader.tag) && TrStatic.equalsInt(TrStatic.userLevel, 16)) {
      adLoader.tag = "952690633";
    }

    setContentLayout(R.layout.fragment_video_item_item);
    RecyclerView recyclerView = (RecyclerView) findViewOrNull(R.id.recyclerView);

    recyclerView.setItemAnimator(new DefaultItemAnimator());
    // A vertical staggered grid with one span behaves as a plain vertical list.
    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

    // The adapter is built over adLoader.items, so whatever the task puts there is what the list
    // shows.
    adLoader.handler = new BaseListAdapter(adLoader.items) {
      @Override
      protected int getItemType(Object item) {
        return getItemLayout((RemenBean) item);
      }

      @Override
      protected void onBindItem(CommonViewHolder holder, List payloads, Object item, int position, int size) {
        bindAdItem(holder, payloads, (RemenBean) item, position, size);
      }

      protected int getItemLayout(RemenBean item) {
        // Uses the same 1001 marker as the category list: ad rows get the native-express layout,
        // all others the remen layout.
        if (item.getRemenType() == 1001) {
          return R.layout.listitem_ad_native_express;
        } else {
          return R.layout.remen;
        }
      }

      protected void bindAdItem(final CommonViewHolder holder, final  List payloads, final RemenBean item, final int position, final int size) {
        // Every row gets its position number; only ad rows also pass the holder and the
        // iv_listitem_express view id to adLoader.onResult.
        holder.setTextWithNumber(R.id.num, position);
        //如果为广告数据，则进行广告数据绑定
        if (item.getRemenType() == 1001) {
          adLoader.onResult(holder, position, R.id.iv_listitem_express);
        }
      }
    };
    recyclerView.setAdapter(adLoader.handler);

    adLoader.store = (RefreshLayout) findViewOrNull(R.id.refreshLayout);

    adLoader.store.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(final RefreshLayout refreshLayout) {
        page = 1;
        loadPage(page);
      }

      @Override
      public void onLoadMore(final RefreshLayout refreshLayout) {
        // Posting with zero delay runs the load after the current callback returns, on the
        // layout's UI thread.
        refreshLayout.getLayout().postDelayed(new Runnable() {
          @Override
          public void run() {
            // Even when flagged, execution continues to the increment and load below.
            if (loadMore) {
              refreshLayout.finishLoadMoreWithNoMoreData();
            }
            page++;
            loadPage(page);
          }
        }, 0);
      }
    });

    loadPage(page);
  }

  @Override
  protected void unregisterEvents() {
    super.unregisterEvents();
    // Drops pending what=1 messages so the handler does not touch views after the events are
    // unregistered.
    handler.removeMessages(1);
  }

  public void loadPage(int page) {
    try {
      // The page argument is not passed on; each call just restarts adLoader, and any exception is
      // logged instead of propagating.
      adLoader.start();
    } catch (Exception e) {
      Log.e("VideoVideoAdItem", "广告假设在失败");
    }
  }
}
