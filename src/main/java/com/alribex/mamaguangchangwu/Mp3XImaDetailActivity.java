/*
 * Shows a toolbar screen with a list of dance tracks, where a row can be selected to play,
 * downloaded or used to open a video list. onCreate builds a TrackListPage for content type
 * "wuqu", then initAdapter, then hands the adapter to the page before initView. That order matters
 * because the adapter is built over listLoader.dataList. A download runs through three steps: the
 * row's button records selectedIndex and ximaMp3, fetchMp3Detail stores the server's Mp3Info and
 * calls canDownLoad, and canDownLoadCallBack checks mp3Info before it requests the file and marks
 * the row as downloaded.
 */
package com.alribex.mamaguangchangwu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.database.down.DownFile;
import com.example.threelibrary.model.CommenCallBackBean;
import com.example.threelibrary.model.Mp3Info;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.XimaMp3;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.PlayCountFormat;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TimeFormat;
import com.example.threelibrary.util.TrStatic;

import base.BaseMusicActivity;
import app.config.AppConfig2;
import logging.Logger;
import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import app.square2.TrackListPage;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class Mp3XImaDetailActivity extends BaseMusicActivity {
	private String title;
	private int page = 1;
	private String contentType = "wuqu";
	/**
	 * Index into listLoader.dataList of the row whose download button was last pressed;
	 * canDownLoadCallBack uses it to mark that row.
	 */
	public int selectedIndex = 0;
	/**
	 * Starts empty and is replaced by the data parsed in fetchMp3Detail; canDownLoadCallBack reads
	 * its canDown flag and message from here.
	 */
	public Mp3Info mp3Info = new Mp3Info();
	private BaseListAdapter adapter;
	private boolean enabled = true;

	public TrackListPage listLoader;

	@Override
	public void canDownLoadCallBack() {
		// A canDown value of 2 blocks the download and shows the server's message instead.
		if (mp3Info.getCanDown()==2) {
			TrStatic.showToast(mp3Info.getCanDownMsg());
			return;
		}
		if (ximaMp3 != null) {
			// The download only proceeds for a logged-in user; the flag passed to checkLoggedIn is
			// true.
			if (TrStatic.checkLoggedIn(true)) {
				apiResult = JSON.toJSONString(ximaMp3);
				DownFile downFile = new DownFile();
				downFile.setMid(ximaMp3.getmId());
				downFile.setDetailType(ximaMp3.getDetailType());
				// The request is built from the track's mId and detailType, with fun fixed at 4.
				downFile.setFun(4);
				TrStatic.trackEvent("downMp3","downMp3");
				TrStatic.fetchDownloadUrl(downFile,dActivity);
				// The row is flagged hasDown at once so that its label switches to the downloaded
				// state, and the list is redrawn 500 ms later through the xUtils task handler.
				if (listLoader.dataList.get(selectedIndex)!=null){
					((XimaMp3) listLoader.dataList.get(selectedIndex)).setHasDown(true);
					x.task().postDelayed(new Runnable() {
						@Override
						public void run() {
							listLoader.adapter.replaceItems(listLoader.dataList);
						}
					},500);
				}
			}
		} else {
			TrStatic.showToast("系统错误，请稍后下载");
		}
	}

	@Override
	public void dobusiness(Context mContext, int selectedIndex) {
		listLoader.selectItem(selectedIndex);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mp3_xima);
		Minit(this, true);
		this.title = paramBundle.getString("title");
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		// With no "title" in the bundle, the toolbar keeps the title from its layout.
		if (this.title != null) {
			toolbar.setTitle(this.title);
		}
		toolbar.setNavigationOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The list page gets the music service, this activity, the content type, the code 1201, an
		// empty string and the configured path. Its dispatchCallBack is overridden to ignore every
		// callback.
		listLoader = new TrackListPage(musicService, thisActivity, contentType,
				1201, "",AppConfig2.wuqusPath) {
			@Override
			protected void dispatchCallBack(CommenCallBackBean commenCallBackBean) {
			}
		};
		initAdapter();
		listLoader.adapter = this.adapter;
		listLoader.initView();
	}

	@Override
	protected void onDestroy() {
		Logger.debug("子类销毁");
		super.onDestroy();
	}


	@Override
	protected void onResume() {
		// This re-highlights the track the service is currently on. Any exception from the service
		// or from selectItem is swallowed so that resume still completes.
		try {
			if (musicService != null)
				listLoader.selectItem(musicService.getCurrentIndex());
		} catch (Exception e) {
		};
		super.onResume();
	}

	public void fetchMp3Detail() {
		RequestParams rp = TrStatic
				.buildRequestParams(TrStatic.baseUrl + "/mp3detail");
		rp.addQueryStringParameter("mId", ximaMp3.getmId());
		rp.addQueryStringParameter("detailType", ximaMp3.getDetailType());
		rp.addQueryStringParameter("fun", ximaMp3.getDetailType());
		TrStatic.sendRequest(rp, new TrStatic.XCallBack() {

			@Override
			public void onError(Throwable e, boolean b) {
				findViewById(R.id.collectIvIng).setVisibility(View.VISIBLE);
				findViewById(R.id.collectIvEd).setVisibility(View.GONE);
				findViewById(R.id.collectIv).setVisibility(View.GONE);
			}

			@Override
			public void onCancelled(Callback.CancelledException e) {

			}

			@Override
			public void onSuccess(String s, int funByIdentity) {
				// Only a response whose identity code is 2 is parsed; any other code leaves
				// mp3Info unchanged and starts no download.
				if (funByIdentity == 2) {
					ResultBean<Mp3Info> resultBean = ResultParser.parse(s, Mp3Info.class);
					mp3Info = resultBean.getData();
					canDownLoad("使用下载功能，需要使用到磁盘读写权限");
				}
			}

			@Override
			public void onFinished() {

			}
		});
	}

	public void initAdapter() {
		// The adapter shares listLoader.dataList, so listLoader must already exist when this runs.
		adapter = new BaseListAdapter(listLoader.dataList) {
			@Override
			protected int getItemType(Object o) {
				return this.getLayoutId((XimaMp3) o);
			}
			@Override
			protected void onBindItem(CommonViewHolder holder, List objects, Object o, int position, int beforeAndAfterCount) {
				this.bindItem(holder,objects,(XimaMp3) o,position,beforeAndAfterCount);
			}
			protected int getLayoutId(XimaMp3 item) {
				return R.layout.listitem_mp3_xima_detail_expand;
			}

			protected void bindItem(CommonViewHolder holder, List objects, final XimaMp3 item,final int position, int beforeAndAfterCount) {
				holder.setText2(R.id.item_title, item.title);
				// A duration of 0 hides the clock icon and blanks the time text.
				if (item.getDuration()==0){
					holder.findView(R.id.img_litte_time).setVisibility(View.GONE);
					holder.setText2(R.id.little_time, "");
				}else{
					holder.findView(R.id.img_litte_time).setVisibility(View.VISIBLE);
					String input = TimeFormat.formatDuration(item.getDuration());
					holder.setText2(R.id.little_time, input);
				}
				// A formatted play count of "0" is shown as "--".
				if ("0".equals(PlayCountFormat.format(item.getPlaytimes()))){
					holder.setText2(R.id.playtimes, "--");
				}else{
					holder.setText2(R.id.playtimes, PlayCountFormat.format(item.getPlaytimes()));
				}
				holder.setText2(R.id.index, position + "");
				if (item.isSelected()) {
					holder.findView(R.id.expand).setVisibility(View.VISIBLE);
					holder.loadImageRes(R.id.playing, R.drawable.playing,context).setVisibility(View.VISIBLE);
					// The index text set earlier is overwritten here with a 1-based number, so
					// position 0 shows "1". A selected row hides that number behind the playing
					// icon, shows the expand panel and colours the title.
					holder.setText2(R.id.index,(position+1)+"").setVisibility(View.GONE);
					holder.setText2(R.id.item_title, item.title).setTextColor(context.getResources().getColor(R.color.ximalaya));
				} else {
					holder.findView(R.id.expand).setVisibility(View.GONE);
					holder.loadImageRes(R.id.playing, R.drawable.playing,context).setVisibility(View.GONE);
					holder.setText2(R.id.index,(position+1)+"").setVisibility(View.VISIBLE);
					holder.setText2(R.id.item_title, item.title).setTextColor(context.getResources().getColor(R.color.black));
				}
				try {
					// Only the first two dash-separated parts of the formatted timestamp are kept,
					// so "A-B-C" shows "A-B". Any exception, such as a result with no dash, shows
					// "--:--".
					String date = TimeFormat.formatTimestamp(item.getCreatedAt());
					String[] dates = date.split("-");
					holder.setText2(R.id.date, dates[0] + "-" + dates[1]);
				} catch (Exception e) {
					holder.setText2(R.id.date, "--:--");
				}
				// The label, the text colour and the shape-builder colour all switch together
				// between the downloaded grey and the main colour.
				if (item.isHasDown()){
					holder.findSuperTextView(R.id.down_mp3).setRightString("已下载");
					holder.findSuperTextView(R.id.down_mp3).setRightTextColor(getResources().getColor(R.color.grey));
					holder.findSuperTextView(R.id.down_mp3).getShapeBuilder().D(getResources().getColor(R.color.grey)).e(holder.findSuperTextView(R.id.down_mp3));
				}else{
					holder.findSuperTextView(R.id.down_mp3).setRightString("下载Mp3");
					holder.findSuperTextView(R.id.down_mp3).setRightTextColor(getResources().getColor(R.color.main));
					holder.findSuperTextView(R.id.down_mp3).getShapeBuilder().D(getResources().getColor(R.color.main)).e(holder.findSuperTextView(R.id.down_mp3));
				}
				holder.findView(R.id.mp3_item_wrap).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						listLoader.selectItem(position);
					}
				});
				holder.findView(R.id.down_mp3).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						selectedIndex = position;
						// The item is read again from dataList at the bound position and kept in
						// ximaMp3 for fetchMp3Detail and canDownLoadCallBack. An item already
						// flagged hasDown only shows a toast.
						ximaMp3 = (XimaMp3) listLoader.dataList.get(position);
						if (ximaMp3.isHasDown()){
							TrStatic.showToast("已经下载了");
						}else{
							fetchMp3Detail();
						}
					}
				});
				holder.findView(R.id.open_video_list).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						// The video list receives Frame_Key 2024 and the item's mId and name.
						// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
						// the application context rather than from an activity.
						Intent intent = ActivityNavigator
								.setTarget(new Intent(), ActivityNavigator.VIDEO_LIST);
						Bundle bundle = new Bundle();
						bundle.putInt("Frame_Key", 2024);
						bundle.putString("CategoryId", item.getmId());
						bundle.putString("category", item.getName());
						bundle.putString("title", item.getName());
						bundle.putString("haokanAdId", "YOUR_HAOKAN_AD_ID");
						intent.putExtras(bundle);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						BaseApplication.instance.startActivity(intent);
					}
				});
			}
		};
	}

}
