/*
 * Shows the child tags of one parent category in a two-column staggered grid and grows the grid
 * page by page. onCreate reads the parent id and title from paramBundle, builds the adapter over
 * the items list, then requests page 1. Each pull-up on the refresh layout raises page and calls
 * loadPage again. The success callback parses the reply into RemenBean objects, appends them, and
 * sets noMoreData when a page holds fewer than 20 entries. Tapping a tile passes its bean to
 * ActivityNavigator.refreshRemenItem.
 */
package com.alribex.mamaguangchangwu.category;

import android.content.Context;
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
import com.alribex.mamaguangchangwu.R;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.RemenBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.http.RequestParams;

public class CateGoryListActivity extends BaseActivity {


	/**
	 * Built in onCreate before the first loadPage call, because the success callback hands new
	 * rows to it.
	 */
	private BaseListAdapter adapter;
	List items = new ArrayList();
	private String parentId;
	private String title;
	/**
	 * Number of the last page requested; it starts at 1 for the load in onCreate and is only ever
	 * increased.
	 */
	private int page = 1;
	private TextView emptyView;
	private ProgressBar progressBar;
	/**
	 * Set once a page returns fewer than 20 rows, and never reset; the load-more handler then
	 * switches the footer to its no-more-data state.
	 */
	private boolean noMoreData = false;
	/**
	 * Any message makes the empty view visible and hides the progress bar; the message's content
	 * is ignored.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			emptyView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}
	};

	// Loads one page of the tags below the parent category and appends it
	public void loadPage(final int pageNumber) {
		// parentId and the page number are sent as query strings; "" + parentId produces the text
		// "null" when no bundle supplied an id.
		RequestParams request = TrStatic.buildRequestParams("/getWudouTagsList");
		request.addQueryStringParameter("parentMId", "" + parentId);
		request.addQueryStringParameter("page", "" + pageNumber);

		TrStatic.requestWithCache(request, new TrStatic.XCallBack() {
			@Override
			public int hashCode() {
				return super.hashCode();
			}

			@Override
			public void onSuccess(String result, int source) {
				Collection data = ResultParser.parseEncodedList(result, RemenBean.class).getDataList();
				// A full page is taken to be 20 rows: a page of 20 keeps loading open, while a
				// page of 7 marks the end.
				if (data.size() < 20){
					noMoreData = true;
				}
				items.addAll(data);
				adapter.addItems(data);
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// Only a toast is shown; page is not rolled back, so the next pull-up asks for the
				// page after the one that failed.
				Toast.makeText(CateGoryListActivity.this, "Failed to load, please try again", Toast.LENGTH_SHORT).show();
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
		setContentView(R.layout.activity_comment_piece);
		Minit(this);
		// These keys match the ones CategoryActivity puts into its bundle: "parentMId" and
		// "title".
		if (paramBundle != null){
			parentId = paramBundle.getString("parentMId");
			title = paramBundle.getString("title");

		}
		TrStatic.initToolbar(thisActivity, R.id.toolbar, true, title);

		RecyclerView rv = (RecyclerView) findViewById(R.id.recyclerView);
		rv.setItemAnimator(new DefaultItemAnimator());
		rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

		adapter = new BaseListAdapter(items) {
			@Override
			protected int getItemType(Object currTopic) {
				RemenBean remenBean = (RemenBean) currTopic;
				// Every bean maps to the same layout id, which also serves as the view type, so
				// the grid has only one kind of cell.
				return getLayoutFor(remenBean);
			}

			protected int getLayoutFor(RemenBean remenBean) {
				return com.example.threelibrary.R.layout.remen;
			}

			@Override
			protected void onBindItem(CommonViewHolder holder, List items, Object model, int position, int listCount) {
				bindBean(holder, items, (RemenBean) model, position, listCount);
			}

			protected void bindBean(CommonViewHolder holder, List items, final RemenBean bean, int position, int listCount) {
				holder.setText2(com.example.threelibrary.R.id.remen_title, bean.getName());
				// Beans without a cover leave the image view untouched.
				if (bean.getCoverImg() != null) {
					holder.loadImage(com.example.threelibrary.R.id.remen_img, bean.getCoverImg(), thisActivity);
				}
				holder.findView(com.example.threelibrary.R.id.parent).setOnClickListener( new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						ActivityNavigator.refreshRemenItem(bean);
					}
				});
			}
		};
		rv.setAdapter(adapter);

		final RefreshLayout refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
		// Pulling up loads the next page
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(final RefreshLayout refreshLayout) {
				refreshLayout.getLayout().postDelayed(new Runnable() {
					@Override
					public void run() {
						// Once the end is known, the footer changes to its no-more-data state, but
						// the counter still advances and a request is still sent afterwards.
						if(noMoreData){
							refreshLayout.finishLoadMoreWithNoMoreData();
						}
						page += 1;
						loadPage(page);
						// This runs as soon as loadPage returns, so the footer closes before the
						// reply arrives.
						refreshLayout.finishLoadMore();
					}
				}, 0L);
			}
		});
		loadPage(page);
	}

	@Override
	public void dobusiness(Context mContext, int resultCode) {
		
	}
}
