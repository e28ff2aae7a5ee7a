// Stand-in for XPopup (not served here): its popup animations under the obfuscated name the code uses.
package ha;

/** Entrance animations of a popup. */
public enum c_2 {
    TranslateFromTop
}
