/*
 * Receives the SDK's completion events for a put and casts them to the put request and result
 * types. It then hands control to handleFailure or handleSuccess. Both post a notifier Runnable to
 * the xUtils task handler, which then calls the caller's UploadCallback with the key held here.
 */
package oss.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.json.JSONObject;
import org.xutils.x;

/*
    上传完成回调
 */
class PutCompletedCallback implements OSSCompletedCallback {

    final OssUploader  uploader ;
    final String key ;
    final OssUploader.UploadCallback callback ;

    PutCompletedCallback(OssUploader uploader,String key,OssUploader.UploadCallback callback){
        this.uploader=uploader;
        this.key=key;
        this.callback=callback;
    }

    /**
     * The client and service exceptions are dropped; the caller only learns that the upload
     * failed.
     */
    public void handleFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // 当前为子线程,需切换ui线程处理
        x.task().postDelayed(new FailureNotifier(this), 0);
    }

    public void handleSuccess(PutObjectRequest request, PutObjectResult result) {
        // The success payload carries only the object key, e.g. {"key":"a_l/img/1.png"}; the SDK
        // result is not read.
        JSONObject object = new JSONObject();
        try {
            object.put("key",key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 当前为子线程,需切换ui线程处理
        x.task().postDelayed(new SuccessNotifier(this,object), 0);
    }
@Override

public void onFailure(OSSRequest request, ClientException clientExcepion, ServiceException serviceException) {
    // The casts assume this callback is attached only to put requests, as OssUploader.upload does.
    handleFailure((PutObjectRequest)request,clientExcepion,serviceException);
}

@Override
public void onSuccess(OSSRequest request, OSSResult result) {
    handleSuccess((PutObjectRequest)request,(PutObjectResult)result);
}

}
