/*
 * Lets the user compose a circle post from text, up to nine images or one video, and an optional
 * circle, then hands the post to PublichLoadingActivity with request code 2003. The first tap on
 * an empty grid opens a bottom dialog that sets publishMode and maxPhotoCount. Picked images come
 * back as request 3 and a picked video as request 4. A large video is compressed through a loading
 * popup, and its saved cover image is added to mediaPaths. mediaPaths, publishMode and the video
 * and cover paths are shared by the adapter, the result handler and submitPublish. tryPublish
 * gates each submit on the reward-ad flag, login, circle choice and readyToPublish.
 */
package com.example.threelibrary.circle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.CircleTagListEntity;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ArithUtil;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ImageFileUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TimeFormatter;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.SquareImage;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.impl.LoadingPopupView;

import compress.CompressListener;

import compressor.VideoCompressor;

import dialog.DialogFactory;

import dialoglistener.CancelListener;
import dialoglistener.ConfirmListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.luck.picture.lib.basic.PictureSelector;

import org.xutils.common.Callback.CancelledException;
import org.xutils.x;

import ui.dialog.BottomSelectorDialog;

import logging.Logger;

public class PublichCircleActivity extends MusicBaseActivity {

    private GridView gridView;
    private ImageView syncAlbumImage;
    private LinearLayout syncAlbumLayout;
    /**
     * Holds the local file paths shown in the grid. In video mode this is the saved cover image
     * path, not the video path.
     */
    private List mediaPaths;
    private PhotoGridAdapter photoAdapter;
    private TextView tagTextView;
    private TextView syncTypeTitle;
    /**
     * Set to 9 in image mode and 1 in video mode by OptionSelectListener. It caps both the grid's
     * tile count and the number of images requested from the picker.
     */
    private int maxPhotoCount = 9;
    private boolean publishToGrowthPhoto = false;
    /**
     * -1 means no mode has been chosen yet, 1 means video and 3 means images. The grid's click
     * listener resets it to -1 whenever mediaPaths is empty.
     */
    private int publishMode = -1;
    private EditText contentEdit;
    private RelativeLayout tagLayoutClickable;
    private RelativeLayout tagLayout;
    private Bitmap largeThumb;
    private Bitmap smallThumb;
    private long mediaDuration;
    private long mediaSize;
    private String videoPath;
    /**
     * Path of the saved full-size frame. It stays empty until a video is picked and is reset to
     * empty when the video tile is deleted.
     */
    private String coverPath = "";
    private String smallCoverPath = "";
    /**
     * submitPublish casts each entry to CircleTagListEntity and joins their ids.
     */
    private ArrayList selectedTags = new ArrayList<>();
    private String placeholderText;
    public Boolean needSelectTag = false;
    public Boolean canSelectTag = true;
    /**
     * checkUserBlacklist sets this to false for type code 2, and the reward-arrived event sets it
     * back to true.
     */
    public Boolean rewardVerified = true;// 为false时需先观看奖励视频广告才能发布
    /**
     * Cleared when a submit starts and set again when request 2003 returns, so a second tap cannot
     * launch another loading screen meanwhile.
     */
    private boolean readyToPublish = true;
    /**
     * The chosen circle. updateTagView copies its mId into the inherited mId that submitPublish
     * sends with the post.
     */
    public LunBoItemBean circleItem = null;
    BottomSelectorDialog optionDialog;
    public LoadingPopupView loadingPopup;

    /**
     * Rebuilds both thumbnails from videoPath, saves the large one as the cover and appends it to
     * the grid list. It checks only for null, so an empty videoPath still goes through.
     */
    private void addVideoThumbnails() {
        if (videoPath != null) {
            smallThumb = createThumbnail(videoPath, 150, 150, MediaStore.Video.Thumbnails.MINI_KIND);
            largeThumb = createThumbnail(videoPath, 600, 600, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
            coverPath = saveBitmapToPath(largeThumb);
            mediaPaths.add(coverPath);
            if (photoAdapter != null) {
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A width of 600 is a marker that keeps the frame's own size, so the large thumbnail is
     * returned uncropped. Any other size is center-cropped, e.g. 150 yields a 150x150 image.
     * OPTIONS_RECYCLE_INPUT frees the intermediate frame bitmap.
     */
    private Bitmap createThumbnail(String videoPath, int width, int height, int kind) {
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (width == 600) {
            width = thumbnail.getWidth();
            height = thumbnail.getHeight();
        }
        return ThumbnailUtils.extractThumbnail(thumbnail, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    private void pickImages() {
        // Asks only for the free slots, e.g. with a maximum of 9 and 4 paths already held, the
        // picker allows 5.
        TrStatic.pickImage(thisActivity, maxPhotoCount - (mediaPaths == null ? 0 : mediaPaths.size()));
    }


    /**
     * Runs from the compressor's onComplete. The popup is dismissed and the grid refreshed by
     * posting, not by touching views here: dismissal goes through x.task().postDelayed and the
     * refresh through message 6 to doHandler.
     */
    public void onVideoSelected(String inputVidePath, String outPutVideoPath) {
        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingPopup.dismiss();
            }
        }, 200);
        Logger.log("成功");
        // From here on, videoPath is the compressed output, so submitPublish sends the compressed
        // file rather than the picked one.
        videoPath = outPutVideoPath;
        if (videoPath != null) {
            smallThumb = createThumbnail(videoPath, 150, 150, MediaStore.Video.Thumbnails.MINI_KIND);
            largeThumb = createThumbnail(videoPath, 600, 600, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
            coverPath = saveBitmapToPath(largeThumb);
            smallCoverPath = saveBitmapToPath(smallThumb);
            mediaPaths.add(coverPath);
            sendMsg(6);
        }

    }

    /**
     * 压缩视频
     */
    public void compressVideo() {
        // -crf 28 参数用于控制视频质量和文件大小之间的平衡,适当的压缩
        // scale=480:-2 将画面宽度缩放为480，高度按比例

        // 创建输出文件名字
        File basePath = new File(TrStatic.rootDir);
        // The output folder is created, emptied by deleteRecursively, then created again. This
        // leaves only the new file in it, and the second mkdirs covers the case where the folder
        // itself was removed.
        if (!basePath.exists() || !basePath.isDirectory()) {
            basePath.mkdirs();
        }
        ImageFileUtils.deleteRecursively(basePath);
        if (!basePath.exists() || !basePath.isDirectory()) {
            basePath.mkdirs();
        }
        // The current time in milliseconds names the output file, giving each run a new name.
        File outputFile = new File(basePath, System.currentTimeMillis() + ".mp4");

        String outputVideoPath = outputFile.toString();
        String ffmpegCommand = "ffmpeg -y -i " + videoPath + " -c:v libx264 -c:a aac -vf scale=480:-2 -crf 28 -b:a 128k " + outputVideoPath;
        String[] cmd = ffmpegCommand.split(" ");

        long t1 = System.currentTimeMillis();
        // The popup ignores back presses and outside taps and is kept in a field. The compressor
        // callbacks and onKeyDown can then update or dismiss it.
        loadingPopup = (LoadingPopupView) new DialogFactory.ConfirmDialogBuilder(thisActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading("视频转换中...        ").show();
        // Metadata reading and compression are handed to x.task().run. Every view change from the
        // callbacks below is posted back through x.task().postDelayed.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                retr.setDataSource(videoPath);
                // 原视频宽
                String width = retr.extractMetadata(18);
                // 原视频高
                String height = retr.extractMetadata(19);
                // 原视频码率
                String bitrate = retr.extractMetadata(20);
                // 原视频旋转角度
                int rotation = Integer.parseInt(retr.extractMetadata(24));
                try {
                    retr.release();
                    Log.i("excuteFFmpeg", "压缩视频input文件大小——" + ImageFileUtils.formatFileSize(ImageFileUtils.getFileLength(videoPath)));
                    Log.i("excuteFFmpeg", "压缩视频input文件宽——" + width);
                    Log.i("excuteFFmpeg", "压缩视频input文件高——" + height);
                    Log.i("excuteFFmpeg", "压缩视频input文件bitrate——" + bitrate);
                    long startTime = System.currentTimeMillis();
                    // 宽度固定为480，高度按比例缩放
                    int widthFinal =480;
                    // The output width is fixed at 480, and height times 480 together with the
                    // width go to ArithUtil.scaleDimension for the proportional height. For a
                    // 1920x1080 source that is 518400 against 1920, or 270.
                    int heightFinal =(int) ArithUtil.scaleDimension(Integer.parseInt(height) * 480, Integer.parseInt(width), 2);
                    // With rotation 90 or 270 the stored size is sideways, so height is fixed
                    // instead. A 1920x1080 clip rotated 90 gives 1920*480 against 1080, about 853
                    // wide by 480 high.
                    if(rotation == 90 || rotation == 270){// 旋转90或270度时高度固定为480，宽度按比例缩放
                        widthFinal =(int) ArithUtil.scaleDimension(Integer.parseInt(width) * 480, Integer.parseInt(height), 2);
                        heightFinal =480;
                    }

                    Log.i("excuteFFmpeg", "压缩视频input文件高转换成宽度——" + widthFinal);
                    Log.i("excuteFFmpeg", "压缩视频input文件高转换成高度——" + heightFinal);

                    // The output bitrate is a fixed value, whatever the source bitrate logged
                    // above.
                    VideoCompressor.with(thisActivity)
                            .input(videoPath)//输入文件
                            .output(outputFile.getPath())//输出路径
                            .outputWidth(widthFinal)//输出视频宽度
                            .outputHeight(heightFinal)//输出视频高度
                            .bitrate(524288)//输出视频码率
                            .listener(new CompressListener() {
                                @Override
                                public void onError(Exception error) {
                                    // On failure videoPath still points to the original file and
                                    // no cover is added, so the grid stays unchanged after the
                                    // toast.
                                    CompressListener.super.onError(error);
                                    x.task().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingPopup.dismiss();
                                            TrStatic.showToastMessage("视频转换失败");
                                        }
                                    }, 200);
                                }

                                @Override
                                public void onProgress(final float progress) {
                                    // The fraction is shown as a percentage, e.g. 0.42 becomes
                                    // 42%. A progress of 0 leaves the initial title in place.
                                    x.task().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (progress > 0) {
                                                loadingPopup.setTitle("视频转换中 " + (int) (progress * 100) + "%");
                                            }
                                        }
                                    }, 200);
                                }

                                @Override
                                public void onComplete() {
                                    // Reads the output's size and dimensions with a new retriever
                                    // for logging only, then passes the output path on to
                                    // onVideoSelected.
                                    long t2 = System.currentTimeMillis();
                                    Log.i("excuteFFmpeg", "压缩视频" + "所用时间————" + TimeFormatter.format(t2 - startTime));

                                    Log.i("excuteFFmpeg", "压缩视频" + "output文件大小——" + ImageFileUtils.formatFileSize(ImageFileUtils.getFileLength(outputVideoPath)));
                                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                                    // 调用此方法来解析视频文件
                                    retr.setDataSource(outputVideoPath);
                                    String width = retr.extractMetadata(18);
                                    String height = retr.extractMetadata(19);
                                    String bitrate = retr.extractMetadata(20);
                                    try {
                                        retr.release();
                                    } catch (Exception e) {
                                        Log.w("excuteFFmpeg", "release", e);
                                    }

                                    Log.i("excuteFFmpeg", "压缩视频" + "output文件宽——" + width);
                                    Log.i("excuteFFmpeg", "压缩视频" + "output文件高——" + height);
                                    Log.i("excuteFFmpeg", "压缩视频" + "output文件bitrate——" + bitrate);
                                    onVideoSelected(videoPath, outputVideoPath);
                                    CompressListener.super.onComplete();

                                }
                            }).start();


                } catch (Exception e) {
                    // Any exception from setup or start is rethrown unchecked inside the task
                    // runnable.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Asks the server whether the user is blacklisted. Only a type code of 2 turns on the
     * reward-ad requirement. Cancel and error callbacks do nothing, so rewardVerified keeps its
     * previous value, true by default.
     */
    public void checkUserBlacklist() {
        final String url = TrStatic.apiHost + "/is_user_black";
        TrStatic.requestWithCache(TrStatic.buildRequestParams(url), new TrStatic.XCallBack() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result, int cacheSucc) {

                com.example.threelibrary.model.ResultBean superBean = ResultParser.parseResult(result, SuperBean.class);

                if (superBean.getTypeCode() == 2) {//当前是黑户
                    rewardVerified = false;
                } else {
                    rewardVerified = true;
                }

            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });

    }

    /**
     * Shows the circle title with its note when circleItem is set and a "please choose" prompt
     * otherwise. A locked circle (canSelectTag false) is greyed out.
     */
    public void updateTagView() {
        if (circleItem != null) {
            ((TextView) findViewById(R.id.tag_type_title)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tag_type_title_zhushi)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setText("");
            ((TextView) findViewById(R.id.tag_type_title)).setText(circleItem.getTitle());
            if (canSelectTag == false) {
                ((TextView) findViewById(R.id.tag_type_title)).setTextColor(getResources().getColor(R.color.darkgrey));
            }

            mId = circleItem.getmId();
        } else {
            ((TextView) findViewById(R.id.tag_type_title)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tag_type_title_zhushi)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setText("请选择社区");
            ((TextView) findViewById(R.id.tag_type_title)).setText("");
        }
    }

    /**
     * Opens the activity whose class matches the session's ad activity. ad_code_type carries
     * activity_random_id, so that activity's events are recognised in doEvent. For app id 12,
     * random.nextInt(2) picks one of two vertical_rit values, each with its own force_close flag.
     */
    public void relaunchWithAdCode() {
        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                MusicBaseActivity baseActivity = (MusicBaseActivity) BaseApplication.instance.userSession.getAdActivity();
                intent.setClass(thisActivity, baseActivity.getClass());
                Bundle b = new Bundle();
                Random random = new Random();

                int iRandom = random.nextInt(2); // 0 或 1
                if (12 == TrStatic.getAppIdInt()){
                    if (iRandom==0){
                        b.putString("vertical_rit","YOUR_REWARD_AD_CODE_1");
                        b.putBoolean("force_close", false);
                    }else {
                        b.putString("vertical_rit","YOUR_REWARD_AD_CODE_2");
                        b.putBoolean("force_close", true);
                    }
                }
                b.putInt("ad_code_type", activity_random_id);
                intent.putExtras(b);
                startActivity(intent);
            }
        }, 0);
    }


    public void submitPublish() {
        String content = contentEdit.getText().toString();
        // Both checks let a post through if it has at least one media path or a video. The first
        // rejects empty text, and the second also rejects text that is only whitespace.
        if ((content.length() < 1) && mediaPaths.size() == 0 && (videoPath == null || videoPath.length() == 0)) {
            TrStatic.showToastMessage("请输入内容");
            return;
        }
        if ((content.trim().length() < 1) && mediaPaths.size() == 0 && (videoPath == null || videoPath.length() == 0)) {
            TrStatic.showToastMessage("请输入内容");
            return;
        }
        // String.length counts UTF-16 units, so 1200 is the limit on that count.
        if (content.length() > 1200) {
            TrStatic.showToastMessage("字数过长，请限制在1200字以内");
            return;
        }


        StringBuffer sb = new StringBuffer();
        // Joins the paths with commas and no trailing separator, e.g. [a, b, c] becomes "a,b,c".
        // An empty list gives "".
        for (int i = 0; i < mediaPaths.size(); i++) {

            sb.append(mediaPaths.get(i));
            if (i < mediaPaths.size() - 1) {
                sb.append(",");
            }
        }
        StringBuffer sb1 = new StringBuffer();
        for (int i = 0; i < selectedTags.size(); i++) {

            sb1.append(((CircleTagListEntity) selectedTags.get(i)).getId());
            if (i < selectedTags.size() - 1) {
                sb1.append(",");
            }
        }


        // Cleared before launching, so tryPublish refuses another submit until request 2003 comes
        // back.
        readyToPublish = false;
        // In video mode, if the cover path is no longer in the list, the thumbnails and cover are
        // regenerated from videoPath.
        if (publishMode == 1 && !mediaPaths.contains(coverPath)) { //发布视频模式
            addVideoThumbnails();
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("publish_pic_list", sb.toString());
        bundle.putString("publish_pic_content", content);
        bundle.putString("publish_circle_tags", sb1.toString());
        bundle.putString("publish_video_path", videoPath);
        bundle.putString("publish_video_cover", coverPath);
        bundle.putBoolean("publish_circle_to_growthphoto", publishToGrowthPhoto);
        bundle.putInt("publish_circle_mode", publishMode);
        bundle.putString("mId", mId);
        intent.setClass(thisActivity, PublichLoadingActivity.class);
        intent.putExtras(bundle);
        // The result of request 2003 is handled in onActivityResult, which restores
        // readyToPublish.
        startActivityForResult(intent, 2003);

    }


    public String saveBitmapToPath(Bitmap bitmap) {
        return TrStatic.saveBitmapToFile(bitmap);
    }

    /**
     * Checks run in order: the reward ad (only when the build flag hasChuanshanjia is set), login,
     * a required circle, then readyToPublish. Each failed check returns without publishing.
     */
    public void tryPublish() {
        if (BaseApplication.buildConfig.hasChuanshanjia && rewardVerified == false) {
            relaunchWithAdCode();
            return;
        }
        if (TrStatic.checkLoggedIn(true)) {
            if (circleItem == null && needSelectTag) {
                TrStatic.showToastMessage("请选择要发布的圈子");
                ActivityNavigator.openSearchCategory();
                return;
            }
            if (readyToPublish) {
                submitPublish();
            }
        } else {
            return;
        }
    }

    @Override
    public void doEvent(EventMessage eventMessage) {

        // Code 10008 carries the circle chosen on the search screen that openSearchCategory opens.
        if (eventMessage.getCode().intValue() == 10008) {
            circleItem = (LunBoItemBean) eventMessage.getData();
            updateTagView();
        }

        // Events under activity_random_id come from the ad screen opened by relaunchWithAdCode. A
        // load error is ignored. A skipped video offers to reopen the ad. A granted reward sets
        // rewardVerified and offers to publish again.
        if (eventMessage.getCode().intValue() == activity_random_id) {
            SuperBean superBean = (SuperBean) eventMessage.getData();
            if ("loadRewardVideoAd_onError".equals(superBean.event_msg)) {
                return;
            }
            if ("setRewardAdInteractionListener_onSkippedVideo".equals(superBean.event_msg)) {
                TrStatic.showToastMessage("你主动退出了视频广告，暂时不能发布圈子");
                new DialogFactory.ConfirmDialogBuilder(thisActivity).asConfirm("温馨提示", "你主动退出了视频广告，暂时不能发布圈子", "稍后再说", "重新看视频广告", new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        x.task().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                relaunchWithAdCode();
                            }
                        }, 200);
                    }
                }, new CancelListener() {
                    @Override
                    public void onCancel() {
                        x.task().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 200);
                    }
                }, false).show();
            }
            if ("setRewardAdInteractionListener_onRewardArrived".equals(superBean.event_msg)) {
                rewardVerified = true;
                TrStatic.showToastMessage("观看视频有效,请继续点击提交发布圈子");
                new DialogFactory.ConfirmDialogBuilder(thisActivity).asConfirm("温馨提示", "你观看视频有效，你可以继续发布圈子", "稍后再说", "发布", new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        x.task().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tryPublish();
                            }
                        }, 200);
                    }
                }, new CancelListener() {
                    @Override
                    public void onCancel() {
                        x.task().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 200);
                    }
                }, false).show();
            }
        }


        // Every event is still passed to the base class after the checks above.
        super.doEvent(eventMessage);
    }

    @Override
    public void doHandler(Message msg) {

        // Message 6 is sent after a video cover is added, and refreshes the grid from doHandler.
        if (msg.what == 6) {
            if (photoAdapter != null) {
                photoAdapter.notifyDataSetChanged();
            }
        }
        super.doHandler(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3: {
                if (data != null) {
                    // Request 3 returns image paths, which are appended after any already picked.
                    ArrayList selectedImageList = TrStatic.getImagePathsFromIntent(data);
                    mediaPaths.addAll(selectedImageList);
                    photoAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 4: {
                if (data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // If several items come back, only the last one's path, duration and size are
                    // kept.
                    videoPath = "";
                    for (LocalMedia media : selectList) {
                        videoPath = TrStatic.getMediaPath(media);
                        mediaDuration = media.getDuration();
                        mediaSize = media.getSize();
                    }
                    // Compression is skipped when size is under 105 times duration. For a duration
                    // of 10000 the limit is 1,050,000, so a size of 800,000 uses the file as is.
                    // Otherwise compressVideo runs and adds the cover when it finishes.
                    if (mediaSize < 105 * mediaDuration) { // 文件足够小时不压缩
                        if (videoPath != null) {
                            smallThumb = createThumbnail(videoPath, 150, 150, MediaStore.Video.Thumbnails.MINI_KIND);
                            largeThumb = createThumbnail(videoPath, 600, 600, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
                            coverPath = saveBitmapToPath(largeThumb);
                            smallCoverPath = saveBitmapToPath(smallThumb);
                            mediaPaths.add(coverPath);
                            sendMsg(6);
                        }
                    } else {
                        compressVideo();
                    }
                }
                break;
            }

            //PublichLoadingActivity
            case 2003: {
                // Restored before the early returns, so the user can submit again whether the
                // loading screen succeeded, failed or was closed.
                readyToPublish = true;
                if (data == null) {
                    return;
                }
                Bundle resultBundle = data.getExtras();
                if (resultBundle == null) {
                    TrStatic.showToast("发布取消");
                    return;
                }
                // A true result closes this screen. Otherwise msg_code is appended to the failure
                // toast.
                Boolean result = resultBundle.getBoolean("result");
                String msg_code = resultBundle.getString("msg_code");
                if (result) {
                    TrStatic.showToast("发布完毕");
                    finish();
                } else {//提供失败原因具体原因提示
                    TrStatic.showToast("发布失败" + msg_code);
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publich_circle);
        // Set before Minit(this, false) runs.
        hasEvenBus = true;
        Minit(this, false);

        // Bundle.getBoolean returns false for a missing key, so a bundle without canSelectTag
        // locks the circle even though the field starts as true.
        if (this.paramBundle != null) {
            needSelectTag = this.paramBundle.getBoolean("needSelectTag");
            canSelectTag = this.paramBundle.getBoolean("canSelectTag");
        }

        placeholderText = "fadfasdfa";
        tagTextView = (TextView) $(R.id.publish_tag_tv);

        mediaPaths = new ArrayList<>();
        gridView = (GridView) $(R.id.publish_circle_grid);
        photoAdapter = new PhotoGridAdapter();
        gridView.setAdapter(photoAdapter);
        tagLayout = (RelativeLayout) $(R.id.publish_tag_layout);
        syncAlbumLayout = (LinearLayout) $(R.id.publish_sync_album_layout);
        syncAlbumImage = (ImageView) $(R.id.publish_sync_album);
        syncTypeTitle = (TextView) $(R.id.sync_type_title);

        contentEdit = (EditText) $(R.id.publish_circle_edit);
        // A preset mId and title build circleItem, so the circle shows as already chosen.
        // updateTagView runs only when a bundle was passed.
        if (paramBundle != null) {
            mId = this.paramBundle.getString("mId");
            String title = this.paramBundle.getString("title");
            if (mId != null) {
                circleItem = new LunBoItemBean();
                circleItem.setmId(mId);
                circleItem.setTitle(title);
            }
            updateTagView();
        }
        // The circle row is clickable only when a circle is required. Otherwise it is hidden
        // entirely.
        if (needSelectTag) {
            tagLayoutClickable = (RelativeLayout) $(R.id.publish_tag_layout);
            tagLayoutClickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canSelectTag) {
                        ActivityNavigator.openSearchCategory();
                    } else {
                        TrStatic.showToastMessage("当前标签不可更改");
                    }
                }
            });

        } else {
            $(R.id.publish_tag_layout).setVisibility(View.GONE);
        }

        // Started at creation so the blacklist answer is usually in before submit. Until it
        // arrives, the default rewardVerified of true applies.
        checkUserBlacklist();
        $(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryPublish();
            }
        });

    }

    /**
     * Lays out one tile per path plus a trailing add tile. The add tile is left out once the list
     * reaches maxPhotoCount.
     */
    class PhotoGridAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            // Three images with a maximum of 9 give 4 tiles, the last being the add tile. Nine
            // images give 9 tiles and no add tile. In video mode one cover gives one tile.
            return mediaPaths.size() + 1 > maxPhotoCount ? maxPhotoCount : mediaPaths.size() + 1;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            // A new view is inflated on every call, and the recycled view passed in is not reused.
            view = getLayoutInflater().inflate(R.layout.publish_circle_grid_item, null);
            SquareImage imageView = view.findViewById(R.id.notice_pic_grid_item_pic);

            ImageView delImage = view.findViewById(R.id.notice_pic_grid_item_del);
            // The delete button is hidden on the add tile, so position always indexes an existing
            // path here.
            delImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deleting in video mode also frees both thumbnail bitmaps and clears the
                    // video and cover paths, so nothing from the old video is sent.
                    if (publishMode == 1) {//发布视频模式
                        if (largeThumb != null) {
                            largeThumb.recycle();
                            largeThumb = null;
                        }
                        if (smallThumb != null) {
                            smallThumb.recycle();
                            smallThumb = null;
                        }
                        videoPath = "";
                        coverPath = "";
                        smallCoverPath = "";
                    }
                    mediaPaths.remove(position);
                    // Once the list is empty, the album-sync option is switched off and its
                    // checkbox unchecked.
                    if (mediaPaths.size() == 0) {
                        syncAlbumImage.setImageResource(R.drawable.ic_checkbox_uncheckednew);
                        publishToGrowthPhoto = false;
                    }
                    notifyDataSetChanged();
                }
            });

            int realSize = mediaPaths.size();
            // The add tile is the slot right after the last path, and exists only while below the
            // maximum.
            if (realSize < maxPhotoCount && position == realSize) {

                imageView.setImageResource(R.drawable.add_photo_bg_dotted);
                delImage.setVisibility(View.GONE);
            } else {
                delImage.setVisibility(View.VISIBLE);
                Glide.with(thisActivity).load("file://" + mediaPaths.get(position)).into(imageView);
            }
            imageView.setOnClickListener(new GridItemClickListener(position));
            return view;
        }

        /**
         * Keeps the position the tile was bound with, so the click can tell the add tile from a
         * media tile.
         */
        class GridItemClickListener implements View.OnClickListener {
            final int position;

            GridItemClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                int realSize = mediaPaths.size();
                // An empty grid resets the mode, so after everything is deleted the next tap asks
                // for video or images again.
                if (realSize == 0) {
                    publishMode = -1;
                }
                if (publishMode == -1) {//初始状态
                    if (isFinishing()) {
                        return;
                    }
                    int[] flags = {R.string.publish_circle_video, R.string.publish_circle_image};
                    optionDialog = new BottomSelectorDialog(thisActivity, flags, new OptionSelectListener(this));
                    optionDialog.show();
                } else if (publishMode == 1) {//发布视频模式
                    // In video mode the picker opens only from the add tile, with a limit of
                    // maxPhotoCount.
                    if (realSize < maxPhotoCount && position == realSize) {
                        TrStatic.pickImagesWithLimit(thisActivity, maxPhotoCount, mediaPaths, TrStatic.buildAlbumPermissionConfig());
                    }
                } else if (publishMode == 3) {//发布图片模式
                    if (realSize < maxPhotoCount && position == realSize) {
                        pickImages();
                    }
                }

            }

            /**
             * Keeps the tapped listener so that image mode can check whether the tap was on the
             * add tile.
             */
            class OptionSelectListener implements BottomSelectorDialog.OnSelectListener {
                final GridItemClickListener clickListener;


                OptionSelectListener(GridItemClickListener clickListener) {
                    this.clickListener = clickListener;
                }

                @Override
                public void onSelect(int flag) {
                    // Choosing video switches to one slot and opens the picker at once with that
                    // limit.
                    if (flag == R.string.publish_circle_video) {//发布视频
                        publishMode = 1;
                        //从选项里告诉activity当前的发布模式
                        maxPhotoCount = 1;
                        TrStatic.pickImagesWithLimit(thisActivity, maxPhotoCount, mediaPaths, TrStatic.buildAlbumPermissionConfig());

                    } else if (flag == R.string.publish_circle_image) {//发布图片
                        // Choosing images restores nine slots and opens the picker only if the
                        // tapped tile was the add tile.
                        publishMode = 3;
                        maxPhotoCount = 9;
                        int realSize = mediaPaths.size();
                        if (realSize < maxPhotoCount && clickListener.position == realSize) {
                            pickImages();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the RxFFmpeg instance when the build flag hasRFFpmeg enables it.
        if (BaseApplication.buildConfig.hasRFFpmeg) {
            RxFFmpegInvoke.getInstance().exit();
        }
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the conversion popup is showing, Back asks before doing anything. The confirm
        // listener shows the popup again. The cancel listener dismisses it and stops RxFFmpeg when
        // enabled. Without the popup, Back just finishes. Both branches return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //弹窗处理
            if (loadingPopup != null && loadingPopup.isShow()) {
                new DialogFactory.ConfirmDialogBuilder(thisActivity).asConfirm("提示", "是否取消上传视频", "取消上传", "继续等待", new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        x.task().postDelayed(new Runnable() {
                            @Override
                            public void run() {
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
                                loadingPopup.dismiss();
                                if (BaseApplication.buildConfig.hasRFFpmeg) {
                                    RxFFmpegInvoke.getInstance().exit();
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
        }

        return super.onKeyDown(keyCode, event);


    }

}
