package app.message;

/**
 * A line of a message head could not be read, for example because it is longer than allowed.
 */
public class LineReadException extends MessageException {

    public LineReadException(String message) {
        super(message);
    }
}
