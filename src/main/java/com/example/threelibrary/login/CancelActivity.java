/*
 * Deletes the user's account after the phone number is confirmed by SMS code. The code button
 * checks the number, starts a 60-second countdown on the button and asks for a code for account
 * cancellation. Submit checks both fields and sends them to /user/verifySmsCode. When that
 * succeeds, cancelAccount posts tel and uuid to apiHost/cancellation. On success it logs out,
 * posts an event with code 10009 and closes the screen 200 ms later. The timer field is shared by
 * requestSmsCode and onDestroy.
 */
package com.example.threelibrary.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.PhoneUtil;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;

import org.xutils.common.Callback.CancelledException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 注销页面
 */
public class CancelActivity extends MusicBaseActivity implements View.OnClickListener {
    EditText telInput;
    EditText passwordInput;
    EditText codeInput;
    EditText inviteCodeInput;
    TextView payCodeView;
    /**
     * These views are assigned in initViews and stay null until onCreate calls it after setting
     * the layout.
     */
    Button submitButton, codeButton;
    private UserInfo userInfo;
    /**
     * Holds the countdown from the latest code request so onDestroy can cancel it.
     */
    private CountDownTimer timer;


    /**
     * Finds views through $ in the layout set by onCreate and makes this activity their click
     * listener.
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
     * Finishes after starting LoginActivity so Back does not return here.
     */
    public void goToLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * Blank phone or code stops with a toast; otherwise both texts go untrimmed to verifyCode with
     * country code "86".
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

    String payTypeWx = "WxPay";

    /**
     * The code is checked first; only a typeCode of 1 from /user/verifySmsCode leads to
     * cancelAccount for the same tel.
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
                // Results of type 1 return unparsed, so only other types can start the
                // cancellation.
                if (type == 1) {
                    return;
                }
                ResultBean bean = ResultParser.parseEncodedList(result, SuperBean.class);
                if (bean.getTypeCode() == 1) {
                    cancelAccount(tel);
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
     * Fixes the order setContentView, then flags and title, then Minit and initViews, so the view
     * lookups run against this layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancle_llation);
        // Set before Minit(this) runs.
        hasEvenBus = true;
        titleBar = "注销账号";
        Minit(this);
        initViews();
        userInfo = PrefsJsonUtils.getJsonObject(context, "userinfo", UserInfo.class);

    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so ticks stop touching codeButton after the screen
        // closes.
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
        // An invalid number returns here, so no timer starts and no code is requested.
        if (!PhoneUtil.isMobileNumber(telInput.getText().toString())) {
            TrStatic.showToastInContext(this, "请输入正确的手机号");
            return;
        }
        // 60 000 ms with 1 000 ms ticks, as in the binding screen.
        timer = new CancelCountdown(60000, 1000);
        timer.start();
        // Requests a code with country code "86" and the purpose "getSmsCodeForCancelAccount".
        TrStatic.sendVerificationCode("86", telInput.getText().toString(), "getSmsCodeForCancelAccount");
    }

    // 确认注销账号
    public void cancelAccount(final String tel) {
        // Uses apiHost, unlike the check in verifyCode, which uses userServiceHost.
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/cancellation");
        params.addQueryStringParameter("tel", tel);
        params.addQueryStringParameter("uuid", TrStatic.getUuid());
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public int hashCode() {
                TrStatic.logDebug("4");
                return super.hashCode();
            }

            @Override
            public void onSuccess(String result, int Mode) {
                ResultBean resultBean = ResultParser.parseResult(result, UserInfo.class);
                if (resultBean.getTypeCode() == 1) {
                    // The local session is cleared before the 10009 event is posted to EventBus
                    // subscribers.
                    TrStatic.logout();
                    TrStatic.showToastMessage("注销成功");
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage().setCode(10009));
                    // finish is posted through x.task() to run 200 ms later instead of at once.
                    x.task().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CancelActivity.this.finish();
                        }
                    }, 200);

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                TrStatic.logDebug("3");
                TrStatic.showToastMessage("注销失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                TrStatic.logDebug("6");
                // Runs after success or error, so the loading indicator is always dismissed.
                loading.dismiss();
            }
        });
    }


    /**
     * Each tick disables the code button and shows the seconds left; onFinish re-enables it with
     * the retry text.
     */
    private class CancelCountdown extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CancelCountdown(long millisInFuture, long countDownInterval) {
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
            // Integer division drops the fraction, so 42 800 ms shows as "42s".
            codeButton.setText(millisUntilFinished / 1000 + "s");
        }
    }


}
