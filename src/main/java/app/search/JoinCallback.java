package app.search;

import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.TrStatic;

import org.xutils.common.Callback;
import org.xutils.x;

/**
 * Reply handler for the join request. Errors and cancels only dismiss the loading popup; onFinished is ignored.
 */
@SuppressWarnings({"CodeBlock2Expr"})
class JoinCallback implements TrStatic.XCallBack {
    final SearchFragment searchFragment;
    final SuperBean bean;

    JoinCallback(SearchFragment fragment, SuperBean superBean) {
        this.searchFragment = fragment;
        this.bean = superBean;
    }

    @Override
    public void onSuccess(String result, int source) {
        searchFragment.loadingPopup.dismiss();
        // The welcome toast and the follow-up event happen only when source is 2. Any other source
        // only calls dismiss().
        if (source == 2) {
            TrStatic.showToastMessage("欢迎加入——" + this.bean.getName());
            x.task().postDelayed(new DelayedNotify(this), 200);
        }

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        searchFragment.loadingPopup.dismiss();
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        searchFragment.loadingPopup.dismiss();
    }

    @Override
    public void onFinished() {
    }
}
