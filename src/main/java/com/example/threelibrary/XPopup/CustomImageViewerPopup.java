/*
 * Shows a list of Photo objects in a full-screen image viewer with a page counter, a back button
 * and a "more" button that opens a PhotoFunPopup for the photo at the current position. loadPhotos
 * turns the photos into resolved URLs in photoUrls and passes them to W. X records the position,
 * and initPopupContent wires the views and sets the counter from position and photoUrls.
 * justPreview and the listener have to be set before they are needed, and photos must be loaded
 * before showFunPopup reads photos.get(position). A successful delete shrinks photoUrls, reports
 * to UpdateBackViewListener and rebuilds the viewer after a delay.
 */
package com.example.threelibrary.XPopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.threelibrary.R;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.photo.addPhoto.PhotoFunPopup;
import com.example.threelibrary.util.TrStatic;
import com.lxj.xpopup.core.ImageViewerPopupView;

import dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import logging.Logger;

public class CustomImageViewerPopup extends ImageViewerPopupView {
    public TextView totalCountView;
    public LinearLayout topMenu;
    public LinearLayout bottomMenu;
    public LinearLayout moreFunMenu;
    public LinearLayout backButton;
    /**
     * Read when the content is built and on every U call; true keeps both menus hidden and leaves
     * U to the base class.
     */
    public boolean justPreview = true;
    private UpdateBackViewListener updateBackViewListener;
    public CustomImageViewerPopup(Context context) {
        super(context);
    }
    /**
     * Set to this in initPopupContent so the delayed runnable after a delete can reach the popup;
     * it is null before then.
     */
    public CustomImageViewerPopup thisPopup;
    /**
     * Resolved URL strings, one per Photo in photos and in the same order, built by loadPhotos;
     * its size is the total shown in the counter.
     */
    List photoUrls = new ArrayList();
    List photos = new ArrayList();

    /**
     * Index of the photo being shown, written by X and read by the counter and by showFunPopup.
     */
    public int position = 0;


    @Override
    protected void initPopupContent() {//初始化view
        super.initPopupContent();
        thisPopup = this;
        totalCountView = findViewById(R.id.count_total);
        topMenu = findViewById(R.id.top_menu);
        bottomMenu = findViewById(R.id.bottom_menu);
        moreFunMenu = findViewById(R.id.more_fun);

        backButton = findViewById(R.id.back);

        if (justPreview) {
            topMenu.setVisibility(View.GONE);
            bottomMenu.setVisibility(View.GONE);
        }

        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomImageViewerPopup.this.dismiss();
            }
        });
        moreFunMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showFunPopup();
            }
        });


        // The int addition happens before the string concatenation, so position 0 with 5 URLs
        // shows "1/5", not "01/5".
        totalCountView.setText(position+1 + "/" + photoUrls.size());
    }

    @Override
    public void U() {
        // When not previewing, a tap hides both menus if the top one is showing, and shows both
        // menus again otherwise.
        if (justPreview) {
            super.U();
        } else {
            if(topMenu.getVisibility() == View.VISIBLE) {
                topMenu.setVisibility(View.GONE);
                bottomMenu.setVisibility(View.GONE);
            } else {
                topMenu.setVisibility(View.VISIBLE);
                bottomMenu.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public ImageViewerPopupView X(ImageView imageView, int position) {
        Logger.log("position:--->", position);
        // Stored before delegating so that the counter and showFunPopup later use the same index
        // that is passed to the base class.
        this.position = position;
        return super.X(imageView, position);
    }


    /**
     * Each element must be a Photo, since the loop casts the raw list; URLs go through
     * TrStatic.resolveUrl, and the popup is returned for chaining.
     */
    public ImageViewerPopupView loadPhotos(List list) {
        photos = list;
        for (Photo  photo : (List<Photo>) photos) {
            photoUrls.add(TrStatic.resolveUrl(photo.getImgUrl()));
        }
        W(photoUrls);
        return this;
    }





    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_image_viewer_popup;
    }

    public void showFunPopup() {
         // position must be a valid index into photos; the photo and its index go to
         // PhotoFunPopup, which reports back through the listener below.
         PhotoFunPopup popup = new PhotoFunPopup(getContext(), (Photo) photos.get(position),position);
        popup.setCommonListener(new PhotoFunPopup.PhotoActionListener() {
            @Override
            public void onDataChanged() {
                CustomImageViewerPopup.this.dismiss();
            }

            @Override
            public void delPhoto(final Photo photo, final int position) {
                // The URL is removed locally only after the request succeeds. The photos list is left
                // unchanged.
                RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/delPhoto");
                // The server identifies the photo by its mId, sent as the photoMId query
                // parameter.
                params.addQueryStringParameter("photoMId", photo.getmId());
                TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
                    @Override
                    public void onSuccess(String s, int code) {
                        // remove(int) drops the entry at that index, so a 3-URL list with position
                        // 1 keeps only the old entries 0 and 2.
                        photoUrls.remove(position);
                        // The listener set through setOnUpdateBackViewListener is called directly,
                        // so it must be set before any delete succeeds.
                        getUpdateBackViewListener(CustomImageViewerPopup.this).delPhoto(photo, position);
                        // 200 ms after success, the viewer is rebuilt from the shortened photoUrls
                        // and the counter is recomputed from z's current item. dismiss() is called once
                        // no URLs remain.
                        x.task().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                thisPopup.W(photoUrls);
                                R_2.notifyDataSetChanged();
                                int index = z.getCurrentItem();
                                updateCount(null, index);
                                D.onSrcViewUpdate(thisPopup, index);
                                if (photoUrls.size() == 0) {
                                    dismiss();
                                }
                            }
                        }, 200);

                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {

                    }

                    @Override
                    public void onCancelled(Callback.CancelledException e) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });




                // Runs as soon as the request is queued, before any of its callbacks.
                dismiss();
            }


        });
        // Wraps the function popup in a confirm dialog with no shadow that closes on back or on an
        // outside touch.
        new DialogFactory.ConfirmDialogBuilder(getContext())
                .setHasShadow(Boolean.FALSE)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setPopupView(popup)
                .show();
    }



    /**
     * The first argument is not used; index 2 with 4 URLs shows "3/4".
     */
    public void updateCount(ImageViewerPopupView imageViewerPopupView, int position){
        totalCountView.setText(position+1 + "/" + photoUrls.size());

    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


    public void setJustPreview(boolean justPreview) {
        this.justPreview = justPreview;
    }

    public void setOnUpdateBackViewListener(UpdateBackViewListener updateBackViewListener) {

        this.updateBackViewListener = updateBackViewListener;
    }

    /**
     * Static accessor used from the nested callback to reach the private listener field.
     */
    private static CustomImageViewerPopup.UpdateBackViewListener getUpdateBackViewListener(CustomImageViewerPopup mListView) {
        return mListView.updateBackViewListener;
    }
    /**
     * Implemented by the owner to learn which photo, and at which index, was deleted on the
     * server.
     */
    public interface UpdateBackViewListener {

        void delPhoto(Photo photo, int position);

    }
}
