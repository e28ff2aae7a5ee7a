/*
 * Uploads a batch of local files, then registers them with the server as photos, while a loading
 * popup is shown. loadParamsAndStart reads the request from paramBundle and fills imagePaths. In
 * video mode the paths are the video and then its cover; otherwise they are the split picture
 * list. Each file is uploaded on its own task, and each success posts message 2002 carrying its
 * index and url. doHandler gathers these messages until totalCount have arrived, orders them by
 * index and calls submitPhotos. submitPhotos ends the activity with result code 2003, whose
 * "result" extra reports success or failure.
 */
package com.example.threelibrary.photo.addPhoto;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.Quanzi;
import com.example.threelibrary.model.RecentPhoto;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.XPopup;

public class AddPhotoLoadingActivity extends MusicBaseActivity {

	
	/**
	 * Ordered local paths to upload; the list position becomes the message "key", so in video mode
	 * index 0 is the video and index 1 the cover.
	 */
	private List imagePaths = new ArrayList<String>();
	private String videoPath = "";
	private String extraText = "";
	private String placeholderText = "";
	private String videoCover ="";
	private int publishMode = -1;
	private String picSummary = "";
	public LoadingPopupView loadingPopup;
	private String circleTags = "";
	private boolean publishToGrowth = false;
	/**
	 * Number of 2002 messages expected before submitting; it is set to imagePaths.size() when
	 * uploads start.
	 */
	private int totalCount = 0;
	
	/**
	 * Result maps in arrival order, which can differ from upload order because uploads run
	 * concurrently.
	 */
	private List uploadResults = new ArrayList();

	/**
	 * Uploaded urls in imagePaths order, filled only once every upload has reported.
	 */
	private List uploadedUrls = new ArrayList();
	
	
	@Override
	public void doHandler(Message msg){
		//图片上传
		if(msg.what  == 2002){
			Map map = (Map)msg.obj;
			uploadResults.add(map);					
			 // Integer percent of uploads finished, e.g. 3 of 4 results gives 3 * 100 / 4 = 75.
			 int percent = uploadResults.size() * 100 / totalCount;
			// Video mode (1) skips this title update; its popup keeps its own title.
			if(publishMode!=1) {
				x.task().postDelayed(new Runnable() {
					public void run() {
						if (isRunning) {
							if (percent > 0) {
								loadingPopup.setTitle("图片上传中 " + percent + "%");
							}
						}
					}
				}, 200);
			}
			if (uploadResults.size() == totalCount) {
				// Keys are path indexes, so sorting restores imagePaths order, e.g. arrival keys
				// 2,0,1 become 0,1,2 before the urls are read.
				Collections.sort(uploadResults,new Comparator(){
					public int compare(Object o1,Object o2){
						Map map1 = (Map)o1;
						Map map2 = (Map)o2;
						return Integer.valueOf(Integer.parseInt(map1.get("key").toString())).compareTo(Integer.valueOf(Integer.parseInt(map2.get("key").toString())));
					}
				});
				loading.dismiss();
				//处理结果
				for (Object obj : uploadResults) {
					Map itemmap = (Map)obj;
					uploadedUrls.add(itemmap.get("url").toString());
				}
				
				// Called once, on the message that makes the count reach totalCount.
				submitPhotos();
			}
		}
    	super.doHandler(msg);
	}
	
	/**
	 * Sends the summary, album and category ids and the uploaded urls to /addPhotos. On success it
	 * notifies other screens through EventBus and sets a positive result; on an error it fails; in
	 * every outcome onFinished closes the activity.
	 */
	private void submitPhotos() {
		Quanzi quanzi  = new Quanzi();
		quanzi.setUid(TrStatic.getUuid());
		quanzi.setSummary(picSummary);
		
		RequestParams params = getDParams(TrStatic.apiHost+"/addPhotos");
		params.addQueryStringParameter("uuid",TrStatic.getUuid());
		params.addQueryStringParameter("summary", picSummary);
		params.addQueryStringParameter("albumMId",albumId);
		params.addQueryStringParameter("secondCategoryMId",mId);
		// Relies on the sorted order: url 0 came from videoPath and url 1 from videoCover.
		if(publishMode == 1){
			params.addQueryStringParameter("cover",(String)uploadedUrls.get(1));
			params.addQueryStringParameter("videoUrl",(String)uploadedUrls.get(0));
		}else{
			// Joins the urls with commas and no trailing comma, e.g. ["a","b","c"] gives "a,b,c";
			// an empty list gives "".
			StringBuffer sbt = new StringBuffer();
			for(int i=0;i<uploadedUrls.size();i++){
				sbt.append((String)uploadedUrls.get(i));
				if(i<uploadedUrls.size()-1) {
					sbt.append(",");
				}
			}
			params.addQueryStringParameter("sImages",sbt.toString());

		}
		TrStatic.requestWithCache(params,new TrStatic.XCallBack() {
			@Override
			public void onSuccess(String result, int LoadMode) {
				// Only load mode 2 is acted on; other load modes leave the result unset.
				if(LoadMode==2) {
					ResultBean rb = ResultParser.parseEncodedList(result,RecentPhoto.class);
					if(rb.getTypeCode()==1){
						List dataList = rb.getDataList();
						if(loadingPopup!=null){
							loadingPopup.dismiss();
						}
						Intent intent = new Intent();
						Bundle bundle = new Bundle();
						bundle.putBoolean("result", true);
						intent.putExtras(bundle);
						// Other screens receive the new photo list as an "addPhotoList" event
						// carrying dataList.
						org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("addPhotoList").setData(dataList));
						// Result code 2003 is used for both outcomes; the caller tells them apart
						// by the "result" boolean.
						setResult(2003,intent);
					}else{
						finishWithFailure();
					}
				}
			}

			@Override
			public void onCancelled(Callback.CancelledException e) {

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				finishWithFailure();
			}

			@Override
			public void onFinished() {
				// onFinished follows both success and error, so the activity closes after 200 ms,
				// provided it is still running.
				x.task().postDelayed(new Runnable() {
					public void run() {
						if (isRunning) {
							finish();
						}
					}
				}, 200);
			}
		});
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_loading);
		Minit(this,true);
		loadParamsAndStart();
	}


	/**
	 * Shared by every upload task of this activity, so once one task gets a token the others reuse
	 * it.
	 */
	public String uploadToken="";

	/**
	 * Starts one upload task per path, capturing each index so that results can be reordered
	 * later. If imagePaths is empty, no task starts and no 2002 message ever arrives.
	 */
	public void uploadImages(){
		uploadResults.clear();
		uploadResults = new ArrayList();
		totalCount=imagePaths.size();
		for(int i=0;i<imagePaths.size();i++){
			String imagePath = (String)imagePaths.get(i);
			final int index = i;
			x.task().run(new Runnable() {
				public void run() {
					//builduser获取token
					com.orhanobut.logger.Logger.d("imgurl:"+imagePath);
					final String[] resultUrl = {""};

					// The token is requested up to three times while it stays empty; if all three
					// attempts fail, the whole activity fails.
					if(StringUtils.isEmpty(uploadToken)){
						uploadToken = TrStatic.fetchQiniuToken();
					}
					if(StringUtils.isEmpty(uploadToken)){
						uploadToken = TrStatic.fetchQiniuToken();
					}
					if(StringUtils.isEmpty(uploadToken)){
						uploadToken = TrStatic.fetchQiniuToken();
					}
					if(StringUtils.isNotEmpty(uploadToken)) {
						// Storage key is the user path for "article", a slash, then the file name
						// of the local path.
						String ossKey = TrStatic.buildUserPath("article") + "/" + StringUtils.getFileName(imagePath);
						TrStatic.createHelper().upload(imagePath, ossKey, new oss.upload.OssUploader.UploadCallback() {
							@Override
							public void onResult(String key, oss.upload.OssUploader.UploadResult result, JSONObject data) {
								if (result.isSuccess()) {
									// The url reported to doHandler is the "key" field of the
									// upload response, not a full address.
									resultUrl[0] = data.optString("key");

									Map map = new HashMap();
									map.put("key", index);
									map.put("url", resultUrl[0]);
									sendMsg(2002, map);
								} else {
									// A single failed upload ends the whole activity with a failed
									// result.
									finishWithFailure();
								}
							}
						}, null);
					}else{
						finishWithFailure();
					}
				}
			});
		}
	}

	/**
	 * 视频上传处理
	 */
	public void uploadVideo(){
		uploadResults.clear();
		uploadResults = new ArrayList();
		// Same counting and ordering as uploadImages, but each file goes through an UploadTask,
		// which also reports progress.
		totalCount=imagePaths.size();
		for(int i=0;i<imagePaths.size();i++){
			final String imagePath = (String)imagePaths.get(i);
			final int index = i;
			x.task().run(new UploadTask(this,imagePath,index));
		}
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:

			if(loadingPopup != null && loadingPopup.isShow()){
				new XPopup.Builder(thisActivity).asConfirm("提示", "是否取消上传图片",
						"取消上传","继续等待",new OnConfirmListener() {
							@Override
							public void onConfirm() {
								// The confirm listener shows the loading popup again after 200 ms
								// and lets the uploads carry on.
								x.task().postDelayed(new Runnable() {
									public void run() {
										if (isRunning) {
											loadingPopup.show();
										}
									}
								},200);
							}
						}, new OnCancelListener() {
							@Override
							public void onCancel() {
								// The cancel listener closes the popup and ends with a failed
								// result.
								x.task().postDelayed(new Runnable() {
									public void run() {
										if (isRunning) {
											loadingPopup.dismiss();
											finishWithFailure();
										}
									}
								},200);
							}
						},false).show();

			}else{
				finish();
			}
			
			// Returning false without calling super keeps the default Back handling from also
			// closing the activity.
			return false;

		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Reports failure to the caller with result code 2003 and "result" false, then closes the
	 * activity.
	 */
	public void finishWithFailure(){

		 Intent intent = new Intent();
		 Bundle bundle = new Bundle();
		 bundle.putBoolean("result", false);
		 intent.putExtras(bundle);
		 setResult(2003,intent);
		 finish();
	}
	
	private String albumId = "";
	
	/**
	 * Reads the publish request and chooses one of three paths. Mode -1 submits at once with no
	 * uploads, mode 1 uploads a video with its cover, and any other mode uploads the
	 * comma-separated picture list. It returns without doing anything when paramBundle is null.
	 */
	public void loadParamsAndStart() {

		if (paramBundle == null)
			return;
		// A missing mode defaults to 1, so the -1 branch runs only when the bundle holds -1
		// explicitly.
		publishMode = paramBundle.getInt("publish_circle_mode",1);
		picSummary = paramBundle.getString("publish_pic_content");
		albumId = paramBundle.getString("albumMId");
		fun = paramBundle.getInt("fun");
		circleTags = paramBundle.getString("publish_circle_tags");
		publishToGrowth = paramBundle.getBoolean("publish_circle_to_growthphoto", false);
		String picPaths = paramBundle.getString("publish_pic_list");
		videoPath = paramBundle.getString("publish_video_path");
		videoCover = paramBundle.getString("publish_video_cover");
		mId =  paramBundle.getString("mId");
		if (publishMode == -1) {
			// With nothing uploaded, uploadedUrls is empty and sImages is sent as "".
			submitPhotos();
		} else {
			if (publishMode == 1) {
				loadingPopup = (LoadingPopupView) new XPopup.Builder(thisActivity).dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).asLoading("视频上传中").show();
				// Order matters: the video must be index 0 and the cover index 1 for submitPhotos
				// to read them correctly.
				imagePaths.add(videoPath);
				imagePaths.add(videoCover);
			} else {
				loadingPopup = (LoadingPopupView) new XPopup.Builder(thisActivity).dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).asLoading("图片上传中").show();
				String[] picPathArray = null;
				// A null or empty picture list adds no paths, e.g. "a.jpg,b.jpg" adds two paths.
				if (picPaths != null && !picPaths.equals("")) {
					picPathArray = picPaths.split(",");
					for (String path:picPathArray) {
						imagePaths.add(path);
					}
				}
			}
			if(publishMode == 1){
				uploadVideo();
			}else{
				uploadImages();
			}
		}
	}
	
	
}
