package app.threads;

/**
 * Runs client request handlers and keeps track of them.
 */
public interface RequestRunner {

    /**
     * ThreadRequestRunner keeps each handler given to exec tracked until removeRequest is called
     * with it.
     */
    void stopAll();

    void exec(u4.a_2 clientHandler);

    void removeRequest(u4.a_2 clientHandler);
}
