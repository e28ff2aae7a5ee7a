package signin;

/**
 * Client of {@link SignInConstants#API}.
 */
public interface SignInClient extends b7.a_2.f_2 {
    /**
     * Implementations are also b7.a_2.f_2, the type the builders' a method returns.
     */
    void notifyComplete();

    void handleResult(t7.c_2 signInResult);
}
