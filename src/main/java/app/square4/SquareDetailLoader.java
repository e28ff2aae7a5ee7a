/*
 * Loads one square post by its id and the member id, and fills a header view shown above a comment
 * list. initViews inflates the detail header and a banner into the comment panel's list, sets up a
 * photo grid adapter, and then calls loadDetail. The success callback of loadDetail writes into
 * the views and the adapter that initViews created. The photos field feeds both the grid and the
 * full-screen viewer that opens when a grid image is tapped. The post's stype chooses between a
 * video cover that opens a video screen and the photo grid.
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

import androidx.annotation.NonNull;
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
import com.example.threelibrary.util.LoadedPage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtil;
import com.example.threelibrary.util.TimeFormat;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.video.BigVideoActivity;
import com.lxj.xpopup.core.ImageViewerPopupView;
import dialog.DialogFactory;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SquareDetailLoader extends BaseSquarePage {

    private final String tag = "VideoPlayActivity"; // 标记

    private BaseListAdapter photoAdapter;
    /**
     * Created empty in the constructor so the adapter has a list. loadDetail may point this field
     * at a new list, so the grid is updated through replaceItems, and the viewer reads the field
     * at tap time.
     */
    List<Photo> photos;


    private String extra = null;
    private RelativeLayout rootWrap = null;

    /**
     * The photo grid inside the detail header; loadDetail changes its column count, so initViews
     * must set it before a response arrives.
     */
    RecyclerView recyclerView;

    public SquareDetailLoader(Activity activity, CommentPanel commentPanel) {
        super(activity, commentPanel);
        photos=new ArrayList<>();
    }


    /**
     * Sends squareId and memberId as query text through TrStatic's cached request. initViews must
     * already have created rootView, recyclerView and photoAdapter, because the success callback
     * writes into all three.
     */
    public void loadDetail() {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/" + "squareDetail");
        params.addQueryStringParameter("id", "" + this.squareId);
        // String concatenation turns a null memberId into the text "null".
        params.addQueryStringParameter("mId", "" + this.memberId);
        // An empty memberId only raises a warning toast; the request is still sent.
        if(StringUtil.isEmpty(this.memberId)){
            TrStatic.showToast("m 为空，请检查");
        }
        // The popup shown here is hidden only in onFinished.
        loadingPopup.show();
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            // Errors and cancellation leave the header as inflated, with no retry; onFinished
            // still dismisses the loading popup.
            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
                loadingPopup.dismiss();
            }

            @Override
            public void onSuccess(String s, int code) {
                LoadedPage lp = ResultParser.parseEncodedList(s, SquareBean.class);
                // Only the first item is used. An empty list (e.g. a deleted post) leaves the page
                // as it is.
                if (lp.getDataList().isEmpty()) {
                    return;
                }
                SquareBean bean = (SquareBean) lp.getDataList().get(0);
                // An empty avatar is replaced with a fixed default image address before the header
                // image is loaded.
                if(StringUtil.isEmpty(bean.getAvatar())){
                    bean.setAvatar("https://imgsa.baidu.com/forum/pic/item/58ebc8096b63f624f755730b8a44ebf81b4ca3a7.jpg");
                }
                // Without a summary, the content block keeps the visibility set in its layout.
                if(!StringUtil.isEmpty(bean.getSummary())) {
                    rootView.findViewById(R.id.content_wrap).setVisibility(View.VISIBLE);
                    ((TextView) rootView.findViewById(R.id.content)).setText(bean.getSummary());
                }

                TrStatic.loadImageDefault((ImageView) rootView.findViewById(R.id.header), bean.getAvatar());
                ((TextView) rootView.findViewById(R.id.name)).setText(bean.getNickname());
                // The creation time is formatted as text and then passed to
                // DateParser.toFriendlyTime. If that throws ParseException, the time view stays
                // unset and only the stack trace is printed.
                String timeStr = TimeFormat.formatTimestamp("" + bean.getCreateTime());
                try {
                    timeStr = DateParser.toFriendlyTime(timeStr);
                    ((TextView) rootView.findViewById(R.id.time)).setText(timeStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Image addresses come from sImages first, each passed through
                // TrStatic.resolveUrl. Example: three sImages paths give three new Photo items,
                // and getPhotos is then ignored.
                photos.clear();
                if (bean.getSImages() != null && bean.getSImages().size() > 0) {
                    photos = new ArrayList<>();
                    Photo p;
                    for (int i = 0; i < bean.getSImages().size(); i++) {
                        p = new Photo();
                        p.setImgUrl(TrStatic.resolveUrl(bean.getSImages().get(i)));
                        photos.add(p);
                    }
                }
                // The fallback uses the bean's own photo list as is, so the field then refers to
                // that list.
                if (photos.size() == 0 && bean.getPhotos() != null && bean.getPhotos().size() > 0) {
                    photos = bean.getPhotos();
                }

                // Stype 1 shows the video cover, and the block opens BigVideoActivity with the
                // post's video address. Stype 3 or 4 shows the photo grid. Any other value reveals
                // neither block.
                if (bean.getStype() == 1) {
                    rootView.findViewById(R.id.zuopin_wrap).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.zuopin_wrap).setVisibility(View.VISIBLE);
                    TrStatic.loadImageDefault((ImageView) rootView.findViewById(R.id.video), bean.getCover());

                    rootView.findViewById(R.id.zuopin_wrap).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "视频内容");
                            bundle.putString("videoUrl", bean.getVideo_url());
                            intent.putExtras(bundle);
                            intent.setClass(activity, BigVideoActivity.class);
                            activity.startActivity(intent);
                        }
                    });
                } else if (bean.getStype() == 3 || bean.getStype() == 4) {
                    rootView.findViewById(R.id.img_wrap).setVisibility(View.VISIBLE);

                    // The column count follows the photo count: 1 photo gives one column, 2 or 4
                    // give two (four make a 2x2 square), and 0, 3 or 5 and more give three.
                    int scolumn = 3;

                    if (photos.size() == 1) {
                        scolumn = 1;
                    } else if (photos.size() == 2 || photos.size() == 4) {
                        scolumn = 2;
                    } else {
                        scolumn = 3;
                    }
                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(scolumn, StaggeredGridLayoutManager.VERTICAL));
                    SquareDetailLoader.this.photoAdapter.replaceItems(photos);
                }

            }
        });
    }

    /**
     * Builds the header views and the grid, then starts loading. setSquareId and setMemberId must
     * be called before this, because loadDetail reads them at once.
     */
    public void initViews() {

        // Inflating with a null parent drops the layout root's params, so full width and
        // wrap-content height are set by hand before the view becomes a header of the comment
        // panel's list.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.item_square_detail, null);
        LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.rootView.setLayoutParams(paramss);
        this.helper.recyclerView.addHeaderView(rootView);


        // The comment banner is added as a second header, after the detail header.
        View banner = LayoutInflater.from(context).inflate(R.layout.comment_item_banner, null);
        LinearLayout.LayoutParams paramss2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        banner.setLayoutParams(paramss2);
        this.helper.recyclerView.addHeaderView(banner);

        recyclerView = rootView.findViewById(R.id.recyclerView);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Three columns is only the starting layout; loadDetail replaces the manager once the
        // photo count is known.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new BaseListAdapter<Photo>(this.photos) {

            @Override
            protected int getItemType(Photo user) {
                // Every item uses the same layout, so the item type is that layout id.
                return getLayoutId(user);
            }

            @Override
            protected void onBindItem(CommonViewHolder holder, List payloads, Photo item,
                                      int position, int viewType) {
                bindPhoto(holder, payloads, item, position, viewType);
            }


            protected int getLayoutId(Photo user) {
                int layoutId = R.layout.fragment_square_imageview;
                return layoutId;
            }


            protected void bindPhoto(final CommonViewHolder holder, List<Object> payloads, Photo item, final int position, int viewType) {

                // The holder is kept out of recycling, so each cell keeps its loaded image and the
                // click listener that captured its position.
                holder.setIsRecyclable(false);

                final Photo photo = item;
                holder.loadImage(R.id.image, photo.getImgUrl(), activity).setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Tapping opens the full-screen viewer over the current photos list, starting at
                // this cell's position.
                holder.findView(R.id.image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomImageViewerPopup popup = new CustomImageViewerPopup(activity);
                        popup.loadPhotos(photos);
                        popup.X((ImageView) holder.findView(R.id.image), position);
                        popup.Z(new CommonBase());
                        popup.S(false);
                        popup.T(false);
                        popup.setOnUpdateBackViewListener(new CustomImageViewerPopup.UpdateBackViewListener() {
                            @Override
                            public void delPhoto(Photo p, int i) {

                            }
                        });
                        popup.Y(new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
                                // The source grid is the cell's parent; if the cell is detached,
                                // the recyclerView field is used instead.
                                ViewGroup recyclerView = (RecyclerView) holder.itemView.getParent();
                                if (recyclerView == null) {
                                    recyclerView = SquareDetailLoader.this.recyclerView;
                                }
                                // With no photos the viewer gets no source view. With an empty
                                // grid the update is skipped. The position is used as an adapter
                                // position and the cell's image view is the source.
                                if (photos.size() == 0) {
                                    popupView.c0(null);
                                } else {
                                    if (recyclerView == null || recyclerView.getChildCount() <= 0) {
                                        return;
                                    }
                                    // findViewByPosition returns null for a cell that is not laid
                                    // out, for example one scrolled away, and then null is passed
                                    // on.
                                    View cell = ((RecyclerView) recyclerView).getLayoutManager().findViewByPosition(position);
                                    popupView.c0(cell == null ? null : (ImageView) cell.findViewById(R.id.image));
                                    popup.updateCount(popupView, position);
                                }
                            }
                        });
                        new DialogFactory.ConfirmDialogBuilder(activity).asPopup(popup)
                                .show();
                    }
                });
            }
        };
        recyclerView.setAdapter(photoAdapter);
        // Loading starts only after the adapter is attached, so the success callback can replace
        // its items.
        loadDetail();
    }

}
