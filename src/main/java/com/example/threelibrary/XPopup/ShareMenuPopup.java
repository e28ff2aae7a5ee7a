/*
 * Shows a bottom sheet of share targets for one ShareInfo, showing either the social targets or
 * the SMS block depending on BaseApplication.smsShareOnly. Each target calls shareTo, which goes
 * to shareToPlatform. When ShareInfo carries base64 data, the image is loaded to a file through
 * Glide on a background task and shared as an image on the main thread; otherwise a web link card
 * is shared. The forward entry opens PublichForwardArticleActivity with the item's mId and is
 * shown only when ShareInfo allows it. All share results go to one UMShareListener, and each
 * launched share closes the sheet after one second.
 */
package com.example.threelibrary.XPopup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.example.threelibrary.ActivityStack;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.R;
import com.example.threelibrary.circle.PublichForwardArticleActivity;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.ShareInfo;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import com.example.threelibrary.util.ScreenUtil;

import org.xutils.x;

public class ShareMenuPopup extends BottomPopupView {
    /**
     * Set only by the two-argument constructor; initPopupContent and shareToPlatform read it
     * directly, so it must be non-null before the popup is shown.
     */
    private ShareInfo shareInfo;

    /**
     * Shared by every ShareAction; apart from the missing-app messages it only raises debug
     * toasts.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            TrStatic.debugToast("onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            TrStatic.debugToast("成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // A missing app is detected by matching the error text. The platform then picks a
            // WeChat or QQ message, and the debug toast follows in every case.
            if (t.toString().indexOf("没有安装应用") > -1) {
                if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE || platform == SHARE_MEDIA.WEIXIN_FAVORITE) {
                    TrStatic.showToastMessage("检测到你的手机没有安装微信哦");
                }
                if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
                    TrStatic.showToastMessage("检测到你的手机没有安装QQ哦");
                }
            }
            TrStatic.debugToast("失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TrStatic.debugToast("取消了");
        }
    };

    /**
     * Leaves shareInfo null.
     */
    public ShareMenuPopup(Context context) {
        super(context);
    }


    public ShareMenuPopup(Context context, ShareInfo info) {
        super(context);
        this.shareInfo = info;
    }

    @Override
    protected void initPopupContent() { //初始化view
        super.initPopupContent();

        // Exactly one of the two share groups is visible.
        if (BaseApplication.smsShareOnly) {
            findViewById(R.id.share_wrap).setVisibility(View.GONE);
            findViewById(R.id.sms_share_wrap).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.share_wrap).setVisibility(View.VISIBLE);
            findViewById(R.id.sms_share_wrap).setVisibility(View.GONE);
        }

        findViewById(R.id.close_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareMenuPopup.this.dismiss();
            }
        });
        TrStatic.bindReadListeners((LinearLayout)findViewById(R.id.ic_SMS), "通过短信分享", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.SMS);
            }
        });
        TrStatic.bindReadListeners((LinearLayout)findViewById(R.id.ic_Email), "通过邮件分享", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.EMAIL);
            }
        });
        TrStatic.bindReadListeners((LinearLayout)findViewById(R.id.ic_qq), "分享给QQ好友", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.QQ);
            }
        });
        TrStatic.bindReadListeners((LinearLayout)findViewById(R.id.ic_qzone), "分享到QQ空间", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.QZONE);
            }
        });
        TrStatic.bindReadListeners((LinearLayout)findViewById(R.id.ic_weixin), "分享给微信好友", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN);
            }
        });
        TrStatic.bindReadListeners((LinearLayout)findViewById(R.id.ic_weixin_circle), "分享到微信朋友圈", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        // Cast to SuperTextView but kept as a View, since only click binding and visibility are
        // needed.
        View forwardBtn = (SuperTextView)findViewById(R.id.share_to_quanzi);
        TrStatic.bindReadListeners(forwardBtn ,  "分享到我的动态", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The item's mId is the only extra the forward screen gets.
                bundle.putString("mId", getShareInfo(ShareMenuPopup.this).getmId());
                intent.putExtras(bundle);
                // Built with the application context and started from the top activity of
                // ActivityStack.
                intent.setClass(BaseApplication.instance, PublichForwardArticleActivity.class);
                ActivityStack.getInstance().getTopActivity().startActivity(intent);
                dismissDelayed();
            }
        });
        // Visibility comes from the ShareInfo flag and is set after the click binding.
        if(shareInfo.isCanShareQuanzi()){
            forwardBtn.setVisibility(View.VISIBLE);
        }
        else{
            forwardBtn.setVisibility(View.GONE);
        }
    }

    private static ShareInfo getShareInfo(ShareMenuPopup mListView) {
        return mListView.shareInfo;
    }


    @Override
    protected void onDismiss() {
        Log.e("tag", "知乎评论 onDismiss");
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "知乎评论 onShow");

    }

    /**
     * Every call posts its own runnable, which calls dismiss() after 1000 ms.
     */
    public void dismissDelayed(){
        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1000);
    }

    public void shareToPlatform(final SHARE_MEDIA n){
        // Any non-null base64 string selects the image path; null selects the web-link path.
        if(shareInfo.getDataBase64Str() != null){
            // loadFile blocks, so it runs off the main thread; the share continues on the main
            // thread, and a null file stops it with a message.
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    // The base64 string is handed to Glide as the load model and resolved to a
                    // local file.
                    final File file = loadFile(BaseApplication.instance, shareInfo.getDataBase64Str());
                    x.task().post(new Runnable() {
                        @Override
                        public void run() {
                            // A failed load ends here with a toast and leaves the sheet open.
                            if (file == null) {
                                TrStatic.showToastMessage("图片加载失败");
                                return;
                            }
                            // The image and its thumbnail come from the same file, and the image
                            // is compressed by quality.
                            UMImage image = new UMImage(ActivityStack.getInstance().getTopActivity(), file);//本地文件
                            // 压缩
                            image.compressStyle = UMImage.CompressStyle.QUALITY;
                            //设置缩略图
                            UMImage thumb =  new UMImage(ActivityStack.getInstance().getTopActivity(), file);//本地文件
                            image.setThumb(thumb);
                            new ShareAction(ActivityStack.getInstance().getTopActivity())
                                    .withText("长图分享")
                                    .setPlatform(n)
                                    .withMedia(image)
                                    .setCallback(shareListener)
                                    .share();
                            dismissDelayed();
                        }
                    });
                }
            });
        } else {
            // The link card uses the share URL, title and summary; a thumbnail is added only when
            // an image URL is present.
            UMWeb web = new UMWeb(shareInfo.getShareUrl());
            web.setTitle(shareInfo.getTitle());//标题
            if(shareInfo.getImgUrl() != null){
                UMImage thumb =  new UMImage(ActivityStack.getInstance().getTopActivity(), shareInfo.getImgUrl());
                web.setThumb(thumb);  //缩略图
            }
            web.setDescription(shareInfo.getSummary());//描述


            // 立即分享
            new ShareAction(ActivityStack.getInstance().getTopActivity())
                    .setPlatform(n).withMedia(web)
                    .setCallback(shareListener).share();
            dismissDelayed();
        }
    }

    /**
     * Blocks until Glide's future completes. Any exception is printed and turned into null, which
     * shareToPlatform reports with a toast.
     */
    public File loadFile(Context context, Object m) {
        try {
            return Glide.with(context)
                    .asFile()
                    .load(m).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Single entry point for every share button.
     */
    public void shareTo(SHARE_MEDIA n){
        shareToPlatform(n);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share_menu;
    }

    @Override
    protected int getMaxHeight() {
        // The maximum height equals the screen height from ScreenUtil.
        return (int) (ScreenUtil.getScreenHeight(getContext()) * 1f);
    }
}
