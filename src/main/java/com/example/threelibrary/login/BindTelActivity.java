/*
 * Binds a phone number to the stored user account in two steps, each confirmed by an SMS code. The
 * code button checks the number, starts a 60-second countdown on that button and asks TrStatic to
 * send a code. Submit checks both fields and sends phone and code to /user/verifySmsCode. When
 * that succeeds, bindTel posts the number with the device uuid, saves the returned UserInfo under
 * "userinfo", posts a "myinfoChange" event and closes the screen. The timer field links
 * requestSmsCode with onDestroy, which cancels it.
 */
package com.example.threelibrary.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.PhoneUtil;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback.CancelledException;
import org.xutils.http.RequestParams;

/**
 * 绑定手机号
 */
public class BindTelActivity extends MusicBaseActivity implements View.OnClickListener {
    EditText telInput;
    EditText passwordInput;
    EditText codeInput;
    EditText inviteCodeInput;
    TextView payCodeView;
    /**
     * These views are assigned in initViews, so they stay null until onCreate has set the layout
     * and called it.
     */
    Button submitButton, codeButton;
    private UserInfo userInfo;
    Map extras = new HashMap();
    /**
     * Holds the countdown from the latest code request so onDestroy can cancel it and stop further
     * ticks on the button.
     */
    private CountDownTimer timer;


    /**
     * Looks up views through $ in the layout set by onCreate, and registers this activity as click
     * listener on the paycode view, the code button and the submit button.
     */
    public void initViews() {
        codeButton = (Button) $(R.id.btn_djs);
        telInput = (EditText) $(R.id.tel);
        passwordInput = (EditText) $(R.id.password);
        codeInput = (EditText) $(R.id.code);
        inviteCodeInput = (EditText) $(R.id.yaoqingcode);
        payCodeView = (TextView) $(R.id.paycode);
        submitButton = (Button) $(R.id.registerpost);
        payCodeView.setOnClickListener(this);
        codeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * Finishes this activity after starting LoginActivity, so Back does not return to the binding
     * form.
     */
    public void goToLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * Only checks that phone and code are non-blank after trimming; the untrimmed texts are passed
     * on, and the country code is fixed at "86".
     */
    public void submit() {
        if ("".equals(telInput.getText().toString().trim())) {
            TrStatic.showToastInContext(this, "请输入手机号");
            return;
        }
        if ("".equals(codeInput.getText().toString().trim())) {
            TrStatic.showToastInContext(this, "请输入验证码");
            return;
        }
        verifyCode("86", telInput.getText().toString(), codeInput.getText().toString());
    }


    /**
     * what 1 closes the activity and what 0 shows a wrong-code toast; other values only reach the
     * base handler.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                finish();
            }
            if (msg.what == 0) {
                TrStatic.showToastInContext(BindTelActivity.this, "验证码有误");
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Sends a code for the number currently in the phone field, with country code "86" and purpose
     * "getBindTelCode".
     */
    public void sendSmsCode(String phoneCode, String phone) {
        TrStatic.sendVerificationCode("86", telInput.getText().toString(), "getBindTelCode");
    }

    String payTypeWx = "WxPay";
    String payTypeAli = "AliPay";
    String payTypeDefault = payTypeWx;
    String brandName = "sampleapp";

    /**
     * Sends phone and code as query parameters; the server's typeCode decides whether binding
     * proceeds, and a network error only shows a toast.
     */
    public void verifyCode(String phoneCode, final String tel, String code) {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.userServiceHost + "/user/verifySmsCode");
        params.addQueryStringParameter("phone", tel);
        params.addQueryStringParameter("code", code);
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onSuccess(String result, int type) {
                // Results delivered with type 1 are returned without parsing, so only the other
                // types can trigger binding.
                if (type == 1) {
                    return;
                }
                // SuperBean is parsed only to read typeCode and msg; typeCode 1 means the code
                // matched.
                ResultBean bean = ResultParser.parseEncodedList(result, SuperBean.class);
                if (bean.getTypeCode() == 1) {
                    bindTel(tel);
                } else {
                    TrStatic.showToastMessage(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                TrStatic.showToastMessage("获得验证码失败");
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
    public void doEvent(EventMessage eventMessage) {
        super.doEvent(eventMessage);
    }

    /**
     * Dispatches by view id: the code button requests an SMS and the submit button runs submit.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.paycode) {
        } else if (view.getId() == R.id.login) {
            goToLogin();
        } else if (view.getId() == R.id.btn_djs) {
            requestSmsCode();
        } else if (view.getId() == R.id.registerpost) {
            submit();
        }
    }

    /**
     * The title defaults to the change-number text and becomes the bind text when the stored tel
     * is empty or exactly "****", as in tel "****" giving 绑定手机号.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tel_bind);
        titleBar = "修改绑定的手机号";
        userInfo = PrefsJsonUtils.getJsonObject(context, "userinfo", UserInfo.class);
        if (userInfo != null) {
            if (StringUtils.isEmpty(userInfo.getTel()) || userInfo.getTel().equals("****")) {
                titleBar = "绑定手机号";
            }
        }
        // Runs after titleBar has been chosen, and initViews follows setContentView so the lookups
        // find the views.
        Minit(this);
        initViews();

    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no tick updates codeButton once the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
        TrStatic.logVerbose("销毁了");
    }

    /**
     * 发验证码
     */
    public void requestSmsCode() {
        // A number rejected by PhoneUtil stops here, so no countdown starts and no code is sent.
        if (!PhoneUtil.isMobileNumber(telInput.getText().toString())) {
            TrStatic.showToastInContext(this, "请输入正确的手机号");
            return;
        }
        // 60 000 ms in total with a tick every 1 000 ms, giving about 60 one-second updates on the
        // code button.
        timer = new SmsCountdown(60000, 1000);
        timer.start();
        sendSmsCode("86", telInput.getText().toString());
    }

    //绑定手机号码
    public void bindTel(final String tel) {
        // Posts the new tel together with the device uuid from TrStatic.getUuid.
        RequestParams params = TrStatic.buildRequestParams("/userinfo");
        params.addQueryStringParameter("tel", tel);
        params.addQueryStringParameter("uuid", TrStatic.getUuid());
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int type) {
                // Type 1 results are ignored here as in verifyCode.
                if (type == 1) {
                    return;
                }
                ResultBean resultBean = ResultParser.parseResult(result, UserInfo.class);
                if (resultBean.getTypeCode() == 1) {
                    UserInfo userInfo = (UserInfo) resultBean.getData();
                    // Replaces the stored user record with the server's copy, so later reads of
                    // "userinfo" see the new number.
                    PrefsJsonUtils.putJsonObject(BaseApplication.instance, "userinfo", userInfo);
                    TrStatic.showToast("绑定成功");
                    // Other screens subscribed to EventBus receive "myinfoChange" and can reload
                    // the user info.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("myinfoChange"));
                    finish();
                } else {
                    // A rejection is shown as a dialog holding the server's message, and the
                    // screen stays open.
                    TrStatic.showDialogMessage(resultBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                TrStatic.showToastMessage("绑定失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs after success and after failure, so the loading indicator is dismissed
                // either way.
                loading.dismiss();
            }
        });
    }

    /**
     * Drives the code button: each tick disables it and shows the seconds left, and onFinish
     * re-enables it with the retry text.
     */
    private class SmsCountdown extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SmsCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            codeButton.setText("重新获取验证码");
            codeButton.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            codeButton.setClickable(false);
            // Integer division truncates the remaining time, so 59 400 ms shows as "59s".
            codeButton.setText(millisUntilFinished / 1000 + "s");
        }
    }

}
