/*
 * Shows text selection on one TextView in two ways. The platform action-mode callback replaces the
 * system selection menu with two items, copy and share, which act on the selected substring and
 * then close the mode. A second selection helper is attached to the same view through a chained
 * builder, which is given colour resources, numbers, flags, a copy entry and a listener. That
 * listener's only non-empty callback writes a log line.
 */
package com.example;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.util.TrStatic;

import xb.i_2;

public class ThreeDemoActivity   extends MusicBaseActivity  {


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_three);
        Minit(this);
        TextView text = findTextView(R.ViewIds.text);
        // Selection must be enabled for the custom action-mode callback to be used.
        text.setTextIsSelectable(true);
        text.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Clearing first drops the system items, so only ids 1 and 2 remain, in order 0
                // and 1.
                menu.clear();
                menu.add(0, 1, 0, "复制");
                menu.add(0, 2, 1, "分享");
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false tells the framework the menu was not changed on prepare.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // The start is where the selection was anchored, so it can lie after the end.
                int min = Math.min(text.getSelectionStart(), text.getSelectionEnd());
                // Example: dragging from index 9 back to 4 gives start 9 and end 4; min 4 and max
                // 9 take the characters at 4 to 8.
                int max = Math.max(text.getSelectionStart(), text.getSelectionEnd());
                String demo = text.getText().subSequence(min, max).toString();
                switch (item.getItemId()) {
                    // Case 1 copies the selection; case 2 sends it in a plain-text share intent.
                    case 1:
                        TrStatic.copyToClipboard(demo);
                        break;
                    case 2:
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, demo);
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);
                        break;
                }
                // The mode is closed after any item, including ids other than 1 and 2, and
                // returning true marks the click as handled.
                mode.finish();
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        new i_2.a_2(text)
                .s(ContextCompat.getColor(thisActivity, R.color.colorAccent))
                .t(22f)
                .B(ContextCompat.getColor(thisActivity, R.color.red))
                .y(false)
               .x(true)
               .A(true)
               .u(false)
               .z(2)
               .v(100)
               .a("复制", new i_2.a_2.a_3() {
                   @Override
                   public void a() {
                       // The callback for this entry only writes a log line.
                       Log.i("SelectTextHelper", "复制");
                   }
               })
               .w(5)
               .b()
               .W(new i_2.e_2() {
                   @Override
                   public void a() {

                   }

                   @Override
                   public void onLongClick(View view) {

                   }

                   @Override
                   public void c(View view, CharSequence select) {
                       // Logs the received text under a different tag from the entry callback
                       // above.
                       Log.i("SelectTextHelper-->", select.toString());
                   }

                   @Override
                   public void onDismiss() {

                   }

                   @Override
                   public void d() {

                   }

                   @Override
                   public void e(CharSequence trimmed) {

                   }


                   @Override
                   public void g() {

                   }

                   @Override
                   public void f() {

                   }

                   @Override
                   public void b(String selectedText) {

                   }
               });

    }

    /**
     * Public field with the same name as the local TextView in onCreate; inside that method the
     * local shadows it, so the anonymous callbacks use the view.
     */
    public String text = null;

}
