/*
 * Publishes a circle post after uploading its media: readParams reads the launching bundle, then
 * mode -1 posts at once, mode 1 uploads a video and its cover through UploadTask, and any other
 * mode uploads each picture of a comma-separated list with an inline runnable. Each successful
 * upload sends message 2002 with the file's index and stored key; doHandler collects them until
 * totalCount is reached, sorts them back into pendingPaths order, fills uploadedUrls and calls
 * submitPost. Failures end through finishWithMsg, and success and failure both return result code
 * 2003, told apart by the "result" boolean.
 */
package com.example.threelibrary.circle;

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
import com.lxj.xpopup.core.BasePopupView;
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

public class PublichLoadingActivity extends MusicBaseActivity {
    /**
     * Local file paths to upload; a file's position here is the index carried back in its 2002
     * message and used to restore order, so in mode 1 the video is at 0 and the cover at 1.
     */
    private List pendingPaths;
    public LoadingPopupView loadingPopup;
    private String videoPath;
    private String extraTextOne;
    private String extraTextTwo;
    private String videoCover;
    /**
     * -1 posts without uploading, 1 is video mode and any other value is picture mode; readParams
     * overwrites this value when a bundle is present.
     */
    private int circleMode;
    private String summary;
    private String fromCunMId;
    private String circleTags;
    private boolean sendToGrowthPhoto;
    /**
     * Number of uploads started; doHandler submits the post once uploadResults reaches this size.
     */
    private int totalCount;
    /**
     * Maps of index under "key" and stored key under "url", in arrival order, which can differ
     * from the order uploads were started.
     */
    private List uploadResults;
    /**
     * Stored keys in pendingPaths order, filled by doHandler just before submitPost reads them.
     */
    private List uploadedUrls;

    /**
     * Upload token shared by all picture-upload runnables, so once one of them has fetched it the
     * others reuse it.
     */
    public String token;


    public PublichLoadingActivity() {
        pendingPaths = new ArrayList();
        videoPath = "";
        extraTextOne = "";
        extraTextTwo = "";
        videoCover = "";
        circleMode = -1;
        summary = "";
        fromCunMId = "";
        circleTags = "";
        sendToGrowthPhoto = false;
        totalCount = 0;
        uploadResults = new ArrayList();
        uploadedUrls = new ArrayList();
        token = "";

    }


    /**
     * Sends the post as query parameters; with circleMode -1 uploadedUrls is empty, so sImages
     * goes out as an empty string.
     */
    private void submitPost() {
        Quanzi quanzi = new Quanzi();
        quanzi.setUid(TrStatic.getUuid());
        quanzi.setSummary(summary);

        String apiUrl = TrStatic.apiHost + "/postSquare";
        RequestParams params = TrStatic.buildRequestParams(apiUrl);

        params.addQueryStringParameter("uuid", TrStatic.getUuid());
        params.addQueryStringParameter("summary", summary);
        params.addQueryStringParameter("secondCategoryMId", mId);
        params.addQueryStringParameter("fromCunMId", fromCunMId);

        // Video mode relies on the sorted order: index 0 is the video and index 1 its cover, so
        // both uploads must have reported before this runs.
        if (circleMode == 1) {
            params.addQueryStringParameter("cover", (String) uploadedUrls.get(1));
            params.addQueryStringParameter("videoUrl", (String) uploadedUrls.get(0));
        } else {
            // Joins the keys with commas and no trailing comma, e.g. keys a, b and c become
            // "a,b,c".
            StringBuffer imageUrls = new StringBuffer();
            for (int i = 0; i < uploadedUrls.size(); i++) {
                imageUrls.append((String) uploadedUrls.get(i));
                if (i < uploadedUrls.size() - 1) {
                    imageUrls.append(",");
                }
            }
            params.addQueryStringParameter("sImages", imageUrls.toString());
        }

        params.addQueryStringParameter("fun", "2");
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            // Runs after success and error alike; after 200 ms it finishes only if the activity is
            // still running, and a result set in onSuccess stays in place.
            public void onFinished() {
                x.task().postDelayed(new Runnable() {
                    public void run() {
                        if(isRunning){
                            finish();
                        }
                    }
                }, 200L);
            }

            public void onCancelled(Callback.CancelledException param1CancelledException) {
            }

            public void onError(Throwable param1Throwable, boolean param1Boolean) {
                // A failed request reports fail_04 and finishes immediately, before onFinished's
                // delayed finish.
                finishWithMsg("fail_04");
            }

            public void onSuccess(String paramString, int paramInt) {
                // Acts only when the second argument is 2 and the parsed typeCode is 1; otherwise
                // this request sets no result before onFinished closes the activity.
                if (paramInt == 2) {
                    ResultBean<SquareBean> result = ResultParser.parseResult(paramString, SquareBean.class);
                    if ((result).getTypeCode() == 1) {
                        SquareBean squareBean = result.getData();
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("result", true);
                        intent.putExtra("commentBean", squareBean);
                        intent.putExtras(bundle);
                        // Broadcasts the new post through EventBus as "publishCommentBean" and
                        // also returns it in the result intent under "commentBean" with result
                        // true.
                        org.greenrobot.eventbus.EventBus.getDefault().post((new EventMessage("publishCommentBean")).setData(squareBean));
                        setResult(2003, intent);

                    }
                }
            }

        });
    }


    /**
     * Picture mode: starts one runnable per path, each of which gets a token and uploads its file
     * under the user's "article" folder, with results arriving later as 2002 messages. With an
     * empty list nothing starts, so no message arrives and submitPost is not reached from here.
     */
    public void uploadImages() {
        uploadResults.clear();
        uploadResults = new ArrayList();
        totalCount = pendingPaths.size();

        for (int index = 0; index < pendingPaths.size(); index++) {

            String path = (String) pendingPaths.get(index);


            // Copied so the callback reports the index this runnable was created for.
            int finalIndex = index;
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    com.orhanobut.logger.Logger.d("imgurl:"+path);
                    // up to three attempts to obtain the upload token
                    if (StringUtils.isEmpty(token)) {
                        token = TrStatic.fetchQiniuToken();
                    }

                    if (StringUtils.isEmpty(token)) {
                        token = TrStatic.fetchQiniuToken();
                    }

                    if (StringUtils.isEmpty(token)) {
                        token = TrStatic.fetchQiniuToken();
                    }
                    // If all three fetches leave the token empty, the whole publish ends with
                    // fail_03.
                    if (StringUtils.isNotEmpty(token)) {
                        String folder = TrStatic.buildUserPath("article");
                        String name = StringUtils.getFileName(path);
                        // The key depends only on the folder and the file's name, e.g. folder +
                        // "/photo.jpg".
                        String key = folder + "/" + name;


                        TrStatic.createHelper().upload(path, key, new oss.upload.OssUploader.UploadCallback() {
                            @Override
                            public void onResult(String localPath, oss.upload.OssUploader.UploadResult result, JSONObject data) {
                                // Success reports this file's index with the response's "key"
                                // field; any failure ends the activity with fail_02 without
                                // waiting for the other uploads.
                                if (result.isSuccess()) {
                                    String key = data.optString("key");
                                    Map resultMap = new HashMap();
                                    resultMap.put("key", finalIndex);
                                    resultMap.put("url", key);
                                    sendMsg(2002, resultMap);
                                } else {
                                    finishWithMsg("fail_02");
                                }

                            }
                        }, null);

                    } else {
                        finishWithMsg("fail_03");
                    }
                }
            });


        }


    }

    /**
     * Video mode: runs one UploadTask per path with its index, and UploadCallback reports back
     * through sendMsg or finishWithMsg.
     */
    public void uploadPhotoFiles() {
        uploadResults.clear();
        uploadResults = new ArrayList();
        totalCount = pendingPaths.size();

        for (int i = 0; i < pendingPaths.size(); i++) {
            String path = (String) pendingPaths.get(i);
            x.task().run(new UploadTask(this, path, i));
        }

    }



    @Override
    public void doHandler(Message paramMessage) {
        // 2002: one file finished uploading; once all are done, publish the post
        if (paramMessage.what == 2002) {
            Map resultMap = (Map) paramMessage.obj;
            uploadResults.add(resultMap);
            if (circleMode != 1) {
                // Integer share of pictures done, e.g. 2 of 3 gives 2*100/3 = 66; it is shown
                // after 200 ms only while running and above 0, and video mode shows no percentage.
                int percent = uploadResults.size() * 100 / totalCount;
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRunning && percent > 0) {
                            loadingPopup.setTitle("图片上传中 " + percent + "%");
                        }
                    }
                }, 200L);
            }
            if (uploadResults.size() == totalCount) {
                // restore the original order of the files by their index
                Collections.sort(uploadResults, new Comparator<Map>() {
                    @Override
                    public int compare(Map first, Map second) {
                        // Keys are Integer indexes compared as numbers, so 10 sorts after 2.
                        return Integer.valueOf(Integer.parseInt(first.get("key").toString()))
                                .compareTo(Integer.valueOf(Integer.parseInt(second.get("key").toString())));
                    }
                });
                loading.dismiss();
                // Copies the keys in index order, which submitPost depends on.
                for (Map item : (List<Map>) uploadResults) {
                    uploadedUrls.add(item.get("url").toString());
                }
                submitPost();
            }
        }
        // Every message, including 2002, is also passed on to the base handler.
        super.doHandler(paramMessage);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // readParams runs last so the layout and base setup are in place before it shows a popup
        // and starts uploads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_loading);
        Minit(this, true);
        readParams();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back during an upload asks for confirmation instead of leaving. With no popup, or when
        // isShow() is false, it just finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loadingPopup != null && loadingPopup.isShow()) {
                BasePopupView basePopupView = new XPopup.Builder(thisActivity)
                        .asConfirm("提示", "是否取消上传图片", "取消上传", "继续等待", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                x.task().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(isRunning){
                                            loadingPopup.show();
                                        }

                                    }
                                }, 200L);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                x.task().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(isRunning){
                                            loadingPopup.dismiss();
                                            finishWithMsg("fail_01");
                                        }

                                    }
                                }, 200L);
                            }
                        }, false);
                basePopupView.show();
            } else {
                finish();
            }
            // Back never reaches super.onKeyDown; the method handles it itself and returns false.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reports a failure as result false plus a code (fail_01 cancelled at Back, fail_02 picture
     * upload, fail_03 no token, fail_04 video upload or post request) under the same 2003 code as
     * success, then finishes.
     */
    public void finishWithMsg(String msg) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", false);
        bundle.putString("msg_code", msg);
        intent.putExtras(bundle);
        setResult(2003, intent);
        finish();

    }


    /**
     * Without a bundle it returns at once, so nothing is uploaded or posted and the activity stays
     * open.
     */
    public void readParams() {
        if (this.paramBundle == null) {
            return;
        }
        // A missing mode defaults to 1 (video), so -1 only happens when the caller passes it.
        circleMode = this.paramBundle.getInt("publish_circle_mode", 1);
        summary = this.paramBundle.getString("publish_pic_content");
        fromCunMId = this.paramBundle.getString("fromCunMId");

        circleTags = this.paramBundle.getString("publish_circle_tags");
        sendToGrowthPhoto = this.paramBundle.getBoolean("publish_circle_to_growthphoto", false);
        String picList = this.paramBundle.getString("publish_pic_list");
        videoPath = this.paramBundle.getString("publish_video_path");
        videoCover = this.paramBundle.getString("publish_video_cover");

        this.mId = this.paramBundle.getString("mId");


        // Mode -1 shows no popup and posts with an empty uploadedUrls.
        if (circleMode == -1) {
            submitPost();
        } else {
            if (circleMode == 1) {
                loadingPopup = ((LoadingPopupView)
                        (new XPopup.Builder(thisActivity))
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asLoading("视频上传中")
                                .show());
                // Video must be added before its cover, since submitPost reads index 0 as the
                // video and 1 as the cover.
                pendingPaths.add(videoPath);
                pendingPaths.add(videoCover);

            } else {
                loadingPopup = ((LoadingPopupView)
                        new XPopup.Builder(thisActivity)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asLoading("图片上传中")
                                .show());
                // A null or empty list adds nothing; otherwise "a.jpg,b.jpg" adds two paths, and
                // split keeps empty pieces between commas but drops trailing ones.
                if(picList!=null && !picList.equals("")){
                    String[] photolist =picList.split(",") ;
                    for(String item:photolist){
                        pendingPaths.add(item);
                    }
                }

            }


            // Uploads start only after the loading popup for the mode has been shown.
            if ((circleMode) == 1) {
                uploadPhotoFiles();
            } else {
                uploadImages();
            }

        }
    }


}
