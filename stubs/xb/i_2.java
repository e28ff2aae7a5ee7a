// Stand-in for SelectTextHelper (a text-selection popup library, not served here): makes the text selectable in the selection colour given and reports long clicks and selections to its listener.
package xb;

import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text selection on one TextView. The popup look options of the original (cursor size, popup
 * columns, delays and the like) are accepted by the builder but not drawn; the platform's own
 * selection handles are used.
 */
public class i_2 {

    /** Events of a selection. */
    public interface e_2 {
        void a();

        void onDismiss();

        void onLongClick(View view);

        void b(String selectText);

        void c(View v, CharSequence selectedText);

        void d();

        void e(CharSequence selectedText);

        void f();

        void g();
    }

    /** Builder of the helper, made on the text view it serves. */
    public static class a_2 {

        /** Click on an extra menu item. */
        public interface a_3 {
            void a();
        }

        final TextView textView;
        int selectedColor;
        final List<String> itemTitles = new ArrayList<>();
        final List<a_3> itemListeners = new ArrayList<>();

        public a_2(TextView textView) {
            this.textView = textView;
        }

        /** Colour of the cursor handles (the platform handles keep their theme colour). */
        public a_2 s(int color) {
            return this;
        }

        /** Size of the cursor handles. */
        public a_2 t(float size) {
            return this;
        }

        /** Background colour of the selected text. */
        public a_2 B(int color) {
            selectedColor = color;
            return this;
        }

        public a_2 y(boolean value) {
            return this;
        }

        public a_2 x(boolean value) {
            return this;
        }

        public a_2 A(boolean value) {
            return this;
        }

        public a_2 u(boolean value) {
            return this;
        }

        public a_2 z(int value) {
            return this;
        }

        public a_2 v(int value) {
            return this;
        }

        public a_2 w(int value) {
            return this;
        }

        /** Adds an entry to the selection menu. */
        public a_2 a(String title, a_3 listener) {
            itemTitles.add(title);
            itemListeners.add(listener);
            return this;
        }

        public i_2 b() {
            return new i_2(this);
        }
    }

    private final TextView textView;
    private e_2 listener;

    i_2(final a_2 builder) {
        textView = builder.textView;
        textView.setTextIsSelectable(true);
        if (builder.selectedColor != 0) {
            textView.setHighlightColor(builder.selectedColor);
        }
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongClick(v);
                }
                // false keeps the platform's own selection starting.
                return false;
            }
        });
        final ActionMode.Callback own = textView.getCustomSelectionActionModeCallback();
        // The menu of the view's own callback (if any) comes first; the entries added on the
        // builder follow it, and the listener hears of the selection and of its end.
        textView.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                boolean show = own == null || own.onCreateActionMode(mode, menu);
                for (int i = 0; i < builder.itemTitles.size(); i++) {
                    menu.add(Menu.NONE, 1000 + i, Menu.NONE, builder.itemTitles.get(i));
                }
                if (listener != null) {
                    listener.c(textView, selectedText());
                }
                return show;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return own != null && own.onPrepareActionMode(mode, menu);
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                int index = item.getItemId() - 1000;
                if (index >= 0 && index < builder.itemListeners.size()) {
                    builder.itemListeners.get(index).a();
                    mode.finish();
                    return true;
                }
                return own != null && own.onActionItemClicked(mode, item);
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                if (own != null) {
                    own.onDestroyActionMode(mode);
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /** Sets the listener of selection events. */
    public void W(e_2 listener) {
        this.listener = listener;
    }

    private CharSequence selectedText() {
        CharSequence text = textView.getText();
        if (!(text instanceof Spannable)) {
            return "";
        }
        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        if (start < 0 || end < 0 || start == end) {
            return "";
        }
        return text.subSequence(Math.min(start, end), Math.max(start, end));
    }
}
