// Stand-in for XPopup (not served here): its confirm listener under the obfuscated name the code uses.
package ia;

/** Called when a confirm popup is confirmed. */
public interface c_2 {

    void onConfirm();
}
