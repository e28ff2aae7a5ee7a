/*
 * Starts deletion of a downloaded image on long press by showing a confirm dialog whose buttons go
 * to DeleteConfirmListener and DeleteCancelListener.
 */
package app.downloads;

import android.view.View;

import com.example.threelibrary.util.TrStatic;

import dialog.DialogFactory;

class ImageLongClickListener implements View.OnLongClickListener {
    final ImageGridAdapter adapter;
    final int position;

    ImageLongClickListener(ImageGridAdapter imageGridAdapter, int position_) {
        adapter = imageGridAdapter;
        this.position = position_;
    }

    @Override
    public boolean onLongClick(View view) {
        TrStatic.showToast("删除图片");

        new DialogFactory.ConfirmDialogBuilder(adapter.fragment.context).createConfirm("提示", "是否要删除改下载的图片", "取消", "确定", new DeleteConfirmListener(this), new DeleteCancelListener(this), false).show();
        // Returning true consumes the long press, so the tap listener does not also fire.
        return true;
    }
}
