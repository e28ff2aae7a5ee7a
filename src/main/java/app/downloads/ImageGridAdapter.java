/*
 * Binds each RemenBean from DownloadedImageFragment into the remen card layout: a title, a cover
 * image fixed at 180dp high, a tap that opens a single-photo preview and a long press that asks to
 * delete the file. It keeps the fragment so those listeners can reach its path list and context.
 */
package app.downloads;

import android.view.View;
import android.view.ViewGroup;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import com.example.threelibrary.R;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.RemenBean;

import java.util.Collection;
import java.util.List;

class ImageGridAdapter extends BaseListAdapter {


    final DownloadedImageFragment fragment;

    ImageGridAdapter(DownloadedImageFragment fragment, Collection items) {
        super(items);
        this.fragment = fragment;
    }

    @Override
    protected int getItemType(Object item) {
        return getLayoutResId((RemenBean) item);
    }

    @Override
    protected void onBindItem(CommonViewHolder helper, List payloads, Object item, int position, int type) {
        bindItem(helper, payloads, (RemenBean) item, position, type);
    }

    protected int getLayoutResId(RemenBean link) {

        // Every item uses the same layout, so getItemType returns one view type for all items.
        return R.layout.remen;

    }

    protected void bindItem(CommonViewHolder holder, List payloads, RemenBean model, int position_, int type_) {

        holder.setText2(R.id.remen_title, model.getTitle());

        if (model.getCoverImg() != null) {
            View view = holder.loadImage(R.id.remen_img, model.getCoverImg(), fragment.getContext());
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = TrStatic.dpToPx(180.0F);
            view.setLayoutParams(layoutParams);
        }
        holder.findView(R.id.parent).setOnClickListener(new PhotoClickListener(this, model, holder));
        // The bound position is captured here and later indexes imagePaths when deleting.
        holder.findView(R.id.parent).setOnLongClickListener(new ImageLongClickListener(this, position_));

    }

}
