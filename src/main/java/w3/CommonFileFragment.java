package w3;

import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * "常用" tab of the file picker: the audio, video and document files found in the usual shared
 * folders (Music, Download, Documents, Movies) and their sub-folders.
 */
public class CommonFileFragment extends FileListFragment {

    private static final String[] FOLDERS = {
            Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_DOWNLOADS,
            Environment.DIRECTORY_DOCUMENTS, Environment.DIRECTORY_MOVIES
    };
    private static final String[] SUFFIXES = {
            ".mp3", ".m4a", ".aac", ".wav", ".flac", ".ogg", ".amr",
            ".mp4", ".3gp", ".mkv", ".txt", ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx"
    };
    private static final int MAX_DEPTH = 3;

    public static CommonFileFragment newInstance() {
        return new CommonFileFragment();
    }

    @Override
    protected void loadFiles() {
        files.clear();
        for (String folder : FOLDERS) {
            collect(Environment.getExternalStoragePublicDirectory(folder), 0);
        }
    }

    private void collect(File dir, int depth) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isHidden()) {
                continue;
            }
            if (child.isDirectory()) {
                if (depth < MAX_DEPTH) {
                    collect(child, depth + 1);
                }
            } else if (isCommon(child.getName())) {
                files.add(child);
            }
        }
    }

    private static boolean isCommon(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
