/*
 * Receives results from the web page holder. Code 110021 stores the data as the activity's title
 * and posts a TitleUpdateTask to apply it to the toolbar, and code 110022 stores the data as the
 * activity's pending URL.
 */
package com.example;

import androidx.appcompat.widget.Toolbar;

import app.square4.BaseSquarePage;

import com.example.threelibrary.util.LoadedPage;

import org.xutils.x;

 class WebEventListener implements BaseSquarePage.ResultListener {
    final UniWebViewActivity activity;
    final Toolbar toolbar;

    WebEventListener(UniWebViewActivity uniwebviewactivity, Toolbar toolbar1) {
        activity = uniwebviewactivity;
        toolbar = toolbar1;
    }

    @Override
    public void onResult(LoadedPage loadedPage) {
        if (loadedPage.getCode() == 110021) {
            UniWebViewActivity.setTitleText(activity, loadedPage.getData().toString());
            // Posted with zero delay, so the toolbar change runs as a separate task that first
            // checks whether the activity is still running.
            x.task().postDelayed(new TitleUpdateTask(this), 0L);
        }
        if (loadedPage.getCode() == 110022) {
            UniWebViewActivity.setPendingUrl(activity, loadedPage.getData().toString());
        }
    }
}
