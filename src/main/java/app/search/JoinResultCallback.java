/*
 * Handles the reply to joinCun: a success, an error or a cancel each dismiss the loading popup
 * that joinCun showed. Only a success whose dataSource is 2 shows a toast with the bean's name. It
 * then queues JoinResultRunnable, which posts event 10009 carrying the bean.
 */
package app.search;

import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.TrStatic;

import org.xutils.common.Callback;
import org.xutils.x;

class JoinResultCallback implements TrStatic.XCallBack {
    final BookSearchFragment2 fragment;
    final SuperBean bean;

    JoinResultCallback(BookSearchFragment2 fragment, SuperBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onSuccess(String result, int dataSource) {
        fragment.loadingPopup.dismiss();
        if (dataSource == 2) {
            TrStatic.showToastMessage("欢迎加入——" + bean.getName());
            x.task().postDelayed(new JoinResultRunnable(this), 200);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        fragment.loadingPopup.dismiss();
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        fragment.loadingPopup.dismiss();
    }

    @Override
    public void onFinished() {
    }
}
