package w3;

/**
 * Told by the file tabs when the selection grows or shrinks.
 */
public interface OnFileSelectListener {

    /** size is the change in bytes: positive for a picked file, negative for a dropped one. */
    void onSelectSizeChanged(long size);
}
