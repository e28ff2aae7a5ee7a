/*
 * Lets the user build an article as an ordered list of blocks in newsList (text, a picture grid,
 * or a link), shown in a ListView below a header that holds the title, a music button and a cover
 * image. Each block is edited on another screen started with startActivityForResult, and
 * onActivityResult writes the result into the block at currentIndex, so currentIndex must be set
 * before that result comes back. Picked pictures are uploaded on background tasks, and each upload
 * posts message 2002. doHandler collects these in uploadResults until there are uploadCount of
 * them, then adds the returned keys to the block at currentIndex. NewsListAdapter draws each block
 * by its type and its buttons insert, delete or swap entries in newsList before refreshing or
 * rebuilding the adapter.
 */
package com.example.threelibrary.addnews;

import dialog.ConfirmDialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.threelibrary.BaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.CreatNewsBean;
import com.example.threelibrary.util.GlideImageLoader;
import com.example.threelibrary.util.PathUtils;
import com.example.threelibrary.util.PickerStyle;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.NonScrollGridView;
import com.example.threelibrary.view.SquareImage;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.basic.PictureSelector;

import org.json.JSONObject;
import org.xutils.x;

/**
 * Clicks on the three header views (title, cover image, music button) are routed to onClick below;
 * row controls get their own anonymous listeners in NewsListAdapter.getView.
 */
public class CreatANewsActivity extends BaseActivity implements View.OnClickListener {
    private ListView listView;
    private TextView titleView;
    private Button musicButton;
    private ImageView coverImage;

    /**
     * Size of the picture batch now being uploaded; doHandler treats the batch as finished when
     * uploadResults reaches this size, so a batch of 3 is merged when its third 2002 message
     * arrives.
     */
    private int uploadCount = 0;
    /**
     * Local file path of the chosen cover picture, also used to build its upload key; it is still
     * "" when initViews runs during onCreate.
     */
    private String coverUrl = "";
    /**
     * Mode read from the intent: 0 seeds one empty text block, 2 keeps the news_id extra and calls
     * loadNews, and any other value leaves newsList empty.
     */
    private int type = 0;

    private View headerView;
    private NewsListAdapter adapter;

    /**
     * Read from the "news_id" extra only when type is 2, defaulting to 0 when the extra is absent.
     */
    private int newsDetailId;
    /**
     * Set by openImagePicker so that request 1 in onActivityResult knows what the picked images
     * are for: 0 adds them to the block at currentIndex, any other value (1 from the header)
     * replaces the cover.
     */
    private int selectPicsType = 0;
    /**
     * Ordered article blocks, read directly by NewsListAdapter; the bean type picks the row: 0
     * text, 1 picture grid, 2 link.
     */
    private List<CreatNewsBean> newsList = new ArrayList<>();

    /**
     * One map per finished upload in the current batch: "key" is the Integer pick index and "url"
     * is the uploaded key, or absent/null when the upload failed or no token was available.
     */
    private List<Map<String, Object>> uploadResults = new ArrayList<>();
    /**
     * Index in newsList of the block that the next returned result fills; row and grid click
     * handlers set it when they open an editor or the picker, and request codes 1 (block mode), 2
     * and 3 read it.
     */
    private int currentIndex;
    /**
     * Cap on pictures per block: openImagePicker asks for maxPics minus what the block already
     * holds, and PicGridAdapter shows at most maxPics cells.
     */
    private int maxPics = 4;
    /**
     * Current title; passed as "titleStr" to the title screen and replaced by its request 5
     * result.
     */
    private String title = "";

    /**
     * Kept in a field so its own button listeners can dismiss it.
     */
    private ConfirmDialog exitDialog;
    /**
     * Rebuilt on every delete request; its confirm listener removes the row captured when the
     * dialog was made.
     */
    private ConfirmDialog deleteDialog;

    /**
     * Name returned by the music screen and shown on the music button.
     */
    private String musicName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout is set before initViews looks up create_news_listview, and
        // initData runs before initViews so type is known and the first block exists when the
        // adapter is attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addnews_activity_creat_anews);
        hasEvenBus = true;
        Minit(this, true);
        initData();
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class; nothing of this screen is released here.
        super.onDestroy();
    }

    /**
     * 从intent中取值 (onCreat调用)
     *
     */
    private void initData() {
        Intent intent = getIntent();
        // With no intent, type stays 0 but no block is added, so the list starts empty.
        if (intent != null) {
            boolean isFromMainQuck = intent.getBooleanExtra("is_from_main_quick", false);
            type = intent.getIntExtra("type", 0);
            // New article mode seeds one empty text block, so row 0 exists; row 0 never shows
            // delete or move-up, and this block stays first unless a move-down swaps it.
            if (type == 0) {                         //新建
                CreatNewsBean newsBean = new CreatNewsBean();
                newsBean.setType(0);
                newsList.add(newsBean);

            } else if (type == 2) {                  //编辑
                // Edit mode only records the id here; initViews passes it to loadNews after the
                // views exist.
                newsDetailId = intent.getIntExtra("news_id", 0);
            }
        }
    }

    /**
     * Asks before removing the block at position; position is the index captured when that row was
     * last bound, so it matches newsList only because every list change redraws or rebuilds the
     * rows.
     */
    private void showDeleteDialog(final int position) {
        // Skips showing a dialog on an activity that is already closing.
        if (!isFinishing()) {
            deleteDialog = new ConfirmDialog.Builder(this)
                    .setMessage("确定要删除此模块")
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removal shifts later blocks up by one; the refresh rebinds rows so
                            // their captured positions follow.
                            newsList.remove(position);
                            adapter.notifyDataSetChanged();
                        }
                    }).setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).create();
            deleteDialog.setConfirmText("确定");
            deleteDialog.setCancelText("取消");
            deleteDialog.show();
        }
    }

    /**
     * Confirms leaving the screen; edits live only in this activity's fields, so finishing
     * discards them.
     */
    private void showExitDialog() {
        if (!isFinishing()) {
            exitDialog = new ConfirmDialog.Builder(this)
                    .setMessage("当前编辑将不被保存,是否退出?")
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both buttons dismiss the dialog explicitly before anything else
                            // runs.
                            exitDialog.dismiss();
                            CreatANewsActivity.this.finish();
                        }
                    }).setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitDialog.dismiss();
                        }
                    }).create();
            exitDialog.setConfirmText("退出");
            exitDialog.setCancelText("支付取消");
            exitDialog.show();
        }
    }

    /**
     * Opens the gallery picker; the result returns to onActivityResult as request 1, and the
     * remembered selectPicsType decides where the pictures go.
     */
    private void openImagePicker(List<String> list, int selectPicsType) {
        this.selectPicsType = selectPicsType;
        int selectCount = 1;
        // Block mode lets the user fill the block up to maxPics: with 3 pictures already in list
        // the picker allows 1 more, a null list counts as 0 and allows 4. Cover mode always allows
        // a single image.
        if (selectPicsType == 0) {
            int count = 0;
            if (list != null) {
                count = list.size();
            }
            selectCount = maxPics - count;
        }

        // The request code 1 given to forResult is the one handled by case 1 in onActivityResult.
        PictureSelector.create(thisActivity).openGallery(SelectMimeType.ofImage()).setSelectionMode(2).isDisplayCamera(true)
                .setSelectorUIStyle(PickerStyle.defaultStyle()).setImageEngine(GlideImageLoader.getInstance())
                .setMaxSelectNum(selectCount).forResult(1);

    }

    private void loadNews(int newsDetailId) {
    }

    private void initViews() {
        // The header holding title, music and cover views is inflated on its own and added to the
        // ListView rather than to newsList.
        headerView = View.inflate(this, R.layout.add_news_create_news_header_layout, null);

        titleView = (TextView) getView(headerView, R.id.add_title);
        titleView.setOnClickListener(this);

        musicButton = (Button) getView(headerView, R.id.music_btn);
        musicButton.setOnClickListener(this);

        coverImage = (ImageView) getView(headerView, R.id.add_imgview);
        coverImage.setOnClickListener(this);

        listView = (ListView) getView(R.id.create_news_listview);
        // The header is added before the adapter is set. Because the header occupies the
        // ListView's first row, adapter positions passed to getView are newsList indices, not
        // ListView row numbers.
        listView.addHeaderView(headerView);

        adapter = new NewsListAdapter();
        listView.setAdapter(adapter);

        if (!coverUrl.startsWith("client")) {
            if (!coverUrl.startsWith("http")) {
            }
        }
        // On first creation title is still "", so the placeholder prompt is shown until request 5
        // returns.
        if (TextUtils.isEmpty(title)) {
            titleView.setText("请添加标题");
        } else {
            titleView.setText(title);
        }

        // Only edit mode (type 2) calls loadNews, after the list and adapter exist.
        if (type == 2) {
            loadNews(newsDetailId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes used here: 1 picker, 2 text editor, 3 link editor, 5 title screen, 6 music
        // screen.
        super.onActivityResult(requestCode, resultCode, data);
        // Every non-OK result is dropped before any request is handled, so a cancelled editor
        // leaves the block it targeted unchanged, including a freshly inserted empty block.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // 图片选择结果回调
            case 1:
                // An empty or missing pick list shows a toast and stops without starting any
                // upload.
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList == null || selectList.size() == 0) {
                    TrStatic.toast("头像选择错误");
                    return;
                }

                switch (resultCode) {
                    case RESULT_OK:
                        // Block mode: the loading view is shown, the old results are cleared and
                        // uploadCount is set to the batch size before any task starts, so
                        // doHandler compares against this batch only.
                        if (selectPicsType == 0) {
                            loading.showLoading();
                            uploadResults.clear();
                            uploadResults = new ArrayList<>();
                            uploadCount = selectList.size();
                            for (int i = 0; i < selectList.size(); i++) {

                                String imgurl;
                                // Content URIs are replaced by the media entry's real file path,
                                // so the uploader and the file-name lookup get a file path.
                                if (PathUtils.isContentUri(selectList.get(i).getPath())) {
                                    imgurl = selectList.get(i).getRealPath();
                                } else {
                                    imgurl = selectList.get(i).getPath();
                                }
                                Logger.debug("imgurl1:" + imgurl);
                                // Final copies for the anonymous classes; finalI is the pick
                                // order, used later to sort results that may finish in any order.
                                final String finalImgurl = imgurl;
                                final int finalI = i;
                                // Token fetch and upload start run on the xUtils task executor
                                // instead of in onActivityResult itself; results reach the
                                // activity only through sendMsg.
                                x.task().run(new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.debug("imgurl:" + finalImgurl);
                                        String token = TrStatic.fetchQiniuToken();
                                        // When the token is empty nothing is uploaded, and the
                                        // 2002 message for this picture carries no url.
                                        if (PathUtils.isNotEmpty(token)) {
                                            // Upload key is the user's "article" path plus "/"
                                            // plus the file name, so picking /sdcard/a.jpg gives
                                            // "<article path>/a.jpg"; two files with the same name
                                            // get the same key.
                                            String key = TrStatic.buildUserPath("article") + "/" + PathUtils.getFileName(finalImgurl);
                                            // The upload starts with no extra options (null); its
                                            // outcome is reported only through the completion
                                            // handler below.
                                            TrStatic.getUploadManager().put(finalImgurl, key, token, new UpCompletionHandler() {
                                                @Override
                                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                                    // The key returned by the upload is what is stored
                                                    // for the picture, not the local path. A failed
                                                    // upload has no response and gives no url.
                                                    String url = res == null ? null : res.optString("key");

                                                    Map<String, Object> map = new HashMap<>();
                                                    map.put("key", finalI);
                                                    map.put("url", url);

                                                    // sendMsg delivers the map to doHandler under what
                                                    // 2002; the completion callback and the no-token
                                                    // branch each send one message per picture, which is
                                                    // what lets the count reach uploadCount.
                                                    sendMsg(2002, map);

                                                }
                                            }, null);
                                        } else {
                                            // Sent without a "url" entry, so doHandler counts this
                                            // picture toward the batch and toasts a failure for
                                            // it.
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("key", finalI);
                                            sendMsg(2002, map);
                                        }

                                    }
                                });
                            }
                        } else {
                            // Cover mode: only the first picked image is used, and its resolved
                            // path is kept in coverUrl before the upload reads it.
                            if (PathUtils.isContentUri(selectList.get(0).getPath())) {
                                coverUrl = selectList.get(0).getRealPath();
                            } else {
                                coverUrl = selectList.get(0).getPath();
                            }

                            // Loading is shown here and hidden in every branch below: after the
                            // upload completes or when no token is available.
                            loading.showLoading();
                            x.task().run(new Runnable() {
                                @Override
                                public void run() {
                                    String token = TrStatic.fetchQiniuToken();
                                    if (PathUtils.isNotEmpty(token)) {
                                        String key = TrStatic.buildUserPath("article") + "/" + PathUtils.getFileName(coverUrl);
                                        TrStatic.getUploadManager().put(coverUrl, key, token, new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                                loading.hideLoading();
                                                // A failed cover upload leaves the cover image as it
                                                // was and shows a toast.
                                                if (res == null) {
                                                    TrStatic.toast("上传失败");
                                                    return;
                                                }
                                                String url = res.optString("key");
                                                // The cover view is filled from the uploaded key
                                                // turned into a displayable URL, not from the local
                                                // file.
                                                TrStatic.loadImage2(coverImage, TrStatic.resolveImageUrl(url));
                                            }
                                        }, null);
                                    } else {
                                        // run() is on a background thread, so hiding the loading
                                        // view is posted to the UI thread; no upload is attempted.
                                        runOnUiThread(loading::hideLoading);
                                    }
                                }
                            });
                        }

                        break;
                    case RESULT_CANCELED:
                        break;
                }
                break;
            case 2:
                // Text editor result: the block at currentIndex becomes (or stays) text and takes
                // the returned content.
                String text = data.getStringExtra("content");

                newsList.get(currentIndex).setType(0);
                newsList.get(currentIndex).setContent(text);
                adapter.notifyDataSetChanged();
                break;
            case 3:
                // Link editor result: the block at currentIndex becomes a link whose content is
                // the shown name and whose linkUrl is the target.
                String content = data.getStringExtra("content");
                String url = data.getStringExtra("url");

                newsList.get(currentIndex).setType(2);
                newsList.get(currentIndex).setContent(content);
                newsList.get(currentIndex).setLinkUrl(url);
                adapter.notifyDataSetChanged();
                break;

            case 5:
                // Stored as well as shown, so the next title click passes it back as "titleStr".
                title = data.getStringExtra("title");
                titleView.setText(title);
                break;
            case 6:
                // The button shows the name read from the "nusic_name" extra; the "music_url"
                // value is read but not kept.
                String musicUrl = data.getStringExtra("music_url");
                musicName = data.getStringExtra("nusic_name");
                musicButton.setText(musicName);
                break;
        }
    }

    @Override
    public void doHandler(Message msg) {
        if (msg.what == 2002) {
            Map<String, Object> map = (Map<String, Object>) msg.obj;

            // Each result is stored first, then the batch size check decides whether all uploads
            // have answered.
            uploadResults.add(map);

            if (uploadResults.size() == uploadCount) {
                // The comparator compares y to x, so results end up in descending pick order: keys
                // arriving as 1, 2, 0 are sorted to 2, 1, 0.
                Collections.sort(uploadResults, new Comparator<Map<String, Object>>() {
                    @Override
                    public int compare(Map<String, Object> object1, Map<String, Object> object2) {
                        Integer x = Integer.parseInt(object1.get("key").toString());
                        Integer y = Integer.parseInt(object2.get("key").toString());
                        return y.compareTo(x);
                    }
                });

                loading.hideLoading();
                // Results are appended in that sorted order; e.g. in a batch of 3 where pick 1
                // failed the block gets url2, a toast, then url0. The target block needs a
                // non-null picslist, which popImage sets when it inserts a picture block.
                for (Map<String, Object> resultMap : uploadResults) {
                    if (resultMap.get("url") != null) {
                        newsList.get(currentIndex).getPicslist().add(resultMap.get("url").toString());
                    } else {
                        TrStatic.toast("上传失败");
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }

        super.doHandler(msg);
    }

    @Override
    public void onClick(View v) {
        // Header click handling: title opens the title screen (request 5) with the current title,
        // the cover opens the picker in single-image cover mode, and the music button opens the
        // music screen (request 6).
        int viewId = v.getId();
        if (viewId == R.id.add_title) {
            Intent intent = new Intent(CreatANewsActivity.this, ImportNewsAddTitleActivity.class);
            intent.putExtra("titleStr", title);
            startActivityForResult(intent, 5);
        } else if (viewId == R.id.add_imgview) {
            openImagePicker(null, 1);
        } else if (viewId == R.id.music_btn) {
            Intent musicIntent = new Intent(this, SelectMusicActivity.class);
            startActivityForResult(musicIntent, 6);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and replaced by the exit confirmation; other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Row adapter over newsList with three layouts; every button handler captures the row position
     * from the last bind and edits newsList directly.
     */
    class NewsListAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public NewsListAdapter() {
            this.inflater = LayoutInflater.from(CreatANewsActivity.this);
        }

        @Override
        public int getViewTypeCount() {
            // Three layouts, matching the values 0 to 2 returned by getItemViewType; ListView only
            // passes a recycled view back to getView for a row of the same view type.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Bean type 0 maps to 0 and type 1 to 1; any other type, and any position outside the
            // list, falls through to 2.
            if (newsList != null && position < newsList.size() && getItem(position) != null && getItem(position).getType() == 0) {  //文字
                return 0;


            } else if (newsList != null && position < newsList.size() && getItem(position) != null && getItem(position).getType() == 1) { //图片

                return 1;

            } else {                  //链接
                return 2;
            }
        }

        @Override
        public int getCount() {
            // Block count; the header view is not included.
            return newsList == null ? 0 : newsList.size();

        }

        @Override
        public CreatNewsBean getItem(int position) {
            return newsList == null ? null : newsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; ids are not stable across swaps or inserts.
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Type0Holder type0Holder = new Type0Holder();
            Type1Holder type1Holder = new Type1Holder();
            Type2Holder type2Holder = new Type2Holder();

            if (convertView == null) {
                // Each layout fills only the holder for its own type; the others stay empty for
                // this call.
                if (getItem(position).getType() == 0) {                          //bean为type--0    文本
                    convertView = inflater.inflate(R.layout.addnews_type0_layout, parent, false);
                    type0Holder.upButton = (ImageView) convertView.findViewById(R.id.shang);
                    type0Holder.downButton = (ImageView) convertView.findViewById(R.id.xia);
                    type0Holder.popButton = (Button) convertView.findViewById(R.id.showpop);
                    type0Holder.popLayout = (LinearLayout) convertView.findViewById(R.id.pop_lay);
                    type0Holder.popText = (ImageView) convertView.findViewById(R.id.pop_text);
                    type0Holder.popLink = (ImageView) convertView.findViewById(R.id.pop_link);
                    type0Holder.popImage = (ImageView) convertView.findViewById(R.id.pop_img);
                    type0Holder.contentText = (TextView) convertView.findViewById(R.id.text_content);
                    type0Holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_lay);
                    type0Holder.deleteButton = (ImageView) convertView.findViewById(R.id.delete_item);
                    convertView.setTag(type0Holder);

                } else if (getItem(position).getType() == 1) {                     //type==1   图片
                    convertView = inflater.inflate(R.layout.addnews_type1_layout, parent, false);
                    type1Holder.upButton = (ImageView) convertView.findViewById(R.id.shang);
                    type1Holder.downButton = (ImageView) convertView.findViewById(R.id.xia);
                    type1Holder.picGrid = (NonScrollGridView) convertView.findViewById(R.id.addnews_pic_grid);
                    type1Holder.popLayout = (LinearLayout) convertView.findViewById(R.id.pop_lay);
                    type1Holder.popText = (ImageView) convertView.findViewById(R.id.pop_text);
                    type1Holder.popLink = (ImageView) convertView.findViewById(R.id.pop_link);
                    type1Holder.popImage = (ImageView) convertView.findViewById(R.id.pop_img);
                    type1Holder.popButton = (Button) convertView.findViewById(R.id.showpop);
                    LinearLayout item_lay = (LinearLayout) convertView.findViewById(R.id.item_lay);
                    type1Holder.deleteButton = (ImageView) convertView.findViewById(R.id.delete_item);
                    convertView.setTag(type1Holder);


                } else {                                                     //type==2   链接
                    convertView = inflater.inflate(R.layout.addnews_type2_layout, parent, false);
                    type2Holder.upButton = (ImageView) convertView.findViewById(R.id.shang);
                    type2Holder.downButton = (ImageView) convertView.findViewById(R.id.xia);
                    type2Holder.popLayout = (LinearLayout) convertView.findViewById(R.id.pop_lay);
                    type2Holder.popText = (ImageView) convertView.findViewById(R.id.pop_text);
                    type2Holder.popLink = (ImageView) convertView.findViewById(R.id.pop_link);
                    type2Holder.popImage = (ImageView) convertView.findViewById(R.id.pop_img);
                    type2Holder.popButton = (Button) convertView.findViewById(R.id.showpop);
                    type2Holder.linkText = (TextView) convertView.findViewById(R.id.link_contant);
                    type2Holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_lay);
                    type2Holder.deleteButton = (ImageView) convertView.findViewById(R.id.delete_item);
                    convertView.setTag(type2Holder);

                }
            } else {                                   //每种类型的viewholder赋值
                // Reuse path: the stored holder is taken back from the tag, no views are looked up
                // again.
                if (getItem(position).getType() == 0) {
                    type0Holder = (Type0Holder) convertView.getTag();
                } else if (getItem(position).getType() == 1) {
                    type1Holder = (Type1Holder) convertView.getTag();
                } else {
                    type2Holder = (Type2Holder) convertView.getTag();
                }
            }


            // Text row: the first block hides delete and move-up, the last hides move-down; with 3
            // blocks row 0 lacks delete and up, row 2 lacks down and row 1 shows all.
            if (getItem(position).getType() == 0) {
                if (position == 0) {
                    type0Holder.deleteButton.setVisibility(View.GONE);
                    type0Holder.upButton.setVisibility(View.GONE);
                } else {
                    type0Holder.deleteButton.setVisibility(View.VISIBLE);
                    type0Holder.upButton.setVisibility(View.VISIBLE);
                }
                if (position == newsList.size() - 1) {
                    type0Holder.downButton.setVisibility(View.GONE);
                } else {
                    type0Holder.downButton.setVisibility(View.VISIBLE);
                }
                // Listeners are set on every bind so they capture the current position even when
                // the view is recycled.
                type0Holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteDialog(position);
                    }
                });
                type0Holder.upButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {    //上移
                        Log.i("weizhi", position + "");
                        int fromIndex = position;
                        int toIndex = position - 1;
                        // Move up swaps this block with the one above, e.g. position 2 with 1. A
                        // new adapter is then created and set, which rebinds every row with new
                        // positions and also updates the adapter field used by the delete dialog.
                        if (fromIndex != 0) {
                            Collections.swap(newsList, fromIndex, toIndex);
                            Log.i("weizhimDataList", newsList.get(position).getType() + "");
                            adapter = new NewsListAdapter();
                            listView.setAdapter(adapter);
                        }
                    }
                });
                // Opens the text editor with the block's content; currentIndex is set in the same
                // click, before the result can arrive in onActivityResult.
                type0Holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CreatANewsActivity.this, CreatNewsAddTextActivity.class);
                        intent.putExtra("text", newsList.get(position).getContent());
                        startActivityForResult(intent, 2);
                        currentIndex = position;
                        NewsListAdapter.this.notifyDataSetChanged();
                    }
                });
                type0Holder.downButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {  //下移
                        Log.i("weizhi", position + "");
                        int fromIndex = position;
                        int toIndex = position + 1;
                        // Move down is ignored on the last block, so toIndex never passes the end
                        // of the list.
                        if (fromIndex != newsList.size() - 1) {
                            Collections.swap(newsList, fromIndex, toIndex);
                            Log.i("weizhimDataList", newsList.get(position).getType() + "");
                            adapter = new NewsListAdapter();
                            listView.setAdapter(adapter);
                        }

                    }
                });


                // Final copies let the anonymous listeners reach this bind's holder.
                final Type0Holder finalType0Holder = type0Holder;
                // Toggles the insert menu under the row and switches the button between the add
                // and minus drawables; isShown also reports hidden when a parent view is not
                // visible.
                type0Holder.popButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {// 弹出弹窗
                        if (finalType0Holder.popLayout.isShown()) {
                            finalType0Holder.popButton.setBackground(getResources().getDrawable(R.drawable.addnews_ic_item_creat_add));
                            if (finalType0Holder.popLayout != null) {
                                finalType0Holder.popLayout.setVisibility(View.GONE);
                            }
                        } else {
                            finalType0Holder.popButton.setBackground(getResources().getDrawable(R.drawable.addnews_ic_item_creat_minus));
                            if (finalType0Holder.popLayout != null) {
                                finalType0Holder.popLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        NewsListAdapter.this.notifyDataSetChanged();
                    }
                });

                final Type0Holder finalType0Holder1 = type0Holder;
                // Opens the text editor and inserts an empty text block right after this row,
                // pointing currentIndex at it so the editor's result fills the new block.
                type0Holder.popText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CreatANewsActivity.this, CreatNewsAddTextActivity.class);
                        startActivityForResult(intent, 2);
                        if (finalType0Holder1.popLayout != null) {
                            finalType0Holder1.popLayout.setVisibility(View.GONE);
                        }
                        CreatNewsBean newsBean = new CreatNewsBean();
                        newsBean.setType(0);
                        newsList.add(position + 1, newsBean);
                        currentIndex = position + 1;
                        finalType0Holder1.popButton.setBackground(getResources().getDrawable(R.drawable.addnews_ic_item_creat_add));
                        if (finalType0Holder1.popLayout != null) {
                            finalType0Holder1.popLayout.setVisibility(View.GONE);
                        }
                        NewsListAdapter.this.notifyDataSetChanged();
                    }
                });

                final Type0Holder finalType0Holder2 = type0Holder;
                // Same pattern for a link: an empty type 2 block is inserted after this row and
                // filled by the request 3 result.
                type0Holder.popLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalType0Holder2.popLayout != null) {
                            finalType0Holder2.popLayout.setVisibility(View.GONE);
                        }
                        Intent intent = new Intent(CreatANewsActivity.this, CreatNewsAddLinkActivity.class);
                        startActivityForResult(intent, 3);
                        CreatNewsBean newsBean = new CreatNewsBean();
                        newsBean.setType(2);
                        newsList.add(position + 1, newsBean);
                        currentIndex = position + 1;
                        finalType0Holder2.popButton.setBackground(getResources().getDrawable(R.drawable.addnews_ic_item_creat_add));
                        if (finalType0Holder2.popLayout != null) {
                            finalType0Holder2.popLayout.setVisibility(View.GONE);
                        }
                        NewsListAdapter.this.notifyDataSetChanged();
                    }
                });

                final Type0Holder finalType0Holder3 = type0Holder;
                // Opens the picker in block mode with no existing pictures (up to maxPics) and
                // inserts a picture block with an empty picslist after this row; doHandler later
                // appends the uploaded keys to that list through currentIndex.
                type0Holder.popImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openImagePicker(null, 0);
                        if (finalType0Holder3.popLayout != null) {
                            finalType0Holder3.popLayout.setVisibility(View.GONE);
                        }

                        CreatNewsBean newsBean = new CreatNewsBean();
                        newsBean.setPicslist(new ArrayList<String>());
                        newsBean.setType(1);
                        newsList.add(position + 1, newsBean);
                        currentIndex = position + 1;
                        finalType0Holder3.popButton.setBackground(getResources().getDrawable(R.drawable.addnews_ic_item_creat_add));
                        if (finalType0Holder3.popLayout != null) {
                            finalType0Holder3.popLayout.setVisibility(View.GONE);
                        }

                        NewsListAdapter.this.notifyDataSetChanged();


                    }
                });
                // The row shows the block's text content; a new block shows whatever getContent
                // returns before any edit.
                type0Holder.contentText.setText(newsList.get(position).getContent());
            } else if (getItem(position).getType() == 1) {
                // Picture rows use the same first/last visibility rules as text rows but have no
                // row click; their cells are handled by PicGridAdapter.
                if (position == 0) {
                    type1Holder.deleteButton.setVisibility(View.GONE);
                    type1Holder.upButton.setVisibility(View.GONE);
                } else {
                    type1Holder.deleteButton.setVisibility(View.VISIBLE);
                    type1Holder.upButton.setVisibility(View.VISIBLE);
                }
                if (position == newsList.size() - 1) {
                    type1Holder.downButton.setVisibility(View.GONE);
                } else {
                    type1Holder.downButton.setVisibility(View.VISIBLE);
                }

                type1Holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteDialog(position);
                    }
                });
                // Same swap-and-rebuild move as for text rows.
                type1Holder.upButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {  //上移
                        Log.i("weizhi", position + "");
                        int fromIndex = position;
                        int toIndex = position - 1;
                        if (fromIndex != 0) {
                            Collections.swap(newsList, fromIndex, toIndex);
                            Log.i("weizhimDataList", newsList.get(position).getType() + "");
                            adapter = new NewsListAdapter();
                            listView.setAdapter(adapter);
                        }

                    }
                });
                type1Holder.downButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {  //下移
                        Log.i("weizhi", position + "");
                        int fromIndex = position;
                        int toIndex = position + 1;
                        if (fromIndex != newsList.size() - 1) {
                            Collections.swap(newsList, fromIndex, toIndex);
                            Log.i("weizhimDataList", newsList.get(position).getType() + "");
                            adapter = new NewsListAdapter();
                            listView.setAdapter(adapter);
                        }
                    }
                });


                // The grid adapter gets the bean's own list object, so deleting a picture in the
                // grid changes the block directly; position lets a cell tap set currentIndex to
                // this block.
                if (newsList.get(position).getPicslist() != null) {
                    PicGridAdapter gridAdapter = new PicGridAdapter(newsList.get(position).getPicslist(), position);
                    type1Holder.picGrid.setAdapter(gridAdapter);
                }
                final Type1Holder finalType1Holder = type1Holder;

                // Same insert-menu toggle as the text row.
                type1Holder.popButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {  // 弹出弹窗

                        if (finalType1Holder.popLayout.isShown()) {
                            finalType1Holder.popButton.setBackground(getResources().getDrawable(R.drawable.addnews_ic_item_creat_add));
                            if (finalType1Holder.popLayout != null) {
                                finalType1Holder.popLayout.setVisibility(View.GONE);
                            }
                        } else {
                            finalType1Holder.popButton.setBackground(getResources().getDrawable(R.drawable.addnews_ic_item_creat_minus));
                            if (finalType1Holder.popLayout != null) {
                                finalType1Holder.popLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        NewsListAdapter.this.notifyDataSetChanged();
                    }
                });

                final Type1Holder finalType1Holder1 = type1Holder;
                // Insert actions behave as in the text row: the new block goes right after this
                // picture block.
                type1Holder.popText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CreatANewsActivity.this, CreatNewsAddTextActivity.class);
                        startActivityForResult(intent, 2);
                        if (finalType1Holder1.popLayout != null) {
                            finalType1Holder1.popLayout.setVisibility(View.GONE);
                        }
                        CreatNewsBean newsBean = new CreatNewsBean();
                        newsBean.setType(0);
                        newsList.add(position + 1, newsBean);
                        currentIndex = position + 1;
                        finalType1Holder1.popButton.setBackground(getResources().getDrawable(R.drawable.addnews_ic_item_creat_add));
                        if (finalType1Holder1.popLayout != null) {
                            finalType1Holder1.popLayout.setVisibility(View.GONE);
                        }
                        NewsListAdapter.this.notifyDataSetChanged();
                    }
                });

                final Type1Holder finalType1Holder2 = type1Holder;
                type1Holder.popLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalType1Holder2.popLayout != null) {
                            finalType1Holder2.popLayout.setVisibility(View.GONE);
                        }
                        Intent intent = new Intent(CreatANewsActivity.this, CreatNewsAddLinkActivity.class);
                        startActivityForResult(intent, 3);
                        CreatNewsBean newsBean = new CreatNewsBean();
                        newsBean.setType(2);
                        newsList.add(position + 1, newsBean);
                        currentIndex = position + 1;
                        finalType1Holder2.popButton.setBackground(getResources().getDrawable(R.drawable.addnews_ic_item_creat_add));
                        if (finalType1Holder2.popLayout != null) {
                            finalType1Holder2.popLayout.setVisibility(View.GONE);
                        }
                        NewsListAdapter.this.notifyDataSetChanged();
                    }
                });

                final Type1Holder finalType1Holder3 = type1Holder;
                type1Holder.popImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openImagePicker(null, 0);
                        if (finalType1Holder3.popLayout != null) {
                            finalType1Holder3.popLayout.setVisibility(View.GONE);
                        }
                        CreatNewsBean newsBean = new CreatNewsBean();
                        newsBean.setPicslist(new ArrayList<String>());
                        newsBean.setType(1);
                        newsList.add(position + 1, newsBean);
                        currentIndex = position + 1;
                        finalType1Holder3.popButton.setBackground(getResources().getDrawable(R.drawable.addnews_ic_item_creat_add));
                        if (finalType1Holder3.popLayout != null) {
                            finalType1Holder3.popLayout.setVisibility(View.GONE);
                        }
                        NewsListAdapter.this.notifyDataSetChanged();
                    }
                });


            } else if (getItem(position).getType() == 2) {
                // Link rows use the same first/last visibility rules.
                if (position == 0) {
                    type2Holder.deleteButton.setVisibility(View.GONE);
                    type2Holder.upButton.setVisibility(View.GONE);
                } else {
                    type2Holder.deleteButton.setVisibility(View.VISIBLE);
                    type2Holder.upButton.setVisibility(View.VISIBLE);
                }
                if (position == newsList.size() - 1) {
                    type2Holder.downButton.setVisibility(View.GONE);
                } else {
                    type2Holder.downButton.setVisibility(View.VISIBLE);
                }

                type2Holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteDialog(position);
                    }
                });
                // Opens the link editor prefilled with the stored url and name, and targets this
                // block for the request 3 result.
                type2Holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CreatANewsActivity.this, CreatNewsAddLinkActivity.class);
                        intent.putExtra("url", newsList.get(position).getLinkUrl());
                        intent.putExtra("name", newsList.get(position).getContent());
                        startActivityForResult(intent, 3);
                        currentIndex = position;
                        NewsListAdapter.this.notifyDataSetChanged();
                    }
                });
                // Same swap-and-rebuild move as for text rows.
                type2Holder.upButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {  //上移
                        Log.i("weizhi", position + "");
                        int fromIndex = position;
                        int toIndex = position - 1;
                        if (fromIndex != 0) {
                            Collections.swap(newsList, fromIndex, toIndex);
                            Log.i("weizhimDataList", newsList.get(position).getType() + "");
                            adapter = new NewsListAdapter();
                            listView.setAdapter(adapter);
                        }
                    }
                });
                type2Holder.downButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {  //下移

                        Log.i("weizhi", position + "");
                        int fromIndex = position;
                        int toIndex = position + 1;
                        if (fromIndex != newsList.size() - 1) {
                            Collections.swap(newsList, fromIndex, toIndex);
                            Log.i("weizhimDataList", newsList.get(position).getType() + "");
                            adapter = new NewsListAdapter();
                            listView.setAdapter(adapter);
                        }

                    }
                });


                final Type2Holder finalType2Holder = type2Holder;
                // Same insert-menu toggle as the other rows.
                type2Holder.popButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {  // 弹出弹窗
                        if (finalType2Holder.popLayout.isShown()) {
                            finalType2Holder.popButton.setBackground(getResources().getDrawable(R.drawable.addnews_ic_item_creat_add));
                            if (finalType2Holder.popLayout != null) {
                                finalType2Holder.popLayout.setVisibility(View.GONE);
                            }
                        } else {
                            finalType2Holder.popButton.setBackground(getResources().getDrawable(R.drawable.addnews_ic_item_creat_minus));
                            if (finalType2Holder.popLayout != null) {
                                finalType2Holder.popLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        NewsListAdapter.this.notifyDataSetChanged();
                    }
                });

                final Type2Holder finalType2Holder1 = type2Holder;
                // Insert actions behave as in the other rows, placing the new block after this
                // link.
                type2Holder.popText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CreatANewsActivity.this, CreatNewsAddTextActivity.class);
                        startActivityForResult(intent, 2);
                        if (finalType2Holder1.popLayout != null) {
                            finalType2Holder1.popLayout.setVisibility(View.GONE);
                        }
                        CreatNewsBean newsBean = new CreatNewsBean();
                        newsBean.setType(0);
                        newsList.add(position + 1, newsBean);
                        currentIndex = position + 1;
                        finalType2Holder1.popButton.setBackground(getResources().getDrawable(R.drawable.addnews_ic_item_creat_add));
                        if (finalType2Holder1.popLayout != null) {
                            finalType2Holder1.popLayout.setVisibility(View.GONE);
                        }
                        NewsListAdapter.this.notifyDataSetChanged();
                    }
                });

                final Type2Holder finalType2Holder2 = type2Holder;
                type2Holder.popLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalType2Holder2.popLayout != null) {
                            finalType2Holder2.popLayout.setVisibility(View.GONE);
                        }
                        Intent intent = new Intent(CreatANewsActivity.this, CreatNewsAddLinkActivity.class);
                        startActivityForResult(intent, 3);
                        CreatNewsBean newsBean = new CreatNewsBean();
                        newsBean.setType(2);
                        newsList.add(position + 1, newsBean);
                        currentIndex = position + 1;
                        finalType2Holder2.popButton.setBackground(getResources().getDrawable(R.drawable.addnews_ic_item_creat_add));
                        if (finalType2Holder2.popLayout != null) {
                            finalType2Holder2.popLayout.setVisibility(View.GONE);
                        }
                        NewsListAdapter.this.notifyDataSetChanged();
                    }
                });

                final Type2Holder finalType2Holder3 = type2Holder;
                type2Holder.popImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openImagePicker(null, 0);
                        if (finalType2Holder3.popLayout != null) {
                            finalType2Holder3.popLayout.setVisibility(View.GONE);
                        }
                        CreatNewsBean newsBean = new CreatNewsBean();
                        newsBean.setPicslist(new ArrayList<String>());
                        newsBean.setType(1);
                        newsList.add(position + 1, newsBean);
                        currentIndex = position + 1;
                        finalType2Holder3.popButton.setBackground(getResources().getDrawable(R.drawable.addnews_ic_item_creat_add));
                        if (finalType2Holder3.popLayout != null) {
                            finalType2Holder3.popLayout.setVisibility(View.GONE);
                        }
                        NewsListAdapter.this.notifyDataSetChanged();
                    }
                });


                // The link row shows the block's content (the link name), not its URL.
                type2Holder.linkText.setText(newsList.get(position).getContent());

            }


            // A block whose type is outside 0 to 2 gets the link layout inflated but none of the
            // binding above.
            return convertView;
        }
    }

    /**
     * Views of a text row, kept in the row's tag so a recycled row is not searched again.
     */
    class Type0Holder {
        ImageView upButton;
        ImageView downButton;
        Button popButton;
        LinearLayout popLayout;
        ImageView popText;
        ImageView popLink;
        ImageView popImage;
        LinearLayout itemLayout;
        TextView contentText;
        ImageView deleteButton;
    }

    /**
     * Views of a picture row; it has a grid instead of a text view and no clickable item layout.
     */
    class Type1Holder {
        ImageView upButton;
        ImageView downButton;
        Button popButton;
        LinearLayout popLayout;
        ImageView popText;
        ImageView popLink;
        ImageView popImage;
        NonScrollGridView picGrid;
        ImageView deleteButton;
    }

    /**
     * Views of a link row; the same controls as a text row with the link name view in place of the
     * text view.
     */
    class Type2Holder {
        ImageView upButton;
        ImageView downButton;
        Button popButton;
        LinearLayout popLayout;
        ImageView popText;
        ImageView popLink;
        ImageView popImage;
        TextView linkText;
        LinearLayout itemLayout;
        ImageView deleteButton;
    }

    /**
     * Grid of one picture block: each stored picture plus one trailing add cell while the block
     * holds fewer than maxPics pictures.
     */
    class PicGridAdapter extends BaseAdapter {
        /**
         * Replaced in the constructor by the block's own list, so changes here and in doHandler
         * act on the same list.
         */
        private List<String> picsList = new ArrayList<>();
        /**
         * Index of the block in newsList, distinct from the cell index i passed to getView.
         */
        private int position;

        public PicGridAdapter(List<String> picsList, int i) {
            this.position = i;
            this.picsList = picsList;
        }

        @Override
        public int getCount() {
            // One extra cell for the add button, capped at maxPics: 0 pictures give 1 cell, 3 give
            // 4, 4 give 4 with no add cell.
            return picsList.size() + 1 > maxPics ? maxPics : picsList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // The grid never reads items or ids, so these return fixed values.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            // A new view is inflated for every cell and convertView is ignored, so each cell's
            // image and listeners always match its index.
            View v = getLayoutInflater().inflate(R.layout.addnews_pic_grid_item, null);
            ImageView pic = (SquareImage) v.findViewById(R.id.notice_pic_grid_item_pic);
            ImageView del = (ImageView) v.findViewById(R.id.notice_pic_grid_item_del);
            final int finalI = i;
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the picture at this cell from the shared list; the add cell hides
                    // its delete button, so this is only reached for real pictures.
                    picsList.remove(finalI);
                    PicGridAdapter.this.notifyDataSetChanged();
                }
            });

            int picsCount = picsList.size();
            // The add cell is the one just past the last picture while under the limit: with 2
            // pictures, cells 0 and 1 are pictures and cell 2 is the add cell.
            if (picsCount < maxPics && (i == picsCount)) {
                pic.setImageResource(R.drawable.add_photo_bg_dotted);
                del.setVisibility(View.GONE);
            } else {
                del.setVisibility(View.VISIBLE);
                // Pictures are shown through a 200 by 200 thumbnail URL built from the stored key.
                TrStatic.loadImage2(pic, TrStatic.getThumbUrl(picsList.get(i), 200, 200));
            }

            // Any cell, picture or add, reopens the picker limited to maxPics minus the current
            // count and points currentIndex at this block, so the new uploads are appended to it.
            pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImagePicker(picsList, 0);
                    currentIndex = position;
                }
            });

            return v;
        }
    }
}
