/*
 * Shows a loading screen while it uploads images, or a video plus its cover, to object storage,
 * then reports the uploaded keys. readBundleParams reads the mode and paths from paramBundle and
 * picks a path: mode -1 posts a text-only square post through postSquare, mode 1 uploads video and
 * cover with progress, and other modes upload a comma-separated image list. Each upload runs as a
 * background task and hands its remote key and list index to doHandler as message 2002. When every
 * expected result has arrived, they are sorted back into input order, sent under eventCode, and
 * the activity finishes. Failures finish with result code 2003 and result=false.
 */
package com.example.threelibrary.filepicker;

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

import org.greenrobot.eventbus.EventBus;
import dialog.DialogFactory;
import dialoglistener.CancelListener;
import dialoglistener.ConfirmListener;
import oss.upload.OssUploader;
import logging.Logger;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class FileUploadActivity extends MusicBaseActivity {


    public LoadingPopupView loadingPopup; //加载loading

    /**
     * Local files to upload, in the order the remote keys must end up; in video mode index 0 is
     * the video and index 1 the cover.
     */
    private List imagePaths = new ArrayList();

    private String videoPath = "";//视频路径
    private String tempPath = "";
    private String tempText = "";
    private String videoCover = ""; //视频封面

    /**
     * Set from the bundle, where a missing key yields 1, so -1 is reached only when the caller
     * passes it.
     */
    private int publishMode = -1; //发布模式 1-视频圈，其他-正常圈
    private String summary = "";//正文
    private String fromCunId = ""; //来源村ID
    private String circleTags = ""; //圈子标签
    private boolean toGrowthPhoto = false;


    /**
     * Number of uploads expected; doHandler treats the batch as done when uploadResults reaches
     * this size.
     */
    private int totalCount = 0;//总数
    /**
     * Maps of {key: input index, url: remote key} in arrival order, which need not match input
     * order until doHandler sorts them.
     */
    private List uploadResults = new ArrayList();//上传结果
    /**
     * Filled from uploadResults after sorting, so its positions match imagePaths.
     */
    private List uploadedUrls = new ArrayList();//上传好的图片url

    /**
     * Shared by all upload tasks, so a token fetched by one task is reused by the ones that
     * follow.
     */
    public String uploadKey = ""; //上传用的token

    /**
     * Event code under which uploadedUrls are sent; the bundle's EventCode value replaces it.
     */
    public int eventCode = 10029;//事件编号

    /**
     * 发送圈子文章主体帖子
     */
    private void postSquare() {
        Quanzi quanzi = new Quanzi();
        quanzi.setUid(TrStatic.getUuid());
        quanzi.setSummary(summary);

        String httpUrl = TrStatic.apiHost + "/postSquare";
        RequestParams params = TrStatic.buildRequestParams(httpUrl);
        params.addQueryStringParameter("uuid", TrStatic.getUuid());
        params.addQueryStringParameter("summary", summary);
        params.addQueryStringParameter("secondCategoryMId", mId);
        params.addQueryStringParameter("fromCunId", fromCunId);
        // Video mode sends uploadedUrls[1] as the cover and [0] as the video; other modes join
        // every URL with commas, e.g. [a, b, c] gives "a,b,c", and with no uploads the joined text
        // is empty.
        if (publishMode == 1) {//视频
            params.addQueryStringParameter("cover", (String) uploadedUrls.get(1));
            params.addQueryStringParameter("videoUrl", (String) uploadedUrls.get(0));
        } else {//圈子
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < uploadedUrls.size(); i++) {
                sb.append((String) uploadedUrls.get(i));
                if (i < uploadedUrls.size() - 1) {
                    sb.append(",");
                }
            }
            params.addQueryStringParameter("sImages", sb.toString());
        }

        params.addQueryStringParameter("fun", "2");

        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int resultCode) {
                // Only resultCode 2 with a parsed typeCode of 1 counts as success. The popup is
                // dismissed, the bean is broadcast as publishCommentBean, and result 2003 carries
                // result=true plus the bean. Any other response sets no result here.
                if (resultCode == 2) {
                    ResultBean resultBean = ResultParser.parseResult(result, SquareBean.class); //结果bean

                    if(resultBean.getTypeCode() == 1) {
                        //成功
                        SquareBean bean = ((SquareBean) resultBean.getData());
                        if(loadingPopup != null) loadingPopup.dismiss();//上传成功，移除loading
                        Intent intent = new Intent();
                        Bundle b1 = new Bundle();
                        b1.putBoolean("result", true);
                        intent.putExtra("commentBean", bean);
                        intent.putExtras(b1);
                        EventBus.getDefault().post(new EventMessage("publishCommentBean").setData(bean));
                        setResult(2003, intent);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                finishWithFailure();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onFinished() {
                // Closes the activity 200 ms after the request completes, whatever the outcome.
                x.task().postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 200);
            }
        });
    }

    /**
     * 上传图片
     */
    public void uploadPictures() {
        // Resets the results and sets the expected count before any task starts, so doHandler
        // compares arrivals against the full batch size.
        uploadResults.clear();
        uploadResults = new ArrayList();
        totalCount = this.imagePaths.size();

        for (int index = 0; index < imagePaths.size(); ++index) {
            final String imagePath = (String) this.imagePaths.get(index);
            // The index is captured so each result can be put back in input order, whatever order
            // the uploads complete in.
            final int i = index;

            x.task().run(new Runnable() {
                @Override
                public void run() {
                    String imgurl = imagePath;

                    Logger.info("imgurl:" + imgurl);

                    // Up to three attempts to obtain an upload token; a token already stored in
                    // uploadKey skips all three.
                    if (StringUtils.isEmpty(uploadKey)) {
                        uploadKey = TrStatic.fetchQiniuToken();
                    }
                    if (StringUtils.isEmpty(uploadKey)) {
                        uploadKey = TrStatic.fetchQiniuToken();
                    }
                    if (StringUtils.isEmpty(uploadKey)) {
                        uploadKey = TrStatic.fetchQiniuToken();
                    }

                    if (StringUtils.isNotEmpty(uploadKey)) {

                        //上传文件
                        String imgRemotePath = TrStatic.buildUserPath("article") + "/" + StringUtils.getFileName(imgurl);

                        TrStatic.createHelper().upload(imgurl, imgRemotePath, new OssUploader.UploadCallback() {

                            @Override
                            public void onResult(String taskId, OssUploader.UploadResult result, JSONObject jo) {
                                // On success the storage response's key is paired with the index
                                // and posted as message 2002 to doHandler; a single failed upload
                                // ends the whole activity with result=false.
                                if (result.isSuccess()) {
                                    //成功
                                    String key = jo.optString("key");
                                    Map imgs = new HashMap();
                                    imgs.put("key", i);
                                    imgs.put("url", key);

                                    sendMsg(2002, imgs);
                                } else {
                                    //上传失败
                                    finishWithFailure();
                                }
                            }
                        }, null);
                    } else {//token获取失败
                        finishWithFailure();
                    }
                }

            });

        }

    }

    /**
     * 上传视频
     */
    public void uploadVideo() {
        // Same flow as uploadPictures, but under the article1/wz folder and with a progress
        // listener. In mode 1 imagePaths holds the video and then its cover, so totalCount is 2.
        uploadResults.clear();
        uploadResults = new ArrayList();
        totalCount = this.imagePaths.size();

        for (int index = 0; index < imagePaths.size(); ++index) {
            final String imagePath = (String) this.imagePaths.get(index);
            final int i = index;

            x.task().run(new Runnable() {
                @Override
                public void run() {
                    String imgurl = imagePath;

                    Logger.info("imgurl:" + imgurl);

                    if (StringUtils.isEmpty(uploadKey)) {
                        uploadKey = TrStatic.fetchQiniuToken();
                    }
                    if (StringUtils.isEmpty(uploadKey)) {
                        uploadKey = TrStatic.fetchQiniuToken();
                    }
                    if (StringUtils.isEmpty(uploadKey)) {
                        uploadKey = TrStatic.fetchQiniuToken();
                    }

                    if (StringUtils.isNotEmpty(uploadKey)) {

                        //上传文件
                        String imgRemotePath = TrStatic.buildUserPath("article1/wz") + "/" + StringUtils.getFileName(imgurl);

                        TrStatic.createHelper().upload(imgurl, imgRemotePath, new OssUploader.UploadCallback() {

                            @Override
                            public void onResult(String taskId, OssUploader.UploadResult result, JSONObject jo) {
                                if (result.isSuccess()) {
                                    //成功
                                    String key = jo.optString("key");
                                    Map imgs = new HashMap();
                                    imgs.put("key", i);
                                    imgs.put("url", key);

                                    sendMsg(2002, imgs);
                                } else {
                                    //上传失败
                                    finishWithFailure();
                                }
                            }
                        }, new OssUploader.UploadListenerHolder(new OssUploader.ProgressListener() {
                            @Override
                            public void onProgress2(String taskId, final double percent) {

                                x.task().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        loadingPopup.setTitle("视频上传中 " + (int) (percent * 100) + "%");
                                    }
                                }, 200);
                            }
                        }));
                    } else {//token获取失败
                        finishWithFailure();
                    }
                }
            });
        }
    }

    @Override
    public void doHandler(Message msg) {
        switch (msg.what) {
            case 2002:
                // Each 2002 message carries one finished upload's {key, url} map.
                Map map = (Map) msg.obj;
                uploadResults.add(map);

                int percent = 0;
                if (this.publishMode != 1) { //不等于视频则更新为图片上传中状态
                    // Image progress is counted by files, e.g. 2 of 3 done gives 2*100/3 = 66 with
                    // integer division. Video progress comes from the upload listener instead.
                    percent = uploadResults.size() * 100 / totalCount;

                    final int percent1 = percent;
                    //异步修改loading提示
                    x.task().postDelayed(new Runnable() {
                        public void run() {
                            if (percent1 > 0) {
                                loadingPopup.setTitle("图片上传中 " + percent1 + "%");
                            }
                        }
                    }, 200);
                }

                // The batch is treated as complete only when every expected upload has reported.
                if (uploadResults.size() == totalCount) //结束上传
                {
                    //排序
                    Collections.sort(uploadResults, new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            Map m1 = (Map) o1, m2 = (Map) o2;
                            Integer level1 = Integer.valueOf(Integer.parseInt(m1.get("key").toString()));
                            Integer level2 = Integer.valueOf(Integer.parseInt(m2.get("key").toString()));
                            return level1.compareTo(level2);
                        }
                    });

                    loading.dismiss();//关闭loading

                    for (Map urlMap : (List<Map>)uploadResults) {//整理结合，将排序后的结果放入uploadedUrls
                        uploadedUrls.add(urlMap.get("url").toString());
                    }

                    EventMessage eventBean = new EventMessage();
                    eventBean.setData(uploadedUrls);
                    // The sorted URL list is delivered under eventCode, then the activity closes
                    // with no setResult call on this path.
                    sendEvent(eventCode, (Object) uploadedUrls);
                    finish();
                }
                break;

        }
        // Every message is also passed on to the base handler, including 2002.
        super.doHandler(msg);
    }


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_loading);
        Minit(FileUploadActivity.this, true);

        readBundleParams();
    }

    /**
     * During an upload, back opens a cancel prompt. The confirm listener re-shows the loading
     * popup and keeps waiting, while the cancel listener dismisses it and finishes with failure.
     * Super is skipped for the back key, so the default back handling does not start.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loadingPopup != null && loadingPopup.isShow()) {//正在上传中
                new DialogFactory.ConfirmDialogBuilder(thisActivity).asConfirm("提示", "是否取消上传图片", "取消上传", "继续等待", new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        x.task().postDelayed(new Runnable() {
                            public void run() {
                                ((BasePopupView) loadingPopup).show();
                            }
                        }, 200);
                    }
                }, new CancelListener() {
                    @Override
                    public void onCancel() {
                        x.task().postDelayed(new Runnable() {
                            public void run() {
                                ((BasePopupView) loadingPopup).dismiss();
                                finishWithFailure();
                            }
                        }, 200);
                    }
                }, false).show();

                return false;
            } else {
                // With no upload in progress, back just finishes without setting a result.
                finish();
            }


            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Result code 2003 with result=false is the failure reply. The success path in postSquare uses
     * the same code with result=true, so callers must read the boolean.
     */
    public void finishWithFailure() {
        Intent intent = new Intent();
        Bundle b1 = new Bundle();
        b1.putBoolean("result", false);
        intent.putExtras(b1);
        setResult(2003, intent);
        finish();
    }

    /**
     * 读取传入的参数bundle并开始上传
     */
    public void readBundleParams() {
        // Without a bundle nothing is read and no upload starts, leaving the loading screen open.
        if (paramBundle == null) return;

        this.eventCode = paramBundle.getInt("EventCode", 1);
        // A missing key defaults to 1, the video path.
        this.publishMode = paramBundle.getInt("publish_circle_mode", 1);
        this.summary = paramBundle.getString("publish_pic_content");
        this.fromCunId = paramBundle.getString("fromCunId");
        this.circleTags = paramBundle.getString("publish_circle_tags");
        this.toGrowthPhoto = paramBundle.getBoolean("publish_circle_to_growthphoto", false);

        String picList = paramBundle.getString("publish_pic_list");
        this.videoPath = paramBundle.getString("publish_video_path");
        this.videoCover = paramBundle.getString("publish_video_cover");

        this.mId = paramBundle.getString("mId");

        //正文部分
        if(publishMode == -1) { //纯文本帖子
            //直接发布帖子
            postSquare();

            return;
        } else if (publishMode == 1) {
            this.loadingPopup = (LoadingPopupView) new DialogFactory.ConfirmDialogBuilder(thisActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading("视频上传中").show();

            //视频则加入视频和封面
            imagePaths.add(this.videoPath);
            // Order matters: the sorted result list keeps the video first and the cover second.
            imagePaths.add(this.videoCover);
        } else {
            this.loadingPopup = (LoadingPopupView) new DialogFactory.ConfirmDialogBuilder(thisActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading("文件上传中").show();

            //图片，多张表示
            if (picList != null && !picList.equals("")) {
                // Splits a list such as "a.jpg,b.jpg" into two paths; String.split drops trailing
                // empty pieces but keeps empty ones between commas.
                String[] picArr = picList.split(",");
                for (String pic : picArr) {
                    imagePaths.add(pic);
                }
            }
            // With no images nothing would ever report to doHandler, so the batch could never
            // complete; this fails immediately instead.
            if (imagePaths.isEmpty()) {
                loadingPopup.dismiss();
                finishWithFailure();
                return;
            }
        }

        //开始上传
        if (publishMode == 1) {
            uploadVideo();

        } else {
            uploadPictures();
        }
    }


}
