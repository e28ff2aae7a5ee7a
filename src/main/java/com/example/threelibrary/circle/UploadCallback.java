package com.example.threelibrary.circle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import oss.upload.a_2;

class UploadCallback implements a_2.d_2 {

    final UploadTask uploadTask;

    UploadCallback(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void a(String localPath, a_2.c_2 result, JSONObject data) {
        // Success reports the index and the remote key as message 2002. Any failure ends the whole
        // publish with fail_04.
        if (result.a()) {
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
