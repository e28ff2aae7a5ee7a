/*
 * Binds one day group's photos into a grid of square image cells that sits inside a
 * RecentPhotoAdapter row. Each bound cell loads its image center-cropped and gets a new
 * PhotoClickListener carrying this adapter, the holder and the position. Through that listener,
 * the viewer callbacks reach the group (photo), the nested recyclerView and, through outerAdapter,
 * the fragment and its list.
 */
package com.example.threelibrary.photo;

import android.widget.ImageView;

import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.model.RecentPhoto;
import com.example.threelibrary.zujian.WrapRecyclerView;

import java.util.Collection;
import java.util.List;

class PhotoGridAdapter extends BaseRecyclerAdapter {
    final PhotosListFragment.RecentPhotoAdapter outerAdapter;
    final RecentPhoto photo;
    final WrapRecyclerView recyclerView;

    PhotoGridAdapter(PhotosListFragment.RecentPhotoAdapter outerAdapter, Collection collection, RecentPhoto photo, WrapRecyclerView recyclerView) {
        super(collection);
        this.outerAdapter = outerAdapter;
        this.photo = photo;
        this.recyclerView = recyclerView;
    }

    @Override
    protected int resolveViewType(Object data) {
        // Every photo maps to the square cell layout, so the layout id doubles as the single view
        // type that the shared pool is sized for.
        return getLayoutId((Photo) data);
    }

    @Override
    protected void bindData(SmartViewHolder holder, List payloads, Object bean, int position, int itemViewType) {
        bindPhoto(holder, payloads, (Photo) bean, position, itemViewType);
    }

    protected int getLayoutId(Photo data) {
        return R.layout.fragment_square_imageview;
    }

    protected void bindPhoto(SmartViewHolder holder, List payloads, Photo photo, int position, final int itemViewType) {
        // Holders are kept out of recycling, so the holder captured by the click listener is not
        // rebound to another photo.
        holder.setIsRecyclable(false);
        holder.loadImageInternal(R.id.image, photo.getImgUrl(), outerAdapter.fragment.getContext(), true)
                .setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.getChildView(R.id.image).setOnClickListener(new PhotoClickListener(this, holder, position));
    }
}
