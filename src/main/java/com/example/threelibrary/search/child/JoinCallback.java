/*
 * Receives the result of the join request sent by SearchJiaohuiDetailFragment.requestJoin and
 * closes the loadingPopup that requestJoin opened. It keeps the fragment and the bean so that,
 * after a success, JoinResultRunnable can post the follow-up event through the same fragment with
 * the joined bean.
 */
package com.example.threelibrary.search.child;

import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.TrStatic;

import org.xutils.common.Callback;
import org.xutils.x;

class JoinCallback implements TrStatic.XCallBack {
   final SearchJiaohuiDetailFragment fragment;
   final SuperBean bean;

   JoinCallback(SearchJiaohuiDetailFragment paramSearchJiaohuiDetailFragment, SuperBean paramSuperBean) {
      this.fragment = paramSearchJiaohuiDetailFragment;
      this.bean = paramSuperBean;
   }

   public void onCancelled(Callback.CancelledException paramCancelledException) {
      this.fragment.loadingPopup.dismiss();
   }

   public void onError(Throwable paramThrowable, boolean paramBoolean) {
      this.fragment.loadingPopup.dismiss();
   }

   /**
    * Nothing is done here, because each of the other three callbacks already dismisses the popup.
    */
   public void onFinished() {
   }

   /**
    * The loading popup is dismissed here and on error or cancel. A welcome toast and event 10009 follow
    * only when the type is 2.
    */
   public void onSuccess(String paramString, int paramInt) {
      this.fragment.loadingPopup.dismiss();
      if (paramInt == 2) {
         TrStatic.showToast("欢迎加入——" + this.bean.getName());
         x.task().postDelayed(new JoinResultRunnable(this), 200L);
      }
   }

}
