/*
 * Forwards upload progress for an UploadTask by posting a ProgressDelayTask, built from this
 * callback and the progress value, to run 200 ms later.
 */
package com.example.threelibrary.circle;

import org.xutils.x;

import oss.upload.OssUploader;

class ProgressCallback implements OssUploader.ProgressListener {

    final UploadTask uploadTask;

    ProgressCallback(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void onProgress2(String localPath, double progress) {
        x.task().postDelayed(new ProgressDelayTask(this, progress), 200);
    }
}
