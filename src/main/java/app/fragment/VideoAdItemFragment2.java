/*
 * Page fragment that lists RemenBean items from the getHaokanList endpoint with ad rows mixed in.
 * setupPage reads the arguments and creates an AdListHolder that owns the data list, adapter,
 * refresh layout and ad id. It then starts ad loading and requests page 1. Rows with remenType
 * 1001 are bound through the holder's ad view; the others show a title, an author and a cover with
 * a read click handler. handleResponse replaces the holder's list for page 1 and appends later
 * pages. The shared page field is reset by refresh, advanced by load-more and stepped back when a
 * load-more request fails.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ad.AdListHolder;
import logging.Logger;
import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.RemenBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class VideoAdItemFragment2 extends CommonPageFragment {

	private TextView emptyView;
	private ProgressBar progressBar;
	private String tabName;
	private int categoryId;
	private String category;
	private int page = 1;


	private boolean hasMore = false;

	/**
	 * Shows the empty view and hides the progress bar for any message; queued messages with what 1
	 * are cleared in unregisterEvents.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			emptyView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}
	};


	@Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.layout_preview, container, false);
    }

	@Override
    protected void setupPage(Bundle arg) {
        setContentLayout(R.layout.fragment_video_item_item);
		super.setupPage(arg);
		tabName = getArguments().getString("intent_String_tabName");
		categoryId = getArguments().getInt("CategoryId");
		category = getArguments().getString("category");

		// adHolder is null until this line, and requestPage reads adHolder.adId, so no request may
		// run before it.
		adHolder= new AdListHolder(context);
		adHolder.adId = getArguments().getString("haokanAdId");
		// A missing ad id is only reported, and only as a toast on the debug server.
		if (StringUtils.isEmpty(adHolder.adId)) {
			if (BaseApplication.isDebugServer) {
				TrStatic.showToastMessage("缺少videoAdItemFragmentHaokanId");
			}
		}

		//未传入广告ID时使用默认值
		if (StringUtils.isEmpty(adHolder.adId) && TrStatic.equalsInt(TrStatic.userLevel, 16)) {
			adHolder.adId = "YOUR_AD_ID";
		}

        // A missing remenType gives 0; the value is sent with every list request.
        remenType = getArguments().getInt("remenType");

		RecyclerView recyclerView = (RecyclerView) findViewOrNull(R.id.recyclerView);
		DefaultItemAnimator animator = new DefaultItemAnimator();
		recyclerView.setItemAnimator(animator);
		recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
		// The adapter is backed by adHolder.dataList, the same list that handleResponse edits.
		BaseListAdapter adapter = new BaseListAdapter<RemenBean>(adHolder.dataList) {

			@Override
			protected int getItemType(RemenBean remenBean) {
				return getItemLayout(remenBean);
			}

			@Override
			protected void onBindItem(CommonViewHolder itemHolder, List dataList, RemenBean remenBean, int i, int itemViewType) {
				bindItemView(itemHolder,dataList,remenBean,i, itemViewType);
			}

			// The layout id also serves as the view type, so ad rows and video rows get separate
			// view types.
			protected int getItemLayout(RemenBean dataItem) {
				//1001 为广告条目
				if (dataItem.getRemenType() == 1001) {
					return R.layout.listitem_ad_native_express;
				} else {
					return R.layout.item_video_heng_ad;
				}
			}

			protected void bindItemView(CommonViewHolder holder, List<RemenBean> list, RemenBean bean, int position, int itemViewType) {
				if (bean.getRemenType() == 1001) {
					adHolder.bindAdView(holder, position, R.id.iv_listitem_express);
				} else {
					TrStatic.bindReadListeners(holder.findView(R.id.parent),
						bean.getTitle(), new TrStatic.OnReadClick() {

						@Override
						public void onClick(View view) {
							// When the remote mask_status is 1, a click only updates the item and
							// skips the add or remove below.
							if (BaseApplication.remoteConfig.mask_status == 1) {
								ActivityNavigator.updateRemenItem(bean);
								return;
							}

							if (TrStatic.getAppIdInt() == 15 || TrStatic.getAppIdInt() == 16) {
								ActivityNavigator.removeRemenItem(bean);
							} else {
								ActivityNavigator.addRemenItem(bean);
							}
						}
					});

					holder.setText2(R.id.remen_title, bean.getTitle());

					// Without a video author, the app label is shown instead.
					if (bean.getVideoAuthor() != null) {
						holder.setText2(R.id.author, bean.getVideoAuthor());
					} else {
						holder.setText2(R.id.author, TrStatic.getAppLabel());
					}

					if (bean.getCoverImg() != null) {
						holder.loadImage(R.id.remen_img, bean.getCoverImg(), VideoAdItemFragment2.this.getContext());
					}
				}
			}
		};
		recyclerView.setAdapter(adapter);
		// handleResponse reaches the adapter only through the holder, so the adapter must be set
		// here before any response arrives.
		adHolder.adapter = adapter;

		adHolder.refreshLayout = (RefreshLayout) findViewOrNull(R.id.refreshLayout);
		adHolder.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				page = 1;
				requestPage(page);
				refreshLayout.setNoMoreData(false);
			}

			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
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

		// A failure while loading ads is caught and logged, so the list request below still goes
		// out.
		try {
		    adHolder.loadAds();
        } catch (Exception e) {
            Log.e("VideoVideoAdItem", "广告假设在失败");
        }
		requestPage(page);

    }

	@Override
	protected void unregisterEvents(){
		super.unregisterEvents();
		// Drops queued what 1 messages along with the base class's event cleanup.
		handler.removeMessages(1);
	}

	public int remenType = 0;

	public AdListHolder adHolder = null;

	public void handleResponse(String resultMsg, Integer flag) {
		// 非第一页时忽略 flag 为 1 的结果
		if (!(page > 1 && flag == 1)) {
			List<RemenBean> dlist = ResultParser.parseEncodedList(resultMsg, RemenBean.class).getDataList();
			if (page == 1) {
				// On page 1, a flag 2 result equal by JSON to the current list is ignored;
				// otherwise the list is replaced and the adapter is rebound to it.
				if (flag == 2 && TrStatic.jsonEquals(adHolder.dataList, dlist)) {
					Logger.debug("数据相同哦");
				} else {
					Logger.debug("数据不同哦");
					adHolder.dataList.clear();
					adHolder.dataList.addAll(dlist);
					adHolder.adapter.replaceItems(adHolder.dataList);
				}
			} else {
				adHolder.dataList.addAll(dlist);
				adHolder.adapter.addItems(dlist);
			}
		}
	}

	/**
	 * Besides category and page, the request carries CategoryId, the ad id and remenType; a null
	 * category or ad id is sent as the text "null".
	 */
	public void requestPage(int page) {
		RequestParams requestParams = TrStatic.buildRequestParams(TrStatic.apiHost + "/getHaokanList");
		requestParams.addQueryStringParameter("category", "" + category);
		requestParams.addQueryStringParameter("page", "" + page);
		requestParams.addQueryStringParameter("CategoryId", "" + categoryId);
		requestParams.addQueryStringParameter("haokanAdId", "" + adHolder.adId);
		requestParams.addQueryStringParameter("remenType", "" + remenType);

		TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {
			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.e("VideoVideoAdItem", "列表请求失败", ex);
				// A failed load-more leaves the page counter on the last loaded page, so the next
				// load-more asks for the same page again.
				if (page > 1 && VideoAdItemFragment2.this.page == page) {
					VideoAdItemFragment2.this.page = page - 1;
				}
			}

			@Override
			public void onFinished() {
				// The refresh layout came from findViewOrNull, so it is checked before both
				// indicators are stopped.
				if (adHolder.refreshLayout != null) {
						adHolder.refreshLayout.finishRefresh();
						adHolder.refreshLayout.finishLoadMore();
				}
			}

			@Override
			public void onSuccess(String content, int resultType) {
				// Discards replies for a page past the counter, e.g. a page 3 reply that arrives
				// after a refresh has set the counter back to 1.
				if (page > VideoAdItemFragment2.this.page) {
					return;
				}

				// resultType 1 results count only for page 1; other types reach handleResponse
				// whatever the page.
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

}
