/*
 * Shows a book's chapter list as a single-column RecyclerView and opens the chosen chapter in the
 * detail screen. onCreate reads the reading-history record for this book, starts the chapter
 * request to the book service, and builds the adapter over chapterList; the request's success
 * callback swaps the fetched list into that adapter. currentChapter, decoded from the history
 * record, decides which row is drawn in red, and onResume re-reads history and rebinds so the
 * highlight follows the last chapter opened. Opening a chapter needs a paramBundle carrying
 * detailType, which is passed on with the book and chapter ids.
 */
package com.example.threelibrary.book;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.database.history.History;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.UrlHashUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class BookCatalogueActivity extends MusicBaseActivity {
    private BaseListAdapter adapter;
    /**
     * Shared by the adapter and the click handler; it is replaced wholesale when chapters arrive,
     * and the click handler reads the field at click time, so it indexes the most recently fetched
     * list.
     */
    List chapterList = new ArrayList();//章节集合

    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;

    private int pageIndex = 1;
    private boolean isLoaded = false;
    private TextView statusText;
    private ProgressBar progressBar;
    private String apiUrl = "";
    private String tag = null;
    History history = null;
    /**
     * Last-read chapter decoded from the history record; it stays null when there is no record or
     * decoding throws, and then no row is highlighted.
     */
    SuperBean currentChapter = null;


    @Override
    public void dobusiness(Context mContext, int startIndex) {

    }

    //加载章节
    public void loadChapters() {
        // The loading indicator is dismissed in onFinished, which closes both the success and the
        // error path.
        loading.show();
        final RequestParams params = TrStatic.buildRequestParams(TrStatic.userServiceHost + "/book/getChapters");
        // mId identifies the book whose chapters the service returns.
        params.addQueryStringParameter("mId", mId);
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            public void onSuccess(String jsonStr, int caseInt) {
                // The response is decoded into a ResultBean whose data list holds the chapters as
                // SuperBean items.
                ResultBean resultBean = ResultParser.parseEncodedList(jsonStr, SuperBean.class);
                chapterList = new ArrayList<>();
                chapterList = resultBean.getDataList();
                // adapter is only assigned further down in onCreate, after this request has been
                // started; the swap rebinds every row, which reapplies the red highlight.
                adapter.replaceItems(chapterList);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                TrStatic.showToastMessage("章节加载失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                loading.dismiss();
            }
        });
    }

    //加载数据
    public void loadHistory() {

        try {
            // History rows are keyed by a hash of the book mId joined with the user uuid, so each
            // user has a separate record per book.
            history = BaseApplication.historyDb.findById(History.class, UrlHashUtil.hash(mId + TrStatic.getUuid()));
            if (history != null) {
                // yuliu4 holds the serialized last-read chapter; its chapterMId is later compared
                // with each row's mId.
                currentChapter = ResultParser.parseResultWithFlag(history.yuliu4, SuperBean.class, false).getData();
            }
        } catch (Exception e) {
            // A failed lookup or parse is only logged, leaving currentChapter as it was.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_catalogues);
        Minit(this);
        //读取数据
        loadHistory();
        // History is read before the request, so the highlight target is already known when rows
        // are first bound.
        loadChapters();
        if (null != paramBundle) {
            tag = paramBundle.getString("tag");

        }
        TrStatic.initToolbar(thisActivity, R.id.toolbar, true, getIntent().getStringExtra("title"));
        apiUrl = getIntent().getStringExtra("api");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // A staggered grid with a single span lays the rows out as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL));


        recyclerView.setAdapter(adapter = new BaseListAdapter<SuperBean>(chapterList) {


            @Override
            protected int getItemType(SuperBean itemBean) {
                return R.layout.catalogue_item;
            }

            @Override
            protected void onBindItem(final CommonViewHolder holder, List holders, final SuperBean articalBean, final int position, int startIndex) {

                // Each row is set to black first because a recycled holder may still carry the red
                // colour from an earlier binding.
                holder.setText2(R.id.remen_title, articalBean.getName()).setTextColor(getResources().getColor(R.color.black));


                // Only the row whose mId equals the history's chapterMId turns red; the check is
                // skipped when there is no history or its chapterMId is empty.
                if (null != currentChapter && StringUtils.isNotEmpty(currentChapter.getChapterMId())) {
                    if (currentChapter.getChapterMId().equals(articalBean.getmId())) {
                        holder.setText2(R.id.remen_title, articalBean.getName()).setTextColor(getResources().getColor(R.color.red));
                    }
                }

                holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Without paramBundle or its detailType the detail screen cannot be
                        // chosen, so the click ends with a toast.
                        if (null == paramBundle) {
                            TrStatic.showToastMessage("paramBundle 为kong");
                            return;
                        }

                        if (StringUtils.isEmpty(paramBundle.getString("detailType"))) {
                            TrStatic.showToastMessage("缺少detailType");
                            return;
                        }
                        // mId + "" turns the book id into a String; the chapter id comes from
                        // chapterList at the position captured when this row was bound.
                        ActivityNavigator.openBookDetail(mId + "", ((SuperBean) chapterList.get(position)).getmId(), paramBundle.getString("detailType"));
                    }
                });


            }

        });
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh and both load-more modes are turned off, since the full chapter list
        // comes from the single getChapters request.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected void onResume() {

        // onResume also runs when returning from the detail screen; re-reading history there makes
        // a newly opened chapter the red row after the rebind.
        if (null != adapter && null != chapterList) {
            loadHistory();
            adapter.replaceItems(chapterList);
        }
        if (null != chapterList && chapterList.size() > 0) {
            if (null != recyclerView) {
                adapter.replaceItems(chapterList);
            }
        }


        super.onResume();
    }

    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            statusText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };
}
