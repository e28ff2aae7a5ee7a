/*
 * Runs a local HTTP server that passes HLS playlists and their media through this device. A
 * request to /proxym3u8/<key>.m3u8 looks up a playlist URL cached under key. proxyPlaylist
 * downloads that playlist, rewrites each media line to /proxy?url=..., and records the line's host
 * in hosts. /proxy serves only URLs whose host is already in hosts, so a playlist must be fetched
 * through this server before its media can be fetched. A nested .m3u8 URL is rewritten again, and
 * anything else is streamed from upstream by fetch.
 */
package com.example.threelibrary;

import android.util.Log;

import com.example.threelibrary.util.TrStatic;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProxyHandler extends fi.iki.elonen.NanoHTTPD {

    // the hosts that the proxied playlists name: /proxy fetches from these alone
    private final Set<String> hosts = Collections.synchronizedSet(new HashSet<String>());

    public ProxyHandler(int port) {
        super(port);
    }

    /**
     * Re-sends the request to url with the same method, copying only Range, If-Modified-Since,
     * User-Agent and Accept. It maps the upstream status and streams the body back.
     */
    private Response fetch(IHTTPSession session, String url) throws IOException {
        URL u = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) u.openConnection();
        conn.setInstanceFollowRedirects(true);
        conn.setRequestMethod(session.getMethod().toString());
        conn.setDoInput(true);
        conn.setUseCaches(false);
        conn.setConnectTimeout(20000);
        conn.setReadTimeout(120000);

        // copy some request headers like Range
        Map<String, String> maps = session.getHeaders();
        if (maps != null) {
            if (maps.containsKey("range")) {
                conn.setRequestProperty("Range", maps.get("range"));
            }
            if (maps.containsKey("if-modified-since")) {
                conn.setRequestProperty("If-Modified-Since", maps.get("if-modified-since"));
            }
            if (maps.containsKey("user-agent")) {
                conn.setRequestProperty("User-Agent", maps.get("user-agent"));
            }
            if (maps.containsKey("accept")) {
                conn.setRequestProperty("Accept", maps.get("accept"));
            }
            // request an uncompressed body
            conn.setRequestProperty("Accept-Encoding", "identity");
        }

        conn.connect();
        int code = conn.getResponseCode();
        String contentType = conn.getContentType();
        if (contentType == null) contentType = "application/octet-stream";
        String contentLength = conn.getHeaderField("Content-Length");
        String contentRange = conn.getHeaderField("Content-Range");
        InputStream is;
        // HttpURLConnection throws here for error statuses, so the error stream is used to pass
        // the upstream error body on; the exception is rethrown only when there is no body either.
        try {
            is = conn.getInputStream();
        } catch (Exception e) {
            // fall back to the error stream if available
            is = conn.getErrorStream();
            if (is == null) {
                throw e;
            }
        }

        // -1 marks an unknown or unparseable length, which selects a chunked response instead of a
        // fixed-length one.
        long len = -1L;
        if (contentLength != null) {
            try {
                len = Long.parseLong(contentLength);
            } catch (NumberFormatException ignored) {
            }
        }

        // map the upstream status code
        Response.Status status = Response.Status.lookup(code);
        Response res;
        if (len >= 0) {
            res = newFixedLengthResponse(status, contentType, is, len);
        } else {
            res = newChunkedResponse(status, contentType, is);
        }

        // copy headers from connection to response (include Content-Length if available)
        for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
            String k = e.getKey();
            if (k == null) continue;
            if (e.getValue() == null || e.getValue().isEmpty()) continue;
            String v = e.getValue().get(0);
            String lk = k.toLowerCase();
            // Transfer-Encoding is skipped because the framing comes from the chosen response
            // type; Content-Length takes the parsed value when there is one.
            if (lk.equals("transfer-encoding")) continue;
            if (lk.equals("content-length")) {
                if (len >= 0) res.addHeader("Content-Length", Long.toString(len));
                else res.addHeader("Content-Length", v);
                continue;
            }
            // The CORS headers are added again for each copied header, so a response with no other
            // upstream headers carries none.
            res.addHeader("Access-Control-Allow-Origin", "*");
            res.addHeader("Access-Control-Allow-Headers", "Range");
            res.addHeader(k, v);
        }
        return res;
    }

    // the playlist at url, its media lines pointed at /proxy
    private String proxyPlaylist(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(20000);
        conn.setReadTimeout(120000);
        StringBuilder playlist = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.length() > 0 && !line.startsWith("#")) {
                    URL media = new URL(new URL(url), line);
                    hosts.add(media.getHost());
                    line = "/proxy?url=" + URLEncoder.encode(media.toString(), "UTF-8");
                }
                playlist.append(line).append('\n');
            }
        }
        return playlist.toString();
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        if (uri.startsWith("/proxym3u8/")) {
            // /proxym3u8/<key>.m3u8: the m3u8 whose address the video page cached under key
            String url = TrStatic.getCachedString(uri.substring("/proxym3u8/".length()).replace(".m3u8", ""));
            if (url == null) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "Not Found");
            }
            try {
                return newFixedLengthResponse(Response.Status.OK, "application/vnd.apple.mpegurl", proxyPlaylist(url));
            } catch (Exception e) {
                e.printStackTrace();
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", "Proxy error: " + e.getMessage());
            }
        }
        // Both /proxy and /proxy/ are accepted; only the first url value is used.
        if ("/proxy".equals(uri) || "/proxy/".equals(uri)) {
            Map<String, List<String>> params = session.getParameters();
            String url = null;
            if (params != null && params.containsKey("url")) {
                List<String> v = params.get("url");
                if (v != null && !v.isEmpty()) url = v.get(0);
            }
            if (url == null || url.isEmpty()) {
                return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/plain", "Missing url parameter");
            }
            try {
                Log.d("Proxy_server","来访问一次--"+uri);
                // Rejects any host not named by a playlist that has already been proxied.
                if (!hosts.contains(new URL(url).getHost())) {
                    return newFixedLengthResponse(Response.Status.FORBIDDEN, "text/plain", "Forbidden");
                }
                // A nested playlist, such as a variant list, is rewritten as well, which adds its
                // media hosts to the set.
                if (new URL(url).getPath().toLowerCase().endsWith(".m3u8")) {
                    return newFixedLengthResponse(Response.Status.OK, "application/vnd.apple.mpegurl", proxyPlaylist(url));
                }
                return fetch(session, url);
            } catch (Exception e) {
                e.printStackTrace();
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", "Proxy error: " + e.getMessage());
            }
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "Not Found");
    }

}
