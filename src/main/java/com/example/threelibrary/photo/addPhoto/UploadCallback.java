/*
 * Turns an upload result into message 2002 on the owning activity, with the task's index as "key"
 * and the response's "key" field as "url". A failure ends the activity with a failed result.
 */
package com.example.threelibrary.photo.addPhoto;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class UploadCallback implements oss.upload.OssUploader.UploadCallback {
	final UploadTask task;

    UploadCallback(UploadTask task){
        this.task = task;
    }

    @Override
    public void onResult(String key, oss.upload.OssUploader.UploadResult result, JSONObject data) {
        if (result.isSuccess()) {
            String resultUrl = data.optString("key");
            Map map = new HashMap();
            map.put("key",task.index);
            map.put("url",resultUrl);
            task.activity.sendMsg(2002,map);
        } else {
            task.activity.finishWithFailure();
        }
    }
}
