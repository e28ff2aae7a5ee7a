/*
 * Lazily builds a pull-to-refresh, load-more list of RemenBean rows for one tab, configured from
 * fragment arguments. requestPage queries /getRecentList with the tab fields and a page number
 * through TrStatic.requestWithCache. Its callback can deliver results with different cache flags.
 * onDataLoaded replaces the list for page 1 and appends for later pages. The page field is shared
 * by the refresh, load-more and response handlers: refresh resets it to 1, load-more increments
 * it, and a failed later page rolls it back.
 */
package app.category;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.R;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.jgl.baselibrary.model.RemenBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Fragment用于显示其中一个新闻类别
 *
 */
public class RecentDayFragment extends com.shizhefei.fragment.LazyFragment {
	List items = new ArrayList();
	private app.recycler.BaseListAdapter adapter;
	RefreshLayout refreshLayout;
	private ProgressBar progressBar;
	private TextView emptyView;
	private  String tabName;
	private int categoryId ;
	private  String category;
	/**
	 * Most recently requested page. onSuccess drops responses for a higher page than this.
	 */
	private int page = 1;//懒加载分页(多)
	private boolean refreshing = false;
	public String haokanAdId = null;
	public int remenType = 0;

    @Override
	protected void onDestroyViewLazy() {
		super.onDestroyViewLazy();
		// Clears queued what=1 messages so handleMessage does not run after the view is destroyed.
		handler.removeMessages(1);

	}


	private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };


	@Override
	protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.layout_preview, container, false);
		return  view;
	}

	@Override
	protected void onCreateViewLazy(Bundle savedInstanceState) {
		super.onCreateViewLazy(savedInstanceState);
		// These keys match the ones TabAdapter puts in the bundle. getInt yields 0 when a key is
		// absent.
		tabName = getArguments().getString("intent_String_tabName");
		categoryId = getArguments().getInt("CategoryId");
		category = getArguments().getString("category");
		haokanAdId = getArguments().getString("haokanAdId");
		remenType = getArguments().getInt("remenType");

        setContentView(R.layout.recentday_video_item_item);

		WrapRecyclerView recyclerView = (WrapRecyclerView) findViewById(R.id.recyclerView);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

		recyclerView.setEmptyText("暂无更新视频");
		recyclerView.setAdapter(adapter = new app.recycler.BaseListAdapter(items) {
			// item layout type
			@Override
			protected int getItemType(Object item) {
				return layoutFor((RemenBean) item);
			}
			@Override
			/*绑定*/
			protected void onBindItem(app.recycler.CommonViewHolder holder, List payloads, Object item, int position, int itemType) {
				bindVideo(holder, payloads, (RemenBean) item, position, itemType);
			}
			protected int layoutFor(RemenBean item) {
				// Type 1001 gets listitem_ad_native_express and every other type gets
				// item_video_heng_ad. The layout id doubles as the view type.
				if (item.getRemenType() == 1001) {
					return R.layout.listitem_ad_native_express;
				}else{
					return R.layout.item_video_heng_ad;
				}
			}



			/*绑定*/
			protected void bindVideo(app.recycler.CommonViewHolder holder, List payloads, final RemenBean bean, final int position, int itemType) {
				// Rows of type 1001 get nothing bound here.
				if(bean.getRemenType() != 1001){

					holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Clicks call addRemenItem, except when the app id is 15 or 16, where
							// they call removeRemenItem instead.
							if(TrStatic.getAppIdInt()!=15 && TrStatic.getAppIdInt()!=16 ){
								ActivityNavigator.addRemenItem(bean);
							}else{
								ActivityNavigator.removeRemenItem(bean);
							}
						}
					});

					holder.setText2(R.id.remen_title, bean.getTitle());

					// Falls back to the app label when the bean has no author.
					if (bean.getVideoAuthor() != null) {
						holder.setText2(R.id.author, bean.getVideoAuthor());
					}else{
						holder.setText2(R.id.author, TrStatic.getAppLabel());
					}

					// Without a cover URL, no image load is started for this row.
					if (bean.getCoverImg() != null) {
						holder.loadImage(R.id.remen_img, bean.getCoverImg(), RecentDayFragment.this.getContext());
					}

				}

			}

		});

		refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
		refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
			// pull to refresh: reload the first page
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// Requests page 1. Responses for higher pages still in flight then exceed the
				// field and are discarded in onSuccess.
				page = 1;
				requestPage(page);
				// Re-enables load-more in case an earlier page marked the list as exhausted.
				refreshlayout.setNoMoreData(false);
			}

			// load more: request the next page
			@Override
			public void onLoadMore(final RefreshLayout refreshlayout) {
				// Posted with zero delay, so the increment and request run on a later pass of the
				// UI thread's message loop instead of inside the callback.
				refreshlayout.getLayout().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (refreshing) {
							refreshlayout.finishLoadMoreWithNoMoreData();
						}
						// The increment happens even after load-more has been finished with no
						// more data.
						page = page + 1;
						requestPage(page);

					}
				}, 0);
			}
		});
		// The first load uses the current page field, which is 1 on a new instance.
		showLoading();
		requestPage(page);

    }

    public void requestPage(final int page){
        showLoading();
		RequestParams params = TrStatic.buildRequestParams("/getRecentList");
		params.addQueryStringParameter("category", ""+category);
		params.addQueryStringParameter("page", ""+page);
        params.addQueryStringParameter("CategoryId", ""+categoryId);
		params.addQueryStringParameter("haokanAdId", ""+haokanAdId);
		params.addQueryStringParameter("remenType", ""+remenType);
        // send request to get data
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int cacheFlag) {
                // A response for a page above the current field is stale. For example, a page 2
                // response that arrives after refresh reset the field to 1 is ignored.
                if (page > RecentDayFragment.this.page) {
                    return;
                }
                // a result with flag 1 is only used for the first page
                if (cacheFlag == 1) {
                    if (page == 1)
                        onDataLoaded(result, cacheFlag);
                } else {
                    // Results with any other flag are passed on for every page. onDataLoaded then
                    // decides whether a page-1 result changes anything.
                    onDataLoaded(result, cacheFlag);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolls back only when the failed page is still the latest, so the next load-more
                // asks for it again. Example: page 3 fails while the field is 3, the field becomes
                // 2, and the next load-more requests 3.
                if (page > 1 && RecentDayFragment.this.page == page) {
                    RecentDayFragment.this.page = page - 1;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
				// Runs after the request ends either way, so both the refresh and the load-more
				// indicators stop no matter which gesture started it.
				refreshLayout.finishLoadMore();
				refreshLayout.finishRefresh();
            }

        });
    }
    public void onDataLoaded(String result, Integer cacheFlag) {
        // Checks the field, not the page the request asked for, so flag-1 data is ignored whenever
        // the list has moved past page 1.
        if (page > 1 && cacheFlag == 1) {
            return;
        }
        List nextPageList = ResultParser.parse(result, RemenBean.class).getDataList();
        // On page 1, a flag-2 result whose JSON equals the current items leaves the adapter alone.
        // Any other page-1 result replaces the list.
        if (page == 1) {
            // if first page, replace items
            if (cacheFlag == 2 && TrStatic.jsonEquals(items, nextPageList)) {
                // if same as old data, only report it
                com.orhanobut.logger.Logger.d("数据相同哦");
            } else {
                // if different from old data, update data and show it
                com.orhanobut.logger.Logger.d("数据不同哦");
                // items is refilled before replaceItems, so later pages append to the same
                // contents that are shown.
                items.clear();
                items.addAll(nextPageList);
                adapter.replaceItems(items);
            }
        } else {
            // if next page, append to items
            items.addAll(nextPageList);
            adapter.addItems(nextPageList);
        }
    }

    /**
     * Does nothing; requestPage calls it before each request.
     */
    public void showLoading() {
    }

}
