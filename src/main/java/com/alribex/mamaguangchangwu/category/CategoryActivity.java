/*
 * Lists the top-level categories from /getWudouTags in a three-column staggered grid and opens
 * CateGoryListActivity for the tile that is tapped. onCreate registers the activity with Aria,
 * sets the toolbar title from the "title" intent extra, builds the adapter over items and calls
 * loadPage(1). The success callback clears items when the page number is 1, appends the parsed
 * Category objects and passes the whole list to adapter.replaceItems. The load-more listener is
 * wired the same way as in CateGoryListActivity, but the refresh layout has pull-down, pull-up and
 * auto load-more switched off.
 */
package com.alribex.mamaguangchangwu.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import base.BaseActivity;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.arialyy.aria.core.Aria;
import com.alribex.mamaguangchangwu.R;
import com.example.threelibrary.model.Category;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.http.RequestParams;

public class CategoryActivity extends BaseActivity {


	private BaseListAdapter adapter;
	List items = new ArrayList();

	private int page = 1;
	private TextView emptyView;
	private ProgressBar progressBar;
	/**
	 * Set when a reply holds fewer than 20 categories; only the load-more runnable reads it.
	 */
	private boolean noMoreData = false;
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			emptyView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}
	};

	// Loads all categories; the first page replaces the current list
	public void loadPage(final int pageNumber) {
		// No page parameter is sent, so every call asks for the same list; pageNumber only decides
		// whether items is cleared first.
		RequestParams request = TrStatic.buildRequestParams( "/getWudouTags");

		TrStatic.requestWithCache(request, new TrStatic.XCallBack() {
			@Override
			public void onSuccess(String result, int source) {
				Collection data = ResultParser.parseEncodedList(result, Category.class).getDataList();
				// Fewer than 20 categories marks the list as complete; for example, a reply of 12
				// sets noMoreData on the first call.
				if (data.size() < 20){
					noMoreData = true;
				}
				// Clearing on page 1 makes a repeated first load replace the rows instead of
				// duplicating them.
				if(pageNumber == 1){
					items.clear();
				}
				items.addAll(data);
				// items itself is passed, so the adapter receives the list it was built over,
				// which now holds the new rows.
				adapter.replaceItems(items);
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// The error shows only a toast; items and the adapter keep whatever they held
				// before.
				Toast.makeText(thisActivity, "Failed to load categories", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFinished() {

			}
		});
	}
	private String apiPath = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);
		Minit(this);
		// Registers this activity with the Aria download manager; nothing in this class starts a
		// download.
		Aria.download(this).register();
		TrStatic.initToolbar(thisActivity, R.id.toolbar, true, getIntent().getStringExtra("title"));
		// The value is only stored here; loadPage uses its own fixed path, not this one.
		apiPath = getIntent().getStringExtra("api");

		RecyclerView rv = (RecyclerView) findViewById(R.id.recyclerView);
		rv.setItemAnimator(new DefaultItemAnimator());
		// Three columns here, against two in the child-tag screen.
		rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

		adapter = new BaseListAdapter(items) {
			@Override
			protected int getItemType(Object currTopic) {
				Category remenBean = (Category) currTopic;
				return getLayoutFor(remenBean);
			}

			protected int getLayoutFor(Category remenBean) {
				return com.example.threelibrary.R.layout.remen_cirle_img;
			}

			@Override
			protected void onBindItem(CommonViewHolder holder, List items, Object model, int position, int listCount) {
				bindBean(holder, items, (Category) model, position, listCount);
			}
			protected void bindBean(CommonViewHolder holder, List items, final Category bean, int position, int listCount) {
				holder.setText2(com.example.threelibrary.R.id.remen_title, bean.getName());
				// Categories without an image URL leave the image view untouched.
				if (bean.getImgUrl() != null) {
					holder.loadImage(com.example.threelibrary.R.id.remen_img, bean.getImgUrl(), thisActivity);
				}
				holder.findView(com.example.threelibrary.R.id.parent).setOnClickListener( new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent();
						intent.setClass(thisActivity, CateGoryListActivity.class);
						Bundle bundle  = new Bundle();
						// CateGoryListActivity reads these two keys to build its request and its
						// toolbar title.
						bundle.putString("parentMId",bean.getmId());
						bundle.putString("title",bean.getName());
						intent.putExtras(bundle);
						startActivity(intent);
					}
				});
			}
		};
		rv.setAdapter(adapter);

		final RefreshLayout refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
		refreshLayout.setEnableRefresh(false);
		// With load-more off, pull-up loading is disabled, so data normally comes only from the
		// loadPage call in onCreate.
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setEnableAutoLoadMore(false);
		// Pulling up loads the next page
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(final RefreshLayout refreshLayout) {
				refreshLayout.getLayout().postDelayed(new Runnable() {
					@Override
					public void run() {
						if(noMoreData){
							refreshLayout.finishLoadMoreWithNoMoreData();
						}
						page += 1;
						loadPage(page);
						refreshLayout.finishLoadMore();
					}
				}, 0L);
			}
		});
		// Uses the page field, which is still 1 here, so the callback clears items before filling
		// it.
		loadPage(page);
	}

	@Override
	public void dobusiness(Context mContext, int resultCode) {
		
	}
}
