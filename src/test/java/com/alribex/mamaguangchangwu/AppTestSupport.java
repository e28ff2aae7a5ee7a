package com.alribex.mamaguangchangwu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.concurrent.TimeUnit;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part for tests and the start runner: the device's network, waiting for work, and a
 * user's finger and keyboard on the dialog or screen that shows.
 */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /** A device on Wi-Fi has DHCP info; Robolectric's Wi-Fi manager has none until the host sets it. */
    static void hostWifi(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo info = new DhcpInfo();
        info.ipAddress = 0x0100007f;
        info.gateway = 0x0100007f;
        Shadows.shadowOf(wifi).setDhcpInfo(info);
    }

    /** Runs the main looper (and its clock) for a few seconds, so answers and posted work arrive. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The shown dialog's views first, then the screen's. */
    static View[] roots(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = activity.getWindow().getDecorView();
        return dialog != null && dialog.isShowing() ? new View[] {dialog.getWindow().getDecorView(), screen} : new View[] {screen};
    }

    /** Types text into the EditText whose id name or hint is field. */
    static void type(Activity activity, String field, String text) {
        for (View root : roots(activity)) {
            List<View> found = new ArrayList<>();
            find(root, v -> v instanceof EditText && v.isShown()
                    && (field.equals(idName(v)) || field.contentEquals(String.valueOf(((EditText) v).getHint()))), found);
            if (!found.isEmpty()) {
                ((EditText) found.get(0)).setText(text);
                return;
            }
        }
        throw new AssertionError("no field " + field);
    }

    /**
     * Taps where a finger on the text (or on the view of that id name) lands: the nearest view that
     * holds it and takes clicks, or the row of a list that takes item clicks.
     */
    static void tap(Activity activity, String text) {
        for (View root : roots(activity)) {
            List<View> found = new ArrayList<>();
            find(root, v -> v.isShown() && (text.equals(idName(v))
                    || v instanceof TextView && text.contentEquals(((TextView) v).getText())), found);
            for (View view : found) {
                for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    ViewParent parent = v.getParent();
                    if (parent instanceof AdapterView && ((AdapterView<?>) parent).getOnItemClickListener() != null) {
                        AdapterView<?> list = (AdapterView<?>) parent;
                        int position = list.getPositionForView(v);
                        list.performItemClick(v, position, list.getItemIdAtPosition(position));
                        return;
                    }
                    if (v.isClickable()) {
                        v.performClick();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("nothing to tap that reads " + text);
    }

    private static String idName(View v) {
        try {
            return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void find(View view, Predicate<View> match, List<View> into) {
        if (match.test(view)) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), match, into);
            }
        }
    }

    /**
     * The host's part of the picture picker (PictureSelector) that the activity started: it returns
     * the given files as the picker returns a selection.
     */
    static void pick(Activity activity, String... paths) {
        Intent picker = null;
        while (picker == null || picker.getComponent() == null
                || !picker.getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
            picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            picked.add(LocalMedia.generateLocalMedia(path, "image/png"));
        }
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }
}
