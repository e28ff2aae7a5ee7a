// Stand-in for the danmaku library's load error (the library is not available here).
package danmakuloader;

/**
 * Comment data could not be read.
 */
public class LoadException extends Exception {
    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
