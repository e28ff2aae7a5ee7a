/*
 * Starts deletion of a downloaded image on a long press. It keeps the adapter and the row
 * position, then opens an XPopup confirm dialog. The dialog's confirm and cancel listeners read
 * both values back from this object.
 */
package com.example.threelibrary.downList;

import android.view.View;

import com.example.threelibrary.util.TrStatic;

import com.lxj.xpopup.XPopup;

//1 为了删除
 class DeleteLongClickListener implements View.OnLongClickListener {
        final DownImgListAdapter adapter;
        final int position;

        DeleteLongClickListener(DownImgListAdapter adapter2, int position2) { 
            adapter=adapter2;
            position=position2;
        }
        @Override
        public boolean onLongClick(View v) {
            TrStatic.showToast("删除图片");
            new XPopup.Builder(adapter.fragment.context)
                    .asConfirm("提示", "是否要删除改下载的图片", "取消",
                            "确定",  new DeleteConfirmListener(this) ,
                            new DeleteCancelListener(this)
                            , false).show();

            // Returning true consumes the long press, so the row's tap listener for preview does
            // not also run.
            return true;
        }
    };
