package com.alribex.mamaguangchangwu;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import apiserver.AccountArea;
import apiserver.ApiServer;
import com.example.threelibrary.login.LoginActivity;
import com.example.threelibrary.util.TrStatic;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, its host here: the server stand-in (stubs/apiserver), the
 * manifest's Application, then an activity; follows the activities it starts and closes, prints the
 * texts on the shown screen (and on a dialog it shows) and writes a PNG of it. Not a unit test (its
 * name does not match Surefire's includes); run it as the README says:
 *   mvn -q test -Dtest=StartApp [-Dstart.login=phone:password]
 *       [-Dstart.activity=a.b.SomeActivity] [-Dstart.extras=k=v,k2=int:2,k3=bool:true]
 *       [-Dstart.type=field=text,field2=text2] [-Dstart.click=text1,field=text,text2]
 *       [-Dstart.screenshot=target/screenshots/start.png]
 * Without start.activity it launches the manifest's launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start();
        try {
            run(server);
        } finally {
            server.stop();
        }
    }

    private void run(ApiServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.hostWifi(app);
        AppTestSupport.hostStorage(app);
        AppTestSupport.hostHttp();
        System.out.println("Application: " + app.getClass().getName());
        // the host creates the app's music service when the app starts or binds it, as a device does
        music = AppTestSupport.hostService(com.example.threelibrary.BaseApplication.instance.userManager.getMusicServiceIntent(app));

        Intent intent;
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new AssertionError("no launcher activity in the manifest");
            }
            name = info.activityInfo.name;
        } else {
            intent = new Intent();
        }
        intent.setClassName(app, name);
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                if (value.startsWith("int:")) {
                    intent.putExtra(pair.substring(0, eq), Integer.parseInt(value.substring(4)));
                } else if (value.startsWith("bool:")) {
                    intent.putExtra(pair.substring(0, eq), Boolean.parseBoolean(value.substring(5)));
                } else {
                    intent.putExtra(pair.substring(0, eq), value);
                }
            }
        }
        System.out.println("Activity: " + name);

        String login = System.getProperty("start.login", "");
        if (!login.isEmpty()) {
            logIn(app, login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));
        }
        open(intent, false);
        Activity shown = follow();
        // what the user types, then taps, in order, on the shown dialog or screen (the launcher's
        // privacy prompt is answered "同意" unless -Dstart.click= says otherwise)
        for (String pair : System.getProperty("start.type", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                System.out.println("Type: " + pair);
                AppTestSupport.type(shown, pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String clicks = System.getProperty("start.click", System.getProperty("start.activity", "").isEmpty() ? "同意" : "");
        for (String text : clicks.split(",")) {
            if (text.isEmpty()) {
                continue;
            }
            int eq = text.indexOf('=');
            if (eq > 0) {
                // typing between taps; {sms} is the code that the server stand-in last sent by SMS
                String typed = text.substring(eq + 1).replace("{sms}", String.valueOf(server.area(AccountArea.class).lastCode()));
                System.out.println("Type: " + text.substring(0, eq) + "=" + typed);
                AppTestSupport.type(shown, text.substring(0, eq), typed);
                continue;
            }
            System.out.println("Tap: " + text);
            AppTestSupport.tap(shown, text);
            shown = follow();
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (shown.isFinishing()) {
            System.out.println("Finished: " + shown.getClass().getName());
        }
        System.out.println("Screen: " + shown.getClass().getName());

        View root = shown.getWindow().getDecorView();
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        printTexts(root);

        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            dialogRoot.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
            dialogRoot.layout(0, 0, dialogRoot.getMeasuredWidth(), dialogRoot.getMeasuredHeight());
            System.out.println("Dialog:");
            printTexts(dialogRoot);
            canvas.drawColor(0x99000000);
            canvas.translate((dm.widthPixels - dialogRoot.getWidth()) / 2f, (dm.heightPixels - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        File out = new File(System.getProperty("start.screenshot", "target/screenshots/start.png"));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath() + " (" + dm.widthPixels + "x" + dm.heightPixels + ")");
    }

    private static android.app.Service music;

    /** The open screens, the shown one first, as the system keeps them. */
    private static final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** The intent of each open screen that the screen beneath it started for a result. */
    private static final Map<Activity, Intent> resultRequests = new HashMap<>();

    /**
     * Signs in as a user does before the screen named: the login screen, back past what the main
     * screen that it reopens shows over it (the promotion), phone, password, the agreement, 登录.
     */
    private static void logIn(Application app, String phone, String password) throws Exception {
        open(new Intent(app, LoginActivity.class), false);
        Activity shown = follow();
        while (!(shown instanceof LoginActivity)) {
            System.out.println("Back: " + shown.getClass().getName());
            shown.onBackPressed();
            shown = follow();
        }
        System.out.println("Log in: " + phone);
        AppTestSupport.type(shown, "tel", phone);
        AppTestSupport.type(shown, "password", password);
        AppTestSupport.tap(shown, "checkBox");
        AppTestSupport.tap(shown, "登录");
        follow();
        if (!TrStatic.checkLoggedIn(false)) {
            throw new AssertionError("not logged in as " + phone);
        }
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        screens.pop().pause().stop().destroy();
    }

    /**
     * Creates the screen that the intent names over the shown one, as the system does; after a
     * screen that fails to start, the one beneath shows again.
     */
    private static void open(Intent intent, boolean forResult) throws Exception {
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : target != null ? target.activityInfo.name : null;
        if (name == null) {
            System.out.println("Unresolved intent: " + intent);
            return;
        }
        ActivityController<? extends Activity> beneath = screens.peek();
        if (beneath != null) {
            System.out.println("Started: " + name);
            beneath.pause();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        try {
            controller.setup();
        } catch (RuntimeException e) {
            if (beneath == null) {
                throw e;
            }
            // as on a device, the app stops there; the runner goes on with the screen beneath
            System.out.println("Failed: " + name + ": " + e);
            e.printStackTrace(System.out);
            beneath.resume();
            return;
        }
        if (beneath != null) {
            beneath.stop();
        }
        screens.push(controller);
        if (forResult) {
            resultRequests.put(controller.get(), intent);
        }
    }

    /**
     * Lets the app's answers arrive and follows it as a device does: the screens it starts open
     * over the shown one, and a closed screen is ended (its result goes to the screen beneath that
     * asked for it) while the one beneath shows again. Returns the shown screen.
     */
    private static Activity follow() throws Exception {
        while (true) {
            AppTestSupport.deliverStarts(music);
            AppTestSupport.settle();
            ActivityController<? extends Activity> top = screens.peek();
            Intent next = Shadows.shadowOf(top.get()).getNextStartedActivity();
            if (next != null) {
                // the host keeps each start also with its request code
                open(next, Shadows.shadowOf(top.get()).getNextStartedActivityForResult().requestCode >= 0);
                continue;
            }
            if (!top.get().isFinishing() || screens.size() == 1) {
                return top.get();
            }
            screens.pop();
            ActivityController<? extends Activity> beneath = screens.peek();
            top.pause();
            beneath.restart();
            Intent request = resultRequests.remove(top.get());
            if (request != null) {
                Shadows.shadowOf(beneath.get()).receiveResult(request,
                        Shadows.shadowOf(top.get()).getResultCode(), Shadows.shadowOf(top.get()).getResultIntent());
            }
            beneath.resume();
            top.stop().destroy();
            System.out.println("Closed: " + top.get().getClass().getName());
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("Text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
