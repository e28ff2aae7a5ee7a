// Stand-in for AllenVersionChecker's RequestVersionListener (the update-check library is not among the served ones in DEPS.md).
package d2;

/** Receives the version request's answer; a non-null result asks for the update dialog. */
public interface h_2 {
    c2.e_2 onRequestVersionSuccess(c2.b_2 builder, String result);

    void onRequestVersionFailure(String message);
}
