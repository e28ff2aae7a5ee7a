/*
 * Applies a delete made in the image viewer back to the data: it removes the entry at the viewer's
 * position from the day group's list, drops the group from the fragment's photoList once that list
 * becomes empty, and rebinds the outer adapter with photoList.
 */
package com.example.threelibrary.photo;

import com.example.threelibrary.XPopup.CustomImageViewerPopup;
import com.example.threelibrary.model.Photo;

class PhotoDeleteCallback implements CustomImageViewerPopup.UpdateBackViewListener {
    final PhotoClickListener photoClickListener;

    PhotoDeleteCallback(PhotoClickListener photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    @Override
    public void delPhoto(Photo deletePhoto, int currentPosition) {
        photoClickListener.photoGridAdapter.photo.getPhotoList().remove(currentPosition);
        if (photoClickListener.photoGridAdapter.photo.getPhotoList().size() == 0) {
            photoClickListener.photoGridAdapter.outerAdapter.fragment.photoList.remove(photoClickListener.photoGridAdapter.photo);
        }
        photoClickListener.photoGridAdapter.outerAdapter.fragment.adapter.replaceItems(photoClickListener.photoGridAdapter.outerAdapter.fragment.photoList);
    }
}
