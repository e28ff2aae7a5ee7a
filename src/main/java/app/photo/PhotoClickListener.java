/*
 * Opens a full-screen image viewer when a photo cell inside a day group is tapped. onClick builds
 * a CustomImageViewerPopup over that group's photo list and passes it the tapped cell's image view
 * and position. It attaches a PhotoDeleteListener and a SrcViewUpdateListener, both built from
 * this listener, and then shows the popup through the XPopup builder in the list fragment's
 * context.
 */
package app.photo;

import android.view.View;

import app.recycler.CommonViewHolder;

import com.example.threelibrary.R;
import com.example.threelibrary.XPopup.CustomImageViewerPopup;
import com.example.threelibrary.util.CommonBase;
import com.lxj.xpopup.XPopup;

/**
 * Each instance belongs to one cell, holding its adapter, holder and bind-time position. The
 * delete and source-view listeners read these fields back.
 */
class PhotoClickListener implements View.OnClickListener {
    final PhotoGridAdapter adapter;
    final CommonViewHolder holder;
    final int position;

    public PhotoClickListener(PhotoGridAdapter adapter, CommonViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CustomImageViewerPopup popup = new CustomImageViewerPopup(adapter.recentAdapter.fragment.getContext());
        popup.setJustPreview(false);
        popup.loadPhotos(adapter.recentPhoto.getPhotoList());
        popup.X(holder.findView(R.id.image), position);
        popup.Z(new CommonBase());
        popup.S(false);
        popup.T(false);
        popup.setOnUpdateBackViewListener(new PhotoDeleteListener(this));
        popup.Y(new
                      SrcViewUpdateListener(this, popup));
        new XPopup.Builder(adapter.recentAdapter.fragment.getContext())
                .asCustom(popup)
                .show();

    }
}
