/*
 * Shows a bottom sheet with a close button and two entries, one for posting a circle update and
 * one for writing an article. Each entry runs its checks, such as login state, then opens the
 * target screen and closes the sheet one second later through dismissDelayed. The post entry
 * returns early, without closing, when the feature is disabled or a failed post is still stored.
 */
package com.example.threelibrary.XPopup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.example.threelibrary.ActivityStack;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.R;
import com.example.threelibrary.circle.PublichCircleActivity;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.TrStatic;
import com.lxj.xpopup.core.BottomPopupView;

import com.example.threelibrary.util.ScreenUtil;

import org.xutils.x;

public class HomeAddMenuPopup extends BottomPopupView {
    public HomeAddMenuPopup(Context context) {
        super(context);

    }

    @Override
    protected void initPopupContent() { //初始化view
        super.initPopupContent();
        findViewById(R.id.close_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeAddMenuPopup.this.dismiss();
            }
        });


        TrStatic.bindReadListeners((LinearLayout)findViewById(R.id.write),  "发说说",new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                // Both early returns here skip dismissDelayed, so the sheet stays open after the
                // toast.
                if (TrStatic.isFeatureDisabled()) {
                    TrStatic.showToastMessage("你的手机版本低于android5.0，不能使用该功能");
                    return;
                }
                // A non-empty value stored under the failed-circle key blocks a new post until
                // that one is retried or cancelled.
                String stringFun = BaseApplication.storageManager.getStoredValue(TrStatic.getFailedCircleKey());
                if (stringFun != null && !stringFun.equals("")) {
                    TrStatic.showToastInContext(getContext(), "有家园发布失败，请重试或取消");
                    return;
                } else {
                    // When checkLoggedIn(true) returns false, control goes straight to
                    // dismissDelayed.
                    if (TrStatic.checkLoggedIn(true)) {
                        // User level "6" opens the publish screen through ActivityNavigator with
                        // needSelectTag set; any other level starts PublichCircleActivity from the
                        // top activity with request code 3302.
                        if (TrStatic.userLevel.equals("6")) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            // When the user has joined a village, the first cached bean's name is
                            // sent as the title, so the cache must hold at least one bean in that
                            // case.
                            if (TrStatic.checkJoinedVillage(false)) {
                                bundle.putString("fromCunId", TrStatic.getCurrentUserId()+"");
                                bundle.putString("title", ((SuperBean) TrStatic.getBeanListFromCache().get(0)).getName());

                            }
                            bundle.putBoolean("needSelectTag", true);
                            intent.putExtras(bundle);
                            ActivityNavigator.openPublishCircle(intent);
                        }
                        else{
                            Intent intent = new Intent(getContext(), PublichCircleActivity.class);

                            ActivityStack.getInstance().getTopActivity().startActivityForResult(intent, 3302);

                        }
                    }

                }
                dismissDelayed();
            }

        });
        TrStatic.bindReadListeners((LinearLayout)findViewById(R.id.write_article),  "写文章",new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                if (TrStatic.checkLoggedIn(true)) {
                    // The editor route is appended to the H5 index URL and opened in the web
                    // container with the title "0".
                    String url = BaseApplication.h5IndexUrl + "#/pages/editor/editIndex";
                    Bundle b = new Bundle();
                    // 链接
                    b.putString("webUrl", url);
                    // 标题
                    b.putString("title", "0");

                    TrStatic.openUniWebBundle(b);
                }
                // Runs whether or not the user is logged in.
                dismissDelayed();
            }

        });
    }


    @Override
    protected void onDismiss() {
        // Only logs; this override does not call super.
        Log.e("tag", "知乎评论 onDismiss");
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "知乎评论 onShow");

    }

    /**
     * Calls dismiss() after 1000 ms. Every call posts its own runnable.
     */
    public void dismissDelayed(){
        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1000);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_home_bottom_menu;
    }

    @Override
    protected int getMaxHeight() {
        // A factor of 1 makes the maximum height the full screen height, for example 1920 px on a
        // 1920 px screen.
        return  (int) (ScreenUtil.getScreenHeight(getContext()) *1f);
    }
}
