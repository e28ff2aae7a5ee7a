/*
 * Base for list items that carry an integer priority; the setter returns this, so calls chain.
 */
package app.model;

public abstract class BaseItem {

    private int priority;

    public int getPriority() {
        return this.priority;
    }

    public BaseItem setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
