/*
 * Lets the user compose a post of text plus either up to nine images or one video, optionally tied
 * to a village, and passes it to PublichLoadingActivity for upload. A grid adapter draws picPaths
 * followed by a trailing add cell. Tapping a cell opens a bottom selector, then the image or video
 * picker, whose results return through onActivityResult and refill picPaths. A video whose size is
 * too high for its duration is first re-encoded with RxFFmpeg behind a blocking loading popup, and
 * only then are its cover frames extracted. The mode and maxCount fields, set by the picker
 * choice, steer grid clicks, deletes and the published extras.
 */
package com.example.threelibrary;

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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.threelibrary.circle.PublichLoadingActivity;
import com.example.threelibrary.model.CircleTagListEntity;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.DialogUtils;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.FileUtil;
import com.example.threelibrary.util.GlideImageLoader;
import com.example.threelibrary.util.PermissionUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.SquareImage;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dialoglistener.CancelListener;
import dialoglistener.ConfirmListener;
import ui.dialog.BottomSelectorDialog;
import org.xutils.x;
import com.luck.picture.lib.config.SelectMimeType;
import dialog.DialogFactory;
import toast.ToastUtil;

public class PublishCircleBaseActivity extends DActivity {
    /**
     * Upper bound on grid items: 9 while picking images, 1 after choosing video, so it also
     * decides whether the add cell is shown.
     */
    private int maxCount = 9;
    /**
     * Media the image picker last returned; it is passed back to the picker so earlier choices
     * stay selected, and deletes keep it aligned with picPaths.
     */
    public List selectedMedia;
    private boolean sendToGrowth = false;
    /**
     * Selection state: -1 before anything is chosen, 1 for video, 3 for images; grid clicks,
     * deletes and publish branch on it.
     */
    private int mode = -1;
    private Bitmap thumbBitmap;
    /**
     * File path of the full-size video cover, which is also added to picPaths so the grid shows
     * it; empty until a cover is saved.
     */
    private String videoCover = "";
    private String videoCoverSmall = "";
    private long videoDuration;
    private long videoSize;
    private Bitmap coverBitmap;
    /**
     * Local file paths shown in the grid and joined into the published picture list; in video mode
     * it holds the cover image instead.
     */
    private List picPaths;
    private String videoPath;
    private GridView picGrid;
    private PublishGridAdapter picAdapter;
    private LinearLayout syncAlbumLayout;
    private ImageView syncAlbumImage;
    private TextView syncTypeTitle;
    private EditText contentEdit;
    private ArrayList selectedTags = new ArrayList();
    private TextView tagTitleView;
    public Boolean needSelectTag = false;
    public String cunId = null;
    private String fixedKey;
    private RelativeLayout tagLayoutView;

    /**
     * Cleared when publish starts the upload screen and set again when request 2003 returns, so
     * repeated taps cannot start a second upload.
     */
    private boolean canSubmit = true;
    private RelativeLayout tagClickLayout;
    public LoadingPopupView loadingPopup; //压缩视频需要
    /**
     * Village the post goes to, from the start bundle or from event 10012; refreshVillageTag
     * copies its id into cunId.
     */
    public LunBoItemBean selectedVillage = null;

    @Override
    public void doEvent(EventMessage msg) {
        // Event 10012 carries a village choice as a SuperBean; its id and name are copied into
        // selectedVillage, creating it on first use.
        if (msg.getCode().intValue() == 10012) {
            SuperBean lunBoItemBean = (SuperBean) msg.getData();

            if (selectedVillage == null) {
                selectedVillage = new LunBoItemBean();
            }
            selectedVillage.setCunMId(lunBoItemBean.getId() + "");
            selectedVillage.setTitle(lunBoItemBean.getName());
            refreshVillageTag();
        }
        super.doEvent(msg);
    }

    @Override
    public void doHandler(Message msg) {
        // Message 6 is sent after a video cover is added to picPaths, so the grid redraws and
        // shows the cover.
        if (msg.what == 6) {
            if (picAdapter != null) {
                picAdapter.notifyDataSetChanged();
            }
        }

        super.doHandler(msg);
    }

    public void compressVideo() {
        // The cache directory is created, emptied, then created again in case deleteDir removed
        // the directory itself, so each run starts with only the new output file.
        File f = new File(TrStatic.videoCacheDir);
        if (!f.exists() || !f.isDirectory()) {
            f.mkdirs();
        }
        FileUtil.deleteDir(f);
        if (!f.exists() || !f.isDirectory()) {
            f.mkdirs();
        }
        // Timestamped name keeps the output distinct; the -y flag would overwrite an existing file
        // anyway.
        File output = new File(f, System.currentTimeMillis() + ".mp4");
        // 每个参数单独传入，路径中含空格时也不会被拆开
        String[] commands = new String[]{"ffmpeg", "-y", "-i", videoPath, "-c:v", "libx264", "-c:a", "aac",
                "-vf", "scale=480:-2", "-crf", "28", "-b:a", "128k", output.getPath()};
        // Start time only feeds the elapsed-time toast shown when encoding finishes.
        final long startTime = System.currentTimeMillis();

        // The popup cannot be closed by back or an outside touch; onKeyDown handles back instead,
        // and onProgress updates its title.
        this.loadingPopup = (LoadingPopupView) new DialogFactory.ConfirmDialogBuilder(thisActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading("视频转换中...").show();
        RxFFmpegInvoke.getInstance().runCommandAsync(commands, new RxFFmpegInvoke.IFFmpegListener() {
            @Override
            public void onFinish() {
                dismissLoadingPopupLater();

                ToastUtil.show("成功");
                // On success the compressed file replaces the picked video, so covers and the
                // published path both use it.
                videoPath = output.getAbsolutePath();

                ToastUtil.show("cmdcdm间隔3" + (System.currentTimeMillis() - startTime));

                if (videoPath != null) {
                    thumbBitmap = createThumbnail(videoPath, 150, 150, 1);
                    coverBitmap = createThumbnail(videoPath, 600, 600, 2);
                    if (thumbBitmap == null || coverBitmap == null) {
                        ToastUtil.show("视频封面获取失败");
                        return;
                    }
                    // Both covers are written to files; only the large one joins picPaths, and
                    // sendMsg(6) refreshes the grid through doHandler.
                    videoCover = saveBitmapToPath(coverBitmap);
                    videoCoverSmall = saveBitmapToPath(thumbBitmap);
                    picPaths.add(videoCover);
                    sendMsg(6);
                }
            }

            @Override
            public void onProgress(final int progress, long progressTime) {
                ToastUtil.show("progressqq__" + progress);
                // The title update is delayed 200 ms and skipped once the activity stops running,
                // so a late callback does not touch a closed screen; a progress of 0 leaves the
                // initial text.
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRunning) {
                            if (progress > 0) {
                                loadingPopup.setTitle("视频转换中 " + progress + "%");
                            }
                        }
                    }
                }, 200);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String message) {
                dismissLoadingPopupLater();
                ToastUtil.show("失败");
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3 carries the image picker result, 4 the video picker result, and 2003 the
        // result of the upload screen started by publish.
        switch (requestCode) {
            case 3:
                if (data != null) {
                    List imgPath = new ArrayList();
                    selectedMedia = PictureSelector.obtainSelectorList(data);
                    // The empty loop body is intended: the update clause converts each selected
                    // LocalMedia to a path via TrStatic.getMediaPath.
                    for (Iterator iterator = selectedMedia.iterator(); iterator.hasNext(); imgPath.add(TrStatic.getMediaPath((LocalMedia) iterator.next()))) {
                    }
                    // The list is replaced, not appended, because the picker was opened with the
                    // previous selection and returns the full set.
                    picPaths.clear();
                    picPaths.addAll(imgPath);
                    picAdapter.notifyDataSetChanged();
                }
                break;
            case 4:
                if (data != null) {
                    // Only one video is allowed, but if several came back the last one's path,
                    // duration and size win.
                    videoPath = "";
                    List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
                    for (int i = 0; i < medias.size(); i++) {
                        LocalMedia media = medias.get(i);
                        videoPath = TrStatic.getMediaPath(media);

                        videoDuration = media.getDuration();
                        videoSize = media.getSize();
                    }
                    // Size is compared with 105 times the duration; for a duration of 10000 the
                    // limit is 1,050,000, so a 2,000,000-byte file goes to compressVideo while an
                    // 800,000-byte file gets its covers at once.
                    if (videoSize < videoDuration * 105) {
                        if (videoPath != null) {
                            thumbBitmap = createThumbnail(videoPath, 150, 150, 1);
                            coverBitmap = createThumbnail(videoPath, 600, 600, 2);
                            if (thumbBitmap == null || coverBitmap == null) {
                                TrStatic.toast("视频封面获取失败");
                                // Without both covers the video path stays set but nothing is
                                // added to the grid.
                                break;
                            }
                            videoCover = saveBitmapToPath(coverBitmap);
                            videoCoverSmall = saveBitmapToPath(thumbBitmap);
                            picPaths.add(videoCover);
                            sendMsg(6);
                        }
                    } else {
                        compressVideo();
                    }
                }
                break;

            case 2003:
                // Reset before any early return so the submit button works again whatever the
                // upload screen returned.
                canSubmit = true;
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    TrStatic.showTip("发布取消");
                    return;
                }
                // The upload screen reports success as the boolean extra "result"; success closes
                // this screen, failure keeps the draft for another try.
                Boolean back = Boolean.valueOf(bundle.getBoolean("result"));
                if (back) {
                    TrStatic.showTip("发布完毕");
                    finish();
                } else {
                    TrStatic.showTip("发布失败");
                }

                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publich_circle);
        hasEvenBus = true;
        // Registers for events so doEvent receives village choices; the DActivity setup also
        // supplies paramBundle read below.
        Minit(this, false);

        fixedKey = "fadfasdfa";
        tagTitleView = (TextView) $(R.id.publish_tag_tv);
        picPaths = new ArrayList();
        picGrid = (GridView) $(R.id.publish_circle_grid);
        picAdapter = new PublishGridAdapter();

        picGrid.setAdapter(picAdapter);
        tagLayoutView = (RelativeLayout) $(R.id.publish_tag_layout);
        syncAlbumLayout = (LinearLayout) $(R.id.publish_sync_album_layout);
        syncAlbumImage = (ImageView) $(R.id.publish_sync_album);
        syncTypeTitle = (TextView) $(R.id.sync_type_title);
        contentEdit = (EditText) $(R.id.publish_circle_edit);

        // A starting village can be passed as fromCunId and title; refreshVillageTag runs here
        // even without one so the placeholder text is set.
        if (paramBundle != null) {
            cunId = paramBundle.getString("fromCunId");
            String title = paramBundle.getString("title");
            if (cunId != null) {
                selectedVillage = new LunBoItemBean();
                selectedVillage.setCunMId(cunId);
                selectedVillage.setTitle(title);
            }
            refreshVillageTag();
            needSelectTag = paramBundle.getBoolean("needSelectTag");
        }
        // When no tag is needed the tag row is hidden and submit skips the village check.
        if (needSelectTag) {
            tagClickLayout = (RelativeLayout) $(R.id.publish_tag_layout);
            tagClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    startActivity(intent);
                }
            });
        } else {
            $(R.id.publish_tag_layout).setVisibility(View.GONE);
        }


        $(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing village blocks submit only when needSelectTag is set.
                if (selectedVillage == null && needSelectTag) {
                    TrStatic.toast("请选择要发布在哪个村庄");
                    DialogUtils.showHint();
                    return;
                }


                if (canSubmit) {
                    publish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops any running FFmpeg job so it does not keep working after the screen is gone, only
        // when the build includes RxFFmpeg.
        if (BaseApplication.buildConfig.hasRFFpmeg) {
            RxFFmpegInvoke.getInstance().exit(); //退出FFmpeg进程
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            // While the conversion popup is up, back asks whether to cancel; one choice shows the
            // popup again after 200 ms, the other closes it and stops FFmpeg.
            if (loadingPopup != null && loadingPopup.isShow()) {
                new DialogFactory.ConfirmDialogBuilder(thisActivity).asConfirm("提示", "是否取消上传视频", "取消上传",
                        "继续等待", new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                x.task().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isRunning) {
                                            loadingPopup.show();
                                        }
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
                                            if (BaseApplication.buildConfig.hasRFFpmeg) {
                                                RxFFmpegInvoke.getInstance().exit(); //退出FFmpeg进程
                                            }
                                        }
                                    }
                                }, 200);
                            }
                        }, false).show();
                // Returning without calling super keeps the default back handling from running;
                // the dialog or the finish call decides instead.
                return false;
            } else {
                finish();
                return false;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /*
     * 点击九宫格照片事件
     * */
    class GridItemClickListener implements View.OnClickListener {
        /**
         * Grid index of the tapped cell; compared with picPaths.size() to tell whether the add
         * cell was tapped.
         */
        int position;
        PublishCircleBaseActivity activity;

        GridItemClickListener(PublishCircleBaseActivity thisActivity, final int position) {
            this.activity = thisActivity;
            this.position = position;
        }

        @Override
        public void onClick(final View v) {

            // With nothing picked yet the user first chooses video or images; the dialog is only
            // shown later in canDownLoadCallBack, so it must be assigned before canDownLoad is
            // called.
            if (activity.mode == -1) {
                if (activity.isFinishing()) {
                    return;
                }
                int[] ids = new int[]{R.string.publish_circle_video, R.string.publish_circle_image};
                pickerDialog = new BottomSelectorDialog(activity.thisActivity, ids, new MediaPickCallback(this));
                activity.canDownLoad("需要使用到磁盘读写权限");
            } else if (activity.mode == 1) {
                int picSize = picPaths.size();
                if (picSize < maxCount) {
                }
            } else if (activity.mode == 3) {
                int picSize = picPaths.size();
                if (picSize < maxCount) {
                    // Image pickers open only from the add cell, which sits at index picSize; taps
                    // on existing images do nothing.
                    if (position == picSize) {//点击的是末尾的添加项
                        openImagePicker();
                    }
                }
            }
        }
    }

    /*
     * 选择视频或图片后的回调
     * */
    class MediaPickCallback implements BottomSelectorDialog.OnSelectListener {
        GridItemClickListener listener;

        MediaPickCallback(GridItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSelect(int which) {

            // openVideoPicker runs before mode and maxCount change, so its selection limit uses
            // the previous maxCount; afterwards the grid allows one item, the cover.
            if (which == R.string.publish_circle_video) {
                openVideoPicker();
                this.listener.activity.mode = 1;
                this.listener.activity.maxCount = 1;
            } else if (which == R.string.publish_circle_image) {
                // The first choice comes from the lone add cell at position 0 while picPaths is
                // empty, so 0 equals picSize and the picker opens.
                int picSize = picPaths.size();
                if (picSize < maxCount) {
                    if (this.listener.position == picSize) {//点击的是末尾的添加项
                        openImagePicker();
                    }
                }
                this.listener.activity.mode = 3;
                this.listener.activity.maxCount = 9;
            }
        }
    }

    /**
     * Swaps between showing the chosen village name with its note and a "please choose"
     * placeholder; only the chosen branch updates cunId, which publish sends.
     */
    public void refreshVillageTag() {
        if (selectedVillage != null) {
            ((TextView) findViewById(R.id.tag_type_title)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tag_type_title_zhushi)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setText("");
            ((TextView) findViewById(R.id.tag_type_title)).setText(selectedVillage.getTitle());
            ((TextView) findViewById(R.id.tag_type_title_zhushi)).setText("（当前选择的村庄）");
            cunId = selectedVillage.getCunMId();
        } else {
            ((TextView) findViewById(R.id.tag_type_title)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tag_type_title_zhushi)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setText("请选择村庄");
            ((TextView) findViewById(R.id.tag_type_title)).setText("");
        }
    }

    public void publish() {
        String content = contentEdit.getText().toString();
        // Text may be empty only when images or a video exist; the second check repeats this on
        // trimmed text so whitespace alone is rejected.
        if (content.length() < 1 && picPaths.size() == 0) {
            if (videoPath == null || videoPath.length() == 0) {
                TrStatic.toast("请输入内容");
                return;
            }
        }

        if (content.trim().length() < 1 && picPaths.size() == 0) {
            if (videoPath == null || videoPath.length() == 0) {
                TrStatic.toast("请输入内容");
                return;
            }
        }

        if (content.length() > 1200) {
            TrStatic.toast("字数过长，请限制在1200字以内");
            return;
        }

        // Paths are joined with commas, e.g. ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg"; tag ids are
        // joined the same way below.
        StringBuffer picsb = new StringBuffer();
        for (int i = 0; i < picPaths.size(); i++) {
            String obj = (String) picPaths.get(i);
            picsb.append(obj);
            if (i < picPaths.size() - 1) {
                picsb.append(",");
            }
        }

        StringBuffer tags = new StringBuffer();
        for (int i = 0; i < selectedTags.size(); i++) {
            String obj = ((CircleTagListEntity) selectedTags.get(i)).getId();
            tags.append(obj);
            if (i < selectedTags.size() - 1) {
                tags.append(",");
            }
        }
        // Stays false until request 2003 returns, blocking further publish calls from the submit
        // button.
        canSubmit = false;
        // In video mode a missing cover is regenerated here before the extras are filled.
        if (mode == 1 && (videoCover == null || videoCover.length() == 0)) {
            addVideoThumbs();
        }

        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putString("publish_pic_list", picsb.toString());
        data.putString("publish_pic_content", content);
        data.putString("publish_circle_tags", tags.toString());
        data.putString("publish_video_path", videoPath);
        data.putString("publish_video_cover", videoCover);
        data.putBoolean("publish_circle_to_growthphoto", sendToGrowth);
        data.putInt("publish_circle_mode", mode);
        data.putString("fromCunMId", cunId);
        intent.setClass(thisActivity, PublichLoadingActivity.class);
        intent.putExtras(data);
        // The upload screen takes all content through these extras; its answer arrives as request
        // 2003 in onActivityResult.
        startActivityForResult(intent, 2003);
    }

    public String saveBitmapToPath(Bitmap coverBitmap) {
        return TrStatic.saveBitmapToFile(coverBitmap);
    }

    /**
     * Rebuilds both cover frames but saves only the large one, adding it to picPaths and
     * refreshing the grid directly.
     */
    private void addVideoThumbs() {
        if (videoPath != null) {
            thumbBitmap = createThumbnail(videoPath, 150, 150, 1);
            coverBitmap = createThumbnail(videoPath, 600, 600, 2);
            if (thumbBitmap == null || coverBitmap == null) {
                return;
            }
            videoCover = saveBitmapToPath(coverBitmap);
            picPaths.add(videoCover);
            if (picAdapter != null) {
                picAdapter.notifyDataSetChanged();
            }
        }
    }

    private void dismissLoadingPopupLater() {
        // Dismissal is delayed 200 ms and skipped once the activity stops running, matching the
        // progress title updates.
        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRunning) {
                    loadingPopup.dismiss();
                }
            }
        }, 200);
    }

    private Bitmap createThumbnail(String videoPath, int width, int height, int type) {

        // Type 1 and 2 are ThumbnailUtils' mini and full-screen kinds; a null frame, e.g. for an
        // unreadable file, returns null and callers stop.
        Bitmap mtypeBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, type);
        if (mtypeBitmap == null) {
            return null;
        }

        // A requested width of 600 marks the large cover, which keeps the frame's own size; the
        // small cover is centre-cropped to 150x150.
        if (width == 600) {
            width = mtypeBitmap.getWidth();
            height = mtypeBitmap.getHeight();
        }
        // OPTIONS_RECYCLE_INPUT lets ThumbnailUtils release the source frame, so only the returned
        // bitmap is kept.
        Bitmap bitmap = ThumbnailUtils.extractThumbnail(mtypeBitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    class PublishGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            //当已选择的图片小于最大可选的图片数量时，将分享照片按钮视为一个照片项
            return (picPaths.size() + 1) > maxCount ? maxCount : (picPaths.size() + 1);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new item view is inflated on every call, with fresh listeners bound to this
            // position.
            View view2 = getLayoutInflater().inflate(R.layout.publish_circle_grid_item, null);

            SquareImage image = (SquareImage) view2.findViewById(R.id.notice_pic_grid_item_pic);
            final ImageView delete = (ImageView) view2.findViewById(R.id.notice_pic_grid_item_del);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting in video mode also drops the video itself: covers are recycled and
                    // the path cleared, so publish no longer sends a video.
                    if (mode == 1) {    //选了视频，再点右上删除，把视频信息也要删了
                        if (coverBitmap != null) {
                            coverBitmap.recycle();
                            coverBitmap = null;
                        }
                        if (thumbBitmap != null) {
                            thumbBitmap.recycle();
                            thumbBitmap = null;
                        }
                        videoPath = "";
                        videoCover = "";
                        videoCoverSmall = "";
                    }

                    picPaths.remove(position);
                    // In image mode the same index is removed from selectedMedia, which is in the
                    // same order as picPaths, so the picker does not re-select a deleted image.
                    if (mode == 3 && selectedMedia != null && position < selectedMedia.size()) {
                        selectedMedia.remove(position);
                    }
                    // With no pictures left the sync-to-growth option is unchecked and turned off.
                    if (picPaths.size() == 0) {
                        syncAlbumImage.setImageResource(R.drawable.ic_checkbox_uncheckednew);
                        sendToGrowth = false;
                    }
                    notifyDataSetChanged();
                }
            });

            int picLen = picPaths.size();
            // The cell at index picLen is the add button only while there is room; other cells
            // load their local file through Glide.
            if (picLen < maxCount && position == picLen) {
                image.setImageResource(R.drawable.add_photo_bg_dotted);
                delete.setVisibility(View.GONE);
            } else {
                delete.setVisibility(View.VISIBLE);
                Glide.with(thisActivity).load("file://" + picPaths.get(position)).into(image);
            }
            image.setOnClickListener(new GridItemClickListener(PublishCircleBaseActivity.this, position));

            return view2;
        }
    }

    BottomSelectorDialog pickerDialog;    //视频图片 选择弹框

    private void openImagePicker() {

        // Opens the image picker limited to maxCount, preselecting selectedMedia; its result
        // returns as request 3.
        TrStatic.pickImagesWithLimit(thisActivity, maxCount, selectedMedia, TrStatic.buildAlbumPermissionConfig());
    }

    private void openVideoPicker() {
        // Allows one video, recording up to 15 seconds and filtering out gallery videos over 1260
        // seconds; the result returns as request 4.
        PictureSelector.create(thisActivity).openGallery(SelectMimeType.ofVideo()).setMaxVideoSelectNum(1).setRecordVideoMaxSecond(15)
                .setSelectionMode(2).setMaxSelectNum(maxCount - (picPaths == null ? 0 : picPaths.size())).isDisplayCamera(true).setImageEngine(GlideImageLoader.getInstance()).setPermissionsInterceptListener(PermissionUtils.getInterceptListener()).setFilterVideoMaxSecond(1260).forResult(4);
    }

    @Override
    public void canDownLoadCallBack() {
        // Shows the dialog built in GridItemClickListener, so that click must come first or
        // pickerDialog is still null.
        pickerDialog.show();
    }
}
