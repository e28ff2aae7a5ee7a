package w3;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.threelibrary.filepicker.model.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import y3.FileSizeUtil;

/**
 * Base of the file picker tabs: a list of files where a tap picks or drops a file in
 * {@link FileSelectManager}, telling the listener how the selected size changed. Subclasses fill
 * the list and may handle taps on folders.
 */
public abstract class FileListFragment extends Fragment {

    protected final List<File> files = new ArrayList<>();
    protected ListView listView;
    private OnFileSelectListener onSelectListener;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) convertView;
            if (row == null) {
                row = new TextView(parent.getContext());
                int pad = (int) (14 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }
            File file = files.get(position);
            row.setText(rowText(file));
            boolean picked = isSelected(file);
            row.setBackgroundColor(picked ? 0xFFE3F2FD : Color.TRANSPARENT);
            row.setTextColor(picked ? 0xFF1976D2 : Color.DKGRAY);
            return row;
        }
    };

    public void setOnSelectListener(OnFileSelectListener listener) {
        this.onSelectListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onFileClick(files.get(position));
            }
        });
        loadFiles();
        adapter.notifyDataSetChanged();
        return listView;
    }

    /** Fills {@link #files}. */
    protected abstract void loadFiles();

    protected String rowText(File file) {
        return file.getName() + "    " + FileSizeUtil.formatSize(file.length());
    }

    protected void onFileClick(File file) {
        toggle(file);
    }

    protected void refresh() {
        adapter.notifyDataSetChanged();
    }

    private boolean isSelected(File file) {
        return FileSelectManager.getInstance().selectedFiles.contains(
                new FileEntity(file.getAbsolutePath(), file, true));
    }

    private void toggle(File file) {
        FileSelectManager manager = FileSelectManager.getInstance();
        FileEntity entity = new FileEntity(file.getAbsolutePath(), file, true);
        long change;
        if (manager.selectedFiles.remove(entity)) {
            change = -file.length();
        } else {
            if (manager.selectedFiles.size() >= manager.maxCount) {
                Toast.makeText(getContext(), "最多只能选择" + manager.maxCount + "个文件",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            manager.selectedFiles.add(entity);
            change = file.length();
        }
        refresh();
        if (onSelectListener != null) {
            onSelectListener.onSelectSizeChanged(change);
        }
    }
}
