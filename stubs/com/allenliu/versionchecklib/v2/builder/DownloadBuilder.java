// Stand-in for AllenVersionChecker's DownloadBuilder (the update-check library is not served here): requests the version url and shows a plain update dialog that opens the download url.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** Runs one version check and, when the listener answers with dialog data, offers the update. */
public class DownloadBuilder {
    private final RequestVersionBuilder request;
    private final RequestVersionListener listener;
    private ForceUpdateListener forceUpdateListener;
    private int newestVersionCode;

    DownloadBuilder(RequestVersionBuilder request, RequestVersionListener listener) {
        this.request = request;
        this.listener = listener;
    }

    /** Makes the update dialog one the user cannot simply dismiss. */
    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setNewestVersionCode(int newestVersionCode) {
        this.newestVersionCode = newestVersionCode;
        return this;
    }

    /** Starts the check: the request runs off the main thread, the answer comes back on it. */
    public void execute(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                String error = null;
                try {
                    body = fetch();
                } catch (Exception e) {
                    error = String.valueOf(e.getMessage());
                }
                final String result = body;
                final String failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (failure != null) {
                            listener.onRequestVersionFailure(failure);
                            return;
                        }
                        UIData ui = listener.onRequestVersionSuccess(DownloadBuilder.this, result);
                        if (ui != null && context != null) {
                            showDialog(context, ui);
                        }
                    }
                });
            }
        }).start();
    }

    private String fetch() throws Exception {
        StringBuilder url = new StringBuilder(request.url);
        if (!request.params.isEmpty()) {
            url.append(request.url.indexOf('?') >= 0 ? '&' : '?');
            boolean first = true;
            for (Map.Entry<String, Object> entry : request.params.entrySet()) {
                if (!first) {
                    url.append('&');
                }
                first = false;
                url.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        for (Map.Entry<String, Object> entry : request.headers.entrySet()) {
            conn.setRequestProperty(entry.getKey(), String.valueOf(entry.getValue()));
        }
        try {
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("HTTP " + code);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    private void showDialog(final Context context, final UIData ui) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(ui.title)
                .setMessage(ui.content)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ui.downloadUrl != null) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ui.downloadUrl));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                });
        if (forceUpdateListener != null) {
            builder.setCancelable(false).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    forceUpdateListener.onShouldForceUpdate();
                }
            });
        } else {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        try {
            builder.show();
        } catch (RuntimeException e) {
            // An application context cannot host a dialog; the update is then not offered.
        }
    }
}
