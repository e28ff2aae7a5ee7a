/*
 * Shows which sign-ins (phone, WeChat, QQ) are tied to the account, using the user record cached
 * in preferences under "userinfo", and lets the user bind or unbind WeChat and QQ or log out.
 * Binding starts with a Umeng getPlatformInfo request for the chosen platform. Its result map is
 * copied into a WeInfo or QQInfo, and bindWeInfo or bindQQInfo sends it to the server's
 * "/userinfo" endpoint. Unbinding goes through "/unUserInfo". Each successful reply carries a
 * fresh UserInfo, which is written back under "userinfo". Then updateBindViews re-reads it and
 * redraws the rows. The userInfo field is loaded by updateBindViews, and unbindAccount reads it,
 * so updateBindViews must have run before any unbind click.
 */
package com.example.threelibrary.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.QQInfo;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.model.WeInfo;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SettingActivity extends MusicBaseActivity {
    /**
     * Written only by the handler's bind cases, just before the same object is passed on to
     * bindWeInfo or bindQQInfo.
     */
    WeInfo weInfo;
    QQInfo qqInfo;
    /**
     * Snapshot of the stored user record, reloaded by each updateBindViews call and replaced on a
     * successful unbind. The bind callbacks store their reply under a local variable instead, so
     * this field catches up only when updateBindViews re-reads preferences.
     */
    private UserInfo userInfo;

    // -1 / -2: WeChat / QQ failure, 1 / 2: WeChat / QQ platform info to bind
    public Handler handler = new Handler() {
        // The loading indicator is dismissed before the switch, so it closes for every message,
        // including any what value with no case. For cases 1 and 2, msg.obj must be a WeInfo or
        // QQInfo respectively, or the cast throws ClassCastException.
        public void handleMessage(Message msg) {
            loading.dismiss();
            switch (msg.what) {
                case -1:
                    TrStatic.showToastInContext(thisActivity, "检查网络与是否安装微信客户端");
                    break;
                case -2:
                    TrStatic.showToastInContext(thisActivity, "检查网络与是否安装QQ客户端");
                    break;
                case 1:
                    bindWeInfo(weInfo = ((WeInfo) msg.obj));
                    break;
                case 2:
                    bindQQInfo(qqInfo = ((QQInfo) msg.obj));
                    break;
            }
        }


    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each block shows exactly one view of a pair: the "no_" prompt for binding, or the "_wrap"
     * row for a bound account. When no record is stored, the pairs keep whatever visibility they
     * had. When flagT is set, the WeChat and QQ sections are hidden, but their inner toggles still
     * run below.
     */
    public void updateBindViews() {
        if (BaseApplication.flagT) {
            $(R.id.weixin).setVisibility(View.GONE);
            $(R.id.qq).setVisibility(View.GONE);
        }
        userInfo = PrefsJsonUtils.getJsonObject(context, "userinfo", UserInfo.class);
        if (userInfo != null) {
            // A stored number of "****" counts as unbound, the same as an empty one. So a tel of
            // "****" shows no_tel, and only a real number reaches tel_content.
            if (StringUtils.isEmpty(userInfo.getTel()) || userInfo.getTel().equals("****")) {
                $(R.id.no_tel).setVisibility(View.VISIBLE);
                $(R.id.tel_wrap).setVisibility(View.GONE);
            } else {
                $(R.id.tel_wrap).setVisibility(View.VISIBLE);
                $(R.id.no_tel).setVisibility(View.GONE);
                ((TextView) $(R.id.tel_content)).setText(userInfo.getTel());
            }
        }
        if (userInfo != null) {
            // QQ counts as bound when unionID is non-empty. That is the field bindQQInfo fills
            // from the QQ "uid" value.
            if (StringUtils.isEmpty(userInfo.getUnionID())) {
                $(R.id.no_qq).setVisibility(View.VISIBLE);
                $(R.id.qq_wrap).setVisibility(View.GONE);
            } else {
                $(R.id.qq_wrap).setVisibility(View.VISIBLE);
                $(R.id.no_qq).setVisibility(View.GONE);
            }
        }
        if (userInfo != null) {
            // WeChat counts as bound when openid is non-empty.
            if (StringUtils.isEmpty(userInfo.getOpenid())) {
                $(R.id.no_weixin).setVisibility(View.VISIBLE);
                $(R.id.weixin_wrap).setVisibility(View.GONE);
            } else {
                $(R.id.weixin_wrap).setVisibility(View.VISIBLE);
                $(R.id.no_weixin).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a "/userinfo" request from the QQ profile and, on success, stores the server's
     * UserInfo and redraws the rows. The loading indicator is closed on both success and error.
     */
    public void bindQQInfo(QQInfo qqInfo) {
        RequestParams requestParams = TrStatic.buildRequestParams("/userinfo");
        // The value sent as unionID is the platform user id, not the unionid also held in QQInfo.
        requestParams.addQueryStringParameter("unionID", qqInfo.getUserID());
        String gender = qqInfo.getGender();
        // Gender becomes the server's code: "男" gives "2", "女" gives "1", and null or empty gives
        // "0". Any other text is sent unchanged. The empty check runs last, so it wins for a null
        // gender.
        if ("男".equals(qqInfo.getGender())) {
            gender = "2";
        }
        if ("女".equals(qqInfo.getGender())) {
            gender = "1";
        }
        if (StringUtils.isEmpty(qqInfo.getGender())) {
            gender = "0";
        }
        requestParams.addQueryStringParameter("sex", gender);
        requestParams.addQueryStringParameter("nickname", qqInfo.getNickname());
        requestParams.addQueryStringParameter("avatar", qqInfo.getIcon());

        TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {
            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onSuccess(String s, int type) {
                ResultBean resultBean = ResultParser.parseResult(s, UserInfo.class);
                // A typeCode of 1 means success. Any other code shows the server's msg and leaves
                // the stored record as it was.
                if (resultBean.getTypeCode() == 1) {
                    UserInfo userInfo = (UserInfo) resultBean.getData();
                    PrefsJsonUtils.putJsonObject(context, "userinfo", userInfo);
                    updateBindViews();
                } else {
                    TrStatic.showToastInContext(thisActivity, resultBean.getMsg());
                }
                loading.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                TrStatic.showToastInContext(thisActivity, "错误" + throwable.getMessage());
                loading.dismiss();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Asks the server to drop one binding. The type is "qq" or "weixin", passed in from the row
     * click handlers.
     */
    public void unbindAccount(String type) {
        // unbinding is only allowed while both WeChat and QQ are bound
        if (StringUtils.isEmpty(userInfo.getOpenid()) || StringUtils.isEmpty(userInfo.getUnionID())) {
            TrStatic.showToastInContext(thisActivity, "微信和QQ必须绑定一个哦");
            return;
        }
        final RequestParams requestParams = TrStatic.buildRequestParams("/unUserInfo");
        requestParams.addQueryStringParameter("type", type);
        TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {
            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onSuccess(String s, int typecode) {
                ResultBean resultBean = ResultParser.parseResult(s, UserInfo.class);
                // On success the reply replaces both the field and the stored record before the
                // rows are redrawn. On a failure code the server message appears in a dialog
                // rather than a toast.
                if (resultBean.getTypeCode() == 1) {
                    TrStatic.showToastInContext(thisActivity, "解绑成功");
                    userInfo = (UserInfo) resultBean.getData();
                    PrefsJsonUtils.putJsonObject(context, "userinfo", userInfo);
                    updateBindViews();
                } else {
                    TrStatic.showDialogMessage(resultBean.getMsg());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                TrStatic.showToastInContext(thisActivity, "错误" + throwable.getMessage());
            }

            @Override
            public void onFinished() {

            }
        });

    }


    /**
     * Same flow as bindQQInfo, but the WeChat request also carries openid, unionid, province,
     * country and city. A null argument stops with a toast before any request is built.
     */
    public void bindWeInfo(WeInfo weInfo) {
        if (weInfo == null) {
            TrStatic.showToastMessage("微信登录失败，请联系客服");
            return;
        }
        RequestParams requestParams = TrStatic.buildRequestParams("/userinfo");
        // Sending openid is what makes updateBindViews show WeChat as bound once the server
        // returns it in the user record.
        requestParams.addQueryStringParameter("openid", weInfo.getOpenid());
        requestParams.addQueryStringParameter("we_unionid", weInfo.getUnionid());
        requestParams.addQueryStringParameter("we_province", weInfo.getProvince());
        requestParams.addQueryStringParameter("we_country", weInfo.getCountry());
        requestParams.addQueryStringParameter("we_city", weInfo.getCity());
        String gender = weInfo.getGender();
        // Same gender mapping as in bindQQInfo: "男" gives "2", "女" gives "1", empty gives "0", and
        // anything else is sent as-is.
        if ("男".equals(weInfo.getGender())) {
            gender = "2";
        }
        if ("女".equals(weInfo.getGender())) {
            gender = "1";
        }
        if (StringUtils.isEmpty(weInfo.getGender())) {
            gender = "0";
        }
        requestParams.addQueryStringParameter("sex", gender);
        requestParams.addQueryStringParameter("nickname", weInfo.getNickname());
        requestParams.addQueryStringParameter("avatar", weInfo.getIcon());
        TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {
            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onSuccess(String s, int i) {
                ResultBean resultBean = ResultParser.parseResult(s, UserInfo.class);
                if (resultBean.getTypeCode() == 1) {
                    UserInfo userInfo = (UserInfo) resultBean.getData();
                    PrefsJsonUtils.putJsonObject(context, "userinfo", userInfo);
                    updateBindViews();
                } else {
                    TrStatic.showToastInContext(thisActivity, resultBean.getMsg());
                }
                loading.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                TrStatic.showToastInContext(thisActivity, "错误" + throwable.getMessage());
                loading.dismiss();
            }

            @Override
            public void onFinished() {

            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that the id lookups in updateBindViews and in the listener
        // wiring below find their views.
        setContentView(R.layout.activity_setting);
        hasEvenBus = true;
        titleBar = "账号管理";
        Minit(this);
        updateBindViews();
        // The empty-phone prompt and the bound-phone row both open BindTelActivity, so the same
        // screen handles both adding and changing the number.
        $(R.id.no_tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(thisActivity, BindTelActivity.class);
                startActivity(intent);
            }
        });
        $(R.id.tel_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(thisActivity, BindTelActivity.class);
                startActivity(intent);
            }
        });

        $(R.id.cancellation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(thisActivity, CancelActivity.class);
                startActivity(intent);
            }
        });


        // WeChat binding: checks that the client is installed, clears any earlier authorization,
        // then requests the user's platform info. The callback turns that info into a bind
        // request.
        $(R.id.no_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loading.show();
                if (!UMShareAPI.get(thisActivity).isInstall(thisActivity, SHARE_MEDIA.WEIXIN)) {
                    TrStatic.showToastMessage("没有检测到微信客户端哦");
                    return;
                }
                // Clearing the stored WeChat authorization first makes getPlatformInfo go through
                // a fresh authorization, not reuse an earlier one.
                UMShareAPI.get(thisActivity).deleteOauth(thisActivity, SHARE_MEDIA.WEIXIN, null);
                UMShareAPI.get(thisActivity).getPlatformInfo(thisActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

                    @Override
                    public void onComplete(SHARE_MEDIA arg0, int arg1, Map arg2) {


                        for (Object key : arg2.keySet()) {
                            String tmp = (String) arg2.get(key);
                        }
                        // Copies the Umeng result keys into WeInfo. For example, "uid" becomes
                        // userID, "iconurl" becomes icon and "name" becomes nickname. Keys missing
                        // from the map leave the field null.
                        WeInfo weInfo = new WeInfo();
                        weInfo.setCountry((String) arg2.get("country"));
                        weInfo.setUnionid((String) arg2.get("unionid"));
                        weInfo.setUserID((String) arg2.get("uid"));
                        weInfo.setIcon((String) arg2.get("iconurl"));
                        weInfo.setNickname((String) arg2.get("name"));
                        weInfo.setToken((String) arg2.get("access_token"));
                        weInfo.setCity((String) arg2.get("city"));
                        weInfo.setGender((String) arg2.get("gender"));
                        weInfo.setProvince((String) arg2.get("province"));
                        weInfo.setRefresh_token((String) arg2.get("refresh_token"));
                        weInfo.setOpenid((String) arg2.get("openid"));
                        bindWeInfo(weInfo);
                    }


                    @Override
                    public void onCancel(SHARE_MEDIA arg0, int arg1) {
                        TrStatic.showToastMessage("取消了微信登录");
                        loading.dismiss();
                    }

                    @Override
                    public void onError(SHARE_MEDIA arg0, int arg1, Throwable arg2) {
                        TrStatic.showToastMessage("错误" + arg2.getMessage());
                        loading.dismiss();
                    }

                    @Override
                    public void onStart(SHARE_MEDIA arg0) {
                        loading.show();
                    }
                });
            }
        });

        // QQ binding follows the WeChat flow, but the install check and the platform-info request
        // run on a new thread started from the click.
        $(R.id.no_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loading.show();

                new Thread() {
                    public void run() {
                        if (!UMShareAPI.get(thisActivity).isInstall(thisActivity, SHARE_MEDIA.QQ)) {
                            TrStatic.showToastMessage("没有检测到QQ客户端哦");
                            return;
                        }
                        UMShareAPI.get(thisActivity).deleteOauth(thisActivity, SHARE_MEDIA.QQ, null);

                        UMShareAPI.get(thisActivity).getPlatformInfo(thisActivity, SHARE_MEDIA.QQ, new UMAuthListener() {

                            @Override
                            public void onComplete(SHARE_MEDIA arg0, int arg1, Map arg2) {
                                for (Object key : arg2.keySet()) {
                                    String tmp = (String) arg2.get(key);
                                }
                                // Only unionid, uid, iconurl, name, access_token and gender are
                                // read for QQ. Of these, bindQQInfo sends the uid, name, iconurl
                                // and gender.
                                QQInfo qqInfo = new QQInfo();
                                qqInfo.setUnionid((String) arg2.get("unionid"));
                                qqInfo.setUserID((String) arg2.get("uid"));
                                qqInfo.setIcon((String) arg2.get("iconurl"));
                                qqInfo.setNickname((String) arg2.get("name"));
                                qqInfo.setToken((String) arg2.get("access_token"));
                                qqInfo.setGender((String) arg2.get("gender"));
                                bindQQInfo(qqInfo);

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA arg0, int arg1) {
                                TrStatic.showToastMessage("取消了QQ登录");
                                loading.dismiss();
                            }

                            @Override
                            public void onError(SHARE_MEDIA arg0, int arg1, Throwable arg2) {
                                TrStatic.showToastMessage("错误" + arg2.getMessage());
                                loading.dismiss();
                            }

                            @Override
                            public void onStart(SHARE_MEDIA arg0) {
                                loading.show();
                            }
                        });

                    }
                }.start();

            }
        });


        // Tapping a bound row asks to unbind that platform, subject to the both-bound check in
        // unbindAccount.
        $(R.id.qq_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unbindAccount("qq");
            }
        });

        $(R.id.weixin_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unbindAccount("weixin");
            }
        });

        // Logs out, then closes this screen.
        $(R.id.login_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrStatic.logout();
                finish();
            }
        });

    }


    /**
     * The three checks are independent ifs, not else-ifs, and every event is also passed on to the
     * base class afterwards. Code 10004 must carry an android.os.Message; it is forwarded to the
     * handler, so platform results from elsewhere take the same path as the handler's switch. Code
     * 10009 closes the screen. The "myinfoChange" tag redraws the binding rows from preferences.
     */
    @Override
    public void doEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 10004) {
            Message msg = (Message) eventMessage.getData();
            handler.sendMessage(msg);
        }
        if (eventMessage.getCode() == 10009) {
            finish();
        }
        if ("myinfoChange".equals(eventMessage.getTag())) {
            updateBindViews();
        }
        super.doEvent(eventMessage);
    }

    @Override
    public void dobusiness(Context mContext, int position) {

    }
}
