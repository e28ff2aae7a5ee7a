/*
 * Backs the user tab: it shows the current user's nickname and avatar, switches between a
 * logged-in and a logged-out header, and wires each menu row to an activity, a page, a share menu,
 * a store link or an update check. initView and onLazyResume both run the login check and, when
 * logged in, call loadUserInfo. Its network callback replaces the shared userInfo field, posts
 * message 1 to uiHandler so updateUserView redraws the header, and sets the update row's red dot
 * from the response. initViews must run before any code that touches the view fields, since that
 * is where they are assigned. A "loginout" event resets userInfo to an empty object and redraws
 * the header.
 */
package com.alribex.mamaguangchangwu.tabmain;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;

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

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import org.greenrobot.eventbus.Subscribe;

import com.allen.library.SuperTextView;
import com.alribex.mamaguangchangwu.R;
import com.example.JustWebViewActivity;
import com.example.threelibrary.AppsActivity;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.DLazyFragment;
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
import com.example.threelibrary.util.DialogUtils;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.CodecUtils;
import com.jgl.baselibrary.model.ShareInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.config.AppConfig2;

import toast.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import app.http.ParamMap;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;

public class UserFragment extends DLazyFragment{
    private TextView nicknameView ;
    private CircleImageView avatarView ;
    private int pendingRequests = 0;
    private int retryCount = 0;
    /**
     * Starts as an empty UserInfo so updateUserView can run in initView before any server response
     * arrives; loadUserInfo and the logout event replace the whole object rather than changing its
     * fields.
     */
    private UserInfo userInfo = new UserInfo();

    private SuperTextView collectView ;
    private SuperTextView mp3DownView ;
    private SuperTextView videoDownView ;
    private SuperTextView shareView  ;
    private SuperTextView feedbackView  ;
    private SuperTextView mp3HistoryView  ;
    private SuperTextView videoHistoryView  ;
    private SuperTextView userAgreementView  ;
    private SuperTextView privacyView  ;
    private SuperTextView commonSettingView ;
    private SuperTextView praiseView ;
    private SuperTextView settingView ;
    private SuperTextView spaceView ;
    private SuperTextView moreAppsView ;
    private SuperTextView updateView;
    private LinearLayout loginLayout ;
    private LinearLayout unloginLayout ;
    private TextView loginHintView ;


    /**
     * Builds a ShareInfo with a fixed title, summary and icon image, points the share link at the
     * download path under AppConfig2.gcwApiUrl, and hands it to TrStatic.showShareMenu; nothing
     * here depends on login state.
     */
    private void shareApp(){
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setTitle("妈妈广场舞--为妈妈广场舞而生");
        shareInfo.setShareUrl(AppConfig2.gcwApiUrl+"/downapp");
        shareInfo.setSummary("我正在学习广场舞，简单好用，介绍给你，点击下载。");
        shareInfo.setImgUrl("http://img.example/3/logo/ic_launcher.jpg");
        TrStatic.showShareMenu(shareInfo);
    }


    private Handler delayHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
        }
    };
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_fragment_user);
        super.initView(savedInstanceState);
        // Queues message 1 on delayHandler three seconds ahead; unregisterEventBus removes it if
        // it is still pending.
        delayHandler.sendEmptyMessageDelayed(1,3000);
        // initViews has to come before the login branch below, because that branch toggles
        // loginLayout and unloginLayout, which stay null until initViews assigns them.
        initViews();
        // checkLogin gets false in lifecycle paths and true in click handlers; here a logged-in
        // user triggers the network fetch, while a logged-out user only sees the unlogin layout.
        if (TrStatic.checkLogin(false)){
            unloginLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            loadUserInfo();
        }else {
            unloginLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
        }
        // Draws the header at once from whatever userInfo holds, which on first run is the empty
        // default; fetched data arrives later through uiHandler.
        updateUserView();
    }
    /**
     * Besides the base unregistration, drops any pending delayHandler message with what 1, the one
     * queued in initView.
     */
    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        delayHandler.removeMessages(1);
    }

    @Override
    protected void onLazyResume() {
        ToastUtil.show("恢复了 frame切换不触发");
        if (TrStatic.checkLogin(false)){
            unloginLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);

            loadUserInfo();
        }else {

            unloginLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
        }
        super.onLazyResume();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment;
     * loadUserInfo sends what 1 here so updateUserView runs on that thread rather than inside the
     * network callback, and other what values are ignored.
     */
    private Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1 :
                    updateUserView();
            }
        }
    };
    /**
     * Requests /newMyinfo with the app channel as a query parameter. Only success is handled: the
     * first element of the parsed data list becomes userInfo, so the response must carry at least
     * one entry. The error, cancel and finish callbacks leave the current userInfo and header as
     * they are.
     */
    public void loadUserInfo(){
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/newMyinfo");
        params.addQueryStringParameter("channel", TrStatic.getChannel());

        TrStatic.sendRequest(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String json,int msgUnreadCount) {
                ResultBean data = ResultParser.parseList(json, UserInfo.class);
                userInfo  = (UserInfo) data.getDataList().get(0);
                // Message.obtain takes a Message from the shared pool instead of allocating a new
                // one.
                Message msg = Message.obtain();
                msg.what = 1 ;
                uiHandler.sendMessage(msg);
                // The null check skips the badge update when initViews has not yet assigned
                // updateView.
                if (updateView!=null){
                    //在线显示新版本
                    if(userInfo.isCanUpdate()){

                        // With an update available, the row gets the red dot drawable and a
                        // visible right text; both branches set the same gray text, "V." followed
                        // by the installed version name, so only the dot and the text visibility
                        // differ.
                        updateView.setRightTvDrawableRight(  getResources().getDrawable(com.example.threelibrary.R.drawable.red_circle));
                        updateView.getRightTextView().setVisibility(View.VISIBLE);
                        updateView.setRightString("V."+TrStatic.getVersionName(getContext())) ;

                        updateView.setRightTextColor(Color.GRAY);
                    }else{
                        // Clears the dot and hides the text, the same default state set near the
                        // end of initViews.
                        updateView.setRightTvDrawableRight(null);
                        updateView.getRightTextView().setVisibility(View.GONE);
                        updateView.setRightString("V."+TrStatic.getVersionName(getContext())) ;

                        updateView.setRightTextColor(Color.GRAY);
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

    /**
     * Shows 去登陆 (go log in) when the nickname is empty and the nickname otherwise; the login hint
     * view always gets the raw nickname, and the avatar is loaded from userInfo's avatar value. It
     * reads nicknameView, loginHintView and avatarView, so initViews must have run first.
     */
    public  void updateUserView(){
        if ("".equals(userInfo.getNickname())){
            nicknameView.setText("去登陆");
        }else{
            nicknameView.setText( userInfo.getNickname());
        }
        loginHintView.setText(userInfo.getNickname());

        TrStatic.loadImageDefault(avatarView,  userInfo.getAvatar());
    }






    /**
     * Looks up every view by id and attaches the click handlers; it sets no login state itself and
     * leaves that to initView and onLazyResume.
     */
    public void initViews(){

        nicknameView = (TextView) findView(R.id.nickname);
        loginHintView = (TextView) findView(R.id.tv_login_hint);
        avatarView = (CircleImageView) findView(R.id.avatar);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With true, checkLogin gates the tap: when it returns false the handler stops and
                // InfoActivity is not opened.
                if (!TrStatic.checkLogin(true)){
                    return ;
                }
                Intent intent = new Intent();
                intent.setClass(getContext(), InfoActivity.class);
                startActivity(intent);
            }
        });
        settingView = (SuperTextView) findView(R.id.mine_app_setting);
        feedbackView = (SuperTextView) findView(R.id.mine_app_feedback);
        videoHistoryView = (SuperTextView) findView(R.id.video_history);
        mp3HistoryView = (SuperTextView) findView(R.id.mp3_history);
        mp3DownView = (SuperTextView) findView(R.id.mydown);
        videoDownView = (SuperTextView) findView(R.id.myVideodown);
        shareView = (SuperTextView) findView(R.id.mine_app_share);
        collectView = (SuperTextView) findView(R.id.mine_app_collect);
        updateView = (SuperTextView) findView(R.id.mine_app_update);
        userAgreementView = (SuperTextView) findView(R.id.user_per);
        privacyView = (SuperTextView) findView(R.id.user_pri);
        spaceView = (SuperTextView) findView(R.id.mine_space);
        moreAppsView = (SuperTextView) findView(R.id.mine_app_tuijian);
        commonSettingView = (SuperTextView) findView(R.id.user_setting);


        // The more-apps row is visible only when the remote config reports reviewed equal to 1 and
        // TrStatic.isNight() is true; every other combination hides it, while its click handler
        // below is attached in all cases.
        if (BaseApplication.remoteConfig.getReviewed()==1){
            if (TrStatic.isNight()) {
                moreAppsView.setVisibility(View.VISIBLE);
            }else{
                moreAppsView.setVisibility(View.GONE);
            }
        }else {
            moreAppsView.setVisibility(View.GONE);
        }
        loginLayout = (LinearLayout) findView(R.id.login_ed);
        unloginLayout= (LinearLayout) findView(R.id.unlogin);

        unloginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean result is ignored; the tap relies only on what checkLogin(true)
                // does.
                TrStatic.checkLogin(true);
            }
        });
        collectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), CollectActivity.class);
                startActivity(intent);
            }
        });
        mp3DownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), Mp3DownActivity.class);
                startActivity(intent);
            }
        });
        videoDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), VideoDownActivity.class);
                startActivity(intent);
            }
        });

        praiseView = (SuperTextView) findView(R.id.mine_app_good_reputation);
        praiseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens a market details URI built from this app's package name with a plain
                    // VIEW intent; when no app can handle it, startActivity throws and the catch
                    // shows the exception plus a toast saying no app store is installed, so the
                    // exception does not leave the click handler.
                    String str = "market://details?id=" + getContext().getPackageName();
                    Intent localIntent = new Intent("android.intent.action.VIEW");
                    localIntent.setData(Uri.parse(str));
                    getContext().startActivity(localIntent);
                }catch (Exception e){
                    ToastUtil.showException(e);
                    TrStatic.showToastInContext(getContext(),"亲，您未安装任何应用商店，无法评论。");
                }
            }
        });

        settingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TrStatic.checkLogin(true)){
                    return ;
                }
                Intent intent = new Intent();
                intent.setClass(getContext(), SettingActivity.class);
                // Started for a result with request code 1, and only after the login check passes.
                startActivityForResult(intent,1);
            }
        });

        // bindReadListeners receives the row, its left label text and a click callback; the
        // callback opens JustWebViewActivity on a URL made of the API host, "/pri/", the encoded
        // app id and an optional suffix.
        TrStatic.bindReadListeners(privacyView, privacyView.getLeftString(), new TrStatic.OnReadClick() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), JustWebViewActivity.class);
                Bundle bundle = new Bundle();
                String cc = "";
                // The "/jgqq" suffix is added only when userLevel is "3" and the channel equals
                // the literal compared here; otherwise the path ends at the encoded app id.
                if (TrStatic.userLevel.equals("3") && "xiaomi".equals(TrStatic.getChannel())){
                    cc = cc+"/jgqq" ;
                }
                // The page address is the string form of the RequestParams built for that path,
                // not the bare path string.
                bundle.putString("webUrl", TrStatic.buildRequestParams(TrStatic.apiHost +"/pri/"+ CodecUtils.encode(TrStatic.appId)+cc).toString());
                bundle.putString("title", "隐私政策");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        TrStatic.bindReadListeners(userAgreementView,userAgreementView.getLeftString(), new TrStatic.OnReadClick() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), JustWebViewActivity.class);
                Bundle bundle = new Bundle();
                String cc = "";
                if (TrStatic.userLevel.equals("3") && "xiaomi".equals(TrStatic.getChannel())){
                    cc = cc+"/jgqq" ;
                }
                // Built the same way as the privacy row, with "/per/" in place of "/pri/" and the
                // title 用户协议 (user agreement).
                bundle.putString("webUrl", TrStatic.buildRequestParams(TrStatic.apiHost +"/per/"+ CodecUtils.encode(TrStatic.appId)+cc).toString());
                bundle.putString("title", "用户协议");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        commonSettingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title","通用设置");
                // Opens page 2029 through DialogUtils.startPage with only a title in the bundle,
                // and with no login check.
                DialogUtils.startPage(2029,bundle);
            }
        });

        spaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TrStatic.checkLogin(true)){
                    return ;
                }
                // After the login check, passes isMine as "yes" and the current uuid as queryUuid
                // to page 2011.
                Bundle bundle = new Bundle();
                bundle.putString("isMine", "yes");
                bundle.putString("queryUuid", TrStatic.getUuid());
                DialogUtils.startPage(2011,bundle);
            }
        });
        moreAppsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AppsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "更多应用推荐");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //默认没有小红点，有新版本时显示红点
        updateView.setRightTvDrawableRight(null);
        updateView.getRightTextView().setVisibility(View.GONE);
        updateView.setRightString("V."+TrStatic.getVersionName(getContext())) ;

        updateView.setRightTextColor(Color.GRAY);
        updateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap starts a fresh check through AllenVersionChecker: the request URL is
                // the string form of RequestParams for /appUpdate, and the request parameters come
                // from TrStatic.getUpdateParams.
                RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/appUpdate");
                ParamMap requestConfig = TrStatic.getUpdateParams();
                String url = params.toString();

                AllenVersionChecker.getInstance().requestVersion().setRequestParams(requestConfig).setRequestUrl(url)
                        .request(new RequestVersionListener() {

                            @Override
                            public UIData onRequestVersionSuccess(DownloadBuilder updateParams, String json) {
                                // Parses the response into an UpdateBean; a parse exception toasts
                                // a failure message and returns null, and so does a response
                                // saying no update is possible, so the checker gets no UIData in
                                // either case.
                                UpdateBean data=null ;
                                try {
                                    ResultBean resultBean = ResultParser.parseObject(json, UpdateBean.class);
                                    data = (UpdateBean) resultBean.getData();
                                }catch (Exception e){
                                    TrStatic.toast("检查更新失败");
                                    return null ;
                                }
                                if (!data.isCanUpdate()){
                                    TrStatic.toast("已经是最新版本，有好的意见可以联系我们哦");
                                    return null ;
                                }

                                if (data.isForce()) {

                                    // A forced update only registers a listener that calls
                                    // onForceUpdate.
                                    updateParams.setForceUpdateListener(() -> onForceUpdate());
                                }

                                // A version of 0 is treated as absent, so the newest version code
                                // is set only when the server sends a nonzero one.
                                if (data.getVersion()!=0) {

                                    updateParams.setNewestVersionCode(data.getVersion());
                                }
                                // Dialog data, carrying the server's title and content, is
                                // returned only when an app URL is present; with a null URL the
                                // method returns null, as in the no-update case.
                                if (data.getAppUrl()!=null) {
                                    return UIData.create().setDownloadUrl(data.getAppUrl())
                                            .setContent(data.getContent())
                                            .setTitle(data.getTitle())
                                            ;
                                }
                                return null;
                            }

                            @Override
                            public void onRequestVersionFailure(String message) {
                            }

                            private void onForceUpdate() {
                            }
                        }).execute(getContext());
            }
        });

        feedbackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feedback needs no login; the popup comes entirely from TrStatic.
                TrStatic.showFeedbackPopup();
            }
        });
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });
        mp3HistoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), Mp3HistoryActivity.class);
                startActivity(intent);
            }
        });
        videoHistoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), VideoHistoryActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Acts only on events whose key is "loginout": userInfo becomes a fresh UserInfo and the
     * header is redrawn from it. It does not toggle loginLayout and unloginLayout; that happens in
     * initView and onLazyResume.
     */
    @Subscribe
    @Override
    public void onEvent(EventMessage event) {
        event.getType() ;
        if ("loginout".equals(event.getKey())){
            userInfo = new UserInfo();
            updateUserView();
        }
    }

    /**
     * Inflates layout_preview without attaching it to the container and returns it unchanged; this
     * is a different layout from activity_fragment_user, which initView passes to
     * setContentLayout.
     */
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.layout_preview, container, false);

        return root ;
    }

}
