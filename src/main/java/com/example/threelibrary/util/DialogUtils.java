package com.example.threelibrary.util;

import android.content.Intent;
import android.os.Bundle;

import com.example.threelibrary.model.SuperBean;
import com.jgl.baselibrary.model.RemenBean;

/**
 * The navigation calls of the earlier screen copies under their older names; each one opens the
 * same screen as its {@link ActivityNavigator} counterpart.
 */
public abstract class DialogUtils extends ActivityNavigator {

    // Fragment-host pages by Frame_Key.

    public static void startPage(int frameKey, Bundle bundle) {
        openFrame(frameKey, bundle);
    }

    public static void openPage(int frameKey, Bundle bundle) {
        openFrame(frameKey, bundle);
    }

    public static void show(int frameKey, Bundle bundle) {
        openFrame(frameKey, bundle);
    }

    public static void postEvent(int frameKey, Bundle bundle) {
        openFrame(frameKey, bundle);
    }

    public static void openUser(SuperBean user) {
        openPersonalCenter(user);
    }

    public static void openDetail(String mId, String fromWhere) {
        openBookInfo(mId, fromWhere);
    }

    public static void openContent(String mId, String fromWhere) {
        openBookInfo(mId, fromWhere);
    }

    public static void launch(Intent intent) {
        openPublishCircle(intent);
    }

    /** Asks for the missing circle: opens the search screen to pick one. */
    public static void showHint() {
        openSearchCategory();
    }

    // Video items: the masked player, the player of app types 15/16, the usual player.

    public static void openMasked(RemenBean bean) {
        updateRemenItem(bean);
    }

    public static void openVideoForApp(RemenBean bean) {
        removeRemenItem(bean);
    }

    public static void showAlternate(RemenBean bean) {
        removeRemenItem(bean);
    }

    public static void playSpecialVideo(RemenBean bean) {
        removeRemenItem(bean);
    }

    public static void showStyledVideoDialog(RemenBean bean) {
        removeRemenItem(bean);
    }

    public static void openVideo(RemenBean bean) {
        addRemenItem(bean);
    }

    public static void openHaokanVideo(RemenBean bean) {
        addRemenItem(bean);
    }

    public static void showDetail(RemenBean bean) {
        addRemenItem(bean);
    }

    public static void playVideo(RemenBean bean) {
        addRemenItem(bean);
    }

    public static void showVideoDialog(RemenBean bean) {
        addRemenItem(bean);
    }
}
