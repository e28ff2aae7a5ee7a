/*
 * Binds downloaded-image RemenBean items to the R.layout.remen row for DownImgListFragment. Each
 * row shows a title and, when a path is set, the cover image at a fixed height. The row's parent
 * view gets a PreviewClickListener for taps and a DeleteLongClickListener, carrying the bind
 * position, for long presses.
 */
package com.example.threelibrary.downList;

import android.view.View;
import android.view.ViewGroup;

import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.RemenBean;

import java.util.Collection;
import java.util.List;

class DownImgListAdapter  extends BaseRecyclerAdapter {

    /**
     * The delete listeners use this back-reference to reach the fragment's context, cachedPaths,
     * page and loadData.
     */
    final DownImgListFragment fragment;

    DownImgListAdapter(DownImgListFragment downImgListFragment, Collection strings) {
        super(strings);
        fragment = downImgListFragment;
    }

    @Override
    protected int resolveViewType(Object item) {
        // Every item maps to the same row layout, so the list has a single view type.
        return getItemLayout((RemenBean) item);
    }

    protected int getItemLayout(RemenBean model) {
        return  R.layout.remen ;
    }

    @Override
    protected void bindData(SmartViewHolder holder, List collection, Object item, int position, int viewType) {
        bindItem(holder, collection, (RemenBean) item, position, viewType);
    }
//各个局部模板与数据绑定
    protected void bindItem(SmartViewHolder holder, List<Object> collection, final RemenBean model, final int position, int viewType) {
   	 
        holder.setTextById(R.id.remen_title,model.getTitle());
        if(model.getCoverImg()!=null){
            View iv= holder.loadImage(R.id.remen_img, model.getCoverImg(),fragment.getContext());
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            // Forces the image height to 180 dp converted to pixels, whatever the image's own
            // size.
            lp.height = TrStatic.dpToPx(180.0F);
            iv.setLayoutParams(lp);
        }
      //0  点击预览
        holder.getChildView(R.id.parent).setOnClickListener(new PreviewClickListener(this, model, holder));
        //1  为了删除
        holder.getChildView(R.id.parent).setOnLongClickListener(new DeleteLongClickListener(this,position));
    }




}
