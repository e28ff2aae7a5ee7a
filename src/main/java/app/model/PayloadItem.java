/*
 * Item holding an arbitrary payload object and an enabled flag; both setters return this for
 * chaining.
 */
package app.model;

public class PayloadItem extends BaseItem {

    private Object payload;
    private boolean enabled;

    public Object getPayload() {
        return payload;
    }

    public PayloadItem setPayload(Object payload) {
        this.payload = payload;
        return this;
    }

    public PayloadItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
