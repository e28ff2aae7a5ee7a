package app.message;

/**
 * The start line or a header of a message could not be parsed.
 */
public class MessageParseException extends MessageException {

    public MessageParseException(String message) {
        super(message);
    }
}
