// Stand-in for XPopup (not served here): its list-select listener under the obfuscated name the code uses.
package ia;

/** Called with the row a list popup was tapped on. */
public interface e_2 {

    void onSelect(int position, String text);
}
