package xa;

/**
 * A log filter handed to {@link f_2#a(a_2)}: says whether a line of the given priority and tag
 * may be written.
 */
public abstract class a_2 {
    public abstract boolean b(int priority, String tag);
}
