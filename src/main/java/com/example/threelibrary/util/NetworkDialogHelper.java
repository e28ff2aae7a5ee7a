/*
 * Answers whether the app has a connected active network and, separately, shows a dialog offering
 * to open the system settings screen. The network check reads the app-wide
 * BaseApplication.instance, while the dialog is built on whatever Context the caller passes. Each
 * showNetworkDialog call replaces the static builder with a new one, so only the most recent
 * builder is kept.
 */
package com.example.threelibrary.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.example.threelibrary.BaseApplication;

//dialog帮助类，用它来判断网络或显示dialog
public abstract class NetworkDialogHelper {
    /**
     * Null until the first showNetworkDialog call, then the builder from the most recent call.
     */
    static AlertDialog.Builder dialogBuilder = null;

    //判断网络是否联通
    public static boolean isNetworkConnected() {
        // An unset application instance and the lack of any active network both end in false, so
        // callers cannot tell the two apart.
        if (BaseApplication.instance != null) {
            ConnectivityManager cm = (ConnectivityManager) BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
            if (netWorkInfo != null) {
                return netWorkInfo.isConnected();
            }
        }
        return false;
    }

    //显示对话框
    public static void showNetworkDialog(final Context context) {
        // Only the previous builder is touched here; the dialog shown below always comes from a
        // fresh builder on the given context.
        if (dialogBuilder != null) dialogBuilder.setCancelable(true);
        dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder
                .setTitle("网络设置提示")
                .setMessage("网络连接不可用,是否进行设置?")
                .setPositiveButton("设置",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the general settings screen, not a network-specific page,
                                // from the context that hosts the dialog; the dialog closes on its
                                // own after the button click.
                                Intent i = new Intent(Settings.ACTION_SETTINGS);
                                context.startActivity(i);
                            }
                        })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
    }
}
