package codec;

import android.util.Base64;

/**
 * Base64 encoder: turns bytes into Base64 text bytes on one line (no line breaks).
 */
public class TextEncoder {

    public byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
