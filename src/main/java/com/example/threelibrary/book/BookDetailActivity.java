/*
 * Shows a book's chapters as a vertical index of IndexItemView rows inside the ll_index layout.
 * onCreate looks up the shelf Book record for this book and user, then requests the chapter list;
 * the success callback stores it in chapters and calls renderIndex. renderIndex also runs from
 * onStart and returns early while chapters is still null or empty, and it clears the layout before
 * adding rows so repeated calls do not stack duplicates. The activity registers itself as each
 * row's click listener.
 */
package com.example.threelibrary.book;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.book.view.IndexItemView;
import com.example.threelibrary.database.shelf.Book;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.UrlHashUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class BookDetailActivity extends MusicBaseActivity implements IndexItemView.OnIndexClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comic_detail);
        thisActivity = this;
        dbBook = BaseApplication.bookDb;
        initStatusBar();
        Minit(this);
        try {
            // Shelf records use the same key scheme as history, a hash of the book mId plus the
            // user uuid; when a record is found its chapter field is shown in a toast.
            book = dbBook.findById(Book.class, UrlHashUtil.hash(mId + TrStatic.getUuid()));
            if (null != book) {
                TrStatic.showToast(book.chapter);
            }

        } catch (Exception e) {
            // A failed lookup is only logged and book stays null.
            e.printStackTrace();
        }

        //读取数据
         loadChapters();
    }

    @Override
    public void dobusiness(Context mContext, int startIndex) {

    }

    @Override
    public void onIndexClick(View view, int index) {
        // Handling runs 200 ms later on the xUtils task runner and only while isRunning is true,
        // so a click just before the activity goes away has no effect.
        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (BookDetailActivity.this.isRunning) {
                    if (null != book) {
                        throw new NullPointerException();
                    } else {
                        TrStatic.showToastMessage("comicBean不能为空");
                    }
                }
            }
        }, 200);
    }

    @Override
    protected void onStart() {
        super.onStart();
        renderIndex();
    }



    public void renderIndex() {
        if (chapters == null || chapters.size() == 0) return;
        // Clearing first keeps rows from piling up, since this runs from both onStart and the
        // request callback.
        getLinearLayout(R.id.ll_index).removeAllViewsInLayout();
        // The chapter whose mId equals the string cached under the key "book_1" is drawn in the
        // current colour; a null cached value matches no chapter.
        String cmId = TrStatic.getCachedString("book_" + 1);
        for (int i = 0; i < chapters.size(); i++) {
            // Each row receives the chapter name and its list index i.
            IndexItemView iicindexn = new IndexItemView(BookDetailActivity.this, ((SuperBean) chapters.get(i)).name, i);
            iicindexn.setListener(BookDetailActivity.this);
            if (((SuperBean) chapters.get(i)).mId.equals(cmId)) {
                iicindexn.setCurrentColor(true);
            }
            getLinearLayout(R.id.ll_index).addView(iicindexn);
        }

    }


    /**
     * Null until the first successful request; renderIndex treats null and empty alike.
     */
    public List chapters = null;
    //加载章节
    public void loadChapters() {
        loading.show();
        final RequestParams params = TrStatic.buildRequestParams(TrStatic.userServiceHost + "/book/getChapters");
        params.addQueryStringParameter("mId", mId);
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            public void onSuccess(String jsonStr, int caseInt) {
                ResultBean resultBean = ResultParser.parseEncodedList(jsonStr, SuperBean.class);
                chapters = new ArrayList<>();
                // The index is redrawn at once because onStart may already have run before the
                // data arrived, when renderIndex returned without drawing.
                chapters = resultBean.getDataList();
                renderIndex();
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

    /**
     * Shelf record for this book, or null when none is stored or the lookup failed.
     */
    Book book = null;

}
