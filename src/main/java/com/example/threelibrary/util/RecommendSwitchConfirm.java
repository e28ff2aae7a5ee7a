/*
 * On confirm, waits 200 ms. It then removes the CacheKey_Recommend_Switch_1005 cache entry, shows
 * a toast saying personalised recommendations are on, and posts event code 981.
 */
package com.example.threelibrary.util;

import org.xutils.x;

import dialoglistener.ConfirmListener;

class RecommendSwitchConfirm implements ConfirmListener {

    @Override
    public void onConfirm() {

        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                TrStatic.removeCache("CacheKey_Recommend_Switch_1005");
                TrStatic.showToastMessage("已经打开个性化推荐功能，请继续刚才的操作。");
                TrStatic.postEventCode(981);
            }
        }, 200);
    }
}
