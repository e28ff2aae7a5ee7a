// Stand-in for a video compressor library (not served here; it needs native/codec work that is
// not rebuilt): every run is answered with onError, so callers take their failure path.
package compressor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import compress.CompressListener;

/**
 * Builder of one compression run: input and output paths, output size, bitrate and listener.
 * start() compresses nothing; it reports on the main thread that compression is not available.
 */
public class VideoCompressor {
    /** The message of the exception passed to onError. */
    public static final String NOT_AVAILABLE = "video compression is not available";

    private String input;
    private String output;
    private int outputWidth;
    private int outputHeight;
    private int bitrate;
    private CompressListener listener;

    private VideoCompressor() {
    }

    public static VideoCompressor with(Context context) {
        return new VideoCompressor();
    }

    public VideoCompressor input(String path) {
        this.input = path;
        return this;
    }

    public VideoCompressor output(String path) {
        this.output = path;
        return this;
    }

    public VideoCompressor outputWidth(int width) {
        this.outputWidth = width;
        return this;
    }

    public VideoCompressor outputHeight(int height) {
        this.outputHeight = height;
        return this;
    }

    public VideoCompressor bitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public VideoCompressor listener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        final CompressListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onError(new UnsupportedOperationException(NOT_AVAILABLE));
            }
        });
    }
}
