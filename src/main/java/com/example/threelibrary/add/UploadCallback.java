/*
 * Receives the storage result for one UploadTask. On success it posts the response's "key"
 * together with the task's index as an UPLOAD_CALLBACK message for doHandler to collect. On
 * failure it ends the activity through finishWithFailure.
 */
package com.example.threelibrary.add;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import oss.upload.OssUploader;

public class UploadCallback implements OssUploader.UploadCallback {
	
	
	 final UploadTask task;
	
	UploadCallback(UploadTask task) {
		this.task = task;
	}
	
	@Override
	public void onResult(String s, OssUploader.UploadResult uploadResult, JSONObject jsonObject) {
		if (uploadResult.isSuccess()) {
			String value = jsonObject.optString("key");
			Map dd = new HashMap();
			dd.put("key", task.index);
			dd.put("url", value);
			task.activity.sendMsg(AddFolderLoadingActivity.UPLOAD_CALLBACK, dd);
		} else {
			task.activity.finishWithFailure();
		}
	}
}
