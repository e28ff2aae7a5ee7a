// Stand-in for XPopup (not served here): its cancel listener under the obfuscated name the code uses.
package ia;

/** Called when a confirm popup is cancelled. */
public interface a_2 {

    void onCancel();
}
