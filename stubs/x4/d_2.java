// Stand-in for NanoHTTPD's Response.Status under its obfuscated name (NanoHTTPD is not served here).
package x4;

/**
 * An HTTP status: code and reason phrase. c(code) finds the named one or makes one for any other
 * code, so an upstream status passes through unchanged.
 */
public final class d_2 {
    public static final d_2 OK = new d_2(200, "OK");
    public static final d_2 PARTIAL_CONTENT = new d_2(206, "Partial Content");
    public static final d_2 BAD_REQUEST = new d_2(400, "Bad Request");
    public static final d_2 NOT_FOUND = new d_2(404, "Not Found");
    public static final d_2 INTERNAL_ERROR = new d_2(500, "Internal Server Error");

    private static final d_2[] KNOWN = {OK, PARTIAL_CONTENT, BAD_REQUEST, NOT_FOUND, INTERNAL_ERROR};

    private final int code;
    private final String description;

    private d_2(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /** The status for an HTTP code. */
    public static d_2 c(int code) {
        for (d_2 status : KNOWN) {
            if (status.code == code) {
                return status;
            }
        }
        return new d_2(code, "Status " + code);
    }

    public int getCode() {
        return code;
    }

    /** The status line text, e.g. "404 Not Found". */
    public String getDescription() {
        return code + " " + description;
    }
}
