// Stand-in for the app's list-ad holder (the ad SDKs are not served here): keeps the list page's
// rows, adapter and refresh layout; no ad is ever loaded, so ad rows stay empty.
package app.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jgl.baselibrary.model.RemenBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

/**
 * Rows, adapter and refresh layout of a video list with ad rows.
 */
public class AdListHolder {
    /** Ad slot id of the list. */
    public String adId;
    public List<RemenBean> dataList = new ArrayList<>();
    public BaseListAdapter adapter;
    public RefreshLayout refreshLayout;

    private final Context context;

    public AdListHolder(Context context) {
        this.context = context;
    }

    /** Loads the list's ads; there are none. */
    public void loadAds() {
    }

    /**
     * Binds the ad of a row into the view viewId; with no ad, that view is emptied and hidden.
     */
    public void bindAdView(CommonViewHolder holder, int position, int viewId) {
        View slot = holder.itemView.findViewById(viewId);
        if (slot instanceof ViewGroup) {
            ((ViewGroup) slot).removeAllViews();
        }
        if (slot != null) {
            slot.setVisibility(View.GONE);
        }
    }
}
