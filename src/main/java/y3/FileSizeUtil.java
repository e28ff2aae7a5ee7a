package y3;

import java.util.Locale;

/**
 * Human-readable file sizes.
 */
public class FileSizeUtil {

    /** For example 512 gives "512B", 1536 gives "1.50KB", 3 * 1024 * 1024 gives "3.00MB". */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
