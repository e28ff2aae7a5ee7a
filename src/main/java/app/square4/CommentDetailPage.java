/*
 * Builds the header of a detail screen for one comment. initView inflates the detail layout and a
 * banner, adds both as header views of the helper's list, sets up a three-column photo grid inside
 * the detail layout, and then calls loadDetail. loadDetail requests the comment by squareId and
 * memberId2 and, on success, fills in the avatar, nickname, content and time. Tapping a grid cell
 * opens an image viewer over the photos list, and the viewer's back view is kept pointing at the
 * matching grid cell as the user pages.
 */
package app.square4;

import android.app.Activity;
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
import com.example.threelibrary.model.CommentBean;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.util.CommonBase;
import com.example.threelibrary.util.DateParser;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TimeFormat;
import com.example.threelibrary.util.TrStatic;
import com.lxj.xpopup.core.ImageViewerPopupView;

import dialog.DialogFactory;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class CommentDetailPage extends BaseSquarePage{

    private final String tag = "VideoPlayActivity";
    private String subtitle = null;
    private RelativeLayout rootLayout = null;
    /**
     * Grid inside rootView; the viewer callback falls back to it when a cell's parent is gone.
     */
    RecyclerView photoList;
    private BaseListAdapter adapter;

    public CommentDetailPage(Activity activity, CommentPanel helper) {
        super(activity, helper);
        photos = new ArrayList<>();
    }

    /**
     * Backing list for the grid adapter and the list the viewer loads on each tap; it starts empty
     * in the constructor.
     */
    List photos;
    /**
     * Sent as the mId query parameter, so it must be set before initView triggers loadDetail; a
     * null value is sent as the text "null".
     */
    public String memberId2;

    public void loadDetail() {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/discussDetail");
        // Concatenating with "" turns the id into query text, so a null id also becomes "null".
        params.addQueryStringParameter("id", squareId + "");
        params.addQueryStringParameter("mId", memberId2 + "");
        // The toast depends on the inherited memberId rather than memberId2, and the request is
        // sent either way.
        if (StringUtils.isEmpty(memberId)) {
            TrStatic.showToast("m 为空，请检查");
        }
        // Shown before the request starts; onFinished is the only place that dismisses it.
        loadingPopup.show();
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int source) {
                CommentBean data = ResultParser.parseResult(result, CommentBean.class).getData();
                String avatarUrl = data.getAvatar();
                // An empty avatar is replaced by a fixed default image, and the default is written
                // back into the bean so it stays consistent with what is shown.
                if (StringUtils.isEmpty(avatarUrl)) {
                    avatarUrl = "https://imgsa.baidu.com/forum/pic/item/58ebc8096b63f624f755730b8a44ebf81b4ca3a7.jpg";
                    data.setAvatar(avatarUrl);
                }
                // The content section keeps its layout visibility unless the comment has non-empty
                // text.
                if (!StringUtils.isEmpty(data.getContent())) {
                    rootView.findViewById(R.id.content_wrap).setVisibility(View.VISIBLE);
                    ((TextView) rootView.findViewById(R.id.content)).setText(data.getContent());
                }
                TrStatic.loadImageDefault((ImageView) rootView.findViewById(R.id.header), avatarUrl);
                ((TextView) rootView.findViewById(R.id.name)).setText(data.getNickname());

                // createTime is turned into a string for formatTimestamp, and DateParser then
                // produces the display text; if parsing fails, the time view keeps its previous
                // text.
                String formatTimestamp = TimeFormat.formatTimestamp(data.getCreateTime() + "");
                try {
                    String parse = DateParser.parse(formatTimestamp);
                    ((TextView) rootView.findViewById(R.id.time)).setText(parse);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Errors and cancellations leave the header as inflated; only onFinished reacts.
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
     * The order matters: rootView must exist and photoList must have its adapter before
     * loadDetail, because the success callback writes into rootView.
     */
    public void initView() {
        rootView = (LayoutInflater.from(context).inflate(R.layout.item_square_detail, null));
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        rootView.setLayoutParams(params);
        // The detail layout becomes the first header and the banner the second, so the banner sits
        // between the detail and the list items.
        helper.recyclerView.addHeaderView(rootView);
        View item_banner = (LayoutInflater.from(context).inflate(R.layout.comment_item_banner, null));
        item_banner.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.recyclerView.addHeaderView(item_banner);


        photoList = rootView.findViewById(R.id.recyclerView);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        photoList.setItemAnimator(animator);
        photoList.setLayoutManager(new StaggeredGridLayoutManager(
                3,
                StaggeredGridLayoutManager.VERTICAL));
        // The adapter is built on the photos list as it is at this point.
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
                // Keeping the holder out of recycling keeps the captured holder and position tied
                // to this photo when the click fires.
                holder.setIsRecyclable(false);
                ImageView imageView = holder.loadImage(R.id.image, item.getImgUrl(), activity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each tap builds a fresh viewer, so it reads photos as it is at tap time.
                holder.findView(R.id.image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomImageViewerPopup customImageViewerPopup = new CustomImageViewerPopup(activity);
                        customImageViewerPopup.loadPhotos(photos);
                        // The tapped cell's image and adapter position set the viewer's starting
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
                                // grid field is used instead.
                                RecyclerView photoList = (RecyclerView) holder.itemView.getParent();
                                if (photoList == null) {
                                    photoList = CommentDetailPage.this.photoList;
                                }
                                // With no photos there is no cell to return to, so c0 gets null.
                                if (photos.size() == 0) {
                                    popupView.c0(null);
                                } else {
                                    // The image view of the cell at the viewer's adapter position is
                                    // taken as the back view. findViewByPosition returns null for a
                                    // position that is not laid out.
                                    if (photoList != null && photoList.getChildCount() > 0) {
                                        // findViewByPosition returns null for a cell that is not
                                        // laid out, and c0 then gets null as well.
                                        View cell = photoList.getLayoutManager().findViewByPosition(position);
                                        popupView.c0(cell == null ? null : (ImageView) cell.findViewById(R.id.image));
                                        customImageViewerPopup.updateCount(popupView, position);
                                    }
                                }
                            }
                        });
                        // The viewer is shown through the app's dialog builder rather than
                        // directly.
                        new DialogFactory.ConfirmDialogBuilder(activity).setPopup(customImageViewerPopup).show();
                    }
                });
            }

        };
        photoList.setAdapter(adapter);
        // The request runs last, once the header views and the adapter exist.
        loadDetail();
    }

    public void setMemberId2(String memberId2) {
        this.memberId2 = memberId2;
    }
}
