package androidx.appcompat.app;

/**
 * Helper under its short name, called just before a path that cannot go on (the call sites
 * follow it with {@code throw null}): it only takes the object that reached that path.
 */
public final class n_2 {

    private n_2() {
    }

    public static void a(Object o) {
    }
}
