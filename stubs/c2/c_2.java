// Stand-in for AllenVersionChecker's RequestVersionBuilder (the update-check library is not among the served ones in DEPS.md).
package c2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the version request: headers or query parameters, url and listener. */
public class c_2 {
    final Map<String, Object> headers = new LinkedHashMap<>();
    final Map<String, Object> params = new LinkedHashMap<>();
    String url;

    /** A header map ({@link z1.e_2}) sets headers; any other map adds query parameters. */
    @SuppressWarnings("unchecked")
    public c_2 g(Map map) {
        if (map != null) {
            if (map instanceof z1.e_2) {
                headers.putAll(map);
            } else {
                params.putAll(map);
            }
        }
        return this;
    }

    public c_2 h(String url) {
        this.url = url;
        return this;
    }

    public b_2 f(d2.h_2 listener) {
        return new b_2(this, listener);
    }

    public c_2 setRequestParams(Map params) {
        return g(params);
    }

    public c_2 setRequestUrl(String url) {
        return h(url);
    }

    public b_2 request(d2.h_2 listener) {
        return f(listener);
    }
}
