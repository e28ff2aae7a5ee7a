/*
 * Lets a signed-in user edit their profile: nickname, gender, birthday and avatar. onCreate wires
 * up the views and fills them from the "userinfo" object stored in preferences. Tapping the avatar
 * opens a picker, and onActivityResult uploads the picked image through OssUploader, keeping its
 * key in uploadedAvatarKey. Tapping send calls saveUserInfo, which sends the form fields to
 * "/userinfo", adding the avatar key if one was uploaded. On success it stores the returned user
 * under "userinfo", posts a "myinfoChange" event and closes the screen.
 */
package com.example.threelibrary.login;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.DialogParams;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.PrefsJsonUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.gyf.immersionbar.ImmersionBar;
import oss.upload.OssUploader;

import java.util.ArrayList;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class InfoActivity extends MusicBaseActivity implements
                                                    View.OnClickListener
{
    /**
     * Snapshot read from preferences by loadUserInfo; saveUserInfo does not update it, but writes
     * the server's copy straight to preferences.
     */
    private UserInfo userInfo;
    private TextView daySelectView, nicknameView,birthdayView;
    private Spinner genderSpinner;
    private ViewGroup sendView;
    private ImageView avatarView;
    private String avatarUrl, selectedImagePath, externalStoragePath, tempImagePath;
    private OssUploader uploader;
    /**
     * Stays empty until an upload succeeds; saveUserInfo sends "avatar" only when this is
     * non-empty, so an unchanged avatar is left out of the request.
     */
    private String uploadedAvatarKey = "";
    private SuperTextView myCunView;
    /**
     * Builds the title, content and button texts for the album prompt, plus the "s"-prefixed set
     * for the camera prompt, then hands them to TrStatic.pickAvatar; the chosen image comes back
     * through onActivityResult.
     */
    private void showPermissionDialog() {
        DialogParams params = new DialogParams();
        params.put("title", "打开相册提醒");
        params.put("content", "修改头像，需要使用你的相册功能才能选择头像，你可以自主选择打开相册权限");
        params.put("confirmStr", "继续操作");
        params.put("cancelStr", "暂不使用");
        params.put("stitle", "打开相机的提醒");
        params.put("scontent", "使用相机拍照上传头像，需要使用相机权限,你可以自主选择打开相关权限");
        params.put("sconfirmStr", "继续操作");
        params.put("scancelStr", "暂不使用");
        TrStatic.pickAvatar(thisActivity, Boolean.TRUE, params);
    }
    public void saveUserInfo() {
        RequestParams params = TrStatic.buildRequestParams("/userinfo");
        params.addQueryStringParameter("uuid", getCurrentUuid());
        params.addQueryStringParameter("nickname", nicknameView.getText().toString());
        // The spinner position itself is the sex value, matching loadUserInfo, which selects the
        // position returned by getSex.
        params.addQueryStringParameter("sex", genderSpinner.getSelectedItemPosition()+"");
        // Sends whatever the birthday text shows, e.g. "1990-2-2" as written by the date picker,
        // with no zero padding.
        params.addQueryStringParameter("birthday", daySelectView.getText()+"");
        if (!uploadedAvatarKey.isEmpty()) {
            params.addQueryStringParameter("avatar", uploadedAvatarKey);
        }
        // Dismissed in onFinished, which runs after success and error alike.
        loading.show();
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public int hashCode() {
                TrStatic.logDebug("4");
                return super.hashCode();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                TrStatic.logDebug("5");
            }

            @Override
            public void onError(Throwable ridStr, boolean isOnCallback) {
                TrStatic.logDebug("3");
            }

            @Override
            public void onFinished() {
                TrStatic.logDebug("6");
                loading.dismiss();
            }

            @Override
            public void onSuccess(String result, int fromCache) {
                ResultBean<UserInfo> bean = ResultParser.parseResult(result, UserInfo.class);
                // Only type code 1 counts as success; any other code shows the server's message
                // and keeps the screen open.
                if (bean.getTypeCode() == 1) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("myinfoChange"));
                    UserInfo userInfo1 = bean.getData();
                    // Replaces the stored profile with the server's version, so getCurrentUuid and
                    // later screens read the saved values.
                    PrefsJsonUtils.putJsonObject(thisActivity,  "userinfo", userInfo1);
                    TrStatic.showToastInContext(thisActivity, "修改成功");
                    finish();
                } else {
                    TrStatic.showDialogMessage(bean.getMsg());
                }
            }
        });
    }

    /**
     * 获得当前用户的uuid
     *
     * @return 用户的uuid
     */
    public String getCurrentUuid() {
        // Falls back to "-1" when no profile is stored or the stored one has no uuid.
        UserInfo u = PrefsJsonUtils.getJsonObject(thisActivity,  "userinfo", UserInfo.class);
        if (u != null && u.getUuid() != null) {
            return u.getUuid();
        }
        return "-1";
    }
    public void loadUserInfo() {
        userInfo = PrefsJsonUtils.getJsonObject(this,  "userinfo", UserInfo.class);
        // Expects a stored profile with a non-null nickname; an empty nickname clears the field.
        if(userInfo.getNickname().isEmpty()){
            nicknameView.setText("");
        }else {
            nicknameView.setText(userInfo.getNickname());
        }
        genderSpinner.setSelection(userInfo.getSex());
        daySelectView.setText(userInfo.getBirthday());
        TrStatic.loadImageDefault(avatarView, userInfo.getAvatar());
        // Shows the name of the first cached SuperBean on the right of the my_cun row, and only
        // when that cache is non-empty.
        if (TrStatic.getBeanListFromCache() != null && TrStatic.getBeanListFromCache().size() > 0) {
            myCunView.setRightString(((SuperBean) TrStatic.getBeanListFromCache().get(0)).getName());
        }
    }

    public void initViews() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.main)
                .init();
        // Must run before loadUserInfo, which writes into these views.
        daySelectView = (TextView) this.findViewById(R.id.daySelect);
        nicknameView = (TextView) this.findViewById(R.id.nickname);
        birthdayView = (TextView) this.findViewById(R.id.birthday);
        genderSpinner = (Spinner) this.findViewById(R.id.sp);
        sendView = (ViewGroup) this.findViewById(R.id.send);
        avatarView = (ImageView) this.findViewById(R.id.header);
        myCunView = this.findViewById(R.id.my_cun);

        daySelectView.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        sendView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        myCunView.setOnClickListener(this);
    }
    @Override
    public void doEvent(EventMessage bean) {
        // Reloads the form only for code 10005 with the message "myinfoChange"; every event still
        // goes on to the base class.
        if (bean.getCode().intValue() == 10005 && "myinfoChange".equals(bean.getMessage())) {
            loadUserInfo();
        }
        super.doEvent(bean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request 188 with RESULT_OK; other results pass straight to the base class.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // 执行上传
            ArrayList<String> paths = TrStatic.getSelectedImagePaths(data);
            // The early returns here also skip the super call at the end of the method.
            if (paths.size() <= 0) {
                TrStatic.showToast("头像选择错误");
                return;
            }
            // onCreate leaves uploader null when TrStatic.isFeatureDisabled() is true, so the
            // avatar upload is refused here.
            if (uploader == null) {
                TrStatic.showToastMessage("你的手机版本低于android5.0，将不能更新头像");
                return;
            }
            // Only the first picked path is uploaded.
            selectedImagePath = paths.get(0);
            loading.show();
            String uniqueKey = TrStatic.getUniqueKey(TrStatic.userLevel, "h");
            uploader.upload(selectedImagePath, uniqueKey, new OssUploader.UploadCallback() {
                @Override
                public void onResult(String url, OssUploader.UploadResult result, JSONObject jsonObject) {
                    if (result.isSuccess()) {
                        // Keeps the raw key for saveUserInfo and shows the image at the URL
                        // resolved from that key; the new avatar reaches the server only when send
                        // is tapped.
                        uploadedAvatarKey = jsonObject.optString("key");
                        avatarUrl = TrStatic.resolveImageUrl(jsonObject.optString("key"));
                        TrStatic.loadImageDefault(avatarView, avatarUrl);
                        loading.dismiss();
                    } else {
                        Log.i("qiniu", "Upload Success");
                        TrStatic.showToast("头像上传错误");
                        loading.dismiss();
                    }
                }
            }, null);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean openCameraCallBack(String cameraImagePath) {
        // Any camera callback re-opens the permission and picker prompt and reports the callback
        // as handled.
        this.showPermissionDialog();
        return true;
    }



    @Override
    public void onClick(View v) {
        final Intent intent = new Intent();
        if (v.getId() == R.id.daySelect) {
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // month is zero-based, so 1 is added: picking 5 March 2000 gives "2000-3-5".
                    daySelectView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                }
            };
            // The month argument is zero-based, so 01 opens the picker on 2 February 1990.
            DatePickerDialog dialog = new DatePickerDialog(this, 0, listener, 1990, 01, 02);
            dialog.show();

        } else if (v.getId() == R.id.nickname) {

        } else if (v.getId() == R.id.send) {
            saveUserInfo();

        }
        else if(v.getId() == R.id.header){
            showPermissionDialog();
        } else if(v.getId() == R.id.my_cun){
            // Opens the province screen only if checkLoggedIn passes.
            if (!TrStatic.checkLoggedIn(true)) return;
            ActivityNavigator.openProvinceActivity(null);
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_info);
        hasEvenBus = true;
        Minit(this);
        initViews();
        // When the feature is disabled, the user is warned and uploader stays null, which
        // onActivityResult checks before uploading.
        if (TrStatic.isFeatureDisabled()) {
            TrStatic.showToastMessage("你的手机版本低于android5.0，将不能更新头像");
        }
        else {
            externalStoragePath = Environment.getExternalStorageDirectory().getPath();
            tempImagePath = externalStoragePath + "/temp.png";
            uploader = TrStatic.createHelper();
        }
        // Fills the form last, after initViews has found the views.
        loadUserInfo();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
