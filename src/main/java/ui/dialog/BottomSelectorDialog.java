/*
 * Shows a bottom-anchored, screen-width list dialog built from one of three item sources: string
 * resource ids, plain strings or SelectBean names. Each constructor sets the shared layout and
 * calls setupWindow. It then installs a matching adapter and a click handler that reports the
 * choice to the optional listener and dismisses. The resource-id variant reports the tapped
 * resource id; the other two report the row position. The cancel view and taps outside close the
 * dialog without calling the listener.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.threelibrary.R;
import com.example.threelibrary.model.SelectBean;
import com.example.threelibrary.util.AppInitializer;

import java.util.List;

/**
 * 底部选择框dialog
 */
public class BottomSelectorDialog extends Dialog {
    /**
     * Receives either a resource id or a row position, depending on which constructor built the
     * dialog.
     */
    public interface OnSelectListener{
        void onSelect(int select_i);
    }

    /**
     * Given ids {101, 202}, tapping the second row reports 202, not 1; a null array gives an empty
     * list, so the handler never indexes it.
     */
    public BottomSelectorDialog(Context context, final int[]resourceIds, final OnSelectListener listener) {
        super(context, R.style.dialog_custom);
        // Content must be set before setupWindow, which looks up the cancel view inside this
        // layout.
        setContentView(R.layout.dlg_bottom_selector);
        setupWindow();
        ListView listView = findViewById(R.id.dlg_bottom_selector_list_view);
        listView.setAdapter(new ResourceIdAdapter(context, resourceIds));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener may be null, and the dialog is dismissed either way.
                if (listener!=null) listener.onSelect(resourceIds[position]);
                dismiss();
            }
        });
    }

    private void setupWindow() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is forced to the full screen width from AppInitializer, and the window is pinned
        // to the bottom centre with the bottom animation style.
        params.width = AppInitializer.getScreenWidth();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.pop_window_bottom_anim);
        // Cancel dismisses without notifying any listener.
        findViewById(R.id.dlg_bottom_selector_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Resolves each resource id to its text through the context on every getItem call.
     */
    private static class ResourceIdAdapter extends BaseAdapter {
        private Context context;
        private int[] resourceIds;

        ResourceIdAdapter(Context context, int[]resourceIds) {
            this.context = context;
            this.resourceIds=resourceIds;
        }

        @Override
        public String getItem(int position) {
            return resourceIds==null?null:context.getString(resourceIds[position]);
        }

        @Override
        public int getCount() {
            return resourceIds==null?0:resourceIds.length;
        }

        @Override
        public long getItemId(int position) {
            // The row id is the resource id itself, the same value the click handler reports.
            return resourceIds==null?0:resourceIds[position];
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is given. The item layout's root must be a
            // TextView, since the view is cast directly. It is inflated without a parent, so the
            // root's XML layout parameters are not applied.
            if (convertView == null)
                convertView = LayoutInflater.from(context).inflate(R.layout.dlg_bottom_selector_item, null);
            ((TextView) convertView).setText(getItem(position));
            return convertView;
        }
    }

    /**
     * Reports the row position, e.g. tapping "B" in {"A","B","C"} reports 1; a null array shows no
     * rows.
     */
    public BottomSelectorDialog(Context context, String[] items, final OnSelectListener listener) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dlg_bottom_selector);
        setupWindow();
        ListView listView = findViewById(R.id.dlg_bottom_selector_list_view);
        listView.setAdapter(new StringArrayAdapter(context, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener!=null) listener.onSelect(position);
                dismiss();
            }
        });
    }

    private static class StringArrayAdapter extends BaseAdapter {
        Context context ;
        String[] items;
        StringArrayAdapter(Context context,String[]items) {
            this.context = context;
            this.items=items;
        }

        @Override
        public String getItem(int position) {
            return items==null?null:items[position];
        }

        @Override
        public int getCount() {
            return items==null?0:items.length;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = LayoutInflater.from(context).inflate(R.layout.dlg_bottom_selector_item, null);
            ((TextView) convertView).setText(getItem(position));
            return convertView;
        }
    }

    /**
     * Reports the row position in beans; each element must be non-null, because its label comes
     * from getName.
     */
    public BottomSelectorDialog(Context context, List<SelectBean>beans, final OnSelectListener listener) {
        super(context, R.style.dialog_custom);
        setContentView(R.layout.dlg_bottom_selector);
        setupWindow();
        ListView listView = findViewById(R.id.dlg_bottom_selector_list_view);
        listView.setAdapter(new SelectBeanAdapter(context, beans));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener!=null) listener.onSelect(position);
                dismiss();
            }
        });
    }

    private static class SelectBeanAdapter extends BaseAdapter {
        Context context ;
        List<SelectBean> beans;
        SelectBeanAdapter(Context context,List<SelectBean> beans) {
            this.context = context;
            this.beans=beans;
        }

        @Override
        public SelectBean getItem(int position) {
            return beans==null?null:beans.get(position);
        }

        @Override
        public int getCount() {
            // A null list is treated as empty rather than failing.
            return beans==null?0:beans.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = LayoutInflater.from(context).inflate(R.layout.dlg_bottom_selector_item, null);
            ((TextView) convertView).setText(getItem(position).getName());
            return convertView;
        }
    }
}
