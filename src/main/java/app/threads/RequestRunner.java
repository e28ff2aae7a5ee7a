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

    void exec(fi.iki.elonen.NanoHTTPD.ClientHandler clientHandler);

    void removeRequest(fi.iki.elonen.NanoHTTPD.ClientHandler clientHandler);
}
