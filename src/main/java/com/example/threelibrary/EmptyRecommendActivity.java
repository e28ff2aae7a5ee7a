/*
 * Shows a single-column list of users from /myCunMinList, with pull-to-refresh and load-more.
 * Refresh resets pageIndex to 1 and clears noMoreData; load-more increments pageIndex before
 * calling loadPage, and onError rolls that increment back. Every response goes through
 * handleListResponse, which replaces the list when pageIndex is 1 and appends otherwise. It also
 * sets noMoreData when a page comes back empty. Tapping a row opens frame 2011 for that user's
 * uuid.
 */
package com.example.threelibrary;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import com.arialyy.aria.core.Aria;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class EmptyRecommendActivity extends MusicBaseActivity {
	com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;

	/**
	 * Kept in step with the adapter: page 1 replaces both, and later pages append the same items
	 * to both.
	 */
	List dataList = new ArrayList();
	private BaseListAdapter adapter;
	private int pageIndex = 1;
	/**
	 * Set when a page returns zero items; it stays set until a refresh clears it.
	 */
	private boolean noMoreData = false;
	private String apiPath = "";

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_empty_recomment);

		Minit(this);

		if (BaseApplication.buildConfig.isHasAriaDown())
			Aria.download(this).register();
		
		apiPath = getIntent().getStringExtra("api");

		WrapRecyclerView recyclerView = (WrapRecyclerView) findViewById(R.id.recyclerView);

		String emptyHint = getIntent().getStringExtra("emptyMsg");
		// The default empty text is replaced only when the emptyMsg extra is non-empty.
		recyclerView.setEmptyText("暂时没有相关推荐内容");
		if (!StringUtils.isEmpty(emptyHint)) {
			recyclerView.setEmptyText(emptyHint);
		}

		refreshLayout = (com.scwang.smart.refresh.layout.api.RefreshLayout) findViewById(R.id.refreshLayout);
		refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
					@Override
					public void onRefresh(final com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
						layout.getLayout().postDelayed(new Runnable() {
							@Override
							public void run() {
								EmptyRecommendActivity.this.setNoMoreData(false);
								layout.setNoMoreData(false);
								EmptyRecommendActivity.this.setPageIndex(1);
								EmptyRecommendActivity.this
										.loadPage(EmptyRecommendActivity.this
												.getPageIndex());
								layout.finishRefresh();
							}
						}, 0);
					}

					@Override
					public void onLoadMore(final com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
						layout.getLayout().postDelayed(new Runnable() {
							@Override
							public void run() {
								if (EmptyRecommendActivity.this.isNoMoreData()) {
									layout.finishLoadMoreWithNoMoreData();
								}
								EmptyRecommendActivity.this
										.setPageIndex(EmptyRecommendActivity.this
												.getPageIndex() + 1);
								EmptyRecommendActivity.this
										.loadPage(EmptyRecommendActivity.this
												.getPageIndex());
							}
						}, 0);
					}
				});

		// 设置item动画
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView
				.setLayoutManager(new StaggeredGridLayoutManager(
						1, StaggeredGridLayoutManager.VERTICAL));

		// Every item is cast to UserInfo, so dataList must hold only UserInfo objects; all rows
		// use item_cunmin.
		adapter = new BaseListAdapter(dataList) {
			// 获取使用的item的layout
			@Override
			protected int getItemType(Object model) {
				return getItemLayout((UserInfo) model);
			}

			@Override
			protected void onBindItem(final CommonViewHolder holder, final List payloads,
					final Object model, final int position, final int itemType) {
				bindUserItem(holder, payloads, (UserInfo) model,
						position, itemType);
			}

			// 获取item layout id
			protected int getItemLayout(UserInfo model) {
				return R.layout.item_cunmin;
			}

			// 渲染item
			protected void bindUserItem(final CommonViewHolder holder,
					final List payloads, final UserInfo model, final int position,
					final int viewType) {
				holder.setText2(R.id.item_title, model.getNickname());

				// The title is always set, but the avatar loads only when its URL is non-null.
				if (model.getAvatar() != null)
					holder.loadImage(R.id.title_img, TrStatic.resolveUrl(model.getAvatar()), thisActivity);

				holder.findView(R.id.parent).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								// model is final and captured per bind, so each row's click
								// carries its own user's uuid.
								Bundle p = new Bundle();
								p.putString("title", "个人中心");
								p.putString("isMine", "yes");
								p.putString("queryUuid", model.getUuid());
								ActivityNavigator.openFrame(2011, p);
							}
						});
			}
		};
		recyclerView.setAdapter(adapter);


		((com.scwang.smart.refresh.layout.api.RefreshLayout) findViewById(R.id.refreshLayout))
				.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
					@Override
					public void onRefresh(final com.scwang.smart.refresh.layout.api.RefreshLayout layout) {

						setNoMoreData(false);
						setPageIndex(1);

						loadPage(getPageIndex());

						layout.setNoMoreData(false);
					}

					@Override
					public void onLoadMore(final com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
						layout.getLayout().postDelayed(new Runnable() {
							@Override
							public void run() {
								// When the last page was empty, this stops the load-more spinner
								// without requesting another page.
								if (EmptyRecommendActivity.this
										.isNoMoreData()) {
									layout.finishLoadMoreWithNoMoreData();
									return;
								}
								EmptyRecommendActivity.this
										.setPageIndex(EmptyRecommendActivity.this
												.getPageIndex() + 1);
								loadPage(getPageIndex());
							}
						}, 0);
					}
				});


		// Adds nothing, so the adapter starts empty and shows the empty text.
		dataList.addAll(new ArrayList());
		adapter.replaceItems(this.dataList);
	}



	@Override
	public void dobusiness(Context arg0, int arg1) {
	}

	/**
	 * Requests one page for mId. handleListResponse uses getPageIndex(), not page, to choose
	 * between replacing and appending, so pageIndex must still match when the response arrives.
	 */
	public void loadPage(final int page) {

		final RequestParams params = getDParams("/myCunMinList");
		params.addQueryStringParameter("mId", mId);
		params.addQueryStringParameter("page", ""+page);

		TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException arg0) {
			}

			@Override
			public void onError(Throwable arg0, boolean arg1) {
				// Undoes the load-more increment so the next attempt retries the same page.
				// Example: page 3 fails while pageIndex is 3, so pageIndex returns to 2. Page 1
				// and stale pages leave pageIndex alone.
				if (page > 1 && getPageIndex() == page) {
					setPageIndex(page - 1);
				}
			}

			@Override
			public void onFinished() {
				// Both spinners stop after 500 ms, unless isRunning is false by then.
				x.task().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (isRunning) {
							refreshLayout.finishRefresh();
							refreshLayout.finishLoadMore();
						}
					}
				}, 500);
			}

			@Override
			public void onSuccess(String result, int resultTag) {
				// A tag-1 result is applied only for page 1; tag-2 results are always applied.
				if (resultTag == 1) {
					if (page == 1)
						handleListResponse(result, resultTag);
				} else {
					handleListResponse(result, resultTag);
				}
			}
		});
	}

	public void handleListResponse(String result, int resultTag) {
		List items = ResultParser.parseEncodedList(result, UserInfo.class).getDataList();
		int count = items.size();

		// Only a completely empty page marks the end; a short but non-empty page does not.
		if (count == 0) {
			setNoMoreData(true);
		}

		if (getPageIndex() == 1) {
			this.dataList.clear();

			this.dataList.addAll(items);

			adapter.replaceItems(dataList);
		} else {
			dataList.addAll(items);
			adapter.addItems(items);
		}
	}

	private void setNoMoreData(boolean z) {
		this.noMoreData = z;
	}

	private void setPageIndex(int i) {
		this.pageIndex = i;
	}

	private boolean isNoMoreData() {
		return this.noMoreData;
	}

	private int getPageIndex() {
		return this.pageIndex;
	}
}
