/*
 * Receives the tapped item (or null), its position and an integer action code.
 */
package app.recycler;

public interface ItemActionListener {
    void onItemAction(Object item, int position, int action);
}
