package dialoglistener;

/**
 * Called when the user confirms a dialog.
 */
public interface ConfirmListener {
    void onConfirm();
}
