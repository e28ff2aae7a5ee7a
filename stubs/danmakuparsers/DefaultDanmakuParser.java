// Stand-in for the danmaku library's default parser (the library is not available here).
package danmakuparsers;

import danmakuparser.DanmakuParser;

/**
 * Parser for the default comment format.
 */
public class DefaultDanmakuParser extends DanmakuParser {
}
