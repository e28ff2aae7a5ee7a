package app.message;

/**
 * A message broke the protocol: it could not be built, parsed or handled.
 */
public class MessageException extends Exception {

    public MessageException(String message) {
        super(message);
    }

    public MessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
