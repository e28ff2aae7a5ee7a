package com.example.threelibrary.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The "new version" prompt of TrStatic.checkUpdateWithDialog: shows the update's title and notes;
 * "立即更新" hands the download address (appUrl) to the system, "以后再说" closes it.
 */
public class UpdateDialog {
    private final Context context;
    private final String appUrl;
    private String title;
    private String content;

    public UpdateDialog(Context context, String appUrl, int appId) {
        this.context = context;
        this.appUrl = appUrl;
        // appId names the app being updated; the download address already points at its package.
    }

    public UpdateDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public UpdateDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(title) ? "发现新版本" : title)
                .setMessage(content)
                .setNegativeButton("以后再说", null);
        if (!TextUtils.isEmpty(appUrl)) {
            builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openDownload();
                }
            });
        }
        builder.show();
    }

    private void openDownload() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            TrStatic.showToastMessage("无法打开下载地址");
        }
    }
}
