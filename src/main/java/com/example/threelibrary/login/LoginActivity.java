/*
 * Signs a user in with a phone number and password, but only after the agreement box is ticked.
 * login sends the phone number, the AES-encrypted password and TrStatic.userLevel to
 * "/new_tellogin". On success it stores the returned user under "userinfo" in preferences, sends
 * event 10004 and closes the screen. initAgreementText turns the agreement sentence into two
 * tappable links that open the user agreement and privacy policy pages in NormalWebViewActivity.
 * An incoming event with code 10005 also triggers login.
 */
package com.example.threelibrary.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.NormalWebViewActivity;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.CodecUtils;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.gyf.immersionbar.ImmersionBar;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class LoginActivity extends MusicBaseActivity implements
                                                     View.OnClickListener

{
    EditText telEditText, passwordEditText;
    Button submitButton;
    public CheckBox agreeCheckBox;

    public void login(){
        // The tick box gates every login path, including the one started by event 10005.
        if (!agreeCheckBox.isChecked()) {
            TrStatic.showToastMessage("请先勾选同意后再进行登录");
            return;
        }
        loading.show();
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/new_tellogin");
        params.addQueryStringParameter("tel", telEditText.getText().toString());
        // Only the password is encrypted; the phone number is sent as typed.
        params.addQueryStringParameter("password", TrStatic.encryptAes(passwordEditText.getText().toString()));
        params.addQueryStringParameter("app", TrStatic.userLevel);
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network or request failures show a generic failure dialog; onFinished still
                // dismisses the loading indicator afterwards.
                TrStatic.showDialogMessage("登录失败");
                Log.e("错误了", ex.toString());
                TrStatic.logDebug("3");
            }

            @Override
            public void onFinished() {
                TrStatic.logDebug("6");
                loading.dismiss();
            }

            @Override
            public void onSuccess(String result, int fromCache) {
                // Only a response with fromCache equal to 2 is handled; any other value is
                // ignored, so the screen stays open with no message.
                if (fromCache == 2) {
                    ResultBean<UserInfo> bean = ResultParser.parseResult(result, UserInfo.class);
                    if (bean.getTypeCode() == 1) {
                        UserInfo userInfo = bean.getData();
                        // Stores the profile under the same "userinfo" key that InfoActivity and
                        // its getCurrentUuid read back.
                        PrefsJsonUtils.putJsonObject(thisActivity,  "userinfo", userInfo);
                        TrStatic.showToastInContext(thisActivity, "登录成功");
                        sendEvent(10004);
                        finish();
                    } else {
                        TrStatic.showDialogMessage(bean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void doEvent(EventMessage bean) {
        // Any event with code 10005 starts a login attempt, whatever its message; every event
        // still reaches the base class.
        if (bean.getCode().intValue() == 10005) {
            login();
        }
        super.doEvent(bean);
    }

    /**
     * Finishes the login screen after opening the next one, so pressing back does not return here.
     */
    public void forget(View v) {
        Intent intent = new Intent();
        intent.setClass(this, FogetpasswordActivity.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            login();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_main);
        hasEvenBus = true;
        Minit(this);
        initViews();
        // login reads agreeCheckBox, so it must be found before a click or event can call login.
        agreeCheckBox = (CheckBox)findViewById(R.id.checkBox);
        initAgreementText();
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        toolbar.setTitle("登录");
    }

    public void register(View v) {
        Intent intent = new Intent();
        intent.setClass(this, RegisterActivity.class);
        startActivity(intent);
        this.finish();

    }

    public void initAgreementText() {
        TextView username = this.findTextView(R.id.txtName);
        // Offsets count chars from 0: 《用户协议》 covers 8 up to 14 and 《隐私政策》 covers 19 up to 25, with
        // two spaces on each side of 和 between them; any change to this text means recounting
        // every offset below.
        SpannableString spString = new SpannableString("已阅读并同意  《用户协议》  和  《隐私政策》");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        spString.setSpan(colorSpan, 8, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        spString.setSpan(colorSpan3, 19, 25, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // With dip set to true, 18 means 18dp; the same size is applied to both links.
        AbsoluteSizeSpan ab = new AbsoluteSizeSpan(18, true);
        spString.setSpan(ab, 8, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan ab2 = new AbsoluteSizeSpan(18, true);
        spString.setSpan(ab2, 19, 25, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(thisActivity, NormalWebViewActivity.class);
                Bundle bundle = new Bundle();
                String local = "";
                // Appends "/jgqq" when the channel is "vivo", or when the channel is "xiaomi" and
                // userLevel is "1", "3" or "7"; the link then reads apiHost + "/per/" + encoded
                // appId + "/jgqq".
                if(((TrStatic.userLevel.equals("1")
                        || TrStatic.userLevel.equals("3")
                        || TrStatic.userLevel.equals("7"))
                        && "xiaomi".equals(TrStatic.getChannel())) || "vivo".equals(TrStatic.getChannel())){
                   local = "/jgqq";
                }
                bundle.putString("webUrl", TrStatic.apiHost + "/per/" + CodecUtils.encode(TrStatic.appId)+local);
                bundle.putString("title", "用户协议");
                intent.putExtras(bundle);
                startActivity(intent);
            }
            //去掉链接的下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                // Hides the default link underline; the blue colour comes from the separate colour
                // span.
                ds.setUnderlineText(false);
            }
        },8, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(thisActivity, NormalWebViewActivity.class);
                Bundle bundle = new Bundle();
                String local = "";
                // Same channel and level test as the agreement link, with "/pri/" in place of
                // "/per/".
                if(((TrStatic.userLevel.equals("1")
                        || TrStatic.userLevel.equals("3")
                        || TrStatic.userLevel.equals("7"))
                        && "xiaomi".equals(TrStatic.getChannel())) || "vivo".equals(TrStatic.getChannel())){
                    local = "/jgqq";
                }
                bundle.putString("webUrl", TrStatic.apiHost + "/pri/" + CodecUtils.encode(TrStatic.appId)+local);
                bundle.putString("title", "隐私政策");
                intent.putExtras(bundle);
                startActivity(intent);
            }
            //去掉链接的下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 19, 25, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        username.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        // Without this movement method the ClickableSpans would not receive taps.
        username.setMovementMethod(LinkMovementMethod.getInstance());
        username.setText(spString);
    }
    public void initViews() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.main)
                .init();
        telEditText = (EditText) this.$(R.id.tel);
        passwordEditText = (EditText) this.$(R.id.password);
        submitButton = (Button) this.$(R.id.submit);
        // The submit button is the only view given a click listener here, and onClick reacts only
        // to its id.
        submitButton.setTextColor(BaseApplication.primaryColor);
        submitButton.setOnClickListener(this);
    }
}
