/*
 * Shows a web page in a plain WebView under a toolbar, taking the title and URL from the launch
 * extras. Without extras, the built-in example URL and the default title meaning "details" are
 * kept. A CommentWebHolder is created for this activity, while the page itself is loaded directly
 * into the wv_webview view.
 */
package com.example;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.square4.CommentWebHolder;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;

public class NormalWebViewActivity  extends MusicBaseActivity  {



    private String webUrl = "http://site.example?id=1";
    private String titleText = "详情";

    CommentWebHolder webHelper=null;
    String remark="";
    @Override
    public void active_back(View v) {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_webview);
        initFunActivity(this);
        webHelper = new CommentWebHolder(thisActivity,null);
        Toolbar toolbar = (Toolbar) findViewById(R.ViewIds.toolbar);

        if (paramBundle != null) {
            titleText = paramBundle.getString("title", "详情");
            // If extras are present but have no webUrl key, the URL becomes an empty string rather
            // than keeping the example default.
            webUrl = paramBundle.getString("webUrl", "");
        }
        toolbar.setTitle(titleText);


        WebView webView = (WebView)findViewById(R.ViewIds.wv_webview);
        webView.loadUrl(webUrl);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private final int pageType = 1;
    private final int pageStyle = 2;
}
