/*
 * Builds and drives an embedded WebView: it inflates the web view, attaches it by one of three
 * routes (as header rows of the helper's list with a spacer and a banner, as a header of its own
 * recyclerView, or inside a LinearLayout), configures it, loads initialUrl and exposes JsBridge to
 * page scripts as APP. Page-to-app notices leave through presenter.onResult as LoadedPage objects
 * with numeric codes. App-to-page messages go back by running getApp().doSendMsgToWeb in the page.
 * The chrome client routes fullscreen video to enterFullscreen/exitFullscreen and file choosers to
 * pickImage. The view client serves local h5 pages and images from assets or Glide.
 * initCommentView reads showProgress, fullHeight, wrapLayout, recyclerView and initialUrl once, so
 * their setters must run before it.
 */
package app.square4;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.threelibrary.ActivityStack;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.database.history.History;
import com.example.threelibrary.database.shelf.Book;
import com.example.threelibrary.filepicker.FilePickerActivity;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.MenuCategory;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.model.WeVideoModel;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.CommonBase;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ImageFileUtils;
import com.example.threelibrary.util.LoadedPage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringCache;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.UrlHashUtil;
import com.example.threelibrary.video.BigVideoActivity;
import com.example.threelibrary.view.ProgressView;
import com.example.threelibrary.view.title.CommonTitleBar;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.google.gson.Gson;
import com.jgl.baselibrary.model.RemenBean;
import com.lxj.xpopup.core.AttachPopupView;

import app.image.ImageSaver;
import logging.Logger;
import app.square2.CommentPanel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ExecutionException;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.XPopup;

/**
 * activity, context, helper, presenter and host are not declared in this class; they come from
 * BaseSquarePage and are read throughout.
 */
public class CommentWebHolder extends BaseSquarePage {

    /** 布局容器 */
    LinearLayout wrapLayout;
    /**
     * Wrapper inside the inflated layout that holds the progress bar; in the plain-layout route it
     * gets the same width and height policy as the WebView.
     */
    RelativeLayout webWrap;

    /** 进度容器view*/
    public ProgressView progressView;
    /** Webview容器view*/
    public View commentView;
    /** bannerView*/
    View bannerView;
    /** Webview实例 */
    public WebView webView;
    //WebView设置
    public WebSettings webSettings;
    /**
     * Stays null until configureWebView builds the default client; a client assigned before that
     * call is installed instead.
     */
    public WebViewClient webViewClient;
    /** 列表对象，可以是空的，与wrapLayout两者只能存在一个 */
    public WrapRecyclerView recyclerView;
    /** 标题栏右侧菜单弹窗 */
    public AttachPopupView sheetPopup;

    //是否显示进度条
    public Boolean showProgress = true;

    /** 回调方法，用来区分web的getPhoto消息调用 */
    public String photoCallback = null;
    private String titleText = null;
    /**
     * Read twice: initCommentView loads it, and shouldOverrideUrlLoading compares each link's host
     * with this URL's host.
     */
    public String initialUrl = null;

    /** 第一阶段 */
    private final int modeFirst = 1;
    /** 第二阶段 */
    private final int modeSecond = 2;

    //视频播放，控制全屏参数
    protected static final FrameLayout.LayoutParams fullscreenParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    //全屏容器界面,添加需要全屏的视频或者图片
    private FrameLayout fullscreenContainer;
    //记录全屏的webchrome中的customview
    private View customView;
    /**
     * Stored with customView by enterFullscreen and notified by exitFullscreen, so the page's
     * video learns that fullscreen has ended.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /** 网页文件选择回调 */
    private ValueCallback fileCallback;
    /**
     * Target file for the compressed picked image. pickImage points it at a fixed compress.png,
     * and getUriFromIntent replaces its extension with the picked file's extension.
     */
    String savedPath="";
    List items=new ArrayList();
    /**
     * Read only in the plain-layout branch of initCommentView, where true makes both wrapper and
     * WebView MATCH_PARENT tall instead of WRAP_CONTENT.
     */
    public Boolean fullHeight=false;
    public int displayMode = modeFirst;
    public boolean enabledFlag = true;
    public boolean initialized = false;
    //正常访问请求头
    public Map headers = new HashMap();
    /**
     * Same object as activity, cast once here; setWebLoaded writes its webLoaded flag.
     */
    private MusicBaseActivity host3;


    /**
     * The cast means the activity passed in must be a MusicBaseActivity, otherwise construction
     * throws ClassCastException.
     */
    public CommentWebHolder(Activity activity, CommentPanel panel) {
        super(activity, panel);
        host3=(MusicBaseActivity)activity;
    }


    //隐藏视频全屏
    private void exitFullscreen(){
        // With no custom view showing there is nothing to undo, so a repeated hide request does
        // nothing.
        if(customView==null){
            return;
        }

        // 还原
        setFullscreenFlag(true);
        FrameLayout decoverView=(FrameLayout)activity.getWindow().getDecorView();
        decoverView.removeView(fullscreenContainer);
        fullscreenContainer=null;
        customView=null;
        // customViewCallback is not cleared here. It still holds the value from enterFullscreen
        // and tells the page's video that the custom view is gone.
        customViewCallback.onCustomViewHidden();
        // Show the content view.
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * 选择一张图片
     */
    private void pickImage(int requestCode) {
        // 删除上一次截图的临时文件
        savedPath = Environment.getExternalStorageDirectory().getPath() + "/QWB/temp";
        // Makes sure the temp directory exists before the old compressed file is looked up and
        // deleted.
        File path = new File(savedPath);
        if(!path.exists()){
            path.mkdirs();
        }
        // The name is fixed, so each pick deletes and reuses the same compress.png.
        // getUriFromIntent later swaps the .png suffix for the picked file's suffix.
        savedPath = savedPath + File.separator + "compress.png";
        File savedFile = new File(savedPath);
        if (savedFile.exists()) {
            savedFile.delete();
        }
        // Opens the gallery. The result arrives in the activity's onActivityResult under this
        // requestCode, which is 2 when called from onShowFileChooser.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }


    //设置窗口全屏标志，restore为true时取消全屏
    private void setFullscreenFlag(boolean restore){
        // setFlags(flags, mask) changes only the bits in the mask 1024. Passing 1024 sets that bit
        // and passing 0 clears it. For example, restore=true gives setFlags(0, 1024).
        int flag = 1024;
        if(restore)
            flag = 0;

        activity.getWindow().setFlags(flag, 1024);
    }


    //全屏播放视频
    private void enterFullscreen(View view,WebChromeClient.CustomViewCallback callback){
        // Only one custom view at a time: a second request is refused by hiding the new view at
        // once.
        if(customView!=null){
            callback.onCustomViewHidden();
            return;
        }

        FrameLayout decoverView = (FrameLayout)activity.getWindow().getDecorView();
        // FullscreenContainer is black and consumes every touch, so views behind it get no input
        // while the video is up.
        fullscreenContainer=new FullscreenContainer(activity);
        ((FullscreenContainer)fullscreenContainer).addView(view, fullscreenParams);
        // Added to the decor view with MATCH_PARENT in both directions, so the video covers the
        // whole window above the activity content.
        decoverView.addView(fullscreenContainer,fullscreenParams);
        customView=view;
        // false sets the window's fullscreen bit, which exitFullscreen clears again.
        setFullscreenFlag(false);
        customViewCallback=callback;
    }


    /**
     * Turns the picked Uri into a path, compresses that image into savedPath under the source's
     * extension and returns a file Uri. It returns null for a null intent, an unresolvable path or
     * a failed compression. It relies on pickImage having set savedPath.
     */
    public Uri getUriFromIntent(Intent intent) {
        String path;
        if (intent == null) {
            return null;
        } else {
            path = getPathFromUri(intent.getData());
            if (path == null) {
                return null;
            }
            // The suffix is the text after the last dot. For example, /sdcard/DCIM/a.jpg splits
            // into [/sdcard/DCIM/a, jpg] and gives jpg.
            String[] data = path.split("\\.");
            String suffix = null;
            if(data != null){
                suffix = data[data.length - 1];
            }
            if(suffix != null){
                // Keeps savedPath up to its first dot and appends the new suffix. For example,
                // .../temp/compress.png with suffix jpg becomes .../temp/compress.jpg.
                savedPath = savedPath.split("\\.")[0] + "." + suffix;
            }
            File file = null;
            try {
                // Any exception leaves file null, so a failure shows up only as a null return.
                file = ImageFileUtils.compressAndSave(path, savedPath);
            } catch (Exception e) {
                // 忽略
            }
            return file == null ? null : Uri.fromFile(file);
        }
    }


    /**
     * Tears the WebView down and drops the reference. A second call finds webView null and does
     * nothing, and loadContent ignores calls afterwards.
     */
    public void destroyWebView() {
        if (webView != null) {
            // Replaces the current page with an empty document before the view is detached and
            // destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();

            webView = null;
        }
    }


    /**
     * scheme-less and file: Uris give their own path. content: Uris are queried for the media DATA
     * column. Any other scheme, or a cursor with no rows, gives null.
     */
    public String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        String scheme = uri.getScheme();
        if (scheme == null) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                    // missing instead of returning -1.
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }


    /**
     * Inflates the web view, attaches it by the first route that applies (helper present, own
     * recyclerView, or plain wrapLayout), then configures the WebView and starts loading
     * initialUrl.
     */
    public void initCommentView () {
        //初始化
        initialized = true;
        //添加正常访问请求头
        headers.put("X-Requested-With","your presentation");
        // Inflated with a null parent, so its layout params are set by hand on the next lines.
        commentView = LayoutInflater.from(context).inflate(R.layout.comment_item_webview,null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        commentView.setLayoutParams(params);
        webWrap = commentView.findViewById(R.id.d_webview_wrap);
        //进度条
        progressView = new ProgressView(context);
        if (showProgress) {
            progressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 2.0F)));
            progressView.setColor(Color.GRAY);
            // Shows a partly filled bar until onProgressChanged reports real values.
            progressView.setProgress(10);
            webWrap.addView(progressView);
        }

        // A WebView assigned from outside before this call is kept; otherwise the one from the
        // inflated layout is used.
        if (webView == null) {
            webView = commentView.findViewById(R.id.d_webview);
        }

        // Helper route: three header rows are added in order, a 1px-high TextView spacer, then the
        // web view, then the banner.
        if (helper != null) {
            TextView img = new TextView(activity);
            LinearLayout.LayoutParams blank = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
            img.setLayoutParams(blank);
            img.setTextSize(12);
            helper.recyclerView.addHeaderView(img);
            helper.recyclerView.addHeaderView(commentView);

            //banner
            bannerView = LayoutInflater.from(context).inflate(R.layout.comment_item_banner,null);
            LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            bannerView.setLayoutParams(bannerParams);
            // bannerView is set only in this route; onPageFinished checks it for null before
            // revealing the banner's row.
            helper.recyclerView.addHeaderView(bannerView);

        } else if (recyclerView != null) {
            // Own-list route: only the web view becomes a header, with no spacer or banner.
            recyclerView.addHeaderView(commentView);
        } else {
            // Plain route: the width fills the parent, and fullHeight picks the height for both
            // the wrapper and the WebView.
            webWrap.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            if(fullHeight){
                webWrap.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            else {
                webWrap.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            webView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            if(fullHeight){
                webView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            else {
                webView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            // Falls back to the activity's webview_wrap. If neither exists, the view is attached
            // nowhere but is still configured and loaded.
            if (wrapLayout == null) {
                wrapLayout = activity.findViewById(R.id.webview_wrap);
            }
            if (wrapLayout != null) {
                wrapLayout.addView(commentView);
            }
        }

        // Settings and clients are installed before the load call, so they apply to the first
        // page.
        configureWebView();
        // Starts loading initialUrl; the bridge registered next is reached from page scripts as
        // the global object APP.
        TrStatic.loadWebUrl(webView,initialUrl);

        //调用JS JavaScriptinterface
        webView.addJavascriptInterface(new JsBridge(),"APP");
    }

    /**
     * Applies settings and installs the view client and a new ProgressChromeClient bound to this
     * holder. webView must already be non-null.
     */
    public void configureWebView () {

        webView.setDrawingCacheEnabled(true);
        webSettings = webView.getSettings();
        // JavaScript must be on for the APP bridge and for the script that onPageFinished runs.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        //设置支持javascript 支持第三方在webview内部弹出窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置可以自动播放视频
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        //file协议页面的脚本不能读取其他本地文件或别的来源
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.setHorizontalScrollBarEnabled(false); // 水平不显示
        webView.getSettings().setDomStorageEnabled(true);


        // A client supplied beforehand is kept. The default below is built on the first call and
        // reused on later calls.
        if (webViewClient == null) {
            webViewClient = new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Only set in the helper route; the banner's plain row is shown and labelled
                    // as the comment list.
                    if (bannerView != null) {
                        View putong = bannerView.findViewById(R.id.banner_putong);
                        putong.setVisibility(View.VISIBLE);
                        TextView putongtv = bannerView.findViewById(R.id.banner_putong_tv);
                        putongtv.setText("评论列表");
                    }
                    //打印cookie值
                    Logger.i("Cookies", "Cookies = " + CookieManager.getInstance().getCookie(url));

                    // Tells the presenter the page finished loading, using code 110025 with the
                    // text onPageFinished as data.
                    LoadedPage page = new LoadedPage();
                    page.setCode(110025);
                    page.setData("onPageFinished");
                    if (presenter != null) {
                        presenter.onResult(page);
                    }

                    //通知webview初始化
                    Map map = new HashMap();
                    // The map serialises to {"task_id":3}. That text is placed inside single
                    // quotes in the call, so the page function receives it as a JSON string, not
                    // as an object.
                    map.put("task_id",3);
                    String json = new Gson().toJson(map);
                    String js = "window.useNuxtApp().$callBackFrom9U('doTask','" + json + "')";
                    // The callback is null, so the script's return value is discarded.
                    view.evaluateJavascript(js, null);

                    super.onPageFinished(view, url);
                }

                // Older error callback. A connection timeout replaces the page with a centred
                // message, and every error, timeout or not, shows a network toast.
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                    // Matched as a substring of the description, so other errors leave the failed
                    // page as it was.
                    if (StringUtils.isNotEmpty(description)
                            && description.indexOf("ERR_CONNECTION_TIMED_OUT") > - 1) {
                        // 网络超时 屏蔽页面
                        view.loadDataWithBaseURL(null,
                                "<p style=\"text-align: center;font-size: 18px;margin: 20px\">网络超时</p>                               ",
                                "text/html",
                                "UTF-8", null);
                    }
                    TrStatic.showToastInContext(activity, "网络异常" );

                    super.onReceivedError(view, errorCode, description, failingUrl);
                }

                // WebView calls this on a background thread, not the UI thread, so the blocking
                // Glide get() and the direct stream below do not stall the UI. Local h5 URLs come
                // from assets, image-host URLs from Glide or a direct download, and everything
                // else falls through to the network.
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    Log.e("url", "url=" + url);
                    //拦截本地h5页面与静态资源，从assets中返回
                    if (url.contains("http://127.0.0.2")) {
                        // All #/pages/ routes share one asset, h5/index.html, served as HTML.
                        if (url.contains("#/pages/")) {
                            InputStream in = null;
                            try {
                                in = context.getAssets().open("h5/index.html");
                                in.toString();
                                in.toString();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            return new WebResourceResponse("text/html", "UTF-8", in);
                        }

                        if (url.contains("/static")) {
                            InputStream inputStream = null;
                            String last = "";
                            //映射到assets中的h5目录
                            String assetPath = url.replace("http://127.0.0.2/static", "h5/static");
                            // The MIME type is chosen by file extension. Anything unlisted is
                            // served as application/octet-stream and also raises a debug toast.
                            if (url.endsWith(".png")) {
                                last = "image/png";
                            } else if (url.endsWith(".gif")) {
                                last = "image/gif";
                            } else if (url.endsWith(".jpg")) {
                                last = "image/jpg";
                            } else if (url.endsWith(".jpeg")) {
                                last = "image/jpeg";
                            } else if (url.endsWith(".js")) {
                                last = "text/javascript";
                            } else if (url.endsWith(".css")) {
                                last = "text/css";
                            } else {
                                last = "application/octet-stream";
                            }

                            try {
                                inputStream = context.getAssets().open(assetPath);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            if ("application/octet-stream".equals(last)) {
                                TrStatic.debugToast("未知类型" + url);
                            }

                            return new WebResourceResponse(last, "UTF-8", inputStream);
                        }
                    }


                    // Image hosts: first try Glide, which returns the cached file or downloads it
                    // into its cache, and fall back to opening the URL directly.
                    if (url.contains("http://img.cdn.example") || url.contains("mediahost")) {
                        try {
                            try {
                            //先通过Glide缓存取图片文件
                            File res = Glide.with(context).
                                    asFile().load(url).submit().get();
                            // Served as image/jpeg with permissive CORS headers, so scripts from
                            // another origin in the page can use the image.
                            WebResourceResponse webResourceResponse = new WebResourceResponse("image/jpeg", "utf-8", new FileInputStream(res));
                            Map<String, String> map = new HashMap<>();
                            map.put("Access-Control-Allow-Origin", "*");
                            map.put("Access-Control-Allow-Headers", "X-Requested-With");
                            map.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
                            map.put("Access-Control-Allow-Credentials", "true");
                            webResourceResponse.setResponseHeaders(map);

                            return webResourceResponse;

                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Reached only when the Glide lookup failed or was interrupted.
                            URL url3 = new URL(url);
                            WebResourceResponse webResourceResponse = new WebResourceResponse("image/jpeg", "utf-8", url3.openStream());
                            Map<String, String> map = new HashMap<>();
                            map.put("Access-Control-Allow-Origin", "*");
                            map.put("Access-Control-Allow-Headers", "X-Requested-With");
                            map.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
                            map.put("Access-Control-Allow-Credentials", "true");
                            map.put("Last-Modified", "Tue, 03 Dec 2019 14:49:43 GMT");
                            // Expiry is now plus 864000000 ms, ten days ahead, written as a
                            // millisecond number.
                            map.put("expires", "" + (System.currentTimeMillis() + 864000000L));
                            webResourceResponse.setResponseHeaders(map);
                            return webResourceResponse;
                        } catch (IOException io) {
                            // An I/O failure in either image path falls through to the default
                            // handling below.
                            io.printStackTrace();
                        }

                    }

                    if (url.indexOf("get.json") > -1) {
                        Logger.d(url);
                    }

                    if (url.indexOf(".mp4") > -1) {
                        Logger.d(url);
                    }
                    url.indexOf(".m3u8");

                    // The superclass returns null, which lets WebView fetch the resource itself.
                    return super.shouldInterceptRequest(view, url);

                }


                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A page of another host opens in the browser, out of reach of the APP bridge
                    String host = Uri.parse(url).getHost();
                    // Links on initialUrl's host, and URLs with no host, stay in the WebView. With
                    // a null initialUrl, String.valueOf gives "null", whose parsed host is null,
                    // so every link with a host opens in the browser.
                    if (host != null && !host.equals(Uri.parse(String.valueOf(initialUrl)).getHost())) {
                        TrStatic.openInBrowser(url);
                        return true;
                    }
                    return false;
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // The platform default forwards main-frame errors to the older overload above,
                    // so calling super keeps the timeout handling working.
                    super.onReceivedError(view, request, error);
                }
            };
        }

        // The view client is reused, but a new chrome client is created on every call.
        webView.setWebViewClient(this.webViewClient);
        webView.setWebChromeClient(new ProgressChromeClient(this));

        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        },5000);
    }


    /**
     * Does nothing before the WebView exists or after destroyWebView; content goes through the
     * same loader as initialUrl.
     */
    public void loadContent(String content) {
        if (webView != null && content != null) {
            TrStatic.loadWebUrl(webView,content);
        }
    }


    /**
     * Attaches the pending photoCallback so the page can match this reply to its
     * getPhotoFileManager request. The posted runnable then clears the callback, so it is used for
     * one reply.
     */
    public void postMessageToWeb (EventMessage msg) {
        final Gson gson = new Gson();
        msg.setCallback(photoCallback);
        final String json = gson.toJson(msg);
        // Deferred through xUtils' task controller; webView is read when the runnable runs, not
        // when the message is posted.
        x.task().post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:getApp().doSendMsgToWeb('sendMsgToWeb',"+json+")");
                photoCallback = null;
            }
        });
    }


    /**
     * Sends the action and JSON data into the page through the same doSendMsgToWeb entry, on the
     * caller's thread, and clears any pending photoCallback. For example, ("onSheetItem", 2) loads
     * javascript:getApp().doSendMsgToWeb('onSheetItem',2).
     */
    public void sendEventToWeb (final String action, Object data) {
        final String json = new Gson().toJson(data);
        webView.loadUrl("javascript:getApp().doSendMsgToWeb('"+action+"',"+json+")");
        photoCallback = null;
    }

    /**
     * 是否展示进度
     */
    public void setShowProgress (Boolean show) {
        this.showProgress = show;
    }

    /** 切换显示模式,默认第一阶段 */
    public void setDisplayMode(int mode){
        this.displayMode = mode;
    }

    public void setInitialUrl (String url) {
        this.initialUrl = url;
    }

    public void setWrapLayout (LinearLayout wrapLayout) {
        this.wrapLayout = wrapLayout;
    }

    /**
     * 获取视频地址并全屏播放，失败时改用服务端接口获取
     */
    public void playWeVideo (String title, final String mpvId, String url) {
        // First asks url for a WeVideoModel and plays its first url_info entry in
        // BigVideoActivity. On an error it asks the app server's getWebVideoUrl endpoint with
        // mpvId instead.
        TrStatic.requestWithCache(new RequestParams(url), new TrStatic.XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.d("错误了");
                RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/getWebVideoUrl");
                params.addQueryStringParameter("dataMpvid", mpvId);
                TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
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
                        // In the fallback, only code 2 leads to playback; any other code does
                        // nothing.
                        if (code == 2) {
                            RemenBean data = ResultParser.parseResult(result, RemenBean.class).getData();
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", data.getTitle());
                            bundle.putString("videoUrl", data.getYoukuId());
                            intent.putExtras(bundle);
                            intent.setClass(activity, BigVideoActivity.class);
                            activity.startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result, int code) {
                // Parsed straight from the response with Gson, while the fallback goes through
                // ResultParser.
                WeVideoModel model = new Gson().fromJson(result, WeVideoModel.class);
                Toast.makeText(activity, model.getUrl_info().get(0).getUrl(), Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("title", model.getTitle());
                bundle.putString("videoUrl", model.getUrl_info().get(0).getUrl());
                intent.putExtras(bundle);
                intent.setClass(activity, BigVideoActivity.class);
                activity.startActivity(intent);
            }
        });
    }


    //JAVASCRIPT INTERFACE

    class JsBridge {
        /**
         * WebView calls these methods on a background bridge thread, not the UI thread. Methods
         * that change views hop over with runOnUiThread or x.task(). holder gives nested listeners
         * a handle on the outer instance.
         */
        final CommentWebHolder holder = CommentWebHolder.this;

        /**
         * Height arrives in CSS pixels and is scaled by screen density. For example, 300 at
         * density 2.75 gives 825px, with the width set to the full screen width.
         */
        @JavascriptInterface
        public void resize(final float height) {
            activity.runOnUiThread(new Runnable() {
               @Override
               public void run() {
                   webView.setLayoutParams(new LinearLayout.LayoutParams(
                           activity.getResources().getDisplayMetrics().widthPixels,
                           (int) (height * activity.getResources().getDisplayMetrics().density)));
               }
            });
        }

        /**
         * Starts the video lookup, then returns a fixed string to the page.
         */
        @JavascriptInterface
        public String showWeVideo (String title ,final String mpvId, String url) {
            playWeVideo(title, mpvId,url);
            return "demo_user";
        }

        /**
         * The HTML is cached under its MD5 key, and only that key goes to the presenter with code
         * 110023; the presenter reads the text back from StringCache.
         */
        @JavascriptInterface
        public void getHtml(final String html)
        {
            String md5Key = UrlHashUtil.md5(html);
            StringCache.getInstance().putString(md5Key, html);

            if (holder.presenter != null) {
                LoadedPage page = new LoadedPage();
                page.setCode(110023);
                page.setMessage(md5Key);
                holder.presenter.onResult(page);
            }

        }

        /**
         * Returns the same fixed string as login and showWeVideo.
         */
        @JavascriptInterface
        public String appName (){

            Toast.makeText(activity, "来自网页端的访问", Toast.LENGTH_LONG).show();

            return "demo_user";
        }


        @JavascriptInterface
        public String webToast (final String message){

            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();

            return "a";
        }

        @JavascriptInterface
        public String login (){
            return "demo_user";
        }


        /**
         * callback is page-supplied JavaScript source. It is evaluated as a function and called
         * with a fixed string; for example, function(s){alert(s)} shows Yay for data.
         */
        @JavascriptInterface
        public void myFunction(final String callback){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:(function() { var callback = " +
                            callback +
                            ";callback('Yay for data');})()");
                }
            });
        }

        /**
         * The array and object variants differ only in the ResultParser call. Both hand the result
         * to the hosting MusicBaseActivity.
         */
        @JavascriptInterface
        public void sendMsgToAppArray(String jsonString){
            ResultBean resultBean = ResultParser.parseList(jsonString,SuperBean.class);
            ((MusicBaseActivity)activity).sendMsgToApp(resultBean);
        }

        @JavascriptInterface
        public void sendMsgToAppObj(String jsonString){
            ResultBean resultBean = ResultParser.parseObject(jsonString,SuperBean.class);
            ((MusicBaseActivity)activity).sendMsgToApp(resultBean);
        }


        @JavascriptInterface
        public void ceShi () {
            Log.d("tbtbtb","测试成功");
        }

        /**
         * Returns the text form of the RequestParams built for url.
         */
        @JavascriptInterface
        public String getParamsUrl(String url) {
            return TrStatic.buildRequestParams(url).toString();
        }

        @JavascriptInterface
        public String getParamsHeaders() {
            // The app's common request parameters, returned to the page as one JSON object string.
            Map map = TrStatic.getCommonParamsMap();
            String json = new Gson().toJson(map);
            return json;
        }

        /**
         * Both proxy lookups return url unchanged.
         */
        @JavascriptInterface
        public String getProxyUrl(String url) {
            return url;
        }

        @JavascriptInterface
        public String getProxyUrlByVideoCache(String url) {
            return url;
        }

        @JavascriptInterface
        public void delCache(String key) {
            TrStatic.removeCache(key);
        }

        @JavascriptInterface
        public void getActivityStack() {
            Stack<Activity> activityStack = ActivityStack.getInstance().getStack();
            for (int i = 0; i < activityStack.size(); i++) {
                String s = activityStack.get(0).toString();
                s.substring(s.lastIndexOf(".")+1, s.indexOf("@"));
                s.substring(s.lastIndexOf(".")+1, s.indexOf("@"));
            }
            activityStack = ActivityStack.getInstance().getStack();
        }

        /**
         * Request code 3 is used, and the result goes to whichever activity is on top of the
         * stack, not necessarily this holder's activity.
         */
        @JavascriptInterface
        public void getAudioFileManager() {
            ActivityStack.getInstance().currentActivity().startActivityForResult(new Intent().setClass(holder.activity, FilePickerActivity.class),3);
        }

        /**
         * Reads what putCacheStr stored under the same key.
         */
        @JavascriptInterface
        public String getCacheStr(String key) {
            return TrStatic.getCachedString(key);
        }

        @JavascriptInterface
        public String getPaiZhaoImg() {
            return "";
        }

        /**
         * Remembers the page's callback name; postMessageToWeb later sends the picked image back
         * under that name and clears it. type is passed to the picker as given.
         */
        @JavascriptInterface
        public void getPhotoFileManager(int type, final String callback) {
            photoCallback = callback;
            TrStatic.pickAndCompressImage(activity, type, null, TrStatic.buildAlbumPermissionConfig());
        }

        @JavascriptInterface
        public String getUserInfo() {
            // User info returned to the page as a JSON string.
            return TrStatic.toJson(TrStatic.getUserInfo());
        }

        @JavascriptInterface
        public String getUuid() {
            return TrStatic.getUuid();
        }

        /**
         * Always caches str under key. If str is SuperBean JSON whose mysql field is history, a
         * shelf Book is also written. Text that is not JSON is logged and otherwise ignored.
         */
        @JavascriptInterface
        public void putCacheStr(String key, final String str) {
            TrStatic.saveCacheString(key, str);
            if (StringUtils.isNotEmpty(str)) {
                try{
                    ResultBean rb = ResultParser.parseBean(str, SuperBean.class, false);
                    SuperBean superBean = (SuperBean) rb.getData();
                    if ("history".equals(superBean.getMysql())) {
                        //存入数据库
                        Book book = new Book();
                        // The same mId and device uuid always give the same path_md5, so repeated
                        // saves of one book produce the same key for replace.
                        String mdBook = UrlHashUtil.md5(superBean.getmId() + TrStatic.getUuid());
                        book.path_md5 = mdBook;
                        book.book_mId = superBean.getmId();
                        book.updated_at = TrStatic.getCurrentTimeSeconds();
                        book.created_at = TrStatic.getCurrentTimeSeconds();
                        book.uuid = TrStatic.getUuid();
                        book.chapter = superBean.getChapterTitle();
                        book.title = superBean.getTitle();
                        try {
                            BaseApplication.bookDb.replace(book);
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    Logger.d("这个不是json数据");
                }

            }
        }

        @JavascriptInterface
        public void goHomeActivity() {
            ActivityNavigator.openHomeActivity(null);
        }

        @JavascriptInterface
        public boolean iflogin(boolean boo) {
            // boo is passed through unchanged, and the login check's answer goes back to the page.
            return TrStatic.checkLoggedIn(boo);
        }

        @JavascriptInterface
        public void saveBase64Img(String base64Data) {
            ImageSaver.saveBase64(BaseApplication.instance, new CommonBase(), base64Data, null);
            TrStatic.showToastMessage("下载成功，请到相册查看");
        }

        /**
         * Like putCacheStr's history branch, but writes a History row. The key is the MD5 of
         * BookMId plus uuid, the raw JSON is kept in yuliu4, and hType is fixed at 1204.
         */
        @JavascriptInterface
        public void saveHistoryFromWeb(String yuliu4){
            if (StringUtils.isNotEmpty(yuliu4)) {
                try{
                    ResultBean rb = ResultParser.parseBean(yuliu4, SuperBean.class, false);
                    SuperBean superBean = (SuperBean) rb.getData();
                    if ("history".equals(superBean.getMysql())) {
                        //存入数据库
                        History history = new History();
                        history.mId = UrlHashUtil.md5(superBean.getBookMId() + TrStatic.getUuid());
                        history.yuliu3 = superBean.getBookMId();
                        history.updated_at = TrStatic.getCurrentTimeSeconds();
                        history.created_at = TrStatic.getCurrentTimeSeconds();
                        history.uuid = TrStatic.getUuid();
                        history.title = superBean.getTitle();
                        history.yuliu4 = yuliu4;
                        history.hType = 1204;
                        try {
                            BaseApplication.historyDb.replace(history);
                        }catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    Logger.d("这个不是json数据");
                }

            }
        }

        @JavascriptInterface
        public boolean startLocation(String message) {

            // An empty message becomes a default permission prompt, used as both message and
            // detail. The two-argument overload passes both through.
            if ("".equals(message)) message = "需要定位权限";
            // The top activity must be a MusicBaseActivity, otherwise the cast throws; both
            // overloads return true.
            MusicBaseActivity m = (MusicBaseActivity)(ActivityStack.getInstance().currentActivity());
            m.canLocation(message, message);
            return true;
        }

        @JavascriptInterface
        public boolean startLocation(String message, String detail) {
            ((MusicBaseActivity) ActivityStack.getInstance().currentActivity()).canLocation(message, detail);
            return true;
        }

        /**
         * Page-to-app notices each use their own LoadedPage code: 110021 title, 110022 page uuid,
         * 110023 HTML key, 110024 method call, 110025 page finished. With no presenter, the notice
         * is dropped.
         */
        @JavascriptInterface
        public void setPageUuid(String uuid) {
            LoadedPage page = new LoadedPage();
            page.setCode(110022);
            page.setData(uuid);
            if (presenter != null) {
                presenter.onResult(page);
            }
        }


        /**
         * 设置webview标题
         */
        @JavascriptInterface
        public void setTitle(final String title) {
            LoadedPage page = new LoadedPage();
            page.setCode(110021);
            page.setData(title);
            if (presenter != null) {
                presenter.onResult(page);
            }
        }

        /**
         * 网页调用app方法
         */
        @JavascriptInterface
        public void callMethod(String json) {
            // Plain Gson, so the JSON must be a SuperBean itself; addSongSheet instead goes
            // through ResultParser.parseObject.
            SuperBean bean = new Gson().fromJson(json, SuperBean.class);
            LoadedPage page = new LoadedPage();
            page.setCode(110024);
            page.setData(bean);
            if (presenter != null) {
                presenter.onResult(page);
            }
        }

        @JavascriptInterface
        public void addSongSheet(String json) {
            final SuperBean bean = ResultParser.parseObject(json, SuperBean.class).getData();
            // Posted with zero delay to xUtils' task controller, so the activity call runs there
            // rather than on the bridge thread.
            x.task().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((MusicBaseActivity) ActivityStack.getInstance().currentActivity()).addSongSheet(bean);
                }
            }, 0L);
        }

        @JavascriptInterface
        public void setWebLoaded(boolean loaded) {
            // Written from the bridge thread into the activity's webLoaded flag.
            if (host3 != null) {
                host3.webLoaded = loaded;
            }
        }

        @JavascriptInterface
        public void setWebOnTouchListener() {
            // Forwards each touch action code to the page as onTouch; for example, a tap sends 0
            // then 1 (ACTION_DOWN, ACTION_UP). Returning false leaves scrolling and clicks to the
            // WebView.
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    holder.sendEventToWeb("onTouch", event.getAction());
                    event.getAction();
                    return false;
                }
            });
        }

        /**
         * 设置标题右边文字
         */
        @JavascriptInterface
        public boolean addRightMenu(final String title, final String json) {


            // View work is posted off the bridge thread. Nothing happens unless the host has a
            // title bar with a right view.
            x.task().post(new Runnable() {
                @Override
                public void run() {
                    if (host.commonTitleBar != null && host.commonTitleBar.rightView != null) {
                        // json is a list of MenuCategory, and only the names become popup entries.
                        // For example, [{name:Edit},{name:Delete}] shows Edit and Delete, and
                        // picking Delete sends onSheetItem with 1.
                        ResultBean countryResult = ResultParser.parseList(json, MenuCategory.class);
                        CommonTitleBar title1 = host.commonTitleBar;
                        TextView rightTt;
                        try {
                            rightTt = title1.getRightTextView();
                            rightTt.setText("操作");
                        }catch (Exception e) {
                            rightTt = host.commonTitleBar.getRightTextView();
                            rightTt.setText("操作");
                        }

                        List dataList = countryResult.getDataList();
                        final List<String> list = new ArrayList<>();
                        for (int i = 0; i < dataList.size(); i++) {
                            list.add(((MenuCategory) dataList.get(i)).name);
                        }
                        title1.rightView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A new popup is built on every click and kept in sheetPopup.
                                holder.sheetPopup = new XPopup.Builder(activity)
                                        .r(false)
                                        .atView(v)
                                        .asAttachList(list, null, new OnSelectListener() {
                                            @Override
                                            public void onSelect(int position, String text) {
                                                holder.sendEventToWeb("onSheetItem",position);
                                            }
                                        }, 0, 0);
                                holder.sheetPopup.show();
                            }
                        });
                    }
                }
            });
            // Returns true at once, before the posted menu setup has run.
            return true;
        }


        @JavascriptInterface
        public void webGoback() {
            // Closes the hosting activity, not just the web page.
            holder.activity.finish();
        }


        /**
         * 弹出确认对话框
         */
        @JavascriptInterface
        public boolean showDialog(String json) {
            // Dialog texts and the confirm action come from SuperBean's dialog_ fields. Confirming
            // goes through DialogConfirmListener, which later calls dialog_confirmMethod in the
            // page with dialog_confirmData; cancelling sends nothing to the page.
            Gson gson = new Gson();
            final SuperBean bean = gson.fromJson(json, SuperBean.class);
            new XPopup.Builder(activity)
                    .asConfirm(bean.dialog_title, bean.dialog_content, bean.dialog_cancelBtnText, bean.dialog_confirmBtnText,
                            new DialogConfirmListener(this, bean), new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                    x.task().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    },200L);
                                }
                            },false).show();
            return true;
        }


        /**
         * 查看单图
         */
        @JavascriptInterface
        public boolean showOneImg(String json) {
            ResultBean rb1 = ResultParser.parseBean(json, Photo.class, false);
            final Photo photo = (Photo) rb1.getData();
            // The photo is shown 200 ms later with a new ImageView created when the runnable runs.
            x.task().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TrStatic.showSinglePhoto(photo, new ImageView(activity));
                }
            },200L);
            return true;
        }


        /**
         * 跳转app对应页面
         */
        @JavascriptInterface
        public boolean toActivity(String json) {

            // A parse or dispatch failure returns false to the page instead of throwing; success
            // returns true. The bundle carries TrStatic.getVillageId() as text under queryCunMId.
            try{
                ResultBean rb1 = ResultParser.parseBean(json, LunBoItemBean.class, false);
                LunBoItemBean lunBoItemBean = (LunBoItemBean) rb1.getData();
                Bundle bundle = new Bundle();
                bundle.putString("queryCunMId", "" + TrStatic.getVillageId());
                TrStatic.dispatchBannerAction(null,lunBoItemBean,bundle);
                return true;
            }catch(Exception e){

            }
            return false;
        }

    }


    /**
     * Black full-window layer for fullscreen video. onTouchEvent returning true consumes touches
     * the video view leaves unhandled, so they never reach views beneath.
     */
    static class FullscreenContainer extends FrameLayout{

        public FullscreenContainer(Context context)
        {
            super(context);
            this.setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event)
        {
            return true;
        }


    }


    /**
     * Holds the fullscreen and file-chooser handling. As an inner class it needs an outer holder,
     * which ProgressChromeClient supplies.
     */
    abstract class VideoChromeClient extends WebChromeClient {

        @Override
        public View getVideoLoadingProgressView()
        {
            FrameLayout frameLayout=new FrameLayout(activity);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            return super.getVideoLoadingProgressView();
        }

        //播放网络视频时全屏会调用的方法
        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // Fired when the page asks for fullscreen video; the view and callback are handed to
            // enterFullscreen.
            enterFullscreen(view,callback);
        }


        @Override
        public void onHideCustomView()
        {
            // Fired when the page leaves fullscreen; exitFullscreen does nothing if no custom view
            // is showing.
            exitFullscreen();
        }

        /**
         * 打开H5文件选择器，改为从相册选择图片
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true claims the chooser request, so WebView waits on valueCallback instead
            // of cancelling. The picked image comes back as an activity result under request code
            // 2.
            fileCallback = valueCallback;
            Log.d("tbtbtb","未打开页面3");
            pickImage(2);
            return true;
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
        }

    }

}
