package com.example.threelibrary.circle;

import org.xutils.x;

import oss.upload.a_2;

class ProgressCallback implements a_2.e_2 {

    final UploadTask uploadTask;

    ProgressCallback(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void a(String localPath, double progress) {
        // Each progress value is handed to ProgressDelayTask 200 ms later.
        x.task().postDelayed(new ProgressDelayTask(this, progress), 200);
    }
}
