/*
 * Shows one search-result list of SuperBean places and lets a logged-in user ask to join one of
 * them. initView reads the search arguments, binds a one-column list to items and loads page 1;
 * each load-more then advances page and calls loadPage again. loadPage replaces the list for page
 * 1 and appends results for later pages. A join passes through confirmJoin, AddConfirmListener, a
 * 200 ms delay, requestJoin and then JoinCallback. The page counter and the noMoreData flag are
 * shared between the load-more listener and loadPage's callbacks.
 */
package com.example.threelibrary.search.child;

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

import com.allen.library.SuperTextView;
import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.DialogUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

import dialog.DialogFactory;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import dialoglistener.CancelListener;

import toast.ToastUtil;

public class SearchJiaohuiDetailFragment extends DLazyFragment {

	private String contentType , secondType , searchContent;
	
	private BaseRecyclerAdapter adapter;
	public RefreshLayout refreshLayout;
	List items = new ArrayList();

	/**
	 * Next page to request, starting at 1. Load-more raises it before calling loadPage, and a
	 * failed load lowers it again.
	 */
	private int page = 1;
	/**
	 * Set once a page returns fewer than 20 items. It is never reset in this class.
	 */
	private boolean noMoreData = false;
	
	
	private ProgressBar progressBar;
	private TextView messageText; 
	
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

		// These three values form the path of every search request that loadPage makes.
		this.searchContent = getArguments().getString("searchContent",null);
		this.contentType = getArguments().getString("cType",null);
		this.secondType = getArguments().getString("cSecondType",null);
		
		final RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);

		
		recyclerView.setItemAnimator( new DefaultItemAnimator());
		// A vertical staggered grid with one span lays the items out as a plain list.
		recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
		
		adapter = new BaseRecyclerAdapter(items) {

			@Override
			protected int resolveViewType(Object item) {
				return getLayoutId((SuperBean) item);
			}

			@Override
			protected void bindData(SmartViewHolder holder, List datas, Object item, int position, int viewType) {
				bindItem(holder, datas, (SuperBean) item, position, viewType);
			}

			protected int getLayoutId(SuperBean item) {
				return R.layout.item_detail_action ;
			}

			protected void bindItem(SmartViewHolder holder, List datas, final SuperBean item, int position, int viewType) {
				
				holder.loadImage(R.id.title_img, item.getCoverImg() , SearchJiaohuiDetailFragment.this.context);
				holder.setTextById(R.id.item_title, item.getName());
				holder.setTextById(R.id.intro, item.getAddress());
				
				SuperTextView  guanzhu = (SuperTextView) holder.getChildView(R.id.guanzhu);
				guanzhu.setVisibility(View.GONE);
				
				// The join button is shown only when TrStatic.checkJoinedVillage(false) returns
				// false.
				if( TrStatic.checkJoinedVillage(false)) holder.getChildView(R.id.in_cun).setVisibility(View.GONE);
				else holder.getChildView(R.id.in_cun).setVisibility(View.VISIBLE);
				
				holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Bundle bundle = new Bundle();
						bundle.putString("queryCunMId", item.getmId());
						bundle.putString("title", item.getName());
						// Tapping the row opens dialog 2012 with the item's mId and name.
						DialogUtils.open(2012, bundle );
					}
				});
				
				
				holder.getChildView(R.id.in_cun).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// If the login check fails, tapping the button does nothing.
						if (TrStatic.checkLoggedIn(true)) {
							confirmJoin(item);
						}
						
					}
				});

			};

		};
		recyclerView.setAdapter(adapter );
		
		refreshLayout = (RefreshLayout) findView(R.id.refreshLayout);
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(final RefreshLayout refreshLayout) {
				// A zero delay runs the load on a later pass of the main loop. Once noMoreData is set
				// no further page is requested.
				refreshLayout.getLayout().postDelayed(new Runnable() {
					@Override
					public void run() {
						if( noMoreData ) {
							refreshLayout.finishLoadMoreWithNoMoreData();
							return;
						}
						page ++ ;
						loadPage(page);
					}
				}, 0);
			}
		});
		// The first page loads at once; later pages come only from load-more.
		loadPage(page);
 
	}

	@Override
	protected void unregisterEventBus() {
		super.unregisterEventBus();
		// Drops any queued what-1 message so that handleMessage does not run after the event bus
		// is unregistered.
		handler.removeMessages(1);
	}
	
	
	/**
	 * Confirming hands the item to AddConfirmListener, which sends the join request 200 ms later;
	 * cancelling sends no request.
	 */
	public void confirmJoin(final SuperBean item) {
		
		new DialogFactory.ConfirmDialogBuilder( context )
		.confirm("入村提醒", "是否要加入"+item.getName(), "暂不加入", "确定加入", new AddConfirmListener(this, item), new CancelListener() {
			@Override
			public void onCancel() {
				x.task().postDelayed(new  Runnable() {
					@Override
					public void run() {
					}
				}, 200);
				
			}
		}, false).show();
		
	}
	
	public void loadPage(final int page) {
		// Only the first page shows the blocking popup, while onFinished dismisses it for every
		// page.
		if( page == 1 ) loadingPopup.show();
		
		// The search text is URI-encoded so that spaces or slashes stay inside one path segment;
		// for example, a/b becomes a%2Fb.
		RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost+"/searchContent/"+contentType+"/"+secondType+"/"+android.net.Uri.encode(searchContent));

		params.addQueryStringParameter("page", ""+page);
		TrStatic.requestWithCache(params, new TrStatic.XCallBack(){
			@Override
			public void onSuccess(String result,int type) {

				// A type-1 result for a later page is dropped, so later pages are appended only
				// from type-2 results.
				if( page > 1 && type == 1 ){
					return;
				}
				
				
				Collection array = ResultParser.parsePage(result, SuperBean.class).getDataList();
				
				// A short page marks the end: 13 items sets noMoreData, and the next load-more
				// stops. A full page of 20 keeps loading even if the page after it is empty.
				if( array.size()<20) noMoreData = true ;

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
		}else findView(R.id.no_content ).setVisibility(View.GONE);
					
					// On page 1, a type-2 result that TrStatic.jsonEquals finds equal to the
					// current items keeps the list. Any other page-1 result replaces it.
					if( type == 2 && TrStatic.jsonEquals(items, array)){
						ToastUtil.show("数据相同哦");
					}else{
						ToastUtil.show("数据不同哦");
						items.clear();
						items.addAll(array);
						adapter.replaceItems(items);
				}
				}else{
					// Later pages are added to items and passed to the adapter as one batch.
					items.addAll(array);
					adapter.appendItems(array);
			}
			}
			
			@Override
			public void onFinished() {
				loadingPopup.dismiss();
				
				// The refresh and load-more indicators finish one second after the request ends.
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
				ToastUtil.show("加载失败，请稍后重试");
				// Lowering page lets the next load-more retry the failed page. For example, if
				// page 3 fails, page becomes 2, and the next load-more asks for page 3 again.
				if( page > 1 ) SearchJiaohuiDetailFragment.this.page = page - 1;
			}

			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
			}

			
			
	});

	}

	
	
	/**
	 * Sends the join request for the item's id with relationType 1. JoinCallback dismisses the
	 * popup shown here.
	 */
	public void requestJoin(final SuperBean item) {
		loadingPopup.show();
		RequestParams params = TrStatic.buildRequestParams("/inCun");
		params.addQueryStringParameter("cunId" , item.getId()+"");
		params.addQueryStringParameter("relationType","1");
		TrStatic.requestWithCache(params, new JoinCallback(this, item));
		
	}
	
	@Override
	protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
		// Inflates layout_preview, while initView separately sets fragment_search_book as the
		// content layout.
		return inflater.inflate(R.layout.layout_preview, container ,false);
	}
}
