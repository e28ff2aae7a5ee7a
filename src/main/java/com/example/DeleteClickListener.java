package com.example;

import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.threelibrary.model.SuperBean;

/**
 * Click on a collection row's delete button: asks for confirmation, and DeleteConfirmListener
 * then deletes the bound item.
 */
class DeleteClickListener implements View.OnClickListener {
    final CollectionAdapter adapter;
    final SuperBean bean;
    final int position;

    DeleteClickListener(CollectionAdapter collectionAdapter, SuperBean superBean, int pos) {
        adapter = collectionAdapter;
        bean = superBean;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        new SweetAlertDialog(adapter.activity.thisActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("确定要删除" + bean.getName())
                .setConfirmText("删除")
                .setConfirmClickListener(new DeleteConfirmListener(this))
                .show();
    }
}
