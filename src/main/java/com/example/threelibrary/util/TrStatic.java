/*
 * Static helpers shared across the app: init stores the hosts, app id, user level and storage
 * roots in static fields, and most other methods read them, so init must run first.
 * buildRequestParams adds user, device and channel fields to API requests. requestWithCache and
 * postWithCache send those requests through xUtils; they may deliver a stored body (code 1) and
 * then the network body (code 2), decrypt bodies with decryptResponse and react to server type
 * codes. UI helpers post toasts to the xUtils task thread and show XPopup dialogs on the top
 * activity of ActivityStack. Other helpers load images with Glide, open media pickers, queue
 * downloads and report statistics.
 */
package com.example.threelibrary.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.UniWebViewActivity;
import com.example.threelibrary.ActivityStack;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.XPopup.CustomImageViewerPopup;
import com.example.threelibrary.XPopup.ShareMenuPopup;
import com.example.threelibrary.XPopup.ZhihuCommentPopup;
import com.example.threelibrary.database.down.DownFile;
import com.example.threelibrary.database.history.History;
import com.example.threelibrary.login.ChooseLoginActivity;
import com.example.threelibrary.login.InfoActivity;
import com.example.threelibrary.model.AliOssBean;
import com.example.threelibrary.model.AppConfig;
import com.example.threelibrary.model.BuildConfigBean;
import com.example.threelibrary.model.CollectBean;
import com.example.threelibrary.model.CommonBean;
import com.example.threelibrary.model.Dialog;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.model.QiniuBean;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.model.TongjiBean;
import com.example.threelibrary.model.UmengMsg;
import com.example.threelibrary.model.UpdateBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.model.XimaMp3;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jgl.baselibrary.model.RemenBean;
import com.jgl.baselibrary.model.ShareInfo;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.custom.PopupNotificationPermission;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.vn.info.Vp9uDopenSsl;
import com.xiqu.delete2019818.DopenSsl;

import app.square4.CommentWebHolder;
import component.ComponentHolder;
import ui.dialog.BottomSelectorDialog;
import es.dmoral.toasty.Toasty;
import app.permission.CameraPermissionHandler;
import app.permission.PermissionRequester;
import app.recycler.CommonViewHolder;
import requestcache.RequestCacheEntry;
import storage.StorageEntry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.XPopup;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;

/**
 * Holds no instance state. Every field and method is static, so values written by init are seen
 * app-wide. Apart from getUploadManager, the fields are plain statics with no locking.
 */
public class TrStatic {
    /**
     * Set by init. appId must be a decimal number: getAppIdInt parses it, and init puts it in
     * front of squareImgPath and squareVideoPath. apiBaseUrl is the prefix buildRequestParams may
     * put before relative urls, and decryptAes inspects it.
     */
    public static String appFlavor;
    public static String appId;
    public static String apiBaseUrl;

    /**
     * Set by init from hostUrl. apiHost is the base of most endpoint urls here: download, share,
     * stats and update. userServiceHost is hostUrl with every "api" removed and "1024" replaced by
     * "9001", so a host written as apihost:1024 becomes host:9001. sendVerificationCode builds its
     * user url on it.
     */
    public static String apiHost;
    public static String userServiceHost;

    /**
     * Storage roots start empty, and init fills them from StorageUtil.getRootPath plus "/cache".
     * The derived folders below are computed at class load from cacheRoot's initial value, and
     * init recomputes them from the real root, so read them only after init.
     */
    public static String appMarket = "";
    public static String cacheRoot = "";
    public static String cacheDir = "";
    public static String videoCacheDir = "";
    public static String epubDir = cacheRoot + "/epub";
    public static String downEpubDir = cacheRoot + "/downepub";
    public static String downVideoDir = cacheRoot + "/downvideo/";
    public static String gameDir = cacheRoot + "/game/";
    public static String downVideoAdDir = cacheRoot + "/downvideoAd/";
    public static String rootDir = cacheRoot + "";
    public static String startupDeleteDir = cacheRoot + "/qidongshanchu/";
    public static String downMp3Dir = cacheRoot + "/downmp3/";
    public static String bookDir = cacheRoot + "/book/";
    public static String gameCacheDir = cacheRoot + "/game/";
    /**
     * Remote upload prefixes. Each time init runs it puts appId and "/" in front of the image and
     * video ones: with appId 7, one init gives 7/square/img/ and a second would give
     * 7/7/square/img/. otherImgPath gets no prefix.
     */
    public static String squareImgPath = "square/img/";
    public static String otherImgPath = "other/img/";
    public static String squareVideoPath = "square/video/";
    /**
     * Set by init. categoryPackage, musicServiceClass and locationServiceClass are appPackageName
     * plus fixed suffixes, which gives fully qualified names to use with class lookups.
     */
    public static String appPackageName = "";
    /**
     * Set by init to apiBaseUrl with "/appapi" removed. fetchAliOssToken builds its url on it.
     */
    public static String apiRootUrl = "";
    public static String categoryPackage = "";
    public static String musicServiceClass = "";
    public static String locationServiceClass = "";
    public static String defaultValue = "";
    public static String defaultImageUrl =
            "http://qiniu-web.imagehost.example/@/upload/topic/images/20180520/1526800565016308745.png";
    public static String defaultText = "";
    public static String defaultLabel = "";

    /**
     * The Application object passed to init, used as the Context for preferences, resources,
     * toasts and Glide. It stays null until init runs, so helpers that read it fail before then.
     */
    public static BaseApplication application;

    /**
     * Values handed to init and kept here. userLevel is a decimal string compared as text through
     * equalsInt, isUserLevel and prefixWithLevel, so "30" matches level 30 but "030" does not.
     */
    public static String appSecretOne;
    public static String appSecretTwo;
    public static String appTag = "";
    public static String userLevel = "";

    /**
     * Channel of the running app, taken from getChannelFrom with the Application.
     */
    public static String getChannel() {
        return getChannelFrom(application);
    }

    /**
     * A channel that StringUtil.isEmpty judges empty is returned as "", so callers can compare and
     * append it without a null check.
     */
    public static String getChannelFrom(Context context){
        String channel = ua.g_2.b(application);
        if (StringUtil.isEmpty(channel)) {
            return "";
        }
        return channel;
    }

    public static String getAdChannelKey() {
        return (!userLevel.equals("1") && !userLevel.equals("3") && !userLevel.equals("7")
                || !"".equals(getChannel())) && !"vivo".equals(getChannel()) ? ""
                : "vivo".equals(getChannel()) ? "" : "";
    }

    /**
     * Asks PackageManager for the label of the app's ApplicationInfo; the "" + turns the
     * CharSequence into a String. Any failure is printed and leaves "", which buildRequestParams
     * then sends as is.
     */
    public static String getAppLabel() {
        String applicationName = "";
        try {
            PackageManager packageManager = application.getPackageManager();
            applicationName = "" + packageManager.getApplicationInfo(application.getPackageName(),
                    PackageManager.GET_META_DATA).loadLabel(packageManager);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return applicationName;
    }

    /**
     * Width in pixels of the default display, from the deprecated Display.getWidth.
     * reportDeviceStats sends it together with getScreenHeight.
     */
    public static int getScreenWidth(){
        WindowManager windowManager = (WindowManager) application.getSystemService(
                application.WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        return screenWidth;
    }
    /**
     * Height in pixels of the default display, from the deprecated Display.getHeight.
     */
    public static int getScreenHeight(){
        WindowManager windowManager = (WindowManager) application.getSystemService(
                application.WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getHeight();
        return screenWidth;
    }

    /**
     * Returns versionCode as a decimal string, or "" when the package lookup throws
     * NameNotFoundException. buildRequestParams sends it as the version parameter. initAppConfig
     * parses it with Integer.parseInt, which throws NumberFormatException on an empty string.
     */
    public static String getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        String version = "";
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


    /**
     * Same lookup as getVersionCode, but returns versionName. That is null when the manifest sets
     * none, and "" when the lookup fails.
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        String version = "";
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Resolution order: user level 51 gets "" whatever is stored. Otherwise it returns the uuid of
     * the UserInfo saved under "userinfo", or "-1" when nothing is saved or its uuid is null. Each
     * call reads and parses preferences again. Example: a logged-out user at level 30 gets "-1",
     * so getFailedCircleKey yields failed_circle_bean_-1.
     */
    public static String getUuid() {
        if (isUserLevel(51)) {
            return "";
        }
        UserInfo userInfo = PrefsJsonUtils.getJsonObject(application, "userinfo", UserInfo.class);
        if (userInfo != null && userInfo.getUuid() != null) {
            return userInfo.getUuid();
        } else {
            return "-1";
        }
    }

    /**
     * The stored profile, or null when none is saved; isTestAccount and getLeaderName check for
     * null.
     */
    public static UserInfo getUserInfo() {
        return PrefsJsonUtils.getJsonObject(application, "userinfo", UserInfo.class);
    }

    /**
     * Stores the list as Gson JSON under CacheKeys.urlList in the storage database; getXimaMp3List
     * reads the same key back as XimaMp3 items.
     */
    public static void saveUrlList(List urlList) {
        TrStatic.putJsonCache(CacheKeys.urlList, urlList);

    }

    /**
     * Acts on a banner item according to its content type. The types are compared in separate ifs,
     * but one type string matches at most one group. A null content type throws at the first
     * comparison, outside the try. When isFinish is set, the top activity is finished first,
     * before anything else is launched.
     */
    public static void dispatchBannerAction(final CommonViewHolder holder,
                                            final LunBoItemBean model, Bundle bundle) {
        if (model.isFinish()) {
            ActivityStack.getInstance().currentActivity().finish();
        }
        // Video items carry a RemenBean as JSON in resultJson. It is parsed without the flag and
        // handed to the user session player.
        if (model.getContentType().equals("video")) {
            ResultBean bean = ResultParser.parseWithFlag(model.getResultJson(),
                    RemenBean.class, false);
            BaseApplication.instance.userSession.playVideo((RemenBean) bean.getData());
        }
        // The four launch types share one path. bundleExtra is the JSON of a UmengMsg, whose
        // bundle map is copied into the Bundle below, and the type decides how the screen opens.
        // Any exception in parsing, class lookup or launching is caught, shown as a toast and
        // logged.
        if (model.getContentType().equals("other")
                || model.getContentType().equals("ForFrameActivity")
                || model.getContentType().equals("UniWebView") || model.getContentType().equals("MUniWebView")) {
            Intent intent = null;
            String json = model.getBundleExtra();
            try {
                ResultBean bean = ResultParser.parseWithFlag(json, UmengMsg.class, false);
                // For "other", the target activity is named in the message and loaded with
                // Class.forName. An unknown name throws ClassNotFoundException into the catch.
                if (model.getContentType().equals("other")) {
                    intent = new Intent(application,
                            Class.forName(((UmengMsg) bean.getData()).getActivity()));

                }
                // This intent is started from the Application rather than an activity, so Android
                // requires FLAG_ACTIVITY_NEW_TASK. The flag is set again just before launch.
                if (model.getContentType().equals("ForFrameActivity")) {
                    intent = UserRouter.withTarget(new Intent(), UserRouter.FRAME_TARGET);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (model.getContentType().equals("UniWebView")) {
                    intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (model.getContentType().equals("MUniWebView")) {
                    intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Value types come from key suffixes. A key containing _int is stored as an int
                // under the key without the suffix, _boolean as a boolean, and anything else as
                // the value's string. Example: {"count_int":"5","vip_boolean":true,"title":"A"}
                // gives count=5, vip=true and title="A". A _boolean value must already be a JSON
                // boolean; the string "true" fails the cast and lands in the catch.
                for (Map.Entry entry : (Set<Map.Entry>) ((UmengMsg) bean.getData()).getBundle()
                        .entrySet()) {

                    if (String.valueOf(entry.getKey()).indexOf("_int") > -1) {

                        bundle.putInt(String.valueOf(entry.getKey()).replace("_int", ""),
                                Integer.parseInt(
                                        entry.getValue().toString()));
                    } else if (String.valueOf(entry.getKey()).indexOf("_boolean") > -1) {
                        bundle.putBoolean(String.valueOf(entry.getKey()).replace("_boolean", ""),
                                (Boolean) entry.getValue());
                    } else {
                        bundle.putString(String.valueOf(entry.getKey()),
                                entry.getValue().toString());
                    }
                }
                // UniWebView goes through startUniWebActivity, which adds the bundle and starts
                // from the top activity. MUniWebView hands only the bundle to UserRouter. The
                // other types put the bundle on their intent and start it from the Application.
                if (model.getContentType().equals("UniWebView")) {
                    startUniWebActivity(intent, bundle);
                } else if (model.getContentType().equals("MUniWebView")) {
                    UserRouter.openMUniWebView(bundle);
                } else {
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.instance.startActivity(intent);
                }
            } catch (Exception e) {
                showToast("");
                com.orhanobut.logger.Logger.e("error->看 log.d" + e.toString());
                e.printStackTrace();
                com.orhanobut.logger.Logger.d(e);
            }

        }
        // External links open in a browser app through openInBrowser, which checks first that one
        // exists.
        if (model.getContentType().equals("toOutWeb")) {
            String outurl = model.getUrl();
            openInBrowser(outurl);
        }
    }

    /**
     * Per-user preference key: with a logged-in uuid abc it is failed_circle_bean_abc.
     */
    public static String getFailedCircleKey() {
        return "failed_circle_bean_" + getUuid();
    }


    /**
     * Resolves a colour resource with the deprecated Resources.getColor, which ignores the theme.
     */
    public static int getColorById(int id) {
        return BaseApplication.instance.getResources().getColor(id);
    }

    /**
     * Resolves the colour with ContextCompat, then passes the int through ColorUtils.getColorInt.
     */
    public static int getColorCompat(int id) {
        int color = ContextCompat.getColor(BaseApplication.instance, id);
        return ColorUtils.getColorInt(color);
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap. A drawable with no
     * intrinsic size, such as a plain ColorDrawable that reports -1, makes Bitmap.createBitmap
     * throw IllegalArgumentException.
     */
    public static Bitmap drawableToBitmap(int ids) {
        Drawable drawable = ContextCompat.getDrawable(application, ids);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Reads the asset mbuildconfig.json fully in 4 KB chunks, decodes it with the platform default
     * charset and parses it with Gson. On any failure it closes both streams and returns null.
     * Each call rereads the asset, so callers that test several flags, like getAdProviders, parse
     * it once per flag.
     */
    public static BuildConfigBean loadBuildConfig() {

        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            is = BaseApplication.instance.getAssets().open(
                    "mbuildconfig.json");
            baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024 * 4];
            int len;
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            String json = new String(baos.toByteArray());
            BuildConfigBean buildConfig = new Gson().fromJson(json,
                    BuildConfigBean.class);
            return buildConfig;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Sizes the buffer from available() and fills it with one read call, without checking how many
     * bytes were read. Returns null when the asset cannot be opened; if the read throws after
     * allocation, the array is returned as far as it was filled.
     */
    public static byte[] readAssetBytes(Context context, String fileName) {
        InputStream stream = null;
        byte[] buffer = null;
        try {
            stream = context.getResources().getAssets().open(fileName);
            buffer = new byte[stream.available()];
            stream.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer;
    }

    /**
     * resolveActivity checks that some app can handle the VIEW intent; without that check,
     * startActivity would throw ActivityNotFoundException when no browser exists. The launch uses
     * getCurrentActivity, which casts the top activity to MusicBaseActivity, so the top activity
     * must be one.
     */
    public static void openInBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        if (intent.resolveActivity(BaseApplication.instance.getPackageManager()) != null) {
            getCurrentActivity().startActivity(intent);
        } else {
            showToastMessage("没有可打开的浏览器，请联系管理员");
        }
    }

    /**
     * Builds a comment web holder for the activity with fullHeight on and enabledFlag off. It
     * loads url only when one is given and attaches the wrapping layout before calling
     * initCommentView, so every setting is in place before the view is created. The caller keeps
     * the returned holder.
     */
    public static CommentWebHolder createLayoutPopup(Activity activity, String url,
                                                     LinearLayout linearLayout) {
        CommentWebHolder action = new CommentWebHolder(activity, null);
        action.fullHeight = Boolean.TRUE;
        action.enabledFlag = false;
        if (url != null) {
            action.setInitialUrl(url);
        }
        action.setWrapLayout(linearLayout);
        action.initCommentView();
        return action;
    }

    /** Turns on pull-to-refresh and load-more, for screens that page their list. */
    public static void configureRefreshLayout(SmartRefreshLayout layout) {
        layout.setEnableRefresh(true);
        layout.setEnableLoadMore(true);
    }

    /**
     * Turns off both pull gestures but keeps over-scroll drag, so the content can still be dragged
     * past its edges without starting refresh or load-more.
     */
    public static void setupRefreshLayout(SmartRefreshLayout layout) {
        layout.setEnableLoadMore(false);
        layout.setEnableRefresh(false);
        layout.setEnableOverScrollDrag(true);
    }

    /**
     * Opens the multi-image gallery with a camera entry, preselects imageList (a null list becomes
     * empty) and caps the selection at i. Mode 2 is the picker's multiple-selection mode. Picked
     * items are copied into the app sandbox and compressed with Luban. The result reaches the
     * activity's onActivityResult under request code 3, and the DialogParams feed the permission
     * prompt and the denied handler.
     */
    public static void pickAndCompressImage(final Activity activity, int i,
                                            List imageList, DialogParams dialogParams) {
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        DialogParams finalDialogParams = dialogParams;
        com.luck.picture.lib.basic.PictureSelector.create(activity).openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setSelectionMode(2)
                .setMaxSelectNum(i)
                .setSelectedData(imageList)
                .isDisplayCamera(true)
                .setPermissionsInterceptListener(new CameraPermissionHandler(finalDialogParams))
                .setPermissionDeniedListener(new PermissionRequester(finalDialogParams))
                .setSandboxFileEngine(new com.luck.picture.lib.engine.UriToFileTransformEngine() {
                    // Copies each picked uri into the app sandbox and reports the sandbox path
                    // keyed by the original name. Nothing is reported when the library passes no
                    // listener.
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String fileName, String mimeType, com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
                        if (onKeyValueResultCallbackListener != null) {
                            onKeyValueResultCallbackListener.onCallback(fileName, com.luck.picture.lib.utils.SandboxTransformUtils.copyPathToSandbox(context, fileName, mimeType));
                        }
                    }
                })
                .setImageEngine(GlideImageLoader.getInstance())
                .setCompressEngine(new com.luck.picture.lib.engine.CompressFileEngine() {

                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> list,
                                                final com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
                        top.zibin.luban.Luban.with(context)
                                .load(list)
                                .ignoreBy(100)
                                .setRenameListener(new top.zibin.luban.OnRenameListener() {
                                    @Override
                                    public String rename(String s) {
                                        // Example: a.png becomes a new picker-generated name plus
                                        // .png; a name without a dot gets .jpg.
                                        int indexOf = s.lastIndexOf(".");
                                        String postfix = indexOf != -1 ? s.substring(indexOf) : ".jpg";
                                        return com.luck.picture.lib.utils.DateUtils.getCreateFileName("") + postfix;
                                    }
                                })
                                .filter(new top.zibin.luban.CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        // Local image paths are compressed; of the other paths,
                                        // only GIFs are left out. Example: a local photo returns
                                        // true, a remote GIF returns false and a remote JPEG
                                        // returns true.
                                        if (com.luck.picture.lib.config.PictureMimeType.isUrlHasImage(path) && !com.luck.picture.lib.config.PictureMimeType.isHasHttp(path)) {
                                            return true;
                                        }
                                        return !com.luck.picture.lib.config.PictureMimeType.isUrlHasGif(path);
                                    }
                                })
                                .setCompressListener(new top.zibin.luban.OnNewCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        // The absolute path of the compressed file is reported
                                        // against its source.
                                        if (onKeyValueResultCallbackListener != null) {
                                            onKeyValueResultCallbackListener.onCallback(source,
                                                    compressFile.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        // On failure, null is reported for that source in place of
                                        // a path.
                                        if (onKeyValueResultCallbackListener != null) {
                                            onKeyValueResultCallbackListener.onCallback(source,
                                                    null);
                                        }
                                    }
                                }).launch();
                    }
                })
                .forResult(3);
    }

    /**
     * Parses appId as a decimal int; a non-numeric or unset appId throws NumberFormatException.
     */
    public static int getAppIdInt() {
        return Integer.parseInt(appId);
    }

    /**
     * True when the build config held by BaseApplication enables at least one of the three listed
     * ad SDK flags. It reads the loaded config, not the asset.
     */
    public static boolean hasAdSdk() {
        return BaseApplication.buildConfig.hasBaiqingteng
                || BaseApplication.buildConfig.hasChuanshanjia || BaseApplication.buildConfig.hasGuangdiantong;
    }

    /**
     * Adds one entry per enabled provider flag and joins the entries with commas; returns null
     * when no flag is set. Each flag check reloads and reparses the asset through loadBuildConfig,
     * and a null result from it throws NullPointerException.
     */
    public static String getAdProviders() {
        List<String> list = new ArrayList<>();
        if (loadBuildConfig().hasVivo) {
            list.add("");
        }
        if (loadBuildConfig().hasBaiqingteng) {
            list.add("");
        }
        if (loadBuildConfig().hasChuanshanjia) {
            list.add("");
        }
        if (loadBuildConfig().hasGuangdiantong) {
            list.add("");
        }
        if (loadBuildConfig().hasHuawei) {
            list.add("");
        }
        if (list.size() > 0) {
            String kuohao = String.join(",", list);
            return kuohao;
        } else {
            return null;
        }
    }

    public static ComponentHolder createComponentHolder() {
        return new ComponentHolder();
    }

    /**
     * The branch follows the device's 12/24-hour setting, but both branches give the same window,
     * 08:00 to 18:59. In 12-hour form Calendar.HOUR runs 0 to 11: morning hours 8 to 11 match, and
     * afternoon hours 0 to 6 cover 12:00 to 18:59. Example: at 14:30 the 24-hour branch sees 14
     * and the 12-hour branch sees PM 2, so both return true; at 19:05 both return false.
     */
    public static boolean isDaytime() {
        if (!is24HourFormat()) { //12小时制
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR);
            int am = calendar.get(Calendar.AM_PM);
            if (am == Calendar.AM) {//上午
                if (hour >= 8 && hour <= 12) {
                    return true;
                }

            } else {//下午
                if (hour >= 0 && hour < 7) {
                    return true;
                }
            }

        } else {//24小时制
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // 判断当前是否属于白天
            if (hour >= 8 && hour < 19) {
                return true;
            }
        }
        return false;
    }

    /**
     * Complement of isDaytime, so 19:00 to 07:59.
     */
    public static boolean isNight() {
        return !isDaytime();
    }

    /**
     * The share menu currently shown, kept so that showShareMenu can dismiss it before opening
     * another. Only showShareMenu writes it.
     */
    private static BasePopupView currentPopup;

    /**
     * Opens a viewer over commentImgList on the top activity, starting at pos and anchored to
     * imageView when one is given. The list must not be empty, because the preview-only flag is
     * taken from its first photo. The delete and position-update hooks do nothing.
     */
    public static void showPhotoViewer(List<Photo> commentImgList, int pos, ImageView imageView,
                                       RecyclerView recyclerView) {
        CustomImageViewerPopup phototViewerPopup = new CustomImageViewerPopup(
                ActivityStack.getInstance().currentActivity());
        phototViewerPopup.loadPhotos(commentImgList);

        if (imageView != null) {
            phototViewerPopup.X(imageView, pos);
        }

        phototViewerPopup.setJustPreview(commentImgList.get(0).isJustPreview());
        phototViewerPopup.Z(new ImageViewerLoader());

        phototViewerPopup.S(false);
        phototViewerPopup.T(false);

        phototViewerPopup.setOnUpdateBackViewListener(
                new CustomImageViewerPopup.UpdateBackViewListener() {
                    public void updatePosition(ImageViewerPopupView imageViewerPopupView,
                                               int position) {

                    }

                    @Override
                    public void delPhoto(Photo photo, int position) {

                    }
                });

        phototViewerPopup.Y(new OnSrcViewUpdateListener() {
            @Override
            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                // When the viewer pages, the row view at that adapter position is looked up in the
                // RecyclerView and its R.id.image is passed on; a row that is not laid out gives
                // null. Without a RecyclerView nothing is looked up.
                if (commentImgList.size() == 0) {
                    popupView.c0(null);
                } else {
                    if (recyclerView != null) {
                        if (recyclerView.getChildCount() > 0) {
                            View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
                            popupView.c0(itemView == null ? null
                                    : (ImageView) itemView.findViewById(R.id.image));
                            phototViewerPopup.updateCount(popupView, position);
                        }
                    }
                }
            }
        });
        new XPopup.Builder(ActivityStack.getInstance().currentActivity()).asCustom(
                phototViewerPopup).show();
    }

    /**
     * Shows the share menu without a shadow on the top activity, after dismissing the previous
     * one. A null shareInfo only produces a toast; the popup is still created with it.
     */
    public static void showShareMenu(ShareInfo shareInfo) {
        if (shareInfo == null) {
            showToastMessage("shareInof 为空");
        }
        if (currentPopup != null) {
            currentPopup.dismiss();
        }

        currentPopup = new XPopup.Builder(ActivityStack.getInstance().currentActivity()).hasShadowBg(
                Boolean.FALSE).q(true).t(true)
                .asCustom(new ShareMenuPopup(ActivityStack.getInstance().currentActivity(), shareInfo))
                .show();

    }

    /**
     * Takes the first non-empty of: the compressed path (only when the item was compressed), the
     * real path, the path, then the original path. Example: an uncompressed pick with real path
     * /sdcard/a.jpg returns that. If all four are empty, the result is empty.
     */
    public static String getPath(LocalMedia localMedia) {
        String path = "";
        if (localMedia.isCompressed()) {//压缩结果，是否压缩过
            path = localMedia.getCompressPath();
        }
        if (StringUtil.isEmpty(path)) {
            path = localMedia.getRealPath();
        }
        if (StringUtil.isEmpty(path)) {
            path = localMedia.getPath();
        }
        if (StringUtil.isEmpty(path)) {
            path = localMedia.getOriginalPath();
        }
        return path;
    }

    /**
     * Collects getPath for every selected item, in order. An empty path is still added after a
     * toast, so the list size equals the number of selected items and the indices stay aligned.
     */
    public static ArrayList getSelectedImagePaths(Intent intent) {
        ArrayList list = new ArrayList<>();
        Iterator iterator = com.luck.picture.lib.basic.PictureSelector.obtainSelectorList(intent).iterator();
        while (iterator.hasNext()) {
            String path = getPath((LocalMedia) iterator.next());
            if (StringUtil.isEmpty(path)) {
                showToast("获取图片地址有问题");
            }
            list.add(path);
        }
        return list;
    }

    /**
     * SHA-1 of the first signing certificate, written as uppercase two-digit hex bytes joined by
     * colons. Example: digest bytes 0x0A and 0xFF give 0A:FF. Each byte is followed by a colon,
     * and the substring cuts off the last one. Returns null when the package or the algorithm is
     * missing.
     */
    public static String getSha1Fingerprint(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature signature = packageInfo.signatures[0];
            byte[] digest = signature.toByteArray();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            byte[] digest1 = messageDigest.digest(digest);
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < digest1.length; i++) {
                String string = Integer.toHexString(digest1[i] & 0xFF).toUpperCase(Locale.US);
                if (string.length() == 1) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(string);
                stringBuffer.append(":");
            }
            final String temp = stringBuffer.toString();
            return temp.substring(0, temp.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Asks /downFile for a current download description and queues it. Only the network answer
     * (code 2) is used, so a cached reply does nothing. The text 9999 in the returned url is
     * replaced with BaseApplication.pendingCode: with pendingCode 5123, 5123 takes its place.
     */
    public static void fetchDownloadUrl(final DownFile downFile_get, final MusicBaseActivity dActivity) {
        String url = apiHost + "/downFile";
        RequestParams params = buildRequestParams(url);
        params.addQueryStringParameter("", downFile_get.getMid());
        params.addQueryStringParameter("detailType", downFile_get.getDetailType());
        params.addQueryStringParameter("", "" + downFile_get.getFun());
        requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int code) {
                if (code == 2) {
                    DownFile downFile = ResultParser.parse(result,
                            DownFile.class).getData();
                    downFile.setUrl(downFile.getUrl().replace("9999", "" + BaseApplication.instance.pendingCode));
                    try {
                        // formatFileSize is called only to check that the size parses as a long;
                        // the text it returns is discarded. A size that does not parse is reported
                        // and cleared to null before the task is queued.
                        if (!StringUtil.isEmpty(downFile.getFileSize())) {
                            formatFileSize(Long.parseLong(downFile.getFileSize()));
                        }
                    } catch (Exception e) {
                        reportError("",
                                "downFile.getFileSize_getDownInfo()"
                                        + downFile.getFileSize() + "" + downFile.getMid()
                                        + "" + downFile_get
                                        .getFun(), e);
                        downFile.setFileSize(null);
                    }

                    startDownloadTask(downFile, dActivity);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("获得下载地址出错，请联系管理员");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * Turns a download description into a row in downFileDb and starts the service. The folder
     * comes from fun: 4 uses downMp3Dir, 5 uses gameDir with .apk (or .apks when the url contains
     * .apks), and 1 or any other value keeps downVideoDir. The file path is folder + mid + suffix,
     * with #_ before the suffix when fileType is 4. Example: fun 5, mid g1 and a url ending .apk
     * give gameDir + g1.apk.
     */
    public static void startDownloadTask(DownFile downFile, MusicBaseActivity dActivity) {
        String baseDir = downVideoDir;
        String endNameStr = "";
        if (downFile.getFun() == 4) {
            baseDir = downMp3Dir;
            endNameStr = "";
        }
        if (downFile.getFun() == 1) {
            baseDir = downVideoDir;
            endNameStr = "";
        }
        if (downFile.getFun() == 5) {

            baseDir = gameDir;
            endNameStr = ".apk";
            if (downFile.url.indexOf(".apks") > -1) {
                endNameStr = ".apks";
            }
        }
        // Creates the folder when it is missing; if mkdirs fails, a toast is shown and the method
        // goes on.
        File file = new File(baseDir);
        if (!file.exists()) {
            if (file.isFile()) {
                showToastMessage("文件与文件夹名称冲突，创建文件夹失败");
                return;
            } else {
                if (!file.mkdirs()) {
                    showToastMessage("创建文件夹失败");
                }
            }
        }

        String path = baseDir + downFile.getMid()
                + endNameStr;
        if (downFile.getFileType() == 4) {
            path = baseDir + downFile.getMid() + "#_"
                    + endNameStr;

        }
        // Checked after the path is built; a null mid stops here, before any database work.
        if (downFile.getMid() == null) {
            showToast("");
            return;
        }
        List<DownFile> downInfoList =
                new ArrayList<>();
        try {
            downInfoList = BaseApplication.downFileDb.select(
                    "select * from downfile where mId =? and cateGory = ?",
                    downFile.getMid(), downFile.getFun());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A row with the same mid and category (fun) means the task already exists, so nothing is
        // added. A failing query leaves the list empty, and the task is then added.
        if (downInfoList != null && downInfoList.size() != 0) {
            showToast("下载任务已经存在");
            return;
        }

        // Copies the needed fields into a new record and adds the activity's apiResult and the
        // current uuid. The category is fun as a string, matching the duplicate query above.
        DownFile down_info = new DownFile();
        down_info.setUrl(downFile.getUrl());
        //下载的地址
        down_info.setPath(path);
        down_info.setVideoAdUrl(
                downFile.getVideoAdUrl());//视频广告url
        down_info.setTitle(downFile.getTitle());
        down_info.setFromWhere(downFile.getFromWhere());
        down_info.setMid(downFile.getMid());
        down_info.setFileType(downFile.getFileType());
        down_info.setDetailType(downFile.getDetailType());
        down_info.setFun(downFile.getFun());
        down_info.setParentMId(downFile.getParentMId());
        down_info.setCoverImg(downFile.getCoverImg());
        down_info.setCateGory("" + downFile.getFun());
        down_info.setFileSize(downFile.getFileSize());
        down_info.setApiResult(dActivity.apiResult);
        down_info.setLogoListStr(downFile.getLogoListStr());
        down_info.setUuid(getUuid());
        down_info.setM3u8Content(downFile.getM3u8Content());
        down_info.setM3u8Http(downFile.getM3u8Http());
        down_info.setM3u8Tihuan(downFile.getM3u8Tihuan());
        down_info.setM3u8Type(downFile.getM3u8Type());

        // The row is inserted before startDownService is called. If the insert throws, the service
        // is not started and a toast is shown.
        try {
            BaseApplication.downFileDb.insertEntity(
                    down_info);

            dActivity.startDownService(down_info);
            showToast("添加为下载任务");
        } catch (Exception e) {
            showToast("");
            e.printStackTrace();
        }

    }


    /**
     * GETs /shareInfo for the item and stores the parsed ShareInfo on the activity, where later
     * shares can read it; with doshare the menu opens right after. onCache returns false, so the
     * network answer is used. Errors show a toast only when a share was requested.
     */
    public static void fetchShareInfo(final boolean doshare, ShareInfo sb, MusicBaseActivity musicBaseActivity) {
        String url = apiHost + "/shareInfo";
        JSONObject jsonObject = new JSONObject();
        RequestParams params = buildRequestParams(url);
        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());
        params.addQueryStringParameter("", sb.getmId());
        params.addQueryStringParameter("", "" + sb.getFun());
        params.addQueryStringParameter("detailType", "" + sb.getDetailType());
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                ResultBean dataSuperBean = ResultParser.parse(result,
                        ShareInfo.class);
                musicBaseActivity.shareInfo = (ShareInfo) dataSuperBean.getData();
                if (doshare) {
                    showShareMenu(musicBaseActivity.shareInfo);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (doshare) {
                    showToast("网络错误，暂时不能分享");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public int hashCode() {
                return super.hashCode();
            }
        });

    }

    /**
     * Adds the current time in milliseconds as a query value, then calls requestWithCache. The
     * cache key is a hash of params.toString(), so every call gets a new key and never finds an
     * earlier stored response.
     */
    public static void requestWithTimestamp(RequestParams params, XCallBack callBack) {
        params.addQueryStringParameter("", "" + System.currentTimeMillis());
        requestWithCache(params, callBack);
    }

    /**
     * GET with a database-backed response cache keyed by a hash of the full request string. A
     * caller may receive onSuccess twice: code 1 with the stored body, then code 2 with the
     * network body, unless the stored one is still fresh. Stored bodies are kept as received and
     * decrypted each time they are read.
     */
    public static void requestWithCache(final RequestParams params, final XCallBack callBack) {
        // Log lines only: the request string is logged twice, with the listed hosts rewritten to a
        // local form.
        Log.d("url-->origin", params.toString().replace("http://" + BaseApplication.buildConfig.getIp(), "localhost"));
        Log.d("url-->", params.toString()
                .replace("http://api.booksite.example", "__//localhost:1024")
                .replace("http://localhost:1024", "__//localhost:1024")
                .replace("http://" + BaseApplication.buildConfig.getIp() + ":1024", "__//localhost:1024"));
        final String key = UrlHashUtil.hash(params.toString());

        x.http().get(params,
                new Callback.CacheCallback<String>() {
                    @Override
                    public boolean onCache(String result) {
                        // Looks up the stored body for this key and hands it to the caller at once
                        // as code 1. It then decrypts the body and treats it as fresh when sTime +
                        // expireTime, both in milliseconds, is at least now. Returning true tells
                        // xUtils to trust the cache and skip the network. Example: sTime 1000000,
                        // expireTime 60000 and now 1050000 give true, so only code 1 arrives; at
                        // 1070000 it returns false and code 2 follows. Any exception counts as not
                        // fresh.
                        try {
                            List ygCacheList =
                                    BaseApplication.playerManager.findByKey(key);
                            if (ygCacheList.size() > 0) {
                                RequestCacheEntry ygCache = (RequestCacheEntry) ygCacheList.get(0);
                                String cacheBack = ygCache.getValue();
                                if (callBack != null) {
                                    callBack.onSuccess(cacheBack, 1);
                                }
                                String value = decryptResponse(params, cacheBack);
                                ResultBean dataSuperBean =
                                        new Gson().fromJson(value,
                                                ResultBean.class);
                                if (dataSuperBean.getsTime() + dataSuperBean.getExpireTime()
                                        >= System.currentTimeMillis()) {
                                    return true;
                                }
                            }
                        } catch (Exception e) {
                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Bodies containing the book-detail page route are dropped without a
                        // callback; the caller gets no code 2 for them.
                        if(result.indexOf("#/pages/book/bookDetail")>-1){
                            return;
                        }
                        // The body is decrypted, or passed through unchanged when decryption
                        // fails, and parsed as a ResultBean; its typeCode decides the side effects
                        // before caching.
                        String value = decryptResponse(params, result);
                        Gson gson = new Gson();
                        try {
                            ResultBean dataSuperBean =
                                    gson.fromJson(value,
                                            ResultBean.class);
                            // Type code 1001 with a message shows the message as a toast and
                            // carries on.
                            if(dataSuperBean.getTypeCode()==1001 && !StringUtil.isEmpty(dataSuperBean.getMsg())){
                                Toasty.b(application, dataSuperBean.getMsg(), 1, true).show();
                            }
                            // Type code 1004 shows its message and returns before caching and
                            // before the caller is called back.
                            if(dataSuperBean.getTypeCode()==1004){
                                if (!StringUtil.isEmpty(dataSuperBean.getMsg())) {
                                    Toasty.b(application, dataSuperBean.getMsg(), 1, true).show();
                                }
                                return;
                            }
                            // Type code 1002 carries a Dialog as JSON in msg, which is shown
                            // through showDialogData.
                            if(dataSuperBean.getTypeCode()==1002){
                                showDialogData(gson.fromJson(dataSuperBean.getMsg(),
                                        Dialog.class));
                            }
                            // Type code 1003 opens the login screen when the user is not logged
                            // in, then shows the message.
                            if(dataSuperBean.getTypeCode()==1003){
                                checkLoggedIn(true);
                                if (!StringUtil.isEmpty(dataSuperBean.getMsg())) {
                                    Toasty.b(application, dataSuperBean.getMsg(), 1, true).show();
                                }
                            }

                            // needCache decides whether the raw, still encrypted body replaces the
                            // stored entry or the entry is deleted, so a later response can switch
                            // caching off.
                            if (dataSuperBean.isNeedCache()) {
                                RequestCacheEntry cache = new RequestCacheEntry();
                                cache.setKey(key);
                                cache.setValue(result);
                                cache.setTime(System.currentTimeMillis());
                                BaseApplication.playerManager.save(cache);
                            } else {
                                BaseApplication.playerManager.delete(key);
                            }
                        } catch (Exception e) {
                            // A body that cannot be parsed is reported together with the request
                            // and the install id, but the caller is still called back below with
                            // code 2.
                            reportError("" + params.toString(),
                                    "instalId" + DeviceIdUtils.getDeviceId(
                                            application),
                                    e);
                        }
                        if (callBack != null) {
                            callBack.onSuccess(result, 2);
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Errors are forwarded to the caller first. The toast is debounced: any
                        // pending toast runnable is removed before a new one is posted 1 s later,
                        // so a burst of failing requests shows one message. Which runnable is
                        // posted depends on whether a network connection exists.
                        if (callBack != null) {
                            callBack.onError(ex, isOnCallback);
                            ex.printStackTrace();
                        }
                        com.orhanobut.logger.Logger.d("", params.toString());
                        com.orhanobut.logger.Logger.e(ex, "");
                        if(BaseApplication.isDebugServer){
                            showToast("");

                        }

                        if (NetworkChecker.isConnected()) {
                            x.task().removeCallbacks(BaseApplication.serverErrorToast);
                            x.task().postDelayed(BaseApplication.serverErrorToast, 1000);
                        } else {
                            x.task().removeCallbacks(BaseApplication.networkErrorToast);
                            x.task().postDelayed(BaseApplication.networkErrorToast, 1000);
                        }
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                        if (callBack != null) {
                            callBack.onCancelled(cex);
                        }
                    }

                    @Override
                    public void onFinished() {
                        if (callBack != null) {
                            callBack.onFinished();
                        }
                    }

                    @Override
                    public int hashCode() {
                        return super.hashCode();
                    }
                });
    }

    /**
     * POST counterpart of requestWithCache; it uses storageManager in place of playerManager and
     * returns the Cancelable. Unlike the GET path, every successful body is stored whatever
     * needCache says. A body that Gson cannot parse after decryption throws out of onSuccess
     * before it is stored or passed on.
     */
    public static Callback.Cancelable postWithCache(final RequestParams params,
                                                    final XCallBack callBack) {
        params.setAsJsonContent(true);
        final String key = UrlHashUtil.hash(params.toString());
        Callback.Cancelable cancelable = x.http().post(params,
                new Callback.CacheCallback<String>() {
                    @Override
                    public boolean onCache(String result) {
                        // Same freshness rule as the GET path: the stored body goes out as code 1,
                        // and true is returned only while sTime + expireTime is not before now.
                        try {
                            List ygCacheList =
                                    BaseApplication.storageManager.findByKey(key);
                            if (ygCacheList.size() > 0) {
                                StorageEntry ygCache = (StorageEntry) ygCacheList.get(0);
                                String cacheBack = ygCache.getValue();
                                if (callBack != null) {
                                    callBack.onSuccess(cacheBack, 1);
                                }
                                String value = decryptResponse(params, cacheBack);
                                ResultBean dataSuperBean =
                                        new Gson().fromJson(value,
                                                ResultBean.class);
                                if (dataSuperBean.getsTime() + dataSuperBean.getExpireTime()
                                        >= System.currentTimeMillis()) {
                                    return true;
                                }
                            }
                        } catch (Exception e) {
                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(String result) {
                        String value = decryptResponse(params, result);
                        ResultBean dataSuperBean =
                                new Gson().fromJson(value, ResultBean.class);
                        StorageEntry cache = new StorageEntry();
                        cache.setKey(key);
                        cache.setValue(result);
                        cache.setTime(System.currentTimeMillis());
                        BaseApplication.storageManager.save(cache);
                        if (callBack != null) {
                            callBack.onSuccess(result, 2);
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        if (callBack != null) {
                            callBack.onError(ex, isOnCallback);
                        }
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                        if (callBack != null) {
                            callBack.onCancelled(cex);
                        }
                    }

                    @Override
                    public void onFinished() {
                        if (callBack != null) {
                            callBack.onFinished();
                        }
                    }

                    @Override
                    public int hashCode() {
                        return super.hashCode();
                    }
                });
        return cancelable;
    }

    public static void bindTextViewRead(final TextView textView) {
        // Uses the text present at bind time; later changes to the text are not picked up.
        bindReadListeners(textView, textView.getText().toString(), null);
    }

    public static void bindReadListeners(View itemView, final String summary,
                                         OnReadClick onReadClick) {
        // Wires read-aloud handling to a view, reading the mode from the cache once, at bind time.
        // In mode 3002 the view becomes focusable with a selected background, and gaining focus
        // posts event 10015 with the summary. In mode 3001 a click posts that event. The click
        // listener also calls onReadClick when one is given. A later mode change affects a view
        // only after it is bound again.
        String readType = getCachedString("CacheKey_Read_Type");
        final String readTypeFinal = readType;
        if (!StringUtil.isEmpty(readType) && readType.equals("3002")) {
            itemView.setClickable(true);
            itemView.setFocusable(true);
            itemView.setFocusableInTouchMode(true);
            itemView.setBackgroundResource(R.drawable.read_selected_bg);

        }
        // Installed in every mode; it fires only for views that can take focus.
        itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SuperBean commonBean = new CommonBean();
                    commonBean.setSummary(summary);
                    postEvent(10015, commonBean);

                }
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(readTypeFinal) && readTypeFinal.equals("3001")) {
                    SuperBean commonBean = new CommonBean();
                    commonBean.setSummary(summary);
                    postEvent(10015, commonBean);
                }
                if (onReadClick != null) {
                    onReadClick.onClick(v);
                }
            }
        });
        // A long press opens a two-item menu anchored to the view. Returning true consumes the
        // press, so the click listener does not also run. A matching choice posts the same read
        // event 200 ms later on the xUtils task thread.
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().currentActivity()).watchView(itemView).atView(
                        itemView);
                List list = new ArrayList<>();
                list.add("");
                list.add("");
                builder.asAttachList(list, new int[]{R.drawable.read_play, R.drawable.read_copy},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        if (text.equals("")) {
                                            x.task().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    SuperBean commonBean = new CommonBean();
                                                    commonBean.setSummary(summary);
                                                    postEvent(10015, commonBean);
                                                }
                                            }, 200);
                                        }
                                    }
                                }).show();
                return true;
            }
        });
    }

    public static CharSequence htmlToLinkedText(String text, int colorId, OnCommonListener listener) {
        // Parses the HTML, then for each URLSpan adds a ClickableSpan and a colour span over the
        // same range with the same flags; the original URLSpans stay in place. Example: <a
        // href="x">open</a> gives the text open, coloured and clickable over 0..4.
        CharSequence sequence = Html.fromHtml(text);
        SpannableStringBuilder builder = new SpannableStringBuilder(sequence);
        URLSpan[] spans = builder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : spans) {
            makeLinkClickable(builder, span, colorId, listener);
        }
        return builder;
    }

    public static void makeLinkClickable(SpannableStringBuilder builder, URLSpan urlSpan, int colorId,
                                         OnCommonListener onCommonListener) {
        // A click reports the span's url to the listener as the message of a CommonResult2.
        // Without a listener, the url is shown as a toast and printed.
        int spanStart = builder.getSpanStart(urlSpan);
        int spanEnd = builder.getSpanEnd(urlSpan);
        int spanFlags = builder.getSpanFlags(urlSpan);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = urlSpan.getURL();
                if (onCommonListener != null) {
                    CommonResult2 commonResult2 = new CommonResult2();
                    commonResult2.setMessage(url);
                    onCommonListener.callback(commonResult2);
                } else {
                    showToastMessage(url);
                    System.out.println(url);
                }
            }
        }, spanStart, spanEnd, spanFlags);
        builder.setSpan(new ForegroundColorSpan(BaseApplication.instance.getResources().getColor(colorId)),
                spanStart, spanEnd, spanFlags);
    }

    public static CharSequence htmlToLinkedTextBlue(String text, final OnCommonListener listener) {
        return htmlToLinkedText(text, R.color.blue, listener);
    }

    public static boolean openUniWebBundle(Bundle bundle) {
        // Starts the UniWebView screen from the top activity with the bundle on a new intent;
        // always returns true.
        Intent intent = new Intent();
        return startUniWebActivity(intent, bundle);
    }

    public static boolean jsonEquals(Object v1, Object v2) {
        // Equality by fastjson text: both values are serialised and the strings compared. Two
        // nulls are therefore equal, and objects of different classes with the same fields can be
        // equal too.
        String result1 = JSON.toJSONString(v1);
        String result2 = JSON.toJSONString(v2);
        return result1.equals(result2);
    }


    public static List convertSuperBeanList(List list) {
        // Converts a list of any objects or maps into SuperBean items by writing it with fastjson
        // and reading it back with Gson as a list of SuperBean. Fields are matched by JSON name,
        // and unknown ones are dropped.
        String json = JSON.toJSONString(list);
        return (List) new Gson().fromJson(json,
                new ListTypeImpl(SuperBean.class));
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    public static String mapToJson(Map map) {
        return new Gson().toJson(map);
    }

    public static Object convertObject(Object object, Class clazz) {
        // Same round trip for one object: fastjson writes it and Gson reads it back as clazz.
        return new Gson().fromJson(JSON.toJSONString(object), clazz);
    }


    public static void debugToast(String msg) {
        // Shown only when BaseApplication.isDebugServer is set. This uses a plain Toast, while
        // showDebugMessage below uses the styled Toasty message.
        if (BaseApplication.isDebugServer) {
            showToastInContext(application, msg);
        }

    }

    public static void showDebugMessage(String msg) {
        if (BaseApplication.isDebugServer) {
            showToastMessage(msg);
        }
    }

    public static void logVerbose(String msg) {
        Log.v("mama", msg);
    }

    public static void logDebug(String msg) {
        Log.d("mama", msg);
    }

    public static void showToast(String msg) {
        // Short plain toast on the Application context.
        showToastInContext(application, msg);
    }

    public static void showToastInContext(final Context context, final String msg) {
        try {
            // Posts the toast to the xUtils task controller, which runs it on the main thread, so
            // this can be called from other threads. When the controller is not available, or
            // posting throws, the message is dropped silently.
            if (x.task() == null) return;
            x.task().post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });


        } catch (Exception e) {
        }
    }

    public static void showToastMessage(final String msg) {
        // Same posting rules as showToastInContext, but shows a styled Toasty message on the
        // Application context.
        try {
            if (x.task() != null) {
                x.task().post(new Runnable() {
                    @Override
                    public void run() {
                        Toasty.b(application, msg, 1, true).show();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    public static void showPointCountError(String msg) {
        // Shows the message and logs a new SecurityException, so the log carries a stack trace of
        // the calling path.
        showToastMessage(msg);
        com.orhanobut.logger.Logger.e(new SecurityException("====pointCount 请输入大于零的值======="), "");
    }

    public static TextView setTextSafe(View view, String msg) {
        // Null or empty text is replaced by an empty string. The view must be a TextView, or the
        // cast throws ClassCastException.
        if (StringUtil.isEmpty(msg)) {
            msg = "";
        }
        ((TextView) view).setText(msg);
        return (TextView) view;
    }

    public static TextView setTextColorById(TextView textView, int id) {
        textView.setTextColor(BaseApplication.instance.getResources().getColor(id));
        return textView;
    }

    public static ImageView setImageTint(View view, int colorId) {
        // Tints the image with the colour resource; the view must be an ImageView, and
        // setImageTintList needs API 21.
        ImageView imageView = (ImageView) view;
        imageView.setImageTintList(ColorStateList.valueOf(BaseApplication.instance.getResources().getColor(colorId)));
        return imageView;
    }

    public static void loadImageDefault(ImageView view, String url) {
        loadImageWithPlaceholder(view, url, R.drawable.backgroud_color);
    }

    public static void loadImageWithPlaceholder(ImageView view, String url, int placeholder) {
        try {
            // Resolves the key to a full url, tags the view with it and chooses the disk cache
            // strategy. Urls whose characters 1 to 7 read storage, as in
            // /storage/emulated/0/a.jpg, use NONE, so local files are not copied into Glide's disk
            // cache. All other urls, including those shorter than 9 characters, use RESOURCE. Any
            // exception is reported with the url.
            url = resolveImageUrl(url);
            view.setTag(R.id.imageloader_uri, url);
            com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = !StringUtil.isEmpty(url) && url.length() >= 9
                    ? url.substring(1, 8).equals("storage") ? com.bumptech.glide.load.engine.DiskCacheStrategy.NONE : com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE
                    : com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;
            com.bumptech.glide.request.BaseRequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
            requestOptions.diskCacheStrategy(diskCacheStrategy);
            requestOptions.placeholder(placeholder);
            Glide.with(application).load(url).apply(requestOptions).into(view);
        } catch (Exception e) {
            reportError("" + url, "Static", e);
        }
    }

    public static void loadLocalImage(ImageView view, int resId) {
        Glide.with(application).load(resId).into(view);
    }

    public static void loadWebUrl(WebView webView, String url) {
        // Loads url with the common query parameters that buildRequestParams adds. The extra
        // headers from buildCommonParamsMap are sent only for non-file urls, and only when a
        // friendsMessage value is stored. On the debug server the final url is also recorded
        // through recordUniApp.
        if (url == null) {
            return;
        }
        String url2 = buildRequestParams(url).toString();

        Map headers = null;
        if (url2.indexOf("file://") > -1) {
            headers = null;
        } else if (StringUtil.isEmpty(BaseApplication.storageManager.getString("friendsMessage"))) {
            headers = null;
        } else {
            headers = buildCommonParamsMap();
        }
        if (BaseApplication.isDebugServer) {
            recordUniApp(url2);
        }

        if (headers != null) {
            webView.loadUrl(url2, headers);
        } else {
            webView.loadUrl(url2);

        }

    }

    public static String resolveUrl(String picPath) {
        return resolveImageUrl(picPath);
    }

    public static void sendVerificationCode(String type, String tel, final String mode) {
        // Sends tel and the current time in milliseconds, joined by |, as one AES-encrypted query
        // value to userServiceHost/user/<mode>. Example: tel 123 at time 456 encrypts the text
        // 123|456. Type code 1 shows a success toast and any other code shows the server message.
        // requestWithCache may deliver both a cached and a network answer, so a toast can appear
        // for each.
        String time = "" + System.currentTimeMillis();
        String postTime = encryptAes(tel + "|" + time);
        RequestParams params = buildRequestParams(
                userServiceHost + "/user/" + mode);
        params.addQueryStringParameter("", postTime.toString());
        requestWithCache(params, new XCallBack() {
            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onSuccess(String result, int code) {
                ResultBean resultBean = ResultParser.parseSimple(result,
                        SuperBean.class);
                if (resultBean.getTypeCode() == 1) {
                    showToastMessage("短信发送成功");
                } else {
                    showToastMessage(resultBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToastMessage("获得验证码失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public static void putJsonCache(String key, Object obj) {
        // Gson-serialises obj and stores it as a cache string, stamped with the current time.
        saveCacheString(key, new Gson().toJson(obj));
    }

    public static void removeCache(String key) {
        BaseApplication.storageManager.delete(key);
    }

    public static void saveCacheString(String key, String value) {
        // Writes the key, the value and the save time into storageManager; whether an existing key
        // is replaced depends on storageManager.save.
        StorageEntry cache = new StorageEntry();
        cache.setKey(key);
        cache.setValue(value);
        cache.setTime(System.currentTimeMillis());
        BaseApplication.storageManager.save(cache);
    }

    public static String getCachedString(String key) {
        // The first stored value for key, or null when there is none.
        List ygCacheList =
                BaseApplication.storageManager.findByKey(key);
        if (ygCacheList.size() > 0) {
            StorageEntry ygCache = (StorageEntry) ygCacheList.get(0);
            return ygCache.getValue();
        }
        return null;
    }


    public static List getXimaMp3List() {
        return getCachedList(CacheKeys.urlList, XimaMp3.class);
    }

    public static int getPlayPosition() {
        // Reads the saved play position. A missing or non-numeric value makes parseInt throw; the
        // error is reported and the result is 0. Example: when nothing has been saved yet, an
        // error is reported and 0 is returned.
        int position = 0;
        try {
            position = Integer.parseInt(getCachedString(
                    CacheKeys.playPosition));
        } catch (Exception e) {
            reportError("获得播放位置报错" + CacheKeys.playPosition,
                    "instalId" + DeviceIdUtils.getDeviceId(application), e);
            position = 0;
        }
        return position;
    }

    public static void saveIntCache(int position) {
        // Stores the position as decimal text under the key that getPlayPosition reads.
        saveCacheString(CacheKeys.playPosition, position + "");
    }

    public static List getBeanListFromCache() {
        // Reads a ResultBean saved in preferences and converts each element of its data list to
        // SuperBean through convertObject. Returns an empty list when nothing is saved or the data
        // list is null.
        ResultBean dataSuperBean = PrefsJsonUtils.getJsonObject(
                BaseApplication.instance, "",
                ResultBean.class);
        List<SuperBean> dataSuperBeanList = new ArrayList<>();
        if (dataSuperBean == null) {
            return dataSuperBeanList;
        }
        if (dataSuperBean.getDataList() == null) {
            return dataSuperBeanList;
        }
        for (int i = 0; i < dataSuperBean.getDataList().size(); i++) {
            dataSuperBeanList.add(
                    (SuperBean) convertObject(dataSuperBean.getDataList().get(i),
                            SuperBean.class));
        }
        return dataSuperBeanList;

    }

    public static String getVillageId() {
        // Id of the joined village: the mId of the first SuperBean in the stored list. Returns
        // "-1" when nothing is stored, the list is empty or that mId is null. The whole list is
        // converted on each call, and buildRequestParams calls this up to twice per request.
        ResultBean dataSuperBean = PrefsJsonUtils.getJsonObject(
                BaseApplication.instance, "", ResultBean.class);
        List list = new ArrayList<>();
        if (dataSuperBean == null || dataSuperBean.getDataList() == null) {
            return "-1";
        }
        for (int i = 0; i < dataSuperBean.getDataList().size(); i++) {
            list.add((SuperBean) convertObject(dataSuperBean.getDataList().get(i), SuperBean.class));
        }
        if (list.size() > 0) {
            if (((SuperBean) list.get(0)).getmId() == null) {
                return "-1";
            }
            return ((SuperBean) list.get(0)).getmId();
        }
        return "-1";
    }

    public static boolean checkJoinedVillage(boolean showDialog) {
        // Returns at once: false when no village is joined, true otherwise. With showDialog, a
        // confirm popup is shown as well; confirming posts event 10014 after 200 ms, while
        // cancelling only schedules an empty task.
        if (getVillageId().equals("-1")) {
            if (showDialog) {
                new XPopup.Builder(ActivityStack.getInstance().currentActivity())
                        .asConfirm("你还没有加入任何村庄",
                                "是否加入村庄？加入村庄后才能发布内容。",
                                "", "", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        x.task().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                postEventCode(10014);
                                            }
                                        }, 200L);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        x.task().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                            }
                                        }, 200L);
                                    }
                                }, false).show();
            }
            return false;
        }
        return true;
    }

    public static List getCachedList(String key, Class obj) {
        // Reads a JSON array cached under key and returns items of class obj. Gson first reads the
        // array as plain objects, then each one is written with fastjson and read back as obj. A
        // missing key gives an empty list; a parse failure is reported with the key and also gives
        // an empty list.
        String json = getCachedString(key);
        if (json == null) {
            List<Object> cacheList1 = new ArrayList<>();

            return cacheList1;
        }
        try {
            Gson gson = new Gson();

            List<Object> cacheList =
                    (List<Object>) gson.fromJson(json,
                            new TypeToken<List<Object>>() {
                            }.getType());
            List cacheList1 = new ArrayList<>();
            for (int i = 0; i < cacheList.size(); i++) {
                cacheList1.add(gson.fromJson(JSON.toJSONString(cacheList.get(i)), obj));
            }
            return cacheList1;
        } catch (Exception e) {
            reportError("getCacheDataList解析错误", "key" + key, e);
            return new ArrayList<>();
        }

    }

    public static AliOssBean fetchAliOssToken() {
        // Synchronous: executeSync blocks the calling thread until OkHttp answers, so call this
        // off the main thread. Returns the parsed token bean, or null on any network or parse
        // failure.
        String url = apiRootUrl + "/common/ali_oss_token?file_name=1.jpg&abc=0406";

        RequestParams params = buildRequestParams(url);
        params.setMaxRetryCount(1); // 重试次数
        params.setConnectTimeout(5000); // 连接超时时间
        params.setReadTimeout(5000); // 读取超时时间
        String response = null;

        try {
            response = executeSync(params);
            Log.d("", response);
            ResultBean resultBean = ResultParser.parseWithFlag(response,
                    AliOssBean.class, false);
            return (AliOssBean) resultBean.getData();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;

        }
    }

    public static String fetchQiniuToken() {
        // Blocks in the same way as fetchAliOssToken. The response is parsed as a QiniuBean and
        // its token is decrypted through decryptAes. Returns null on failure or when the response
        // parses to nothing.
        RequestParams params = buildRequestParams(apiHost + "");
        params.setMaxRetryCount(1); // 重试次数
        params.setConnectTimeout(5000); // 连接超时时间
        params.setReadTimeout(5000); // 读取超时时间
        QiniuBean qiniuBean;

        try {
            String response = executeSync(params);
            Log.d("", response);
            qiniuBean = new Gson().fromJson(response,
                    QiniuBean.class);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;

        }
        if (qiniuBean == null) return null;

        return decryptAes(qiniuBean.getToken());
    }

    public static String cacheImageFile(String url) {
        // Downloads url once into downVideoAdDir and returns the local path. The file name is the
        // url hash plus the url's extension, so the same url always maps to the same file, and an
        // existing file is returned without a request. The download is synchronous, and
        // auto-rename is off so the file lands at exactly that path. A failure shows a toast and
        // returns null.
        String path = downVideoAdDir + UrlHashUtil.hash(url)
                + (StringUtil.isNotEmpty(TrStatic.getFileExtension(url)) ? ("."
                + TrStatic.getFileExtension(url)) : "");
        File source = new File(path);
        if (source.exists()) {
            return path;
        }
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(path);
        params.setAutoRename(false);
        try {
            File file = x.http().getSync(params, File.class);
        } catch (Throwable throwable) {
            showToast("检查一下是否放在后台获取图片");
            return null;
        }
        return path;
    }

    public static String getFileExtension(String url) {
        try {
            // Takes the last path segment and returns the text after its first dot. Example:
            // cover.jpg gives jpg and a.tar.gz gives tar. A name without a dot throws inside, and
            // the method returns an empty string.
            Matcher matcher = Pattern.compile("").matcher(url);
            String[] parts = url.toString().split("/");
            String fileName = parts[parts.length - 1];
            if (matcher.find()) {
                return fileName.split("\\?")[0].split("\\.")[1];
            }
            return fileName.split("\\.")[1];
        } catch (Exception e) {
            return "";
        }
    }

    public static void pickImage(Activity activity, int maxCount) {
        // Multi-image pick using the default album and camera permission texts.
        pickAndCompressImage(activity, maxCount, null, buildAlbumPermissionConfig());
    }


    public static void showSinglePhoto(Photo photo, ImageView imageView) {
        // Rewrites the photo's url in place to its full form, then shows the photo alone in the
        // viewer, anchored to imageView.
        photo.setImgUrl(resolveUrl(photo.getImgUrl()));
        List<Photo> photoList = new ArrayList<Photo>();
        photoList.add(photo);
        showPhotoViewer(photoList, 0, imageView, null);
    }

    public static void collectItem(final CollectBean collectBean) {
        // Toggles a collection on the server. Only the network reply (code 2) shows the server
        // message and posts event 10022 with the bean; a cached reply is ignored.
        String url = apiHost + "/Ncollect";
        RequestParams requestParams = buildRequestParams(url);
        requestParams.addQueryStringParameter("", "" + collectBean.getCollectType());
        requestParams.addQueryStringParameter("", collectBean.getCollectId());
        requestParams.addQueryStringParameter("vIndex", "" + collectBean.getvIndex());
        requestParams.addQueryStringParameter("parentMId", "" + collectBean.getParentMId());
        requestParams.addQueryStringParameter("coverImg", collectBean.getCoverImg());
        requestParams.addQueryStringParameter("summary", collectBean.getSummary());
        requestParams.addQueryStringParameter("status", "" + collectBean.getStatus());
        requestParams.addQueryStringParameter("detailType",
                "" + collectBean.getDetailType());
        requestParams.addQueryStringParameter("title", "" + collectBean.getTitle());
        requestWithCache(requestParams, new XCallBack() {
            @Override
            public void onSuccess(String result, int code) {
                if (code == 2) {
                    showToast(ResultParser.parse(result,
                            RemenBean.class).getMsg());
                    TrStatic.postEvent(10022, collectBean);

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public static void showAvatar(UserInfo userInfo, ImageView volumeIv) {
        // The user's own avatar opens InfoActivity once login is confirmed; a login screen opens
        // otherwise. Anyone else's avatar is shown full-screen as a single photo that cannot be
        // collected.
        if (isCurrentUserId(userInfo.getUuid())) {
            if (!TrStatic.checkLoggedIn(true)) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(ActivityStack.getInstance().currentActivity(), InfoActivity.class);
            ActivityStack.getInstance().currentActivity().startActivity(intent);

        } else {
            Photo model = new Photo();
            model.setImgUrl(userInfo.getAvatar());
            model.setmId("model.getmId()");
            model.setCanCollect(false);
            model.setJustPreview(false);
            showSinglePhoto(model, volumeIv);
        }
    }

    public static boolean checkLoggedIn(boolean openLogin) {
        UserInfo info;
        // Logged in means that a UserInfo with a non-null uuid is stored. Otherwise, and also when
        // reading it throws, openLogin starts ChooseLoginActivity for a result (request code 1)
        // from the top activity, with the slide-in animation. overridePendingTransition must come
        // after startActivity to take effect.
        try {
            info = PrefsJsonUtils.getJsonObject(ActivityStack.getInstance().currentActivity(),
                    "userinfo", UserInfo.class);
        } catch (Exception e) {
            if (openLogin) {
                Intent intent = new Intent();
                intent.setClass(ActivityStack.getInstance().currentActivity(), ChooseLoginActivity.class);
                ActivityStack.getInstance().currentActivity().startActivityForResult(intent, 1);
                Activity activity = ActivityStack.getInstance().currentActivity();
                int slideBottomIn = R.anim.slide_bottom_in;
                activity.overridePendingTransition(slideBottomIn, slideBottomIn);
            }
            return false;
        }
        if (info == null || info.getUuid() == null) {
            if (openLogin) {
                Intent intent = new Intent();
                intent.setClass(ActivityStack.getInstance().currentActivity(), ChooseLoginActivity.class);
                ActivityStack.getInstance().currentActivity().startActivityForResult(intent, 1);
                Activity activity = ActivityStack.getInstance().currentActivity();
                int slideBottomIn = R.anim.slide_bottom_in;
                activity.overridePendingTransition(slideBottomIn, slideBottomIn);
            }
            return false;
        }
        return true;
    }

    public static void reportOnlineStats() {
        // Reports usage since the last baseline. l_online is the bytes used since onlineStartTime,
        // and onlineTime is the seconds since startTimeSeconds; a baseline of 1000 s and a current
        // time of 1600 s give 600. The snapshot saved under tongjiBean is then cleared, so
        // reportSavedStats does not send it.
        try {
            RequestParams requestParams = buildRequestParams(apiHost + "/appTongji");
            requestParams.addQueryStringParameter("", "" + BaseApplication.channelId);
            requestParams.addQueryStringParameter("deviceToken", BaseApplication.deviceToken);
            requestParams.addQueryStringParameter("", "" + getDataUsage());
            requestParams.addQueryStringParameter("", BaseApplication.appChannel);
            requestParams.addQueryStringParameter("l_online",
                    "" + (getDataUsage() - BaseApplication.onlineStartTime));
            requestParams.addQueryStringParameter("onlineTime",
                    "" + (getCurrentTimeSeconds().intValue() - BaseApplication.startTimeSeconds));
            requestParams.addQueryStringParameter("", "3");
            requestWithCache(requestParams, null);
            PrefsJsonUtils.putJsonObject(application, "tongjiBean", null);
        } catch (Exception e) {
            com.orhanobut.logger.Logger.d("" + e);
        }
    }

    public static void reportSavedStats() {
        // Sends a snapshot saved earlier, if there is one, to the same endpoint with the same
        // fields as reportOnlineStats, then clears it so it is sent only once.
        TongjiBean tongjiBean = PrefsJsonUtils.getJsonObject(application, "tongjiBean",
                TongjiBean.class);
        if (tongjiBean == null) {
            com.orhanobut.logger.Logger.d("上次保存成功");
        } else {
            try {
                RequestParams requestParams = buildRequestParams(apiHost + "/appTongji");
                requestParams.addQueryStringParameter("", "" + tongjiBean.getI());
                requestParams.addQueryStringParameter("deviceToken", tongjiBean.getDeviceToken());
                requestParams.addQueryStringParameter("", tongjiBean.getL());
                requestParams.addQueryStringParameter("", tongjiBean.getO());
                requestParams.addQueryStringParameter("l_online", "" + tongjiBean.getL_online());
                requestParams.addQueryStringParameter("onlineTime", "" + tongjiBean.getOnlineTime());
                requestParams.addQueryStringParameter("", "3");
                requestWithCache(requestParams, null);
                PrefsJsonUtils.putJsonObject(application, "tongjiBean", null);
            } catch (Exception e) {
                com.orhanobut.logger.Logger.d("" + e);
            }
        }
    }

    public static void reportDeviceStats() {
        // Start-of-session report. It resets onlineStartTime and startTimeSeconds before sending,
        // so later reportOnlineStats calls measure from this point. It adds the screen size, the
        // ABIs and, on a first install (channelId 1), the VM's max memory. The last flag is 1 or 2
        // depending on isDebugBuild, which initAppConfig sets when a new day is seen.
        try {
            String url = apiHost + "/appTongji";
            RequestParams requestParams = buildRequestParams(url);
            requestParams.addQueryStringParameter("", "" + BaseApplication.channelId);
            requestParams.addQueryStringParameter("deviceToken",
                    BaseApplication.deviceToken);
            BaseApplication.onlineStartTime = getDataUsage();
            BaseApplication.startTimeSeconds = getCurrentTimeSeconds();
            requestParams.addQueryStringParameter("", "" + getDataUsage());
            requestParams.addQueryStringParameter("", BaseApplication.appChannel);
            requestParams.addQueryStringParameter("", "" + getScreenWidth());  //宽
            requestParams.addQueryStringParameter("", "" + getScreenHeight());
            requestParams.addQueryStringParameter("", getSupportedAbis());
            if (BaseApplication.channelId == 1) {
                requestParams.addQueryStringParameter("",
                        Long.toString(Runtime.getRuntime().maxMemory()));
            }
            if (BaseApplication.isDebugBuild) {
                requestParams.addQueryStringParameter("", "1");
            } else {
                requestParams.addQueryStringParameter("", "2");
            }
            TrStatic.requestWithCache(requestParams, null);
        } catch (Exception e) {
            com.orhanobut.logger.Logger.d("" + e);
        }
    }

    public static void handlePageOpen(String className) {
        // Only the splash class name BeginActivity triggers the session hook; other names do
        // nothing.
        if ("BeginActivity".equals(className)) {
            BaseApplication.instance.userSession.onSplashOpened();
        }
    }


    public static void postEvent(int eventId, Object data) {
        // Posts an EventMessage with the code and data on EventBus's default bus; subscribers
        // select by code.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage().setCode(eventId).setData(data));
    }

    public static void postEventCode(int eventId) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage().setCode(eventId));
    }

    public static void postFunSummary(int fun, String summary) {
        // Posts event 100051 with a SuperBean holding fun and summary.
        SuperBean bean = new SuperBean();
        bean.fun = fun;
        bean.summary = summary;
        postEvent(100051, bean);
    }

    public static void startServiceCompat(Intent intent) {
        BaseApplication.instance.startService(intent);
    }

    public static void startForegroundServiceCompat(Intent intent) {
        // From Android 8.0 a background app must use startForegroundService, and the service must
        // then call startForeground within a short time or the system stops it. Older versions use
        // startService.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            BaseApplication.instance.startForegroundService(intent);
        } else {
            BaseApplication.instance.startService(intent);
        }
    }

    public static String formatPageLabel(int fun) {
        // Returns fun followed by a suffix chosen per code. Codes not listed here, such as 20, get
        // fun + "_", for example 20_.
        if (fun == 1) {
            return fun + "";
        }
        if (fun == 2) {
            return fun + "";
        }
        if (fun == 3) {
            return fun + "_妈妈的广场舞";
        }
        if (fun == 4) {
            return fun + "";
        }
        if (fun == 5) {
            return fun + "";
        }
        if (fun == 6) {
            return fun + "";
        }
        if (fun == 7) {
            return fun + "";
        }
        if (fun == 8) {
            return fun + "";
        }
        if (fun == 9) {
            return fun + "";
        }
        if (fun == 10) {
            return fun + "";
        }
        if (fun == 11) {
            return fun + "";
        }
        if (fun == 12) {
            return fun + "";
        }
        if (fun == 11) {
            return fun + "";
        }
        if (fun == 14) {
            return fun + "";
        }
        if (fun == 15) {
            return fun + "";
        }
        if (fun == 16) {
            return fun + "";
        }
        if (fun == 17) {
            return fun + "";
        }
        if (fun == 18) {
            return fun + "";
        }
        if (fun == 19) {
            return fun + "";
        }
        if (fun == 21) {
            return fun + "";
        }
        if (fun == 22) {
            return fun + "";
        }
        if (fun == 23) {
            return fun + "";
        }
        if (fun == 24) {
            return fun + "";
        }
        if (fun == 25) {
            return fun + "";
        }
        if (fun == 26) {
            return fun + "";
        }
        if (fun == 27) {
            return fun + "";
        }
        if (fun == 28) {
            return fun + "";
        }
        if (fun == 29) {
            return fun + "";
        }

        return fun + "_";
    }

    public static void openQqChat() {
        // Builds a VIEW intent from a uri chosen by package name and by user level 30, and starts
        // it from the top activity. Any failure, including no app to handle the uri, shows the
        // install hint.
        try {
            String url = appPackageName.indexOf(".cyar.") > -1 ? "" : "";
            String qqWetSdk = isUserLevel(30) ? "" : url;
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse(qqWetSdk));
            ActivityStack.getInstance().currentActivity().startActivity(intent);
            showToastInContext(BaseApplication.instance, "已经为你跳转QQ");
        } catch (Exception e) {
            e.printStackTrace();
            showToastInContext(BaseApplication.instance, "请检查是否安装QQ");
        }
    }

    public static boolean openQqGroup() {
        // Opens the uri built from the group id getter; a null id becomes the text null. Returns
        // false when startActivity throws, for example when no app handles the uri.
        String key = TrStatic.getQqGroupId();
        Intent intent = new Intent();
        intent.setData(Uri.parse("" + key));
        try {
            ActivityStack.getInstance().currentActivity().startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean is24HourFormat() {
        return DateFormat.is24HourFormat(BaseApplication.instance);
    }

    public static int getTodayDate() {
        // Formats today's date with the class's pattern and parses it as an int, so initAppConfig
        // can compare days as numbers. A result that is not an integer throws
        // NumberFormatException.
        SimpleDateFormat format = new SimpleDateFormat("");
        Date date = new Date();
        int currentDate = Integer.parseInt(format.format(date));
        return currentDate;
    }

    public static boolean isUserLevel(int isUserLevel) {
        // Compares userLevel as text with the decimal form of the number, through equalsInt.
        if (equalsInt(userLevel, isUserLevel)) {
            return true;
        }
        return false;
    }

    //判断此关注是本人
    public static boolean isCurrentUserId(String uuid) {
        // Matches the given uuid against getUuid. A logged-out user's id is -1, so only "-1"
        // matches then. A null uuid throws NullPointerException.
        if (uuid.equals(getUuid())) {
            return true;
        }
        return false;
    }

    public static boolean isTestAccount() {
        // A test account is one at level 13, one whose uuid is among the listed ids, or a stored
        // user with one of the listed phone numbers and a nickname containing a dot.
        if (equalsInt(userLevel, 13)) {
            return true;
        }
        if (getUuid().equals("")) {
            return true;
        }
        if (getUuid().equals("")) {
            return true;
        }
        if (getUuid().equals("")) {
            return true;
        }
        if (getUuid().equals("")) {
            return true;
        }
        if (getUuid().equals("")) {
            return true;
        }
        UserInfo info = getUserInfo();
        return info != null && ("".equals(info.getTel()) || "".equals(info.getTel()))
                && info.getNickname().indexOf(".") > -1;
    }

    public static boolean startUniWebActivity(Intent intent, Bundle bundle) {
        // Puts the bundle on the intent, targets UniWebViewActivity and starts it from the top
        // activity; returns true in every case.
        intent.putExtras(bundle);
        if (countUniWebViewActivities() == 0) {

            intent.setClass(ActivityStack.getInstance().currentActivity(), UniWebViewActivity.class);

        } else {
            intent.setClass(ActivityStack.getInstance().currentActivity(), UniWebViewActivity.class);

        }
        ActivityStack.getInstance().currentActivity().startActivity(intent);
        return true;
    }

    public static int countUniWebViewActivities() {
        // Counts the stack entries whose class name contains UniWebView. The simple name is cut
        // from the default toString form Package.Class@hash: after the last dot and before the @.
        // Example: com.example.UniWebViewActivity@1a2b gives UniWebViewActivity. An activity whose
        // toString has no @ makes substring throw.
        int countUniWebViewActivities = 0;
        Stack<Activity> activityStack = ActivityStack.getInstance().getActivityStack();
        if (activityStack != null) {
            for (int i = 0; i < activityStack.size(); i++) {
                Activity activity_ = activityStack.get(i);
                String className = activity_.toString();
                className = className.substring(className.lastIndexOf(".") + 1,
                        className.indexOf("@"));
                if (className.indexOf("UniWebView") > -1) {
                    countUniWebViewActivities++;
                }
            }
        }
        return countUniWebViewActivities;
    }

    public static String getSimpleClassName(Context context) {
        // Same toString cut as countUniWebViewActivities: com.x.MainActivity@3f gives
        // MainActivity.
        String name = context.toString();
        return name.substring(name.lastIndexOf(".") + 1, name.indexOf("@"));
    }

    public static String generateUuid() {
        // A random UUID without dashes: 32 lowercase hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static Long getDataUsage() {
        // Total bytes that NetworkStatsHelper counts for this app's uid, or 0 when the uid lookup
        // returns -1.
        Long dataUsage = 0L;
        int uid = NetworkStatsHelper.getUid(application);
        return uid != -1 ? Long.valueOf(NetworkStatsHelper.getTotalBytes(uid)) : dataUsage;
    }

    public static String getSupportedAbis() {
        // The device ABIs joined with a comma after each one, for example arm64-v8a,armeabi-v7a,
        // with a trailing comma.
        String supportedAbis = "";
        try {
            String[] abis = Build.SUPPORTED_ABIS;
            StringBuilder archSb = new StringBuilder();
            for (String s : abis) {
                archSb.append(s).append(',');
            }
            supportedAbis = archSb.toString();
        } catch (Exception e) {
        }
        return supportedAbis;
    }


    public static void enableUmengLog() {
        UMConfigure.setLogEnabled(true);
    }

    public static void init(BaseApplication app, String baseUrl, String hostUrl, String appIdValue,
                            String market, String packageName, String tag, String level,
                            String flavor, String secretOne, String secretTwo) {
        // Must run before nearly everything else here, because it sets application, the hosts, app
        // id, user level and folders. application is assigned first because
        // StorageUtil.getRootPath needs it. baseUrl receives the same value as apiBaseUrl.
        // cacheDir equals cacheRoot, videoCacheDir is its videop subfolder, and the download
        // folders are rebuilt under the new root.
        application = app;
        appFlavor = flavor;
        appSecretOne = secretOne;
        appSecretTwo = secretTwo;
        apiBaseUrl = baseUrl;
        TrStatic.baseUrl = baseUrl;
        apiRootUrl = baseUrl.replace("/appapi", "");
        apiHost = hostUrl;
        userServiceHost = hostUrl.replace("api", "").replace("1024", "9001");
        appId = appIdValue;
        appMarket = market;
        appPackageName = packageName;
        categoryPackage = appPackageName + ".category";
        musicServiceClass = appPackageName + ".service.MusicService";
        locationServiceClass = appPackageName + ".service.BDLocationService";
        appTag = tag;
        userLevel = level;
        cacheRoot = StorageUtil.getRootPath(application) + "/cache";
        cacheDir = StorageUtil.getRootPath(application) + "/cache";
        videoCacheDir = cacheDir + "/videop";
        epubDir = cacheRoot + "/epub";
        bookDir = cacheRoot + "/book/";
        downEpubDir = cacheRoot + "/downepub";
        downVideoDir = cacheRoot + "/downvideo/";
        gameDir = cacheRoot + "/game/";
        downVideoAdDir = cacheRoot + "/downvideoAd/";
        rootDir = cacheRoot + "";
        downMp3Dir = cacheRoot + "/downmp3/";
        startupDeleteDir = cacheRoot + "/qidongshanchu/";
        squareImgPath = appId + "/" + squareImgPath;
        squareVideoPath = appId + "/" + squareVideoPath;
    }

    public static void initAppConfig(BaseApplication app, Context context) {
        // Records install history in an AppConfig stored under appConfig. channelId is 1 when no
        // config exists, 2 when the last recorded versionCode differs from the current one, and 3
        // otherwise; in the first two cases the current version is appended. Example: a list of
        // [10, 11] with current version 12 appends 12 and sets 2. It also stores session baselines
        // and a per-launch appChannel, a hash of the time and the device id.
        BaseApplication.placeholderText = "我改变了测试哦，我是测试的爸爸";
        BaseApplication.appChannel = UrlHashUtil.hash(
                System.currentTimeMillis() + DeviceIdUtils.getDeviceId(context));
        BaseApplication.onlineStartTime = getDataUsage();
        BaseApplication.startTimeSeconds = getCurrentTimeSeconds();
        app.appConfig = PrefsJsonUtils.getJsonObject(context, "appConfig",
                AppConfig.class);
        if (app.appConfig == null) {
            com.orhanobut.logger.Logger.d("");
            BaseApplication.channelId = 1;
            app.appConfig = new AppConfig();
            app.appConfig.getVersionCodeList().add(Integer.parseInt(getVersionCode(context)));
            PrefsJsonUtils.putJsonObject(context, "appConfig", app.appConfig);
        } else if (app.appConfig.getVersionCodeList()
                .get(app.appConfig.getVersionCodeList().size() - 1).intValue()
                != Integer.parseInt(getVersionCode(context))) {
            com.orhanobut.logger.Logger.d("");
            BaseApplication.channelId = 2;
            app.appConfig.getVersionCodeList().add(Integer.parseInt(getVersionCode(context)));
            PrefsJsonUtils.putJsonObject(context, "appConfig", app.appConfig);
        } else {
            BaseApplication.channelId = 3;
            com.orhanobut.logger.Logger.d("");
        }

        // On the first launch of a new day (stored day 0, or earlier than today) the day is saved
        // and isDebugBuild is set; reportDeviceStats then sends that as its flag.
        if (app.appConfig.getDayTime() == 0 || app.appConfig.getDayTime() < getTodayDate()) {
            app.appConfig.setDayTime(getTodayDate());
            PrefsJsonUtils.putJsonObject(context, "appConfig", app.appConfig);
            BaseApplication.isDebugBuild = true;
        }

    }

    public static boolean isFeatureDisabled() {
        return false;
    }

    public static long getFileSize(File file) {
        // Size from FileInputStream.available(), which on a new stream over a local file is the
        // file's length. A missing file is logged and gives 0.
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                size = fis.available();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("获取文件大小", "");
        }
        return size;
    }

    public static long getFolderSize(File folder) {
        // Recursive sum of the file lengths below folder. listFiles returns null for something
        // that is not a folder or cannot be read; the resulting exception is caught and the total
        // so far is returned, which is 0 in that case.
        long size = 0L;
        try {
            File[] files = folder.listFiles();
            for (int i = 0; i < files.length; i++) {
                size += files[i].isDirectory() ? getFolderSize(files[i]) : files[i].length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static int getDaysSinceFirstLogin() {
        // Whole days since the stored firstLoginTime (in seconds), counted from one day (86400 s)
        // before it, so a call on the same day already gives 1. Example: a first login at 1000000
        // and now 1003600 give (3600 + 86400) / 86400 = 1. Only the last assignment counts. A
        // missing or non-numeric value leaves 0.
        int days = 0;
        try {
            long timestamp = System.currentTimeMillis() / 1000;

            Integer firstLoginDate = Integer.parseInt(
                    BaseApplication.storageManager.getString(
                            "firstLoginTime")) - 86400;
            Integer currentTimestamp = Integer.parseInt(
                    (System.currentTimeMillis() / 1000) + "");
            days = (Integer.parseInt((System.currentTimeMillis() / 1000) + "") - (
                    int) firstLoginDate) / 60;
            days = (Integer.parseInt((System.currentTimeMillis() / 1000) + "") - (
                    int) firstLoginDate) / 60 / 60;
            days = (Integer.parseInt((System.currentTimeMillis() / 1000) + "") - (
                    int) firstLoginDate) / 60 / 60 / 24;
            days = (Integer.parseInt((System.currentTimeMillis() / 1000) + "") - (
                    int) firstLoginDate) / 60 / 60 / 24;
        } catch (Exception e) {

        }

        return days;
    }

    public static RequestParams addCommonParams(String url, RequestParams requestParams) {

        // Adds the days value to every request. For the two video list endpoints it also asks for
        // video urls while that value is under 3: for example 0 when no first login is stored, or
        // 2 on the second day.
        int timestamp = getDaysSinceFirstLogin();

        requestParams.addQueryStringParameter("", timestamp);

        if (url.indexOf("/getHaokanList") > -1 || url.indexOf("/newGcwVideoList") > -1) {
            if (timestamp < 3) {
                requestParams.addQueryStringParameter("requireVideoUrl", Boolean.TRUE);
            }
        }

        return requestParams;
    }

    public static RequestParams buildRequestParams(String url) {
        // Central request builder, used by almost every call here. An empty url shows a toast and
        // falls back to apiBaseUrl. The branches below decide whether apiBaseUrl is put before the
        // url; urls containing /appapi/ are taken as they are. Each call then reads the version,
        // uuid, channel, village and top activity again, and adds device headers.
        if (StringUtil.isEmpty(url)) {
            showToast("");
            url = apiBaseUrl + "";
        }
        RequestParams params;
        if (url.indexOf("") <= -1 && url.indexOf("") <= -1 && url.indexOf("file://") <= -1) {
            params = new RequestParams(apiBaseUrl + url);
            if (url.indexOf("/appapi/") > -1) {
                params = new RequestParams(url);
            }
        } else {
            params = new RequestParams(url);
        }
        if (url.indexOf("") > -1) {
            url = url.replace("1024", "3000");
            params = new RequestParams(url);
        }
        // Common query values: version code, uuid, app id, app label, the remote review flag,
        // channel, mask status and a network type flag. The days value comes from addCommonParams.
        params.addQueryStringParameter("version", getVersionCode(application));
        params.addQueryStringParameter("uuid", getUuid());
        params.addQueryStringParameter("app", appId);
        params.addQueryStringParameter("", "" + getAppLabel());
        params.addQueryStringParameter("", "" + BaseApplication.remoteConfig.getReviewed());
        params.addQueryStringParameter("channel", getChannel());
        params.addQueryStringParameter("", "" + BaseApplication.remoteConfig.mask_status);
        String networkType = NetworkUtil.getNetworkType(BaseApplication.instance);
        String wifiFlag = "WIFI".equals(networkType) ? "" : "";
        params.addQueryStringParameter("", "MOBILE".equals(networkType) ? "" : wifiFlag);
        RequestParams requestParams = addCommonParams(url, params);
        // Adds the simple class name of the top activity. When no activity is available, the
        // exception only shows a debug toast.
        try {
            requestParams.addQueryStringParameter("",
                    org.apache.commons.lang3.StringUtils.substringAfterLast(ActivityStack.getInstance().currentActivity().getClass().getName(), ""));
        } catch (Exception e) {
            debugToast("没有获得className 129kafd");
        }
        requestParams.addQueryStringParameter("", "" + BaseApplication.remoteConfig.getReviewed());
        // The village id is added only when a village is joined.
        if (!getVillageId().equals("-1")) {
            requestParams.addQueryStringParameter("", "" + getVillageId());
        }
        // Device headers go on every request; sTime is whole seconds from getCurrentTimeSeconds.
        requestParams.addHeader("deviceBrand", DeviceInfo.getBrand());
        requestParams.addHeader("systemModel", DeviceInfo.getModel());
        requestParams.addHeader("systemVersion", DeviceInfo.getSystemVersion());
        requestParams.addHeader("istallId", DeviceIdUtils.getDeviceId(application));
        requestParams.addHeader("", BaseApplication.oaid);
        requestParams.addHeader("channel", getChannel());
        requestParams.addHeader("sTime", "" + getCurrentTimeSeconds());
        requestParams.addQueryStringParameter("", "2");
        // Only the new-config endpoint also gets install_id as a query value.
        if (url.indexOf("/getNewConfig_2025_01_09") > -1) {
            requestParams.addQueryStringParameter("install_id", DeviceIdUtils.getDeviceId(application));
        }
        // On the debug server, requests go through an HTTP proxy at the build config IP on port
        // 8001.
        if (BaseApplication.isDebugServer && requestParams.toString().indexOf("") <= -1
                && requestParams.toString().indexOf("") <= -1) {
            if (BaseApplication.isDebugServer) {
                Log.d("url-->代理ip", BaseApplication.buildConfig.getIp().replace("192.", ""));
            }
            InetSocketAddress address = new InetSocketAddress(BaseApplication.buildConfig.getIp(), 8001);
            requestParams.setProxy(new Proxy(Proxy.Type.HTTP, address));
        }
        return requestParams;
    }

    public static Map buildCommonParamsMap() {
        // The same identity fields as the headers of buildRequestParams, in a new HashMap, with
        // sTime taken at call time. loadWebUrl sends this map as web headers, and the update
        // parameter maps copy it.
        Map map = new HashMap<>();
        map.put("", "keyil ");
        map.put("version", getVersionCode(application));
        map.put("uuid", getUuid());
        map.put("app", appId);
        map.put("deviceBrand", DeviceInfo.getBrand());
        map.put("systemModel", DeviceInfo.getModel());
        map.put("systemVersion", DeviceInfo.getSystemVersion());
        map.put("istallId", DeviceIdUtils.getDeviceId(application));
        map.put("channel", getChannel());
        map.put("sTime", "" + getCurrentTimeSeconds());
        map.put("", "2");
        return map;
    }

    public static Map getCommonParamsMap() {
        return buildCommonParamsMap();
    }

    /** The common parameters as the body of the update check (app/mine/MineFragment). */
    public static app.http.ParamMap getUpdateParams() {
        app.http.ParamMap paramMap = new app.http.ParamMap();
        paramMap.putAll(buildCommonParamsMap());
        return paramMap;
    }

    public static HttpHeaders buildUpdateHeaders() {
        // Headers for the update checker: device identity, channel, sTime in seconds, and
        // Accept-Encoding identity, which asks the server for an uncompressed body.
        HttpHeaders headers = new HttpHeaders();
        headers.put("deviceBrand", DeviceInfo.getBrand());
        headers.put("systemModel", DeviceInfo.getModel());
        headers.put("systemVersion", DeviceInfo.getSystemVersion());
        headers.put("istallId", DeviceIdUtils.getDeviceId(application));
        headers.put("channel", getChannel());
        headers.put("sTime", "" + getCurrentTimeSeconds());
        headers.put("Accept-Encoding", "identity");
        return headers;
    }


    /**
     * Progress callbacks for an FFmpeg task; onProgress receives a progress value and the progress
     * time.
     */
    public interface IFFmpegListener {
        // 执行中回调
        void onProgress(int progress, long progressTime);

        // 取消执行回调
        void onCancel();

        // 执行失败回调
        void onError(String errorMsg);

        // 执行成功回调
        void onFinish();
    }

    public static boolean equalsInt(String userLevel, int level) {
        // Text comparison: level 7 becomes "7" and is compared with userLevel, so a null userLevel
        // gives false.
        String levelStr = level + "";
        if (levelStr.equals(userLevel)) {
            return true;
        } else {
            return false;
        }
    }

    public static String prefixWithLevel(String path) {
        // Example: userLevel 30 and path a/b.jpg give 30/a/b.jpg.
        return userLevel + "/" + path;
    }

    /** Remote folder for the user's uploads (same layout as prefixWithLevel). */
    public static String buildUserPath(String path) {
        return prefixWithLevel(path);
    }

    /** A fresh OSS uploader; it fetches its token on each upload. */
    public static oss.upload.OssUploader createHelper() {
        return new oss.upload.OssUploader();
    }

    /** True on Android versions older than 5.0, where publishing is not offered. */
    public static boolean isBelowLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isCurrentUser(String relationMId) {
        // True when relationMId equals the current uuid; a null relationMId gives false.
        if (TrStatic.getUuid().equals(relationMId)) {
            return true;
        }
        if (TrStatic.getUuid().equals(
                relationMId)) {
            return true;
        }
        return false;
    }

    public static void recordUniApp(String url) {

        // Sends the loaded web url to /recordUniApp with no callback; loadWebUrl calls this on the
        // debug server.
        String requestUrl = apiHost + "/recordUniApp";
        RequestParams params = buildRequestParams(requestUrl);
        params.addQueryStringParameter("url", url);
        requestWithCache(params, null);

    }

    public static void markNoticeRead(String relationMId) {
        // Marks notices for relationMId as read; the callback ignores every outcome.
        RequestParams params = buildRequestParams(apiHost + "/readNotice");
        params.addQueryStringParameter("relationMId", "" + relationMId);
        requestWithCache(params, new XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result, int code) {
            }
        });
    }

    public static void uploadFileSize(DownFile downFile) {
        // Reports the known file size of a download for its mid, detail type and fun, with no
        // callback.
        RequestParams params = buildRequestParams(apiHost + "/uploadSize");
        params.addQueryStringParameter("", downFile.getMid());
        params.addQueryStringParameter("detailType", downFile.getDetailType());
        params.addQueryStringParameter("", "" + downFile.getFun());
        params.addQueryStringParameter("fileSize", "" + downFile.getFileSize());
        requestWithCache(params, null);
    }

    public static void reportYoukuResult(String first, String second, String youkuResult) {
        // POSTs the given result string as a field of a JSON body, together with the two query
        // values, through postWithCache with an empty callback.
        RequestParams params = buildRequestParams(apiHost + "");
        params.addQueryStringParameter("", first);
        params.addQueryStringParameter("", second);
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        try {
            object.put("youkuresult", youkuResult);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        postWithCache(params, new XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result, int code) {
            }
        });
    }

    public static void reportYoukuResultBackup(String first, String second, String youkuResult) {
        // Sends the same request as the method above.
        RequestParams params = buildRequestParams(apiHost + "");
        params.addQueryStringParameter("", first);
        params.addQueryStringParameter("", second);
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        try {
            object.put("youkuresult", youkuResult);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        postWithCache(params, new XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result, int code) {
            }
        });
    }

    public static LoadingPopupView createLoadingPopup(Activity activity) {
        // Loading popup for activity that back presses do not dismiss; the caller shows and
        // dismisses it.
        LoadingPopupView loadingPopup = new XPopup.Builder(
                activity).dismissOnBackPressed(
                Boolean.FALSE).asLoading();
        return loadingPopup;
    }

    public static void pickImagesWithLimit(Activity activity, int maxCount, List selectList,
                                           DialogParams dialogParams) {
        // Opens the gallery for images and videos with a camera entry. It allows at most one
        // video, caps recording at 15 s and filters out videos longer than 1260 s. The selection
        // cap is maxCount minus what selectList already holds, so 9 with 3 already selected allows
        // 6. Results return under request code 4.
        com.luck.picture.lib.basic.PictureSelector.create(activity).openGallery(com.luck.picture.lib.config.SelectMimeType.ofAll())
                .setMaxVideoSelectNum(1)
                .setPermissionsInterceptListener(new CameraPermissionHandler(dialogParams))
                .setPermissionDeniedListener(new PermissionRequester(dialogParams))
                .setRecordVideoMaxSecond(15)
                .setSelectionMode(2)
                .setMaxSelectNum(maxCount - (selectList == null ? 0 : selectList.size()))
                .isDisplayCamera(true)
                .setImageEngine(GlideImageLoader.getInstance())
                .setFilterVideoMaxSecond(1260)
                .forResult(4);
    }

    public static DialogParams buildAlbumPermissionConfig() {
        // Texts for the permission dialogs passed to the pickers' permission handlers: plain keys
        // for the album prompt and s-prefixed keys for the camera prompt.
        DialogParams dialogParams = new DialogParams();
        dialogParams.put("title", "打开相册提醒");
        dialogParams.put("content", "该功能，需要使用你的相册功能才能选择头像，你可以自主选择打开相册权限");
        dialogParams.put("confirmStr", "");
        dialogParams.put("cancelStr", "");
        dialogParams.put("stitle", "打开相机的提醒");
        dialogParams.put("scontent", "该功能，需要使用相机权限,你可以自主选择打开相关权限");
        dialogParams.put("sconfirmStr", "");
        dialogParams.put("scancelStr", "");
        return dialogParams;
    }

    public static void pickAvatar(Activity activity, Boolean crop, DialogParams dialogParams) {
        // Single-image picker (mode 1) with a camera entry; results return under request code 188.
        // With crop set, UCrop runs after the pick and loads its images with Glide. The
        // description listener only logs.
        com.luck.picture.lib.basic.PictureSelectionModel selectionModel = com.luck.picture.lib.basic.PictureSelector.create(activity).openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setSelectionMode(1)
                .setImageEngine(GlideImageLoader.getInstance())
                .setPermissionsInterceptListener(new CameraPermissionHandler(dialogParams))
                .setPermissionDeniedListener(new PermissionRequester(dialogParams))
                .setPermissionDescriptionListener(new com.luck.picture.lib.interfaces.OnPermissionDescriptionListener() {
                    @Override
                    public void onDismiss(Fragment fragment) {
                        com.orhanobut.logger.Logger.d(5);
                    }

                    @Override
                    public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                        com.orhanobut.logger.Logger.d(4);
                    }
                })
                .isDisplayCamera(true);
        if (crop) {
            selectionModel.setCropEngine(new com.luck.picture.lib.engine.CropFileEngine() {
                @Override
                public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
                    com.yalantis.ucrop.UCrop ucrop = com.yalantis.ucrop.UCrop.of(srcUri, destinationUri, dataSource);
                    // UCrop's image engine. Previews load at 180 x 180 and are skipped for a
                    // context that is no longer alive. Bitmaps load at the requested bounds and
                    // are handed to the callback, or null is passed when the load is cleared.
                    ucrop.setImageEngine(new com.yalantis.ucrop.UCropImageEngine() {
                        @Override
                        public void loadImage(Context context, String url, ImageView imageView) {
                            if (!ContextChecker.isAlive(context)) {
                                return;
                            }
                            ((RequestBuilder) Glide.with(context).load(url).override(180, 180)).into(imageView);
                        }

                        @Override
                        public void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, final com.yalantis.ucrop.UCropImageEngine.OnCallbackListener<Bitmap> call) {
                            ((RequestBuilder) Glide.with(context).asBitmap().load(uri).override(maxWidth, maxHeight)).into(new com.bumptech.glide.request.target.CustomTarget() {
                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }

                                @Override
                                public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                                    onResourceReady((Bitmap) resource, transition);
                                }

                                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }
                            });
                        }
                    });
                    ucrop.start(fragment.requireActivity(), fragment, requestCode);
                }
            });
        }
        selectionModel.forResult(188);
    }

    public static void openForFrameActivity(SuperBean sBox) {
        // Opens the frame screen from the Application, hence FLAG_ACTIVITY_NEW_TASK, with
        // Frame_Key and the item's mId in the extras.
        Intent intent = UserRouter.withTarget(new Intent(), UserRouter.FRAME_TARGET);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putInt("Frame_Key", 200502);
        bundle.putString("", sBox.getmId());
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.instance.startActivity(intent);
    }

    public static String encryptAes(String originalData) {
        // AES-encrypts with the key and IV from DopenSsl. On any failure the plain input is
        // returned unchanged, and callers cannot tell the two cases apart.
        String allData = originalData;
        try {
            allData = AesCrypto.encrypt(DopenSsl.getAesKey(application),
                    DopenSsl.getAesIv(application), originalData);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return allData;
    }

    public static String decryptAes(String miwenData) {
        // Decrypts only when apiBaseUrl contains none of the listed markers after its first
        // character (indexOf greater than 0). Otherwise, or when decryption throws, the input is
        // returned as is.
        if (apiBaseUrl.indexOf("") <= 0
                && apiBaseUrl.indexOf("czapi.ngrok.") <= 0
                && apiBaseUrl.indexOf("") <= 0) {
            try {
                return AesCrypto.decrypt(DopenSsl.getAesKey(application),
                        DopenSsl.getAesIv(application), miwenData);
            } catch (Exception e) {
                e.printStackTrace();
                return miwenData;
            }
        }
        return miwenData;
    }

    public static String decryptResponse(RequestParams params, String response) {
        // Same host check as decryptAes, but applied to the request string. The key and IV come
        // from Vp9uDopenSsl when remoteConfig.vn_des is set, and from DopenSsl otherwise. A body
        // that fails to decrypt is returned unchanged, so callers parse whichever form comes back.
        String requestUrl = params.toString();
        if (requestUrl.indexOf("") <= 0
                && requestUrl.indexOf("czapi.ngrok.") <= 0
                && requestUrl.indexOf("") <= 0) {
            try {
                String aesKey = DopenSsl.getAesKey(application);
                String aesIv = DopenSsl.getAesIv(application);
                if (BaseApplication.remoteConfig.vn_des) {
                    aesKey = Vp9uDopenSsl.getAesKey(application);
                    aesIv = Vp9uDopenSsl.getAesIv(application);
                }
                return AesCrypto.decrypt(aesKey, aesIv, response);
            } catch (Exception e) {
                e.printStackTrace();
                return response;
            }
        }
        return response;
    }

    /**
     * Extra click hook for bindReadListeners, called after the read event is handled.
     */
    public interface OnReadClick {
        void onClick(View v);

    }

    /**
     * Callback of requestWithCache and postWithCache. In onSuccess, code 1 means the body came
     * from the local cache and 2 means it came from the network; both can arrive for one request.
     */
    public interface XCallBack {
        void onCancelled(Callback.CancelledException cex);

        void onError(Throwable ex, boolean isOnCallback);

        void onFinished();

        void onSuccess(String result, int code);
    }

    public static void showDialogMessage(String message) {
        // Shows a confirm popup built from a Dialog that holds only this message.
        Dialog dialog = new Dialog();
        dialog.setMessage(message);

        showDialogData(dialog);
    }

    public static void showDialogData(
            final Dialog dialog) {
        // Confirm popup for a server Dialog on the top activity, with left-aligned text.
        // Confirming a dialog of type 2002 passes it to UserRouter.handleDialog; other types just
        // close.
        ConfirmPopupView confirmPopupView = new XPopup.Builder(
                ActivityStack.getInstance().currentActivity())
                .dismissOnBackPressed(dialog.isCanceledOnTouchOutside())
                .dismissOnTouchOutside(dialog.isCanceleable())
                .asConfirm(dialog.getTitle(), dialog.getMessage(),
                        dialog.getNegativeButton(), dialog.getPositiveButton(),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (dialog.getDialogType() == 2002) {
                                    UserRouter.handleDialog(dialog);
                                }

                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        }, false);
        confirmPopupView.getContentTextView().setGravity(Gravity.LEFT);
        confirmPopupView.show();
    }

    public static void showConfirmDialog(final Context context, String body, String title,
                                         String confirmStr,
                                         String cancelStr, OnCommonListener onCommonListener) {
        // Confirm popup that reports a result code: 1 on confirm, 0 on cancel. XPopup's asConfirm
        // takes the cancel label before the confirm label, hence this order. The listener must not
        // be null.
        ConfirmPopupView confirmPopupView = new XPopup.Builder(
                context).asConfirm(
                title, body, cancelStr, confirmStr,
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        CommonResult2 commonResult2 = new CommonResult2();
                        commonResult2.setCode(1);
                        onCommonListener.callback(commonResult2);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        CommonResult2 commonResult2 = new CommonResult2();
                        commonResult2.setCode(0);

                        onCommonListener.callback(commonResult2);
                    }
                }, false);
        confirmPopupView.getContentTextView().setGravity(Gravity.LEFT);
        confirmPopupView.show();
    }

    public static void showConfirmCallbackDialog(final String body,
                                                 final OnCommonListener onCommonListener) {
        // Confirm popup that calls back with null on confirm and does nothing on cancel.
        ConfirmPopupView confirmPopupView = new XPopup.Builder(
                ActivityStack.getInstance().currentActivity()).asConfirm(
                "", body, "", "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        onCommonListener.callback(null);

                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, false);
        confirmPopupView.getContentTextView().setGravity(Gravity.LEFT);
        confirmPopupView.show();
    }

    public static boolean requestStoragePermission(String body, OnCommonListener onCommonListener) {
        // Result codes: 1 when the permission is already granted (the method then returns true at
        // once) or granted after asking; 2 when not all are granted or the request is denied. When
        // not yet granted, the method returns false and the answer comes later through the
        // callback. Cancelling the explanation dialog produces no callback.
        String[] permissions = {"android.permission.MANAGE_EXTERNAL_STORAGE"};
        if (com.hjq.permissions.XXPermissions.isGranted(getCurrentActivity(), permissions)) {
            CommonResult2 commonResult2 = new CommonResult2();
            commonResult2.setCode(1);
            onCommonListener.callback(commonResult2);
            return true;
        }
        showConfirmCallbackDialog(body, new OnCommonListener() {
            @Override
            public void callback(CommonResult2 result) {
                com.hjq.permissions.XXPermissions.with(getCurrentActivity()).permission(permissions).request(new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean allGranted) {
                        if (!allGranted) {
                            CommonResult2 commonResult2 = new CommonResult2();
                            commonResult2.setCode(2);
                            onCommonListener.callback(commonResult2);
                            return;
                        }
                        CommonResult2 commonResult2 = new CommonResult2();
                        commonResult2.setCode(1);
                        onCommonListener.callback(commonResult2);
                    }

                    @Override
                    public void onDenied(List<String> list, boolean never) {
                        CommonResult2 commonResult2 = new CommonResult2();
                        commonResult2.setCode(2);
                        onCommonListener.callback(commonResult2);
                    }
                });
            }
        });
        return false;
    }

    public static void handleBannerClick(CommonViewHolder holder, LunBoItemBean model) {
        // Binds or runs the banner action with a new Bundle.
        Bundle bundle = new Bundle();
        bindBannerClick(holder, model, bundle);
    }

    public static LunBoItemBean parseLunBoItem(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, LunBoItemBean.class);
    }


    public static String lunBoToJson(LunBoItemBean lunBo) {
        Gson gson = new Gson();
        return gson.toJson(lunBo);
    }

    public static void bindBannerClick(final CommonViewHolder holder, final LunBoItemBean model,
                                       Bundle bundle) {
        // Without a holder the action runs now; with one it runs on each click of R.id.parent. The
        // same Bundle serves every click, so keys put by an earlier click remain for later ones.
        if (holder == null) {
            dispatchBannerAction(holder, model, bundle);
            return;
        }
        holder.findView(R.id.parent).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchBannerAction(holder, model, bundle);
                    }
                });
    }

    public static void bindReadTracking(View itemView, final String summary) {
        bindReadListeners(itemView, summary, null);
    }


    public static String getIpAddress(Context context) {
        // Wi-Fi IPv4 address in dotted form, from DhcpInfo through Formatter.formatIpAddress.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        Formatter.formatIpAddress(dhcpInfo.gateway);
        String ipAddressStr = Formatter.formatIpAddress(dhcpInfo.ipAddress);
        return ipAddressStr;
    }

    public static void addKeyValueTextView(final ViewGroup viewGroup, String key,
                                           final String value) {
        // Appends a TextView that shows the key and then the value, with the key in blue, the
        // value in red and 16 sp text; a click logs the value.
        Context context = viewGroup.getContext();
        TextView textView = new TextView(context);
        String text = key + "" + value;
        SpannableString spannableString = new SpannableString(text);

        // 设置 key 的字体样式为蓝色
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 0, key.length(), 0);

        // 设置 value 的字体样式为红色
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), key.length() + 1, text.length(), 0);

        // 设置 TextView 的文本内容
        textView.setText(spannableString);

        // 设置 TextView 的字体大小
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("addKeyValueTextView",value);
            }
        });

        // 将 TextView 添加到 ViewGroup 中
        viewGroup.addView(textView);
    }

    public static int getTextWidth(TextView textView) {
        // Width of the current text from Paint.getTextBounds, measured from the origin as the left
        // offset plus the bounds width; 0 for a null view.
        if (textView == null) {
            return 0;
        }
        Rect rect = new Rect();
        String text = textView.getText().toString();
        textView.getPaint().getTextBounds(text, 0, text.length(), rect);
        return rect.left + rect.width();
    }

    public static PopupNotificationPermission showNotificationPermission(Activity activity, String title,
                                                                         String content, int iconRes) {
        // Sets the title, summary and icon, prepares the popup through XPopup.Builder with a
        // slide-in from the top, and shows it. The caller gets the popup back so it can dismiss it
        // later.
        PopupNotificationPermission popupNotificationPermission =
                new PopupNotificationPermission(activity);

        popupNotificationPermission.setTitleText(title);
        popupNotificationPermission.setSummaryText(content);
        popupNotificationPermission.setIcon(iconRes);

        new XPopup.Builder(
                ActivityStack.getInstance().currentActivity())
                .t(
                        true).popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(popupNotificationPermission);
        popupNotificationPermission.show();
        return popupNotificationPermission;
    }

    public static PopupNotificationPermission showNotificationPermissionDefault(String title, String content,
                                                                                int iconRes) {
        return showNotificationPermission(ActivityStack.getInstance().currentActivity(), title, content, iconRes);
    }

    public static void showPermissionDialog() {
        // Explains a permission that was denied before; confirming opens the app's permission
        // settings through XXPermissions.
        String content = "你之前禁止了此权限，如需使用对应功能，请手动打开相应权限";
        String title = "";
        ConfirmPopupView confirmPopupView = new XPopup.Builder(
                ActivityStack.getInstance()
                        .currentActivity())
                .asConfirm(
                        title, content, "", "",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                com.hjq.permissions.XXPermissions.startPermissionActivity(
                                        ActivityStack.getInstance().currentActivity());
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false);
        confirmPopupView.getContentTextView().setGravity(Gravity.LEFT);
        confirmPopupView.show();
    }

    public static String executeSync(RequestParams params) {
        // Runs a GET synchronously. The call is enqueued on OkHttp while the calling thread waits
        // on a one-count latch, and the callback thread stores the body or the error in
        // one-element arrays. Only params.toString() is used as the url. A non-2xx status becomes
        // an IOException, and any stored error is rethrown as a RuntimeException. If the wait is
        // interrupted, the interrupt flag is restored and whatever result is stored, possibly
        // null, is returned.
        okhttp3.OkHttpClient client = HttpClientHolder.getClient();

        final CountDownLatch latch = new CountDownLatch(1);
        final String[] result = new String[1];
        final Exception[] exception = new Exception[1];
        String url = params.toString();
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                exception[0] = e;
                latch.countDown();
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                try {
                    if (response.isSuccessful()) {
                        result[0] = response.body().string();
                    } else {
                        response.close();
                        exception[0] = new IOException("Unexpected code " + response);
                    }
                } catch (IOException e) {
                    exception[0] = e;
                } finally {
                    latch.countDown();
                }
            }
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        if (exception[0] != null) {
            throw new RuntimeException(exception[0]);
        }

        return result[0];
    }

    public static View loadImageGlide(ImageView iv, String path, Context context) {

        // Loads path into iv with FIT_XY scaling and the same disk cache rule as
        // loadImageWithPlaceholder. The first request goes to a plain target; on failure the
        // placeholder drawable is loaded into the view. When that request succeeds and the view's
        // tag still equals this url, the url is loaded again directly into the view, so a view
        // rebound to another url in the meantime keeps its new image.
        String url = resolveImageUrl(path);

        iv.setTag(R.id.imageloader_uri, url);
        com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy;
        if (!StringUtil.isEmpty(url) && url.length() >= 9) {
            if (url.substring(1, 8).equals("storage")) {
                diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
            } else {
                diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;
            }
        } else {
            diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;
        }
        try {
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
        } catch (Exception e) {

        }

        com.bumptech.glide.request.BaseRequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.diskCacheStrategy(diskCacheStrategy);

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .listener(new com.bumptech.glide.request.RequestListener() {

                    @Override
                    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target target,
                                                boolean isFirstResource) {

                        Glide.with(context)
                                .load(R.drawable.backgroud_color)
                                .into(iv);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model,
                                                   com.bumptech.glide.request.target.Target target,
                                                   com.bumptech.glide.load.DataSource dataSource,
                                                   boolean isFirstResource) {
                        return false;
                    }

                })
                .into(new com.bumptech.glide.request.target.SimpleTarget() {
                    @Override
                    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                        // reload only if the view still shows this url
                        if (iv.getTag(R.id.imageloader_uri).equals(url)) {
                            com.bumptech.glide.request.BaseRequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
                            requestOptions.diskCacheStrategy(
                                    diskCacheStrategy);
                            requestOptions.placeholder(
                                    R.drawable.backgroud_color);

                            Glide.with(context)
                                    .load(url)
                                    .apply(requestOptions)
                                    .into(iv);
                        }
                    }
                });
        return iv;
    }

    public static View loadResourceImage(ImageView iv, int url) {
        // Loads a drawable resource id, with the Application as Glide's context.
        Glide.with(application)
                .load(url)
                .into(iv);
        return iv;
    }

    public static void loadImage2(ImageView iv, String url) {
        // loadImageGlide with the Application as context.
        loadImageGlide(iv, url, application);
    }

    public static String getQqGroupId() {
        // Group id for user levels 1, 17 and 30; null for any other level.
        if (isUserLevel(1)) {
            return "";
        } else if (isUserLevel(17)) {
            return "";
        } else if (isUserLevel(30)) {
            return "";
        } else {
            return null;

        }
    }

    public static void openMarket(String packageName) {
        try {
            String appMarket = "";
            String marketResourse = DeviceInfo.getBrand();

            if ("com.alribex.mamaxiqu".equals(packageName)
                    && marketResourse.indexOf("vivo")
                    > -1) {
                packageName = packageName + "";
            }
            if ("com.alribex.mamaguangchangwu".equals(packageName)
                    && marketResourse.indexOf("vivo")
                    > -1) {
                packageName = packageName + "";
            }
            if ("com.jgl.futuremail".equals(packageName)
                    && marketResourse.indexOf("vivo")
                    > -1) {
                packageName = packageName + "";
            }

            if ("com.alribex.mamaxiqu.jgqq".equals(packageName)
                    && marketResourse.indexOf("vivo")
                    <= -1) {
                packageName = "com.alribex.mamaxiqu";
            }
            if ("com.alribex.mamaguangchangwu.jgqq".equals(packageName)
                    && marketResourse.indexOf("vivo")
                    <= -1) {
                packageName = "com.alribex.mamaguangchangwu";
            }

            String url4 = "market://details?id=" + appMarket;
            if (!"".equals(packageName)
                    || marketResourse.indexOf("vivo")
                    > -1) {
                url4 = "market://details?id=" + packageName;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url4));
            BaseApplication.instance.startActivity(intent);
        } catch (Exception e) {
            com.orhanobut.logger.Logger.d(e);
            showToast("");
        }
    }

    public static void reportError(String msg, String appconfig, Throwable e) {
        // Replaces a null throwable with one carrying msg. It then uploads msg, appconfig and the
        // throwable's text to /uploadErrorCode, prints the stack trace and adds a custom crash log
        // through UMCrash.
        if (apiBaseUrl.indexOf("") > -1) {
            showToast("" + appconfig);
        }

        if (e == null) {
            e = new Throwable(
                    msg);
        }
        uploadErrorCode(msg, appconfig, e.toString());
        e.printStackTrace();
        UMCrash.generateCustomLog(e, "");
    }

    public static void uploadErrorCode(String instanceString, String deceiceinfo, String ex) {
        // POSTs through postWithCache with no callback; because it goes through postWithCache, the
        // response is stored too.
        String url = apiHost + "/uploadErrorCode";
        RequestParams requestParams = buildRequestParams(url);

        requestParams.addQueryStringParameter("title", instanceString);
        requestParams.addQueryStringParameter("errCode", deceiceinfo);
        requestParams.addQueryStringParameter("eStr", ex);
        postWithCache(requestParams, null);
    }

    public static String resolveImageUrl(String key) {
        // Turns a stored key into a loadable url. An empty key gives "". Anything containing
        // storage/ (a local path), http or HTTP is returned as it is. Other keys get one of the
        // two image hosts put in front. Example: /storage/emulated/0/a.jpg comes back unchanged.
        String dvideofrom = key;
        if (StringUtil.isEmpty(dvideofrom)) {
            return "";
        }
        //也有直接弹图片的
        if (dvideofrom.indexOf("storage/") > -1) {
            return dvideofrom;
        }

        if (!org.apache.commons.lang3.StringUtils.contains(dvideofrom, "http")
                && !org.apache.commons.lang3.StringUtils.contains(dvideofrom, "HTTP")) {
            if (dvideofrom.indexOf("") > -1) {
                dvideofrom = imageHostBackup + dvideofrom;
            } else {
                dvideofrom = imageHostMain + dvideofrom;

            }
        }
        return dvideofrom;
    }

    public static void trackEvent(String resposeEventName, String resposeLabelName) {
        // Sends a Umeng custom event named resposeEventName with a single value attribute.
        HashMap stringHashMap = new HashMap<>();
        stringHashMap.put("value", resposeLabelName);
        MobclickAgent.onEventObject(BaseApplication.instance, resposeEventName, stringHashMap);

    }

    public static void showFeedbackPopup() {
        // Builds the feedback choices, adding the group item only when the group id getter returns
        // text, and shows them in a comment-style popup titled in the main colour. A click is
        // routed by the item's name to chat, the group, a clipboard copy with a toast, or the
        // feedback page.
        List<SuperBean> sbList = new ArrayList<>();
        if (StringUtil.isNotEmpty(getQqGroupId())) {
            SuperBean sb1 = new SuperBean();
            sb1.setName("");
            sb1.setCoverImgId(R.drawable.qq_qun);
            sbList.add(sb1);
        }

        SuperBean sb5 = new SuperBean();
        sb5.setName("");
        sb5.setCoverImgId(R.drawable.read_copy);
        sbList.add(sb5);
        SuperBean sb2 = new SuperBean();
        sb2.setName("");
        sb2.setCoverImgId(R.drawable.read_copy);
        sbList.add(sb2);
        SuperBean sb3 = new SuperBean();
        sb3.setName("");
        sb3.setCoverImgId(R.drawable.ic_write);
        sbList.add(sb3);

        ZhihuCommentPopup popup = new ZhihuCommentPopup(
                ActivityStack.getInstance().currentActivity());
        popup.setCommonListener(
                new ZhihuCommentPopup.ItemClickListener() {
                    @Override
                    public void clickItem(SuperBean item, int position) {
                        String name = item.getName();
                        if (name.equals("")) {
                            openQqChat();
                        }
                        if (name.equals("")) {
                            openQqGroup();
                        }
                        if (name.indexOf("") > -1) {
                            copyToClipboard("");
                            showToastMessage("复制成功，去加客服好友吧");
                        }
                        if (name.indexOf("") > -1) {
                            copyToClipboard("");
                            showToastMessage("复制成功，去加客服微信吧");
                        }
                        if (name.equals("")) {
                            openFeedbackPage();
                        }

                    }
                });
        popup.setSuperBeanList(sbList);
        popup.setTitle("请选择反馈方式");
        popup.setTitleColor(getColorCompat(R.color.main));
        new XPopup.Builder(
                ActivityStack.getInstance().currentActivity()).asCustom(popup).show();
    }

    public static void openFeedbackPage() {
        // Opens the h5 feedback route of h5IndexUrl in the UniWebView screen.
        Bundle bundle = new Bundle();
        String habitTitle = "";
        bundle.putString("webUrl",
                BaseApplication.h5IndexUrl + "#/pages/common/feedback");
        bundle.putString("title", habitTitle);

        openUniWebBundle(bundle);
    }

    public static void openBaikePage(SuperBean bean) {
        // A missing ciId, name or mId only shows a toast, and the page still opens. When
        // remoteConfig.reviewed is 1 the page goes through UserRouter.startWebIntent; otherwise it
        // opens in the UniWebView screen. The name is put into the url as it is.
        if (StringUtil.isEmpty(bean.ciId) || StringUtil.isEmpty(bean.getName())
                || StringUtil.isEmpty(bean.getmId())) {
            showToastMessage("缺少不要参数");
        }
        String url = BaseApplication.h5IndexUrl + "#/pages/three/xiangzhenbaidubaike?id=" + bean.getCiId()
                + "&name=" + bean.getName() + "" + bean.getmId();
        if (BaseApplication.remoteConfig.reviewed == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("", "" + bean.getmId());
            bundle.putString("title", bean.getName() + "");
            bundle.putString("webUrl", url);
            intent.putExtras(bundle);
            UserRouter.startWebIntent(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("webUrl", url);
            bundle.putString("title", bean.getName() + "");
            openUniWebBundle(bundle);
        }
    }

    public static void copyToClipboard(String text) {
        // Puts the text on the system clipboard as a plain-text clip.
        android.content.ClipboardManager clipboard =
                (ClipboardManager) BaseApplication.instance.getSystemService(
                        Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label_zfb", text);
        clipboard.setPrimaryClip(clip);
    }

    public static Integer getCurrentTimeSeconds() {

        // Current Unix time in whole seconds as an Integer, used for sTime and the session
        // baselines.
        long millis = System.currentTimeMillis();
        return Integer.parseInt(String.valueOf(millis / 1000));
    }

    public static void showKeyboard(View view) {
        // Asks the input method to show the keyboard for view; nothing happens when the service is
        // missing.
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public static String getUniqueKey(String type, String deviceId) {
        // Example: type img and device d1 give img/d1/ followed by a random UUID, so each call
        // returns a new key.
        return type + "/" + deviceId + "/" + UUID.randomUUID();
    }

    public static void showReportDialog(final Context context, final String mid, final Integer fun,
                                        final Integer detailType, final String uuid) {

        // Bottom sheet of report reasons. The chosen label is sent as typeName to /insertReport
        // with the target mid, fun, detail type and uuid. The toast depends on the chosen label,
        // and it may appear for the cached answer and again for the network answer.
        final String[] finalSelectItems = new String[]{
                "", "", "", "", "", "",
                "", ""};
        new BottomSelectorDialog(context, finalSelectItems,
                new BottomSelectorDialog.OnSelectListener() {
                    @Override
                    public void onSelect(int position) {
                        String url = apiHost + "/insertReport";
                        RequestParams executable = buildRequestParams(url);
                        executable.addQueryStringParameter("typeName", finalSelectItems[position]);
                        executable.addQueryStringParameter("", "" + mid);
                        executable.addQueryStringParameter("", "" + String.valueOf(fun));
                        executable.addQueryStringParameter("discussType", "" + String.valueOf(detailType));
                        executable.addQueryStringParameter("toUuid", "" + uuid);

                        requestWithCache(executable, new XCallBack() {
                            @Override
                            public void onSuccess(String result, int code) {
                                if (finalSelectItems[position].equals(
                                        "")) {
                                    showToastMessage("屏蔽该用户成功，刷下后不在显示该用户发布的内容");
                                } else {
                                    showToastMessage("");
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {

                            }

                            @Override
                            public void onCancelled(Callback.CancelledException cex) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        });
                    }
                }).show();
    }

    public static Toolbar initToolbar(AppCompatActivity activity, int toolbarId, boolean showBack,
                                      CharSequence title) {
        // Installs the toolbar found by id as the action bar, and throws IllegalStateException
        // when it is missing. With showBack, the up arrow is shown, the title is set (or hidden
        // when null) and a navigation click calls onBackPressed. Without showBack the action bar
        // is left as installed.
        Toolbar toolbar = (Toolbar) activity.findViewById(toolbarId);
        if (toolbar == null) {
            throw new IllegalStateException("The subclass of ToolbarActivity must contain a toolbar.");
        }
        activity.setSupportActionBar(toolbar);
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null && showBack) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            if (title != null) {
                supportActionBar.setTitle(title);
            } else {
                supportActionBar.setDisplayShowTitleEnabled(false);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.onBackPressed();
                }
            });
        }
        return toolbar;
    }

    public static MusicBaseActivity getCurrentActivity() {
        // The top activity of ActivityStack cast to MusicBaseActivity; any other activity type
        // throws ClassCastException.
        return (MusicBaseActivity) ActivityStack.getInstance().currentActivity();
    }

    public static boolean logout() {

        // Signs the user off in Umeng and clears the user preferences with a synchronous commit.
        // Only then does it post loginout and event 100041, so listeners run after the data is
        // gone. Always returns true.
        MobclickAgent.onProfileSignOff();

        SharedPreferences sp = application.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
        showToastInContext(application, "");
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("loginout"));
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage().setCode(
                100041));
        return true;
    }

    public static int dpToPx(final float dpValue) {
        // Rounds dp times density to the nearest pixel for non-negative values: 7 dp at density
        // 1.5 is 10.5, which plus 0.5 truncates to 11.
        final float scale = application.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static String saveBitmapToFile(Bitmap bitmap) {
        // Writes the bitmap as a PNG to a new path from FileUtil; the quality of 100 is ignored
        // for PNG. Returns the path, or "" when the folder cannot be made or writing fails.
        String path = FileUtil.createImagePath();
        if (!FileUtil.makeParentDirs(path)) {
            showToastMessage("文件夹创建失败_1");
            return "";
        }
        File file = new File(path);
        try {
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            return path;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void saveReadHistory(String text) {
        // The entry id is a hash of the text, so saving the same text again deletes the old entry
        // first and keeps one copy with the new time. Database errors are printed and ignored.
        History history = new History();
        history.setHistoryTime("0");
        history.setUuid(DeviceIdUtils.getDeviceId(application));
        history.setCateGory("langdu");
        history.setmId(UrlHashUtil.hash(text));
        history.setSummary(text);
        Integer one = 1;
        history.sethType(one);
        history.setUpdated_at(getCurrentTimeSeconds());
        history.setStatus(one);
        try {
            BaseApplication.historyDb.deleteById(History.class, history.getmId());
            BaseApplication.historyDb.save(history);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List splitByByteLength(String text, List list, int maxBytes) {
        // Splits text into pieces of at most maxBytes by taking the largest prefix that fits, then
        // recursing on the text with that piece removed through String.replace. Example with
        // one-byte characters: abcdef with maxBytes 4 gives abcd, then ef. The recursion depth
        // grows with the number of pieces, and an exception returns the pieces collected so far.
        try {
            String piece = truncateByBytes(text, maxBytes);
            list.add(piece);
            if (piece.equals(text)) {
                return list;
            }
            return splitByByteLength(text.replace(piece, ""), list, maxBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        }
    }

    public static String truncateByBytes(String text, int maxBytes) throws UnsupportedEncodingException {
        byte[] bytes = text.getBytes("");
        // Keeps as many characters as fit in the first maxBytes bytes. Each non-negative byte
        // counts as one character, and every second negative byte completes one more. Example:
        // bytes a, b, n1, n2 with maxBytes 3 give two single bytes and one lone negative byte, so
        // ab is kept. Text already within the limit is returned unchanged.
        if (bytes.length > maxBytes) {
            int singleByteCount = 0;
            int multiByteChars = 0;
            int negativeBytes = 0;
            for (int index = 0; index < maxBytes; index++) {
                if (bytes[index] < 0) {
                    if (++negativeBytes > 0 && negativeBytes % 2 == 0) {
                        multiByteChars++;
                    }
                } else {
                    singleByteCount++;
                }
            }
            text = text.substring(0, singleByteCount + multiByteChars);
        }
        return text;
    }

    public static String buildM3u8(String text) {
        // Builds an HLS playlist served from the loopback host on the pendingCode port. Dots are
        // kept only between digits, the text is split into sentences (long ones split again), and
        // each sentence is cut into pieces of at most 200 bytes. Each piece becomes one 10 s entry
        // whose url carries the text and the piece index. The urls are also cached under
        // urlList12, and on the debug server the playlist is only logged and null is returned.
        List beanList = new ArrayList<>();
        List charList = new ArrayList<>();
        StopWatch stopWatch = new StopWatch() {};
        stopWatch.markStart();
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '.') {
                if (i > 0 && i + 1 < text.length() && Character.isDigit(text.charAt(i - 1)) && Character.isDigit(text.charAt(i + 1))) {
                    charList.add("" + text.charAt(i));
                } else {
                    charList.add("");
                }
            } else {
                charList.add("" + text.charAt(i));
            }
        }
        stopWatch.elapsedMillis();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < charList.size(); i++) {
            builder.append((String) charList.get(i));
        }
        String joined = builder.toString();
        stopWatch.elapsedMillis();
        String[] sentences = TextSplitter.splitSentences(joined);
        stopWatch.elapsedMillis();
        String[] trimmed = TextSplitter.splitLongSentences(sentences);
        stopWatch.elapsedMillis();
        List pieceList = new ArrayList<>();
        for (int i = 0; i < trimmed.length; i++) {
            if (StringUtil.isNotEmpty(trimmed[i])) {
                List parts = new ArrayList<>();
                splitByByteLength(trimmed[i], parts, 200);
                for (int j = 0; j < parts.size(); j++) {
                    SuperBean bean = new SuperBean();
                    bean.setZi((String) parts.get(j));
                    beanList.add(bean);
                    pieceList.add((String) parts.get(j));
                }
                if (!TextSplitter.isPunctuation(trimmed[i].substring(trimmed[i].length() - 1))) {
                    SuperBean bean = new SuperBean();
                    bean.setZi("");
                    beanList.add(bean);
                }
            }
        }
        stopWatch.elapsedMillis();
        String host = "http://127.0.0.1:" + BaseApplication.instance.pendingCode;
        List urlList = new ArrayList<>();
        StringBuilder playlist = new StringBuilder();
        for (int i = 0; i < beanList.size(); i++) {
            String zi = ((SuperBean) beanList.get(i)).getZi();
            if (StringUtil.isNotEmpty(zi)) {
                String tempName = "linshi" + i;
                playlist.append("#EXTINF:10,\n" + host + "/getData/" + zi + "_" + tempName);
                urlList.add(host + "/getData/" + zi + "_" + tempName);
            } else {
                playlist.append("#EXTINF:10,\n" + host + "/getData/。_。");
                urlList.add(host + "/getData/。_。");
            }
            playlist.append("");
            playlist.append(1000L);
            playlist.append("_");
            playlist.append(i);
            playlist.append("\n");
        }
        String entries = playlist.toString();
        stopWatch.elapsedMillis();
        putJsonCache("urlList12", urlList);
        stopWatch.elapsedMillis();
        // Header lines: HLS version 3, media sequence starting at 0, caching allowed and a 20 s
        // target duration. The list ends with EXT-X-ENDLIST, so players treat it as complete.
        String m3u8 = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-ALLOW-CACHE:YES\n#EXT-X-TARGETDURATION:20\n"
                + entries + "#EXT-X-ENDLIST";
        com.orhanobut.logger.Logger.d(m3u8);
        stopWatch.elapsedMillis();
        return BaseApplication.isDebugServer.booleanValue() ? null : m3u8;
    }

    public static void checkUpdate(Boolean auto, boolean showNoUpdateToasty) {
        // Checks /appUpdate through AllenVersionChecker, using the built url and the update
        // headers. The listener returns UI data only when the reply asks for a dialog, reports
        // that an update exists and includes an app url; otherwise it returns null and nothing is
        // shown. showNoUpdateToasty adds a toast when the app is already current. A forced update
        // installs a force listener, and a non-zero version sets the newest version code.
        RequestParams params = buildRequestParams(apiHost + "/appUpdate");
        params.addQueryStringParameter("channel", getChannel());
        if (auto) {
            params.addQueryStringParameter("auto", "1");
        } else {
            params.addQueryStringParameter("auto", "0");
        }
        HttpHeaders headers = buildUpdateHeaders();
        headers.put("Accept-Encoding", "identity");
        String url = params.toString();
        AllenVersionChecker.getInstance().requestVersion().setRequestParams(headers).setRequestUrl(url).request(new RequestVersionListener() {
            @Override
            public void onRequestVersionFailure(String message) {
                com.orhanobut.logger.Logger.d(message);
            }

            @Override
            public UIData onRequestVersionSuccess(DownloadBuilder versionBuilder, String result) {
                UpdateBean data;
                try {
                    data = ResultParser.parse(result, UpdateBean.class).getData();
                } catch (Exception e) {
                    showToast("");
                    return null;
                }
                if (!data.isShowDialog()) {
                    return null;
                }
                if (!data.isCanUpdate()) {
                    if (showNoUpdateToasty) {
                        showToastMessage("已经是最新版本，有好的意见可以联系我们哦");
                    }
                    return null;
                }
                if (data.isForce()) {
                    versionBuilder.setForceUpdateListener(() -> {
                    });
                }
                if (data.getVersion() != 0) {
                    versionBuilder.setNewestVersionCode(data.getVersion());
                }
                if (data.getAppUrl() != null) {
                    return UIData.create().setDownloadUrl(data.getAppUrl()).setContent(data.getContent()).setTitle(data.getTitle());
                }
                return null;
            }
        }).execute(BaseApplication.instance);
    }

    public static void checkUpdateWithDialog(Boolean auto, Context context) {
        // Same check through requestWithCache. It acts only on the network reply (code 2) and
        // shows UpdateDialog with the app url and app id. The up-to-date toast appears only for
        // manual checks on the debug server.
        RequestParams params = buildRequestParams(apiHost + "/appUpdate");
        params.addQueryStringParameter("channel", getChannel());
        if (auto) {
            params.addQueryStringParameter("auto", "1");
        } else {
            params.addQueryStringParameter("auto", "0");
        }
        buildUpdateHeaders().put("Accept-Encoding", "identity");
        requestWithCache(params, new XCallBack() {
            @Override
            public void onSuccess(String result, int code) {
                if (code == 2) {
                    UpdateBean data;
                    try {
                        data = ResultParser.parse(result, UpdateBean.class).getData();
                    } catch (Exception e) {
                        showToast("");
                        return;
                    }
                    if (!data.isShowDialog()) {
                        return;
                    }
                    if (!data.isCanUpdate()) {
                        if (!auto && BaseApplication.isDebugServer) {
                            showToastMessage("已经是最新版本，有好的意见可以联系我们哦");
                        }
                        return;
                    }
                    new UpdateDialog(context, data.getAppUrl(), getAppIdInt()).setTitle(data.getTitle())
                            .setContent(data.getContent()).show();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public static String formatFileSize(long size) {
        // Picks a unit by dividing by 1024 step by step. Below 1024 MB the fraction is always 0,
        // since scaled is a multiple of 100. Above that, scaled is hundredths of a GB: 1536 MB
        // gives 150, printed as 1.50. Example: 5000000 bytes give 4882 KB, then 4 MB, printed as
        // 4.0.
        if (size < 1024L) {
            return String.valueOf(size) + "";
        }
        long kb = size / 1024L;
        if (kb < 1024L) {
            return String.valueOf(kb) + "";
        }
        long mb = kb / 1024L;
        if (mb < 1024L) {
            long scaled = mb * 100L;
            return String.valueOf(scaled / 100L) + "." + String.valueOf(scaled % 100L) + "";
        }
        long scaled = mb * 100L / 1024L;
        return String.valueOf(scaled / 100L) + "." + String.valueOf(scaled % 100L) + "";
    }

    public static Double latitude = 39.90469;//纬度
    public static Double longitude = 116.40717;//经度
    /**
     * Hosts that resolveImageUrl puts in front of relative image keys.
     */
    public static String imageHostMain =
            "http://img.booksite.example/";
    public static String imageHostBackup =
            "http://img.community.example/";

    /**
     * Single-method callback carrying a CommonResult2, used by the dialog, link and permission
     * helpers.
     */
    public interface OnCommonListener {
        public void callback(CommonResult2 commonResult2);
    }

    /** Base of the app API under the name many callers read; set in init together with apiBaseUrl. */
    public static String baseUrl;

    /** Shows a short message in the given context (like showToastInContext). */
    public static void showMessage(Context context, String msg) {
        showToastInContext(context, msg);
    }

    /** Shows a short message (like showToast). */
    public static void showMessage(String msg) {
        showToast(msg);
    }

    /** Shows a short message (like showToast). */
    public static void toast(String msg) {
        showToast(msg);
    }

    /** Sends a GET request through the cached request path (requestWithCache). */
    public static void sendRequest(RequestParams params, XCallBack callBack) {
        requestWithCache(params, callBack);
    }

    /** Sends a GET request through the cached request path (requestWithCache). */
    public static void request(RequestParams params, XCallBack callBack) {
        requestWithCache(params, callBack);
    }

    /** The id of the village the user joined ("-1" when none), as getVillageId gives it. */
    public static String getCurrentUserId() {
        return getVillageId();
    }

    /** Checks the login, opening the login screen when asked (like checkLoggedIn). */
    public static boolean checkLogin(boolean openLogin) {
        return checkLoggedIn(openLogin);
    }

    /** Paths of the images a picker returned in the intent (like getSelectedImagePaths). */
    public static ArrayList getImagePathsFromIntent(Intent intent) {
        return getSelectedImagePaths(intent);
    }

    /** The usable file path of a picked media item (like getPath). */
    public static String getMediaPath(LocalMedia localMedia) {
        return getPath(localMedia);
    }

    /** Personalised recommendations are on unless the user switched them off (switch cache set). */
    public static boolean isRecommendOpen() {
        return StringUtil.isEmpty(getCachedString("CacheKey_Recommend_Switch_1005"));
    }

    /** Switches personalised recommendations back on and tells the open pages (event 981). */
    public static void openRecommend() {
        new RecommendSwitchConfirm().onConfirm();
    }

    /** Request params for an API url (like buildRequestParams). */
    public static RequestParams buildParams(String url) {
        return buildRequestParams(url);
    }

    /** Request params for an API url (like buildRequestParams). */
    public static RequestParams getRequestParams(String url) {
        return buildRequestParams(url);
    }

    /** Loads an image url into the view (like loadImageGlide). */
    public static View loadImage(ImageView iv, String url, Context context) {
        return loadImageGlide(iv, url, context);
    }

    /** Sets the text of the view (like setTextSafe). */
    public static TextView setText(TextView textView, String msg) {
        return setTextSafe(textView, msg);
    }

    /** Shows a short message (like showToast). */
    public static void showTip(String msg) {
        showToast(msg);
    }

    /** Shows a short message in the given context (like showToastInContext). */
    public static void alert(Context context, String msg) {
        showToastInContext(context, msg);
    }

    /** The common request parameters (buildCommonParamsMap) as an ordered ParamMap. */
    @SuppressWarnings("unchecked")
    public static app.http.ParamMap getCommonParams() {
        app.http.ParamMap map = new app.http.ParamMap();
        map.putAll(buildCommonParamsMap());
        return map;
    }

    /** Makes a SmartViewHolder row open its banner/category item on click (like bindBannerClick). */
    public static void bindLunBoItem(com.example.threelibrary.adapter.SmartViewHolder holder,
                                     final LunBoItemBean model) {
        // One Bundle is reused for every click, and dispatchBannerAction receives a null holder.
        final Bundle bundle = new Bundle();
        holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchBannerAction(null, model, bundle);
            }
        });
    }

    /**
     * Created lazily by the synchronized getter below, so every caller shares one instance.
     */
    private static com.qiniu.android.storage.UploadManager uploadManager;

    /** The shared qiniu uploader, made on first use (used with fetchQiniuToken's token). */
    public static synchronized com.qiniu.android.storage.UploadManager getUploadManager() {
        if (uploadManager == null) {
            uploadManager = new com.qiniu.android.storage.UploadManager();
        }
        return uploadManager;
    }

    /**
     * Address of a width x height thumbnail of an uploaded picture key: the picture's address
     * (resolveImageUrl) with the qiniu imageView2 crop-to-size step. Addresses that already carry
     * a query, and empty keys, are returned as resolveImageUrl gives them.
     */
    public static String getThumbUrl(String key, int width, int height) {
        String url = resolveImageUrl(key);
        if (StringUtil.isEmpty(url) || url.contains("?")) {
            return url;
        }
        return url + "?imageView2/1/w/" + width + "/h/" + height;
    }

    /** Name shown as the article's author: the signed-in user's nickname, "" when there is none. */
    public static String getLeaderName() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null || userInfo.getNickname() == null) {
            return "";
        }
        return userInfo.getNickname();
    }
}
