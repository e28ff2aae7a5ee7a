// Stand-in for the app's ad manager over the ad SDKs (the ad SDKs are not served here): no ad is
// ever loaded or shown. The video pages hand it their ad views, which stay empty; the list pages
// keep their list, adapter and refresh layout on it, and ad rows stay empty.
package ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.jgl.baselibrary.model.RemenBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pre-roll and list ads of a page; there are none.
 */
public class AdManager {
    /**
     * Ad events of a page; none are ever sent.
     */
    public interface AdListener {
    }

    /** Ad slot id of the list. */
    public String adId;
    /** Rows of the list page. */
    public List<RemenBean> dataList = new ArrayList<>();
    public BaseRecyclerAdapter<RemenBean> adapter;
    public RefreshLayout refreshLayout;

    private final Context context;
    private final AdListener listener;
    private ViewGroup container;
    private ViewGroup hContainer;
    private ViewGroup hContainerWrap;
    private ViewGroup closeView;
    private TextView timeView;

    public AdManager(Context context) {
        this(context, null);
    }

    public AdManager(Context context, AdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Loads the list's ads; there are none. */
    public void loadAd() {
    }

    /**
     * Binds the ad of a list row into the view viewId; with no ad, that view is emptied and hidden.
     */
    public void bindAd(RecyclerView.ViewHolder holder, int position, int viewId) {
        View slot = holder.itemView.findViewById(viewId);
        if (slot instanceof ViewGroup) {
            ((ViewGroup) slot).removeAllViews();
        }
        if (slot != null) {
            slot.setVisibility(View.GONE);
        }
    }

    public void setContainerView(ViewGroup container) {
        this.container = container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setHContainer(ViewGroup hContainer) {
        this.hContainer = hContainer;
    }

    public void setHContainerWrap(ViewGroup hContainerWrap) {
        this.hContainerWrap = hContainerWrap;
    }

    public void setCloseView(ViewGroup closeView) {
        this.closeView = closeView;
    }

    public void setAdTimeView(TextView timeView) {
        this.timeView = timeView;
    }

    public void setTimeView(TextView timeView) {
        this.timeView = timeView;
    }

    /** No ad is ever loaded. */
    public boolean isLoaded() {
        return false;
    }

    /** No ad is ever shown. */
    public boolean isShowing() {
        return false;
    }

    /** There is no ad to show. */
    public void show() {
    }

    /** There is no ad to pause. */
    public void pause() {
    }

    /** There is no ad to close. */
    public void close() {
    }

    /** There is no ad to release. */
    public void release() {
    }
}
