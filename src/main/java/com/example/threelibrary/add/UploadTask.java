/*
 * Uploads one file for AddFolderLoadingActivity in video mode. It first fills the activity's
 * shared uploadDir from TrStatic.fetchQiniuToken if it is empty. It then uploads the file under
 * buildUserPath("article1") plus its file name, with UploadCallback reporting the outcome.
 */
package com.example.threelibrary.add;

import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;

public class UploadTask implements Runnable {
	 final AddFolderLoadingActivity activity;
	 final String imagePath;
	 /**
	  * Position of the file in the activity's imagePaths list. It travels with the result so
	  * doHandler can restore the original order.
	  */
	 final int index;
	
	
	UploadTask(AddFolderLoadingActivity activity, String imagePath, int index) {
		this.activity = activity;
		this.imagePath = imagePath;
		this.index = index;
	}
	
	@Override
	public void run() {
		com.orhanobut.logger.Logger.d("imgurl:" + imagePath);
		// Up to three fetch attempts. A value stored by an earlier task lets later tasks skip
		// fetching.
		if (StringUtils.isEmpty(activity.uploadDir)) {
			activity.uploadDir = TrStatic.fetchQiniuToken();
		}
		if (StringUtils.isEmpty(activity.uploadDir)) {
			activity.uploadDir = TrStatic.fetchQiniuToken();
		}
		if (StringUtils.isEmpty(activity.uploadDir)) {
			activity.uploadDir = TrStatic.fetchQiniuToken();
		}
		
		// All attempts empty means the publish cannot proceed, so the activity finishes with a
		// failed result.
		if (!StringUtils.isNotEmpty(activity.uploadDir)) {
			activity.finishWithFailure();
		} else {
			String urlDir = TrStatic.buildUserPath("article1")+ "/" + StringUtils.getFileName(imagePath);
			TrStatic.createHelper()
					.upload(imagePath,urlDir, new UploadCallback(this),
							new oss.upload.OssUploader.UploadListenerHolder(new UploadProgressCallback(this)));
		}
	}
}
