package app.threads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Default threading strategy for NanoHttpd: each request runs on its own daemon thread.
 */
public class ThreadRequestRunner implements RequestRunner {

    /**
     * Requests that are currently running.
     */
    private final List<fi.iki.elonen.NanoHTTPD.ClientHandler> runningRequests = Collections.synchronizedList(new ArrayList<fi.iki.elonen.NanoHTTPD.ClientHandler>());

    /**
     * Counts the number of requests started so far.
     */
    protected long requestCount;

    @Override
    public void stopAll() {
        // iterate over a copy so that the list may change while requests are closed
        for (final fi.iki.elonen.NanoHTTPD.ClientHandler request : new ArrayList<fi.iki.elonen.NanoHTTPD.ClientHandler>(
                this.runningRequests)) {
            request.close();
        }
    }

    @Override
    public void exec(final fi.iki.elonen.NanoHTTPD.ClientHandler clientHandler) {
        // Incremented before createThread so the thread name carries this request's number; for
        // example, the third call is named "#3".
        ++this.requestCount;
        // Added before the thread starts, so stopAll can reach the handler even before it begins
        // running.
        this.runningRequests.add(clientHandler);
        final Thread t = createThread(clientHandler);
        t.start();
    }

    @Override
    public void removeRequest(final fi.iki.elonen.NanoHTTPD.ClientHandler clientHandler) {
        this.runningRequests.remove(clientHandler);
    }

    protected Thread createThread(final fi.iki.elonen.NanoHTTPD.ClientHandler clientHandler) {
        final Thread t = new Thread(clientHandler);
        // Daemon threads do not keep the JVM alive once only they remain.
        t.setDaemon(true);
        t.setName("NanoHttpd Request Processor (#" + this.requestCount + ")");
        return t;
    }
}
