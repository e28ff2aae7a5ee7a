// Stand-in for the danmaku library's loader (the library is not available here): it reads the
// comment data into memory; nothing is parsed out of it.
package danmakuloader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads comment data from a stream.
 */
public class DanmakuLoader {
    private byte[] data;

    /**
     * Reads the whole stream.
     */
    public void load(InputStream stream) throws LoadException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            throw new LoadException("comment data could not be read", e);
        }
    }

    /** The bytes read, or null before load. */
    public byte[] getDataSource() {
        return data;
    }
}
