/*
 * Reads publish parameters from paramBundle, shows a loading popup and uploads the chosen files on
 * background tasks: either a video plus its cover, or a comma-separated list of images. Each
 * finished upload comes back through sendMsg as an UPLOAD_CALLBACK message. doHandler collects
 * these, reports progress and, once all have arrived, restores the original order and calls
 * createFolder. createFolder sends the returned keys with the text fields to the createFolder
 * endpoint and reports the outcome through result code 2003 with a boolean "result" extra.
 * uploadResults, totalCount, uploadedUrls and uploadDir are shared between the upload tasks and
 * the handler.
 */
package com.example.threelibrary.add;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.Quanzi;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SquareBean;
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

public class AddFolderLoadingActivity extends MusicBaseActivity {
	/**
	 * Set by readParams for every mode except -1. In mode -1 it stays null, which is why the code
	 * checks for null before dismissing it.
	 */
	public LoadingPopupView loadingPopup ;
	

	
	/**
	 * Reads uploadedUrls in the order doHandler sorted it. In mode 1, index 0 is the video and
	 * index 1 the cover, because readParams adds them in that order. In other modes all URLs are
	 * joined, so ["a","b","c"] becomes "a,b,c" and an empty list sends an empty sImages.
	 */
	private void createFolder() {
		
			//请求网络
			final Quanzi quanzi = new Quanzi();
			
			quanzi.setUid(TrStatic.getUuid());
			quanzi.setSummary(content);
			final RequestParams params = getDParams(TrStatic.apiHost + "/createFolder");
			params.addQueryStringParameter("summary", summary);
			if (  StringUtils.isNotEmpty(albumId)) {
				params.addQueryStringParameter("albumMId", albumId);
			}
			params.addQueryStringParameter("name", content);
			params.addQueryStringParameter("fun", fun + "");
			params.addQueryStringParameter("cunId", TrStatic.getVillageId() + "");
			params.addQueryStringParameter("secondCategoryMId", mId);
			if (publishMode == 1) {
				params.addQueryStringParameter("cover", uploadedUrls.get(1));
				params.addQueryStringParameter("videoUrl", uploadedUrls.get(0));
			}else{
				StringBuffer strBuffer = new StringBuffer();
				for (int j = 0; j < uploadedUrls.size(); j++) {
					strBuffer.append(uploadedUrls.get(j));
					if (j < uploadedUrls.size() - 1) {
						strBuffer.append(",");
					}
				}
				params.addQueryStringParameter("sImages", strBuffer.toString());
			}
			// Only a response with flag 2 is parsed; other flags set no result here. A typeCode of
			// 1 counts as success and returns "result" true plus the parsed SquareBean as
			// "commentBean". Any other code, or an error, returns "result" false.
			TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
				public void onError(Throwable cause, boolean isOnCallback) {
					Intent intent = new Intent();
					intent.putExtra("result", false);
					setResult(2003, intent);
				}
			
				public void onCancelled(Callback.CancelledException cex) {
				}
			
				public void onFinished() {
					// onFinished closes the activity 200 ms after both success and error. The
					// isRunning check skips finish() when the activity is no longer running.
					x.task().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (isRunning) {
								finish();
							}
						}
					}, 200);
				}
			
				@Override
				public void onSuccess(String result, int flag) {
					if (flag == 2) {
						ResultBean<SquareBean> rb = ResultParser
								                        .parseResult(result, SquareBean.class);
						if (rb.getTypeCode() == 1) {
							final SquareBean data = rb.getData();
							if (loadingPopup != null) {
								loadingPopup.dismiss();
							}
							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							bundle.putBoolean("result", true);
							intent.putExtra("commentBean", data);
							intent.putExtras(bundle);
							setResult(2003, intent);
							// Posts a "hasAlter" event for EventBus subscribers after a successful
							// create.
							org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage().setKey("hasAlter"));
						} else {
							Intent intent = new Intent();
							intent.putExtra("result", false);
							setResult(2003, intent);
						}
					}
				}
			});
		
	}
	private List imagePaths = new ArrayList();
	private String videoPath = "";

	private String extraText = "";
	private String articlePath = "";

	private String videoCover = "";
	/**
	 * Stays -1 only when paramBundle is null. Otherwise readParams replaces it, falling back to 1
	 * when the key is missing.
	 */
	private int publishMode = -1;
	private String content = "";
	private String summary = "";
	private String albumId = null;
	private String circleTags = "";
	private boolean growthPhotoFlag = false;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_loading);
		Minit(this, true);
		readParams();
	}
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// While the loading popup reports isShow(), back asks before leaving. Otherwise it finishes
			// at once. Back never reaches the superclass.
			if (loadingPopup != null && loadingPopup.isShow()) {
				new XPopup.Builder(thisActivity)
						.asConfirm("提示", "是否取消上传图片", "取消上传", "继续等待",
								new OnConfirmListener() {
									@Override
									public void onConfirm() {
										// Re-shows the loading popup after 200 ms if the activity
										// is still running.
										x.task().postDelayed(new Runnable() {
											@Override
											public void run() {
												if (isRunning) {
													loadingPopup.show();
												}
											}
										}, 200);
									}
								}, new OnCancelListener() {
									@Override
									public void onCancel() {
										// Dismisses the loading popup and ends the activity with a
										// failed result.
										x.task().postDelayed(new Runnable() {
											@Override
											public void run() {
												if (isRunning) {
													loadingPopup.dismiss();
													finishWithFailure();
												}
											}
										}, 200);
									}
								}, false).show();
				return false;
			} else {
				finish();
				return false;
			}
		} else {
			return super.onKeyDown(keyCode, keyEvent);
		}
	}
	/**
	 * Ends the activity with "result" false under result code 2003. It is the common exit for a
	 * missing upload directory value, a failed upload, or a user who cancels from the back-key
	 * dialog.
	 */
	public void finishWithFailure() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putBoolean("result", false);
		intent.putExtras(bundle);
		setResult(2003, intent);
		finish();
	}
	
	/**
	 * Used for image mode. It starts one background task per path, and each task uploads under
	 * buildUserPath("article") plus the file name. A successful upload sends UPLOAD_CALLBACK with
	 * the image's index and the returned key.
	 */
	public void uploadImagesInline() {
		uploadResults.clear();
		uploadResults = new ArrayList<>();
		// totalCount is fixed before any task starts, so doHandler can tell when the last result
		// has arrived.
		totalCount = imagePaths.size();
		for (int i = 0; i < imagePaths.size(); i++) {
			final int index = i;
			final String path = (String) imagePaths.get(i);
			
			x.task().run(new Runnable() {
				public void run() {
				
					com.orhanobut.logger.Logger.d("imgurl:" + path);
					// uploadDir is fetched from TrStatic.fetchQiniuToken up to three times while
					// it is still empty. It is a shared field, so a value fetched by one task is
					// reused by the tasks that follow.
					if (StringUtils.isEmpty(uploadDir)) {
						uploadDir = TrStatic.fetchQiniuToken();
					}
					if (StringUtils.isEmpty(uploadDir)) {
						uploadDir = TrStatic.fetchQiniuToken();
					}
					if (StringUtils.isEmpty(uploadDir)) {
						uploadDir = TrStatic.fetchQiniuToken();
					}
					
					// If all three attempts leave uploadDir empty, the whole publish ends as a
					// failure.
					if (!StringUtils.isNotEmpty(uploadDir)) {
						finishWithFailure();
					} else {
						String urlDir = TrStatic.buildUserPath("article")+ "/" + StringUtils.getFileName(path);
						TrStatic.createHelper()
								.upload(path,urlDir, new oss.upload.OssUploader.UploadCallback() {
							               @Override
							                     public void onResult(String key, oss.upload.OssUploader.UploadResult result, JSONObject data) {
								                        if (result.isSuccess()) {
									                         String value = data.optString("key");
									                                       Map dd = new HashMap();
									                                       dd.put("key", index);
									                                       dd.put("url", value);
									                                       sendMsg(UPLOAD_CALLBACK, dd);
								                                   } else {
									                         finishWithFailure();
									                     }
								                     }
							             }, null);
					}
				}
			});
		}
	}
	
	
	/**
	 * Used for video mode. It does the same fan-out as uploadImagesInline, but through UploadTask,
	 * which uploads under "article1" and attaches a progress listener.
	 */
	public void uploadImagesAsync() {
		uploadResults.clear();
		uploadResults = new ArrayList<>();
		totalCount = imagePaths.size();
		for (int i = 0; i < imagePaths.size(); i++) {
			final int index = i;
			final String path = (String) imagePaths.get(i);
			
			x.task().run(new UploadTask(this,path,index));
		}
	}
	private int totalCount = 0;
	/**
	 * Each UPLOAD_CALLBACK carries a map of "key" (the file's index) and "url". Results may arrive
	 * in any order, so they are only acted on once all totalCount of them have arrived.
	 */
	public void doHandler(Message msg) {
		if (msg.what == UPLOAD_CALLBACK) {
			Map map = (Map) msg.obj;
			uploadResults.add(map);
			if (publishMode != 1) {
				// Integer percentage, e.g. 3 of 4 results gives 3 * 100 / 4 = 75, and 1 of 3 gives
				// 33. A zero percent leaves the title unchanged.
				final int percent = totalCount > 0 ? uploadResults.size() * 100 / totalCount : 0;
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
			//publish
			if (uploadResults.size() == totalCount) {
				// Sorting by index restores the picking order. For example, completions for
				// indices 2, 0, 1 become 0, 1, 2, so createFolder sees the URLs in the same order
				// as imagePaths.
				Collections.sort(uploadResults, new Comparator() {
					public int compareByKey(Map o1, Map o2) {
						Integer keyInteger1 = Integer.valueOf(Integer.parseInt(o1.get("key").toString()));
						Integer keyInteger2 = Integer.valueOf(Integer.parseInt(o2.get("key").toString()));
						return keyInteger1.compareTo(keyInteger2);
					}
					
					public int compare(Object o1, Object o2) {
						return compareByKey((Map) o1, (Map) o2);
					}
				});
				loading.dismiss();
				for (Map map1 : (List<Map>) uploadResults) {
					uploadedUrls.add(map1.get("url").toString());
				}
				
				createFolder();
			}
			
		}
		// Every message, including UPLOAD_CALLBACK, is still passed on to the superclass handler.
		super.doHandler(msg);
	}
	
	
	private List uploadResults = new ArrayList();
	private List uploadedUrls = new ArrayList();
	
	/**
	 * Holds the value returned by TrStatic.fetchQiniuToken. An empty string means it has not been
	 * fetched yet. It is public so UploadTask can read and fill it.
	 */
	public String uploadDir = "";
	/**
	 * Message code shared with UploadCallback, which posts upload results to doHandler with it.
	 */
	static final int UPLOAD_CALLBACK = 2002;
	
	public void readParams() {
		
		// Without a bundle nothing is read and no upload or request starts.
		if (paramBundle == null) return;
		fun = paramBundle.getInt("fun");
		publishMode = paramBundle.getInt("publish_circle_mode", 1);
		
		content = paramBundle.getString("publish_pic_content");
		summary = paramBundle.getString("publish_pic_summary");
		albumId = paramBundle.getString("albumMId");
		circleTags = paramBundle.getString("publish_circle_tags");
		growthPhotoFlag = paramBundle.getBoolean("publish_circle_to_growthphoto", false);
		String imgListData = paramBundle.getString("publish_pic_list");
		videoPath = paramBundle.getString("publish_video_path");
		videoCover = paramBundle.getString("publish_video_cover");
		
		mId = paramBundle.getString("mId");

		// Mode -1 skips uploads and the loading popup and sends the request straight away.
		if (publishMode == -1) {
			createFolder();
			return;
		}
	
		
		if (publishMode == 1) {
			loadingPopup = (LoadingPopupView) new XPopup.Builder(thisActivity)
					.dismissOnBackPressed(false).dismissOnTouchOutside(false)
					.asLoading("视频上传中").show();
			
			// The video is added first and the cover second. createFolder relies on this order
			// after sorting.
			imagePaths.add(videoPath);
			imagePaths.add(videoCover);
		} else {
			loadingPopup = (LoadingPopupView) new XPopup.Builder(thisActivity)
					.dismissOnBackPressed(false).dismissOnTouchOutside(false)
					.asLoading("图片上传中").show();
			
			if (!(imgListData == null || imgListData.equals(""))) {
				// split drops trailing empty strings but keeps inner ones, so "a.jpg,,b.jpg"
				// yields three paths, the middle one empty.
				for (String s : imgListData.split(",")) {
					imagePaths.add(s);
				}
			}
		}
		if (publishMode == 1) {
			uploadImagesAsync();
		} else if (imagePaths.isEmpty()) {
			// With no images the request is sent at once. The loading popup shown above stays
			// until a successful response dismisses it or the activity finishes.
			createFolder();
		} else {
			uploadImagesInline();
		}
	}
}
