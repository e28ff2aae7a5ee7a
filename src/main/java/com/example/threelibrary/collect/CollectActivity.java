/*
 * Shows the user's saved items as a paged single-column list under a four-column category grid,
 * and opens or plays an item when it is tapped. onCreate sets up both adapters and the
 * pull-to-refresh layout, then requests the first page and the categories. Each page response goes
 * through onCollectLoaded, which replaces or extends collectList and decides whether more pages
 * exist. The fields page and isLastPage are shared by the refresh and load-more listeners and the
 * request callbacks. Music items go through playCollect, which hands a one-item playlist to the
 * player service.
 */
package com.example.threelibrary.collect;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.CollectBean;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.UmengMsg;
import com.example.threelibrary.model.XimaMp3;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.RemenBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xutils.http.RequestParams;

public class CollectActivity extends MusicBaseActivity implements View.OnClickListener {

	/**
	 * Both adapters are created inline where they are attached in initCategoryList and onCreate,
	 * and are kept here for later replace and append calls.
	 */
	private BaseListAdapter collectAdapter, categoryAdapter;

	/**
	 * Backs collectAdapter and is indexed by row position in playCollect, so it must stay in step
	 * with the adapter's items.
	 */
	List collectList = new ArrayList();
	List categoryList = new ArrayList();
	private RecyclerView categoryRecyclerView;

	/**
	 * Builds a grid of four vertical columns, one cell per category. Only items whose content type
	 * is "other" react to a tap, by launching the activity named in their bundle extra.
	 */
	private void initCategoryList () {
		categoryRecyclerView = (RecyclerView) findViewById(R.id.categoryRecyclerView);
		categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
		categoryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
		categoryRecyclerView.setAdapter(categoryAdapter = new BaseListAdapter(categoryList) {

			@Override
			protected int getItemType(Object item) { return resolveLayout((LunBoItemBean)item); }
			@Override
			protected void onBindItem(CommonViewHolder holder, List list, Object item, int itemViewType, int position) {
				bindCategoryItem(holder, list, (LunBoItemBean)item, itemViewType, position);
			}


			protected int resolveLayout(LunBoItemBean item) { return R.layout.item_collect_category; }
			protected void bindCategoryItem(CommonViewHolder holder, List list, final LunBoItemBean item, int itemViewType, int position) {
				holder.setText2(R.id.remen_title, item.getTitle()).setTextColor(getResources().getColor(R.color.blue));
				holder.setText2(R.id.remen_title, item.getTitle()).setTextSize(25);
				// The image view is hidden when there is no cover, so the cell shrinks to its
				// title.
				if (item.getCoverImg() != null) {
					holder.findView(R.id.category_img).setVisibility(View.VISIBLE);
					holder.loadImage(R.id.category_img, item.getCoverImg(), thisActivity);
				}else {
					holder.findView(R.id.category_img).setVisibility(View.GONE);
				}
				holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						String bundleString2 = null;
						if (item.getContentType().equals("other")) {
							// The extra names the target activity and its bundle; keys ending in "_int" hold integers
							bundleString2 = item.getBundleExtra();
							// A failure while parsing the extra, finding the class or parsing an
							// integer is logged, and no screen opens.
							try {
							ResultBean rb =	ResultParser.parseResult(bundleString2, UmengMsg.class);
							Intent intent = new Intent(thisActivity, Class.forName(((UmengMsg) rb.getData()).getActivity()));
							Bundle bundle = new Bundle();
							for (Map.Entry entry : (Set<Map.Entry>) ((UmengMsg) rb.getData()).getBundle().entrySet()) {
								// For example, the key "count_int" with the value "3" becomes the
								// integer extra "count" = 3. Other values go in as strings.
								if (String.valueOf(entry.getKey()).endsWith("_int")) {
									bundle.putInt(String.valueOf(entry.getKey()).replace("_int", ""), Integer.parseInt((String) entry.getValue()));
								} else {
									bundle.putString(String.valueOf(entry.getKey()), (String) entry.getValue());
								}
							}
							intent.putExtras(bundle);
							startActivity(intent);
						} catch (Exception e) {
							Logger.logError(e);
						}

						}
					}
				});

			}
		});

	}
	RefreshLayout refreshLayout;
	/**
	 * One-based page number. Load-more increments it, refresh resets it to 1, and an error on a
	 * later page rolls it back.
	 */
	private int page = 1;
	/**
	 * Set when a page returns fewer than 20 items. From then on, load-more stops without making a
	 * request.
	 */
	private boolean isLastPage = false;
	/**
	 * A status of 2 with an empty list shows a "no saved items yet" toast. The value 20 acts as
	 * the page size: 20 items keep load-more enabled, while 7 items mark the last page.
	 */
	public void onCollectLoaded(String result, int statusCode){
		List list = ResultParser.parseEncodedList(result, CollectBean.class).getDataList();
		if (statusCode == 2 && list.size() == 0) {
			TrStatic.showToast("还没有收藏哦");
		}
		if (list.size()<20) {
			isLastPage = true;
			refreshLayout.finishLoadMoreWithNoMoreData();
		}else{
			refreshLayout.setEnableLoadMore(true);
		}
		// The first page replaces the contents of both the list and the adapter. Later pages are
		// appended to both, so positions still match.
		if (page == 1) {
			collectList.clear();
			collectList.addAll(list);
			collectAdapter.replaceItems(collectList);

		} else {
			collectList.addAll(list);
			collectAdapter.addItems(list);
		}
	}
	/**
	 * Marks the tapped row as selected, clears any other selection, and starts playback. Tapping
	 * the row that is already selected leaves it selected and does not restart playback.
	 */
	public void playCollect(int position) {

		if (collectList.size() < position) {
			return;
		}
		if (StringUtils.isEmpty(((CollectBean) collectList.get(position)).getPlayUrl())) {
			TrStatic.showToast("收藏失效，请稍后再试");
			return ;
		}

		// Example: row 2 is selected and row 5 is tapped. Row 2 is cleared and redrawn, and
		// selectedPos ends as 2. Because that differs from 5, row 5 is selected and played.
		int selectedPos = -1;
		for (int i = 0; i < collectList.size(); i++) {
			if (((CollectBean)collectList.get(i)).isSelected()) {
				if (position != i) {
					((CollectBean)collectList.get(i)).setSelected(false);
					collectAdapter.replaceItemsAndNotifyAt(collectList, i);
				}
				selectedPos = i;
			}
		}
		if (selectedPos!=position) {
			((CollectBean)collectList.get(position)).setSelected(true);
			List dataList = new ArrayList();
			CollectBean item = ((CollectBean) collectList.get(position));
			XimaMp3 bean = new XimaMp3();
			bean.setPlayUrl64(item.getPlayUrl());
			bean.setTitle(item.getTitle());
			bean.setDuration(0);
			bean.setCoverLarge(item.getCoverImg());
			bean.setCoverMiddle(item.getCoverImg());
			bean.setPlaytimes(9876);
			bean.setmId(item.getCollectId());
			bean.setFromWhere(item.getDetailType());
			bean.setMp3Type(item.getCollectType());
			dataList.add(bean);

			// The one-item list and start index 0 are stored through TrStatic before the service
			// is started.
			TrStatic.saveUrlList(dataList);
			TrStatic.saveIntCache(0);

			startService("down",page, "ximaMp3", "", TrStatic.appMarket, 0);

			collectAdapter.replaceItemsAndNotifyAt(collectList, position);
		}
	}
	/**
	 * Requests the categories with fun=shoucang. Only a successful response is handled; errors
	 * leave the grid as it is.
	 */
	public void loadCategories() {
		RequestParams rparams = TrStatic.buildRequestParams(TrStatic.apiHost+"/getFunCategory");
		rparams.addQueryStringParameter("fun", "shoucang");
		TrStatic.requestWithCache(rparams, new TrStatic.XCallBack() {
			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException e) {

			}

			@Override
			public void onError(Throwable e, boolean b) {

			}

			@Override
			public void onFinished() {

			}

			@Override
			public void onSuccess(String result, int statusCode) {

				List list = ResultParser.parseEncodedList(result, LunBoItemBean.class).getDataList();

				// The adapter receives the previous contents of categoryList because the list is
				// overwritten only after this call.
				categoryAdapter.replaceItemsIfChanged(list, categoryList);
				categoryList.clear();
				categoryList.addAll(list);
			}

		});



	}


	/**
	 * pageSeq is captured so that each callback knows which page its response belongs to, even if
	 * page has changed since.
	 */
	public void loadCollectPage(final int pageSeq) {

		RequestParams rparams = TrStatic.buildRequestParams(TrStatic.apiHost+"/collectList");
		rparams.addQueryStringParameter("page", ""+pageSeq);
		TrStatic.requestWithCache(rparams, new TrStatic.XCallBack() {
			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException e) {

			}

			@Override
			public void onError(Throwable e, boolean b) {
				// Example: page 3 fails while page is still 3. page drops to 2, so the next
				// load-more asks for page 3 again.
				if (pageSeq > 1 && pageSeq == page) {
					page--;
				}
			}
			@Override
			public void onFinished() {
				// Both indicators are stopped after every request, whether it succeeded or failed.
				refreshLayout.finishLoadMore();
				refreshLayout.finishRefresh();
			}

			@Override
			public void onSuccess(String result, int statusCode) {

				// A later page that arrives after a refresh has reset page to 1 is dropped, so old
				// items are not appended to the new first page.
				if (pageSeq > 1 && page == 1) {
					return;
				}
				// Status 1 is only applied to the first page
				if (statusCode == 1) {
					if (pageSeq == 1) { onCollectLoaded(result, statusCode); }
				}else {
					onCollectLoaded(result, statusCode);
				}

			}

		});



	}


	@Override
	public void onClick(View view) {
		int vid = view.getId();
		Intent intent = new Intent();
	}

	private ProgressBar progressBar;
	private TextView emptyText;
	/**
	 * Any message shows the empty-state text in place of the progress bar.
	 */
	private Handler loadingHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			emptyText.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);

		}
	};

	/**
	 * The layout must be inflated before the views are looked up. The adapters and listeners are
	 * wired up before the first requests, so callbacks always find them in place.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collect);


		titleBar = "我的收藏";
		Minit(this, true);


		initCategoryList();
		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
		recyclerView.setAdapter(collectAdapter = new BaseListAdapter(collectList) {

			@Override
			protected int getItemType(Object item) { return itemLayout((CollectBean)item); }
			@Override
			protected void onBindItem(CommonViewHolder holder, List list, Object item, int itemViewType, int position) {
				bindItemView(holder, list, (CollectBean)item, itemViewType, position);
			}


			protected int itemLayout(CollectBean item) { return R.layout.item_collect; }
			protected void bindItemView(CommonViewHolder holder, List list, final CollectBean item, int itemViewType, final int position) {
				// When the API base URL contains "192", the row position is put in front of the
				// title, for example "3__Title".
				if (TrStatic.apiBaseUrl.indexOf("192") > -1) {
					holder.setText2(R.id.my_topic_title_text, position + "__" + item.getTitle());
				}else {
					holder.setText2(R.id.my_topic_title_text, item.getTitle());
				}
				if (item.getCoverImg() != null) {
					holder.loadImage(R.id.my_topic_image, item.getCoverImg(), thisActivity);
				} else {
					holder.loadImage(R.id.my_topic_image, null, thisActivity);
				}

				// Type labels: 1 and 1001 show video, 4 music, 3 article, 2 circle, and any other
				// type shows "--".
				if (item.getCollectType() == 1) {
					holder.setText2(R.id.my_topic_type, "视频");
				}else  if (item.getCollectType() == 1001) {
					holder.setText2(R.id.my_topic_type, "视频");
				}else if (item.getCollectType() == 4){
					holder.setText2(R.id.my_topic_type, "音乐");
				}else if (item.getCollectType() == 3){
					holder.setText2(R.id.my_topic_type, "文章");
				}else if (item.getCollectType() == 2){
					holder.setText2(R.id.my_topic_type, "圈子");
				}else {
					holder.setText2(R.id.my_topic_type, "--");
				}

				holder.setText2(R.id.my_topic_discus_num, "");

				holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						int type =  item.getCollectType();


						// Type 1001 falls through to 1. Both build a video bean whose parent id
						// falls back to the item id when empty, and whose source label depends on
						// the type. A "haokan" detail type opens its own detail screen. Type 4
						// plays the item, then opens the player screen. Any other type shows a
						// toast asking the user to update the app.
						switch (type) {
							case  1001:
						case  1:
							RemenBean bean = new RemenBean();
								bean.setmId(item.getCollectId());
								if (StringUtils.isEmpty(item.getParentMId())) {
									bean.setParentMId(item.getCollectId());
								} else {
									bean.setParentMId(item.getParentMId());
								}
								bean.setvIndex(item.getvIndex());
								bean.setTitle(item.getTitle());
								bean.setCoverImg(item.getCoverImg());
								bean.setDetailType(item.getDetailType());
								if (item.getCollectType() == 1001) {
									bean.setFrom("优酷");
								}
								if (item.getCollectType() == 1) {
									bean.setFrom("戏缘");
								}
								bean.setDetailType(item.getDetailType());

								if ("haokan".equals(bean.getDetailType())) {
									BaseApplication.instance.userSession.openHaokanDetail(bean);
								} else {
									BaseApplication.instance.userSession.openVideoDetail(bean);
								}
							break;
							case 4:
								playCollect(position);

								ActivityNavigator.openMp3Activity();
								break;
							default:
								TrStatic.showToast("请下载最新版本的APP");
						}
					}
				});

			}
		});

		refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
		refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(final RefreshLayout refreshLayout) {
				page = 1;
				isLastPage = false;
				loadCollectPage(page);
				refreshLayout.setNoMoreData(false);
			}
			@Override
			public void onLoadMore(final RefreshLayout refreshLayout) {
				// The zero-delay post defers the work to a later pass of the message loop.
				// finishLoadMore is called at once here, and onFinished calls it again when the
				// request completes.
				refreshLayout.getLayout().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (isLastPage) {
							refreshLayout.finishLoadMoreWithNoMoreData();
							return;
						}
						page = page+1;
						loadCollectPage(page);
						refreshLayout.finishLoadMore();
					}
				}, 0);

			}
		});


		// The first load uses page 1, its starting value.
		loadCollectPage(page);
		loadCategories();

	}
}
