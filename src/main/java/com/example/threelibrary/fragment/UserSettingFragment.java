/*
 * Builds the personal "mine" screen: it switches between a logged-in and a logged-out header,
 * loads the user's profile, and wires each menu row to an activity, a web page or an action. On
 * setup and on each lazy resume, the login check picks which header layout shows, and only a
 * logged-in user triggers fetchUserInfo. That fetch stores the profile in prefs, then routes a
 * what-1 message through userInfoHandler to refreshUserView and updates the version row's red dot
 * directly. The version row also runs a manual update check through AllenVersionChecker. The
 * recommend switch persists its state as the presence of a cache key, and the logout and cancel
 * events reset the profile to an empty UserInfo.
 */
package com.example.threelibrary.fragment;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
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

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import org.greenrobot.eventbus.Subscribe;

import com.allen.library.SuperTextView;
import com.example.JustWebViewActivity;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.DLazyFragment;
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
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.util.DialogUtils;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.CodecUtils;
import com.jgl.baselibrary.model.ShareInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import toast.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.allenliu.versionchecklib.core.http.HttpHeaders;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;

public class UserSettingFragment extends DLazyFragment {

    private TextView nicknameView;
    private TextView loginHintView;
    private CircleImageView avatarView;

    private LinearLayout loginLayout;
    private LinearLayout unloginLayout;

    private SuperTextView appSettingItem;
    private SuperTextView feedbackItem;
    private SuperTextView shareItem;
    private SuperTextView goodReputationItem;
    private SuperTextView collectItem;


    private SuperTextView videoHistoryItem;
    private SuperTextView videoDownItem;
    private SuperTextView updateItem;
    private SuperTextView userAgreementItem;
    private SuperTextView privacyItem;
    private SuperTextView collectedInfoItem;

    private SuperTextView sdkShareInfoItem;
    private SuperTextView mineSpaceItem;

    private SuperTextView mp3HistoryItem;
    private SuperTextView mp3DownItem;
    private int loadState = 0;
    private int refreshState = 0;
    /**
     * Starts as an empty UserInfo so refreshUserView can run before any fetch. It is replaced by
     * the fetched profile, or by a new empty instance on logout and cancel events.
     */
    private UserInfo userInfo = new UserInfo();
    private SuperTextView recommendSwitch;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The content layout is set before super.initView here, and initViews must run before the
        // login branch because that branch touches loginLayout and unloginLayout.
        setContentLayout(R.layout.activity_fragment_user_setting);
        super.initView(savedInstanceState);
        // Queues a what-1 message for three seconds later; delayHandler ignores it, and
        // unregisterEventBus removes it if it is still pending.
        delayHandler.sendEmptyMessageDelayed(1,3000);
        initViews();
        // checkLogin(false) only decides which header shows. The click handlers below call
        // checkLogin(true) instead, and stop when it returns false.
        if (!TrStatic.checkLogin(false)) {

            unloginLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
        } else {
            unloginLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            fetchUserInfo();
        }
        // Runs with whatever userInfo holds now, which is the empty instance on first setup. The
        // fetched profile is shown later through userInfoHandler.
        refreshUserView();
    }
    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        delayHandler.removeMessages(1);
    }

    @Override
    protected void onLazyResume() {
        // Shows a toast on every lazy resume.
        ToastUtil.show("恢复了 frame切换不触发");
        // Repeats the login check on resume, so a login or logout that happened elsewhere changes
        // the header and, when logged in, refetches the profile.
        if (!TrStatic.checkLogin(false)) {

            unloginLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
        } else {
            unloginLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            fetchUserInfo();
        }
        super.onLazyResume();
    }

    /**
     * Requests newMyinfo and takes the first entry of the returned data list as the current
     * profile. Errors, cancels and finish are ignored, so a failed fetch keeps the previous
     * userInfo.
     */
    public void fetchUserInfo() {
        RequestParams requestParams = TrStatic.buildRequestParams(TrStatic.apiBaseUrl + "/newMyinfo");
        TrStatic.sendRequest(requestParams, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int where) {
                ResultBean<UserInfo> bean = ResultParser.parseResult(result, UserInfo.class);
                // An empty data list makes get(0) throw, and the steps below are skipped.
                userInfo = bean.getDataList().get(0);
                // Saves the profile under the prefs key userinfo.
                PrefsJsonUtils.putJsonObject(getContext(),"userinfo",userInfo);
                Message message = Message.obtain();
                message.what = 1;
                // The header is redrawn through userInfoHandler, whose handleMessage calls
                // refreshUserView for what 1, instead of being redrawn from the callback directly.
                userInfoHandler.sendMessage(message);

                // Guards the version row in case fetchUserInfo runs before initViews has bound it.
                if(updateItem!=null){
                    // With canUpdate set, the row shows a red-dot drawable next to a visible
                    // version label. Otherwise the dot is cleared and the label hidden. Both
                    // branches set the text to V. plus the version name, e.g. V.2.1 for name 2.1,
                    // in gray.
                    if(userInfo.isCanUpdate())
                    {

                        updateItem.setRightTvDrawableRight(getResources().getDrawable(R.drawable.red_circle));
                        updateItem.getRightTextView().setVisibility(View.VISIBLE);
                        updateItem.setRightString("V."+TrStatic.getVersionName(getContext()));
                        updateItem.setRightTextColor(Color.GRAY);
                    }else {
                        updateItem.setRightTvDrawableRight(null);
                        updateItem.getRightTextView().setVisibility(View.GONE);
                        updateItem.setRightString("V."+TrStatic.getVersionName(getContext()));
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

    /**
     * Receives the delayed message queued in initView and does nothing with it.
     */
    private Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };
    /**
     * Handler bound to the constructing thread's looper; what 1 triggers refreshUserView, and
     * other codes are ignored.
     */
    private Handler userInfoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    refreshUserView();
                    break;
            }
        }
    };

    public void refreshUserView() {
        // An empty nickname shows a fixed prompt text. A null nickname is not equal to the empty
        // string, so it takes the else branch and is set as the text.
        if ("".equals(userInfo.getNickname())) {
            nicknameView.setText("去登陆");
        } else {
            nicknameView.setText(userInfo.getNickname());
        }
        // The hint view shows the nickname in every case, including empty.
        loginHintView.setText(userInfo.getNickname());
        TrStatic.loadImageDefault(avatarView, userInfo.getAvatar());
    }

    /**
     * Binds every row view and attaches its listener; initView calls it once, before any header or
     * profile update that uses these fields.
     */
    public void initViews() {
        Resources resources = getResources();
        nicknameView = findView(R.id.nickname);
        loginHintView = findView(R.id.tv_login_hint);

        avatarView = findView(R.id.avatar);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TrStatic.checkLogin(true)) return;

                Intent intent = new Intent();
                intent.setClass(getContext(), InfoActivity.class);
                startActivity(intent);
            }
        });
        appSettingItem = findView(R.id.mine_app_setting);

        feedbackItem = findView(R.id.mine_app_feedback);
        videoHistoryItem = findView(R.id.video_history);
        mp3HistoryItem = findView(R.id.mp3_history);
        mp3DownItem=findView(R.id.mydown);
        videoDownItem = findView(R.id.myVideodown);


        shareItem = findView(R.id.mine_app_share);
        collectItem = findView(R.id.mine_app_collect);

        updateItem = findView(R.id.mine_app_update);
        userAgreementItem = findView(R.id.user_per);
        privacyItem = findView(R.id.user_pri);
        collectedInfoItem = findView(R.id.has_collect_user_info);
        sdkShareInfoItem = findView(R.id.three_sdk_share_info);
        mineSpaceItem = findView(R.id.mine_space);
        recommendSwitch=findView(R.id.recommend_switch);
        // ColorStateList takes the first state set that matches. Checked therefore maps to the
        // main color, and the empty set catches every other state and maps to white, so the order
        // of these two entries matters.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };
        int thumbColorArr[] = {resources.getColor(R.color.main), resources.getColor(R.color.white)};
        ColorStateList thumbColors = new ColorStateList(states, thumbColorArr);

        recommendSwitch.getSwitch().setThumbTintList(thumbColors);
        loginLayout = findView(R.id.login_ed);
        unloginLayout = findView(R.id.unlogin);
        // The switch is on by default. A non-empty cached value under this key means the user
        // turned it off.
        String switchCache="CacheKey_Recommend_Switch_1005";
        if(StringUtils.isNotEmpty(TrStatic.getCachedString(switchCache))){
            recommendSwitch.setSwitchIsChecked(false);
        }else {
            recommendSwitch.setSwitchIsChecked(true);
        }
        recommendSwitch.setSwitchCheckedChangeListener(new SuperTextView.OnSwitchCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on deletes the key; turning it off stores has, so the next
                // initViews starts unchecked.
                if(isChecked){
                    TrStatic.removeCache(switchCache);
                }else {
                    TrStatic.saveCacheString(switchCache,"has");
                }
            }
        });
        // A tap on the logged-out header runs checkLogin(true) and ignores its result.
        unloginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrStatic.checkLogin(true);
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

        goodReputationItem = findView(R.id.mine_app_good_reputation);
        // When hideRating is set, the rating row is hidden, but its listener is still attached.
        if(BaseApplication.hideRating) {
            goodReputationItem.setVisibility(View.GONE);
        }
        goodReputationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    String packageName = getContext().getPackageName();
                    String marketUrl = "market://details?id=" + packageName; // 使用包名构建市场页面的 URI
                    Intent goodReputationIntent = new Intent(Intent.ACTION_VIEW);
                    goodReputationIntent.setData(Uri.parse(marketUrl));
                    getContext().startActivity(goodReputationIntent);
                }catch (Exception ex){
                    ToastUtil.show(ex);
                    TrStatic.showMessage(getContext(),"亲，您未安装任何应用商店，无法评论。");
                }

            }
        });
        appSettingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TrStatic.checkLogin(true)) return;

                Intent intent = new Intent();
                intent.setClass(getContext(), SettingActivity.class);
                // Opens settings with request code 1, and only after checkLogin(true) passes.
                startActivityForResult(intent, 1);
            }
        });
        mineSpaceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TrStatic.checkLogin(true)) return;
                // The space page receives isMine set to yes and the current user's uuid.
                Bundle bundle=new Bundle();
                bundle.putString("isMine","yes");
                bundle.putString("queryUuid", TrStatic.getUuid());
                DialogUtils.openPage(2011,bundle);
            }
        });

        privacyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), JustWebViewActivity.class);
                Bundle extras = new Bundle();
                String props = TrStatic.getAdChannelKey();
                // The URL is apiBaseUrl, then /pri/, then the encoded appId, then the ad channel
                // key, then a c query parameter holding the channel. The sharing-list and
                // agreement rows below follow the same pattern with their own paths.
                extras.putString("webUrl", TrStatic.apiBaseUrl +"/pri/"+ CodecUtils.encode(TrStatic.appId) + props + "?c=" + TrStatic.getChannel());
                extras.putString("title", "隐私政策");
                intent.putExtras(extras);
                startActivity(intent);
            }
        });
        collectedInfoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                // Unlike the other policy rows, this one opens a hash route under h5IndexUrl
                // through openUniWebBundle rather than starting JustWebViewActivity.
                extras.putString("webUrl", BaseApplication.h5IndexUrl + "#/pages/common/personal_information_list");
                extras.putString("title", "已收集个人信息清单");
                TrStatic.openUniWebBundle(extras);

            }
        });
        sdkShareInfoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), JustWebViewActivity.class);
                Bundle extras = new Bundle();
                String props = TrStatic.getAdChannelKey();
                extras.putString("webUrl", TrStatic.apiBaseUrl + "/third_party_sharing_checklist_pro/" + CodecUtils.encode(TrStatic.appId) + props + "?c=" + TrStatic.getChannel());
                extras.putString("title", "第三方SDK共享信息清单");
                intent.putExtras(extras);
                startActivity(intent);
            }
        });
        userAgreementItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), JustWebViewActivity.class);
                Bundle extras = new Bundle();
                String props = TrStatic.getAdChannelKey();
                extras.putString("webUrl", TrStatic.apiBaseUrl + "/per/" + CodecUtils.encode(TrStatic.appId) + props + "?c=" + TrStatic.getChannel());
                extras.putString("title", "用户协议");
                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        // Initial state of the version row: no dot and a hidden label, until fetchUserInfo reports
        // whether an update exists.
        updateItem.setRightTvDrawableRight(null);
        updateItem.getRightTextView().setVisibility(View.GONE);
        updateItem.setRightString("V."+TrStatic.getVersionName(getContext()));
        updateItem.setRightTextColor(Color.GRAY);
        updateItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestParams requestParams=TrStatic.buildRequestParams(TrStatic.apiBaseUrl+"/appUpdate");
                HttpHeaders requestConfig=TrStatic.buildUpdateHeaders();
                // The string form of the built request params is passed to the checker as the
                // request URL, and the update headers are sent with it.
                String requestUrl = requestParams.toString();

                // ask the server for the latest version
                AllenVersionChecker.getInstance()
                        .requestVersion()
                        .setRequestParams(requestConfig)
                        .setRequestUrl(requestUrl).request(new RequestVersionListener() {
                            @Override
                            public void onRequestVersionFailure(String message) {

                            }

                            @Override
                            public UIData onRequestVersionSuccess(DownloadBuilder updateParams, String result) {
                                // 解析结果，返回升级所需参数
                                UpdateBean updateBean=null;
                                try{
                                    ResultBean<UpdateBean> bean = ResultParser.parseBean(result, UpdateBean.class);
                                     updateBean=bean.getData();
                                }catch (Exception ex){
                                    TrStatic.showToast("检查更新失败");

                                    return null;
                                }
                                if(updateBean==null){
                                    TrStatic.showToast("检查更新失败");
                                    return null;
                                }

                                if(!updateBean.isCanUpdate()){

                                    TrStatic.showToast("已经是最新版本，有好的意见可以联系我们哦");
                                    return null;
                                }else {
                                    // For a forced update, a force-update listener is registered
                                    // whose callback is ignore(), an empty method.
                                    if(updateBean.isForce()) {
                                        updateParams.setForceUpdateListener(() -> ignore());
                                    }
                                    // A version of 0 counts as absent, so the newest version code
                                    // is set only for nonzero values.
                                    if(updateBean.getVersion()!=0){
                                        updateParams.setNewestVersionCode(updateBean.getVersion());
                                    }

                                    if(updateBean.getAppUrl()!=null){

                                        return UIData.create()
                                                .setDownloadUrl(updateBean.getAppUrl())
                                                .setContent(updateBean.getContent())
                                                .setTitle(updateBean.getTitle());
                                    }else {

                                        return null;
                                    }

                                }

                            }
                        }).execute(getContext());
            }


        });

        feedbackItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feedback opens a popup rather than a new screen.
                TrStatic.showFeedbackPopup();
            }
        });
        shareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAppInfo();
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

    /**
     * Both logout and cancel events reset the profile to an empty UserInfo and redraw the header.
     * The header layout visibility is left to the next initView or lazy resume.
     */
    @Override
    @Subscribe
    public void onEvent(EventMessage event) {
        if ("loginout".equals(event.getAction())) {
            userInfo = new UserInfo();
            refreshUserView();
        }
        if ("Cancel".equals(event.getAction())) {
            userInfo = new UserInfo();
            refreshUserView();
        }
    }


    /**
     * Empty body; the force-update listener calls it and nothing happens.
     */
    private void ignore() {

    }
    /**
     * Builds a fixed title, summary and download-page link, plus a logo URL resolved from
     * userLevel with /logo/logo.png appended, then hands them to the share menu.
     */
    private void shareAppInfo() {
        ShareInfo info = new ShareInfo();
        info.setTitle("足迹日记--记录一生的足迹");
        info.setShareUrl(TrStatic.apiBaseUrl+"/downapp");
        info.setSummary("愿你走出半生，归来仍是少年。");
        info.setImgUrl(TrStatic.resolveImageUrl(TrStatic.userLevel + "/logo/logo.png"));

        TrStatic.showShareMenu(info);
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        // Returns layout_preview inflated without attaching it; the screen's own layout comes from
        // setContentLayout in initView.
        return inflater.inflate(R.layout.layout_preview, parent, false);
    }
}
