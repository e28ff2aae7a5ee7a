/*
 * Shows the user's "mine" tab. The header switches between a logged-in block and a not-logged-in
 * block. Below it are menu rows that open history, downloads, collections, settings, the privacy
 * and agreement pages, sharing, store rating and an update check. setupPage wires every row
 * through initViews, picks the header block from the login check and, when logged in, fetches the
 * profile with loadUserInfo. The fetched UserInfo is kept in a field and drawn by
 * refreshUserViews. That call runs through reloadHandler after a fetch, and runs directly after
 * setup or a logout event; onResumeLazy repeats the login check and fetch.
 */
package app.mine;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;

import com.allen.library.SuperTextView;
import com.alribex.mamaguangchangwu.R;
import com.example.JustWebViewActivity;
import com.example.threelibrary.AppsActivity;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.collect.CollectActivity;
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
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.ShareInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import app.config.AppConfig2;
import app.http.ParamMap;
import logging.Logger;

public class MineFragment extends CommonPageFragment {
    /**
     * Shown when logged in; its visibility is always set opposite to unloginLayout in both
     * setupPage and onResumeLazy.
     */
    private LinearLayout loginLayout;
    /**
     * Shown when not logged in; tapping it calls the login check with true, which is the only
     * action wired to it.
     */
    private LinearLayout unloginLayout;
    //组件
    private TextView nicknameView;
    private TextView loginHintView;
    private CircleImageView avatarView;
    private SuperTextView settingItem;
    private SuperTextView feedbackItem;
    private SuperTextView shareItem;
    private SuperTextView updateItem;
    private SuperTextView goodReputationItem;
    private SuperTextView collectItem;
    private SuperTextView mp3HistoryItem;
    private SuperTextView videoHistoryItem;
    private SuperTextView mp3DownItem;
    private SuperTextView videoDownItem;
    private SuperTextView userAgreementItem;
    private SuperTextView privacyItem;
    private SuperTextView userSettingItem;
    private SuperTextView spaceItem;
    private SuperTextView recommendItem;
    private int pendingCount = 0;
    private int lastCount = 0;
    /**
     * Starts as an empty UserInfo so refreshUserViews can run during setup before any fetch has
     * returned; loadUserInfo replaces it and a logout event resets it to a fresh instance.
     */
    private UserInfo userInfo = new UserInfo();
    /**
     * Handler built with no explicit Looper, so it binds to the thread that creates the fragment
     * and runs refreshUserViews there; only messages with what == 1 trigger a redraw.
     */
    private Handler reloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                refreshUserViews();
            }
        }
    };
    private Handler idleHandler = new Handler() {
        @Override
        public void handleMessage(Message inputMessage) {
        }
    };
    /**
     * Builds the share payload with a fixed title, summary and logo image, and a download link
     * made from the API base plus "/downapp", then hands it to TrStatic to show the share menu.
     */
    private void shareApp() {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setTitle("妈妈广场舞--为妈妈广场舞而生");
        shareInfo.setShareUrl(AppConfig2.gcwApiUrl+"/downapp");
        shareInfo.setSummary("我正在学习广场舞，简单好用，介绍给你，点击下载。");
        shareInfo.setImgUrl("http://img.app.example/3/logo/ic_launcher.jpg");
        TrStatic.showShareMenu(shareInfo);
    }
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

    @Override
    protected void setupPage(Bundle savedInstanceState) {
        // The content layout is set before the base setup runs, and initViews comes after it
        // because initViews dereferences each looked-up view without a null check.
        super.setContentLayout(R.layout.activity_fragment_user);
        super.setupPage(savedInstanceState);
        // Posts message 1 with a 3000 ms delay; unregisterEvents removes it if the page is torn
        // down before it fires.
        idleHandler.sendEmptyMessageDelayed(1, 3000);
        initViews();
        // The argument false is used for passive checks here and in onResumeLazy, while click
        // handlers pass true when the user acts.
        if (TrStatic.checkLoggedIn(false)) {
            unloginLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            loadUserInfo();
        } else {
            unloginLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);//隐藏登录布局
        }
        // Runs even when logged in, so the header first draws from whatever userInfo holds (empty
        // at first) and is redrawn once loadUserInfo's result arrives.
        refreshUserViews();
    }

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        // Clears the delayed message posted in setupPage so it cannot be delivered after events
        // are unregistered.
        idleHandler.removeMessages(1);
    }

    @Override
    protected void onResumeLazy() {
        Logger.log("恢复了 frame切换不触发");
        // Repeats setupPage's login branch so the header and profile are current after the user
        // returns from login, settings or another screen.
        if (TrStatic.checkLoggedIn(false)) {
            unloginLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            loadUserInfo();
        } else {
            unloginLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);//隐藏登录布局
        }
        super.onResumeLazy();
    }


    public void loadUserInfo() {
        // Requests "newMyinfo" under the API host with the channel as a query parameter, through
        // TrStatic's cached request helper.
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/" + "newMyinfo");
        params.addQueryStringParameter("channel", TrStatic.getChannel());
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int type) {
                // The response is decoded as a list of UserInfo and only the first element is
                // used, so the result is expected to hold at least one entry.
                ResultBean resultBean = ResultParser.parseEncodedList(result, UserInfo.class);
                userInfo = (UserInfo) resultBean.getDataList().get(0);
                // The redraw goes through reloadHandler with what = 1 rather than calling
                // refreshUserViews here.
                Message msg = Message.obtain();
                msg.what = 1;
                reloadHandler.sendMessage(msg);
                // The response can arrive after the fragment has detached; getResources and
                // getVersionName need a context, so the update row is only touched while both the
                // view and the context exist.
                if(updateItem !=null && getContext() != null) {
                    // With an update available, a red dot drawable is added to the right text and
                    // the text is shown, e.g. "V.1.2.0"; otherwise the drawable is cleared and the
                    // text hidden, while the version string is still set.
                    if (userInfo.isCanUpdate()) {//显示升级
                        updateItem.setRightTvDrawableRight(getResources().getDrawable(com.example.threelibrary.R.drawable.red_circle));
                        updateItem.getRightTextView().setVisibility(View.VISIBLE);
                        updateItem.setRightString("V." + TrStatic.getVersionName(getContext()));
                        updateItem.setRightTextColor(Color.GRAY);
                    } else {//隐藏升级
                        updateItem.setRightTvDrawableRight(null);
                        updateItem.getRightTextView().setVisibility(View.GONE);
                        updateItem.setRightString("V." + TrStatic.getVersionName(getContext()));
                        updateItem.setRightTextColor(Color.GRAY);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void refreshUserViews() {
        // An empty nickname shows the login prompt; a null nickname does not match "" and is
        // passed straight to setText.
        if ("".equals(userInfo.getNickname())) {
            nicknameView.setText("去登陆");
        } else {
            nicknameView.setText(userInfo.getNickname());
        }
        loginHintView.setText(userInfo.getNickname());
        // The avatar URL comes from the same userInfo, so after a logout reset both text and image
        // fall back to an empty user's values.
        TrStatic.loadImageDefault(avatarView, userInfo.getAvatar());
    }

    public void initViews() {
        nicknameView = (TextView) findViewOrNull(R.id.nickname);
        loginHintView = (TextView) findViewOrNull(R.id.tv_login_hint);
        avatarView = (CircleImageView) findViewOrNull(R.id.avatar);
        // Tapping the avatar opens the profile screen only if the login check passes;
        // checkLoggedIn(true) is given the chance to handle the not-logged-in case itself.
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TrStatic.checkLoggedIn(true)) {
                    return;
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), InfoActivity.class);
                    startActivity(intent);
                }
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
        spaceItem = (SuperTextView) findViewOrNull(R.id.mine_space);
        recommendItem = (SuperTextView) findViewOrNull(R.id.mine_app_tuijian);
        userSettingItem = (SuperTextView) findViewOrNull(R.id.user_setting);
        //审核状态下   隐藏推荐  推荐
        if(BaseApplication.remoteConfig.getReviewed() == 1){
            if(TrStatic.isNight()){
                recommendItem.setVisibility(View.VISIBLE);
            }else{
                recommendItem.setVisibility(View.GONE);
            }
        }else{
            recommendItem.setVisibility(View.GONE);
        }

        loginLayout = (LinearLayout) findViewOrNull(R.id.login_ed);
        //未登录直接显示该布局
        unloginLayout = (LinearLayout) findViewOrNull(R.id.unlogin);
        unloginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrStatic.checkLoggedIn(true);
            }
        });
        collectItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), CollectActivity.class);
                    startActivity(intent);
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
        goodReputationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String packageName = getContext().getPackageName();
                    String str = "market://details?id=" + packageName;
                    Intent localIntent = new Intent("android.intent.action.VIEW");
                    localIntent.setData(Uri.parse(str));
                    getContext().startActivity(localIntent);
                } catch (Exception e) {
                    Logger.log(e);
                    TrStatic.showToastInContext(getContext(), "亲，您未安装任何应用商店，无法评论。");
                }
            }
        });
        settingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TrStatic.checkLoggedIn(true)) {
                    return;
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), SettingActivity.class);
                    // Opened with request code 1 and only after the login check passes.
                    startActivityForResult(intent, 1);
                }
            }
        });
        // The privacy and agreement rows are bound through TrStatic.bindReadListeners with the
        // row's own left text, not a plain click listener.
        TrStatic.bindReadListeners(privacyItem, privacyItem.getLeftString(), new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), JustWebViewActivity.class);
                Bundle bundle = new Bundle();
                String xiaomiChannel = "";
                // The extra path segment is appended only when userLevel is "3" and the channel is
                // exactly "xiaomi"; otherwise the URL ends at the encoded appId.
                if(TrStatic.userLevel.equals("3")&&"xiaomi".equals(TrStatic.getChannel())) {
                    xiaomiChannel = "/jgqq";
                }
                // The page URL is the API host plus "/pri/" plus the encoded appId (and any
                // channel segment), turned into a string through buildRequestParams;
                // JustWebViewActivity receives it as "webUrl" with a fixed title.
                bundle.putString("webUrl", TrStatic.buildRequestParams(TrStatic.apiHost+"/pri/"+ CodecUtils.encode( TrStatic.appId)+xiaomiChannel).toString());
                bundle.putString("title", "隐私政策");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        TrStatic.bindReadListeners(userAgreementItem, userAgreementItem.getLeftString(), new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), JustWebViewActivity.class);
                Bundle bundle = new Bundle();
                String xiaomiChannel = "";
                if(TrStatic.userLevel.equals("3")&&"xiaomi".equals(TrStatic.getChannel())) {
                    xiaomiChannel = "/jgqq";
                }
                // Same construction as the privacy page but with the "/per/" path and the user
                // agreement title.
                bundle.putString("webUrl", TrStatic.buildRequestParams(TrStatic.apiHost+"/per/"+CodecUtils.encode(TrStatic.appId)+xiaomiChannel).toString());
                bundle.putString("title", "用户协议");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        userSettingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                extras.putString("title", "通用设置");
                // Opens frame 2029 through ActivityNavigator, passing only a title; no login check
                // is done for this row.
                ActivityNavigator.openFrame(2029, extras);
            }
        });
        spaceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TrStatic.checkLoggedIn(true)) {
                    return;
                }
                Bundle extras = new Bundle();
                extras.putString("isMine", "yes");
                extras.putString("queryUuid", TrStatic.getUuid());
                // Opens frame 2011 for the current user's own space, marked by isMine "yes" and
                // queried by the current uuid; it returns early if the login check fails.
                ActivityNavigator.openFrame(2011, extras);
            }
        });
        recommendItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),AppsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "更多应用推荐");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Initial state of the update row: no red dot and the right text hidden, with the version
        // string prepared; loadUserInfo shows the text only when the server reports an update.
        updateItem.setRightTvDrawableRight(null);
        updateItem.getRightTextView().setVisibility(View.GONE);
        updateItem.setRightString("V."+TrStatic.getVersionName(getContext()));
        updateItem.setRightTextColor(Color.GRAY);
        updateItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual check posts TrStatic's update parameters to "appUpdate" through
                // AllenVersionChecker, which calls back with the raw response.
                RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/" + "appUpdate");
                ParamMap paramMap = TrStatic.getUpdateParams();
                String url = params.toString();
                AllenVersionChecker.getInstance()
                        .requestVersion()
                        .setRequestParams(paramMap)
                        .setRequestUrl(url)
                        .request(new RequestVersionListener() {
                            @Override
                            public UIData onRequestVersionSuccess(DownloadBuilder request, String result) {
                                // Each early return hands back null instead of UIData, so the
                                // checker gets no dialog content; the three null cases are a parse
                                // exception, an empty data block, and "already the latest
                                // version", each with a toast.
                                UpdateBean dataBean;
                                try {
                                    dataBean = ResultParser.parseResult(result, UpdateBean.class).getData();
                                } catch (Exception e) {
                                    TrStatic.showToast("检查更新失败");
                                    return null;
                                }
                                if (dataBean == null) {
                                    TrStatic.showToast("检查更新失败");
                                    return null;
                                }
                                if (!dataBean.isCanUpdate()) {//最新版本时false
                                    TrStatic.showToast("已经是最新版本，有好的意见可以联系我们哦");
                                    return null;
                                }
                                if (dataBean.isForce()) {//强制更新
                                    // The listener body is empty, so registering it is the only
                                    // effect a forced update has on this builder.
                                    request.setForceUpdateListener(() -> {
                                    });
                                }
                                // A version of 0 is treated as unset and leaves the builder's
                                // newest version code untouched; any other value, e.g. 37, is
                                // passed on.
                                if (dataBean.getVersion()!=0) {//版本号赋值
                                    request.setNewestVersionCode(dataBean.getVersion());
                                }
                                // Even when an update is allowed, a null download URL yields no
                                // UIData, so nothing is offered to download.
                                if (dataBean.getAppUrl()!=null) {
                                    return UIData.create()
                                            .setDownloadUrl(dataBean.getAppUrl())//下载地址
                                            .setContent(dataBean.getContent())//更新信息
                                            .setTitle(dataBean.getTitle());
                                }
                                return null;
                            }

                            @Override
                            public void onRequestVersionFailure(String message) {

                            }
                        })
                        .execute(getContext());
            }
        });
        feedbackItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feedback is shown as a popup through TrStatic rather than as a separate screen.
                TrStatic.showFeedbackPopup();
            }
        });
        shareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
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

    @Subscribe
    @Override
    public void onEvent(EventMessage event) {
        event.getType();
        if (event.getKey() == "loginout") {//退出登陆事件->显示状态变空
            // Replacing userInfo with a fresh instance and redrawing clears the nickname, hint and
            // avatar to empty-user values; the header blocks' visibility is left as it was until
            // the next onResumeLazy.
            userInfo = new UserInfo();
            refreshUserViews();
        }
    }
}
