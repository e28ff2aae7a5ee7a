/*
 * Runs when the delete confirmation is accepted. It records the row position on the collection
 * screen before asking that screen to delete the item by id, because the delete success handler
 * removes the stored position. It then closes the dialog.
 */
package com.example;

import cn.pedant.SweetAlert.SweetAlertDialog;

 class DeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final DeleteClickListener clickListener;

    DeleteConfirmListener(DeleteClickListener deleteclicklistener) {
        clickListener = deleteclicklistener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        MyCollectionActivity.setDeletePosition(clickListener.adapter.activity, clickListener.position);
        clickListener.adapter.activity.deleteCollect(clickListener.bean.getId());
        sweetAlertDialog.dismissWithAnimation();
    }
}
