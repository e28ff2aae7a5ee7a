// Stand-in for NanoHTTPD under its obfuscated name (NanoHTTPD is not served here): a small
// HTTP/1.1 server on 127.0.0.1 that hands each request to j() and writes back its response.
package u4;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves one request per connection, each on its own daemon thread. Subclasses answer in j();
 * the default answers 404.
 */
public class d_2 {
    private final int port;
    private ServerSocket serverSocket;

    public d_2(int port) {
        this.port = port;
    }

    /** Binds the port and starts accepting on a daemon thread; throws when the port is taken. */
    public void start() throws IOException {
        serverSocket = new ServerSocket(port, 16, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                while (serverSocket != null && !serverSocket.isClosed()) {
                    final Socket socket;
                    try {
                        socket = serverSocket.accept();
                    } catch (IOException e) {
                        return;
                    }
                    Thread worker = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            serve(socket);
                        }
                    });
                    worker.setDaemon(true);
                    worker.start();
                }
            }
        }, "d_2-" + port);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getListeningPort() {
        return serverSocket == null ? -1 : serverSocket.getLocalPort();
    }

    public void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        serverSocket = null;
    }

    /** Answers one request. */
    public x4.c_2 j(c_2 session) {
        return x4.c_2.G(x4.d_2.NOT_FOUND, "text/plain", "Not Found");
    }

    private void serve(Socket socket) {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2) {
                x4.c_2.G(x4.d_2.BAD_REQUEST, "text/plain", "Bad request").send(out);
                return;
            }
            final Map<String, String> headers = new HashMap<>();
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                }
            }
            final String method = parts[0];
            String target = parts[1];
            int question = target.indexOf('?');
            final String uri = decode(question < 0 ? target : target.substring(0, question));
            final Map<String, List<String>> params = parseQuery(question < 0 ? "" : target.substring(question + 1));
            x4.c_2 response;
            try {
                response = j(new c_2() {
                    @Override
                    public Map<String, String> a() {
                        return headers;
                    }

                    @Override
                    public Map<String, List<String>> b() {
                        return params;
                    }

                    @Override
                    public String g() {
                        return method;
                    }

                    @Override
                    public String getUri() {
                        return uri;
                    }
                });
            } catch (RuntimeException e) {
                response = x4.c_2.G(x4.d_2.INTERNAL_ERROR, "text/plain", String.valueOf(e.getMessage()));
            }
            if (response == null) {
                response = x4.c_2.G(x4.d_2.NOT_FOUND, "text/plain", "Not Found");
            }
            response.send(out);
        } catch (IOException ignored) {
            // the client went away
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, List<String>> parseQuery(String query) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> values = params.get(name);
            if (values == null) {
                values = new ArrayList<>();
                params.put(name, values);
            }
            values.add(value);
        }
        return params;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
