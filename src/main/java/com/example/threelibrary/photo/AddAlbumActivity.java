/*
 * Runs the screen for creating or editing an album: the user types a name and summary, may pick a
 * community tag, and attaches either up to nine images or one video shown in a grid. A non-empty
 * albumMId from the launch bundle switches to edit mode, which loads the album's name and summary
 * from /alubumMIdDetail and enables deletion through /delAlbum. The first tap on any grid tile
 * fixes publishMode (video or images) and maxCount, and those two fields steer the picker, the
 * adapter and submitAlbum from then on. Videos whose size exceeds a bound derived from their
 * duration are re-encoded with ffmpeg before a cover frame is saved and its path placed in
 * mediaPaths. submitAlbum packs everything into a Bundle for AddAlbumLoadingActivity, and
 * onActivityResult reads that screen's boolean result to toast and close.
 */
package com.example.threelibrary.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.AlbumBean;
import com.example.threelibrary.model.CircleTagListEntity;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.GlideImageLoader;
import com.example.threelibrary.util.ImageFileUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.SquareImage;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import ui.dialog.BottomSelectorDialog;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import com.luck.picture.lib.basic.PictureSelector;
import logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.XPopup;

public class AddAlbumActivity extends MusicBaseActivity {

    /**
     * -1 until the user chooses in the bottom dialog, then 1 for video or 3 for images; the tile
     * click handler, the delete handler and submitAlbum all branch on it.
     */
    private int publishMode = -1;
    /**
     * Raw list of local file paths shown as grid tiles and joined into publish_pic_list; in video
     * mode it holds the saved cover image path rather than the video itself.
     */
    private List mediaPaths;
    /**
     * Grid capacity: set to 1 when video is chosen and 9 for images; getCount caps the tile count
     * at it.
     */
    private int maxCount = 9;
    private static final int REQUESTCODE_PUBLISH = 2003;
    private static final int REQUESTCODE_VIDEO = 4;
    private static final int REQUESTCODE_IMGCHOICE = 3;
    private GridView photoGrid;
    private PhotoGridAdapter gridAdapter;
    private LinearLayout syncAlbumLayout;
    private ImageView syncAlbumImage;
    private TextView syncTypeTitle;

    /**
     * Sent as publish_circle_to_growthphoto and reset to false when the last grid item is deleted.
     */
    private boolean growthPhotoFlag = false;//是否显示到" 成长相册专辑"
    private EditText albumNameEdit;
    private EditText summaryEdit;
    /**
     * File path of the saved large video thumbnail; the empty default is what setupCoverFromVideo
     * tests to decide whether a cover still needs making.
     */
    private String coverPath = "";
    private String coverThumb = "";
    private String fixedKey;
    private TextView tagTextView;
    private RelativeLayout tagLayout;
    private RelativeLayout tagClickLayout;
    private AlbumBean album;
    private String videoPath;
    /**
     * Duration and size of the last selected video, compared in onActivityResult to decide whether
     * it must be compressed first.
     */
    private long mediaDuration;
    private long mediaSize;
    /**
     * Raw list whose items submitAlbum casts to CircleTagListEntity and joins by id.
     */
    private ArrayList selectedCircleTags = new ArrayList<>();
    /**
     * Created in compressVideo; onKeyDown checks isShow() on it to decide whether back means
     * "cancel conversion".
     */
    public LoadingPopupView progressPopup;

    /**
     * Video thumbnails kept so the delete handler can recycle their pixel memory when the video
     * tile is removed.
     */
    private Bitmap smallThumb;
    private Bitmap largeThumb;

    /**
     * Read from the launch bundle; when true the tag row opens a category search and both submit
     * buttons refuse to proceed without selectedTag.
     */
    public Boolean needSelectTag=false;



    /**
     * A non-empty value means edit mode: it picks the screen title, the detail and delete
     * requests, the success toast text and is forwarded to the loading screen.
     */
    public String albumMId=null;
    /**
     * Built by the tile click handler just before it calls canDownLoad; shown here from
     * canDownLoadCallBack.
     */
    BottomSelectorDialog selectDialog;

    @Override
    public void canDownLoadCallBack() {
        selectDialog.show();
    }

    /**
     * submitAlbum clears it before launching the loading screen and the REQUESTCODE_PUBLISH branch
     * sets it back, so extra taps in between do nothing.
     */
    private boolean submitEnabled = true;//提交到后台 只能提交一次
    public LunBoItemBean selectedTag=null;//圈子 列表 点击的 tag
    /**
     * Taken from the launch bundle's "fun" value; 0 means it was missing and a toast says so.
     */
    public int albumType=0;//相册类型


    /**
     * Grabs a frame with ThumbnailUtils.createVideoThumbnail of the given kind, then
     * extractThumbnail centre-crops and scales it to width x height; option 2 is
     * OPTIONS_RECYCLE_INPUT, so the intermediate frame is recycled.
     */
    private Bitmap createThumbnail(String path, int width, int height, int kind){
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, kind);
        // A width of 600 means "keep the frame's own size": a 1280x720 frame stays 1280x720 for
        // the large thumbnail, while the 150x150 request crops it to a square.
        if (width == 600) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, 2);
        return bitmap;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUESTCODE_PUBLISH:
                // Re-enabled first so submitting works again whatever the loading screen reported,
                // including the early return below.
                submitEnabled = true;
                // No result Intent comes back when the loading screen ends without setting one, so
                // nothing is toasted.
                if (data == null)
                    return;
                Bundle mBundle = data.getExtras();
                if (mBundle == null) {
                     TrStatic.showToast("发布取消");
                } else {
                    // The loading screen's boolean outcome; on true the toast wording depends on
                    // edit versus create mode and this screen closes.
                    boolean result = mBundle.getBoolean("result");
                    if (result) {
                        if(StringUtils.isNotEmpty(albumMId)){
                            TrStatic.showToast("修改成功");
                        }else {
                            TrStatic.showToast("创建成功");
                        }
                        finish();
                    } else {
                        TrStatic.showToast("发布失败");
                    }

                }
                break;
            case REQUESTCODE_VIDEO:
                if (data != null) {
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);

                    // Reset so that an empty selection leaves an empty path rather than the
                    // previous video.
                    videoPath="";

                    // Each pass overwrites the three fields, so only the last item counts; the
                    // picker is limited to one video.
                    for (LocalMedia localMedia : selectList) {
                        videoPath = TrStatic.getPath(localMedia);
                        mediaDuration = localMedia.getDuration();
                        mediaSize = localMedia.getSize();
                    }
                    // Example: a duration of 10000 gives a limit of 1,050,000, so a file of size
                    // 2,000,000 goes to compressVideo while one of 900,000 is used as is.
                    long allowSizeRatio=mediaDuration*105L;
                    if (mediaSize < allowSizeRatio) {//这里也控制可否压缩
                        if (videoPath != null) {
                            // The large thumbnail becomes the saved cover file and the small one
                            // coverThumb; the cover path is what the grid displays.
                            smallThumb = createThumbnail(videoPath, 150, 150, MediaStore.Images.Thumbnails.MINI_KIND);
                            largeThumb = createThumbnail(videoPath, 600, 600, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);

                            coverPath = encodeBitmap(largeThumb);
                            coverThumb = encodeBitmap(smallThumb);

                            mediaPaths.add(coverPath);

                            // Message 6 is handled in doHandler, which refreshes the grid.
                            sendMsg(6);
                        }

                    } else {
                        //如果视频大小大于指定值，准备用ffmpeg进行压缩
                        compressVideo();
                    }
                }
                break;
            case REQUESTCODE_IMGCHOICE:
                if (data != null) {
                    // New image paths are appended to those already chosen, then the grid is
                    // redrawn to show them.
                    ArrayList list = TrStatic.getSelectedImagePaths(data);
                    mediaPaths.addAll(list);
                    gridAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


    private void showImagePicker() {
        // Remaining free slots, e.g. 4 chosen images with maxCount 9 lets the picker offer 5 more.
        int count = maxCount - (mediaPaths == null ? 0 : mediaPaths.size());
        TrStatic.pickImage(AddAlbumActivity.this.thisActivity, count);

    }

    private void showVideoPicker() {
        // Camera recordings are limited to 15 seconds and listed videos longer than 1260 seconds
        // are filtered out; the result arrives under REQUESTCODE_VIDEO.
        int count = maxCount - (mediaPaths == null ? 0 : mediaPaths.size());
        PictureSelector.create(AddAlbumActivity.this.thisActivity)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofVideo())
                .setMaxVideoSelectNum(1)
                .setRecordVideoMaxSecond(15)
                .setSelectionMode(2)
                .setMaxSelectNum(count)
                .isDisplayCamera(true)
                .setImageEngine(GlideImageLoader.getInstance())
                .setFilterVideoMaxSecond(1260)
                .forResult(REQUESTCODE_VIDEO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_album);


        hasEvenBus = true;
        Minit(AddAlbumActivity.this, false);

        fixedKey = "fadfasdfa";
        tagTextView = $(R.id.publish_tag_tv);
        // Must exist before the adapter is attached, because getCount reads its size as soon as
        // the grid asks for tiles.
        mediaPaths = new ArrayList();
        photoGrid = $(R.id.publish_circle_grid);

        gridAdapter = new PhotoGridAdapter();
        photoGrid.setAdapter(gridAdapter);

        tagLayout = $(R.id.publish_tag_layout);
        syncAlbumLayout = $(R.id.publish_sync_album_layout);
        syncAlbumImage = $(R.id.publish_sync_album);
        syncTypeTitle = $(R.id.sync_type_title);
        albumNameEdit = $(R.id.publish_circle_edit);
        summaryEdit = $(R.id.summary);


        // paramBundle and mId come from the base activity; mId, when present, preselects a tag.
        if (paramBundle != null) {
            mId =  paramBundle.getString("mId");
            albumType = paramBundle.getInt("fun");
            if(albumType==0){
                TrStatic.showToastMessage("接口错误，没有返回相册类型");
            }
            String title=  paramBundle.getString("title");
            // A passed mId and title become the selected tag, so the user is not forced to choose
            // one; refreshTagView then shows its title.
            if(mId!=null){

                selectedTag=new LunBoItemBean();
                selectedTag.setmId(mId);
                selectedTag.setTitle(title);

            }
            refreshTagView();

            needSelectTag=paramBundle.getBoolean("needSelectTag");
        }else {
            TrStatic.showToastMessage("接口错误，没有返回相册类型");
        }


        // Only when a tag is required does the tag row open the category search; otherwise the row
        // is hidden.
        if(needSelectTag) {
            tagClickLayout = $(R.id.publish_tag_layout);
            tagClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openSearchCategory();
                }
            });
        }else {
            $(R.id.publish_tag_layout).setVisibility(View.GONE);
        }



        if (paramBundle != null) {
            albumMId = paramBundle.getString("albumMId");
        }
        // Edit mode: the title changes and the stored album is fetched to pre-fill the name and
        // summary.
        if (!StringUtils.isEmpty(albumMId)) {
            findTextView(R.id.title).setText("编辑相册");
            loading.show();
            RequestParams rp = getDParams(TrStatic.apiHost + "/alubumMIdDetail");
            rp.addQueryStringParameter("albumMId", albumMId);

            TrStatic.requestWithCache(rp, new TrStatic.XCallBack() {
                @Override
                public void onSuccess(String string, int code) {
                    final ResultBean<AlbumBean> result = ResultParser.parseResult(string, AlbumBean.class);
                    // Kept so the save and delete buttons can check isCanSave and isCanDel; it
                    // stays null if the request fails or has not finished.
                    album = result.getData();
                    if (album != null) {
                        if (album.getName() != null) {
                            albumNameEdit.setText(album.getName());
                        }
                        if (album.getSummary() != null) {
                            summaryEdit.setText(album.getSummary());
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    TrStatic.showToastMessage("获取相册信息失败");
                }

                @Override
                public void onCancelled(Callback.CancelledException e) {
                }

                @Override
                public void onFinished() {
                    // Runs after success, error or cancel, so the loading view is always closed.
                    loading.dismiss();
                }
            });
        } else {
            findTextView(R.id.title).setText("创建相册");
        }


        // This submit control goes straight to the tag check, while submit_button below first
        // refuses albums whose isCanSave is false.
        $(R.id.submit).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if (selectedTag == null&&needSelectTag) {
                     TrStatic.showToastMessage("请选择要发布的圈子");
                     ActivityNavigator.openSearchCategory();
                     return;
                 }
                 if (submitEnabled) {
                     submitAlbum();
                 }
            }
        });


        $(R.id.submit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (album != null&&!album.isCanSave()) {
                    TrStatic.showToastMessage("默认相册不能修改");
                    return;
                }
                if (selectedTag == null&&needSelectTag) {
                    TrStatic.showToastMessage("请选择要发布的圈子");
                    ActivityNavigator.openSearchCategory();
                    return;
                }
                if (submitEnabled) {
                    submitAlbum();
                }
            }
        });
        $(R.id.del_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // album may still be null here, in which case the check is skipped and the dialog
                // title shows no name.
                if (album != null&&!album.isCanDel()) {
                    TrStatic.showToastMessage("默认相册不能删除");
                    return;
                }
                SweetAlertDialog dialog = new SweetAlertDialog(thisActivity, 3);
                dialog.setTitleText("确定要删除" + (album != null ? album.getName() : ""))
                        .setContentText("一旦删除无法恢复")
                        .setConfirmText("删除")

                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                loading.show();
                                RequestParams rp = getDParams(TrStatic.apiHost + "/delAlbum");
                                // The delete request targets albumMId, so in create mode it
                                // carries a null id.
                                rp.addQueryStringParameter("albumMId", albumMId);

                                TrStatic.requestWithCache(rp, new TrStatic.XCallBack() {
                                    @Override
                                    public void onSuccess(String string, int code) {
                                        ResultBean<Photo> result = ResultParser.parseResult(string, Photo.class);

                                        int typeCode = result.getTypeCode();
                                        // A typeCode of 1 means success: event 10010 is broadcast,
                                        // then the dialog and this screen close.
                                        if (typeCode == 1) {
                                            sendEvent(10010);
                                            sDialog.dismissWithAnimation();
                                            AddAlbumActivity.this.finish();
                                        } else {
                                            TrStatic.showToastMessage("删除失败");
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable throwable, boolean b) {
                                        TrStatic.showToastMessage("删除失败");
                                    }

                                    @Override
                                    public void onCancelled(Callback.CancelledException e) {
                                    }

                                    @Override
                                    public void onFinished() {
                                        loading.dismiss();
                                    }
                                });
                            }
                        }).show();
            }
        });

    }


    @Override
    public void doHandler(Message msg) {
        // Message 6 is sent after a video cover is added to mediaPaths; the grid is redrawn to
        // show it.
        switch (msg.what) {
            case 6:

                if (gridAdapter != null) {
                    gridAdapter.notifyDataSetChanged();
                }

                break;
        }
        super.doHandler(msg);
    }

    /**
     * Validates the name, joins the media paths and tag ids, then hands everything to
     * AddAlbumLoadingActivity and waits for REQUESTCODE_PUBLISH.
     */
    public void submitAlbum() {
        String content = albumNameEdit.getText().toString();
        String summary = summaryEdit.getText().toString();
        // Length is checked on the trimmed text: "  abc " passes as 3 characters, and 16
        // characters are rejected, but the untrimmed content is what gets sent.
        String txt = content.trim();
        if (txt.length() < 1) {
            TrStatic.showToastMessage("请输入相册名称");
            return;
        }
        if (txt.length() > 15) {
            TrStatic.showToastMessage("字数过长，请限制在15字以内");
            return;
        }

        // Paths are joined with commas and no trailing comma, e.g. ["a","b","c"] gives "a,b,c"; an
        // empty list gives "".
        StringBuffer pics = new StringBuffer();
        for (int i = 0; i < mediaPaths.size(); i++) {
            pics.append((String) mediaPaths.get(i));
            if (i < mediaPaths.size() - 1) {
                pics.append(",");
            }
        }

        // Same joining for tag ids; every element must be a CircleTagListEntity or the cast fails.
        StringBuffer circles = new StringBuffer();
        for (int i = 0; i < selectedCircleTags.size(); i++) {
            circles.append(((CircleTagListEntity) selectedCircleTags.get(i)).getId());
            if (i < selectedCircleTags.size() - 1) {
                circles.append(",");
            }
        }

        submitEnabled = false;
        // In video mode a cover is made now if a video path exists but no cover was saved yet.
        if (publishMode == 1) {
            setupCoverFromVideo();
        }

        Intent intent = new Intent();

        Bundle bundle = new Bundle();
        bundle.putString("publish_pic_list", pics.toString());
        bundle.putString("publish_pic_content", content);
        bundle.putString("publish_pic_summary", summary.toString());
        bundle.putString("publish_circle_tags", circles.toString());

        // videoPath is null when no video was ever chosen, and coverPath stays "" until a cover is
        // saved.
        bundle.putString("publish_video_path", videoPath);
        bundle.putString("publish_video_cover", coverPath);
        if(!StringUtils.isEmpty(albumMId)) {
            bundle.putString("albumMId", albumMId);
        }
        bundle.putBoolean("publish_circle_to_growthphoto", growthPhotoFlag);
        bundle.putInt("publish_circle_mode", publishMode);

        // mId may have been replaced by refreshTagView with the selected tag's id.
        bundle.putString("mId", mId);
        // fun is taken from albumType, which onCreate read from paramBundle.
        bundle.putInt("fun", albumType);
        bundle.putString("queryCunMId", queryCunMId);
        bundle.putString("queryUuid", queryUuid);
        intent.setClass(thisActivity, AddAlbumLoadingActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUESTCODE_PUBLISH);
    }

    /**
     * Shows one tile per path plus a trailing "add" tile while there is room: 3 images with
     * maxCount 9 gives 4 tiles, 9 images gives 9 tiles and no add tile, and video mode with a
     * cover gives 1.
     */
    class PhotoGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mediaPaths.size() + 1 > maxCount ? maxCount : mediaPaths.size() + 1;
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
            // A fresh view is inflated on every call instead of reusing convertView, so each
            // tile's listeners capture its own position.
            convertView = getLayoutInflater().inflate(R.layout.publish_circle_grid_item, null);

            SquareImage userPic = (SquareImage) convertView.findViewById(R.id.notice_pic_grid_item_pic);
            ImageView del = (ImageView) convertView.findViewById(R.id.notice_pic_grid_item_del);
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing the video tile frees both thumbnails and clears the video and cover
                    // fields so the next pick starts clean.
                    if (publishMode == 1) {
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
                        coverThumb = "";
                    }

                    // An int argument on the raw List removes by index, not by value.
                    mediaPaths.remove(position);

                    // When the grid becomes empty the sync checkbox image and growthPhotoFlag are
                    // reset; publishMode is left as it was.
                    if (mediaPaths.size() == 0) {
                        syncAlbumImage.setImageResource(R.drawable.ic_checkbox_uncheckednew);

                        growthPhotoFlag = false;
                    }
                    notifyDataSetChanged();
                }
            });


            int count = mediaPaths.size();
            // The add tile sits at index count only while count is below maxCount; it shows the
            // dotted image and no delete button.
            if (count < maxCount && position == count) {
                userPic.setImageResource(R.drawable.add_photo_bg_dotted);
                del.setVisibility(View.GONE);
            } else {
                del.setVisibility(View.VISIBLE);
                Glide
                        .with(thisActivity)
                        .load("file://" + (String) mediaPaths.get(position))
                        .into(userPic);
            }

            userPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Until a mode is chosen, any tile opens a dialog offering video or images;
                    // the choice sets publishMode and maxCount.
                    if (publishMode == -1) {
                        if (!isFinishing()) {
                            int[] options = new int[]{R.string.publish_circle_video,
                                    R.string.publish_circle_image
                            };
                            selectDialog = new BottomSelectorDialog(thisActivity, options, new BottomSelectorDialog.OnSelectListener() {
                                @Override
                                public void onSelect(int option) {
                                    if (option == R.string.publish_circle_video) {
                                        showVideoPicker();
                                        publishMode = 1;
                                        maxCount = 1;
                                    } else if (option == R.string.publish_circle_image) {
                                        int count = mediaPaths.size();
                                        // The image picker opens only if the tapped tile is the
                                        // add tile, but the mode is set either way.
                                        if (count < maxCount && position == count) {
                                            showImagePicker();
                                        }
                                        publishMode = 3;
                                        maxCount = 9;
                                    }
                                }
                            });

                            // The dialog is shown through canDownLoadCallBack above rather than
                            // directly here.
                            canDownLoad("需要特定权限");
                        }

                    } else if (publishMode == 1) {
                        // a video tile does nothing; the add tile picks a new video
                        int count = mediaPaths.size();
                        if (count < maxCount && position == count) {
                            showVideoPicker();
                        }
                    } else if (publishMode == 3) {
                        // In image mode only the add tile reacts, opening the picker for the
                        // remaining slots.
                        int count = mediaPaths.size();
                        if (count < maxCount && position == count) {
                            showImagePicker();
                        }
                    }
                }
            });

            return convertView;
        }

    }

    /**
     * Re-encodes videoPath with ffmpeg into a fresh file under TrStatic.rootDir, showing progress,
     * then treats the output like an uncompressed pick.
     */
    public void compressVideo() {
        //存放目录
        File fileCacheDir = new File(TrStatic.rootDir);

        if (!fileCacheDir.exists() || !fileCacheDir.isDirectory()) {
            fileCacheDir.mkdirs();
        }
        //先删掉所有文件
        ImageFileUtils.deleteRecursively(fileCacheDir);
        // Checked again because the recursive delete may remove the directory itself, and the
        // output file needs it.
        if (!fileCacheDir.exists() || !fileCacheDir.isDirectory()) {
            fileCacheDir.mkdirs();
        }
        //生成新的文件
        final File outputFile = new File(fileCacheDir, System.currentTimeMillis() + ".mp4");

        // The command is split on single spaces and the two paths are then set as whole
        // arguments, so spaces in them are kept. -y overwrites the output. scale=480:-2 keeps
        // the aspect ratio with an even height, e.g. 1920x1080 becomes 480x270.
        String commands_1 = "ffmpeg -y -i input" +
                " -c:v libx264 -c:a aac -vf scale=480:-2 -crf 28 -b:a 128k output";

        // After the split, token 3 is "input" and the last token is "output"; adding or moving
        // options before "-i input" means changing these indices.
        String[] commands = commands_1.split(" ");
        commands[3] = videoPath;
        commands[commands.length - 1] = outputFile.toString();

        // Start time for the elapsed-time log in onFinish.
        final long start = System.currentTimeMillis();
        // Back and outside taps cannot close the popup; back is handled in onKeyDown instead.
        progressPopup = (LoadingPopupView) (new XPopup.Builder(thisActivity))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading("视频转换中...")
                .show();


        // Runs asynchronously; every callback posts its UI work to x.task(), the popup changes
        // with a 200 ms delay.
        RxFFmpegInvoke.getInstance().runCommandAsync(commands, new RxFFmpegInvoke.IFFmpegListener() {
            @Override
            public void onFinish() {
                x.task().postDelayed(new Runnable() {
                    public void run() {
                        progressPopup.dismiss();
                    }
                }, 200L);

                Logger.debug("成功");

                long end = System.currentTimeMillis();
                Logger.debug("cmdcdm间隔3" + (end - start));
                // The fields and the list are changed on the main thread, where the grid reads them.
                x.task().post(new Runnable() {
                    public void run() {
                        // The compressed file replaces the original as the video to upload, then
                        // thumbnails and cover follow exactly as for a small video.
                        videoPath = outputFile.getAbsolutePath();//压缩成功
                        if (videoPath != null) {
                            smallThumb = createThumbnail(videoPath, 150, 150, MediaStore.Images.Thumbnails.MINI_KIND);
                            largeThumb = createThumbnail(videoPath, 600, 600, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);

                            coverPath = encodeBitmap(largeThumb);
                            coverThumb = encodeBitmap(smallThumb);

                            mediaPaths.add(coverPath);

                            sendMsg(6);
                        }
                    }
                });

            }

            @Override
            public void onProgress(final int progress, long progressTime) {
                Logger.debug("progressqq__" + progress);

                x.task().postDelayed(new Runnable() {
                    public void run() {
                        // Only positive progress changes the title, e.g. 37 shows "视频转换中 37%".
                        if (progress > 0) {
                            progressPopup.setTitle("视频转换中 " + progress + "%");
                        }

                    }
                }, 200L);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String message) {
                Logger.debug("失败");
                // On failure the popup closes and a toast appears; videoPath and mediaPaths are
                // left unchanged.
                x.task().postDelayed(new Runnable() {
                    public void run() {
                        progressPopup.dismiss();
                        TrStatic.showToastMessage("视频转换失败");
                    }
                }, 200L);
            }
        });

    }


    @Override
    protected void onDestroy() {
        // ffmpeg is stopped on exit only when the build config says it is present.
        if(BaseApplication.buildConfig.hasRFFpmeg) {
            RxFFmpegInvoke.getInstance().exit();
        }
        super.onDestroy();
    }


    /**
     * Saves the bitmap through TrStatic.saveBitmapToFile and returns the file path used as cover.
     */
    public String encodeBitmap(Bitmap bitmap) {
        return TrStatic.saveBitmapToFile(bitmap);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the progress popup reporting true from isShow(), back asks for confirmation instead of
        // leaving; otherwise it finishes. Either way the back key never reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BasePopupView popup = progressPopup;
            if (popup != null && popup.isShow()) {
                (new XPopup.Builder(thisActivity)).asConfirm("提示", "是否取消上传视频", "取消上传", "继续等待", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        x.task().postDelayed(new Runnable() {
                            public void run() {
                                progressPopup.show();

                            }
                        }, 200L);

                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        x.task().postDelayed(new Runnable() {
                            public void run() {
                                progressPopup.dismiss();

                                if(BaseApplication.buildConfig.hasRFFpmeg) {
                                    RxFFmpegInvoke.getInstance().exit();
                                }
                            }
                        }, 200L);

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

    /**
     * Makes and adds a cover only for a chosen video that has none yet, so a cover already added
     * by onActivityResult or compressVideo is not added twice.
     */
    private void setupCoverFromVideo() {
        if (StringUtils.isNotEmpty(videoPath) && StringUtils.isEmpty(coverPath)) {

            smallThumb = createThumbnail(videoPath, 150, 150, MediaStore.Images.Thumbnails.MINI_KIND);
            largeThumb = createThumbnail(videoPath, 600, 600, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);

            coverPath = encodeBitmap(largeThumb);

            mediaPaths.add(coverPath);

            if (gridAdapter != null) {
                gridAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * With a tag, shows its title, hides the placeholder and copies its id into mId, which
     * submitAlbum sends; without one, shows the "请选择社区" placeholder.
     */
    public void refreshTagView(){
        if(selectedTag!=null){
            ((TextView)findViewById(R.id.tag_type_title)).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tag_type_title_zhushi)).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tag_type_un_select)).setVisibility(View.GONE);
            ((TextView)findViewById(R.id.tag_type_un_select)).setText("");
            ((TextView)findViewById(R.id.tag_type_title)).setText(selectedTag.getTitle());
            mId=selectedTag.getmId();
        }else {
            ((TextView)findViewById(R.id.tag_type_title)).setVisibility(View.GONE);
            ((TextView)findViewById(R.id.tag_type_title_zhushi)).setVisibility(View.GONE);
            ((TextView)findViewById(R.id.tag_type_un_select)).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tag_type_un_select)).setText("请选择社区");
            ((TextView)findViewById(R.id.tag_type_title)).setText("");

        }



    }
    @Override
    public void doEvent(EventMessage event) {
        // Code 10008 carries a LunBoItemBean that becomes the selected tag and is shown at once;
        // other codes go to the base class.
        switch (event.getCode()) {
            case 10008:
                LunBoItemBean tag= (LunBoItemBean) event.getData();
                selectedTag=tag;
                refreshTagView();
                break;
        }
        super.doEvent(event);
    }
}
