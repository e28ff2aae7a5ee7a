/*
 * Lists images saved on the device by reading paths from the cache key mydonwImgList and showing
 * one RemenBean row per path. The rows appear in a single-column staggered grid. loadData rebuilds
 * the whole list on every call and does not use its page argument, so refresh and load-more both
 * show the full cache again. The delete listeners change cachedPaths and the cache and then call
 * loadData, which is why cachedPaths is public state shared with them.
 */
package com.example.threelibrary.downList;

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

import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.jgl.baselibrary.model.RemenBean;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class DownImgListFragment extends DLazyFragment {
 
	/**
	 * The adapter gets this same list instance; loadData clears and refills it on each call.
	 */
	List items = new ArrayList();
	RefreshLayout refreshLayout;
	private ProgressBar progressBar;// 进度旋转圈
	private TextView emptyText;// 无数据时的提示
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			emptyText.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}
	};
	private String tabName;
	private int categoryId;
	private String categoryName;
	private BaseRecyclerAdapter adapter;
	/**
	 * Starts at 1. Refresh resets it, load-more increments it, and getPage exposes it to the
	 * delete listener.
	 */
	private int page=1;//从第一次开始
	
	/**
	 * Paths in display order. The delete listener indexes into this list by row position, so it
	 * must line up one to one with items.
	 */
	public List cachedPaths;
	private boolean loadingMore=false;//初始不是加载更多
	
	@Override
	protected void initView(Bundle arg0) {
		setContentLayout(R.layout.fragment_video_item_item);
		super.initView(arg0);
		
		// 获取上个列表界面传递过来的参数
		tabName=getArguments().getString("intent_String_tabName");
		// These arguments come from DownCategoryWrapFragment's pager adapter; loadData does not
		// filter rows by them.
		categoryId=getArguments().getInt("CategoryId");
		categoryName=getArguments().getString("category");
		WrapRecyclerView recyclerView = (WrapRecyclerView) findView(R.id.recyclerView);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setEmptyText("暂时还没下载任何图片哦");
		// One span with vertical orientation makes the staggered grid behave as a single-column
		// list.
		StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(1,
				StaggeredGridLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layout);
		adapter = new DownImgListAdapter(this, items);
		recyclerView.setAdapter(adapter);
		// 下拉刷新和上滑加载更多
		refreshLayout = (RefreshLayout) findView(R.id.refreshLayout);
		refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(final RefreshLayout layout) {
				// Refresh rereads from page 1 and clears the no-more-data state so that load-more
				// works again.
				page = 1;
				loadData(page);
				layout.setNoMoreData(false);
			}

			@Override
			public void onLoadMore(final RefreshLayout layout) {
				// Posting with a delay of 0 runs the work on a later pass of the main loop instead
				// of inside the callback. The end-of-data state is set only when loadingMore is
				// true; the page is incremented and the list reloaded either way.
				layout.getLayout().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (loadingMore) {
							layout.finishLoadMoreWithNoMoreData();
						}

						page++;
						  
						loadData(page);
					}
				}, 0);
			}
		});
		
		// First fill, done here because loadData needs both adapter and refreshLayout to be set.
		loadData(page);

	}

	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.layout_preview, container, false);
	}

	/**
	 * 
	 * @param page 当前的页码
	 */
	public void loadData(int page) {
		// Clearing first makes each call rebuild the list from scratch rather than append to it.
		items.clear();
		
		// Rereads the path list from the cache on every call. This replaces the list the delete
		// listener changed, which is why that listener saves to the cache before reloading.
		cachedPaths=TrStatic.getCachedList("mydonwImgList",String.class);
		
		if(null !=cachedPaths) {
			cachedPaths.size();
		}
		for(int i=0;i<cachedPaths.size();i++){
			RemenBean item=new RemenBean();
			// Titles number rows from 1; for example, the third path becomes 下载的第3个图片. The path
			// itself becomes the cover image used for display and preview.
			item.setTitle("下载的第"+(i+1)+"个图片");
			String s= (String) cachedPaths.get(i);
			item.setCoverImg( s);
			items.add(item);
		}		 

		// Hands the rebuilt list to the adapter, then ends whichever refresh or load-more
		// animation started this call.
		adapter.replaceItems(items);
		refreshLayout.finishRefresh();
		refreshLayout.finishLoadMore();
	}

	/**
	 * DeleteConfirmListener calls this to reload with the current page after a delete.
	 */
	int getPage() {
		return page;
	}
 
	@Override
	protected void unregisterEventBus() {
		super.unregisterEventBus();
		// Also drops pending handler messages whose what is 1 when EventBus is unregistered.
		handler.removeMessages(1);
	}
}
