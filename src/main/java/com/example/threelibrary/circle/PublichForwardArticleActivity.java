/*
 * Lets the user forward an article with a summary of up to 1200 characters: onCreate reads the
 * article's mId and title from paramBundle, shows a preview loaded from /getArticleDetail, and can
 * let the user pick a tag through a category search whose choice comes back as an EventBus
 * message. A grid backed by mediaPaths offers an add cell that opens a bottom sheet for choosing
 * images or a video. Picked videos may first be transcoded with FFmpeg, and then get two
 * thumbnails saved to files, one of which is added to the grid. sendMsg(6) leads to doHandler,
 * which refreshes the grid. Submitting posts the summary and mId to /postSquare; on success it
 * sets the activity result, posts a "publishCommentBean" event and closes the screen.
 */
package com.example.threelibrary.circle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.Quanzi;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SquareBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ImageFileUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.SquareImage;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.greenrobot.eventbus.EventBus;
import dialog.DialogFactory;
import dialoglistener.CancelListener;
import dialoglistener.ConfirmListener;
import logging.Logger;
import com.luck.picture.lib.basic.PictureSelector;
import ui.dialog.BottomSelectorDialog;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class PublichForwardArticleActivity extends MusicBaseActivity {
    BottomSelectorDialog optionSheet;
    /**
     * Grid capacity: 9 in image mode, set to 1 when video mode is chosen; getCount and the quota
     * passed to the image picker both derive from it.
     */
    private int maxCount = 9;
    private boolean hasMedia = false;
    /**
     * -1 until a choice is made in the bottom sheet, then 1 for video or 3 for images;
     * GridItemClickListener branches on it.
     */
    private int pickMode = -1;
    private String coverImageUrl = "";
    private String thumbnailUrl = "";
    /**
     * Holds LocalMedia.getDuration() of the picked video, compared against mediaFileSize to decide
     * on transcoding.
     */
    private long mediaBaseSize;
    private long mediaFileSize;
    private String unusedText;
    /**
     * Created in onCreate before the adapter, which reads it in getCount, so it must not be
     * touched before onCreate runs.
     */
    private List mediaPaths;
    private ArrayList pendingList = new ArrayList();
    private RelativeLayout publishTagLayout;
    private String mediaPath;
    private TextView publishTagText;
    private boolean resultPending = true;
    private Bitmap videoThumbSmall;
    private Bitmap videoThumbLarge;
    private LinearLayout syncAlbumLayout;
    private RelativeLayout tagLayout;
    private ImageView syncAlbumImage;
    private TextView syncTypeTitle;
    /**
     * Boxed Boolean that onCreate auto-unboxes in an if; it stays false unless paramBundle carries
     * "needSelectTag".
     */
    public Boolean needSelectTag = false;
    public LoadingPopupView loadingPopup;
    public LunBoItemBean selectedTag = null;
    private ImageGridAdapter gridAdapter;
    private EditText summaryEdit;

    public String encodeBitmap(Bitmap bitmap) {
        return TrStatic.saveBitmapToFile(bitmap);
    }

    /**
     * Shows optionSheet, so the sheet must already be built; GridItemClickListener builds it just
     * before calling canDownLoad.
     */
    @Override
    public void canDownLoadCallBack() {
        optionSheet.show();
    }

    @Override
    public void doEvent(EventMessage msg) {
        // Event code 10008 carries a LunBoItemBean chosen elsewhere; storing it and refreshing
        // also updates mId through refreshTagView.
        if (msg.getCode() == 10008) {
            selectedTag = ((LunBoItemBean) msg.getData());
            refreshTagView();
        }
        super.doEvent(msg);
    }

    class ImageGridAdapter extends BaseAdapter {
        /**
         * One extra cell for the add button, capped at maxCount: 3 paths with a cap of 9 give 4
         * cells, while 9 paths give 9 cells and no add cell.
         */
        public int getCount() {
            return (mediaPaths.size() + 1 > maxCount) ? maxCount : mediaPaths.size() + 1;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0L;
        }

        /**
         * A new layout is inflated on every call, and the click listeners capture this position,
         * which stays correct because each delete calls notifyDataSetChanged and rebinds all
         * cells.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            View layout = getLayoutInflater().inflate(R.layout.publish_circle_grid_item, null);
            SquareImage pickImage = (SquareImage) layout.findViewById(R.id.notice_pic_grid_item_pic);
            ImageView deleteImage = (ImageView) layout.findViewById(R.id.notice_pic_grid_item_del);
            deleteImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // In video mode the single grid entry is the cover, so deleting it also frees
                    // both thumbnails and clears the video and cover paths.
                    if (pickMode == 1) {
                        if (videoThumbLarge != null) {
                            videoThumbLarge.recycle();
                            videoThumbLarge = null;
                        }
                        if (videoThumbSmall != null) {
                            videoThumbSmall.recycle();
                            videoThumbSmall = null;
                        }
                        mediaPath = "";
                        coverImageUrl = "";
                        thumbnailUrl = "";
                    }
                    mediaPaths.remove(position);
                    // Once the grid is empty, the sync-album checkbox is reset and hasMedia is
                    // cleared.
                    if (mediaPaths.size() == 0) {
                        syncAlbumImage.setImageResource(R.drawable.ic_checkbox_uncheckednew);
                        hasMedia = false;
                    }
                    notifyDataSetChanged();
                }
            });
            int mediaCount = mediaPaths.size();
            // The add cell is the one at index size, shown only while below capacity: with 2 paths
            // and a cap of 9, position 2 shows the dotted placeholder and hides the delete icon.
            if (mediaCount < maxCount && position == mediaCount) {
                pickImage.setImageResource(R.drawable.add_photo_bg_dotted);
                deleteImage.setVisibility(View.GONE);
            } else {
                deleteImage.setVisibility(View.VISIBLE);
                Glide.with(thisActivity).load("file://" + ((String) mediaPaths.get(position))).into(pickImage);
            }
            pickImage.setOnClickListener(new GridItemClickListener(position));
            return layout;
        }
    }

    @Override
    public void doHandler(Message msg) {
        // sendMsg(6) in this class, sent after video thumbnails are added, ends up here.
        if (msg.what == 6) {
            if (gridAdapter != null) {
                gridAdapter.notifyDataSetChanged();
            }
        }
        super.doHandler(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3 returns image paths that are appended to the grid list.
        if (requestCode == 3) {
            if (data != null) {
                ArrayList<String> imagePaths = TrStatic.getSelectedImagePaths(data);
                mediaPaths.addAll(imagePaths);
                gridAdapter.notifyDataSetChanged();
            }
        } else {
            if (requestCode == 4) {
                if (data != null) {
                    mediaPath = "";
                    List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
                    // If several items come back, only the last one's path, duration and size are
                    // kept.
                    for (LocalMedia localMedia : localMediaList) {
                        mediaPath = TrStatic.getPath(localMedia);
                        mediaBaseSize = localMedia.getDuration();
                        mediaFileSize = localMedia.getSize();
                    }

                    // Oversized videos are transcoded first, others get their thumbnails directly
                    if (mediaBaseSize * 105L <= mediaFileSize) {
                        transcodeSelectedVideo();
                    } else if (mediaPath != null) {
                        videoThumbSmall = createVideoThumbnail(mediaPath, 150, 150, 1);
                        videoThumbLarge = createVideoThumbnail(mediaPath, 600, 600, 2);
                        // Both thumbnails are required; if either frame cannot be read, nothing is
                        // added to the grid.
                        if (videoThumbSmall == null || videoThumbLarge == null) {
                            TrStatic.showToast("视频封面获取失败");
                            return;
                        }
                        coverImageUrl = encodeBitmap(videoThumbLarge);
                        thumbnailUrl = encodeBitmap(videoThumbSmall);
                        mediaPaths.add(coverImageUrl);
                        sendMsg(6);
                    }
                }
            }else if (requestCode == 2003) {
                // Request 2003: no extras means cancelled, a true "result" flag means done and the
                // screen closes, anything else shows a failure toast.
                resultPending = true;
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    TrStatic.showToast("发布取消");
                    return;
                } else if (bundle.getBoolean("result")) {
                    TrStatic.showToast("发布完毕");
                    finish();
                } else {
                    TrStatic.showToast("发布失败");
                    return;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publich_forward_article);
        hasEvenBus = true;
        // Minit is called with hasEvenBus already set to true, the same flag doEvent relies on to
        // receive the tag choice.
        Minit(this, false);

        unusedText = "fadfasdfa";

        this.publishTagText = (TextView) $(R.id.publish_tag_tv);
        this.mediaPaths = new ArrayList();
        this.gridAdapter = new ImageGridAdapter();
        this.publishTagLayout = (RelativeLayout) $(R.id.publish_tag_layout);
        this.syncAlbumLayout = (LinearLayout) $(R.id.publish_sync_album_layout);
        this.syncAlbumImage = (ImageView) $(R.id.publish_sync_album);
        this.syncTypeTitle = (TextView) $(R.id.sync_type_title);
        this.summaryEdit = (EditText) $(R.id.publish_circle_edit);


        if (this.paramBundle != null) {
            mId = this.paramBundle.getString("mId");
            String stringExtra = this.paramBundle.getString("title");

            // A given mId becomes the preselected tag, and the article preview is fetched with it.
            if (mId != null) {
                this.selectedTag = new LunBoItemBean();
                selectedTag.setmId(mId);
                selectedTag.setTitle(stringExtra);
                loadArticleDetail();
            }


            // Runs even without an mId, so the "please select" placeholder appears.
            refreshTagView();
            this.needSelectTag = this.paramBundle.getBoolean("needSelectTag");
        }



        // The tag row opens the category search only when the caller asks for it; otherwise it is
        // hidden and mId stays as passed in.
        if (this.needSelectTag) {
            this.tagLayout = (RelativeLayout) $(R.id.publish_tag_layout);
            this.tagLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ActivityNavigator.openSearchCategory();
                }
            });
        } else {
            $(R.id.publish_tag_layout).setVisibility(View.GONE);
        }


        $(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitArticle();
            }
        });

    }

    /**
     * Queries /getArticleDetail with mId and fills the cover, title and description views. A
     * response without data leaves the preview untouched, and the error and cancel callbacks do
     * nothing.
     */
    public void loadArticleDetail() {
        String str = TrStatic.apiHost + "/getArticleDetail";
        RequestParams params = TrStatic.buildRequestParams(str);
        params.addQueryStringParameter("mId", mId);
         TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onSuccess(String res, int typeCode) {
                SuperBean superBean = ResultParser.parseResult(res, SuperBean.class).getData();
                if (superBean == null) {
                    return;
                }
                TrStatic.loadImage2(findImageView(R.id.remen_img), superBean.getCoverImg());
                findTextView(R.id.remen_title,superBean.getTitle());
                findTextView(R.id.author,superBean.getDes());
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Opens the image picker with the remaining slots: a cap of 9 and 4 paths ask for 5; a null
     * list counts as 0.
     */
    private void showRemainingQuota() {
        AppCompatActivity activity = this.thisActivity;
        int i = this.maxCount;
        List list = this.mediaPaths;
        TrStatic.pickImage(activity, i - (list == null ? 0 : list.size()));
    }

    private void onVideoSelectStart() {
    }

    /**
     * Sends the summary with the user's uuid and the article's mId to /postSquare, with
     * quanziStype "5" and fun "2". The loading dialog opened here is closed in onFinished only on
     * failure; on success the screen itself closes.
     */
    private void postForwardArticle(String summary) {
        loading.show();
        Quanzi quanzi = new Quanzi();
        quanzi.setUid(TrStatic.getUuid());
        quanzi.setSummary(summary);
        String str = TrStatic.apiHost + "/postSquare";
        RequestParams params = TrStatic.buildRequestParams(str);
        params.addQueryStringParameter("uuid", TrStatic.getUuid());
        params.addQueryStringParameter("summary", summary);
        params.addQueryStringParameter("articleMId", mId);
        params.addQueryStringParameter("quanziStype", "5");
        params.addQueryStringParameter("fun", "2");
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            boolean published;

            public void onSuccess(String result, int type) {
                // Only a callback with type 2 and a parsed typeCode of 1 counts as published.
                // Other calls leave published false, so onFinished reports failure.
                if (type == 2) {
                    ResultBean parseResult = ResultParser.parseResult(result, SquareBean.class);
                    if (parseResult.getTypeCode() == 1) {
                        published = true;
                        SquareBean data = (SquareBean) parseResult.getData();
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("result", true);
                        // The result intent carries both the SquareBean and a "result" flag of
                        // true, the same flag onActivityResult checks for request 2003.
                        intent.putExtra("commentBean", data);
                        intent.putExtras(bundle);
                        EventBus.getDefault().post(new EventMessage("publishCommentBean").withData(data));
                        setResult(2003, intent);
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            // The screen closes 200 ms after a published request ends, unless the activity is no
            // longer running. A failed one keeps the screen and its text.
            public void onFinished() {
                if (!published) {
                    loading.dismiss();
                    TrStatic.showToast("发布失败");
                    return;
                }
                org.xutils.x.task().postDelayed(new Runnable() {
                    public void run() {
                        if (isRunning) finish();
                    }
                }, 200);
            }
        });
    }

    /**
     * Grabs a frame with ThumbnailUtils and center-crops it to the given size. A width of 600 acts
     * as a marker to keep the frame's own dimensions, so the large cover is not shrunk. Options
     * flag 2 is OPTIONS_RECYCLE_INPUT, so the source frame is recycled. Returns null when no frame
     * can be read.
     */
    private Bitmap createVideoThumbnail(String videoPath, int width, int height, int kind) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap == null) {
            return null;
        }
        if (width == 600) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, 2);
    }

    class GridItemClickListener implements View.OnClickListener {
        final int position;

        class PickerSelectListener implements BottomSelectorDialog.OnSelectListener {

            @Override
            public void onSelect(int index) {
                // The sheet's entries are these string resource IDs, so the selected index is
                // compared against them directly.
                if (index == R.string.publish_circle_video) {
                    onVideoSelectStart();
                    pickMode = 1;
                    maxCount = 1;
                } else if (index == R.string.publish_circle_image) {
                    // The picker opens only when the tapped cell is the add cell, checked against
                    // the capacity as it stands before it is reset to 9.
                    int selectedMaxCount = mediaPaths.size();
                    if (selectedMaxCount < maxCount && position == selectedMaxCount) {
                        showRemainingQuota();
                    }
                    pickMode = 3;
                    maxCount = 9;
                }
            }
        }


        GridItemClickListener(final int position) {
            this.position = position;
        }

        public void onClick(View view) {
            // The first tap builds the chooser sheet and asks for disk permission. Once a mode is
            // chosen, later taps skip the sheet.
            if (pickMode == -1) {
                if (PublichForwardArticleActivity.this.isFinishing()) {
                    return;
                }
                int[] entries = new int[]{R.string.publish_circle_video, R.string.publish_circle_image};
                optionSheet = new BottomSelectorDialog(
                        thisActivity,
                        entries,
                        new PickerSelectListener());
                canDownLoad("需要使用到磁盘读写权限");
            } else if (pickMode == 1) {
                if (mediaPaths.size() < maxCount) {
                }
            } else if (pickMode == 3) {
                // The local int shadows the field of the same name; it is the outer list's size.
                int mediaPaths = PublichForwardArticleActivity.this.mediaPaths.size();
                if (mediaPaths < maxCount && position == mediaPaths) {
                    showRemainingQuota();
                }
            }
        }
    }

    /**
     * Transcodes mediaPath to a 480-pixel-wide H.264/AAC MP4 (CRF 28, 128k audio, -2 keeps the
     * height even) under TrStatic.rootDir. A blocking popup stays up during the run, and on finish
     * the new file replaces mediaPath and gets thumbnails, as in the direct path.
     */
    public void transcodeSelectedVideo() {
        File downloadDir = new File(TrStatic.rootDir);
        if (!downloadDir.exists() || !downloadDir.isDirectory()) {
            downloadDir.mkdirs();
        }

        // The directory is emptied before each run and then re-created if the delete removed it,
        // so earlier outputs do not pile up.
        ImageFileUtils.deleteRecursively(downloadDir);

        if (!downloadDir.exists() || !downloadDir.isDirectory()) {
            downloadDir.mkdirs();
        }
        // A millisecond timestamp keeps output names distinct between runs.
        File outputFile = new File(downloadDir, System.currentTimeMillis() + ".mp4");


        final String[] commands = new String[]{"ffmpeg", "-y", "-i", mediaPath, "-c:v", "libx264", "-c:a", "aac",
                "-vf", "scale=480:-2", "-crf", "28", "-b:a", "128k", outputFile.getPath()};
        long startMills = System.currentTimeMillis();
        // The popup cannot be dismissed by the user, so the back-key handler in onKeyDown is the
        // only way out during a run.
        loadingPopup = (LoadingPopupView) new DialogFactory.ConfirmDialogBuilder(thisActivity)
                .setCancelable(false).setCanceledOnTouchOutside(false)
                .setText("视频转换中...").show();

        RxFFmpegInvoke.getInstance().runCommandAsync(commands, new RxFFmpegInvoke.IFFmpegListener() {
            @Override
            public void onFinish() {
                // UI work is posted to the xUtils task runner with a 200 ms delay and skipped if
                // isRunning is false, so a closed screen's popup is not touched.
                org.xutils.x.task().postDelayed(new Runnable() {
                    public void run() {
                        if (isRunning) loadingPopup.dismiss();
                    }
                }, 200);
                Logger.log("成功");
                // mediaPath is overwritten with the transcoded file before thumbnails are taken,
                // so the cover reflects the new video.
                mediaPath = outputFile.getAbsolutePath();
                Logger.log("cmdcdm间隔3" + (System.currentTimeMillis() - startMills));
                if (mediaPath != null) {
                    videoThumbSmall = createVideoThumbnail(mediaPath, 150, 150, 1);
                    videoThumbLarge = createVideoThumbnail(mediaPath, 600, 600, 2);
                    if (videoThumbSmall == null || videoThumbLarge == null) {
                        Logger.log("失败");
                        return;
                    }
                    coverImageUrl = encodeBitmap(videoThumbLarge);
                    thumbnailUrl = encodeBitmap(videoThumbSmall);

                    mediaPaths.add(coverImageUrl);
                    sendMsg(6);
                }
            }

            @Override
            public void onProgress(final int progress, long progressTime) {
                Logger.log("progressqq__" + progress);
                org.xutils.x.task().postDelayed(new Runnable() {
                    public void run() {
                        // Zero progress reports are ignored, so the title keeps its initial text
                        // until real progress arrives.
                        if (isRunning && progress > 0)
                            loadingPopup.setTitle("视频转换中 " + progress + "%");
                    }
                }, 200);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String message) {
                Logger.log("失败");
                org.xutils.x.task().postDelayed(new Runnable() {
                    public void run() {
                        if (isRunning) {
                            loadingPopup.dismiss();
                            TrStatic.showToast("视频转换失败");
                        }
                    }
                }, 200);
            }
        });
    }

    /**
     * With a tag, shows its title and copies its mId into the field used by postForwardArticle;
     * without one, hides the title views and shows the selection prompt.
     */
    public void refreshTagView() {
        if (this.selectedTag != null) {
            ((TextView) findViewById(R.id.tag_type_title)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tag_type_title_zhushi)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setText("");
            ((TextView) findViewById(R.id.tag_type_title)).setText(this.selectedTag.getTitle());
            this.mId = this.selectedTag.getmId();
            return;
        }
        ((TextView) findViewById(R.id.tag_type_title)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tag_type_title_zhushi)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tag_type_un_select)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tag_type_un_select)).setText("请选择社区");
        ((TextView) findViewById(R.id.tag_type_title)).setText("");
    }

    public void submitArticle() {
        String summary = summaryEdit.getText().toString();

        // Exactly 1200 characters still pass; an empty summary is not rejected here.
        if (summary.length() > 1200) {
            TrStatic.showToastMessage("字数过长，请限制在1200字以内");
            return;
        }
        postForwardArticle(summary);
    }

    @Override
    protected void onDestroy() {
        // The FFmpeg runner is stopped only when the build flag says it is present, so that no
        // transcode keeps running after the screen is gone.
        if (BaseApplication.buildConfig.hasRFFpmeg) {
            RxFFmpegInvoke.getInstance().exit();
        }
        super.onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super. While the loading popup reports true from isShow(), the user is
        // asked whether to cancel the upload; otherwise the screen finishes directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // ConfirmListener shows the popup again after 200 ms to keep waiting; CancelListener
            // dismisses it and, when the build flag is set, stops FFmpeg.
            if (loadingPopup != null && loadingPopup.isShow()) {
                new DialogFactory.ConfirmDialogBuilder(thisActivity)
                        .setContent("提示", "是否取消上传视频", "取消上传", "继续等待"
                                , new ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        org.xutils.x.task().postDelayed(new Runnable() {
                                            public void run() {
                                                if (isRunning) loadingPopup.show();
                                            }
                                        }, 200);
                                    }
                                }, new CancelListener() {
                                    @Override
                                    public void onCancel() {
                                        org.xutils.x.task().postDelayed(new Runnable() {
                                            public void run() {
                                                if (isRunning) {
                                                    loadingPopup.dismiss();
                                                    if (BaseApplication.buildConfig.hasRFFpmeg) {
                                                        RxFFmpegInvoke.getInstance().exit();
                                                    }
                                                }
                                            }
                                        }, 200);
                                    }
                                }
                                , false).show();
                return false;
            } else finish();
            return false;
        }
        // Keys other than back fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
