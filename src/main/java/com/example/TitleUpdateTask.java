/*
 * Copies the page title stored on the web activity to the toolbar, putting in the default title
 * meaning "details" when it is empty. Does nothing once the activity is no longer running.
 */
package com.example;

import com.example.threelibrary.util.StringUtils;

 class TitleUpdateTask implements Runnable {
    final WebEventListener listener;

    TitleUpdateTask(WebEventListener weblistener) {
        listener = weblistener;
    }

    @Override
    public void run() {
        if (!listener.activity.isRunning) {
            return;
        } else {
            if (StringUtils.isEmpty(UniWebViewActivity.getTitleText(listener.activity))) {
                UniWebViewActivity.setTitleText(listener.activity, "详情");
            }
            listener.toolbar.setTitle(UniWebViewActivity.getTitleText(listener.activity));
            return;
        }
    }
}
