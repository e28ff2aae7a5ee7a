/*
 * Handles confirmation of the join dialog: on confirm it waits 200 ms, then DelayedJoin calls
 * joinVillage on the same fragment with the same bean.
 */
package app.search;

import com.example.threelibrary.model.SuperBean;

import org.xutils.x;

import dialoglistener.ConfirmListener;

@SuppressWarnings({"CodeBlock2Expr"})
class AddConfirm implements ConfirmListener {
    final SearchFragment searchFragment;
    final SuperBean bean;

    AddConfirm(SearchFragment fragment, SuperBean superBean) {this.searchFragment = fragment;this.bean = superBean;}

    @Override
    public void onConfirm() {
        x.task().postDelayed(new DelayedJoin(this), 200);
    }
}
