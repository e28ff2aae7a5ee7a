/*
 * Handles the cancel button of the delete confirmation popup that DeleteLongClickListener opens;
 * it only shows a toast, and the cached image list and files stay as they were.
 */
package com.example.threelibrary.downList;

import com.example.threelibrary.util.TrStatic;

import com.lxj.xpopup.interfaces.OnCancelListener;

//0 为了删除
 class DeleteCancelListener implements OnCancelListener {

     final DeleteLongClickListener longClickListener;
     DeleteCancelListener(DeleteLongClickListener deleteLongClickListener) {
     longClickListener=deleteLongClickListener;
     }

     @Override
     public void onCancel() {
         TrStatic.showToast("删除取消了");
     }
 }
