/*
 * Lets the user compose a post of up to nine images or one video and hand it to
 * AddPhotoLoadingActivity for publishing into an album. The first tap on a grid tile opens a
 * bottom dialog (shown through the base class's canDownLoad path) that fixes mode and maxCount.
 * Picker results return through onActivityResult. A chosen video may first be re-encoded with
 * RxFFmpeg, and its cover frame is saved to a file and listed in photoPaths like an image. Several
 * members share state: photoPaths, mode, maxCount, album and canSubmit are read by the grid
 * adapter, the click handlers and submitPublish. submitPublish sends everything in a Bundle under
 * request code 2003, and the result for that code re-enables submitting.
 */
package com.example.threelibrary.photo.addPhoto;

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
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.AlbumBean;
import com.example.threelibrary.model.CircleTagListEntity;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.GlideImageLoader;
import com.example.threelibrary.util.ImageFileUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.SquareImage;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.basic.PictureSelector;

import org.xutils.common.Callback;
import org.xutils.x;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.XPopup;

public class AddPhotoActivity extends MusicBaseActivity {


    private GridView gridView;
    private PhotoGridAdapter adapter;

    private LinearLayout syncAlbumLayout;
    private ImageView syncAlbumImage;
    private TextView syncTypeTitle, tagTextView;
    private boolean circleToGrowthPhoto = false;

    private EditText contentEdit;
    private RelativeLayout tagContainer;
    private int maxCount = 9;
    /**
     * Holds image file paths in image mode, or the saved cover path in video mode; the adapter's
     * cell count and positions are derived from it, so every change must be followed by
     * notifyDataSetChanged.
     */
    private List photoPaths; //用于保存grid中显示的图片路径
    /**
     * -1 until the first tile tap picks a type, then 1 for video or 3 for images; the adapter's
     * click and delete handlers branch on it.
     */
    private   int mode = -1;

    private String coverPath = "";
    private String thumbnailPath = "";
    private ArrayList selectedTags = new ArrayList();

    /**
     * Cleared by submitPublish and set again when the 2003 result arrives or the album check
     * fails, so repeated taps on submit start only one publish screen.
     */
    private boolean canSubmit = true;

    /**
     * Despite the names, onActivityResult stores the media duration in videoWidth and the media
     * size in videoHeight, and compares the two to decide on compression.
     */
    private long videoWidth, videoHeight;
    private String videoPath;
    private Bitmap thumbnail;
    private Bitmap cover;
    private String key;
    /**
     * In video mode, submitPublish calls this when no cover frame is saved yet, adding it as a grid entry.
     */
    private void addVideoThumbnail() {
        if (videoPath != null) {
            thumbnail = getVideoThumbnail(videoPath, 150, 150, 1);
            cover = getVideoThumbnail(videoPath, 600, 600, 2);
            coverPath = saveBitmap(cover);
            photoPaths.add(coverPath);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public LoadingPopupView loadingPopup;
    /**
     * Grabs a frame with createVideoThumbnail using the given kind, then extractThumbnail
     * centre-crops it to w by h and recycles the intermediate bitmap. Example: (150, 150) yields a
     * 150x150 square, while w of 600 takes the frame's own size.
     */
    private Bitmap getVideoThumbnail(String vPath, int w, int h, int kind) {
        Bitmap bm =
                ThumbnailUtils.createVideoThumbnail(vPath, kind);
        // 600 means "keep the original frame size"
        if (w == 600) {
            w = bm.getWidth();
            h = bm.getHeight();
        }
        return ThumbnailUtils.extractThumbnail(bm, w, h,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    ui.dialog.BottomSelectorDialog selectDialog;



    /**
     * Passes the remaining slots: with maxCount 9 and 2 paths already listed, the picker allows 7
     * more; onActivityResult case 3 appends the returned paths.
     */
    private void openImagePicker() {
        TrStatic.pickImage(thisActivity, maxCount - (photoPaths == null ? 0 : photoPaths.size()));
    }

    /**
     * Single video selection, with camera recording capped at 15 seconds; forResult(4) must match
     * case 4 in onActivityResult, which reads the selection.
     */
    private void openVideoPicker() {
        PictureSelector.create(thisActivity)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofVideo())
                .setMaxVideoSelectNum(1)
                .setRecordVideoMaxSecond(15)
                .setSelectionMode(2)
                .setMaxSelectNum(maxCount - (photoPaths == null ? 0 : photoPaths.size()))
                .isDisplayCamera(true)
                .setImageEngine(GlideImageLoader.getInstance())
                .setFilterVideoMaxSecond(1260)
                .forResult(4);
    }


    /**
     * Empties and recreates TrStatic.rootDir before each run, so only the newest timestamp-named
     * output file stays in that directory.
     */
    public void compressVideo() {
        File f1 = new File(TrStatic.rootDir);
        if (!f1.exists() || !f1.isDirectory()) {
            f1.mkdirs();
        }
        ImageFileUtils.deleteRecursively(f1);
        if (!f1.exists() || !f1.isDirectory()) {
            f1.mkdirs();
        }
        File outputFile = new File(f1, System.currentTimeMillis() + ".mp4");
        String cmd = "ffmpeg -y -i input"
                + " -c:v libx264 -c:a aac -vf scale=480:-2 -crf 28 -b:a 128k output";
        // The template is split on spaces before the paths go in, so a path containing spaces
        // stays one argument. Index 3 is the "input" token after "ffmpeg", "-y", "-i", and the
        // last element is "output".
        String[] commands = cmd.split(" ");
        commands[3] = videoPath;
        commands[commands.length - 1] = outputFile.toString();
        long cmdStart = System.currentTimeMillis();
        loadingPopup = (LoadingPopupView) new XPopup.Builder(thisActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading("视频转换中...").show();
        // The listener may run off the main thread, so each UI change below is posted through
        // x.task(), and the delayed ones check isRunning first.
        RxFFmpegInvoke.getInstance().runCommandAsync(commands, new RxFFmpegInvoke.IFFmpegListener() {
            @Override
            public void onFinish() {
                // The 200 ms delay matches the other popup updates, so that pending progress
                // titles do not land after the dismiss.
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRunning)   loadingPopup.dismiss();
                    }
                }, 200);

                com.orhanobut.logger.Logger.d( "成功");
                long cmdEnd = System.currentTimeMillis();
                com.orhanobut.logger.Logger.d( "cmdcdm间隔3"+(cmdEnd - cmdStart));
                // The fields and the list are changed on the main thread, where the grid reads them.
                x.task().post(new Runnable() {
                    @Override
                    public void run() {
                        // The compressed file replaces the picked one, so the cover, the thumbnail
                        // and the published path all come from the re-encoded video.
                        videoPath = outputFile.getAbsolutePath();
                        if (videoPath != null) {
                            thumbnail = getVideoThumbnail(videoPath, 150, 150, 1);
                            cover = getVideoThumbnail(videoPath, 600, 600, 2);
                            coverPath = saveBitmap(cover);
                            thumbnailPath = saveBitmap(thumbnail);
                            photoPaths.add(coverPath);
                            // Message 6 makes doHandler refresh the grid so the new cover tile
                            // appears.
                            sendMsg(6);
                        }
                    }
                });
            }

            @Override
            public void onProgress(final int progress, long progressTime) {
                com.orhanobut.logger.Logger.d( "progressqq__" + String.valueOf(progress));

                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Progress values of 0 or below leave the plain title unchanged.
                        if (isRunning && progress > 0)   loadingPopup.setTitle("视频转换中 " + progress + "%");
                    }
                }, 200);
            }

            @Override
            public void onCancel() {

            }

            // On failure videoPath still points at the original pick and nothing is added to
            // photoPaths, so the grid keeps its add tile.
            @Override
            public void onError(String message) {
                com.orhanobut.logger.Logger.d( "失败");
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRunning) {
                            loadingPopup.dismiss();
                            TrStatic.showToastMessage("视频转换失败");
                        }
                    }
                }, 200);
            }
        });
    }

    /**
     * Fetches the server's default album through the cache-aware request. Errors and cancellation
     * are ignored, leaving album null, and onFinished hides the loading view in every case.
     */
    public void loadDefaultAlbum(){

        loading.show();
        TrStatic.requestWithCache(getDParams(TrStatic.apiHost+"/getDefaultAlbum"), new TrStatic.XCallBack() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                loading.dismiss();

            }

            @Override
            public void onSuccess(String result, int cacheTime) {
                ResultBean obj = ResultParser.parseResult(result, AlbumBean.class);
                // refreshAlbumView also copies the album's MId into mId, which submitPublish later
                // sends.
                album = (AlbumBean) obj.getData();

                refreshAlbumView();
                ((TextView) findViewById(R.id.tag_type_title_zhushi)).setText("(当前相册)");
            }
        });

    }
    /**
     * Shows the album name and hides the "choose album" prompt when album is set, and does the
     * reverse otherwise; only the non-null branch updates mId.
     */
    public void  refreshAlbumView(){

        if(album != null) {
            ((TextView) findViewById(R.id.tag_type_title)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tag_type_title_zhushi)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setText("");
            ((TextView) findViewById(R.id.tag_type_title)).setText(album.getName());
            mId = album.getMId();
        }else{
            ((TextView) findViewById(R.id.tag_type_title)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tag_type_title_zhushi)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setText("请选择相册");
            ((TextView) findViewById(R.id.tag_type_title)).setText("");
        }
    }


    public void submitPublish() {

        // An empty photoPaths ends the submit here, even in video mode, because the video's cover
        // path is expected in the list.
        if (photoPaths.size() == 0) {
            TrStatic.showToastMessage("你还没有上传图片哦");
            return;
        }

        String content = contentEdit.getText().toString();
        //当前没有内容和图片
        if (content.length() < 1 && photoPaths.size() == 0) {
            if (videoPath == null || videoPath.length() == 0) {
                TrStatic.showToastMessage("请输入内容");
                return;
            }
        }

        if (content.trim().length() < 1 && photoPaths.size() == 0) {
            if (videoPath == null || videoPath.length() == 0) {
                TrStatic.showToastMessage("请输入内容");
                return;
            }
        }
        // Counts UTF-16 chars, so 1200 is the highest accepted content length.
        if (content.length() > 1200) {
            TrStatic.showToastMessage("字数过长，请限制在1200字以内");
            return;
        }
        // Joins the paths with commas and no trailing comma, e.g. ["a.jpg", "b.jpg"] becomes
        // "a.jpg,b.jpg"; the tag ids below are joined the same way.
        StringBuffer pics = new StringBuffer();
        for (int i = 0; i < photoPaths.size(); i++) {
            String filePath = (String) photoPaths.get(i);
            pics.append(filePath);
            if (i < photoPaths.size() - 1) {
                pics.append(",");
            }
        }

        StringBuffer tagIds = new StringBuffer();
        for (int i = 0; i < selectedTags.size(); i++) {
            CircleTagListEntity tag = (CircleTagListEntity) selectedTags.get(i);
            tagIds.append(tag.getId());
            if (i < selectedTags.size() - 1) {
                tagIds.append(",");
            }
        }

        // canSubmit is cleared before the album check, so that branch must set it back or the
        // submit button would stay inert.
        canSubmit = false;
        // Fills coverPath before it is written into the bundle when the video tile has no saved
        // cover.
        if (mode == 1 && StringUtils.isEmpty(coverPath)) {
            addVideoThumbnail();
        }
        if(StringUtils.isEmpty(album.getMId())){
            canSubmit = true;
            TrStatic.showToastMessage("选择相册有误");
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("publish_pic_list", pics.toString());
        bundle.putString("publish_pic_content", content);
        bundle.putString("albumMId", album.getMId());
        bundle.putString("publish_circle_tags", tagIds.toString());
        bundle.putString("publish_video_path", videoPath);
        bundle.putString("publish_video_cover", coverPath);
        bundle.putBoolean("publish_circle_to_growthphoto", circleToGrowthPhoto);
        bundle.putInt("publish_circle_mode", mode);
        bundle.putString("mId", mId);
        bundle.putInt("fun",funType );
        bundle.putString("queryCunMId", queryCunMId);
        bundle.putString("queryUuid", queryUuid);
        intent.setClass(thisActivity, AddPhotoLoadingActivity.class);
        intent.putExtras(bundle);

        // The result comes back as case 2003 in onActivityResult, where canSubmit is restored.
        startActivityForResult(intent, 2003);
    }

    public  String saveBitmap(Bitmap mBitmap) {

        // Returns whatever path TrStatic writes the bitmap to; callers store it straight into
        // coverPath or thumbnailPath.
        String pathStr = TrStatic.saveBitmapToFile(mBitmap);
        return pathStr;
    }



    /**
     * The grid's click handler assigns selectDialog just before calling canDownLoad, so the dialog
     * exists by the time this is reached.
     */
    @Override
    public void canDownLoadCallBack() {
        selectDialog.show();
    }

    public Boolean needSelectTag = false;
    public AlbumBean album = null;
    @Override
    protected void onDestroy() {
        // Stops any running conversion when the build includes RxFFmpeg, so its callbacks do not
        // target a destroyed screen.
        if(BaseApplication.buildConfig.hasRFFpmeg) RxFFmpegInvoke.getInstance().exit();
        super.onDestroy();
    }

    @Override
    public void doEvent(EventMessage obj) {
        // Events with code 10011 carry an AlbumBean that replaces the current album and redraws
        // the album row.
        if (obj.getCode() == 10011) {
            album = (AlbumBean) obj.getData();
            refreshAlbumView();
        }
        super.doEvent(obj);
    }

    public int funType = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_photo);
        // The flag is set before Minit, which receives this activity.
        hasEvenBus = true;
        Minit(this, false);
        key = "fadfasdfa";
        tagTextView = (TextView) $(R.id.publish_tag_tv);

        photoPaths = new ArrayList();
        gridView = (GridView) $(R.id.publish_circle_grid);
        adapter = new PhotoGridAdapter();
        gridView.setAdapter(adapter);

        tagContainer = (RelativeLayout) $(R.id.publish_tag_layout);

        syncAlbumLayout = (LinearLayout) $(R.id.publish_sync_album_layout);
        syncAlbumImage = (ImageView) $(R.id.publish_sync_album);
        syncTypeTitle = (TextView) $(R.id.sync_type_title);
        contentEdit = (EditText) $(R.id.publish_circle_edit);
        // A passed mId builds a local AlbumBean from the extras without a network call; without
        // one, the default album is loaded from the server.
        if (paramBundle != null) {
            mId = paramBundle.getString("mId");
            funType = paramBundle.getInt("fun");
            if(funType == 0) TrStatic.showToastMessage("接口错误，没有返回相册类型");
            String name =  paramBundle.getString("name");
            if(mId == null){
                loadDefaultAlbum();
            }else{
                album = new AlbumBean();
                album.setMId(mId);
                album.setName(name);
            }
            refreshAlbumView();
            needSelectTag = paramBundle.getBoolean("needSelectTag");
        } else {
            loadDefaultAlbum();
        }

        // assigns rather than compares, so the album picker is always enabled
        if (needSelectTag = true) {
            tagLayout = (RelativeLayout) $(R.id.publish_tag_layout);
            tagLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();

                    intent.setClass(thisActivity, SearchAlbumActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            $(R.id.publish_tag_layout).setVisibility(View.GONE);
        }


        $(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no album yet, submitting opens album search instead of publishing.
                if (album == null && needSelectTag) {
                    TrStatic.showToastMessage("请选择要发布的相册");
                    Intent intent = new Intent();

                    intent.setClass(thisActivity, SearchAlbumActivity.class);
                    startActivity(intent);
                    return;
                }
                if (canSubmit) {
                    submitPublish();
                }

            }
        });
    }
    private RelativeLayout tagLayout;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here without calling super: during a conversion it asks whether to stop,
        // otherwise it finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loadingPopup != null && loadingPopup.isShow()) {
                // The confirm listener re-shows the loading popup after 200 ms so waiting
                // continues, and the cancel listener dismisses it and stops FFmpeg.
                new XPopup.Builder(thisActivity).asConfirm("提示", "是否取消上传视频", "取消上传", "继续等待", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        x.task().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isRunning)   loadingPopup.show();
                            }
                        }, 200);

                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        x.task().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isRunning) {
                                    loadingPopup.dismiss();
                                    if(BaseApplication.buildConfig.hasRFFpmeg) RxFFmpegInvoke.getInstance().exit();
                                }

                            }
                        }, 200);
                    }

                },false).show();
                return false;
            } else {
                finish();
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                if (data != null) {
                    // Appends rather than replaces, so photos already in the grid stay and the
                    // picker's limit counted them.
                    ArrayList filelist = TrStatic.getSelectedImagePaths(data);
                    photoPaths.addAll(filelist);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 4:
                if (data != null) {
                    videoPath = "";
                    // With several entries only the last one's path, duration and size are kept,
                    // since the loop overwrites each field.
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    for (LocalMedia media : selectList) {
                        videoPath = TrStatic.getPath(media);
                        videoWidth = media.getDuration();
                        videoHeight = media.getSize();
                    }
                    // Compares size against duration times 105. Example: duration 10000 and size
                    // 900000 is below 1,050,000, so the file is used as is. A size of 2,000,000
                    // goes to compressVideo instead.
                    if (videoHeight < videoWidth * 105) {
                        if (videoPath != null) {
                            thumbnail = getVideoThumbnail(videoPath, 150, 150, 1);
                            cover = getVideoThumbnail(videoPath, 600, 600, 2);
                            coverPath = saveBitmap(cover);
                            thumbnailPath = saveBitmap(thumbnail);
                            photoPaths.add(coverPath);
                            sendMsg(6);
                        }
                        // Returns from onActivityResult entirely, skipping compressVideo.
                        return;
                    }
                    compressVideo();
                }
                break;
            case 2003:
                // Restored before the null check, so even a result without data lets the user
                // submit again.
                canSubmit = true;
                if (data == null)
                    return;
                Bundle bundle = data.getExtras();

                if (bundle == null) {
                    TrStatic.showToast("发布取消");

                } else {
                    // A missing "result" key reads as false and is reported as a failure.
                    Boolean resultBoolean = bundle.getBoolean("result");
                    if (resultBoolean) {
                        TrStatic.showToast("发布完毕");
                        finish();
                    } else {
                        TrStatic.showToast("发布失败");
                    }
                }
                break;
        }
    }


    @Override
    public void doHandler(Message msg) {
        switch(msg.what){
            // Posted by the video paths after photoPaths gains the cover, so the grid is redrawn
            // in this message handling.
            case 6:
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
        super.doHandler(msg);
    }

    /**
     * Renders one cell per listed path plus a trailing add tile until maxCount is reached; the
     * tile's tap handler picks the media type on first use and opens the matching picker later.
     */
    class PhotoGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Returns min(size + 1, maxCount): 3 photos with maxCount 9 give 4 cells (the last is
            // the add tile), and 9 photos give 9 cells with no add tile. In video mode, 0 or 1
            // paths both give 1 cell.
            return photoPaths.size() + 1 > maxCount ? maxCount : photoPaths.size() + 1;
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
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Inflates a new cell each time instead of reusing view, so the position captured by
            // the listeners below always matches this cell.
            View convertView = getLayoutInflater().inflate(R.layout.publish_circle_grid_item,
                    null);
            SquareImage image = (SquareImage) convertView
                    .findViewById(R.id.notice_pic_grid_item_pic);
            final ImageView del = (ImageView) convertView
                    .findViewById(R.id.notice_pic_grid_item_del);

            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting the video's cover also recycles both bitmaps and clears every video
                    // path, so a later submit sees no video.
                    if (mode == 1) {
                        if (cover != null) {
                            cover.recycle();
                            cover = null;
                        }
                        if (thumbnail != null) {
                            thumbnail.recycle();
                            thumbnail = null;
                        }
                        videoPath = "";
                        coverPath = "";
                        thumbnailPath = "";
                    }
                    photoPaths.remove(position);
                    // When the list empties, the sync-album checkbox is reset and
                    // circleToGrowthPhoto is cleared.
                    if (photoPaths.size() == 0) {
                        syncAlbumImage.setImageResource(R.drawable.ic_checkbox_uncheckednew);
                        circleToGrowthPhoto = false;
                    }
                    notifyDataSetChanged();
                }
            });

            int photoSize = photoPaths.size();
            // The cell at index size is the add tile only while below maxCount; every other cell
            // shows a file and its delete button.
            if (photoSize < maxCount && position == photoSize) {
                image.setImageResource(R.drawable.add_photo_bg_dotted);
                del.setVisibility(View.GONE);
            } else {
                del.setVisibility(View.VISIBLE);
                Glide.with(thisActivity).load("file://" + photoPaths.get(position)).into(image);
            }

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Before any media type is chosen, tapping any tile builds the type dialog,
                    // and canDownLoad leads to canDownLoadCallBack, which shows it.
                    if (mode == -1) {
                        if (isFinishing()) {
                            return;
                        }
                        final int[] types = new int[]{
                                R.string.publish_circle_video,
                                R.string.publish_circle_image,
                        };
                        selectDialog = new ui.dialog.BottomSelectorDialog(thisActivity, types, new ui.dialog.BottomSelectorDialog.OnSelectListener() {
                            @Override
                            public void onSelect(int type) {
                                if (type == R.string.publish_circle_video) {
                                    // openVideoPicker runs before maxCount becomes 1, so its
                                    // selection limit uses the earlier value, 9 minus the list
                                    // size.
                                    openVideoPicker();
                                    mode = 1;
                                    maxCount = 1;
                                } else if (type == R.string.publish_circle_image) {
                                    int photoSize = photoPaths.size();
                                    // Image mode opens the picker only when the tapped cell is the
                                    // add tile, then fixes the limit at 9.
                                    if (photoSize < maxCount && position == photoSize) {
                                        openImagePicker();
                                    }
                                    mode = 3;
                                    maxCount = 9;
                                }
                            }
                        });
                        canDownLoad("需要权限确认");
                    } else if (mode == 1) {
                        // With a cover already listed the video tile ignores taps; the delete
                        // button must clear it before another video can be picked.
                        if (photoPaths.size() > 0) {

                            return;
                        }
                        openVideoPicker();
                        return;
                    } else if (mode == 3) {
                        // In image mode, taps on existing photos do nothing; only the add tile
                        // opens the picker.
                        int photoSize = photoPaths.size();
                        if (photoSize < maxCount && position == photoSize) {
                            openImagePicker();
                        }
                    }

                }
            });


            return convertView;
        }
    }
}
