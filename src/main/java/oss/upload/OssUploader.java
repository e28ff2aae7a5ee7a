/*
 * Uploads a local file to Alibaba Cloud OSS under a prefixed object key, then reports progress and
 * the outcome back through callbacks. upload first rebuilds the client through initClient from
 * freshly fetched STS credentials. That call sets the shared client and bucket fields, and the put
 * request is then built against that bucket. Progress goes to the listener, when one is held. The
 * final result goes through PutCompletedCallback and its notifiers. Both are posted to the xUtils
 * task handler rather than delivered on the SDK's thread.
 */
package oss.upload;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.model.AliOssBean;
import com.example.threelibrary.util.TrStatic;

import org.json.JSONObject;
import org.xutils.x;

/**
 * oss文件上传管理
 */
public class OssUploader {

    /**
     * Shared by every upload on this instance and replaced on each upload call, so client and
     * bucket always come from the most recent initClient call.
     */
    private OSS client;
    private String bucket;

    /**
     * 初始化客户端
     */
    public void initClient(){
        AliOssBean bean;
        // The bean must be non-null, since its getters are called straight away.
        bean = TrStatic.fetchAliOssToken();
        String endPoint = bean.getEndpoint();
        bucket = bean.getBucket();
        String accessKeyId = bean.getAccessKeyId();
        String accessKeySecret = bean.getAccessKeySecret();
        String securityToken = bean.getSecurityToken();

        // The endpoint, key pair and security token from the bean feed an STS credential provider,
        // while the bucket is kept in the field for the next put request.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId,accessKeySecret,securityToken);
        ClientConfiguration conf = ClientConfiguration.getDefaultConf();
        // Built with the default configuration against the application-wide context from
        // BaseApplication.instance.
        client = new OSSClient(BaseApplication.instance, endPoint, credentialProvider, conf);
    }

    /**
     * Rebuilds the client before each put, so the request uses the bucket and credentials just
     * fetched; the key given to callbacks is the prefixed key, e.g. toFullName "img/1.png" becomes
     * "a_l/img/1.png".
     */
    public void upload(final String localPath, final String toFullName, final UploadCallback callback, final UploadListenerHolder holder) {
        final String objectKey = "a_l/"+toFullName;
        initClient();
        final PutObjectRequest put = new PutObjectRequest(bucket, objectKey, localPath);

        // Progress is wired only when both the holder and its listener are non-null; otherwise
        // only the final result is reported.
        if (holder!=null&&holder.getListener()!=null) {
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    // Fraction of bytes sent, e.g. 512 of 2048 gives 0.25; a totalSize of 0 yields
                    // NaN or Infinity from double division.
                    final double progress = (double) currentSize / (double) totalSize;
                    // 当前为子线程,需切换ui线程处理
                    x.task().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.getListener().onProgress2(objectKey, progress);
                        }
                    }, 0);
                }
            });
        }

        // Completion is handled asynchronously by PutCompletedCallback, which carries the prefixed
        // key and the caller's callback on to the notifiers.
        client.asyncPutObject(put, new PutCompletedCallback(this,objectKey,callback));
    }

    /**
     * Holds a listener fixed at construction, so upload can check for a missing listener before
     * registering progress.
     */
    public static class UploadListenerHolder {
        private ProgressListener listener;
        public UploadListenerHolder(ProgressListener listener) {
            this.listener = listener;
        }
        public ProgressListener getListener() {
            return listener;
        }
    }

    public interface  ProgressListener {
        /**
         * 线程已经改为主线程
         * @param progress 0~1
         */
        void onProgress2(String objectKey, double progress);
    }

    public interface UploadCallback {
        /*
         * @param key 上传对象的关键字
         * @param result 上传是否成功
         * @param object 当上传成功时，含有阿里云上存放文件的object关键字
         */
        void onResult(String key,UploadResult result, JSONObject object);
    }

    /**
     * Immutable outcome flag; a failure carries no further detail, because the SDK exceptions are
     * not passed on.
     */
    public static class UploadResult{
        private boolean success;
        public UploadResult(boolean success){this.success=success;}
        public boolean isSuccess() {
            return success;
        }
    }
}
