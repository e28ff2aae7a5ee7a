/*
 * Searches villages and lists them in a single column, paging through the search endpoint built
 * from the searchContent, cType and cSecondType arguments, with a join button on each row.
 * setupPage wires the adapter and the pull listener, then loads page 1. Each pull increments the
 * page counter and calls loadPage, whose callback replaces the list for page 1 and appends to it
 * for later pages. Tapping a row's join button, when the login check passes, opens a confirmation
 * dialog whose confirm action calls joinVillage after 200 ms. A join response of requestType 2
 * shows a welcome toast and posts event 10009 with the village.
 */
package app.search;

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
import com.allen.library.SuperTextView;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import dialog.DialogFactory;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import dialoglistener.CancelListener;
import dialoglistener.ConfirmListener;
import logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class VillageSearchFragment extends CommonPageFragment {
	public RefreshLayout refreshLayout;
	private BaseListAdapter adapter;
	/**
	 * Raw list of SuperBean results passed to the adapter's constructor; loadPage replaces it for
	 * page 1 and appends to it for later pages.
	 */
	List dataList = new ArrayList();
	/**
	 * Last requested page: starts at 1, each pull increments it before loading, and a failed load
	 * for the current page moves it back by one.
	 */
	private int page = 1;
	private String searchContent;
	private String cType;
	private String cSecondType;
	private ProgressBar progressBar;
	private TextView tipText;
	/**
	 * Becomes true when a response carries fewer than 20 items; the pull listener then calls
	 * resetNoMoreData on the layout before the next load.
	 */
	private boolean noMoreData = false;
	/**
	 * On any message, shows tipText and hides progressBar; unregisterEvents removes pending
	 * messages with what 1.
	 */
	private Handler uiHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			getTipText(VillageSearchFragment.this).setVisibility(View.VISIBLE);
			getProgressBar(VillageSearchFragment.this).setVisibility(View.GONE);

		}
	};

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
		// Inflates the base preview layout without attaching it to parent.
		return inflater.inflate(R.layout.layout_preview, parent, false);
	}

	@Override
	protected void setupPage(Bundle savedData) {
		setContentLayout(R.layout.fragment_search_book);
		super.setupPage(savedData);
		// A missing argument stays null; for cType and cSecondType, concatenation then writes the
		// text null into the request path.
		searchContent = getArguments().getString("searchContent", null);
		cType = getArguments().getString("cType", null);
		cSecondType = getArguments().getString("cSecondType", null);

		RecyclerView villageList = (RecyclerView) findViewOrNull(R.id.recyclerView);
		villageList.setItemAnimator(new DefaultItemAnimator());
		// A single vertical span makes the staggered grid a plain vertical list.
		StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
		villageList.setLayoutManager(staggeredGridLayoutManager);

		adapter = new BaseListAdapter(dataList) {
			@Override
			protected int getItemType(Object dataItem) {

				// Every SuperBean returns item_detail_action as its type, so all rows share one
				// layout.
				return getItemLayout((SuperBean) dataItem);
			}

			@Override
			protected void onBindItem(final CommonViewHolder holder, final List dataList, final Object data, final int position, int viewType) {
				final SuperBean villageBean = (SuperBean) data;
				bindVillageItem(holder, dataList, villageBean, position, viewType);
			}

			protected int getItemLayout(final SuperBean jsonBook) {
				return R.layout.item_detail_action;
			}

			protected void bindVillageItem(CommonViewHolder holder, List dataList, final SuperBean bean, int position, int viewType) {
				holder.loadImage(R.id.title_img, bean.getCoverImg(), VillageSearchFragment.this.context);
				// The village name fills the title field and the contact name fills the intro
				// field.
				holder.setText2(R.id.item_title, bean.getName());
				holder.setText2(R.id.intro, bean.getContactName());
				SuperTextView guanzhu = (SuperTextView) holder.findView(R.id.guanzhu);
				// The guanzhu button is hidden on every row of this list.
				guanzhu.setVisibility(View.GONE);
				// checkJoinedVillage(false) does not depend on this row's bean, so the join button
				// is either hidden on every row or shown on every row.
				if (TrStatic.checkJoinedVillage(false)) {
					holder.findView(R.id.in_cun).setVisibility(View.GONE);
				} else {
					holder.findView(R.id.in_cun).setVisibility(View.VISIBLE);
				}

				holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						final Bundle builder = new Bundle();
						// The detail frame receives the village mId under queryCunMId and its name
						// under title.
						builder.putString("queryCunMId", bean.getmId());
						builder.putString("title", bean.getName());
						ActivityNavigator.openFrame(2012, builder);

					}
				});
				holder.findView(R.id.in_cun).setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) {
						// Joining needs a logged-in user; when checkLoggedIn(true) fails, no
						// dialog opens.
						if (TrStatic.checkLoggedIn(true)) {
							showJoinDialog(bean);
						}
					}
				});

			}
		};
		villageList.setAdapter(adapter);
		refreshLayout = (RefreshLayout) findViewOrNull(R.id.refreshLayout);
		// 设置监听器
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			// 刷新时回调
			@Override
			public void onRefresh(final RefreshLayout refresh) {

				refresh.getLayout().postDelayed(new Runnable() {
					public void run() {
						if (noMoreData) {
							refresh.resetNoMoreData();
						}
						page++;
						loadPage(page);
					}
				}, 0);
			}

		});

		loadPage(page);
	}

	@Override
	protected void unregisterEvents() {
		super.unregisterEvents();

		uiHandler.removeMessages(1);

	}

	static BaseListAdapter getAdapter(VillageSearchFragment page) {
		return page.adapter;
	}

	static boolean isNoMoreData(VillageSearchFragment page) {
		return page.noMoreData;
	}

	static int getPage(VillageSearchFragment page) {
		return page.page;
	}

	static ProgressBar getProgressBar(VillageSearchFragment page) {
		return page.progressBar;
	}

	static TextView getTipText(VillageSearchFragment page) {
		return page.tipText;
	}

	static void setNoMoreData(VillageSearchFragment page, boolean bol) {
		page.noMoreData = bol;
	}

	static void setPage(VillageSearchFragment page, int i) {
		page.page = i;
	}

	public void showJoinDialog(final SuperBean bean) {

		// The dialog asks whether to join the named village, with cancel and confirm labels in
		// that order; confirm schedules joinVillage 200 ms later.
		new DialogFactory.ConfirmDialogBuilder(context).configure("入村提醒", "是否要加入" + bean.getName(), "暂不加入", "确定加入", new ConfirmListener() {
			@Override public void onConfirm() {
				x.task().postDelayed(new Runnable() {
					@Override public void run() {
						joinVillage(bean);
					}
				}, 200);

			}
		}, new CancelListener() {
			@Override public void onCancel() {
				// Cancel only schedules an empty task, so it changes no state.
				x.task().postDelayed(new Runnable() {
					@Override public void run() {
					}
				}, 200);
			}
		}, false).show();
	}

	public void loadPage(final int page) {
		// Only the first page shows the blocking loading popup; later pages rely on the pull
		// indicators.
		if (page == 1) {

			loadingPopup.show();
		}
		// Path is apiHost/searchContent/{cType}/{cSecondType}/{encoded text}, with the page number
		// added as a query parameter.
		final RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/searchContent/" + cType + "/" + cSecondType + "/" + android.net.Uri.encode(searchContent));
		params.addQueryStringParameter("page", page + "");
		TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
			@Override public void onCancelled(Callback.CancelledException ex) {
			}
			@Override public void onError(Throwable ex, boolean isOnCallback) {
				// Moves the counter back only if it still points at the failed page, so a later
				// pull asks for that page again.
				if (getPage(VillageSearchFragment.this) == page) {
					setPage(VillageSearchFragment.this, page - 1);
				}
			}
			@Override public void onFinished() {
				// Dismisses the popup for every outcome, even on later pages that never showed it,
				// then ends both pull indicators one second later.
				loadingPopup.dismiss();
				x.task().postDelayed(new Runnable() {
					@Override public void run() {
						refreshLayout.finishRefresh();
						refreshLayout.finishLoadMore();
					}
				}, 1000);
			}
			@Override public void onSuccess(final String result, int requestType) {
				// For pages after the first, a response with requestType 1 is dropped; page 1 or
				// lower takes every type.
				if (page <= 1 || requestType != 1) {
					final Collection<SuperBean> books = ResultParser.parseEncodedList(result, SuperBean.class).getDataList();
					// Under 20 items marks the last page; for example, 7 villages set noMoreData.
					if (books.size() < 20) {
						noMoreData = true;
					}
					if (page == 1) {

						// An empty page 1 shows no_content with its message, and tapping that view
						// finishes the activity.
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
						// When a requestType 2 response matches the current list by JSON, nothing
						// is redrawn; any other page 1 response clears and refills dataList and
						// then calls replaceItems.
						if (requestType == 2 && TrStatic.jsonEquals(dataList, books)) {
							Logger.info("数据相同哦");
						} else {
							Logger.info("数据不同哦");
							dataList.clear();
							dataList.addAll(books);
							adapter.replaceItems(dataList);

						}
					} else {
						// Later pages extend dataList and give the adapter only the new items.
						dataList.addAll(books);
						adapter.addItems(books);
					}
				}

			}

		});
	}

	public void joinVillage(final SuperBean bean) {
		// The popup is dismissed in onFinished, after any outcome.
		loadingPopup.show();
		// The join request goes to /inCun with the village's id (not its mId) as cunId and with
		// relationType 1.
		final RequestParams params = TrStatic.buildRequestParams("/inCun");
		params.addQueryStringParameter("cunId", bean.getId() + "");
		params.addQueryStringParameter("relationType", "1");
		TrStatic.requestWithCache(params, new TrStatic.XCallBack() {

			@Override public void onCancelled(Callback.CancelledException ex) {
			}
			@Override public void onError(Throwable ex, boolean isOnCallback) {
			}
			@Override public void onFinished() {
				loadingPopup.dismiss();
			}
			@Override public void onSuccess(final String result, int requestType) {
				loadingPopup.dismiss();
				// Only a requestType 2 response shows the welcome toast and posts the event; other
				// successful types only dismiss the popup.
				if (requestType == 2) {
					TrStatic.showToastMessage("欢迎加入——" + bean.getName());
					// Event 10009 carries the joined bean and is posted 200 ms after the toast.
					x.task().postDelayed(new Runnable() {
						@Override public void run() {
							postEvent(10009, bean);
						}
					}, 200);
				}
			}

		});
	}

}
