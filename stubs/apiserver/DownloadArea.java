// Stand-in for the app's download endpoints (part of the server stand-in ApiServer): the download
// tabs (/getDownCategory), a file's download record (/downFile) and the files themselves under
// /downloads/ (mp4, mp3, m3u8 with AES-encrypted segments), generated in code from downloads.json.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

public class DownloadArea implements ApiServer.Area {

    static final String FILES = "/downloads/";

    private final ApiServer api;

    /** The names the file server answers: the files of downloads.json and their segments. */
    private static final Set<String> served = ConcurrentHashMap.newKeySet();

    DownloadArea(ApiServer api) {
        this.api = api;
        for (JsonElement e : api.data.getAsJsonArray("downloadFiles")) {
            String name = e.getAsJsonObject().get("name").getAsString();
            served.add(name);
            for (String line : new String(content(name), StandardCharsets.UTF_8).split("\n")) {
                if (name.endsWith(".m3u8") && line.endsWith(".ts")) {
                    served.add(line);
                }
            }
        }
    }

    @Override
    public JsonObject answer(String path, String endpoint, Map<String, String> params) {
        switch (endpoint) {
            case "/getDownCategory":
                return ApiServer.result(null, api.data.getAsJsonArray("downloadCategories"));
            case "/downFile":
                return downFile(params.get("mId"));
            default:
                return null;
        }
    }

    /** The record of one downloadable file (a DownFile), its URL on this server. */
    private JsonObject downFile(String mId) {
        JsonObject file = ApiServer.find(api.data.getAsJsonArray("downloadFiles"), "mid", mId);
        if (file == null) {
            return ApiServer.error(0, "没有找到下载文件");
        }
        JsonObject down = file.deepCopy();
        down.remove("name");
        down.addProperty("url", fileUrl(file.get("name").getAsString()));
        if (!file.get("name").getAsString().endsWith(".m3u8")) {
            down.addProperty("fileSize", String.valueOf(content(file.get("name").getAsString()).length));
        }
        return ApiServer.result(down, null);
    }

    /** Where a file of downloads.json is served. */
    public static String fileUrl(String name) {
        return "http://127.0.0.1:" + filePort() + FILES + name;
    }

    /**
     * A file's bytes: a playlist names its segments (name_0.ts ...), each segment is AES/CBC
     * encrypted with the app.aesKey / app.aesIv settings; any other name is bytes made from it.
     */
    static byte[] content(String name) {
        int dot = name.lastIndexOf('.');
        String base = name.substring(0, dot);
        if (name.endsWith(".m3u8")) {
            StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n");
            for (int i = 0; i < 3; i++) {
                list.append("#EXTINF:2.0,\n").append(base).append('_').append(i).append(".ts\n");
            }
            return list.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
        }
        byte[] plain = new byte[name.endsWith(".ts") ? 4 * 188 : 24 * 1024];
        for (int i = 0; i < plain.length; i++) {
            plain[i] = (byte) (base.hashCode() + i * 31);
        }
        return name.endsWith(".ts") ? encrypt(plain) : plain;
    }

    private static byte[] encrypt(byte[] plain) {
        try {
            return ApiServer.cipher(Cipher.ENCRYPT_MODE).doFinal(plain);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The files are served by a plain HTTP/1.1 server on a free loopback port, started once: the
     * download library reads the "Content-Length" and "Content-Range" headers by their exact
     * names, which the JDK's HttpServer would send as "Content-length" and "Content-range".
     */
    private static synchronized int filePort() {
        if (fileServer == null) {
            try {
                fileServer = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        Socket socket = fileServer.accept();
                        new Thread(() -> serveFile(socket)).start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "download files");
            accept.setDaemon(true);
            accept.start();
        }
        return fileServer.getLocalPort();
    }

    private static ServerSocket fileServer;

    /** One GET or HEAD of a file, whole or the byte range asked for ("Range: bytes=from-[to]"). */
    private static void serveFile(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = in.readLine().split(" ");
            String range = null;
            for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                if (line.regionMatches(true, 0, "Range:", 0, 6)) {
                    range = line.substring(6).trim();
                }
            }
            String name = URI.create(request[1]).getPath().substring(FILES.length());
            if (!served.contains(name)) {
                s.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            byte[] all = content(name);
            int from = 0;
            int to = all.length - 1;
            StringBuilder head = new StringBuilder();
            if (range != null && range.startsWith("bytes=")) {
                String[] ends = range.substring(6).split("-", -1);
                from = Integer.parseInt(ends[0]);
                if (!ends[1].isEmpty()) {
                    to = Math.min(to, Integer.parseInt(ends[1]));
                }
                head.append("HTTP/1.1 206 Partial Content\r\nContent-Range: bytes ")
                        .append(from).append('-').append(to).append('/').append(all.length).append("\r\n");
            } else {
                head.append("HTTP/1.1 200 OK\r\n");
            }
            head.append("Content-Length: ").append(to - from + 1)
                    .append("\r\nAccept-Ranges: bytes\r\nContent-Type: application/octet-stream\r\nConnection: close\r\n\r\n");
            OutputStream out = s.getOutputStream();
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(request[0])) {
                out.write(all, from, to - from + 1);
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            // the client went away
        }
    }
}
