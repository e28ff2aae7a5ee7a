/*
 * A LinearLayout that loads pages of comments for one content item and feeds them to a list
 * adapter and a refresh layout. getComment sends page, lastId, content id and type to the
 * commentList endpoint. Its callback stops the refresh and load-more indicators, replaces the list
 * on page 1 or appends later pages, then trims the list when sortType is "top". The callback uses
 * refreshLayout and adapter without null checks, so both must be set before a response arrives.
 */
package com.example.threelibrary.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.example.threelibrary.model.CommentBean;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.recycler.BaseListAdapter;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class CommentLayout extends LinearLayout {


    RefreshLayout refreshLayout;
    private BaseListAdapter adapter;
    List comments = new ArrayList();
    int offset = 0;
    String filter = null;
    int position = -1;
    int loadCount = 0;
    String sortKey = "";
    String extra = "";
    /**
     * page and lastId are sent unchanged as query values; page 1 means the response replaces the
     * list rather than extending it.
     */
    int page = 1;
    int lastId = 999999999;
    /**
     * Set once a page returns fewer than 20 comments.
     */
    private boolean noMoreData = false;
    private boolean refreshing = false;
    public String sortType = "all";
    private boolean hidden = false;
    public LinearLayout emptyLayout;
    public LinearLayout moreLayout;
    public Context context;

    public interface CommentListener {

    }

    /**
     * Only this constructor stores the context field; the other two constructors leave it null.
     */
    public CommentLayout(Context context) {
        this(context, (AttributeSet) null);
        this.context = context;

    }

    public CommentLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);

    }


    public CommentLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    public void setOnCommentListener(CommentListener commentListener) {


    }

    int type;
    int contentId;
    /**
     * Acts only for the "top" sort. With more than 3 comments it removes the one at index 3 and
     * shows moreLayout (for example, 4 comments become 3). With none it shows emptyLayout. Both
     * layouts must be non-null in that mode.
     */
    public void refreshTopVisibility() {
        if (sortType.equals("top")) {
            if (comments.size() > 3) {
                comments.remove(3);
                moreLayout.setVisibility(VISIBLE);
            }
            if (comments.size() == 0) {
                emptyLayout.setVisibility(VISIBLE);
            }
        }
    }

    public void getComment() {

        RequestParams requestParams = TrStatic.buildRequestParams(TrStatic.apiHost + "/commentList");
        requestParams.addQueryStringParameter("page", "" + this.page);
        requestParams.addQueryStringParameter("lastId", "" + this.lastId);
        requestParams.addQueryStringParameter("id", contentId + "");
        requestParams.addQueryStringParameter("fun", type + "");
        TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {

            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onFinished() {
                // Ends both refresh and load-more, so the indicator stops whichever of the two
                // started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onCancelled(Callback.CancelledException cancelledException) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onSuccess(String result, int from) {
                // Results delivered with from == 1 are dropped, so only other sources change the
                // list.
                if (from == 1)
                    return;
                List comment = ResultParser.parseEncodedList(result, CommentBean.class).getDataList();
                // A short page of under 20 items marks the end of the data.
                if (comment.size() < 20) {
                    noMoreData = true;
                }
                // Page 1 replaces both the held comments and the adapter's items; later pages
                // append to both.
                if (page == 1) {
                    comments.clear();
                    comments.addAll(comment);
                    CommentLayout.this.adapter.replaceItems(comments);
                    if (comment.size() == 0) {
                        // show the empty view for an empty first page
                        if (emptyLayout != null) {
                            emptyLayout.setVisibility(VISIBLE);
                        }
                    }
                } else {
                    comments.addAll(comment);
                    CommentLayout.this.adapter.addItems(comment);
                }
                refreshTopVisibility();


            }

        });
    }

}
