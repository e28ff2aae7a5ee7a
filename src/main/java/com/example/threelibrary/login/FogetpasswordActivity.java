/*
 * Resets a forgotten password by phone. A tap on btn_djs validates the number, starts a 60-second
 * countdown on that button and asks TrStatic to send an SMS code. A tap on submit checks the
 * fields and then calls verifySmsCode. Only when that check returns typeCode 1 does resetPassword
 * send the phone number and the AES-encrypted new password, and a further typeCode 1 opens
 * LoginActivity and finishes this screen a second later. The countdown timer is shared state that
 * requestSmsCode replaces and onDestroy cancels.
 */
package com.example.threelibrary.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.gyf.immersionbar.ImmersionBar;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class FogetpasswordActivity extends MusicBaseActivity implements View.OnClickListener {
    Button sendCodeButton;
    Button submitButton;
    TextView loginView;
    EditText telEdit;
    EditText passwordEdit;
    EditText codeEdit;
    String signKey = "laigehongao";
    /**
     * Holds the current countdown; it is null before the first code request and after onDestroy.
     */
    private SmsCountDownTimer smsCountDownTimer;

    public void goToLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Runs only after verifySmsCode accepts the code; it does not send the code, only tel and the
     * encrypted password, both read again from the fields.
     */
    public void resetPassword() {
        RequestParams requestParams = TrStatic.buildRequestParams(TrStatic.apiHost + "/new_reRegister");
        requestParams.addQueryStringParameter("tel", telEdit.getText().toString());
        requestParams.addQueryStringParameter("password", TrStatic.encryptAes(passwordEdit.getText().toString()));
        TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int source) {
                ResultBean resultBean = ResultParser.parseResult(result, UserInfo.class);
                // typeCode 1 means success; any other reply shows the server's msg in a dialog and
                // leaves the form as it is.
                if (resultBean.getTypeCode() == 1) {
                    TrStatic.showToastMessage("密码修改成功,去登录");
                    Intent intent = new Intent();
                    intent.setClass(FogetpasswordActivity.this, LoginActivity.class);
                    startActivity(intent);
                    // LoginActivity starts at once, while this activity finishes 1000 ms later.
                    x.task().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                } else {
                    TrStatic.showDialogMessage(resultBean.getMsg());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                TrStatic.logDebug("5");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                TrStatic.logDebug("3");
                TrStatic.showToastMessage("密码修改失败,请检查网络");
            }

            @Override
            public int hashCode() {
                TrStatic.logDebug("4");
                return super.hashCode();

            }

            @Override
            public void onFinished() {
                TrStatic.logDebug("6");
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: password length, phone, encrypted
     * password, then code. Only after all of them pass is the code verified, with country code
     * "86".
     */
    public void validateAndSubmit() {
        int length = passwordEdit.getText().toString().length();
        // Allowed lengths are 5 to 17 characters: a 4-character or an 18-character password is
        // rejected, while 17 characters pass.
        if (length <= 4 || length >= 18) {
            TrStatic.showToastMessage("密码长度需要大于4，小于18");
            return;
        }


        // Holds the output of encryptAes, so the emptiness check below tests that output; the
        // length check above already rejects an empty field.
        String decodedPassword = TrStatic.encryptAes(passwordEdit.getText().toString());
        if ("".equals(telEdit.getText().toString().trim())) {
            TrStatic.showToastInContext(this, "请输入手机号");
            return;
        }
        if ("".equals(decodedPassword)) {
            TrStatic.showToastInContext(this, "请输入密码");
            return;
        }

        if ("".equals(codeEdit.getText().toString().trim())) {
            TrStatic.showToastInContext(this, "请输入验证码");
            return;
        }
        verifySmsCode("86", telEdit.getText().toString(), codeEdit.getText().toString());

    }

    public void verifySmsCode(String nationCode, String phone, String code) {
        RequestParams requestParams = TrStatic.buildRequestParams(TrStatic.userServiceHost + "/user/verifySmsCode");
        requestParams.addQueryStringParameter("phone", phone);
        requestParams.addQueryStringParameter("code", code);
        TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int source) {
                // A result with source 1 is ignored, so only a result from another source can
                // trigger the reset.
                if (source == 1) {
                    return;
                }
                // Parsed with parseEncodedList and SuperBean; only typeCode and msg are read.
                ResultBean resultBean = ResultParser.parseEncodedList(result, SuperBean.class);
                if (resultBean.getTypeCode() == 1) {
                    resetPassword();
                } else {
                    TrStatic.showToastMessage(resultBean.getMsg());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                TrStatic.showToastMessage("获得验证码失败");
            }

            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void doEvent(EventMessage message) {
        super.doEvent(message);
    }

    @Override
    public void onClick(View v) {
        // One listener serves three views, dispatched on view id.
        if (v.getId() == R.ViewIds.btn_djs) {
            requestSmsCode();
        } else if (v.getId() == R.ViewIds.login) {
            goToLogin();
        } else if (v.getId() == R.ViewIds.submit) {
            validateAndSubmit();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login_forgetpassword);
        hasEvenBus = true;
        Minit(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching sendCodeButton once the activity is
        // destroyed.
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
            smsCountDownTimer = null;
        }
        super.onDestroy();
    }

    public void requestSmsCode() {
        // The phone format is validated only here; validateAndSubmit checks only that the field is
        // not blank.
        if (!PhoneUtil.isValidPhone(telEdit.getText().toString())) {
            TrStatic.showToastInContext(this, "请输入正确的手机号");
            return;
        }
        // Any previous countdown is cancelled before the new one starts, so two timers never
        // update the button at the same time.
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
        }
        // Counts down 60 000 ms in 1 000 ms ticks.
        smsCountDownTimer = new SmsCountDownTimer(60 * 1000, 1 * 1000);
        smsCountDownTimer.start();
        // Requests the code with the purpose "getSmsCodeForChangePhone" and country code "86".
        TrStatic.sendVerificationCode("86", telEdit.getText().toString(), "getSmsCodeForChangePhone");
    }

    public void initViews() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.main).init();

        sendCodeButton = (Button) findViewById(R.ViewIds.btn_djs);
        telEdit = (EditText) findViewById(R.ViewIds.tel);
        passwordEdit = (EditText) findViewById(R.ViewIds.password);
        codeEdit = (EditText) findViewById(R.ViewIds.code);
        loginView = (TextView) findViewById(R.ViewIds.login);
        submitButton = (Button) findViewById(R.ViewIds.submit);

        submitButton.setTextColor(BaseApplication.primaryColor);

        sendCodeButton.setOnClickListener(this);

        loginView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }


    /**
     * Drives the code button: it is unclickable and shows the seconds left while counting, then
     * becomes clickable again with a retry label at the end.
     */
    private class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeButton.setClickable(false);
            // Integer division drops the fraction, so 59 400 ms remaining shows "59s".
            sendCodeButton.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            sendCodeButton.setText("重新获取验证码");
            sendCodeButton.setClickable(true);
        }
    }

}
