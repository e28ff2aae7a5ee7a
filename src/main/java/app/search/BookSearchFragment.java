/*
 * Shows book search results in a single-column list, fetched page by page from the search endpoint
 * built from the fragment arguments searchContent, cType and cSecondType. setupPage wires the
 * adapter and the pull listener, then requests page 1. Each pull increments the page counter and
 * calls loadPage, whose callback replaces the list for page 1 and appends to it for later pages.
 * The page counter, noMoreData and dataList are shared between the pull listener and the request
 * callbacks, and dataList is the list passed to the adapter's constructor.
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

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.model.BookInfo;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class BookSearchFragment extends CommonPageFragment {
	public RefreshLayout refreshLayout;
	private BaseListAdapter adapter;
	/**
	 * Raw list of BookInfo results; page 1 replaces its contents and later pages append to it.
	 */
	List dataList = new ArrayList();
	/**
	 * Number of the last page requested: starts at 1, is incremented before each pull-triggered
	 * load, and drops by one when the request for the current page fails.
	 */
	private int page = 1;
	private String searchContent;
	private String cType;
	private String cSecondType;
	private ProgressBar progressBar;
	private TextView tipText;
	/**
	 * Set when a response holds fewer than 20 items; on the next pull it makes the listener call
	 * resetNoMoreData on the refresh layout before loading.
	 */
	private boolean noMoreData = false;
	/**
	 * On any message, shows tipText and hides progressBar; unregisterEvents drops pending messages
	 * whose what is 1.
	 */
	private Handler uiHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			getTipText(BookSearchFragment.this).setVisibility(View.VISIBLE);
			getProgressBar(BookSearchFragment.this).setVisibility(View.GONE);

		}
	};

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
		// Inflates the base preview layout without attaching it to parent.
		return inflater.inflate(R.layout.layout_preview, parent, false);
	}

	@Override
	protected void setupPage(Bundle savedData) {
		// The views looked up below (recyclerView, refreshLayout, no_content) are expected in
		// fragment_search_book, which is set before super.setupPage runs.
		setContentLayout(R.layout.fragment_search_book);
		super.setupPage(savedData);
		// A missing cType or cSecondType stays null, and string concatenation then puts the text
		// null into that segment of the request path.
		searchContent = getArguments().getString("searchContent", null);
		cType = getArguments().getString("cType", null);
		cSecondType = getArguments().getString("cSecondType", null);

		RecyclerView listView = (RecyclerView) findViewOrNull(R.id.recyclerView);
		listView.setItemAnimator(new DefaultItemAnimator());
		// One span in the vertical direction, so the staggered grid behaves as a plain vertical
		// list.
		StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
		listView.setLayoutManager(staggeredGridLayoutManager);

		adapter = new BaseListAdapter(dataList) {
			@Override
			protected int getItemType(Object dataItem) {

				// Every item returns list_item_book as its type, so all rows share one layout.
				return getItemLayout((BookInfo) dataItem);
			}

			@Override
			protected void onBindItem(final CommonViewHolder holder, final List dataList, final Object data, final int position, int viewType) {
				final BookInfo info = (BookInfo) data;
				bindBookItem(holder, dataList, info, position, viewType);
			}

			protected int getItemLayout(final BookInfo jsonBook) {
				return R.layout.list_item_book;
			}

			protected void bindBookItem(CommonViewHolder holder, List dataList, final BookInfo info, int position, int viewType) {
				holder.setText2(R.id.tv_title, info.getTitle());
				holder.setText2(R.id.tv_describe, info.getContent());
				// With a null cover, loadImage is skipped, so a recycled row keeps whatever image
				// it showed before.
				if (info.getCoverImg() != null) {
					holder.loadImage(R.id.iv_cover, info.getCoverImg(), BookSearchFragment.this.getContext());
				}
				holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Opens the detail screen with this row's id and source, captured through
						// the final info.
						ActivityNavigator.openBookInfo(info.getmId(), info.getFromWhere());
					}
				});
			}
		};
		listView.setAdapter(adapter);

		refreshLayout = (RefreshLayout) findViewOrNull(R.id.refreshLayout);
		// 设置监听器
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			// 刷新时回调
			@Override
			public void onRefresh(final RefreshLayout refresh) {

				// A zero delay still runs the load on a later pass of the layout's message queue,
				// not inside the refresh callback.
				refresh.getLayout().postDelayed(new Runnable() {
					public void run() {
						if (noMoreData) {
							refresh.resetNoMoreData();
						}
						// A pull loads the next page rather than reloading page 1; for example,
						// after page 1 a pull requests page 2, whose items are appended.
						page++;
						loadPage(page);
					}
				}, 0);
			}

		});

		// Initial request for page 1, which fills or replaces the list.
		loadPage(page);
	}

	@Override
	protected void unregisterEvents() {
		super.unregisterEvents();

		// Removes pending uiHandler messages with what 1, so none is handled after events are
		// unregistered.
		uiHandler.removeMessages(1);

	}

	/**
	 * Static accessors over the private fields, used by the handler and the request callbacks.
	 */
	static BaseListAdapter getAdapter(BookSearchFragment page) {
		return page.adapter;
	}

	static boolean isNoMoreData(BookSearchFragment page) {
		return page.noMoreData;
	}

	static int getPage(BookSearchFragment page) {
		return page.page;
	}

	static ProgressBar getProgressBar(BookSearchFragment page) {
		return page.progressBar;
	}

	static TextView getTipText(BookSearchFragment page) {
		return page.tipText;
	}

	static void setNoMoreData(BookSearchFragment page, boolean bol) {
		page.noMoreData = bol;
	}

	static void setPage(BookSearchFragment page, int i) {
		page.page = i;
	}

	public void loadPage(final int page) {

		// Path shape is apiHost/searchContent/{cType}/{cSecondType}/{encoded text}; for example,
		// the search text "a b" becomes a%20b in the last segment.
		final RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/searchContent/" + cType + "/" + cSecondType + "/" + Uri.encode(searchContent));
		params.addQueryStringParameter("page", page + "");
		TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
			@Override public void onCancelled(Callback.CancelledException ex) {
			}
			// The guard compares the counter with the page this request was for, so a late failure
			// for an older page leaves a newer counter alone.
			@Override public void onError(Throwable ex, boolean isOnCallback) {
				// Step back so the next pull requests this page again.
				if (getPage(BookSearchFragment.this) == page) {
					setPage(BookSearchFragment.this, page - 1);
				}
			}
			@Override public void onFinished() {
				// Both the refresh and the load-more indicators are ended one second after the
				// request ends, whatever the outcome.
				x.task().postDelayed(new Runnable() {
					@Override public void run() {
						refreshLayout.finishRefresh();
						refreshLayout.finishLoadMore();
					}
				}, 1000);
			}
			@Override public void onSuccess(final String result, int requestType) {
				// For pages after the first, a response with requestType 1 is ignored; page 1 or
				// lower accepts every type.
				if (page <= 1 || requestType != 1) {
					final Collection<BookInfo> books = ResultParser.parseEncodedList(result, BookInfo.class).getDataList();
					// A page under 20 items is taken as the last one; for example, 12 results set
					// noMoreData.
					if (books.size() < 20) {
						noMoreData = true;
					}
					if (page == 1) {

						// No results on page 1 show the no_content view with its message, and
						// tapping that view closes the hosting activity.
						if (books.size() == 0) {
							findViewOrNull(R.id.no_content).setVisibility(View.VISIBLE);
							findViewOrNull(R.id.no_content).setOnClickListener(new View.OnClickListener() {
								@Override public void onClick(View v) {
									getActivity().finish();
								}
							});
							findTextViewById(R.id.no_content).setText("没有搜索到你要的内容吆,请换一个搜索词重新搜索。或者你可以反馈给客服吆。");

						} else {
							findViewOrNull(R.id.no_content).setVisibility(View.GONE);
						}
						// A requestType 2 response whose JSON equals the current list leaves the
						// adapter untouched; otherwise the list is cleared, refilled and handed to
						// replaceItems.
						if (requestType == 2 && TrStatic.jsonEquals(dataList, books)) {
							Logger.info("数据相同哦");
						} else {
							Logger.info("数据不同哦");
							dataList.clear();
							dataList.addAll(books);
							adapter.replaceItems(dataList);

						}
					} else {
						// Later pages append to dataList and pass only the new items to the
						// adapter.
						dataList.addAll(books);
						adapter.addItems(books);
					}
				}

			}

		});
	}

}
