package app.message;

/**
 * The head of a message (start line and headers), as decoders produce and encoders write it.
 */
public interface MessageHead {
}
