/*
 * Runs when the user confirms deleting a downloaded image: it removes the file, drops its path
 * from the fragment's list, saves that list back to the cache, then reloads the grid.
 */
package app.downloads;

import com.example.threelibrary.util.ImageFileUtils;
import com.example.threelibrary.util.TrStatic;

import dialoglistener.ConfirmListener;

class DeleteConfirmListener implements ConfirmListener {


    final ImageLongClickListener listener;

    DeleteConfirmListener(ImageLongClickListener imageLongClickListener) {
        this.listener = imageLongClickListener;
    }

    @Override
    public void onConfirm() {
        ImageFileUtils.deleteFile(listener.adapter.fragment.imagePaths.get(listener.position));
        // Removal must come after deleteFile, which reads the path at this same position.
        listener.adapter.fragment.imagePaths.remove(listener.position);
        TrStatic.putJsonCache("mydonwImgList", listener.adapter.fragment.imagePaths);

        listener.adapter.fragment.loadImages(listener.adapter.fragment.getPage());
        TrStatic.showToast("删除成功了");


    }
}
