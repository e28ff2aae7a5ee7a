// Stand-in for the danmaku library's parser (the library is not available here): it keeps the
// loaded data; it turns it into no comments, since none are shown.
package danmakuparser;

/**
 * Turns loaded comment data into comments for a DanmakuView.
 */
public abstract class DanmakuParser {
    private byte[] data;

    /** Keeps the data read by a DanmakuLoader. */
    public void load(byte[] data) {
        this.data = data;
    }
}
