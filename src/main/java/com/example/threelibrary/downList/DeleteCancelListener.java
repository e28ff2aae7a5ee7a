package com.example.threelibrary.downList;

import com.example.threelibrary.util.TrStatic;

import ia.a_2;

//0 为了删除
 class DeleteCancelListener implements a_2 {

     final DeleteLongClickListener longClickListener;
     DeleteCancelListener(DeleteLongClickListener deleteLongClickListener) {
     longClickListener=deleteLongClickListener;
     }

     @Override
     public void onCancel() {
         // Cancelling only shows a message. The file and the stored list are left unchanged.
         TrStatic.showToast("删除取消了");
     }
 }
