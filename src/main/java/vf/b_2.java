package vf;

/**
 * String checks used under their short names: a = is empty, b = is not empty, c = contains,
 * e = the part after the last separator.
 */
public final class b_2 {

    private b_2() {
    }

    /** True for null or "". */
    public static boolean a(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /** True when the text has at least one character. */
    public static boolean b(CharSequence cs) {
        return !a(cs);
    }

    /** True when both are non-null and seq holds search. */
    public static boolean c(CharSequence seq, CharSequence search) {
        if (seq == null || search == null) {
            return false;
        }
        return seq.toString().contains(search.toString());
    }

    /**
     * The text after the last separator; "" when the text or separator is empty or the separator
     * does not occur.
     */
    public static String e(String str, String separator) {
        if (a(str)) {
            return str;
        }
        if (a(separator)) {
            return "";
        }
        int pos = str.lastIndexOf(separator);
        if (pos == -1 || pos == str.length() - separator.length()) {
            return "";
        }
        return str.substring(pos + separator.length());
    }
}
