package com.example.threelibrary.photo.addPhoto;

import org.xutils.x;

class ProgressCallback implements s4.a_2.e_2 {
	final UploadTask task;
    ProgressCallback(UploadTask task) {
        this.task = task;
    }


    @Override
    public void a(String s, final double v) {
        // Each progress report is posted with a 200 ms delay.
        x.task().postDelayed(new ProgressRunnable(this, v), 200);
    }
}
