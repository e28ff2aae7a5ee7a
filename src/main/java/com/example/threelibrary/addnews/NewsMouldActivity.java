/*
 * Shows a web page in a WebView and hands it the news content assembled in the app. onCreate reads
 * the content blocks, title, music url and name, and small picture path from the intent into
 * fields. Each onResume sets up the WebView again. When a page finishes loading, its client turns
 * those fields into nested maps, serializes them with Gson as {"data":{...}} and calls the page's
 * JavaScript function postJson with the result. Downloads started by the page are handed to the
 * system as ACTION_VIEW intents.
 */
package com.example.threelibrary.addnews;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.threelibrary.BaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.CreatNewsBean;
import com.example.threelibrary.util.Base64Encoder;
import com.example.threelibrary.util.TrStatic;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsMouldActivity extends BaseActivity implements View.OnClickListener{

    private WebView webView;
    /**
     * Blocks in order. getType() picks the shape sent to the page: 0 carries content, 1 a picture
     * list, 2 content plus linkUrl. Any other type value is left out of the JSON.
     */
    private List<CreatNewsBean> beans;
    private String bgmUrl;
    private String bgmName;
    private String title ;
    private String smallPicPath;
    /**
     * Read from the "type" extra; 2 is the only value acted on here.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addnews_activity_news_mould);
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if(intent!=null){
            boolean fromMain = intent.getBooleanExtra("is_from_main_quick", false);
            // The cast is unchecked. The caller has to put a serializable List of CreatNewsBean
            // under "list", because onPageFinished iterates it.
            beans = (List<CreatNewsBean>) intent.getSerializableExtra("list");
            title = intent.getStringExtra("title");
            bgmUrl = intent.getStringExtra("bgm_url");
            bgmName = intent.getStringExtra("bgm_name");
            smallPicPath = intent.getStringExtra("smallpic_path");
            type =  intent.getIntExtra("type",0);
            int newsId = intent.getIntExtra("news_id",0);
            Log.i("title===",title);
        }
        initView();
        if(type == 2){
            if(finishButton !=null){
                finishButton.setText("完成");
            }
        }
    }

    private TextView finishButton;

    private void initView() {
        webView = (WebView) getView(R.ViewId.news_webview);
    }

    /**
     * Called from onResume, so it runs on every return to the activity and replaces the long-click
     * listener, download listener and WebViewClient each time.
     */
    private void setupWebView() {
        webView.requestFocus();

        // Returning true consumes the long press, so the WebView's default long-press handling
        // does not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});
        
        webView.setDownloadListener(new DownloadOpener());
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the later loadUrl("javascript:...") call to reach postJson;
        // DOM storage lets the page use web storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // setMixedContentMode exists from API 21. Compatibility mode lets http images load inside
        // an https page while http scripts are blocked.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                //json传值开始
                List<Map<String, Object>> contentList = new ArrayList<>();
                for (int i = 0; i < beans.size(); i++) {
                    // The type is stored as a string (""+int), so the page receives "0", "1" or
                    // "2" rather than numbers.
                    if(beans.get(i).getType() == 0){
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("type",""+beans.get(i).getType());
                        map.put("content",beans.get(i).getContent());
                        Log.i("tyoe000000",beans.get(i).getContent());
                        contentList.add(map);
                    }else if(beans.get(i).getType() == 1){
                        Map<String, Object> map = new HashMap<String, Object>();
                        List<String> picsList = new ArrayList<>();
                        for(int j = 0;j<beans.get(i).getPicslist().size();j++){
                            String path = beans.get(i).getPicslist().get(j);
                            if(!TextUtils.isEmpty(path)){
                                if(path.startsWith("client") || path.startsWith("http")){
                                    picsList.add(path);
                                }
                            }
                        }
                        map.put("type",""+beans.get(i).getType());
                        map.put("picslist",picsList);
                        contentList.add(map);
                    }else if(beans.get(i).getType() == 2){
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("type",""+beans.get(i).getType());
                        map.put("content",beans.get(i).getContent());
                        map.put("linkUrl",beans.get(i).getLinkUrl());
                        contentList.add(map);
                    }
                }
                Map<String, Object> datamap = new HashMap<String, Object>();
                Map<String, Object> allMap = new HashMap<String, Object>();
                datamap.put("content", contentList);
                datamap.put("title", title);
                datamap.put("bgm_url", bgmUrl);
                datamap.put("bgm_name", bgmName);
                // The leader name comes from TrStatic rather than from the intent.
                datamap.put("leader_name",TrStatic.getLeaderName());
                String path = smallPicPath;
                // A path starting with "client" or "http" is sent as is. Any other non-empty value
                // goes through Base64Encoder.encode and gets a "data:image/png;base64," prefix,
                // and an empty one becomes "".
                if(path.startsWith("client") || path.startsWith("http")){
                    datamap.put("smallpic_path", path);
                }else{
                    datamap.put("smallpic_path",TextUtils.isEmpty(smallPicPath)?"":"data:image/png;base64,"+ Base64Encoder.encode(smallPicPath));
                }

                allMap.put("data", datamap);
                Gson gson = new Gson();
                // Gson writes the maps as {"data":{"content":[...],"title":...}}. HashMap gives no
                // key order, and with Gson's default settings null values such as an absent
                // bgm_url are left out.
                String json = gson.toJson(allMap);
                Log.i("aaaaaaaaacc", json);

                // The JSON is spliced in as a JavaScript object literal, not a quoted string, so
                // postJson receives an object directly.
                webView.loadUrl("javascript:postJson(" + json + ")");
                Log.i("oooooooo", "oooooo");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the request instead of proceeding.
                handler.cancel();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupWebView();
    }

    @Override
	protected void onDestroy() {
		super.onDestroy();
        // Loading a tiny document after super.onDestroy replaces whatever page was showing; it
        // relies on webView having been assigned by initView in onCreate.
        webView.loadData("<a></a>", "text/html",  "utf-8");
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Passes downloads out of the WebView. The url is opened with ACTION_VIEW, leaving it to
     * whichever app handles it; the user agent, content disposition, mimetype and length are not
     * used.
     */
    private class DownloadOpener implements DownloadListener {
        private DownloadOpener() {
        }

        @Override
	    public void onDownloadStart(String downloadUrl, String s1, String s2, String mimetype, long size) {
             Uri uri = Uri.parse(downloadUrl);
            Intent it = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(it);
        }
    }
}
