/*
 * Drives the "mine" page: a login prompt or a logged-in panel with nickname and avatar, a
 * recommend switch kept in cache, and rows that open history, downloads, settings, policy pages,
 * sharing, rating and the update check. setupPage sets the layout, runs base setup, wires every
 * view in initViews, and then chooses the panel by login state, fetching user info when logged in.
 * onResumeLazy repeats that choice on each resume. loadUserInfo stores the decoded user as JSON in
 * prefs, redraws through refreshHandler and sets the update badge. Logout or cancel events swap in
 * an empty UserInfo and redraw.
 */
package app.mine2;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;

import com.allen.library.SuperTextView;
import com.example.JustWebViewActivity;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.down.Mp3DownActivity;
import com.example.threelibrary.down.VideoDownActivity;
import com.example.threelibrary.history.Mp3HistoryActivity;
import com.example.threelibrary.history.VideoHistoryActivity;
import com.example.threelibrary.login.InfoActivity;
import com.example.threelibrary.login.SettingActivity;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.UpdateBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.CodecUtils;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtil;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.ShareInfo;

import app.http.ParamMap;

import logging.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;

public class MineFragment extends CommonPageFragment {

	/**
	 * Every row here is looked up by id in initViews, and several get click listeners there, so
	 * initViews must run before any of them is used.
	 */
	private SuperTextView settingItem, feedbackItem, videoHistoryItem, mp3HistoryItem, mp3DownItem, videoDownItem, shareItem, goodReputationItem, privacyItem, userAgreementItem, updateItem, collectedInfoItem, sdkShareItem;
	private SuperTextView spaceItem;
	private SuperTextView recommendSwitch;
	private SuperTextView collectItem;

	private int loadState = 0;
	private CircleImageView avatarView;
	private int retryCount = 0;
	private TextView nicknameView;
	private TextView tv_login_hint;

	/**
	 * Starts as an empty UserInfo so updateUserViews can draw before any server reply. It is
	 * replaced by loadUserInfo and reset by logout and cancel events.
	 */
	private UserInfo  userInfo = new UserInfo();

	/**
	 * Bound to the Looper of the thread that creates the fragment. A what=1 message makes it run
	 * updateUserViews later in that queue, which is how loadUserInfo's success callback redraws.
	 */
	private Handler refreshHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			super.handleMessage(msg);
			if (msg.what == 1) {
				updateUserViews();
			}
		}
	};

	/**
	 * Builds the share card: a fixed title and summary, a link to apiBaseUrl + "/downapp", and a
	 * logo path under userLevel resolved to a full image URL. It then opens the share menu.
	 */
	private void shareApp() {
		ShareInfo shareInfo = new ShareInfo();
		shareInfo.setTitle("足迹日记--记录一生的足迹");
		shareInfo.setShareUrl(TrStatic.apiBaseUrl + "/downapp");
		shareInfo.setSummary("愿你走出半生，归来仍是少年。");
		shareInfo.setImgUrl(TrStatic.resolveImageUrl(TrStatic.userLevel + "/logo/logo.png"));

		TrStatic.showShareMenu(shareInfo);
	}

	@Override
	protected void setupPage(Bundle savedInstanceState) {

		// The layout is chosen before the base setup runs. initViews must come after both and
		// before the login branch, because loggedInLayout and unloginLayout are assigned there and
		// used immediately below.
		setContentLayout(R.layout.activity_fragment_user_setting);
		super.setupPage(savedInstanceState);
		// Queues what=1 to fire in 3000 ms. timerHandler ignores it, and unregisterEvents removes
		// it if it is still pending.
		timerHandler.sendEmptyMessageDelayed(1, 3000);

		initViews();


		// When logged in, the user panel is shown and fresh info is fetched. Otherwise only the
		// login prompt panel is shown.
		if(TrStatic.checkLoggedIn(false)){
			unloginLayout.setVisibility(View.GONE);
			loggedInLayout.setVisibility(View.VISIBLE);
			loadUserInfo();
		}else{
			unloginLayout.setVisibility(View.VISIBLE);
			loggedInLayout.setVisibility(View.GONE);
		}

		// Draws at once from the current userInfo, which is still the empty or previous object
		// until the request answers.
		updateUserViews();
	}

	@Override
	protected void unregisterEvents() {
		super.unregisterEvents();
		timerHandler.removeMessages(1);
	}

	@Override
    protected void onResumeLazy() {
		Logger.log("恢复了 frame切换不触发");

		// Same panel toggle as setupPage, rerun on each lazy resume so that a login or logout done
		// elsewhere is reflected. A logged-in resume also refetches user info.
		if(!TrStatic.checkLoggedIn(false)){
			unloginLayout.setVisibility(View.VISIBLE);
			loggedInLayout.setVisibility(View.GONE);
		}else{
			unloginLayout.setVisibility(View.GONE);
			loggedInLayout.setVisibility(View.VISIBLE);
			loadUserInfo();
		}

		super.onResumeLazy();
	}

	private Handler timerHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
		}
	};


	//登出或取消时重置用户信息
	@Override
	@Subscribe
	public void onEvent(EventMessage message) {
		// Logout and Cancel events both replace userInfo with a fresh object and redraw the views
		// from it.
		if ("loginout".equals(message.getKey())) {
			userInfo = new UserInfo();
			updateUserViews();
		}
		if (message.getKey()=="Cancel"){
			userInfo = new UserInfo();
			updateUserViews();
		}
	}

	/**
	 * Requests apiHost + "/newMyinfo" through the cached request helper. Only onSuccess acts.
	 * Errors and cancels are ignored, so the views keep whatever they last showed.
	 */
	public void loadUserInfo(){
		String url = TrStatic.apiHost + "/newMyinfo";
		RequestParams params = TrStatic.buildRequestParams(url);

		TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
			@Override
			public void onSuccess(String result, int statusCode) {
				ResultBean resultBean = ResultParser.parseEncodedList(result, UserInfo.class);
				// Only the first decoded element is used. List.get throws
				// IndexOutOfBoundsException if the list comes back empty.
				userInfo = (UserInfo) resultBean.getDataList().get(0);

				// Persisted under the "userinfo" key so other code can read the last-loaded user
				// without a new request.
				PrefsJsonUtils.putJsonObject(BaseApplication.instance, "userinfo", userInfo);
				//刷新数据用
				Message msg = Message.obtain();
				msg.what = 1;
				// The redraw is queued through refreshHandler instead of calling updateUserViews
				// here, so it runs on that Handler's Looper thread.
				refreshHandler.sendMessage(msg);

				// Skips the badge when the row has not been found or the fragment has no Context,
				// since getResources and getVersionName below need one.
				if(updateItem!=null && getContext() != null){
					// When an update is available, a red dot and the "V.<versionName>" text are
					// shown. Otherwise the dot is cleared and the text hidden. Both branches keep
					// the same gray version string.
					if (userInfo.isCanUpdate()) {
						updateItem.setRightTvDrawableRight(getResources().getDrawable(R.drawable.red_circle));
						updateItem.getRightTextView().setVisibility(View.VISIBLE);
						updateItem.setRightString("V." + TrStatic.getVersionName(getContext()));
						updateItem.setRightTextColor(Color.GRAY);
					}else{
						updateItem.setRightTvDrawableRight(null);
						updateItem.getRightTextView().setVisibility(View.GONE);
						updateItem.setRightString("V." + TrStatic.getVersionName(getContext()));
						updateItem.setRightTextColor(Color.GRAY);
					}
				}

			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onError(Throwable throwable, boolean b) {

			}

			@Override
			public void onFinished() {

			}
		});
	}

	/**
	 * An exactly empty nickname shows the fixed "去登陆" label. Any other value, including null, is
	 * shown as-is. The avatar is loaded from userInfo each time.
	 */
	public void updateUserViews(){

		if("".equals(userInfo.getNickname())){
			nicknameView.setText("去登陆");
		}else{
			nicknameView.setText(userInfo.getNickname());
		}
		// The hint line receives the raw nickname in both cases, so it is empty when the nickname
		// is empty.
		tv_login_hint.setText(userInfo.getNickname());

		TrStatic.loadImageDefault(avatarView, userInfo.getAvatar());
	}

	private LinearLayout loggedInLayout;

	private LinearLayout unloginLayout;

	public void initViews() {
		nicknameView = (TextView) findViewOrNull(R.id.nickname);
		tv_login_hint = (TextView) findViewOrNull(R.id.tv_login_hint);
		avatarView = (CircleImageView) findViewOrNull(R.id.avatar);
		avatarView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(!TrStatic.checkLoggedIn(true)){
					return;
				}

				Intent intent = new Intent();
				intent.setClass(getContext(), InfoActivity.class);
				startActivity(intent);
			}
		});

		settingItem = (SuperTextView) findViewOrNull(R.id.mine_app_setting);
		feedbackItem = (SuperTextView) findViewOrNull(R.id.mine_app_feedback);
		videoHistoryItem = (SuperTextView) findViewOrNull(R.id.video_history);
		mp3HistoryItem = (SuperTextView) findViewOrNull(R.id.mp3_history);
		mp3DownItem = (SuperTextView) findViewOrNull(R.id.mydown);
		videoDownItem = (SuperTextView) findViewOrNull(R.id.myVideodown);
		shareItem = (SuperTextView) findViewOrNull(R.id.mine_app_share);
		collectItem = (SuperTextView) findViewOrNull(R.id.mine_app_collect);
		updateItem = (SuperTextView) findViewOrNull(R.id.mine_app_update);
		userAgreementItem = (SuperTextView) findViewOrNull(R.id.user_per);
		privacyItem = (SuperTextView) findViewOrNull(R.id.user_pri);
		collectedInfoItem = (SuperTextView) findViewOrNull(R.id.has_collect_user_info);
		sdkShareItem = (SuperTextView) findViewOrNull(R.id.three_sdk_share_info);
		spaceItem = (SuperTextView) findViewOrNull(R.id.mine_space);

		recommendSwitch = (SuperTextView) findViewOrNull(R.id.recommend_switch);

		getResources();
		// Two-state tint list. The checked state uses the main color and the empty state set
		// matches everything else, giving white. The order matters because the first matching
		// entry wins, so the empty set must come last.
		int[][] states = new int[][] {
				new int[] { android.R.attr.state_checked}, // checked
				new int[] {}
		};

		int[] colors = new int[] {
				getResources().getColor(R.color.main) ,
				getResources().getColor(R.color.white)
		};

		ColorStateList colorList = new ColorStateList(states, colors);
		recommendSwitch.getSwitch().setThumbTintList(colorList);

		loggedInLayout = (LinearLayout) findViewOrNull(R.id.login_ed);
		unloginLayout = (LinearLayout) findViewOrNull(R.id.unlogin);

		// The switch is checked unless the cache key holds a non-empty value. The listener below
		// keeps this encoding: checking removes the key and unchecking stores "has".
		if(StringUtil.isNotEmpty(TrStatic.getCachedString("CacheKey_Recommend_Switch_1005"))){
			recommendSwitch.setSwitchIsChecked(false);
		}else{
			recommendSwitch.setSwitchIsChecked(true);
		}

		recommendSwitch.setSwitchCheckedChangeListener(new SuperTextView.OnSwitchCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					TrStatic.removeCache("CacheKey_Recommend_Switch_1005");
				}else{
					TrStatic.saveCacheString("CacheKey_Recommend_Switch_1005","has");
				}
			}
		});

		// Tapping the prompt panel only runs the login check with true, the same flag the
		// login-gated rows use.
		unloginLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 检查登录
				TrStatic.checkLoggedIn(true);
			}
		});


		mp3DownItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getContext(), Mp3DownActivity.class);
				startActivity(intent);
			}
		});

		videoDownItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getContext(), VideoDownActivity.class);
				startActivity(intent);
			}
		});

		goodReputationItem = (SuperTextView) findViewOrNull(R.id.mine_app_good_reputation);
		// hideRating hides the row, but its listener is still attached below.
		if(BaseApplication.hideRating) goodReputationItem.setVisibility(View.GONE);
		goodReputationItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Opens the store page for this app's own package. When no app can handle the
					// market URI, startActivity throws ActivityNotFoundException, and the catch
					// shows a toast instead.
					String url = "market://details?id=" + getContext().getPackageName(); // 获取自己app包名
					Intent market = new Intent(Intent.ACTION_VIEW);
					market.setData(Uri.parse(url));
					getContext().startActivity(market);
				} catch (Exception e) {
					Logger.log(e);
					TrStatic.showToastInContext(getContext(), "亲，您未安装任何应用商店，无法评论。");
				}
			}
		});

		settingItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Settings, like the avatar and the space row, proceeds only when
				// checkLoggedIn(true) returns true. Otherwise the click returns without
				// navigating.
				if(!TrStatic.checkLoggedIn(true)){
					return;
				}

				Intent intent = new Intent();
				intent.setClass(getContext(), SettingActivity.class);
				startActivityForResult(intent,1);
			}
		});

		spaceItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!TrStatic.checkLoggedIn(true)) {
					return;
				}

				// Opens frame 2011 with isMine set to "yes" and the current user's uuid as
				// queryUuid.
				Bundle bundle = new Bundle();
				bundle.putString("isMine", "yes");
                bundle.putString("queryUuid", TrStatic.getUuid());
				ActivityNavigator.openFrame(2011, bundle);
			}
		});

		privacyItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(),JustWebViewActivity.class);
				Bundle bundle = new Bundle();
				String channelTag = TrStatic.getAdChannelKey();
				// The page URL is apiHost + "/pri/" + encoded appId + channel tag + "?c=" +
				// channel. The SDK-sharing and agreement rows below build the same shape under
				// different path segments.
				bundle.putString("webUrl", TrStatic.apiHost + "/pri/" + CodecUtils.encode(TrStatic.appId) + channelTag + "?c=" + TrStatic.getChannel());
				bundle.putString("title", "隐私政策");
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});

		collectedInfoItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				// This row opens a hash route inside the H5 index page through the uni web helper,
				// not JustWebViewActivity.
				bundle.putString("webUrl", BaseApplication.h5IndexUrl + "#" + "/pages/common/personal_information_list");
				bundle.putString("title","已收集个人信息清单");
				TrStatic.openUniWebBundle(bundle);
			}
		});

		sdkShareItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(),JustWebViewActivity.class);
				Bundle bundle = new Bundle();
				String channelTag = TrStatic.getAdChannelKey();
				bundle.putString("webUrl",TrStatic.apiHost + "/third_party_sharing_checklist_pro/" + CodecUtils.encode(TrStatic.appId) + channelTag +"?c=" + TrStatic.getChannel());
				bundle.putString("title","第三方SDK共享信息清单");
				intent.putExtras(bundle);

				startActivity(intent);
			}
		});

		userAgreementItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(),JustWebViewActivity.class);
				Bundle bundle = new Bundle();
				String channelTag = TrStatic.getAdChannelKey();
				bundle.putString("webUrl",TrStatic.apiHost + "/per/" + CodecUtils.encode(TrStatic.appId) + channelTag +"?c=" + TrStatic.getChannel());
				bundle.putString("title","用户协议");
				intent.putExtras(bundle);

				startActivity(intent);
			}
		});

		// Initial update-row state before any user info arrives: no dot, version text hidden.
		// loadUserInfo may later switch the dot and text on.
		updateItem.setRightTvDrawableRight(null);
		updateItem.getRightTextView().setVisibility(View.GONE);
		updateItem.setRightString("V." + TrStatic.getVersionName(getContext()));
		updateItem.setRightTextColor(Color.GRAY);

		updateItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = TrStatic.apiHost + "/appUpdate";
				RequestParams params = TrStatic.buildRequestParams(url);
				// The common parameters go to the checker as a separate map, while the URL string
				// comes from the xUtils params built for /appUpdate.
				ParamMap requestParams = TrStatic.getCommonParams();
				String requestUrl = params.toString();

				// The listener's return value decides the outcome: a UIData carries download URL,
				// content and title into the checker's dialog, while each null return ends the
				// check after any toast. Failures are ignored.
				AllenVersionChecker.getInstance().requestVersion().setRequestParams(requestParams).setRequestUrl(requestUrl).request(new RequestVersionListener() {
					@Override
					public void onRequestVersionFailure(String message) {
					}

					@Override
					public UIData onRequestVersionSuccess(DownloadBuilder builder, String result) {
						UpdateBean data;
						// A parse exception and a null data object both produce the same "检查更新失败"
						// toast.
						try {
							data = ResultParser.parseObject(result, UpdateBean.class).getData();
						} catch (Exception e) {
							TrStatic.showToast("检查更新失败");
							return null;
						}
						if (data == null) {
							TrStatic.showToast("检查更新失败");
							return null;
						}
						if (!data.isCanUpdate()) {
							TrStatic.showToast("已经是最新版本，有好的意见可以联系我们哦");
							return null;
						}
						if (data.isForce()) {
							// 强制更新，无需额外处理
							builder.setForceUpdateListener(() -> {
							});
						}
						// A version of 0 is treated as absent, and the builder's newest version
						// code is then left unset.
						if (data.getVersion() != 0) {
							builder.setNewestVersionCode(data.getVersion());
						}
						// Without an appUrl the check ends silently with null, even though an
						// update was reported.
						if (data.getAppUrl() != null) {
							return UIData.create().setDownloadUrl(data.getAppUrl()).setContent(data.getContent()).setTitle(data.getTitle());
						}
						return null;
					}
				}).execute(getContext());

			}


		});

		shareItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareApp();
			}
		});

		feedbackItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TrStatic.showFeedbackPopup();
			}
		});

		mp3HistoryItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getContext(), Mp3HistoryActivity.class);
				startActivity(intent);
			}
		});

		videoHistoryItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getContext(), VideoHistoryActivity.class);
				startActivity(intent);
			}
		});
	}

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container) {
		// Inflates layout_preview without attaching it to the container. The page's own layout is
		// supplied separately through setContentLayout in setupPage.
		return inflater.inflate(R.layout.layout_preview, container, false);
	}


}
