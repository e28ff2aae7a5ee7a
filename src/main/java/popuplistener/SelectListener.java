package popuplistener;

/**
 * Called with the position and text of the row picked in a list dialog.
 */
public interface SelectListener {
    void onSelect(int position, String text);
}
