package codec;

import android.util.Base64;

/**
 * Base64 decoder: turns Base64 text (line breaks allowed) back into bytes.
 */
public class TextDecoder {

    public byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
