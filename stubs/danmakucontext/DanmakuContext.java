// Stand-in for the danmaku (bullet comment) library's display settings (the library is not
// available here): no comments are drawn, so there is nothing to set.
package danmakucontext;

/**
 * Display settings of a DanmakuView.
 */
public class DanmakuContext {
}
