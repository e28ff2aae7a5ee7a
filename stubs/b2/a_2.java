// Stand-in for AllenVersionChecker (the update-check library is not among the served ones in DEPS.md): entry point of a version check.
package b2;

/** Hands out version requests. */
public class a_2 {
    private static final a_2 instance = new a_2();

    public static a_2 b() {
        return instance;
    }

    public c2.c_2 c() {
        return new c2.c_2();
    }

    public static a_2 getInstance() {
        return instance;
    }

    public c2.c_2 requestVersion() {
        return c();
    }
}
