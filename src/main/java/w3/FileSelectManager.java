package w3;

import com.example.threelibrary.filepicker.model.FileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The files picked in the file picker, shared by its tabs and read by the caller after the picker
 * returns; at most maxCount files can be picked.
 */
public class FileSelectManager {

    private static final FileSelectManager INSTANCE = new FileSelectManager();

    public final List<FileEntity> selectedFiles = new ArrayList<>();
    public int maxCount = 9;

    public static FileSelectManager getInstance() {
        return INSTANCE;
    }
}
