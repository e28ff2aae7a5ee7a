/*
 * Shows text in a selectable TextView whose selection menu offers only Copy and Share. A chosen
 * action reads the selected range, either copies it with TrStatic or sends it as plain text
 * through an ACTION_SEND intent, then closes the menu. onCreate then passes the TextView, resource
 * colours, sizes and flags through a chain of i_2.a_2 calls and attaches an i_2.e_2 listener whose
 * c method logs the selected text.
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

public class LyricActivity extends MusicBaseActivity {

    public String content = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_three);
        Minit(this);
        final TextView textView = findTextView(R.id.text);
        // The custom action mode below only appears when the text can be selected.
        textView.setTextIsSelectable(true);
        textView.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Clearing first removes the system's default entries, leaving only the two added
                // here with ids 1 and 2.
                menu.clear();
                menu.add(0, 1, 0, "复制");
                menu.add(0, 2, 1, "分享");
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false reports that the menu was not changed, so the two entries stay
                // as built.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // The start is where the selection was anchored, so it can lie after the end.
                int start = Math.min(textView.getSelectionStart(), textView.getSelectionEnd());
                int end = Math.max(textView.getSelectionStart(), textView.getSelectionEnd());
                String selectedText = textView.getText().subSequence(start, end).toString();
                switch (item.getItemId()) {
                    // Item 1 copies the selection; item 2 sends it in a plain-text ACTION_SEND
                    // intent.
                    case 1:
                        TrStatic.copyToClipboard(selectedText);
                        break;
                    case 2: {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, selectedText);
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);
                        break;
                    }
                }
                // The selection menu closes after either action, and also for any other id.
                mode.finish();
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }

        });
        // The i_2.a_2 chain receives the accent and red colours, a size of 22.0f, three true/false
        // flags, the numbers 2, 100 and 5, and a "复制" entry that only logs when used.
        new i_2.a_2(textView)

                .s(ContextCompat.getColor(thisActivity, R.color.colorAccent))
                .t(2 * 11.0f)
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
                    public void onDismiss() {

                    }

                    @Override
                    public void onLongClick(View view) {

                    }

                    @Override
                    public void b(String selectText) {

                    }

                    @Override
                    public void c(View v, CharSequence selectedText) {
                        Log.i("SelectTextHelper-->", selectedText.toString());
                    }

                    @Override
                    public void d() {

                    }

                    @Override
                    public void e(CharSequence selectedText) {

                    }

                    @Override
                    public void f() {

                    }

                    @Override
                    public void g() {

                    }
                });
    }




}
