// Stand-in for RxFFmpeg (its native ffmpeg library is not available here): every command is
// answered with onError, so callers take their failure path.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs no ffmpeg command; it reports that native video processing is not available.
 */
public class RxFFmpegInvoke {
    /** The message passed to onError. */
    public static final String NOT_AVAILABLE = "ffmpeg is not available (native library missing)";

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private boolean debug;

    /**
     * Callbacks of a command run.
     */
    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Reports the failure to the listener before returning; returns -1 (not run).
     */
    public int runCommand(String[] command, IFFmpegListener listener) {
        if (listener != null) {
            listener.onError(NOT_AVAILABLE);
        }
        return -1;
    }

    /**
     * Reports the failure to the listener on the main thread.
     */
    public void runCommandAsync(String[] command, final IFFmpegListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NOT_AVAILABLE);
            }
        });
    }

    /**
     * Nothing runs, so there is nothing to stop.
     */
    public void exit() {
    }
}
