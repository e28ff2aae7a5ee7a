// Stand-in for the app's feed-ad list manager (the ad SDKs are not served here): the list of an
// ad category page is made of ads, and no ad is ever loaded, so the list stays empty and a load
// only ends the refresh.
package admanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.jgl.baselibrary.model.RemenBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows, adapter and refresh layout of an ad category page.
 */
public class AdManager {
    /** Ad slot id of the page. */
    public String posId;
    public List<RemenBean> items = new ArrayList<>();
    public BaseRecyclerAdapter<RemenBean> adapter;
    public RefreshLayout refreshLayout;

    protected final Context context;

    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * Loads the next ads; there are none, so the refresh ends with nothing more to load.
     */
    public void load() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Binds the ad of a row into the view viewId; with no ad, that view is emptied and hidden.
     */
    public void bindAdView(RecyclerView.ViewHolder holder, int position, int viewId) {
        View slot = holder.itemView.findViewById(viewId);
        if (slot instanceof ViewGroup) {
            ((ViewGroup) slot).removeAllViews();
        }
        if (slot != null) {
            slot.setVisibility(View.GONE);
        }
    }
}
