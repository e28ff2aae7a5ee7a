/*
 * Bridges RxFFmpeg's listener to TrStatic.IFFmpegListener. Cancel, error, finish and progress
 * events are forwarded when a listener is present. Error, finish and progress are also logged. The
 * tag and output path are used only in the finish logs, which report the output file's path and
 * formatted size.
 */
package com.example.threelibrary.util;

import android.util.Log;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

class FFmpegListenerAdapter implements RxFFmpegInvoke.IFFmpegListener {
    /**
     * May be null; every callback checks it before forwarding.
     */
    final TrStatic.IFFmpegListener ifFmpegListener;
    final String tag;
    final String outputPath;

    FFmpegListenerAdapter(TrStatic.IFFmpegListener ifFmpegListener, String tag, String outputPath) {
        this.ifFmpegListener = ifFmpegListener;
        this.tag = tag;
        this.outputPath = outputPath;
    }

    @Override
    public void onCancel() {
        if (FFmpegListenerAdapter.this.ifFmpegListener != null) {
            FFmpegListenerAdapter.this.ifFmpegListener.onCancel();
        }
    }

    @Override
    public void onError(String s) {
        Log.d("onError", s);
        if (FFmpegListenerAdapter.this.ifFmpegListener != null) {
            FFmpegListenerAdapter.this.ifFmpegListener.onError(s);
        }
    }

    @Override
    public void onFinish() {
        if (FFmpegListenerAdapter.this.ifFmpegListener != null) {
            FFmpegListenerAdapter.this.ifFmpegListener.onFinish();
        }
        Log.i("excuteFFmpeg", this.tag + "output文件地址——" + this.outputPath);
        Log.i("excuteFFmpeg", this.tag + "outputPath文件大小——" + FileUtil.formatFileSize(FileUtil.getFileLength(this.outputPath)));

    }

    @Override
    public void onProgress(int progress, long progressTime) {
        // progressTime is divided by 1000 only for the log line; the raw value is what gets
        // forwarded.
        Log.i("sessionId--->apply---&&", progress + "____duration___" + TimeFormatter.format(Long.valueOf(progressTime / 1000)));
        if (FFmpegListenerAdapter.this.ifFmpegListener != null) {
            FFmpegListenerAdapter.this.ifFmpegListener.onProgress(progress, progressTime);
        }
    }
}
