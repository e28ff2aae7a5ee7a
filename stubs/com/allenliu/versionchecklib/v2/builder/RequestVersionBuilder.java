// Stand-in for AllenVersionChecker's RequestVersionBuilder (the update-check library is not served here).
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the version request: headers or query parameters, url and listener. */
public class RequestVersionBuilder {
    final Map<String, Object> headers = new LinkedHashMap<>();
    final Map<String, Object> params = new LinkedHashMap<>();
    String url;

    /** A header map ({@link HttpHeaders}) sets headers; any other map adds query parameters. */
    @SuppressWarnings("unchecked")
    public RequestVersionBuilder setRequestParams(Map map) {
        if (map != null) {
            if (map instanceof HttpHeaders) {
                headers.putAll(map);
            } else {
                params.putAll(map);
            }
        }
        return this;
    }

    public RequestVersionBuilder setRequestUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        return new DownloadBuilder(this, listener);
    }
}
