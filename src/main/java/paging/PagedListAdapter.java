package paging;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.square2.SquareListPresenter;

import com.example.threelibrary.util.TrStatic;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Paged square-post list of the older feed fragments (DLazyFragment hosts): the same list as
 * SquareListPresenter, whose host fragment is not a CommonPageFragment. The list request is
 * /squareList until the fragment sets its own with setListParams; start() loads the first page.
 */
public class PagedListAdapter extends SquareListPresenter {

    public PagedListAdapter(Activity activity, Fragment host, RecyclerView recyclerView,
                            RefreshLayout refreshLayout) {
        super(activity, null, recyclerView, refreshLayout);
        listParams = TrStatic.buildRequestParams(TrStatic.apiHost + "/squareList");
    }
}
