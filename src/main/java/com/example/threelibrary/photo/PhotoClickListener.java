/*
 * Opens an image viewer popup when a grid cell's image is tapped, starting at that cell's position
 * in its day group's photo list. It keeps the grid adapter, the tapped holder and the position,
 * and passes itself to PhotoDeleteCallback and SrcViewUpdateListener, which read those same fields
 * to update the lists after a delete and to find the cell for each viewed photo.
 */
package com.example.threelibrary.photo;

import android.view.View;
import android.widget.ImageView;

import com.example.threelibrary.R;
import com.example.threelibrary.XPopup.CustomImageViewerPopup;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.util.ImageViewerLoader;

import com.lxj.xpopup.XPopup;

 class PhotoClickListener implements View.OnClickListener {
    final PhotoGridAdapter photoGridAdapter;
    final SmartViewHolder holder;
    final int position;

    PhotoClickListener(PhotoGridAdapter adapter, SmartViewHolder holder, int position) {
        this.photoGridAdapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CustomImageViewerPopup popup = new CustomImageViewerPopup(photoGridAdapter.outerAdapter.fragment.getContext());
        popup.setJustPreview(false);
        popup.loadPhotos(photoGridAdapter.photo.getPhotoList());
        popup.S((ImageView) holder.getChildView(R.id.image), position);
        popup.U(new ImageViewerLoader());

        popup.N(false);
        popup.O(false);
        popup.setOnUpdateBackViewListener(new PhotoDeleteCallback(this));
        popup.T(new SrcViewUpdateListener(this, popup));
        // The popup is fully configured before it is handed to the builder; both use the
        // fragment's context.
        new XPopup.Builder(photoGridAdapter.outerAdapter.fragment.getContext())
                .asCustom(popup)
                .show();
    }
}
