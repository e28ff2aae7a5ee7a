package com.example.threelibrary;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.example.threelibrary.util.StringCache;
import com.example.threelibrary.util.TrStatic;

import java.io.File;
import java.io.FileInputStream;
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
public class TtsRequestHandler extends fi.iki.elonen.NanoHTTPD {
    private static final String TAG = "TtsRequestHandler";

    private TextToSpeech tts;
    private volatile boolean ttsReady = false;

    public TtsRequestHandler(int port) {
        super(port);
    }

    /**
     * Closes the port and releases the speech engine.
     */
    @Override
    public void stop() {
        super.stop();
        synchronized (this) {
            if (tts != null) {
                tts.shutdown();
                tts = null;
                ttsReady = false;
            }
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri();
        String playlist = null;
        if (path.startsWith("/connectTest/")) {
            return newFixedLengthResponse(Response.Status.OK, "text/plain", "ok");
        } else if (path.startsWith("/getTtsM3U8/")) {
            playlist = TrStatic.getCachedString(path.substring("/getTtsM3U8/".length()).replace(".m3u8", ""));
        } else if (path.startsWith("/videoMid/")) {
            // /videoMid/<mId>/<mId>.m3u8: the playlist the video screen stored for that video.
            playlist = StringCache.getInstance().getString(path.substring("/videoMid/".length()).split("/")[0] + "m3u8");
        } else if (path.startsWith("/getData/")) {
            String name = path.substring("/getData/".length());
            int tag = name.lastIndexOf('_');
            try {
                File wav = speak(tag > -1 ? name.substring(0, tag) : name);
                if (wav != null) {
                    Response response = newFixedLengthResponse(Response.Status.OK, "audio/wav", new FileInputStream(wav), wav.length());
                    wav.delete();
                    return response;
                }
            } catch (Exception e) {
                Log.w(TAG, "speech failed", e);
            }
        }
        if (playlist == null) {
            return super.serve(session);
        }
        Response response = newFixedLengthResponse(Response.Status.OK, "application/vnd.apple.mpegurl", playlist);
        response.addHeader("Access-Control-Allow-Origin", "*");
        return response;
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
                    ttsReady = status == TextToSpeech.SUCCESS;
                    ready.countDown();
                }
            });
            ready.await(5, TimeUnit.SECONDS);
            if (ttsReady) {
                tts.setLanguage(Locale.CHINESE);
            }
        }
        return ttsReady;
    }
}
