// Stand-in for the request task of Tencent GDT's mock tools (the ad SDK and its tools are not served here): sends nothing and reports no response.
package debug.tools.mock.core.impl.net;

import java.util.Map;

import org.json.JSONObject;

/** One request of the tools screens; here it never reaches a server. */
public class HttpRequestTask {

    /** Receives the response body, or null when there is none. */
    public interface Listener {
        void onResult(String response);
    }

    public Listener listener;

    /** Reports "no response" to the listener at once; the feedback service is not available. */
    public void execute(String url, String method, Map headers, JSONObject body) {
        if (listener != null) {
            listener.onResult(null);
        }
    }
}
