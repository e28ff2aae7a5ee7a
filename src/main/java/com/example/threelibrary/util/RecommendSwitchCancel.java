/*
 * A CancelListener that only schedules an empty task 200 ms later through xUtils, so cancelling
 * has no further effect.
 */
package com.example.threelibrary.util;

import org.xutils.x;

import dialoglistener.CancelListener;

class RecommendSwitchCancel implements CancelListener {
    RecommendSwitchCancel() {
    }

    @Override
    public void onCancel() {
        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 200);
    }
}
