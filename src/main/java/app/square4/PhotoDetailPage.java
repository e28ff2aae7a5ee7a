/*
 * Builds the header of a detail screen for one square post. initView inflates the detail layout
 * and a banner as header views of the helper's list, prepares a photo grid with an empty adapter,
 * and calls loadDetail. loadDetail fetches the post by squareId and memberId and fills in the
 * avatar, nickname, summary and time. It then shows either a video cover that opens a player, or
 * the post's photos in a grid sized to the photo count. Tapping a photo opens an image viewer over
 * the same photos list, keeping the viewer's back view on the matching grid cell.
 */
package app.square4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import app.square2.CommentPanel;

import com.example.threelibrary.R;
import com.example.threelibrary.XPopup.CustomImageViewerPopup;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.model.SquareBean;
import com.example.threelibrary.util.CommonBase;
import com.example.threelibrary.util.DateParser;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TimeFormat;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.video.BigVideoActivity;
import com.lxj.xpopup.core.ImageViewerPopupView;

import dialog.DialogFactory;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class PhotoDetailPage extends BaseSquarePage{

    private final String tag = "VideoPlayActivity";
    private String subtitle = null;
    private RelativeLayout rootLayout = null;
    /**
     * Grid inside rootView; loadDetail resets its layout manager, and the viewer callback uses it
     * as a fallback.
     */
    RecyclerView photoList;
    private BaseListAdapter adapter;

    public PhotoDetailPage(Activity activity, CommentPanel helper) {
        super(activity, helper);
        photos = new ArrayList<>();
    }

    /**
     * Starts empty so that the adapter can be built in initView, and is replaced by the post's
     * photos when the load succeeds.
     */
    List photos;

    public void loadDetail() {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/getPhotoDetail");
        params.addQueryStringParameter("id", squareId + "");
        // A null memberId is sent as the text "null"; the toast below warns but does not stop the
        // request.
        params.addQueryStringParameter("mId", memberId + "");
        if (StringUtils.isEmpty(memberId)) {
            TrStatic.showToast("m 为空，请检查");
        }
        // Shown before the request; only onFinished dismisses it, so it is dismissed whatever the
        // outcome.
        loadingPopup.show();
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int source) {
                SquareBean square = ResultParser.parseResult(result, SquareBean.class).getData();
                String avatarUrl = square.getAvatar();
                // An empty avatar is replaced by a fixed default image and written back into the
                // bean.
                if (StringUtils.isEmpty(avatarUrl)) {
                    avatarUrl = "https://imgsa.baidu.com/forum/pic/item/58ebc8096b63f624f755730b8a44ebf81b4ca3a7.jpg";
                    square.setAvatar(avatarUrl);
                }
                // The summary section stays as inflated unless the post has non-empty summary
                // text.
                if (!StringUtils.isEmpty(square.getSummary())) {
                    rootView.findViewById(R.id.content_wrap).setVisibility(View.VISIBLE);
                    ((TextView) rootView.findViewById(R.id.content)).setText(square.getSummary());
                }
                TrStatic.loadImageDefault((ImageView) rootView.findViewById(R.id.header), avatarUrl);
                ((TextView) rootView.findViewById(R.id.name)).setText(square.getNickname());


                // createTime is stringified for formatTimestamp, then DateParser produces the
                // display text; on a ParseException the time view keeps its previous text.
                String formatTimestamp = TimeFormat.formatTimestamp(square.getCreateTime() + "");
                try {
                    String parse = DateParser.parse(formatTimestamp);
                    ((TextView) rootView.findViewById(R.id.time)).setText(parse);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The field now points to the post's list, so later taps load these photos into
                // the viewer, while the adapter only sees them through replaceItems below.
                photos = square.getPhotos();
                // stype 1 shows the video section, and 3 or 4 show the photo grid; any other
                // value, for example 2, shows neither section.
                if (square.getStype() == 1) {
                    //视频
                    rootView.findViewById(R.id.zuopin_wrap).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.zuopin_wrap).setVisibility(View.VISIBLE);
                    // The cover image fills the video view, and a tap on the whole section opens
                    // the player.
                    TrStatic.loadImageDefault((ImageView) rootView.findViewById(R.id.video), square.getCover());
                    rootView.findViewById(R.id.zuopin_wrap).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            Bundle mbundle = new Bundle();
                            // The player receives a fixed title and the post's video URL as
                            // extras.
                            mbundle.putString("title", "视频内容");
                            mbundle.putString("videoUrl", square.getVideo_url());
                            intent.putExtras(mbundle);
                            intent.setClass(activity, BigVideoActivity.class);
                            activity.startActivity(intent);
                        }
                    });


                } else if (square.getStype() == 3 || square.getStype() == 4) {
                    //图文
                    //绘制图文
                    rootView.findViewById(R.id.img_wrap).setVisibility(View.VISIBLE);
                    // Column count follows the photo count: 1 photo gives 1 column, 2 or 4 photos
                    // give 2 columns, and any other count, such as 3 or 5, stays at 3.
                    int spanCount = 3;
                    if (photos.size() == 1) {
                        spanCount = 1;
                    } else {
                        if (photos.size() == 2 || photos.size() == 4) {
                            spanCount = 2;
                        }
                    }
                    // A new layout manager is needed because the span count set in initView is
                    // fixed at 3.
                    photoList.setLayoutManager(new StaggeredGridLayoutManager(
                            spanCount,
                            StaggeredGridLayoutManager.VERTICAL));
                    // Hands the newly fetched list to the adapter, which was built on the empty
                    // list from the constructor.
                    adapter.replaceItems(photos);
                }
            }

            // Errors and cancellations leave the header as inflated; the video and photo sections
            // stay hidden.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                loadingPopup.dismiss();
            }
        });
    }


    /**
     * Views and the adapter must be ready before loadDetail, since its success callback writes
     * into rootView, photoList and adapter.
     */
    public void initView() {
        rootView = (LayoutInflater.from(context).inflate(R.layout.item_square_detail, null));
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        rootView.setLayoutParams(params);
        // The detail layout becomes the first header and the banner the second.
        helper.recyclerView.addHeaderView(rootView);
        View item_banner = (LayoutInflater.from(context).inflate(R.layout.comment_item_banner, null));
        item_banner.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.recyclerView.addHeaderView(item_banner);


        photoList = rootView.findViewById(R.id.recyclerView);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        photoList.setItemAnimator(animator);
        // This three-column manager is a placeholder until loadDetail installs one sized to the
        // photo count.
        photoList.setLayoutManager(new StaggeredGridLayoutManager(
                3,
                StaggeredGridLayoutManager.VERTICAL));
        adapter = new BaseListAdapter(photos) {
            @Override
            protected int getItemType(Object item) {
                return getLayoutId((Photo) item);
            }

            @Override
            protected void onBindItem(CommonViewHolder holder, List datas, Object item, int position, int itemType) {
                bindPhoto(holder, datas, (Photo) item, position, itemType);
            }

            protected int getLayoutId(Photo item) {
                return R.layout.fragment_square_imageview;
            }

            protected void bindPhoto(CommonViewHolder holder, List datas, Photo item, int position, int itemType) {
                // A non-recyclable holder keeps the captured holder and position tied to this
                // photo for the click listener.
                holder.setIsRecyclable(false);
                ImageView imageView = holder.loadImage(R.id.image, item.getImgUrl(), activity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each tap builds a new viewer over the current photos field, which is the fetched
                // list once loading has succeeded.
                holder.findView(R.id.image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomImageViewerPopup customImageViewerPopup = new CustomImageViewerPopup(activity);
                        customImageViewerPopup.loadPhotos(photos);
                        // The tapped cell's image and adapter position pick the viewer's starting
                        // photo.
                        customImageViewerPopup.setSrcView((ImageView) holder.findView(R.id.image), position);
                        customImageViewerPopup.setPopupCallback(new CommonBase());
                        customImageViewerPopup.setShowIndicator(false);
                        customImageViewerPopup.setShowSaveButton(false);
                        customImageViewerPopup.setOnUpdateBackViewListener(new CustomImageViewerPopup.UpdateBackViewListener() {
                            @Override
                            public void delPhoto(Photo photo, int currPosition) {

                            }
                        });
                        customImageViewerPopup.setSrcViewUpdateCallback(new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // Here position is the viewer's current page, which shadows the
                                // tapped position; a detached cell has no parent, so the page's
                                // own grid is used.
                                RecyclerView photoList = (RecyclerView) holder.itemView.getParent();
                                if (photoList == null) {
                                    photoList = PhotoDetailPage.this.photoList;
                                }
                                // An empty list gives c0 null, because there is no cell to return
                                // to.
                                if (photos.size() == 0) {
                                    popupView.c0(null);
                                } else {
                                    // The image view of the cell at the viewer's adapter position
                                    // becomes the back view. findViewByPosition returns null for a
                                    // position that is not laid out.
                                    if (photoList != null && photoList.getChildCount() > 0) {
                                        // findViewByPosition returns null for a cell that is not
                                        // laid out, and c0 then receives null.
                                        View cell = photoList.getLayoutManager().findViewByPosition(position);
                                        popupView.c0(cell == null ? null : (ImageView) cell.findViewById(R.id.image));
                                        customImageViewerPopup.updateCount(popupView, position);
                                    }
                                }
                            }
                        });
                        // The viewer is shown through the app's dialog builder.
                        new DialogFactory.ConfirmDialogBuilder(activity).setPopup(customImageViewerPopup).show();
                    }
                });
            }

        };
        photoList.setAdapter(adapter);
        loadDetail();
    }

    /**
     * Set through setMemberId3; it is not sent with the request, which uses memberId.
     */
    public String memberId3;

    public void setMemberId3(String memberId3) {
        this.memberId3 = memberId3;
    }
}
