/*
 * Offers the login choices: WeChat and QQ sign-in through UMShareAPI, a button that leads to phone
 * login in LoginActivity, and a close button. Both social buttons require the agreement check box
 * to be ticked. They then fetch the platform profile, copy its map fields into a WeInfo or QQInfo,
 * and send it to the /userinfo endpoint through submitWeInfo or submitQqInfo. On a successful
 * reply the returned UserInfo is stored under the "userinfo" preference key, event 10004 is sent
 * and the screen closes after 200 ms. The agreement line below the check box is built by
 * setupAgreementText, with two tappable spans that open web pages.
 */
package com.example.threelibrary.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.NormalWebViewActivity;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.QQInfo;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.model.WeInfo;
import com.example.threelibrary.util.CodecUtils;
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
import org.xutils.x;

import statusbar.StatusBarUtil;

public class ChooseLoginActivity extends MusicBaseActivity {
    LinearLayout loginTelView;
    LinearLayout loginQqView;
    LinearLayout closeView;
    LinearLayout loginWeixinView;
    /**
     * Its checked state gates both social login buttons; the phone-login button does not consult
     * it.
     */
    public CheckBox agreeCheckBox;

    /**
     * Sends the WeChat profile to /userinfo as query parameters, with uuid fixed at "-1", openid
     * and unionid identifying the account, and the region fields added; the success handler stores
     * the returned user.
     */
    public void submitWeInfo(final WeInfo weInfo) {
        RequestParams requestParams = TrStatic.buildRequestParams("/userinfo");
        requestParams.addQueryStringParameter("openid", weInfo.getOpenid());
        requestParams.addQueryStringParameter("we_unionid", weInfo.getUnionid());
        requestParams.addQueryStringParameter("we_province", weInfo.getProvince());
        requestParams.addQueryStringParameter("we_country", weInfo.getCountry());
        requestParams.addQueryStringParameter("we_city", weInfo.getCity());
        // Gender text is mapped to a sex code: empty gives "0", "男" gives "2", "女" gives "1", and
        // any other value passes through unchanged, so a platform value of "1" stays "1".
        requestParams.addQueryStringParameter("sex", StringUtils.isEmpty(weInfo.getGender()) ? "0" : (("男".equals(weInfo.getGender()) ? "2" : ("女".equals(weInfo.getGender()) ? "1" : weInfo.getGender()))));
        requestParams.addQueryStringParameter("nickname", weInfo.getNickname());
        requestParams.addQueryStringParameter("avatar", weInfo.getIcon());
        requestParams.addQueryStringParameter("uuid", "-1");

        TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {

            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onSuccess(String result, int source) {
                // The reply is parsed with UserInfo as the data type, and its data object is saved
                // as JSON under the "userinfo" key.
                ResultBean resultBean = ResultParser.parseResult(result, UserInfo.class);
                UserInfo user = (UserInfo) resultBean.getData();
                PrefsJsonUtils.putJsonObject(context, "userinfo", user);
                sendEvent(10004);
                // Closing waits 200 ms and happens only while isRunning is still true, so nothing
                // is finished once the activity has stopped running in the meantime.
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isRunning){
                            finish();
                        }
                    }
                }, 200);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a request failure, the loading dialog opened in the platform listener's
                // onStart is dismissed and a retry message is shown; the screen stays open.
                loading.dismiss();
                TrStatic.showToastMessage("登录失败，请稍后重试");
            }

            @Override
            public void onFinished() {

            }
        });

    }

    @Override
    public void dobusiness(Context mContext, int requestCode) {
    }

    @Override
    public void doEvent(EventMessage message) {
        super.doEvent(message);
    }

    /**
     * Every call to finish in this class passes through here, so the delayed close after login,
     * phone login and the close button all play the slide animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_bottom_in_end, R.anim.slide_bottom_in_end);
    }

    /**
     * UMShareAPI needs the activity result to complete the authorization started by
     * getPlatformInfo, so the result is passed on after the base handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hasEvenBus = true;
        Minit(this);
        setContentView(R.layout.activity_login_choose);
        loginTelView = (LinearLayout) findViewById(R.ViewIds.login_tel);
        loginQqView = (LinearLayout) findViewById(R.ViewIds.login_qq);
        loginWeixinView = (LinearLayout) findViewById(R.ViewIds.login_weixin);
        StatusBarUtil.setStatusBarColor(this, true, R.color.white);

        agreeCheckBox = (CheckBox) findViewById(R.ViewIds.checkBox);

        setupAgreementText();

        // When BaseApplication.flagT is set, the login_msg, QQ and WeChat views are hidden,
        // leaving phone login and close.
        if (BaseApplication.flagT) {
            findViewById(R.ViewIds.login_msg).setVisibility(View.GONE);
            findViewById(R.ViewIds.login_qq).setVisibility(View.GONE);
            findViewById(R.ViewIds.login_weixin).setVisibility(View.GONE);
        }

        loginWeixinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement box is checked first; if it is not ticked, only a toast appears
                // and no authorization starts.
                if (!agreeCheckBox.isChecked()) {
                    TrStatic.showToastMessage("请先勾选同意后再进行登录");
                    return;
                }
                // Without the WeChat client installed, a toast is shown and no request is made.
                if (!UMShareAPI.get(thisActivity).isInstall(thisActivity, SHARE_MEDIA.WEIXIN)) {
                    TrStatic.showToastMessage("没有检测到微信客户端哦");
                } else {
                    // Any stored WeChat authorization is deleted first, so getPlatformInfo goes
                    // through authorization again instead of reusing an earlier grant.
                    UMShareAPI.get(thisActivity).deleteOauth(thisActivity, SHARE_MEDIA.WEIXIN, null);
                    UMShareAPI.get(thisActivity).getPlatformInfo(thisActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            // The loading dialog shown here is dismissed by onError, by onCancel,
                            // or by the request error handler in submitWeInfo.
                            loading.show();
                        }

                        @Override
                        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                            for (String key : data.keySet()) {
                                String value = data.get(key);
                            }
                            // Platform map keys are copied field by field into WeInfo; a key
                            // missing from the map leaves that field null.
                            WeInfo weInfo = new WeInfo();
                            weInfo.setCountry(data.get("country"));
                            weInfo.setUnionid(data.get("unionid"));
                            weInfo.setUserID(data.get("uid"));
                            weInfo.setIcon(data.get("iconurl"));
                            weInfo.setNickname(data.get("name"));
                            weInfo.setToken(data.get("access_token"));

                            weInfo.setCity(data.get("city"));
                            weInfo.setGender(data.get("gender"));
                            weInfo.setProvince(data.get("province"));
                            weInfo.setRefresh_token(data.get("refresh_token"));
                            weInfo.setOpenid(data.get("openid"));
                            submitWeInfo(weInfo);
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                            TrStatic.showToastMessage("错误" + throwable.getMessage());
                            loading.dismiss();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int i) {
                            TrStatic.showToastMessage("取消了微信登录");
                            loading.dismiss();
                        }
                    });
                }
            }
        });



        // Same gating and flow as the WeChat button, but the QQ profile carries fewer fields and
        // goes through submitQqInfo.
        loginQqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!agreeCheckBox.isChecked()) {
                    TrStatic.showToastMessage("请先勾选同意后再进行登录");
                    return;
                }
                if (!UMShareAPI.get(thisActivity).isInstall(thisActivity, SHARE_MEDIA.QQ)) {
                    TrStatic.showToastMessage("没有检测到QQ客户端哦");
                } else {
                    UMShareAPI.get(thisActivity).deleteOauth(thisActivity, SHARE_MEDIA.QQ, null);
                    UMShareAPI.get(thisActivity).getPlatformInfo(thisActivity, SHARE_MEDIA.QQ, new UMAuthListener() {

                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            loading.show();
                        }

                        @Override
                        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                            for (String key : data.keySet()) {
                                String value = data.get(key);
                            }
                            // Only unionid, uid, iconurl, name, access_token and gender are taken
                            // from the QQ map.
                            QQInfo qqInfo = new QQInfo();
                            qqInfo.setUnionid(data.get("unionid"));
                            qqInfo.setUserID(data.get("uid"));
                            qqInfo.setIcon(data.get("iconurl"));
                            qqInfo.setNickname(data.get("name"));
                            qqInfo.setToken(data.get("access_token"));
                            qqInfo.setGender(data.get("gender"));
                            submitQqInfo(qqInfo);
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                            TrStatic.showToastMessage("错误" + throwable.getMessage());
                            loading.dismiss();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int i) {
                            TrStatic.showToastMessage("取消了QQ登录");
                            loading.dismiss();
                        }
                    });
                }
            }
        });


        closeView = (LinearLayout) findViewById(R.ViewIds.close);
        // Phone login replaces this screen: LoginActivity is started, and this activity finishes
        // with the slide animation.
        loginTelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ChooseLoginActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the agreement line so that its two bracketed titles are blue, 18 dp and clickable;
     * each one opens NormalWebViewActivity with webUrl and title extras.
     */
    public void setupAgreementText() {
        // 构建完整的文本
        String fullText = "已阅读并同意  《用户协议》  和  《隐私政策》";

        // 获取显示协议文本的视图
        TextView textView = findTextView(R.ViewIds.txtName);

        // 使用SpannableString来设置部分文本的样式和点击事件
        SpannableString spannableString = new SpannableString(fullText);

        // 设置"《用户协议》"的颜色
        ForegroundColorSpan userAgreementSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        // Offsets are character indexes into fullText. The six leading characters plus two spaces
        // put 《 at index 8, so 8..14 covers 《用户协议》, and 19..25 covers 《隐私政策》, ending at the text
        // length of 25. Changing the text means recomputing every range.
        spannableString.setSpan(userAgreementSpan, 8, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // 设置"《隐私政策》"的颜色
        ForegroundColorSpan privacyPolicySpan = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        spannableString.setSpan(privacyPolicySpan, 19, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The true flag makes 18 a size in dp rather than in pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 8, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 19, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 处理点击事件，打开用户协议页面
                Intent intent = new Intent(thisActivity, NormalWebViewActivity.class);
                String url = "";
                Bundle bundle = new Bundle();
                // The "/jgqq" suffix is added when userLevel is "1", "3" or "7" and the channel
                // matches the first name, or for the second channel at any level; for example,
                // level "2" on the first channel gets no suffix.
                if (TrStatic.userLevel.equals("1") || TrStatic.userLevel.equals("3") || TrStatic.userLevel.equals("7")) {
                    if ("xiaomi".equals(TrStatic.getChannel())) {
                        url = "/jgqq";
                    }
                }
                if ("vivo".equals(TrStatic.getChannel())) {
                    url = "/jgqq";
                }

                // The URL is apiHost + "/per/" + the encoded appId + the optional suffix, handed
                // to the web activity as webUrl.
                bundle.putString("webUrl", TrStatic.apiHost + "/per/" + CodecUtils.encode(TrStatic.appId) + url);
                bundle.putString("title", "用户协议");
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // This override does not call super, so the default link underline and link colour
                // are skipped; the blue comes from the foreground span.
                ds.setUnderlineText(false); // 如果不需要下划线，则设置为false
            }
        };
        spannableString.setSpan(clickableSpan1, 8, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 处理点击事件，打开隐私政策页面
                Intent intent = new Intent(thisActivity, NormalWebViewActivity.class);
                String url = "";
                Bundle bundle = new Bundle();
                // Same suffix rule as the user-agreement link; only the "/pri/" path segment and
                // the title differ.
                if (TrStatic.userLevel.equals("1") || TrStatic.userLevel.equals("3") || TrStatic.userLevel.equals("7")) {
                    if ("xiaomi".equals(TrStatic.getChannel())) {
                        url = "/jgqq";
                    }
                }
                if ("vivo".equals(TrStatic.getChannel())) {
                    url = "/jgqq";
                }
                bundle.putString("webUrl", TrStatic.apiHost + "/pri/" + CodecUtils.encode(TrStatic.appId) + url);
                bundle.putString("title", "隐私政策");
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 如果不需要下划线，则设置为false
            }
        };
        spannableString.setSpan(clickableSpan2, 19, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // A zero highlight colour is fully transparent, so tapping a link leaves no highlighted
        // background.
        textView.setHighlightColor(0);
        // 设置LinkMovementMethod以确保点击事件能够响应
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // 将SpannableString设置回TextView
        textView.setText(spannableString);
    }

    /**
     * Sends the QQ profile to /userinfo, filling the unionID parameter from the platform uid; sex
     * uses the same mapping as submitWeInfo, and uuid is fixed at "-1".
     */
    public void submitQqInfo(final QQInfo qqinfo) {
        RequestParams requestParams = TrStatic.buildRequestParams("/userinfo");
        requestParams.addQueryStringParameter("unionID", qqinfo.getUserID());

        requestParams.addQueryStringParameter("sex", StringUtils.isEmpty(qqinfo.getGender()) ? "0" : (("男".equals(qqinfo.getGender()) ? "2" : ("女".equals(qqinfo.getGender()) ? "1" : qqinfo.getGender()))));
        requestParams.addQueryStringParameter("nickname", qqinfo.getNickname());
        requestParams.addQueryStringParameter("avatar", qqinfo.getIcon());
        requestParams.addQueryStringParameter("uuid", "-1");

        TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {

            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onSuccess(String result, int source) {
                // Callbacks with source 1 return early, so only a result from another source saves
                // the user and closes the screen.
                if (source == 1) {
                    return;
                }
                ResultBean resultBean = ResultParser.parseResult(result, UserInfo.class);
                UserInfo user = (UserInfo) resultBean.getData();
                PrefsJsonUtils.putJsonObject(context, "userinfo", user);
                sendEvent(10004);
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isRunning){
                            finish();
                        }
                    }
                }, 200);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                loading.dismiss();
                TrStatic.showToastMessage("登录失败，请稍后重试");
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
