package tempfile;

/**
 * Name parts of a temporary picture file: a prefix and a suffix (for example "minisite" and
 * ".jpg"). The article screens only create it; no file is written.
 */
public class TempImageFile {
    private final String prefix;
    private final String suffix;

    public TempImageFile(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }
}
