/*
 * Lazy page fragment that shows a one-column list of RemenBean items, fetched page by page from
 * the getHaokanList endpoint. onViewCreated reads the arguments, builds the adapter over dataList,
 * wires pull-to-refresh and load-more, then requests the first page. The requestPage callback
 * passes usable results to handleResponse, which replaces dataList for page 1 or appends to it for
 * later pages. The page field is shared by the listeners, the callbacks and handleResponse: it
 * holds the page last asked for and steps back when a load-more request fails.
 */
package app.fragment;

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

import app.base.LazyPageFragment;
import logging.Logger;
import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.example.threelibrary.R;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.RemenBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class HaokanFragment extends LazyPageFragment {
	private BaseListAdapter adapter;
	/**
	 * Raw list handed to the adapter at construction; handleResponse edits it in place and then
	 * pushes it to the adapter.
	 */
	List dataList = new ArrayList();
	private TextView emptyView;
	private ProgressBar progressBar;
	private String tabName;
	private int categoryId;
	private int page = 1;
	private String category;
	private boolean hasMore = false;
	RefreshLayout refreshLayout;

	/**
	 * Shows the empty view and hides the progress bar for any message; queued messages with what 1
	 * are removed in onDestroyPageView.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			emptyView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}
	};


	@Override
	protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.layout_preview, container, false);
	}

	@Override
	protected void onViewCreated(Bundle savedInstanceState) {
		super.onViewCreated(savedInstanceState);
		// A missing key yields null for the strings and 0 for CategoryId; requestPage sends a null
		// category as the text "null".
		tabName = getArguments().getString("intent_String_tabName");
		categoryId = getArguments().getInt("CategoryId");
		category = getArguments().getString("category");

		setContentLayout(R.layout.fragment_video_item_item);
		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		DefaultItemAnimator animator = new DefaultItemAnimator();
		recyclerView.setItemAnimator(animator);
		recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
		adapter = new BaseListAdapter<RemenBean>(dataList) {

            @Override
            protected int getItemType(RemenBean remenBean) {
                return getItemLayout(remenBean);
            }

            @Override
            protected void onBindItem(CommonViewHolder itemHolder, List dataList, RemenBean remenBean, int i, int itemViewType) {
                bindItemView(itemHolder,dataList,remenBean,i, itemViewType);
            }

            protected int getItemLayout(RemenBean dataItem) {
                return R.layout.remen;
		}

            protected void bindItemView(CommonViewHolder holder, List<RemenBean> list, RemenBean remenBean, int position, int itemViewType) {
                holder.setText2(R.id.remen_title, remenBean.getTitle());

                if (remenBean.getCoverImg() != null) {
                    // The target width is the screen width minus 10 dp; e.g. on a 1080 px screen
                    // where dpToPx(10) gives 30, images are fitted to 1050 px.
                    holder.loadImageFit(R.id.remen_img, remenBean.getCoverImg(), HaokanFragment.this.getContext(), TrStatic.getScreenWidth() - TrStatic.dpToPx(10.0F));
                }
                holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TrStatic.getAppIdInt() == 15 || TrStatic.getAppIdInt() == 16) {
                            ActivityNavigator.removeRemenItem(remenBean);
                        } else {
                            ActivityNavigator.addRemenItem(remenBean);
                        }
                    }
                });
            }
        };
		recyclerView.setAdapter(adapter);

		refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
		refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Refresh restarts from page 1 and clears the no-more-data state, so load-more can
				// trigger again.
				page = 1;
				requestPage(page);
				refreshLayout.setNoMoreData(false);
			}

			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
            // Posting with zero delay runs the increment and the request on a later pass of the
            // view's message queue, not inside this callback.
            refreshLayout.getLayout().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (hasMore) {
						refreshLayout.finishLoadMore();
					}
					page += 1;
					requestPage(page);
				}
			}, 0);
			}
		});

		requestPage(page);
	}

	/**
	 * Reads the page field, not the page of the response, so it relies on onSuccess having already
	 * dropped replies for pages past the counter.
	 */
	public void handleResponse(String resultMsg, Integer flag) {
		// 非第一页时忽略 flag 为 1 的结果
		if (!(page > 1 && flag == 1)) {
			List<RemenBean> dlist = ResultParser.parseEncodedList(resultMsg, RemenBean.class).getDataList();
			if (page == 1) {
				// On page 1, a flag 2 result that matches the current list by JSON comparison
				// leaves the adapter untouched; any other result replaces the whole list.
				if (flag == 2 && TrStatic.jsonEquals(dataList, dlist)) {
					Logger.debug("数据相同哦");
				} else {
					Logger.debug("数据不同哦");
					dataList.clear();
					dataList.addAll(dlist);
					adapter.replaceItems(dataList);
				}
			} else {
				dataList.addAll(dlist);
				adapter.addItems(dlist);
			}
		}
	}

	public void requestPage(int page) {
		RequestParams requestParams = TrStatic.buildRequestParams(TrStatic.apiHost + "/getHaokanList");
		requestParams.addQueryStringParameter("category", "" + category);
		requestParams.addQueryStringParameter("page", "" + page);

		TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {
			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// A failed load-more is rolled back only while the counter still points at it.
				// E.g. page 4 fails with the counter at 4, so the counter returns to 3 and the
				// next load-more asks for 4 again. Page 1 and requests overtaken by a refresh are
				// left alone.
				if (page > 1 && HaokanFragment.this.page == page) {
					HaokanFragment.this.page = page - 1;
				}
			}

			@Override
			public void onFinished() {
				// Runs after both success and error, so the refresh and load-more indicators stop
				// in either case.
				refreshLayout.finishRefresh();
				refreshLayout.finishLoadMore();
			}

			@Override
			public void onSuccess(String content, int resultType) {
				// Drops replies for a page past the counter, e.g. page 3 still in flight after a
				// refresh has reset the counter to 1.
				if (page > HaokanFragment.this.page) {
					return;
				}

				// A resultType 1 result is used only for page 1; any other result type reaches
				// handleResponse for every page.
				if (resultType == 1) {
					if (page == 1) {
						handleResponse(content, resultType);
					}
				} else {
					handleResponse(content, resultType);
				}

			}
		});
	}

	@Override
	protected void onDestroyPageView() {
		super.onDestroyPageView();
		// Clears queued messages so the handler does not change views after the page view is
		// destroyed.
		handler.removeMessages(1);
	}
}
