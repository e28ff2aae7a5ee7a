package app.message;

/**
 * The head of a response received by the net.dortavo client.
 */
public interface Response extends MessageHead {
}
