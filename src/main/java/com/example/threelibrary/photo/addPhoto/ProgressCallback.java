/*
 * Receives upload progress for an UploadTask and, after 200 ms, hands the progress value and this
 * callback to a ProgressRunnable.
 */
package com.example.threelibrary.photo.addPhoto;

import org.xutils.x;

class ProgressCallback implements oss.upload.OssUploader.ProgressListener {
	final UploadTask task;
    ProgressCallback(UploadTask task) {
        this.task = task;
    }


    @Override
    public void onProgress2(String s, final double v) {
        x.task().postDelayed(new ProgressRunnable(this, v), 200);
    }
}
