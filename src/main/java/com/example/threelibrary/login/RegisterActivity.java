/*
 * Runs phone-number registration. The agreement checkbox must be ticked before a code can be
 * requested or an account submitted. Requesting a code starts a 60-second countdown on the code
 * button and sends an SMS request. Submitting checks the fields, then verifies the SMS code with
 * the user service; only a verified code leads to registerUser. A successful registration stores
 * the returned UserInfo in preferences and opens a nickname dialog, whose own request stores the
 * updated user again and closes the screen.
 */
package com.example.threelibrary.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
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
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.CodecUtils;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.PhoneUtil;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.util.TrStatic;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.HashMap;
import java.util.Map;

import com.orhanobut.dialogplus.OnClickListener;

import org.xutils.common.Callback.CancelledException;
import org.xutils.http.RequestParams;

/**
 * Receives clicks from the four views wired in initViews; onClick dispatches on the view id, while
 * the agreement links and the nickname dialog use their own listeners.
 */
public class RegisterActivity extends MusicBaseActivity implements View.OnClickListener {

    EditText telEditText, passwordEditText, codeEditText, inviteCodeEditText;
    Map extras = new HashMap();
    String wxPayKey = "WxPay";
    String aliPayKey = "AliPay";
    String wxPayChannel = "WxPay";
    String weiyouKey = "weiyou";

    TextView payCodeTextView, loginTextView;
    public DialogPlus nicknameDialog;
    Button btnGetCode, btnRegister;
    /**
     * Holds the most recent countdown so onDestroy can cancel it; it stays null until a code is
     * first requested.
     */
    SmsCountDownTimer smsCountDownTimer;
    String nickname;
    /**
     * Message code 1 closes the activity and code 0 shows a dialog about a wrong code; any other
     * code only reaches the base handler.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                RegisterActivity.this.finish();
            }
            if (msg.what == 0) {
                TrStatic.showDialogMessage("验证码有误");
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Gates both requestSmsCode and submitRegister; it is assigned in onCreate after initViews, so
     * it is set before any click can arrive.
     */
    public CheckBox agreeCheckBox;

    public void initAgreementText() {
        TextView txtName = findTextView(R.ViewIds.txtName);
        // Character offsets used below: the first bracketed title spans indices 6 to 11 and the
        // second spans 13 to 18, so the end-exclusive ranges are 6..12 and 13..19; changing this
        // text means recounting every range in this method.
        SpannableString spanString = new SpannableString("已阅读并同意《用户协议》和《隐私政策》");

        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        // SPAN_EXCLUSIVE_INCLUSIVE only matters if text is inserted at the span edges; here the
        // text is fixed once it is set.
        spanString.setSpan(span, 6, 12, Editable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 13, 19, Editable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The true flag makes 18 a dp size, so both titles scale with screen density rather than
        // being raw pixels.
        spanString.setSpan(new AbsoluteSizeSpan(18, true), 6, 12, Editable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(18, true), 13, 19, Editable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(RegisterActivity.this.thisActivity,
                        NormalWebViewActivity.class);
                Bundle bundle = new Bundle();
                String extraString = "";
                // The "/jgqq" suffix is added only for certain channels, and for one of them only
                // when userLevel is 1, 3 or 7; any other case opens the base page.
                if ((TrStatic.userLevel.equals("1") || TrStatic.userLevel.equals("3") || TrStatic.userLevel.equals("7")) && "xiaomi".equals(TrStatic.getChannel())) {
                    extraString = "/jgqq";
                }
                if ("vivo".equals(TrStatic.getChannel())) {
                    extraString = "/jgqq";
                }

                // The URL is apiHost, then a document path segment, then the encoded appId, then
                // the optional suffix; the privacy link below builds the same URL with "/pri/"
                // instead of "/per/".
                bundle.putString("webUrl", TrStatic.apiHost + "/per/" + CodecUtils.encode(TrStatic.appId) + extraString);
                bundle.putString("title", "用户协议");
                intent.putExtras(bundle);
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Turns off the default link underline; the blue colour span alone marks the link.
                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(clickableSpan, 6, 12, Editable.SPAN_EXCLUSIVE_INCLUSIVE);


        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(RegisterActivity.this.thisActivity,
                        NormalWebViewActivity.class);
                Bundle bundle = new Bundle();
                String extraString = "";
                if ((TrStatic.userLevel.equals("1") || TrStatic.userLevel.equals("3") || TrStatic.userLevel.equals("7")) && "xiaomi".equals(TrStatic.getChannel())) {
                    extraString = "/jgqq";
                }
                if ("vivo".equals(TrStatic.getChannel())) {
                    extraString = "/jgqq";
                }

                bundle.putString("webUrl", TrStatic.apiHost + "/pri/" + CodecUtils.encode(TrStatic.appId) + extraString);
                bundle.putString("title", "隐私政策");
                intent.putExtras(bundle);
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(clickableSpanPrivacy, 13, 19, Editable.SPAN_EXCLUSIVE_INCLUSIVE);
        // A highlight colour of 0 is fully transparent, so tapping a link shows no selection box.
        txtName.setHighlightColor(0);
        // ClickableSpan.onClick only fires when the TextView uses LinkMovementMethod; without it
        // the titles are coloured but cannot be tapped.
        txtName.setMovementMethod(LinkMovementMethod.getInstance());
        txtName.setText(spanString);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.ViewIds.paycode) {
        } else if (v.getId() == R.ViewIds.login) {
            goToLogin();
        } else if (v.getId() == R.ViewIds.btn_djs) {
            requestSmsCode();

        } else if (v.getId() == R.ViewIds.registerpost) {
            submitRegister();

        }
    }

    public void initViews() {
        // Colours the status bar and keeps the content below it through fitsSystemWindows.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.main)
                .init();
        btnGetCode = (Button) $(R.ViewIds.btn_djs);
        telEditText = (EditText) $(R.ViewIds.tel);
        passwordEditText = (EditText) $(R.ViewIds.password);
        codeEditText = (EditText) $(R.ViewIds.code);
        inviteCodeEditText = (EditText) $(R.ViewIds.yaoqingcode);
        payCodeTextView = (TextView) $(R.ViewIds.paycode);
        loginTextView = (TextView) $(R.ViewIds.login);
        // For userLevel "6" the link to the login screen is hidden, so goToLogin cannot be reached
        // from this screen.
        if (TrStatic.userLevel.equals("6")) {
            loginTextView.setVisibility(View.GONE);
        }
        btnRegister = (Button) $(R.ViewIds.registerpost);
        btnRegister.setTextColor(BaseApplication.primaryColor);
        payCodeTextView.setOnClickListener(this);
        loginTextView.setOnClickListener(this);
        btnGetCode.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
    }

    public void goToLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        // Finishing here removes registration from the back stack, so pressing back from login
        // does not return to it.
        finish();
    }


    public void submitRegister() {

        // The checks run in order: agreement, phone, password, code; the first failure shows a
        // message and stops, so only one message appears per tap.
        if (!agreeCheckBox.isChecked()) {
            TrStatic.showToastMessage("请先勾选同意后再进行注册");
            return;
        }


        // Emptiness is tested on trimmed text, but the untrimmed values are what get sent, so a
        // phone entered with spaces passes this check and reaches the server with them.
        if ("".equals(telEditText.getText().toString().trim())) {

            TrStatic.showToastInContext(RegisterActivity.this, "请输入手机号");
            return;
        }
        if ("".equals(passwordEditText.getText().toString().trim())) {

            TrStatic.showToastInContext(RegisterActivity.this, "请输入密码");
            return;
        }
        if ("".equals(codeEditText.getText().toString().trim())) {

            TrStatic.showToastInContext(RegisterActivity.this, "请输入验证码");
            return;
        }
        // The country code is fixed at "86". Registration itself only starts from verifySmsCode's
        // success callback.
        verifySmsCode("86", telEditText.getText().toString(), codeEditText.getText().toString());
    }

    public void sendSmsCode(String countryCode, String phoneString) {

        // The code is sent by a shared helper, so any failure is handled there; requestSmsCode
        // shows nothing for it.
        TrStatic.sendVerificationCode(countryCode, phoneString, "getSmsCodeForLogin");

    }

    public void registerUser() {

        RequestParams rp = TrStatic.buildRequestParams(TrStatic.apiHost + "/new_userinfo");

        rp.addQueryStringParameter("tel", telEditText.getText().toString());
        String pwd = passwordEditText.getText().toString();
        // Only lengths 5 to 17 are accepted: "abcd" (4) and an 18-character password are rejected.
        // The check runs after the phone number is added but before any request is sent.
        if (pwd.length() <= 4 || pwd.length() >= 18) {
            TrStatic.showToastMessage("密码长度需要大于4，小于18");
            return;
        }
        // The password is AES-encrypted through TrStatic before it goes into the query string.
        rp.addQueryStringParameter("password", TrStatic.encryptAes(pwd));

        rp.addQueryStringParameter("yaoqingcode", inviteCodeEditText.getText().toString());

        // The numbered debug logs show which callback ran: 3 on error, 5 on cancel, 6 on finish,
        // and 4 whenever hashCode is called.
        TrStatic.requestWithTimestamp(rp, new TrStatic.XCallBack() {
            @Override
            public int hashCode() {
                TrStatic.logDebug("4");
                return super.hashCode();
            }

            @Override
            public void onCancelled(CancelledException arg0) {
                TrStatic.logDebug("5");
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                TrStatic.logDebug("3");
                TrStatic.showToastInContext(RegisterActivity.this, "注册失败");

            }

            @Override
            public void onFinished() {
                TrStatic.logDebug("6");
                // onFinished runs after success or error, so the loading indicator is dismissed
                // either way.
                RegisterActivity.this.loading.dismiss();
            }

            @Override
            public void onSuccess(String arg0, int arg1) {
                // A type code of 1 means success and getData holds the UserInfo; any other code
                // shows the server's message and keeps the user on this screen.
                ResultBean result = ResultParser.parseResult(arg0, UserInfo.class);
                if (result.getTypeCode() == 1) {

                    UserInfo user = (UserInfo) result.getData();
                    // Saved under "userinfo"; the nickname request later overwrites the same key
                    // with the updated user.
                    PrefsJsonUtils.putJsonObject(RegisterActivity.this.thisActivity, "userinfo", user);
                    TrStatic.showToastInContext(RegisterActivity.this, "注册成功");
                    RegisterActivity.this.showNicknameDialog();
                } else {
                    TrStatic.showToastInContext(RegisterActivity.this, result.getMsg());
                }


            }
        });

    }

    public void verifySmsCode(String countryCode, final String phoneString, String verificationCode) {
        // Verification goes to userServiceHost, while registration and the agreement pages use
        // apiHost and the nickname update uses apiBaseUrl.
        RequestParams requestParams = TrStatic.buildRequestParams(TrStatic.userServiceHost + "/user/verifySmsCode");

        requestParams.addQueryStringParameter("phone", phoneString);
        requestParams.addQueryStringParameter("code", verificationCode);
        TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                TrStatic.showToastMessage("获得验证码失败");
            }

            @Override
            public void onSuccess(String result, int statusCode) {
                // A status code of 1 ends the callback without parsing, so neither registration
                // nor an error message follows.
                if (statusCode == 1) {
                    return;
                }

                // The response is parsed with parseEncodedList into SuperBean; only its type code
                // and message are read here.
                ResultBean wrapResult = ResultParser.parseEncodedList(result, SuperBean.class);
                if (wrapResult.getTypeCode() == 1) {
                    //验证码正确
                    RegisterActivity.this.registerUser();
                } else {
                    TrStatic.showToastMessage(wrapResult.getMsg());
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void doEvent(EventMessage msg) {
        super.doEvent(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);
        // The event-bus flag is set before Minit(this) runs; events reach doEvent, which only
        // passes them to the base class.
        hasEvenBus = true;
        Minit(this);
        initViews();

        this.agreeCheckBox = (CheckBox) findViewById(R.ViewIds.checkBox);
        this.initAgreementText();

        Toolbar toolbar = (Toolbar) findViewById(R.ViewIds.toolbar);
        // The toolbar title is set in code, after the layout is inflated.
        toolbar.setTitle("注册");

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching btnGetCode once the activity is gone.
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
        }

        super.onDestroy();
        TrStatic.logVerbose("销毁了");
    }


    /**
     * Drives the code button while waiting for an SMS: it shows the seconds left on each tick and
     * makes the button clickable again at the end.
     */
    private class SmsCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnGetCode.setText("重新获取验证码");
            // Only the end of the countdown restores clickability; nothing else re-enables the
            // button.
            btnGetCode.setClickable(true);

        }

        @Override
        public void onTick(long y) {
            // Disabling on every tick keeps the button locked for the whole countdown, so a second
            // code cannot be requested until onFinish.
            btnGetCode.setClickable(false);

            // Integer division drops the fraction: 42500 ms left shows "42s".
            btnGetCode.setText(y / 1000 + "s");
        }
    }

    public void showNicknameDialog() {
        // setCancelable(false) keeps taps outside or back presses from closing it; only the close
        // and confirm views dismiss it.
        this.nicknameDialog = DialogPlus.newDialog(this.thisActivity)
                .setContentHolder(new ViewHolder(R.layout.login_add_nickname))             //设置dialog布局
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {

                        if (view.getId() == R.ViewIds.dialog_close) {
                            dialog.dismiss();
                        } else if (view.getId() == R.ViewIds.dialog_sure) {

                            // The nickname field is looked up through the activity's findViewById,
                            // not through the dialog's holder view.
                            EditText characterEditText = (EditText) RegisterActivity.this.findViewById(R.ViewIds.characterEditText);
                            nickname = characterEditText.getText() + "";
                            // Whitespace-only input counts as empty, but the untrimmed text is
                            // what gets sent.
                            if (nickname.trim().length() == 0) {
                                TrStatic.showToastInContext(RegisterActivity.this, "请输入昵称");
                                return;
                            }
                            RequestParams rparams = TrStatic.buildRequestParams(TrStatic.apiBaseUrl + "/userinfo");
                            rparams.addQueryStringParameter("nickname", nickname);
                            // The indicator is dismissed in onFinished, whichever way the request
                            // ends.
                            loading.show();
                            TrStatic.requestWithCache(rparams, new TrStatic.XCallBack() {
                                @Override
                                public int hashCode() {
                                    TrStatic.logDebug("4");
                                    return super.hashCode();
                                }

                                @Override
                                public void onCancelled(CancelledException arg0) {
                                    TrStatic.logDebug("5");
                                }

                                @Override
                                public void onError(Throwable arg0, boolean arg1) {
                                    TrStatic.logDebug("3");

                                }

                                @Override
                                public void onFinished() {
                                    TrStatic.logDebug("6");
                                    loading.dismiss();
                                }

                                @Override
                                public void onSuccess(String arg0, int arg1) {
                                    // A status code of 1 returns early, so the dialog stays open
                                    // and the screen does not close.
                                    if (arg1 == 1) {
                                        return;
                                    }
                                    ResultBean result = ResultParser.parseResult(arg0, UserInfo.class);
                                    if (result.getTypeCode() == 1) {
                                        UserInfo user = (UserInfo) result.getData();

                                        PrefsJsonUtils.putJsonObject(RegisterActivity.this.thisActivity, "userinfo", user);
                                        TrStatic.showToastInContext(RegisterActivity.this, "起名成功");

                                    } else {
                                        TrStatic.showToastInContext(RegisterActivity.this, result.getMsg());

                                    }
                                    // After any parsed response, success or not, the dialog is
                                    // dismissed and the activity finishes, so a server error
                                    // leaves no chance to retry.
                                    nicknameDialog.dismiss();
                                    finish();
                                }
                            });

                        }
                    }
                }).setCancelable(false)

                .setContentBackgroundResource(R.drawable.login_radius)
                .setGravity(Gravity.CENTER)
                .setExpanded(false)
                .create();
        this.nicknameDialog.show();
    }

    public void requestSmsCode() {
        if (!agreeCheckBox.isChecked()) {
            TrStatic.showToastMessage("请先勾选同意后再进行获取验证码");
            return;
        }
        if (!PhoneUtil.isMobileNumber(telEditText.getText().toString())) {
            TrStatic.showToastInContext(RegisterActivity.this, "请输入正确的手机号");
            return;
        }
        // 60000 ms in 1000 ms steps gives about sixty ticks. A new timer replaces the field each
        // time, which is only possible after the previous one has finished.
        SmsCountDownTimer change = new SmsCountDownTimer(60000, 1000);
        smsCountDownTimer = change;
        change.start();


        // The countdown starts before the request is sent and does not depend on its result.
        sendSmsCode("86", telEditText.getText().toString());
    }
}
