/*
 * Carries out a confirmed deletion of one downloaded image. It deletes the file, removes its path
 * from the fragment's cachedPaths, saves that list back to the cache and reloads the list view.
 */
package com.example.threelibrary.downList;

import com.example.threelibrary.util.FileUtil;
import com.example.threelibrary.util.TrStatic;

import com.lxj.xpopup.interfaces.OnConfirmListener;

//0 为了删除
 class DeleteConfirmListener implements  OnConfirmListener {
     final DeleteLongClickListener longClickListener;

     DeleteConfirmListener(DeleteLongClickListener deleteLongClickListener) {
         longClickListener=deleteLongClickListener;
     }

     @Override
     public void onConfirm() {
         FileUtil.deleteFile((String) longClickListener.adapter.fragment.cachedPaths.get(longClickListener.position));
         // position is an int, so this removes by index, not by value. The file was deleted first
         // because its path is read from this same slot.
         longClickListener.adapter.fragment.cachedPaths.remove(longClickListener.position);
         // Saving under the same key that loadData reads is what makes the reload show the list
         // without the deleted entry. loadData rebuilds cachedPaths from the cache on every call.
         TrStatic.putJsonCache("mydonwImgList", longClickListener.adapter.fragment.cachedPaths);
         longClickListener.adapter.fragment.loadData(longClickListener.adapter.fragment.getPage());
         TrStatic.showToast("删除成功了");
     }
 }
