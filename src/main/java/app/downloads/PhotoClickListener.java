/*
 * Opens a tapped download as a single-photo preview: it builds a Photo from the bean's cover path
 * and id, with collecting turned off and preview-only turned on, and shows it from the card's
 * image view.
 */
package app.downloads;

import android.view.View;

import app.recycler.CommonViewHolder;

import com.example.threelibrary.R;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.roundImage.RoundedImageView;
import com.jgl.baselibrary.model.RemenBean;

class PhotoClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final RemenBean bean;
    final CommonViewHolder holder;

    PhotoClickListener(ImageGridAdapter imageGridAdapter, RemenBean remenBean, CommonViewHolder commonViewHolder) {
        adapter = imageGridAdapter;
        bean = remenBean;
        holder = commonViewHolder;
    }

    @Override
    public void onClick(View view) {

        Photo photo = new Photo();
        photo.setImgUrl(bean.getCoverImg());
        photo.setmId(bean.getmId());
        photo.setCanCollect(false);
        photo.setJustPreview(true);
        // The remen_img view must be a RoundedImageView for this cast; it is looked up through the
        // holder at tap time.
        TrStatic.showSinglePhoto(photo, (RoundedImageView) holder.findView(R.id.remen_img));
    }
}
