/*
 * Adapter for the grid of photos inside one day group. Every item uses the square image layout and
 * loads its image URL center-cropped. Each cell gets a PhotoClickListener carrying this adapter,
 * the holder and the position. The fields recentAdapter, recentPhoto and recyclerView let those
 * listeners reach the fragment, the group's photo list and this grid.
 */
package app.photo;

import android.widget.ImageView;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import com.example.threelibrary.R;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.model.RecentPhoto;
import com.example.threelibrary.zujian.WrapRecyclerView;

import java.util.Collection;
import java.util.List;

class PhotoGridAdapter extends BaseListAdapter<Photo> {
    final RecentPhotoAdapter recentAdapter;
    final RecentPhoto recentPhoto;
    final WrapRecyclerView recyclerView;

    public PhotoGridAdapter(RecentPhotoAdapter recentAdapter, Collection<Photo> items, RecentPhoto recentPhoto, WrapRecyclerView recyclerView) {
        super(items);
        this.recentAdapter = recentAdapter;
        this.recentPhoto = recentPhoto;
        this.recyclerView = recyclerView;
    }


    @Override
    protected int getItemType(Photo item) {
        return getItemLayout(item);
    }

    protected int getItemLayout(Photo item) {
        return R.layout.fragment_square_imageview;

    }

    @Override
    protected void onBindItem(CommonViewHolder holder, List payloads, Photo item, int position, int itemType) {
        bindView(holder, payloads, item, position, itemType);

    }


    protected void bindView(CommonViewHolder holder, List<Object> payloads, Photo item, int position, int itemType) {
        // Marking the holder non-recyclable keeps it from being reused for another photo, so its
        // click listener stays tied to the photo it was bound with.
        holder.setIsRecyclable(false);
        holder.loadImageWithOptions(R.id.image,item.getImgUrl(),recentAdapter.fragment.getContext(),true)
                .setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.findView(R.id.image).setOnClickListener(new PhotoClickListener(this,holder,position));
    }
}
