package app.message;

/**
 * A message head could not be decoded from the received bytes.
 */
public class MessageDecodeException extends MessageException {

    public MessageDecodeException(String message) {
        super(message);
    }
}
