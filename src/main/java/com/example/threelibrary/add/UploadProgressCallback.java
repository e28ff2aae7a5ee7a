package com.example.threelibrary.add;

import org.xutils.x;

import oss.upload.a_2;

/**
 * Progress listener attached to video-mode uploads. Reported percentages are not shown anywhere.
 */
public class UploadProgressCallback implements a_2.e_2 {
	 final UploadTask task;
	
	
	public UploadProgressCallback(UploadTask task) {
		this.task = task;
	}
	
	@Override
	public void a(String key, double percent) {
		
		
		x.task().postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, 200);
	}
	
}
