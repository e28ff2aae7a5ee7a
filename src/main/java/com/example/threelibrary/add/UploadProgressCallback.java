/*
 * Progress listener attached to each UploadTask upload. Each progress report only schedules an
 * empty runnable after 200 ms; the key and percent it receives are not used.
 */
package com.example.threelibrary.add;

import org.xutils.x;

import oss.upload.OssUploader;

public class UploadProgressCallback implements OssUploader.ProgressListener {
	 final UploadTask task;
	
	
	public UploadProgressCallback(UploadTask task) {
		this.task = task;
	}
	
	@Override
	public void onProgress2(String key, double percent) {
		
		
		x.task().postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, 200);
	}
	
}
