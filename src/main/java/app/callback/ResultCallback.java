package app.callback;

/**
 * Receives the outcome of an asynchronous exchange.
 */
public interface ResultCallback {
}
