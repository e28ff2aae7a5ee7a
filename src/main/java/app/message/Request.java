package app.message;

/**
 * The head of a request sent by the net.dortavo client.
 */
public interface Request extends MessageHead {
}
