/*
 * Keeps the image viewer linked to the grid cell of the photo it is showing. On each page change
 * it finds the nested grid, looks up the cell at the new position and hands that cell's ImageView
 * to popupView.X, or null when the group is empty or the cell is not laid out. It then updates the
 * popup's count for the new position.
 */
package com.example.threelibrary.photo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.threelibrary.R;
import com.example.threelibrary.XPopup.CustomImageViewerPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

class SrcViewUpdateListener implements OnSrcViewUpdateListener {
    final PhotoClickListener photoClickListener;
    final CustomImageViewerPopup popup;

    SrcViewUpdateListener(PhotoClickListener photoClickListener, CustomImageViewerPopup popup) {
        this.photoClickListener = photoClickListener;
        this.popup = popup;
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView popupView, int pos) {
        // While the cell is attached, the holder's parent is the nested grid. Once the cell is
        // detached, the adapter's stored recyclerView is used instead.
        ViewGroup itemView = (RecyclerView) photoClickListener.holder.itemView.getParent();
        if (itemView == null) {
            itemView = photoClickListener.photoGridAdapter.recyclerView;
        }
        if (photoClickListener.photoGridAdapter.photo.getPhotoList().size() == 0) {
            popupView.X(null);
        } else {
            // With no attached children there is no cell to look up, so neither the source view
            // nor the count changes.
            if (itemView != null && itemView.getChildCount() > 0) {
                // pos is an adapter position of the grid; the cell is a FrameLayout around the image.
                View cell = ((RecyclerView) itemView).getLayoutManager().findViewByPosition(pos);
                popupView.X(cell == null ? null : (ImageView) cell.findViewById(R.id.image));
                popup.updateCount(popupView, pos);
            }

        }
    }
}
