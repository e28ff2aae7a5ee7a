/*
 * When the user confirms a join, this listener waits 200 ms on the xUtils task queue.
 * JoinDelayRunnable then calls the fragment's requestJoin with the bean held here.
 */
package com.example.threelibrary.search.child;

import com.example.threelibrary.model.SuperBean;

import org.xutils.x;

import dialoglistener.ConfirmListener;

class AddConfirmListener implements ConfirmListener {
   final SearchJiaohuiDetailFragment fragment;
   final SuperBean bean;

   AddConfirmListener(SearchJiaohuiDetailFragment paramSearchJiaohuiDetailFragment, SuperBean paramSuperBean) {
      this.fragment = paramSearchJiaohuiDetailFragment;
      this.bean = paramSuperBean;
   }

   public void onConfirm() {
      x.task().postDelayed(new JoinDelayRunnable(this), 200L);
   }
}
