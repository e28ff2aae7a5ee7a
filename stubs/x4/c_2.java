// Stand-in for NanoHTTPD's Response under its obfuscated name (NanoHTTPD is not served here).
package x4;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One HTTP response: status, MIME type, extra headers and a body read from a stream, sent with a
 * fixed length (E, G) or in chunks (w).
 */
public class c_2 {
    private final d_2 status;
    private final String mimeType;
    private final InputStream data;
    private final long length;
    private final Map<String, String> headers = new LinkedHashMap<>();

    private c_2(d_2 status, String mimeType, InputStream data, long length) {
        this.status = status;
        this.mimeType = mimeType;
        this.data = data;
        this.length = length;
    }

    /** A response of known length. */
    public static c_2 E(d_2 status, String mimeType, InputStream data, long length) {
        return new c_2(status, mimeType, data, length);
    }

    /** A response of unknown length, sent chunked. */
    public static c_2 w(d_2 status, String mimeType, InputStream data) {
        return new c_2(status, mimeType, data, -1);
    }

    /** A text response. */
    public static c_2 G(d_2 status, String mimeType, String text) {
        byte[] bytes = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
        return new c_2(status, mimeType, new ByteArrayInputStream(bytes), bytes.length);
    }

    /** Adds a header; a later value for the same name replaces the earlier one. */
    public void b(String name, String value) {
        headers.put(name, value);
    }

    /** Writes the status line, the headers and the body, then closes the body stream. */
    public void send(OutputStream out) throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(status.getDescription()).append("\r\n");
        boolean hasType = false;
        boolean hasLength = false;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            String name = header.getKey().toLowerCase(Locale.ROOT);
            hasType |= name.equals("content-type");
            hasLength |= name.equals("content-length");
            head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
        }
        if (!hasType && mimeType != null) {
            head.append("Content-Type: ").append(mimeType).append("\r\n");
        }
        boolean chunked = length < 0 && !hasLength;
        if (chunked) {
            head.append("Transfer-Encoding: chunked\r\n");
        } else if (!hasLength) {
            head.append("Content-Length: ").append(length).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        byte[] buffer = new byte[16 * 1024];
        try {
            int read;
            while (data != null && (read = data.read(buffer)) != -1) {
                if (chunked) {
                    out.write((Integer.toHexString(read) + "\r\n").getBytes(StandardCharsets.US_ASCII));
                    out.write(buffer, 0, read);
                    out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
                } else {
                    out.write(buffer, 0, read);
                }
            }
            if (chunked) {
                out.write("0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            }
            out.flush();
        } finally {
            if (data != null) {
                data.close();
            }
        }
    }
}
