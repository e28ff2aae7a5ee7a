package app.exchange;

/**
 * State shared by the steps of one request/response exchange of the net.dortavo client.
 */
public interface ExchangeContext {
}
