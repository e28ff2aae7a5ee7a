/*
 * Displays a web page through CommentWebHolder under a toolbar titled from the launch parameters.
 * onCreate takes the title and the webUrl from paramBundle and hands the URL, display mode and
 * container id to the holder before it builds its view. onActivityResult passes a returned file
 * Uri to a pending single- or multi-file ValueCallback chosen by request code. It then clears that
 * callback so that the same callback is not answered twice.
 */
package com.example;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;

import app.square4.CommentWebHolder;

public class JustWebViewActivity extends MusicBaseActivity {

    private WebView webView;

    private ValueCallback<Uri[]> multiUriCallback;
    private ValueCallback<Uri> singleUriCallback;
    private final int singleRequestCode = 1;
    private final int multiRequestCode = 2;
    private String defaultUrl = "http://demo.example?id=1";


    @Override
    public void active_back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_just_webview);
        initFunActivity(this);

        // The holder is created before the parameters are read, and it is configured once they are
        // known.
        webHelper = new CommentWebHolder(thisActivity, null);
        if (paramBundle != null) {
            title = paramBundle.getString("title", title);
            // When paramBundle exists but lacks webUrl, the URL becomes an empty string rather
            // than keeping the field's default.
            defaultUrl = paramBundle.getString("webUrl", "");
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        webHelper.setDisplayMode(0);
        webHelper.setSquareId(id);//设置默认容器
        webHelper.setInitialUrl(defaultUrl);
        // Runs after mode, container id and URL are set, so the holder sees the final values.
        webHelper.initCommentView();


    }

    CommentWebHolder webHelper = null;
    private String title = "详情";
    String placeholder = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webView != null) {
            webView.loadUrl("http://192.168.20.57:1024/demo");
        }
        // Nothing is decoded when no file callback is waiting.
        if (singleUriCallback == null && multiUriCallback == null) {
            return;
        }
        switch (requestCode) {
            // The request codes are final ints with constant initialisers, which is what lets them
            // serve as case labels.
            case singleRequestCode:
                Uri uri = webHelper.getUriFromIntent(data);
                if (singleUriCallback != null) {
                    singleUriCallback.onReceiveValue(uri);
                    singleUriCallback = null;
                }
                break;
            case multiRequestCode:
                try {
                    Uri multiUri = webHelper.getUriFromIntent(data);
                    // A missing Uri answers the multi-file callback with an empty array, and the
                    // callback is cleared.
                    if (multiUri == null) {
                        multiUriCallback.onReceiveValue(new Uri[]{});
                        multiUriCallback = null;
                        return;
                    }
                    if (multiUriCallback != null) {
                        multiUriCallback.onReceiveValue(new Uri[]{multiUri});
                        multiUriCallback = null;
                    }
                } catch (Exception e) {
                    // On any failure the callback is dropped, so it is not answered later.
                    multiUriCallback = null;
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }


}
