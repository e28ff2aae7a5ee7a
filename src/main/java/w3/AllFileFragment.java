package w3;

import android.os.Environment;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * "全部" tab of the file picker: browses the shared storage folder by folder. The first row of a
 * sub-folder goes back up.
 */
public class AllFileFragment extends FileListFragment {

    private File root;
    private File current;

    public static AllFileFragment newInstance() {
        return new AllFileFragment();
    }

    @Override
    protected void loadFiles() {
        root = Environment.getExternalStorageDirectory();
        if (current == null) {
            current = root;
        }
        files.clear();
        if (!current.equals(root) && current.getParentFile() != null) {
            files.add(current.getParentFile());
        }
        File[] children = current.listFiles();
        if (children != null) {
            Arrays.sort(children, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    if (a.isDirectory() != b.isDirectory()) {
                        return a.isDirectory() ? -1 : 1;
                    }
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
            for (File child : children) {
                if (!child.isHidden()) {
                    files.add(child);
                }
            }
        }
    }

    @Override
    protected String rowText(File file) {
        if (!current.equals(root) && file.equals(current.getParentFile())) {
            return "..  返回上一级";
        }
        if (file.isDirectory()) {
            return file.getName() + "/";
        }
        return super.rowText(file);
    }

    @Override
    protected void onFileClick(File file) {
        if (file.isDirectory()) {
            current = file;
            loadFiles();
            refresh();
        } else {
            super.onFileClick(file);
        }
    }
}
