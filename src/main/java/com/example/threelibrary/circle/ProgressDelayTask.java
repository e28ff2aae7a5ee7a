package com.example.threelibrary.circle;

/**
 * Shows one upload progress report (0..1) of a mode-1 file as a percentage in the loading popup.
 */
class ProgressDelayTask implements Runnable {
    final ProgressCallback callback;
    final double progress;

    ProgressDelayTask(ProgressCallback callback, double progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        PublichLoadingActivity activity = callback.uploadTask.activity;
        if (activity.loadingPopup != null && progress >= 0 && progress <= 1) {
            activity.loadingPopup.setTitle("视频上传中 " + (int) (progress * 100) + "%");
        }
    }
}
