/*
 * Runs a screen that creates a new album or, when a non-empty albumMId arrives in the launch
 * bundle, loads that album for editing or deletion. onCreate reads the bundle, fetches album
 * details in edit mode and wires the submit and delete buttons. The grid lets the user pick either
 * images or one video. A large video is first shrunk with ffmpeg, and its cover bitmap is saved to
 * a file whose path joins pictureList. submitPublish checks the name, packs the form into a bundle
 * and starts AddFolderLoadingActivity for request code 2003; a positive result in onActivityResult
 * closes the screen. The fields mode, maxCount, pictureList and the video fields are shared by the
 * adapter, the click listeners, the activity results and submitPublish.
 */
package com.example.threelibrary.add;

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

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import com.example.threelibrary.util.ImageFileUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.SquareImage;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.impl.LoadingPopupView;

import dialog.DialogFactory;

import dialoglistener.CancelListener;
import dialoglistener.ConfirmListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.basic.PictureSelector;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import ui.dialog.BottomSelectorDialog;

import logging.Logger;

public class AddFolderActivity extends MusicBaseActivity {
    /**
     * Read from the bundle key "fun" and sent back out under the same key; 0 means the key was
     * missing, which triggers an error toast in onCreate.
     */
    public int funType = 0;
    /**
     * When non-empty, the screen is in edit mode: it changes the title, drives the detail and
     * delete requests, and is added to the submit bundle.
     */
    public String albumMId;
    private EditText nameEdit;

    private EditText summaryEdit;
    /**
     * Forwarded as publish_circle_to_growthphoto; the shown code only ever sets it to false, when
     * the last grid item is deleted.
     */
    private boolean publishToGrowth = false;

    /**
     * 首次点击发布按钮后不能继续点击
     */
    private boolean canSubmit = true;
    /**
     * Stays null until the detail request succeeds, so in create mode the canSave and canDel
     * guards on the buttons are skipped.
     */
    private AlbumBean album;

    /**
     * 9 in image mode and 1 after the video option is chosen; it caps both the grid tile count and
     * the number passed to the image picker.
     */
    private int maxCount = 9;//最多图片

    private TextView tagTextView;

    private RelativeLayout tagClickLayout;

    /**
     * Set from the bundle's mId and title, or from a code-10008 event in doEvent; while it is null
     * and needSelectTag is true, both submit buttons are blocked.
     */
    public LunBoItemBean selectMovieType = null;

    /**
     * Built on the first grid tap while mode is -1, and shown later in canDownLoadCallBack, so it
     * is null before that tap.
     */
    BottomSelectorDialog sheet;

    private GridView photoGrid;

    private RelativeLayout tagLayout;


    private LinearLayout syncAlbumLayout;
    private ImageView syncAlbumImage;
    private TextView syncTypeTitle;

    private PhotoGridAdapter gridAdapter;//图片适配器

    private String dummyText;

    /**
     * Holds file path strings: the picked images, or in video mode the saved cover path;
     * submitPublish joins them with commas.
     */
    private List pictureList;//图片列表

    private int mode = -1;//-1未选择，1视频，3图片



    public Boolean needSelectTag = false;//是否需要选择标签

    //视屏
    private String videoPath;

    /**
     * Created at 150x150 with kind 1 and saved to thumbPath; coverBitmap keeps the frame's own
     * size and is saved to videoCover.
     */
    private Bitmap coverThumb;//封面缩略图
    private Bitmap coverBitmap;//封面图
    private String videoCover = "";//视屏封面地址
    private String thumbPath = "";//缩略图地址

    /**
     * Both come from the last LocalMedia in the video result and are compared there to decide
     * whether to compress.
     */
    private long videoDuration;
    private long videoSize;


    /**
     * Its elements are cast to CircleTagListEntity when their ids are joined in submitPublish, so
     * anything else stored here would fail that cast.
     */
    private ArrayList circleTags = new ArrayList();//标签列表

    /**
     * Assigned only in compressVideo; onKeyDown treats a showing popup as a conversion that is
     * still running.
     */
    public LoadingPopupView loadingPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_album);

        hasEvenBus = true;
        Minit(this, false);
        dummyText = "fadfasdfa";

        tagTextView = (TextView) $(R.id.publish_tag_tv);

        pictureList = new ArrayList();//图片列表
        photoGrid = (GridView) $(R.id.publish_circle_grid);
        gridAdapter = new PhotoGridAdapter();
        photoGrid.setAdapter(gridAdapter);

        tagLayout = (RelativeLayout) $(R.id.publish_tag_layout);

        syncAlbumLayout = (LinearLayout) $(R.id.publish_sync_album_layout);
        syncAlbumImage = (ImageView) $(R.id.publish_sync_album);
        syncTypeTitle = (TextView) $(R.id.sync_type_title);

        nameEdit = (EditText) $(R.id.publish_circle_edit);//内容
        summaryEdit = (EditText) $(R.id.summary);//描述

        // If the bundle has an mId, a LunBoItemBean is built so the tag row shows that circle as
        // already chosen without a trip to the search screen.
        if(paramBundle != null) {
            mId = paramBundle.getString("mId");
            funType = paramBundle.getInt("fun");
            if(funType == 0) {
                TrStatic.showToastMessage("接口错误，没有返回相册类型");
            }
            String title = paramBundle.getString("title");
            if(mId != null) {
                selectMovieType = new LunBoItemBean();
                selectMovieType.setmId(this.mId);
                selectMovieType.setTitle(title);
            }
            // Runs before needSelectTag is read, because it depends only on selectMovieType.
            updateTagView();
            needSelectTag = paramBundle.getBoolean("needSelectTag");
        }else{
            TrStatic.showToastMessage("接口错误，没有返回相册类型");
        }

        // When a tag is required, tapping the row opens the category search, and the pick is
        // applied in doEvent on code 10008; otherwise the whole row is hidden.
        if(needSelectTag) {
            //选择标签
            tagClickLayout = (RelativeLayout) $(R.id.publish_tag_layout);
            tagClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.openSearchCategory();
                }
            });
        }else{
            $(R.id.publish_tag_layout).setVisibility(View.GONE);
        }


        // Read in its own block after the tag setup, so a missing bundle leaves albumMId null and
        // the screen stays in create mode.
        if(paramBundle != null) {
            //相册id，编辑或删除相册
            albumMId = paramBundle.getString("albumMId");
        }

        if(!StringUtils.isEmpty(albumMId)) {
            findTextView(R.id.title).setText("编辑相册");
            loading.show();
            // Fetches the album by albumMId; fields are filled only for non-null values so any
            // empty-field hints stay visible.
            RequestParams params = getDParams(TrStatic.apiHost + "/alubumMIdDetail");
            params.addQueryStringParameter("albumMId", albumMId);
            TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
                @Override
                public void onSuccess(String result, int isCache) {
                    ResultBean mResultBean = ResultParser.parseResult(result, AlbumBean.class);
                    album = (AlbumBean) mResultBean.getData();
                    if(album != null) {
                        if(album.getName() != null) {
                            nameEdit.setText(album.getName());
                        }
                        if(album.getSummary() != null) {
                            summaryEdit.setText(album.getSummary());
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // Runs after success and after failure alike, so the loading indicator never
                    // stays on screen.
                    loading.dismiss();
                }
            });
        }else{
            findTextView(R.id.title).setText("创建相册");
        }


        // This button and submit_button share the tag check and the canSubmit guard; only
        // submit_button also refuses albums whose canSave flag is false.
        $(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectMovieType == null&& needSelectTag){
                    TrStatic.showToastMessage("请选择要发布的圈子");
                    ActivityNavigator.openSearchCategory();
                    return;
                }
                // canSubmit turns false inside submitPublish and back to true when result 2003
                // arrives, so repeated taps cannot start the loading screen twice.
                if(canSubmit== true) {
                    submitPublish();
                }
            }
        });
        $(R.id.submit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(album != null && !album.isCanSave()) {
                    TrStatic.showToastMessage("默认相册不能修改");
                    return;
                }
                if(selectMovieType == null&& needSelectTag){
                    TrStatic.showToastMessage("请选择要发布的圈子");
                    ActivityNavigator.openSearchCategory();
                    return;
                }
                if(canSubmit== true) {
                    submitPublish();
                }
            }
        });

        $(R.id.del_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the canDel flag of a loaded album is checked here; in create mode the
                // dialog still opens and sends albumMId as null.
                if(album != null && !album.isCanDel()) {
                    TrStatic.showToastMessage("默认相册不能删除");
                    return;
                }
                // The title shows the album name, or nothing if the details have not loaded yet.
                new SweetAlertDialog(thisActivity, 3)
                        .setTitleText("确定要删除"+(album != null ? album.getName() : "")).setContentText("一旦删除无法恢复")
                        .setConfirmText("删除").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        //删除相册
                        loading.show();
                        // Asks the server to delete the album whose id is albumMId.
                        RequestParams params = getDParams(TrStatic.apiHost + "/delAlbum");
                        params.addQueryStringParameter("albumMId", albumMId);
                        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
                            @Override
                            public void onSuccess(String result, int isCache) {
                                ResultBean mResultBean = ResultParser.parseResult(result, Photo.class);
                                // Any type code other than 1 leaves the dialog and the screen
                                // open; on 1 it posts event 10010, closes the dialog and finishes.
                                if(mResultBean.getTypeCode() != 1) {
                                    return;
                                }else{
                                    sendEvent(10010);
                                    sweetAlertDialog.dismissWithAnimation();
                                    finish();
                                }
                            }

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
                        });
                    }

                }).show();
            }
        });
    }

    /**
     * Shows one tile per picked path plus a trailing add tile, capped at maxCount: with 3 images
     * and a cap of 9 there are 4 tiles, with 9 images there are 9 tiles and no add tile, and in
     * video mode (cap 1) there is always 1 tile.
     */
    class PhotoGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return pictureList.size() + 1 > maxCount ? maxCount : pictureList.size() + 1;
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
            // A new row is inflated on every call and convertView is not reused, so every row gets
            // listeners bound to its current position.
            convertView = getLayoutInflater().inflate(R.layout.publish_circle_grid_item, null);
            SquareImage pic = (SquareImage) convertView.findViewById(R.id.notice_pic_grid_item_pic);
            ImageView del = (ImageView) convertView.findViewById(R.id.notice_pic_grid_item_del);

            // In video mode deleting the single tile also recycles both cover bitmaps and clears
            // the video paths, so a later submit sends empty video fields.
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mode == 1) {
                        if(coverBitmap != null) {
                            coverBitmap.recycle();
                            coverBitmap = null;
                        }
                        if(coverThumb!=null) {
                            coverThumb.recycle();
                            coverThumb = null;
                        }

                        videoPath = "";
                        videoCover = "";
                        thumbPath = "";
                    }
                    pictureList.remove(position);

                    //删除图片处理
                    if(pictureList.size() == 0) {
                        syncAlbumImage.setImageResource(R.drawable.ic_checkbox_uncheckednew);
                        publishToGrowth = false;
                    }
                    notifyDataSetChanged();
                }
            });

            // The add tile is the slot just past the last path and exists only while the list is
            // below the cap; with 4 of 9, position 4 is the add tile.
            if (pictureList.size() < maxCount && position == pictureList.size()) {
                pic.setImageResource(R.drawable.add_photo_bg_dotted);
                del.setVisibility(View.GONE);
            } else {
                del.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(thisActivity).load("file://" + pictureList.get(position)).into(pic);
            }

            // Each tile, including the add tile, gets a listener that remembers its position.
            pic.setOnClickListener(new PhotoClickListener(position));
            return convertView;
        }
    }

    /**
     * Used by submitPublish when video mode has a path but no cover yet; it appends the cover path
     * to the list but leaves thumbPath unset.
     */
    private void loadVideoCover() {
        if(this.videoPath == null) {
            return;
        }
        coverThumb = createVideoThumb(videoPath, 150, 150, 1);
        coverBitmap = createVideoThumb(videoPath, 600, 600, 2);
        videoCover = saveBitmapToPath(coverBitmap);

        pictureList.add(videoCover);

        if(gridAdapter!=null) gridAdapter.notifyDataSetChanged();
    }

    //生成视频缩略图，宽为600时保持原尺寸
    private Bitmap createVideoThumb(String path, int width, int height, int kind) {
        //创建缩略图
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, kind);
        // A width of 600 acts as a flag meaning "keep the source size": a 640x360 frame stays
        // 640x360, while 150 crops and scales to 150x150.
        if(width == 600) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        // OPTIONS_RECYCLE_INPUT lets ThumbnailUtils recycle the source bitmap, so only the
        // returned bitmap remains usable.
        Bitmap result = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return result;
    }


    private void openImagePicker() {
        // Asks only for the free slots: with 4 of 9 used, up to 5 images can be picked.
        TrStatic.pickImage(thisActivity, maxCount - (pictureList == null ? 0 : pictureList.size()));
    }


    private void onVideoChosen() {

    }


    /**
     * Decides what a tile tap does from mode: ask for the media type while none is chosen, or open
     * the picker from the add tile in image mode.
     */
    class PhotoClickListener implements View.OnClickListener {
        final int position;

        PhotoClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (mode == -1) {
                // Stops a dialog from being built for an activity that is already closing.
                if (isFinishing()) return;
                int[] menuTextsRes = new int[]{R.string.publish_circle_video, R.string.publish_circle_image};

                sheet = new BottomSelectorDialog(thisActivity, menuTextsRes, new MediaTypeSelectListener(PhotoClickListener.this));
                // The sheet is not shown here; canDownLoadCallBack shows it.
                canDownLoad("需要使用到磁盘读写权限");
            } else if (mode == 1) {
                if (pictureList.size() < maxCount);
            } else if (mode == 3) {
                // In image mode only the add tile opens the picker; taps on existing images do
                // nothing.
                final int count = pictureList.size();
                if (count < maxCount && position == count) {
                    openImagePicker();
                }
            }
        }
    }

    /**
     * Applies the choice from the type sheet: video sets mode 1 with a cap of 1, images set mode 3
     * with a cap of 9.
     */
    private class MediaTypeSelectListener implements BottomSelectorDialog.OnSelectListener {
        final PhotoClickListener clickListener;
        MediaTypeSelectListener(PhotoClickListener clickListener) {this.clickListener = clickListener;}
        @Override
        public void onSelect(int selectedType) {
            if (selectedType == R.string.publish_circle_video) {
                onVideoChosen();
                mode = 1;
                maxCount = 1;
            } else if (selectedType == R.string.publish_circle_image) {
                final int count = pictureList.size();

                // While mode is still -1 the list is empty, so only a tap on position 0 (the add
                // tile) opens the picker; the picker result arrives after mode is already 3.
                if (count < maxCount && clickListener.position == count) {
                    openImagePicker();
                }
                mode = 3;
                maxCount = 9;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Picked image paths are appended without duplicate checks; their count is limited
            // only by the number passed to pickImage.
            case 3:
                if(data == null) {
                    break;
                }
                ArrayList paths = TrStatic.getSelectedImagePaths(data);
                pictureList.addAll(paths);
                gridAdapter.notifyDataSetChanged();
                break;

            // videoPath is cleared before the loop, and when several items come back the last one
            // supplies the path, duration and size.
            case 4:
                if(data == null) {
                    break;
                }
                videoPath = "";
                List<LocalMedia> selectListBack = PictureSelector.obtainSelectorList(data);

                for(LocalMedia n : selectListBack) {
                    videoPath = TrStatic.getPath(n);
                    videoDuration = n.getDuration();
                    videoSize = n.getSize();
                }

                // The size limit grows with length: a duration of 10000 gives a limit of
                // 1,050,000, so a size of 900,000 is used as is and 2,000,000 goes to
                // compressVideo.
                long maxLimit = videoDuration * 105;
                if (videoSize < maxLimit) {
                    // This return leaves onActivityResult entirely, not just the switch.
                    if(this.videoPath == null) {
                        return;
                    }
                    coverThumb = createVideoThumb(videoPath, 150, 150, 1);
                    coverBitmap = createVideoThumb(videoPath, 600, 600, 2);
                    videoCover = saveBitmapToPath(coverBitmap);
                    thumbPath = saveBitmapToPath(coverThumb);

                    pictureList.add(videoCover);

                    // Message 6 is handled in doHandler, which refreshes the grid to show the new
                    // cover.
                    sendMsg(6);
                }else{
                    compressVideo();
                }
                break;

            // Returns from AddFolderLoadingActivity; canSubmit is reset first, so even a cancelled
            // or failed publish re-enables the buttons.
            case 2003:
                canSubmit = true;
                if (data == null) return;
                Bundle bundle = data.getExtras();
                if(bundle == null) {
                    TrStatic.showToast("发布取消");
                    return;
                }

                // getBoolean gives false when the key is missing, which shows the failure toast.
                Boolean ok = bundle.getBoolean("result");

                if(ok) {
                    // The success text depends on whether an existing album was edited or a new
                    // one was created.
                    if(StringUtils.isNotEmpty(albumMId)) {
                        TrStatic.showToast("修改成功");
                    }else{
                        TrStatic.showToast("创建成功");
                    }
                    finish();
                } else {
                    TrStatic.showToast("发布失败");
                }
                break;
        }
    }

    /**
     * Re-encodes videoPath into a new file under TrStatic.rootDir and, on success, builds covers
     * from the result just as the uncompressed branch does.
     */
    public void compressVideo() {
        File dirFile = new File(TrStatic.rootDir);  //目标文件夹
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            dirFile.mkdirs();
        }

        // Deleting the folder wipes earlier outputs; the second mkdirs recreates it in case the
        // delete removed the folder itself.
        ImageFileUtils.deleteRecursively(dirFile);

        if (!dirFile.exists() || !dirFile.isDirectory()) {
            dirFile.mkdirs();
        }

        final long  startTime = System.currentTimeMillis();

        // The output name comes from the current millis, for example 1700000000000.mp4.
        final File file = new File(dirFile, System.currentTimeMillis() + ".mp4");  //定义输出文件
        // After splitting, index 3 is the "input" token and the last index is "output";
        // scale=480:-2 sets the width to 480 and picks an even height that keeps the aspect ratio.
        String command = "ffmpeg -y -i input -c:v libx264 -c:a aac -vf scale=480:-2 -crf 28 -b:a 128k output";//要输入的ffmpeg 命令

        // Arguments are split on single spaces, then the two paths are set as whole arguments,
        // so spaces in them are kept.
        String[] commands = command.split(" ");
        commands[3] = this.videoPath;
        commands[commands.length - 1] = file.toString();
        // Back and outside taps cannot close the popup, so the back key is handled in onKeyDown
        // while it is shown.
        loadingPopup = (LoadingPopupView)new DialogFactory.ConfirmDialogBuilder(thisActivity)
                .dismissOnBack(false)
                .dismissOnOutsideTouch(false)
                .loading("视频转换中...")
                .show();
        RxFFmpegInvoke.getInstance().runCommandAsync(commands, new RxFFmpegInvoke.IFFmpegListener() {
            @Override
            public void onFinish() {
                // The popup is closed after 200 ms on the task handler rather than in the ffmpeg
                // callback.
                x.task().postDelayed(new Runnable() {
                    public void run() {
                        loadingPopup.dismiss();
                    }
                }, 200);
                Logger.debug("成功");
                // Elapsed time in milliseconds since startTime, logged for debugging only.
                long ec = System.currentTimeMillis() - startTime;
                Logger.debug("cmdcdm间隔3" + ec);

                // The fields and the list are changed on the main thread, where the grid reads them.
                x.task().post(new Runnable() {
                    public void run() {
                        //成功
                        videoPath = file.getAbsolutePath();

                        if (videoPath != null) {
                            // The same cover steps as the uncompressed branch of result 4, ending
                            // with a refresh through message 6.
                            coverThumb = AddFolderActivity.this.createVideoThumb(videoPath, 150, 150, 1);
                            coverBitmap = AddFolderActivity.this.createVideoThumb(videoPath, 600, 600, 2);
                            videoCover = AddFolderActivity.this.saveBitmapToPath(AddFolderActivity.this.coverBitmap);
                            thumbPath = AddFolderActivity.this.saveBitmapToPath(AddFolderActivity.this.coverThumb);

                            AddFolderActivity.this.pictureList.add(AddFolderActivity.this.videoCover);

                            //刷新视频缩略图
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

                        if(progress > 0) {
                            loadingPopup.setTitle("视频转换中 "+progress+"%");
                        }
                    }
                }, 200);
            }

            @Override
            public void onCancel() {
            }

            // On failure, videoPath keeps the source path and no cover is added to the list.
            @Override
            public void onError(String message) {
                Logger.debug("失败");
                x.task().postDelayed(new Runnable() {
                    public void run() {
                        loadingPopup.dismiss();
                        TrStatic.showToast("视频转换失败");
                    }
                }, 200);

            }
        });


    }


    /**
     * Switches the tag row between the chosen circle's title and a "choose" prompt, and copies the
     * selection's mId into mId so submit sends it.
     */
    public void updateTagView() {
        if(selectMovieType != null) {
            ((TextView) findViewById(R.id.tag_type_title)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tag_type_title_zhushi)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setVisibility(View.GONE);

            ((TextView) findViewById(R.id.tag_type_un_select)).setText("");
            ((TextView) findViewById(R.id.tag_type_title)).setText(selectMovieType.getTitle());

            mId = selectMovieType.getmId();
        }else{
            ((TextView) findViewById(R.id.tag_type_title)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tag_type_title_zhushi)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tag_type_un_select)).setVisibility(View.VISIBLE);

            ((TextView) findViewById(R.id.tag_type_un_select)).setText("请选择社区");
            ((TextView) findViewById(R.id.tag_type_title)).setText("");
        }
    }


    /**
     * Checks the name, then moves the form into a bundle for the loading screen and waits for
     * result 2003.
     */
    public void submitPublish() {
        String content = nameEdit.getText().toString();
        String summary = summaryEdit.getText().toString();


        // Only the trimmed length is checked, from 1 to 15 characters, so "  abc " passes with
        // length 3; the untrimmed text is what gets sent.
        String contentNew = content.trim();
        if (contentNew.length() < 1) {
            TrStatic.showToastMessage("请输入相册名称");
            return;
        }

        if (contentNew.length() > 15) {
            TrStatic.showToastMessage("字数过长，请限制在15字以内");
            return;
        }

        // Joins the paths with commas: ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg", and an empty list
        // gives "".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < pictureList.size(); i++) {
            stringBuffer.append(pictureList.get(i));
            if (i < pictureList.size() - 1){
                stringBuffer.append(",");
            }
        }

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < circleTags.size(); i++) {
            buffer.append(((CircleTagListEntity) circleTags.get(i)).getId());
            if (i < circleTags.size() - 1){
                buffer.append(",");
            }
        }

        // Cleared only after the checks pass, so a rejected name leaves the buttons usable.
        canSubmit = false;
        // A video picked without a cover gets one generated here before the bundle is built.
        if(mode == 1 && StringUtils.isEmpty(videoCover) && !StringUtils.isEmpty(videoPath)){
            //生成视频封面
            loadVideoCover();

        }

        Intent newIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("publish_pic_list", stringBuffer.toString());
        bundle.putString("publish_pic_content", content);
        bundle.putString("publish_pic_summary", summary.toString());
        bundle.putString("publish_circle_tags", buffer.toString());
        bundle.putString("publish_video_path", videoPath);
        bundle.putString("publish_video_cover", videoCover);

        // The albumMId key is present only when editing, which lets the loading screen tell an
        // edit from a create by the bundle alone.
        if(!StringUtils.isEmpty(albumMId)) {
            bundle.putString("albumMId", albumMId);
        }
        bundle.putBoolean("publish_circle_to_growthphoto", publishToGrowth);
        bundle.putInt("publish_circle_mode", mode);
        bundle.putString("mId", mId);
        bundle.putInt("fun", funType);
        bundle.putString("queryCunMId", queryCunMId);
        bundle.putString("queryUuid", queryUuid);

        newIntent.setClass(thisActivity, AddFolderLoadingActivity.class);
        newIntent.putExtras(bundle);

        // Request code 2003 matches the branch in onActivityResult that reads the "result" flag.
        startActivityForResult(newIntent, 2003);
    }

    public String saveBitmapToPath(Bitmap bitmap) {
        // Delegates to TrStatic.saveBitmapToFile and returns whatever path string it gives.
        String result = TrStatic.saveBitmapToFile(bitmap);
        return result;
    }

    @Override
    public void canDownLoadCallBack() {
        // Shows the sheet created by PhotoClickListener; it depends on that tap having happened
        // first.
        sheet.show();
    }

    @Override
    public void doHandler(Message msg) {
        // Message 6 is posted through sendMsg after a video cover is added; other codes go only to
        // the base handler.
        switch(msg.what) {
            case 6:
                if(gridAdapter!=null) gridAdapter.notifyDataSetChanged();
                break;
        }
        super.doHandler(msg);
    }

    @Override
    public void doEvent(EventMessage msg) {
        // A code-10008 event carries the chosen LunBoItemBean, which replaces the current
        // selection and refreshes the tag row.
        if(msg.getCode().intValue() == 10008) {//选择标签通知
            selectMovieType = (LunBoItemBean) msg.getData();
            updateTagView();
        }
        super.doEvent(msg);
    }

    @Override
    protected void onDestroy() {
        // Stops any running ffmpeg command when the build config enables it.
        if (BaseApplication.buildConfig.hasRFFpmeg) {
            RxFFmpegInvoke.getInstance().exit();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the conversion popup shows, back opens a dialog instead of leaving: onConfirm
        // re-shows the popup after 200 ms, and onCancel closes it and stops ffmpeg.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截返回按键
            if (loadingPopup != null && loadingPopup.isShow()) {
                new DialogFactory.ConfirmDialogBuilder(thisActivity)
                        .confirm("提示", "是否取消上传视频", "取消上传", "继续等待", new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                x.task().postDelayed(new Runnable() {
                                    public void run() {
                                        loadingPopup.show();
                                    }
                                }, 200);
                            }
                        }, new CancelListener() {
                            @Override
                            public void onCancel() {
                                x.task().postDelayed(new Runnable() {
                                    public void run() {
                                        loadingPopup.dismiss();
                                        if (BaseApplication.buildConfig.hasRFFpmeg) {
                                            RxFFmpegInvoke.getInstance().exit();
                                        }
                                    }
                                }, 200);
                            }
                        }, false)
                        .show();

                return false;
            } else {
                // With no conversion running, back finishes the screen directly; other keys go to
                // the base class.
                finish();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
