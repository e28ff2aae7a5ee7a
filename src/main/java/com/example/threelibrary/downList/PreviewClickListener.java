/*
 * Opens a full-size preview of a downloaded image when its row is tapped. It copies the
 * RemenBean's cover path and mId into a Photo and passes that, with the row's image view, to
 * TrStatic.showSinglePhoto.
 */
package com.example.threelibrary.downList;

import android.view.View;

import com.example.threelibrary.R;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.roundImage.RoundedImageView;
import com.jgl.baselibrary.model.RemenBean;

class PreviewClickListener implements View.OnClickListener{

    final RemenBean bean;
    final SmartViewHolder holder;
    final DownImgListAdapter adapter;
    PreviewClickListener(DownImgListAdapter downImgListAdapter, RemenBean model, SmartViewHolder holder) {
        adapter=downImgListAdapter;
        bean=model;
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        Photo photo = new Photo();
        photo.setImgUrl(bean.getCoverImg());
        photo.setmId(bean.getmId());
        // Flags the photo as preview-only and not collectable.
        photo.setCanCollect(false);
        photo.setJustPreview(true);
        // The remen_img view must be a RoundedImageView, or this cast throws ClassCastException.
        TrStatic.showSinglePhoto(photo, (RoundedImageView) holder.getChildView(R.id.remen_img));
    }
}
