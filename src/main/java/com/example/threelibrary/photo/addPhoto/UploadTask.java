/*
 * One upload job run off the activity's upload loop. It reuses the activity's shared token,
 * fetching it up to three times while it is empty, and uploads the file under the user path for
 * "article1". Its results go to an UploadCallback, and its progress goes to a ProgressCallback. If
 * no token can be obtained, the activity finishes with a failed result.
 */
package com.example.threelibrary.photo.addPhoto;

import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;

/**
 * 文件上传任务类。
 * Runnable，执行上传操作
 */
class UploadTask implements Runnable {

    final AddPhotoLoadingActivity activity;
    final String imagePath;
    /**
     * Position in the activity's imagePaths list; it is echoed back so that results can be
     * reordered.
     */
    final int index;

    UploadTask(AddPhotoLoadingActivity activity,String imagePath,int index){
        this.activity = activity;
        this.imagePath = imagePath;
        this.index = index;
    }
    @Override
    public void run() {
        //builduser获取token
        com.orhanobut.logger.Logger.d("imgurl:"+imagePath);

        if(com.example.threelibrary.util.StringUtils.isEmpty(activity.uploadToken)){
            activity.uploadToken = TrStatic.fetchQiniuToken();
        }
        if(com.example.threelibrary.util.StringUtils.isEmpty(activity.uploadToken)){
            activity.uploadToken = TrStatic.fetchQiniuToken();
        }
        if(com.example.threelibrary.util.StringUtils.isEmpty(activity.uploadToken)){
            activity.uploadToken = TrStatic.fetchQiniuToken();
        }
        if(com.example.threelibrary.util.StringUtils.isNotEmpty(activity.uploadToken)) {
            String ossKey = TrStatic.buildUserPath("article1") + "/" + StringUtils.getFileName(imagePath);
            TrStatic.createHelper().upload(imagePath, ossKey, new UploadCallback(this),
                    new oss.upload.OssUploader.UploadListenerHolder(new ProgressCallback(this)));
        }else{
            activity.finishWithFailure();
        }
    }
}
