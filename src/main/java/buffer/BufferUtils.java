package buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * ByteBuffer helpers for the image header parsers.
 */
public final class BufferUtils {

    private BufferUtils() {
    }

    /**
     * Sets the position back to 0 so the next reader starts from the beginning of the buffer.
     */
    public static void rewind(ByteBuffer buffer) {
        ((Buffer) buffer).rewind();
    }
}
