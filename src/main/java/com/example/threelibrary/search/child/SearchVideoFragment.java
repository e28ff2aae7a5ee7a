/*
 * Shows video search results as RemenBean cards in a two-column grid and pages through them from
 * the search endpoint. initView reads the search arguments, binds the adapter to items and loads
 * page 1. Each pull-to-refresh then advances page and loads the next page. loadPage replaces the
 * list for page 1 and appends results for later pages. The page counter and the noMoreData flag
 * are shared between the refresh listener and loadPage's callbacks.
 */
package com.example.threelibrary.search.child;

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

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.RemenBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import toast.ToastUtil;

public class SearchVideoFragment extends DLazyFragment {

	private String contentType , secondType , searchContent;
	
	private BaseRecyclerAdapter adapter;
	public RefreshLayout refreshLayout; 
	private ProgressBar progressBar;
	private TextView messageText;
	
	/**
	 * Backing list given to the adapter. Page-1 results replace its contents, and later pages are
	 * added to it.
	 */
	List items = new ArrayList();
	private int page = 1;
	private boolean noMoreData = false;
	

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			messageText.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		};
	};

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.setContentLayout(R.layout.fragment_search_book);
		super.initView(savedInstanceState);

		this.searchContent = getArguments().getString("searchContent",null);
		this.contentType = getArguments().getString("cType",null);
		this.secondType = getArguments().getString("cSecondType",null);
		
		final RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);  
		recyclerView.setItemAnimator( new DefaultItemAnimator());
		// Two spans lay the cards out side by side.
		recyclerView.setLayoutManager( new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
		
		adapter = new BaseRecyclerAdapter(items) {

			@Override
			protected int resolveViewType(Object item) {
				return getLayoutId((RemenBean) item);
			}

			@Override
			protected void bindData(SmartViewHolder holder, List datas, Object item, int position, int viewType) {
				bindItem(holder, datas, (RemenBean) item, position, viewType);
			}

			protected int getLayoutId(RemenBean item) {
				return R.layout.remen ;
			}

			protected void bindItem(SmartViewHolder holder, List datas, final RemenBean item, int position, int viewType) {
				holder.setTextById(R.id.remen_title, item.getTitle());
				if(null != item.getCoverImg()){ 
					holder.loadImage(R.id.remen_img , item.getCoverImg() , SearchVideoFragment.this.getContext() );
				}
				holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Tapping a card hands the item to the application's user session to open.
						BaseApplication.instance.userSession.open(item);
					}
				});
			};

		};
		recyclerView.setAdapter(adapter );
		refreshLayout = (RefreshLayout) findView(R.id.refreshLayout);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			
			@Override
			public void onRefresh(final RefreshLayout refreshLayout) {
				// With a zero delay, the load runs on a later pass of the main loop. Each refresh
				// asks for the next page; once noMoreData is set, load-more is marked finished but
				// the request is still sent.
				refreshLayout.getLayout().postDelayed(new Runnable() {
					@Override
					public void run() {
						if( noMoreData ) refreshLayout.finishLoadMoreWithNoMoreData();
						page ++ ;
						loadPage(page);
					}
				}, 0);
			}
		});
		// The first page loads at once when the view is set up.
		loadPage(page);

	}

	@Override
	protected void unregisterEventBus() {
		super.unregisterEventBus();
		// Removes queued what-1 messages so that handleMessage does not run after the event bus is
		// unregistered.
		handler.removeMessages(1);
	}
	
	public void loadPage(final int page) {

		// Only page 1 shows the blocking popup, while onFinished dismisses it for every page.
		if( page== 1 ) loadingPopup.show();
		
		RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost+"/searchContent/"+contentType+"/"+secondType+"/"+Uri.encode(searchContent));

		params.addQueryStringParameter("page", ""+page);
		TrStatic.requestWithCache(params, new TrStatic.XCallBack(){
			@Override
			public void onSuccess(String result,int type) {
				// A type-1 result for a later page is ignored, so later pages are appended only
				// from type-2 results.
				if( page > 1 && type == 1 ){
					return;
				}
				
				Collection array = ResultParser.parsePage(result, RemenBean.class).getDataList();
				// Fewer than 20 items marks the last page: 7 items sets noMoreData, while exactly
				// 20 leaves it clear.
				if( array.size() < 20 ) noMoreData =true;

				if( page == 1 ){
					if( array.size() == 0 ){
						findView(R.id.no_content ).setVisibility(View.VISIBLE);
						findView(R.id.no_content ).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								getActivity().finish();
							}

						});
						findTextView(R.id.no_content ).setText("没有搜索到你要的内容吆,请换一个搜索词重新搜索。或者你可以反馈给客服吆。");
						
					}
					else findView(R.id.no_content ).setVisibility(View.GONE);
					// A type-2 first page that TrStatic.jsonEquals finds equal to the shown list
					// keeps that list and only shows a toast. Otherwise items are swapped for the
					// new results.
					if( type == 2 && TrStatic.jsonEquals(items, array)){
						ToastUtil.show("数据相同哦");
					}else{
						ToastUtil.show("数据不同哦");
						items.clear();
						items.addAll(array);
						adapter.replaceItems(items);	
					}

				}else{
					items.addAll(array);
					adapter.appendItems(array);
				}

			}
			
			@Override
			public void onFinished() {
				loadingPopup.dismiss();
				// The refresh and load-more indicators close one second after the request ends.
				x.task().postDelayed(new Runnable() {
					@Override
					public void run() {
						refreshLayout.finishRefresh();
						refreshLayout.finishLoadMore();
					}
				}, 1000);
	}


			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// The counter is lowered only if it still equals the failed page, so a newer
				// request's increment is kept. If page 3 fails while the counter is already 4, it
				// stays at 4; if it fails while the counter is 3, the counter becomes 2.
				if( page > 1 && SearchVideoFragment.this.page == page ) SearchVideoFragment.this.page = page - 1;
				ToastUtil.show("加载失败,请稍后重试");
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
			}

			
			
	});
		
	}
	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
		// Inflates layout_preview, while initView sets fragment_search_book as the content layout.
		return inflater.inflate(R.layout.layout_preview, container ,false);
	}

}
