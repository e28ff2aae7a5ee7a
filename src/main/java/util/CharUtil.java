package util;

/**
 * Character classes used by the segmenters.
 */
public final class CharUtil {

    private CharUtil() {
    }

    /**
     * Letters and digits, which make up the words of non-Chinese text.
     */
    public static boolean isWordChar(char character) {
        return Character.isLetterOrDigit(character);
    }

    /**
     * Chinese characters: the CJK unified ideographs, their extension A and compatibility blocks.
     */
    public static boolean isChinese(char character) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(character);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS;
    }
}
