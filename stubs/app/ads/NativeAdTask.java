// Stand-in for the app's native-ad list task (the ad SDKs are not served here): the list of an ad
// category page is made of ads, and no ad is ever loaded, so the list stays empty and start only
// ends the refresh.
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.base2.BaseTask;
import app.recycler.CommonViewHolder;

/**
 * Loads the native ads of an ad category page; there are none.
 */
public class NativeAdTask extends BaseTask {
    public NativeAdTask(Context context) {
        super(context);
    }

    @Override
    public void start() {
        if (store != null) {
            store.finishRefresh();
            store.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Binds the ad of a row into the view viewId; with no ad, that view is emptied and hidden.
     */
    @Override
    public void onResult(CommonViewHolder holder, int position, int viewId) {
        View slot = holder.itemView.findViewById(viewId);
        if (slot instanceof ViewGroup) {
            ((ViewGroup) slot).removeAllViews();
        }
        if (slot != null) {
            slot.setVisibility(View.GONE);
        }
    }
}
