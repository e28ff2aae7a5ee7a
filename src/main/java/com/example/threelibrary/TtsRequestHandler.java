package com.example.threelibrary;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.example.threelibrary.util.StringCache;
import com.example.threelibrary.util.TrStatic;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The local server on 127.0.0.1 (port given, or 0 for a free one) behind read-aloud and the video
 * screens. Answers: /connectTest/test (reachability probe), /getTtsM3U8/&lt;key&gt;.m3u8 (the
 * playlist that MusicBaseActivity.play stored under key), /videoMid/&lt;mId&gt;/&lt;mId&gt;.m3u8 (the
 * playlist the video screen put in StringCache as mId + "m3u8") and /getData/&lt;text&gt;_&lt;tag&gt;
 * (the text spoken by the device's text-to-speech engine, as WAV). Anything else, or speech
 * without an engine, is 404.
 */
public class TtsRequestHandler {
    private static final String TAG = "TtsRequestHandler";

    private final int port;
    private ServerSocket serverSocket;
    private TextToSpeech tts;
    private volatile boolean ttsReady = false;

    public TtsRequestHandler(int port) {
        this.port = port;
    }

    /**
     * Binds the port and starts serving on a background thread; throws when the port is taken.
     */
    public void start() throws IOException {
        serverSocket = new ServerSocket(port, 16, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                while (serverSocket != null && !serverSocket.isClosed()) {
                    try {
                        final Socket socket = serverSocket.accept();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(socket);
                            }
                        }).start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        }, TAG);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getListeningPort() {
        return serverSocket == null ? -1 : serverSocket.getLocalPort();
    }

    /**
     * Closes the port and releases the speech engine.
     */
    public void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        synchronized (this) {
            if (tts != null) {
                tts.shutdown();
                tts = null;
                ttsReady = false;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            String line;
            while ((line = reader.readLine()) != null && line.length() > 0) {
                // headers are not needed
            }
            OutputStream out = socket.getOutputStream();
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            String path = parts.length > 1 ? parts[1] : "/";
            int query = path.indexOf('?');
            if (query > -1) {
                path = path.substring(0, query);
            }
            path = URLDecoder.decode(path, "UTF-8");
            if (path.startsWith("/connectTest/")) {
                send(out, "200 OK", "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/getTtsM3U8/")) {
                String key = path.substring("/getTtsM3U8/".length()).replace(".m3u8", "");
                String playlist = TrStatic.getCachedString(key);
                if (playlist == null) {
                    notFound(out);
                } else {
                    send(out, "200 OK", "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/videoMid/")) {
                // /videoMid/<mId>/<mId>.m3u8: the playlist the video screen stored for that video.
                String[] segments = path.substring("/videoMid/".length()).split("/");
                String playlist = StringCache.getInstance().getString(segments[0] + "m3u8");
                if (playlist == null) {
                    notFound(out);
                } else {
                    send(out, "200 OK", "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/getData/")) {
                String name = path.substring("/getData/".length());
                int tag = name.lastIndexOf('_');
                String text = tag > -1 ? name.substring(0, tag) : name;
                File wav = speak(text);
                if (wav == null) {
                    notFound(out);
                } else {
                    send(out, "200 OK", "audio/wav", readAll(wav));
                    wav.delete();
                }
            } else {
                notFound(out);
            }
            out.flush();
        } catch (Exception e) {
            Log.w(TAG, "request failed", e);
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Speaks text into a WAV file with the device's engine; null when there is no engine or it
     * fails or takes longer than 20 s.
     */
    private File speak(String text) throws InterruptedException {
        if (!ensureTts()) {
            return null;
        }
        final String utteranceId = UUID.randomUUID().toString();
        final CountDownLatch done = new CountDownLatch(1);
        final boolean[] ok = {false};
        File file = new File(BaseApplication.instance.getCacheDir(), utteranceId + ".wav");
        synchronized (this) {
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String id) {
                }

                @Override
                public void onDone(String id) {
                    if (utteranceId.equals(id)) {
                        ok[0] = true;
                        done.countDown();
                    }
                }

                @Override
                public void onError(String id) {
                    if (utteranceId.equals(id)) {
                        done.countDown();
                    }
                }
            });
            if (tts.synthesizeToFile(text, new Bundle(), file, utteranceId) != TextToSpeech.SUCCESS) {
                return null;
            }
            done.await(20, TimeUnit.SECONDS);
        }
        return ok[0] && file.exists() ? file : null;
    }

    private synchronized boolean ensureTts() throws InterruptedException {
        if (tts == null) {
            final CountDownLatch ready = new CountDownLatch(1);
            tts = new TextToSpeech(BaseApplication.instance, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        tts.setLanguage(Locale.CHINESE);
                        ttsReady = true;
                    }
                    ready.countDown();
                }
            });
            ready.await(5, TimeUnit.SECONDS);
        }
        return ttsReady;
    }

    private static byte[] readAll(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return data;
        }
    }

    private static void notFound(OutputStream out) throws IOException {
        send(out, "404 Not Found", "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(OutputStream out, String status, String type, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\nAccess-Control-Allow-Origin: *\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(body);
    }
}
