/*
 * Keeps the list data in step when the image viewer deletes a photo. delPhoto removes the photo at
 * the given position from its day group. Once the group is empty, it removes the group from the
 * fragment's photoList. It then hands that list to the fragment's top-level adapter to redraw.
 */
package app.photo;

import com.example.threelibrary.XPopup.CustomImageViewerPopup;
import com.example.threelibrary.model.Photo;

class PhotoDeleteListener implements CustomImageViewerPopup.UpdateBackViewListener {

    final PhotoClickListener clickListener;

    public PhotoDeleteListener(PhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void delPhoto(Photo photo, int position) {
        clickListener.adapter.recentPhoto.getPhotoList().remove(position);
        if(clickListener.adapter.recentPhoto.getPhotoList().size()==0){
            clickListener.adapter.recentAdapter.fragment.photoList.remove(clickListener.adapter.recentPhoto);
        }

        PhotoListFragment.getAdapter(clickListener.adapter.recentAdapter.fragment).replaceItems(clickListener.adapter.recentAdapter.fragment.photoList);


    }
}
