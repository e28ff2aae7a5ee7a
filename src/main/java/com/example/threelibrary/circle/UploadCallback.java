/*
 * Handles the outcome of one UploadTask's upload: on success it sends message 2002 to the activity
 * with the task's index and the response's "key" field, the same map shape the picture path
 * builds; on failure it finishes the activity with fail_04.
 */
package com.example.threelibrary.circle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import oss.upload.OssUploader;

class UploadCallback implements OssUploader.UploadCallback {

    final UploadTask uploadTask;

    UploadCallback(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void onResult(String localPath, OssUploader.UploadResult result, JSONObject data) {
        if (result.isSuccess()) {
            String key = data.optString("key");
            Map resultMap = new HashMap();
            resultMap.put("key", uploadTask.index);
            resultMap.put("url", key);
            uploadTask.activity.sendMsg(2002, resultMap);
        } else {
            uploadTask.activity.finishWithMsg("fail_04");
        }
    }
}
