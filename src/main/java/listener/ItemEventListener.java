package listener;

/**
 * Receives the item events BaseRecyclerAdapter dispatches: the item (null past the end of the
 * data), its position and the event type.
 */
public interface ItemEventListener {
    void onItemEvent(Object item, int position, int type);
}
