/*
 * Uploads either a video with its cover, or a comma-separated list of images, then posts the album
 * to createAlbum with the uploaded keys. It returns result code 2003 to the caller, with a
 * "result" boolean marking success or failure. readParams picks the path from publish_circle_mode.
 * Each file uploads on its own background task, and each success posts message 2002 with the
 * file's index and key. doHandler collects these and updates the percentage. Once all have
 * arrived, it sorts them back into input order and calls createAlbum. A token or upload failure
 * ends the activity through finishWithFailure.
 */
package com.example.threelibrary.photo;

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

import org.greenrobot.eventbus.EventBus;
import dialog.DialogFactory;
import dialoglistener.CancelListener;
import dialoglistener.ConfirmListener;
import oss.upload.OssUploader;
import logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

//上传图片，提交内容
public class AddAlbumLoadingActivity extends MusicBaseActivity {

    /**
     * In video mode this holds exactly two entries: the video at 0 and the cover at 1. createAlbum
     * relies on that order.
     */
    private List imagePaths = new ArrayList();
    private String videoPath = "", draftPath = "", emptyText = "", videoCover = "";
    /**
     * Stays -1 if paramBundle is null. With an explicit -1 in the bundle, readParams calls
     * createAlbum at once with no uploads; a missing key gives 1.
     */
    private int publishMode = -1;

    private String content = "", summary = "", albumId=null, tags = "";
    private boolean publishToGrowth = false;

    public LoadingPopupView loadingPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_loading);
        Minit(this, true);
        readParams();
    }

    /**
     * The back key never reaches super, so the default back action does not run. While the loading
     * popup is showing, a confirmation dialog opens. onConfirm re-shows the popup after 200 ms,
     * and onCancel dismisses it and fails the activity; both act only while isRunning holds.
     * Without a showing popup, back simply finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loadingPopup != null) {
                if (loadingPopup.isShow()) {
                    BasePopupView dialog = new DialogFactory.ConfirmDialogBuilder(thisActivity)
                            .setConfirm("提示", "是否取消上传图片", "取消上传", "继续等待",
                                    new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            x.task().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (isRunning)
                                                        loadingPopup.show();
                                                }
                                            }, 200);
                                        }
                                    }, new CancelListener() {
                                        @Override
                                        public void onCancel() {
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
                                    }, false);
                    dialog.show();
                    return false;
                } else {
                    this.finish();
                }
            } else {
                this.finish();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Uses the same result code 2003 as success; the caller tells the two apart only by the
     * "result" extra being false.
     */
    public void finishWithFailure() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", false);
        intent.putExtras(bundle);
        setResult(2003, intent);
        this.finish();
    }

    public void readParams() {
        if (paramBundle == null) {
            return;
        }
        fun = paramBundle.getInt("fun");
        publishMode = paramBundle.getInt("publish_circle_mode", 1);
        content = paramBundle.getString("publish_pic_content");
        summary = paramBundle.getString("publish_pic_summary");
        albumId = paramBundle.getString("albumMId");
        tags = paramBundle
                .getString("publish_circle_tags");
        publishToGrowth = paramBundle.getBoolean("publish_circle_to_growthphoto", false);
        String pics = paramBundle.getString("publish_pic_list");
        videoPath = paramBundle.getString("publish_video_path");
        videoCover = paramBundle.getString("publish_video_cover");
        mId=paramBundle.getString("mId");
        // No media is uploaded in this case, so uploadedUrls is empty and createAlbum sends
        // sImages as an empty string.
        if (publishMode==-1){
            createAlbum();
            return;
        }
        // Video mode queues the video first and the cover second.
        if (publishMode == 1) {
            loadingPopup = (LoadingPopupView) new DialogFactory.ConfirmDialogBuilder(thisActivity)
                    .setHasShadowBg(false)
                    .setDismissOnTouchOutside(false)
                    .setTitle("视频上传中")
                    .show();
            imagePaths.add(videoPath);
            imagePaths.add(videoCover);
        } else {
            loadingPopup = (LoadingPopupView) new DialogFactory.ConfirmDialogBuilder(thisActivity)
                    .setHasShadowBg(false)
                    .setDismissOnTouchOutside(false)
                    .setTitle("图片上传中")
                    .show();
            // "a.jpg,b.jpg" gives two paths. With a null or empty list nothing is uploaded and
            // createAlbum is called directly, without waiting for 2002 messages.
            if (pics != null && !pics.equals("")) {
                String[] tmpSets = pics.split(",");
                for (String tmp : tmpSets)
                    imagePaths.add(tmp);
            }
        }
        // Video mode always goes through uploadImages; image mode with no paths skips uploading
        // entirely.
        if (publishMode==1){
            uploadImages();
        }else if (imagePaths.isEmpty()){
            createAlbum();
        }else{
            uploadImagesInline();
        }
    }

    /**
     * Holds the value from fetchQiniuToken and is shared by every upload task. Once one task
     * stores a non-empty value, later tasks skip fetching; if all three attempts return empty,
     * that task fails the activity.
     */
    public String cacheDir="";

    /**
     * The image-mode upload stores files under the "article" user path with no progress listener.
     * Progress comes only from counting 2002 messages in doHandler.
     */
    public void uploadImagesInline(){
        uploadedResults.clear();
        uploadedResults = new ArrayList();
        // Must be set before any task can post 2002, because doHandler divides by it.
        totalCount = imagePaths.size();

        for (int i = 0; i < imagePaths.size(); i++) {
            final String imgurl = (String) imagePaths.get(i);

            // The index travels with the result so doHandler can restore input order after uploads
            // finish out of order.
            final int index = i;
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("imgurl:"+imgurl);
                    // fetch the upload token, up to three attempts
                    if (StringUtils.isEmpty(cacheDir))
                        cacheDir= TrStatic.fetchQiniuToken();
                    if (StringUtils.isEmpty(cacheDir))
                        cacheDir= TrStatic.fetchQiniuToken();
                    if (StringUtils.isEmpty(cacheDir))
                        cacheDir= TrStatic.fetchQiniuToken();
                    if (StringUtils.isNotEmpty(cacheDir)) {
                        String userPath=TrStatic.buildUserPath("article");
                        String filePath=userPath+"/"+StringUtils.getFileName(imgurl);
                        TrStatic.createHelper().upload(imgurl, filePath, new OssUploader.UploadCallback() {
                            @Override
                            public void onResult(String key, OssUploader.UploadResult result, JSONObject response) {
                                if (result.isSuccess()){
                                    // The stored value is the response's "key" field, the object
                                    // key under which the file was saved.
                                    String url = response.optString("key");
                                    Map map = new HashMap();
                                    map.put("key", index);
                                    map.put("url",url);
                                    sendMsg(2002, map);
                                }else {
                                    finishWithFailure();
                                }
                            }
                        }, null);
                    } else {
                        finishWithFailure();
                    }
                }
            });
        }
    }

    /**
     * The video-mode upload stores files under the "article1" user path. Its progress callback
     * does not change the popup, and doHandler skips the percent title for mode 1, so the popup
     * keeps its title until the end.
     */
    public void uploadImages() {
        uploadedResults.clear();
        uploadedResults = new ArrayList();
        totalCount = imagePaths.size();

        for (int i = 0; i < imagePaths.size(); i++) {
            final String imgurl = (String) imagePaths.get(i);

            final int index = i;
            x.task().run(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("imgurl:"+imgurl);
                    // fetch the upload token, up to three attempts
                    if (StringUtils.isEmpty(cacheDir))
                        cacheDir= TrStatic.fetchQiniuToken();
                    if (StringUtils.isEmpty(cacheDir))
                        cacheDir= TrStatic.fetchQiniuToken();
                    if (StringUtils.isEmpty(cacheDir))
                        cacheDir= TrStatic.fetchQiniuToken();
                    if (StringUtils.isNotEmpty(cacheDir)) {
                        String userPath=TrStatic.buildUserPath("article1");
                        String filePath=userPath+"/"+StringUtils.getFileName(imgurl);
                        TrStatic.createHelper().upload(imgurl, filePath, new OssUploader.UploadCallback() {
                            @Override
                            public void onResult(String key, OssUploader.UploadResult result, JSONObject response) {
                                if (result.isSuccess()){
                                    String url = response.optString("key");
                                    Map map = new HashMap();
                                    map.put("key", index);
                                    map.put("url",url);
                                    sendMsg(2002, map);
                                }else {
                                    finishWithFailure();
                                }
                            }
                        }, new OssUploader.UploadListenerHolder(new OssUploader.ProgressListener() {
                            @Override
                            public void onProgress2(String uuid, double percent) {
                                x.task().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                }, 200);
                            }

                        }));
                    } else {
                        finishWithFailure();
                    }
                }
            });
        }
    }

    /**
     * Maps of {key: input index, url: uploaded key}, in arrival order until doHandler sorts them.
     */
    private List uploadedResults = new ArrayList();
    /**
     * Uploaded keys in input order, filled by doHandler just before createAlbum.
     */
    private List uploadedUrls = new ArrayList();
    private int totalCount = 0;

    /**
     * Sends content as name, summary as summary, and mId as secondCategoryMId. albumMId is added
     * only when non-empty. Video mode reads uploadedUrls index 0 as videoUrl and index 1 as cover.
     */
    private void createAlbum() {
        final Quanzi item = new Quanzi();
        item.setUid(TrStatic.getUuid());
        item.setSummary(content);
        RequestParams params = getDParams(TrStatic.apiHost+"/createAlbum");
        params.addQueryStringParameter("uuid", TrStatic.getUuid());
        params.addQueryStringParameter("summary", summary);
        if (StringUtils.isNotEmpty(albumId))
            params.addQueryStringParameter("albumMId", albumId);
        params.addQueryStringParameter("name", content);
        params.addQueryStringParameter("cunId", "" + TrStatic.getVillageId());
        params.addQueryStringParameter("secondCategoryMId", mId);
        if (publishMode == 1) {
            params.addQueryStringParameter("cover", (String)uploadedUrls.get(1));
            params.addQueryStringParameter("videoUrl", (String)uploadedUrls.get(0));
        } else {
            // Joins the keys with commas, e.g. ["a","b","c"] gives "a,b,c" and an empty list gives
            // "".
            StringBuffer picuri = new StringBuffer();
            for (int i = 0; i < uploadedUrls.size(); i++) {
                picuri.append((String)uploadedUrls.get(i));
                if (i < uploadedUrls.size() - 1) {
                    picuri.append(",");
                }
            }
            params.addQueryStringParameter("sImages", picuri.toString());
        }
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int code) {
                // A success result is set only when code is 2 and typeCode is 1. Otherwise no
                // result is set here, yet onFinished still closes the activity.
                if (code == 2) {
                    ResultBean resp = ResultParser.parseResult(result, SquareBean.class);
                    if (resp.getTypeCode() == 1) {
                        SquareBean data = (SquareBean) resp.getData();
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("result", true);
                        intent.putExtra("commentBean", data);
                        intent.putExtras(bundle);
                        setResult(2003, intent);
                        // Posts a "hasAlter" event so other EventBus subscribers can react to the
                        // new album.
                        EventBus.getDefault().post(new EventMessage().setType("hasAlter"));
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                finishWithFailure();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Closes the activity 200 ms after any outcome, success or error, if it is still
                // running.
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRunning)
                            finish();
                    }
                }, 200);
            }
        });
    }


    @Override
    public void doHandler(Message msg) {
        if (msg.what == 2002) {
            Map item = (Map) msg.obj;
            uploadedResults.add(item);
            if (publishMode != 1) {
                final int percent = uploadedResults.size() * 100 / totalCount;
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRunning && percent > 0) {
                            loadingPopup.setTitle("图片上传中 " + percent + "%");
                        }
                    }
                }, 200);
            }
            // A failed upload never posts 2002, so the count cannot reach totalCount; that path is
            // ended by finishWithFailure instead.
            if (uploadedResults.size() == totalCount) {
                // Sorting by the "key" index restores input order, e.g. arrivals 2,0,1 become
                // 0,1,2. In video mode this keeps the video before the cover.
                Collections.sort(uploadedResults, new Comparator<Map>() {
                    public int compareByKey(Map o1, Map o2) {
                        return (Integer.valueOf(Integer.parseInt(o1.get("key").toString())).compareTo(Integer.valueOf(Integer.parseInt(o2.get("key").toString()))));
                    }

                    @Override
                    public int compare(Map o1, Map o2) {
                        return compareByKey(o1, o2);
                    }
                });
                loading.dismiss();
                Iterator localIterator = uploadedResults.iterator();
                while (localIterator.hasNext()) {
                    uploadedUrls.add(((Map) localIterator.next()).get("url").toString());
                }
                createAlbum();
            }
        }
        // The base handler still receives every message, including 2002.
        super.doHandler(msg);
    }
}
