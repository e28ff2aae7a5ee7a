package com.alribex.mamaguangchangwu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.concurrent.TimeUnit;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.PrefsJsonUtils;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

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
     * Robolectric's storage reports 0 bytes; the host gives the app's data folder and external
     * storage the size and free space of the disk they are on.
     */
    static void hostStorage(Context context) {
        File disk = context.getDataDir();
        int total = (int) Math.min(Integer.MAX_VALUE, disk.getTotalSpace() / ShadowStatFs.BLOCK_SIZE);
        int free = (int) Math.min(Integer.MAX_VALUE, disk.getUsableSpace() / ShadowStatFs.BLOCK_SIZE);
        ShadowStatFs.registerStats(disk, total, free, free);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), total, free, free);
    }

    /** The shown view on the screen that reads text, or null. */
    static View findText(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), v -> v.isShown() && v instanceof TextView
                && text.contentEquals(((TextView) v).getText()), found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean httpHosted;

    /**
     * Android's HTTP stack sends the characters of a URL beyond ASCII percent-encoded as UTF-8; the
     * JVM's sends their raw bytes, which the server stand-in (the JDK's HTTP server) refuses. The
     * host's http URLs go through the JVM's handler after that encoding.
     */
    static synchronized void hostHttp() {
        if (httpHosted) {
            return;
        }
        httpHosted = true;
        try {
            URLStreamHandler jvm = (URLStreamHandler) Class.forName("sun.net.www.protocol.http.Handler").getConstructor().newInstance();
            URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return new URL(null, asciiUrl(u.toString()), jvm).openConnection();
                }

                @Override
                protected URLConnection openConnection(URL u, Proxy proxy) throws IOException {
                    return new URL(null, asciiUrl(u.toString()), jvm).openConnection(proxy);
                }
            });
        } catch (ReflectiveOperationException | Error e) {
            System.err.println("http URLs go out as the JVM sends them: " + e);
        }
    }

    private static String asciiUrl(String url) {
        StringBuilder out = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            out.append(b >= 0 ? String.valueOf((char) b) : String.format("%%%02X", b & 0xff));
        }
        return out.toString();
    }

    /** Whether the text shows on screen somewhere under view. */
    static boolean shows(View view, String text) {
        List<View> found = new ArrayList<>();
        find(view, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()), found);
        return !found.isEmpty();
    }

    /** Signs the stand-in's user in as the login screen leaves it: the user stored under "userinfo". */
    static void signIn(String uuid) {
        UserInfo user = new UserInfo();
        user.uuid = uuid;
        PrefsJsonUtils.putJsonObject(RuntimeEnvironment.getApplication(), "userinfo", user);
    }

    /** What a page's script does: calls a method of the object the app put on the web view under name. */
    static Object callPage(WebView webView, String name, String method, Object... args) throws Exception {
        Object bridge = Shadows.shadowOf(webView).getJavascriptInterface(name);
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length && m.isAnnotationPresent(JavascriptInterface.class)) {
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        throw new AssertionError("the page can't call " + method);
    }

    /** The body of a GET, as a browser or player on the device would fetch it; fails on a status other than 200. */
    static String fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        if (connection.getResponseCode() != 200) {
            throw new AssertionError(address + " answered " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The next screen of that class that the app started, past the others (e.g. the main screen that every screen reopens), or null. */
    static Intent started(Class<?> screen) {
        for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * The host's part for one of the app's services, as the system does it: the service named by
     * the intent is created, and the app's binds to that intent get the service's own binder.
     */
    static android.app.Service hostService(android.content.Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends android.app.Service> type =
                (Class<? extends android.app.Service>) Class.forName(intent.getComponent().getClassName());
        android.app.Service service = org.robolectric.Robolectric.buildService(type, intent).create().get();
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
        return service;
    }

    private static final java.util.Set<android.content.Intent> delivered =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /** Hands each start of a hosted service that the app asked for to its onStartCommand, once. */
    static void deliverStarts(android.app.Service service) {
        for (android.content.Intent start
                : Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (start.getComponent() != null && start.getComponent().getClassName().equals(service.getClass().getName())
                    && delivered.add(start)) {
                service.onStartCommand(start, 0, 1);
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
