// Stand-in for NanoHTTPD's IHTTPSession under its obfuscated name (NanoHTTPD is not served here).
package u4;

import java.util.List;
import java.util.Map;

/** One parsed request as the server hands it to d_2.j. */
public interface c_2 {

    /** Request headers, names in lower case. */
    Map<String, String> a();

    /** Query parameters, decoded; a name given more than once keeps every value. */
    Map<String, List<String>> b();

    /** The request method, e.g. GET. */
    String g();

    /** The path, without the query string. */
    String getUri();
}
