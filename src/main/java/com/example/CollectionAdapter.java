/*
 * Binds each collected item to one row layout that shows its name, an optional image and a delete
 * label. The delete label gets a click listener carrying this adapter, the bound item and its
 * position. The delete confirmation later reads those three values to call back into the owning
 * collection screen.
 */
package com.example;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import com.example.threelibrary.R;
import com.example.threelibrary.model.SuperBean;

import java.util.Collection;
import java.util.List;

 class CollectionAdapter extends BaseListAdapter {
    /**
     * Owning screen: its activity context is used for image loading, and it receives the delete
     * request.
     */
    final MyCollectionActivity activity;

    CollectionAdapter(MyCollectionActivity mainActivity, Collection<?> data) {
        super(data);
        activity = mainActivity;
    }

    @Override
    protected int getItemType(Object o) {
        return getItemLayout((SuperBean) o);
    }

    @Override
    protected void onBindItem(CommonViewHolder commonViewHolder, List list, Object o, int i, int i1) {
        bindItem(commonViewHolder, list, (SuperBean) o, i, i1);
    }

    protected int getItemLayout(SuperBean tmDataDetail) {
            return R.layout.piece_item_mylist;
    }
    protected void bindItem(final CommonViewHolder holder, List<Object> payloads, final SuperBean superBean, int position, int itemType) {

        holder.setText2(R.ViewIds.remen_title, superBean.getName());
        if (superBean.getImage() != null) {
            holder.loadImage(R.ViewIds.remen_img, superBean.getImage(), activity.thisActivity);
        }

        // The position captured here is the row index at bind time; the confirmation hands it to
        // the screen as the index to drop from its list.
        holder.setText2(R.ViewIds.del, "删除").setOnClickListener(new DeleteClickListener(this,superBean,position ));
    }

}
