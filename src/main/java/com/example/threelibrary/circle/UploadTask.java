/*
 * Uploads one local file, identified by its position in the activity's pending list, under a key
 * made of the user path for "article1" and the file's name, e.g. folder + "/clip.mp4". Results go
 * to UploadCallback and progress goes to ProgressCallback, and both hold this task to reach its
 * activity and index.
 */
package com.example.threelibrary.circle;

import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;

import oss.upload.OssUploader;

class UploadTask implements Runnable {

    final PublichLoadingActivity activity;
    final String path;
    final int index;

    UploadTask(PublichLoadingActivity activity, String path, int index) {
        this.activity = activity;
        this.path = path;
        this.index = index;
    }

    @Override
    public void run() {
        String folder = TrStatic.buildUserPath("article1");
        String name = StringUtils.getFileName(path);
        String key = folder + "/" + name;

        TrStatic.createHelper().upload(
                path,
                key,
                new UploadCallback(this),
                new OssUploader.UploadListenerHolder(new ProgressCallback(this))
        );
    }
}
