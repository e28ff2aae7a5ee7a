/*
 * Carries the fragment and the chosen SuperBean from the join dialog's confirm button to
 * JoinConfirmRunnable, which calls joinCun with them.
 */
package app.search;

import com.example.threelibrary.model.SuperBean;

import dialoglistener.ConfirmListener;
import org.xutils.x;

class JoinConfirmListener implements ConfirmListener {
    final BookSearchFragment2 fragment;
    final SuperBean bean;

    JoinConfirmListener(BookSearchFragment2 fragment, SuperBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        x.task().postDelayed(new JoinConfirmRunnable(this), 200);
    }
}
