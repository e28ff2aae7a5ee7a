/*
 * Shows search results through a TrackListPage built for the search URL, and adds only the
 * handling of the no_content view on top. setupPage reads the search arguments and builds the
 * loader with a URL made from them. It then hands the loader the recycler view and refresh layout
 * and calls initView. Paging and list contents stay inside TrackListPage. Its dispatchCallBack
 * override is the only way this fragment learns whether anything was found.
 */
package app.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.CommenCallBackBean;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.square2.TrackListPage;

import java.util.ArrayList;
import java.util.List;

public class ContentSearchFragment extends CommonPageFragment {
    private ProgressBar progressBar;
    private TextView emptyView;
    public TrackListPage contentLoader;
    List items = new ArrayList<>();
    private int page = 1;
    private boolean noMore = false;
    private String searchContent;
    private String contentType;
    private String secondType;
    private String placeholder = "wuqu";
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    static ProgressBar getProgressBar(ContentSearchFragment fragment) {
        return fragment.progressBar;
    }

    static TextView getEmptyView(ContentSearchFragment fragment) {
        return fragment.emptyView;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.layout_preview, parent, false);
    }

    @Override
    protected void setupPage(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_search_book);
        super.setupPage(savedInstanceState);
        // getArguments() must be non-null here, or these calls throw. The three values are used
        // only to build the loader URL.
        searchContent = getArguments().getString("searchContent", null);
        contentType = getArguments().getString("cType", null);
        // The loader built next casts context to MusicBaseActivity to reach its musicService, so
        // under any other host activity this throws ClassCastException. Its URL follows the same
        // /searchContent/type/secondType/term pattern, with the term passed through Uri.encode.
        secondType = getArguments().getString("cSecondType", null);
        (contentLoader = new TrackListPage(((MusicBaseActivity) context).musicService, getActivity(), placeholder, 1201, "", TrStatic.apiHost + "/searchContent/" + contentType + "/" + secondType + "/" + android.net.Uri.encode(searchContent)) {
            // Only callback types 2004 and 2005 change anything here; every other type is ignored.
            @Override
            protected void dispatchCallBack(CommenCallBackBean callBackBean) {
                //发现没有内容
                if (callBackBean.getCallBackType() == 2004) {
                    // Tapping the no_content view finishes the host activity.
                    ContentSearchFragment.this.findViewOrNull(R.id.no_content).setVisibility(View.VISIBLE);
                    ContentSearchFragment.this.findViewOrNull(R.id.no_content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ContentSearchFragment.this.getActivity().finish();
                        }
                    });
                    ContentSearchFragment.this.findTextViewById(R.id.no_content).setText("\u6ca1\u6709\u641c\u7d22\u5230\u4f60\u8981\u7684\u5185\u5bb9\u5406,\u8bf7\u6362\u4e00\u4e2a\u641c\u7d22\u8bcd\u91cd\u65b0\u641c\u7d22\u3002\u6216\u8005\u4f60\u53ef\u4ee5\u53cd\u9988\u7ed9\u5ba2\u670d\u5406\u3002");
                }
                //发现数据了
                if (callBackBean.getCallBackType() == 2005) {
                    // Hiding no_content again clears it if an earlier callback had shown it.
                    ContentSearchFragment.this.findViewOrNull(R.id.no_content).setVisibility(View.GONE);
                }
            }
        }).setRecyclerView((WrapRecyclerView) findViewOrNull(R.id.recyclerView));
        // setRecyclerView is chained onto the assignment expression, so contentLoader already
        // holds the new loader when setRefreshLayout and initView use it.
        contentLoader.setRefreshLayout((SmartRefreshLayout) findViewOrNull(R.id.refreshLayout));
        contentLoader.initView();
    }


    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        handler.removeMessages(1);
    }
}
