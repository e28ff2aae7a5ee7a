package app.photo;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.threelibrary.XPopup.CustomImageViewerPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

class SrcViewUpdateListener implements OnSrcViewUpdateListener {
    final PhotoClickListener clickListener;
    final CustomImageViewerPopup popup;

    public SrcViewUpdateListener(PhotoClickListener clickListener, CustomImageViewerPopup popup) {
        this.clickListener = clickListener;
        this.popup = popup;
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        // Uses the clicked cell's parent, falling back to the grid stored in the adapter when the
        // cell is detached.
        ViewGroup view = (RecyclerView) clickListener.holder.itemView.getParent();
        if(view==null){
            view=clickListener.adapter.recyclerView;
        }
        // When the group has no photos left, null is passed instead of a view.
        if(clickListener.adapter.recentPhoto.getPhotoList().size()==0){
            popupView.c0(null);
        }else{
            if (view != null && view.getChildCount() > 0) {
                // The position is looked up as an adapter position of the grid; findViewByPosition
                // returns null for a position that is not currently laid out. The cell is a
                // FrameLayout, so its image view is the source.
                android.view.View cell = ((RecyclerView) view).getLayoutManager().findViewByPosition(position);
                popupView.c0(cell == null ? null : (ImageView) cell.findViewById(com.example.threelibrary.R.id.image));
                popup.updateCount(popupView,position);
            }
        }
    }
}
