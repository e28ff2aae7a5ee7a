/*
 * Runnable that tells the upload's callback its put failed, passing the object key and no JSON
 * payload.
 */
package oss.upload;

class FailureNotifier implements Runnable {
    final PutCompletedCallback outer;

    FailureNotifier(PutCompletedCallback outer){this.outer=outer;}

    @Override
    public void run() {
        outer.callback.onResult(outer.key,new OssUploader.UploadResult(false),null);
    }
}
