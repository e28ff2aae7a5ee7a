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
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, its host here: the server stand-in (stubs/apiserver), the
 * manifest's Application, then an activity; follows the activities it starts, prints the texts on
 * the last screen (and on a dialog it shows) and writes a PNG of it. Not a unit test (its name does
 * not match Surefire's includes); run it as the README says:
 *   mvn -q test -Dtest=StartApp [-Dstart.activity=a.b.SomeActivity] [-Dstart.extras=k=v,k2=int:2,k3=bool:true]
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

        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity shown = follow(Robolectric.buildActivity(cls, intent).setup().get());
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
            shown = follow(shown);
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

    /** Settles the activity, then each activity it starts in turn; returns the last one. */
    private static Activity follow(Activity activity) throws Exception {
        AppTestSupport.deliverStarts(music);
        AppTestSupport.settle();
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            ResolveInfo target = activity.getPackageManager().resolveActivity(next, 0);
            String nextName = next.getComponent() != null ? next.getComponent().getClassName()
                    : target != null ? target.activityInfo.name : null;
            if (nextName == null) {
                System.out.println("Unresolved intent: " + next);
                break;
            }
            System.out.println("Started: " + nextName);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(nextName);
            try {
                activity = Robolectric.buildActivity(nextCls, next).setup().get();
            } catch (RuntimeException e) {
                // as on a device, the app stops there; the runner shows the screen it came from
                System.out.println("Failed: " + nextName + ": " + e);
                e.printStackTrace(System.out);
                break;
            }
            AppTestSupport.settle();
            next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return activity;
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
