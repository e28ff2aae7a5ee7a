/*
 * Signals an illegal state while keeping both a message and the underlying cause, passed unchanged
 * to IllegalStateException.
 */
package app.errors;

public class ChainedIllegalStateException extends IllegalStateException {

    private static final long serialVersionUID = -8243587425648536702L;
    
    public ChainedIllegalStateException(String s, Throwable e) {
        super(s, e);
    }

}
