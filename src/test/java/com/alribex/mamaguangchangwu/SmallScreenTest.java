package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.LyricActivity;
import com.example.ThreeDemoActivity;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.DebugInfoActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.ReadSettingActivity;
import com.example.threelibrary.util.TrStatic;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenu;

/** The debug screen's server addresses and the text-selection screens. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreenTest {

    @Test
    public void theDebugScreenShowsTheLocalServersAddresses() {
        AppTestSupport.hostWifi(RuntimeEnvironment.getApplication());
        // the main screen starts the local server when it opens
        Robolectric.buildActivity(ReadSettingActivity.class).setup().get().startTtsServer();
        int port = BaseApplication.instance.pendingCode;
        DebugInfoActivity debug = Robolectric.buildActivity(DebugInfoActivity.class).setup().get();
        LinearLayout rows = debug.findViewById(R.id.key_value_parent);
        assertEquals("httpServerhttp://127.0.0.1:" + port, ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("httpServerhttp://" + TrStatic.getIpAddress(debug) + ":" + port, ((TextView) rows.getChildAt(1)).getText().toString());
    }

    @Test
    public void selectedTextGetsTheCopyMenuThatCopiesAndShares() {
        for (Class<? extends Activity> type : java.util.Arrays.asList(ThreeDemoActivity.class, LyricActivity.class)) {
            Activity screen = Robolectric.buildActivity(type, new Intent()).setup().get();
            TextView text = screen.findViewById(R.id.text);
            Selection.setSelection((Spannable) text.getText(), 0, 6);
            ActionMode.Callback selection = text.getCustomSelectionActionModeCallback();
            Menu menu = new RoboMenu(screen);
            selection.onCreateActionMode(null, menu);
            assertEquals(3, menu.size());
            assertEquals("复制", menu.getItem(0).getTitle().toString());
            // the helper's own 复制 joins the screen's entries, in menu order
            assertEquals("复制", menu.getItem(1).getTitle().toString());
            assertEquals("分享", menu.getItem(2).getTitle().toString());

            String selected = text.getText().subSequence(0, 6).toString();
            ActionMode mode = screen.startActionMode(selection);
            selection.onActionItemClicked(mode, mode.getMenu().findItem(1));
            ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(selected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // a selection dragged backwards starts after its end
            Selection.setSelection((Spannable) text.getText(), 6, 0);
            mode = screen.startActionMode(selection);
            selection.onActionItemClicked(mode, mode.getMenu().findItem(2));
            Intent shared = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, shared.getAction());
            assertEquals(selected, shared.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
