/*
 * Runnable that reports a successful put to the upload's callback with the object key and the JSON
 * payload built in handleSuccess.
 */
package oss.upload;

import org.json.JSONObject;

class SuccessNotifier implements Runnable {
    final PutCompletedCallback outer;
    final JSONObject object ;

    SuccessNotifier(PutCompletedCallback outer,JSONObject object){
        this.outer=outer;this.object=object;
    }

    @Override
    public void run() {
        outer.callback.onResult(outer.key,new OssUploader.UploadResult(true),object);
    }
}
