// Stand-in for the image compressor's result listener (Luban is not served here).
package ti;

import java.io.File;

/**
 * Told when a compression run starts, and for each source either the compressed file or the
 * reason it was left as it is.
 */
public interface i_2 {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
