package com.example.threelibrary.photo.addPhoto;

/**
 * Shows one video upload progress report (0..1) as a percentage in the loading popup.
 */
class ProgressRunnable implements Runnable {
    final ProgressCallback callback;
    final double progress;

    ProgressRunnable(ProgressCallback callback, double progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        AddPhotoLoadingActivity activity = callback.task.activity;
        if (activity.loadingPopup != null && progress >= 0 && progress <= 1) {
            activity.loadingPopup.setTitle("视频上传中 " + (int) (progress * 100) + "%");
        }
    }
}
