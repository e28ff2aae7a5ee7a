/*
 * Top-level adapter of the photo feed, with each row showing one RecentPhoto group's title above a
 * nested three-column staggered grid of its photos. bindView points the nested grid at the shared
 * recycled-view pool from the fragment. It then either builds a PhotoGridAdapter for the group or,
 * if the holder already has an adapter, replaces that adapter's items.
 */
package app.photo;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import com.example.threelibrary.R;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.model.RecentPhoto;
import com.example.threelibrary.zujian.WrapRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 每个item包含一天内的照片
 */

public class RecentPhotoAdapter extends BaseListAdapter<RecentPhoto> {
    /**
     * The nested grid adapters and the click and delete listeners reach the fragment through this
     * field for its context, photoList and top-level adapter.
     */
    final PhotoListFragment fragment;
    final RecyclerView.RecycledViewPool recycledViewPool;

    public RecentPhotoAdapter(PhotoListFragment fragment, Collection<RecentPhoto> items, RecyclerView.RecycledViewPool recycledViewPool) {
        super(items);
        this.fragment = fragment;
        this.recycledViewPool=recycledViewPool;
    }


    @Override
    protected int getItemType(RecentPhoto item) {
        return getItemLayout(item);
    }




    protected int getItemLayout(RecentPhoto item) {
        return R.layout.item_recent_photo;

    }

    @Override
    protected void onBindItem(CommonViewHolder holder, List payloads, RecentPhoto item, int position, int itemType) {
        bindView(holder, payloads, item, position, itemType);

    }

    protected void bindView(CommonViewHolder holder, List<Object> payloads, RecentPhoto item, int position, int itemType) {
        WrapRecyclerView recyclerView = (WrapRecyclerView) holder.findView(R.id.itemRecyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        // One shared pool lets square image cells move between day groups. The fragment caps that
        // pool at 100 views of the square image layout.
        recyclerView.setRecycledViewPool(recycledViewPool);
        recyclerView.setItemViewCacheSize(100);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        List<Photo> photoList = null;
        // A group without photos shows its title over an empty grid.
        if(item.getPhotoList()==null||item.getPhotoList().size()==0) {
            photoList = new ArrayList<>();
        }
        else if(item.getPhotoList().size()==1||item.getPhotoList().size()==2){
            photoList = item.getPhotoList();

        }else if(item.getPhotoList().size()>2){
            photoList =item.getPhotoList();
        }

        holder.setText2(R.id.photo_date,item.getTitle());

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));
        // A fresh PhotoGridAdapter is built with this row's item and grid and refreshed at once. A
        // holder that already has an adapter only gets the new photo list.
        if(holder.adapter==null){
            recyclerView.setAdapter(new PhotoGridAdapter(this,photoList,item,recyclerView).setAnimationEnabled(false).refresh());
        }else{
            holder.adapter.replaceItems(photoList);
        }


    }
}
