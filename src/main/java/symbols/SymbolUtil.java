package symbols;

/**
 * Symbols that belong inside a word rather than between words.
 */
public final class SymbolUtil {

    private SymbolUtil() {
    }

    /**
     * The apostrophe, hyphen and underscore, as in "don't", "e-mail" and "file_name".
     */
    public static boolean isWordSymbol(char character) {
        return character == '\'' || character == '-' || character == '_';
    }
}
