package com.example.threelibrary.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.Music.Mp3Activity;
import com.example.threelibrary.book.BookCatalogueActivity;
import com.example.threelibrary.book.BookDetailActivity;
import com.example.threelibrary.circle.PublichCircleActivity;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.search.SearchParentBaseActivity;
import com.jgl.baselibrary.model.RemenBean;

/**
 * Opens the app's screens from anywhere, through the application context. Screens of the app
 * module (home, the fragment host) are named by action or class name, so this module needs no
 * compile-time link to them; the video items go to {@link VideoLauncher}.
 */
public abstract class ActivityNavigator {

    /** Intent action of the main screen (HomeActivity), declared in the manifest. */
    public static final String homeAction = "com.alribex.mamaguangchangwu.action.HOME";

    /** The generic fragment host; the "Frame_Key" int in the extras picks the page. */
    public static final String FRAME_ACTIVITY = "com.alribex.mamaguangchangwu.ForFrameActivity";

    /** Target of the category video list: the fragment host, with its own Frame_Key. */
    public static final String VIDEO_LIST = FRAME_ACTIVITY;

    private static Context context() {
        return BaseApplication.instance;
    }

    private static void start(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context().startActivity(intent);
    }

    /** Points the intent at the given action inside this app and returns it. */
    public static Intent buildIntent(Intent intent, String action) {
        intent.setAction(action);
        intent.setPackage(context().getPackageName());
        return intent;
    }

    /** Points the intent at the activity of the given class name and returns it. */
    public static Intent setTarget(Intent intent, String className) {
        intent.setClassName(context(), className);
        return intent;
    }

    public static void openHomeActivity(Bundle extras) {
        Intent intent = buildIntent(new Intent(), homeAction);
        if (extras != null) {
            intent.putExtras(extras);
        }
        start(intent);
    }

    /** Opens the fragment host on the page of the given key; the bundle becomes its arguments. */
    public static void openFrame(int frameKey, Bundle bundle) {
        Intent intent = setTarget(new Intent(), FRAME_ACTIVITY);
        Bundle extras = bundle == null ? new Bundle() : bundle;
        extras.putInt("Frame_Key", frameKey);
        intent.putExtras(extras);
        start(intent);
    }

    public static void open(int frameKey, Bundle bundle) {
        openFrame(frameKey, bundle);
    }

    /** The user's space page (frame 2011) for the user's uuid. */
    public static void openPersonalCenter(SuperBean user) {
        Bundle bundle = new Bundle();
        bundle.putString("queryUuid", user.uuid);
        openFrame(2011, bundle);
    }

    public static void openBasePage(SuperBean user) {
        openPersonalCenter(user);
    }

    public static void openMp3Activity() {
        start(new Intent(context(), Mp3Activity.class));
    }

    /** The search screen; the item picked there comes back as event 10008. */
    public static void openSearchCategory() {
        start(new Intent(context(), SearchParentBaseActivity.class));
    }

    /** The publish form, with the extras already on the intent. */
    public static void openPublishCircle(Intent intent) {
        intent.setClass(context(), PublichCircleActivity.class);
        start(intent);
    }

    /** The book's chapter list; its source (fromWhere) is the detail type that its chapters open with. */
    public static void openBookInfo(String mId, String fromWhere) {
        Intent intent = new Intent(context(), BookCatalogueActivity.class);
        intent.putExtra("mId", mId);
        intent.putExtra("detailType", fromWhere);
        start(intent);
    }

    public static void openBookDetail(String bookMId, String chapterMId, String detailType) {
        Intent intent = new Intent(context(), BookDetailActivity.class);
        intent.putExtra("mId", bookMId);
        intent.putExtra("chapterMId", chapterMId);
        intent.putExtra("detailType", detailType);
        start(intent);
    }

    /** This build has no region screen, so nothing opens. */
    public static void openProvinceActivity(Bundle bundle) {
        Log.w("ActivityNavigator", "no region screen in this build");
    }

    public static void addRemenItem(RemenBean bean) {
        VideoLauncher.addRemenItem(bean);
    }

    public static void removeRemenItem(RemenBean bean) {
        VideoLauncher.removeRemenItem(bean);
    }

    public static void updateRemenItem(RemenBean bean) {
        VideoLauncher.updateRemenItem(bean);
    }

    public static void refreshRemenItem(RemenBean bean) {
        VideoLauncher.refreshRemenItem(bean);
    }
}
