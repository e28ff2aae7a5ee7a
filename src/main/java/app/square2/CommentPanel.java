/*
 * Builds a comment panel for one item identified by targetId. It binds the input bar, count badge,
 * share and collect views, pages comments from the server into a RecyclerView, and posts top-level
 * comments or replies. initViews must run before the other methods: it wires the listeners, picks
 * CommentMessageAdapter or CommentItemAdapter by funType, resets the input and starts the first
 * load. The refresh layout's callbacks reset or advance pageNumber and lastCreateTime, then call
 * loadComments, which passes each response to onCommentsLoaded; page 1 replaces the shared
 * comments list and later pages append to it, and both adapters read and change that same list.
 * The reply target (parentCommentId, toId, toUuid, replyPosition) is set by item click handlers
 * and cleared by resetInput after a successful post.
 */
package app.square2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allen.library.SuperTextView;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.detail.SuperDetailActivity;
import com.example.threelibrary.model.ArticleBean;
import com.example.threelibrary.model.CommenCallBackBean;
import com.example.threelibrary.model.CommentBean;
import com.example.threelibrary.model.CommonResult;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SecontCommentBean;
import com.example.threelibrary.model.SelectBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.CommentListTextView;
import com.example.threelibrary.util.CommonResult2;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.ScreenUtil;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.TextEditTextView;
import com.example.threelibrary.zujian.MyStaggeredGridLayoutManager;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.jgl.baselibrary.model.ShareInfo;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ui.dialog.BottomSelectorDialog;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import validation.ParamValidator;

import logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Abstract panel; a subclass supplies onCommentCallback, which receives a CommenCallBackBean of
 * type 2002 when the comment icon or the more-comments row is tapped.
 */
public abstract class CommentPanel extends BaseView
{
    public TextView titleView;
    public WrapRecyclerView recyclerView;
    public LinearLayout noCommentLayout;
    public LinearLayout footerLayout;
    public LinearLayout replyLayout;
    public LinearLayout moreCommentLayout;
    public LinearLayout shareLayout;
    public LinearLayout commentUpLayout;
    public Button submitButton;
    public TextView editHintView;
    public TextView editHintUpView;
    public TextEditTextView editText;
    public ImageView commentIcon;
    public SuperTextView commentCountView;
    private LinearLayout collectWrap;
    private ImageView collectIcon;
    private ImageView collectedIcon;

    private BaseListAdapter adapter;
    /**
     * Backing list shared with whichever adapter is set; like, delete and reply handlers index
     * into it with the bind-time position, and releaseViews sets it to null.
     */
    List comments = new ArrayList<>();
    int unusedCount = 0;

    /**
     * When true, initViews skips its own first loadComments call, so the first load is left to the
     * caller; it only has effect if set before initViews.
     */
    private Boolean refreshOnStart = false;

    /**
     * Sent as fun on most requests. 3 disables pull-to-refresh, 25 (with no queryParentId) and 28
     * select the message layout and adapter, and the message adapter sends 28 as 25 when it opens
     * the detail screen.
     */
    public int funType;
    /**
     * Position that tapping the count badge scrolls to the top of the list; setScrollPosition
     * changes it.
     */
    public int scrollPosition = 1;
    /**
     * Parent of the reply being written; null, empty or "-1" makes submit post a top-level comment
     * instead of a reply.
     */
    public String parentCommentId = null;
    /**
     * When non-empty the panel lists replies under this parent: submit posts every comment as a
     * reply to it, detailType 504 sends it as queryParentMId, and a successful post reloads from
     * page 1 instead of inserting locally.
     */
    public String queryParentId = null;
    /**
     * Index in comments of the item being replied to, -1 when none; sendComment appends a
     * second-level reply from the response to that item's sub-list.
     */
    int replyPosition = -1;
    /**
     * Target of a reply to a second-level comment; 0 and the empty uuid mean the reply goes to the
     * parent comment itself.
     */
    int toId = 0;
    String toUuid = "";
    String targetId;
    String inputText = "";
    /**
     * 1 means the next response replaces the list; any larger value means it is appended.
     */
    int pageNumber = 1;
    /**
     * Set when a page returns fewer than 20 items; load-more then finishes at once without a
     * request until a refresh clears it.
     */
    private boolean noMoreData = false;
    /**
     * Paging cursor sent as lastCreateTime; refresh and the reload after a reply post set it to
     * the current time, and load-more sets it to the createTime of the last loaded comment.
     */
    long lastCreateTime = 1642990058354L;
    String detailType;
    private boolean initialized = false;

    /**
     * "top" keeps at most a short preview of the list, shows the more-comments row and turns off
     * refresh, load-more and over-scroll drag.
     */
    public String sortMode = "all";
    /**
     * Position that tapping the comment icon brings to the top of the list.
     */
    public Integer listTopPosition = 0;
    /**
     * Set by a successful post in reply-listing mode and consumed 10 ms after the next
     * onCommentsLoaded.
     */
    public boolean pendingScroll = false;  // 标记是否待执行滚动
    public int pendingScrollPosition = 0;  // 待滚动到的位置
    /**
     * Counts the delayed retries share makes while the web page is not loaded; above 4, share
     * stops retrying and shows a failure toast.
     */
    public int shareRetryCount = 0;  // 分享重试计数器

    /**
     * The constructor's activity cast to MusicBaseActivity, so the constructor throws
     * ClassCastException for any other activity; it holds the share info, the loading dialog and
     * the web-loaded flag, and starts detail screens.
     */
    public MusicBaseActivity host2;
    public CoordinatorLayout coordinatorLayout;
    RefreshLayout refreshLayout;
    /**
     * Optional listener: it gets code 20001 when a ticket-2 load returns no items and 10001 when a
     * web-type share may proceed; a null listener is skipped.
     */
    private CommentCallback callback;
    
    // 键盘高度监听相关
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Root view whose visible window frame is measured on every global layout pass to detect the
     * soft keyboard.
     */
    private ViewGroup contentRoot;
    /**
     * Last keyboard state seen; it ensures the comment bar is shown again only on the change from
     * shown to hidden, not on every layout pass.
     */
    private boolean keyboardShown;
    /**
     * Keeps the layout listener from being registered twice when setupKeyboardListener runs again.
     */
    private boolean layoutListenerAdded = false;

    /**
     * Stores identifiers only; no views are touched until bindDefaultViews or initViews runs.
     */
    public CommentPanel(Activity activity, String articleId, int fun, String sortMode, String detailType)
    {
        super(activity);
        host2 = (MusicBaseActivity) activity;
        this.targetId = articleId;
        this.detailType = detailType;
        funType = fun;
        this.sortMode = sortMode;
    }

    /**
     * Looks up the default message bar and comment area in this view and passes them to initViews.
     */
    public void bindDefaultViews() {
        LinearLayout msgArea = (LinearLayout) findView(R.id.msg_area);
        LinearLayout commentArea = (LinearLayout) findView(R.id.comment_area);
        initViews(msgArea, commentArea);
    }

    /**
     * Order matters: keyboard listener, view lookups, click and text listeners, refresh callbacks,
     * layout manager and adapter, then input reset, share prefetch, first load and collect check.
     * When funType is 25 or 28, bindReplyLayout must run first, because those branches use
     * replyLayout without a null check.
     */
    public void initViews(LinearLayout msgArea, LinearLayout commentArea)
    {
        // Only the first call registers; a later initViews keeps the root found the first time.
        setupKeyboardListener(R.id.parent_view);
        commentCountView = msgArea.findViewById(R.id.comment_sum);
        commentIcon = msgArea.findViewById(R.id.ic_comment);
        editText = msgArea.findViewById(R.id.msg_edit_text);
        editHintView = msgArea.findViewById(R.id.msg_edit_tv);
        submitButton = msgArea.findViewById(R.id.submit);
        if(submitButton != null)
        {
            submitButton.setTextColor(TrStatic.getColorCompat(R.color.main));
        }
        commentUpLayout = msgArea.findViewById(R.id.comment_up);
        shareLayout = msgArea.findViewById(R.id.lo_share);
        collectIcon = msgArea.findViewById(R.id.ic_comment_collect);
        collectWrap = msgArea.findViewById(R.id.ic_comment_collect_wrap);
        collectedIcon = msgArea.findViewById(R.id.ic_comment_collected);

        noCommentLayout = commentArea.findViewById(R.id.no_comment);
        moreCommentLayout = commentArea.findViewById(R.id.more_comment);

        recyclerView = commentArea.findViewById(R.id.recyclerView);
        // Notifies the subclass with type 2002, then scrolls so the item at listTopPosition sits
        // at offset 0.
        commentIcon.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                sendCommentCallback();
                ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(listTopPosition,0);
            }
        });
        // Scrolls to scrollPosition; the cast assumes the StaggeredGridLayoutManager set below.
        commentCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(scrollPosition,0);
            }
        });

        // The collect toggles swap the two icons before the request returns; setCollectStatus
        // swaps them back if the request errors. Status 2 uncollects and 1 collects.
        collectedIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectIcon.setVisibility(View.VISIBLE);
                collectedIcon.setVisibility(View.GONE);
                setCollectStatus(2);
            }
        });
        collectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectIcon.setVisibility(View.GONE);
                collectedIcon.setVisibility(View.VISIBLE);
                setCollectStatus(1);
            }
        });

        // Tapping the hint text hides the comment bar, opens the keyboard and focuses the input.
        editHintView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                openInput();
            }
        });

        // The refresh layout is stored so that loadComments and onCommentsLoaded can finish or
        // adjust its indicators.
        final RefreshLayout refreshView = (RefreshLayout) commentArea.findViewById(R.id.refreshLayout);
        refreshLayout = refreshView;
        if (funType == 3) {
            refreshView.setEnableRefresh(false);
        }
        // Top mode is a fixed preview, so no paging or pull gestures are offered.
        if (sortMode.equals("top")) {

            if (refreshView != null) {
                refreshView.setEnableLoadMore(false);
                refreshView.setEnableRefresh(false);
                refreshView.setEnableOverScrollDrag(false);
            }
        }
        if (refreshView!= null) {

            refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // 刷新操作
                    pageNumber = 1;
                    // A refresh goes back to page 1 with the current time as cursor, so the
                    // response replaces the list; clearing noMoreData and the footer's no-more
                    // state turns load-more on again.
                    noMoreData = false;
                    lastCreateTime = System.currentTimeMillis();
                    loadComments(); // 重新加载数据
                    refreshLayout.setNoMoreData(false);
                }

                // 加载更多
                @Override
                public void onLoadMore(final RefreshLayout refreshLayout) {
                    // Posted with zero delay, so the check and request run on a later pass of the
                    // layout's message queue, not inside the load-more callback.
                    refreshLayout.getLayout().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Once the end has been reached, no request is made and the footer
                            // shows its no-more-data state.
                            if (noMoreData) {
                                // 提示“无更多数据”
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            // The next page is keyed by the createTime of the last loaded comment.
                            // With an empty list the load starts again from page 1 with the
                            // current time as the cursor.
                            pageNumber++;
                            List tempComments = comments;
                            if (tempComments != null && tempComments.size() > 0) {
                                // Example: with 20 items loaded whose last createTime is 1700, the
                                // request asks for page 2 with lastCreateTime 1700.
                                CommentBean commentBean = (CommentBean) tempComments.get(tempComments.size() - 1);
                                lastCreateTime = commentBean.getCreateTime();
                                loadComments();
                            } else {
                                pageNumber = 1;
                                lastCreateTime = System.currentTimeMillis();
                                loadComments();
                            }
                        }
                    }, 0);
                }
            });
        }
        // Needs a logged-in user; checkLoggedIn(true) returns false when there is none and the
        // click is dropped. In reply-listing mode queryParentId overrides any parent chosen by
        // tapping an item.
        submitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!TrStatic.checkLoggedIn(true))
                {
                    return;
                }
                if (ParamValidator.isNotEmpty(queryParentId))
                {
                    parentCommentId = queryParentId;
                }
                // A null, empty or "-1" parent posts a top-level CommentBean; any other parent
                // posts a SecontCommentBean carrying the parent, toId and toUuid. Both paths check
                // the content before anything is sent.
                if (ParamValidator.isEmpty(parentCommentId) || "-1".equals(parentCommentId))
                    {
                    CommentBean post = new CommentBean();
                    post.setContent(editText.getText().toString());

                    postComment(post);
                } else {
                    SecontCommentBean post = new SecontCommentBean();
                    post.setContent(editText.getText().toString());
                    post.setParentMId(parentCommentId);
                    post.setToId(toId);
                    post.setToUuid(toUuid);

                    postSecondComment(post);
                }
            }
        });

        // Only the after-change hook is used; the other two callbacks are required by TextWatcher
        // and left empty.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps inputText in step with the field; an empty field gets the grey button
                // drawable and one or more characters get the yellow one.
                inputText = editText.getText().toString();
                if (inputText.length() < 1) {
                    submitButton.setBackgroundResource(R.drawable.commit_radius_grey_button);
                } else {
                    submitButton.setBackgroundResource(R.drawable.commit_radius_yellow_button);
                }
            }
        });

        // Hiding the keyboard with a key brings the comment bar back, because openInput hid it.
        editText.setOnKeyBoardHideListener(new TextEditTextView.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide(int keyCode, KeyEvent event) {

                commentUpLayout.setVisibility(View.VISIBLE);
            }
        });

        // Losing focus closes the keyboard for that view and restores the comment bar.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                    commentUpLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                share();
            }
        });

        View footerView = LayoutInflater.from(context).inflate(R.layout.comment_item_footer, null);
        footerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // The more-comments row sends the same type-2002 callback as the comment icon.
        if (moreCommentLayout != null)
        {
            moreCommentLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    sendCommentCallback();
                }
            });
        }

        // Tapping the empty-state row makes the input focusable, focuses it and toggles the soft
        // keyboard.
        if (noCommentLayout != null)
        {
            noCommentLayout.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput shows the keyboard when hidden and hides it when shown, so a
                    // tap while it is open closes it.
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            });
        }

        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // One vertical span, so the staggered grid lays out as a plain vertical list; the
            // click handlers cast getLayoutManager back to StaggeredGridLayoutManager.
            StaggeredGridLayoutManager layoutManager = new MyStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
            };
            recyclerView.setLayoutManager(layoutManager);

            // funType 25 with no parent id, and funType 28, use the message layout: the top bar's
            // children are removed and it is made transparent, the reply layout is shown, and the
            // comment area gets a 50 dp top margin.
            if (funType == 25 && ParamValidator.isEmpty(queryParentId)) {
                // 清除头部消息显示条
                commentUpLayout.removeAllViews();
                commentUpLayout.setAlpha(0);

                // 恢复并设置评论内容布局
                replyLayout.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams lsmParams = (RelativeLayout.LayoutParams) commentArea.getLayoutParams();
                lsmParams.setMargins(0, TrStatic.dpToPx(50.0F), 0, 0);
                commentArea.setLayoutParams(lsmParams);

                setMessageAdapter();
            } else if (funType == 28) {
                // 清除头部消息显示条
                commentUpLayout.removeAllViews();
                commentUpLayout.setAlpha(0);

                // 恢复并设置评论内容布局
                replyLayout.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams lsmParams = (RelativeLayout.LayoutParams) commentArea.getLayoutParams();
                lsmParams.setMargins(0, TrStatic.dpToPx(50.0F), 0, 0);
                commentArea.setLayoutParams(lsmParams);

                setMessageAdapter();
            } else {
                // 隐藏头部消息显示条
                if (replyLayout != null) {
                    replyLayout.setVisibility(View.GONE);
                }
                // The other modes hide the reply layout and give the comment area a 50 dp bottom
                // margin. If anything in the try throws, such as the RelativeLayout cast when the
                // parent uses LinearLayout params, the catch repeats the margin and the adapter
                // with LinearLayout params.
                try {
                    // 设置评论内容布局
                    RelativeLayout.LayoutParams lsmParams = (RelativeLayout.LayoutParams) commentArea.getLayoutParams();
                    lsmParams.setMargins(0, 0, 0, TrStatic.dpToPx(50.0F));
                    commentArea.setLayoutParams(lsmParams);
                    setItemAdapter();
                }catch(Exception e)
                {
                    LinearLayout.LayoutParams lsmParams = (LinearLayout.LayoutParams) commentArea.getLayoutParams();
                    lsmParams.setMargins(0, 0, 0, TrStatic.dpToPx(50.0F));
                    commentArea.setLayoutParams(lsmParams);
                    setItemAdapter();
                }
            }
        }
        // Clears any reply target and sets the default hint before the first load.
        resetInput();
        // Requests share info with showWhenDone false; share makes the same request with true when
        // host2.shareInfo is still null.
        requestShare(false);
        if(!refreshOnStart)
        {
            loadComments();
        }
        // The collect icons stay as the layout set them until the /iscollect response arrives.
        checkCollectStatus();
    }

    /**
     * Asks /iscollect for this item with fun fixed at 3 and status 1. typeCode 1 shows the
     * collected icon and any other code shows the uncollected one; cancel and error callbacks do
     * nothing, so the icons keep their current state.
     */
    public void checkCollectStatus()
    {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/iscollect");
        params.addQueryStringParameter("mId", targetId + "");
        params.addQueryStringParameter("fun",3 + "");
        params.addQueryStringParameter("detailType",detailType + "");
        params.addQueryStringParameter("status",1 + "");
        TrStatic.requestWithCache(params, new TrStatic.XCallBack()
        {
            @Override
            public void onSuccess(String result, int ticket)
            {
                ResultBean resultBean = ResultParser.parseResult(result, ArticleBean.class);
                if(resultBean.getTypeCode() == 1){
                    collectedIcon.setVisibility(View.VISIBLE);
                    collectIcon.setVisibility(View.GONE);
                } else{

                    collectIcon.setVisibility(View.VISIBLE);
                    collectedIcon.setVisibility(View.GONE);
                }

            }

            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * Sends like (1) or unlike (0) for one comment with discussType 1002. The click handlers have
     * already changed the local count and flag, nothing here undoes that if the request fails, and
     * the response is only logged.
     */
    public void setPostLike(final int status,String mId)
    {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/squarePostLike");
        params.addQueryStringParameter("mId", mId);
        params.addQueryStringParameter("fun",funType + "");
        params.addQueryStringParameter("detailType",detailType + "");
        params.addQueryStringParameter("setlike",status + "");
        params.addQueryStringParameter("discussType", 1002 + "");
        TrStatic.requestWithCache(params, new TrStatic.XCallBack()
        {
            @Override
            public void onSuccess(String result, int ticket)
            {
                Logger.debug( result);
            }

            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * Message-layout adapter over the shared comments list; replaceItems and addItems calls later
     * keep it in step with that list.
     */
    public void setMessageAdapter()
    {
        adapter = new CommentMessageAdapter(comments);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Builds a type-2002 callback bean and hands it to the subclass.
     */
    public void sendCommentCallback(){
        CommenCallBackBean commentCallBackBean = new CommenCallBackBean();
        commentCallBackBean.setCallBackType(2002);
        onCommentCallback(commentCallBackBean);
    }
    /**
     * Has effect only in top mode. Each call removes just the item at index 3, so 4 items become 3
     * and the more-comments row is shown; an empty list shows the no-comment row and any other
     * size hides it.
     */
    public void updateEmptyState()
    {
        if (sortMode.equals("top")) {
            if (comments.size() > 3) {
                comments.remove(3);
                moreCommentLayout.setVisibility(View.VISIBLE);
            }
            if (comments.size() == 0) {
                noCommentLayout.setVisibility(View.VISIBLE);
            } else {
                noCommentLayout.setVisibility(View.GONE);
            }
        }
    }

    public void setScrollPosition(int position)
    {
        scrollPosition = position;
    }

    /**
     * Stores the reply layout that the funType 25 and 28 branches of initViews make visible; its
     * upper hint opens the input the same way as the lower one.
     */
    public void bindReplyLayout(LinearLayout replyView){
        replyLayout = replyView;
        editHintUpView = replyView.findViewById(R.id.msg_edit_tv_up);
        if (editHintUpView != null) {
            editHintUpView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openInput();
                }
            });
        }
    }

    /**
     * Read only by initViews, so it must be set before that call.
     */
    public void setRefreshOnStart(Boolean refresh) {
        refreshOnStart = refresh;
    }

    public void setCallback(CommentCallback callbackListener)
    {
        callback = callbackListener;
    }
    /**
     * Read by initViews to choose the funType 25 layout, by submit as the reply parent, and by
     * loadComments and sendComment; set it before initViews.
     */
    public void setQueryParentId(String pid)
    {
        queryParentId = pid;
    }
    /**
     * Needs initViews first, since collectWrap is looked up there.
     */
    public void showCollectWrap(){
        collectWrap.setVisibility(View.VISIBLE);
    }
    /**
     * Hides the comment bar, toggles the soft keyboard, then focuses the input 200 ms later
     * through x.task(), after the keyboard toggle has been posted.
     */
    public void openInput() {
        commentUpLayout.setVisibility(View.GONE);
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        x.task()
                .postDelayed(new Runnable(){
                    public void run() {
                        editText.requestFocus();
                    }
                }, 200);
    }

    /**
     * Drops the panel's references to views, adapter, list and callback; after this, the methods
     * that use these fields cannot be called on this panel again.
     */
    public void releaseViews() {
        comments = null;
        noCommentLayout = null;
        footerLayout = null;
        replyLayout = null;
        moreCommentLayout = null;
        shareLayout = null;
        refreshLayout = null;
        commentUpLayout = null;
        editHintUpView = null;
        editText = null;
        submitButton = null;
        collectWrap = null;
        collectIcon = null;
        collectedIcon = null;
        adapter = null;
        callback = null;
        titleView = null;
        coordinatorLayout = null;
        commentCountView = null;
        commentIcon = null;
        if (recyclerView != null) {
            // Detaches the list's child views before the reference is dropped.
            recyclerView.removeAllViews();
            recyclerView = null;
        }
    }

    /**
     * Steps in order: an empty-result notice, the count badge, end-of-data detection, replace or
     * append, the top-mode trim and empty state, then any pending scroll.
     */
    public void onCommentsLoaded(String result, int ticket)
    {
        ResultBean resultBean = ResultParser.parseEncodedList(result, CommentBean.class);
        List commentList = resultBean.getDataList();

        // loadComments drops ticket-1 responses, so this notice concerns the other tickets; ticket
        // 2 with no items sends code 20001 to the callback when one is set.
        if (ticket == 2 && commentList.size() == 0) {
            if (callback != null) {
                CommonResult2 commonResult = new CommonResult2().setCode(20001);
                callback.callback(commonResult);
            }
        }

        // For typeCode 1, msg holds the total as text: "0" hides the badge, and other values are
        // parsed and capped, so 150 shows "99+" and 42 shows "42". A msg that is not an integer
        // makes parseInt throw NumberFormatException.
        if (resultBean.getTypeCode() == 1) {
            if (resultBean.getMsg().equals("0")) {
                commentCountView.setVisibility(View.GONE);
            } else {
                commentCountView.setVisibility(View.VISIBLE);
                int count  = Integer.parseInt(resultBean.getMsg());
                if (count > 99 )
                {
                    commentCountView.getCenterTextView().setText("99+");
                } else
                {
                    commentCountView.getCenterTextView().setText(resultBean.getMsg());

                }
            }
        }
        // A short page marks the end: 19 items set noMoreData, while exactly 20 keep load-more on
        // even if no later page exists.
        if(commentList.size() < 20){
            noMoreData = true;
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        else {
            refreshLayout.setEnableLoadMore(true);
        }
        // Page 1 clears and refills the shared list, then hands that same list to the adapter;
        // later pages append to the list and add only the new items to the adapter.
        if (pageNumber ==1)
        {
            comments.clear();
            comments.addAll(commentList);
            adapter.replaceItems(comments);
            commentList.size();
        } else
        {
            comments.addAll(commentList);
            adapter.addItems(commentList);
        }
        // Runs after the adapter update, so in top mode the adapter already holds the untrimmed
        // list when the fourth item is removed.
        updateEmptyState();

        // The 10 ms delay lets the adapter bind the new items before scrolling to
        // pendingScrollPosition; both pending fields are reset so the scroll happens once.
        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pendingScroll) {
                    pendingScroll = false;
                    ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(pendingScrollPosition, 0);
                    pendingScrollPosition = 0;
                }
            }
        }, 10);
    }

    /**
     * Adds the view as a header of the list; no scrolling happens here.
     */
    public void scrollToChild(View child) {
        recyclerView.addHeaderView(child);
    }

    /**
     * A new listener is built on every call but registered only the first time, and it reads
     * contentRoot, so the first call must find the root view.
     */
    protected void setupKeyboardListener(int rootViewId) {
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                Rect r = new Rect();

                // The visible display frame leaves out the area the soft keyboard covers, so it
                // shrinks while the keyboard is up.
                contentRoot.getWindowVisibleDisplayFrame(r);
                Point defaultDisplay = ScreenUtil.getScreenSize(context);

                int defaultDisplayHeight = defaultDisplay.y;
                int usableHeight = r.bottom - r.top; //bottom是屏幕底部y坐标
                int statusBarHeight = ScreenUtil.getStatusBarHeight(context);

                // The keyboard counts as shown when the screen height minus the visible frame
                // height exceeds 100 px plus the status bar. With an 80 px status bar the limit
                // is 180 px.
                if (defaultDisplayHeight - usableHeight > 100 + statusBarHeight) {
                    commentUpLayout.setVisibility(View.GONE);
                    keyboardShown = true;
                } else {
                    // Only the change from shown to hidden restores the bar, so other layout
                    // passes leave a bar hidden elsewhere untouched.
                    if (keyboardShown) {
                        commentUpLayout.setVisibility(View.VISIBLE);
                        keyboardShown = false;
                    }
                }
            }
        };
        
        if (layoutListenerAdded) {
            return;
        }
        contentRoot = (ViewGroup) findView(rootViewId);
        contentRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        layoutListenerAdded = true;
    }
    /**
     * Status 1 collects this item and 2 uncollects it, with collectType 3. Success keeps the icons
     * the click already swapped; onError swaps them back, so a failed collect shows the
     * uncollected icon again and a failed uncollect shows the collected one.
     */
    public void setCollectStatus(final int status)
    {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/collect");
        params.addQueryStringParameter("collectId",targetId + "");
        params.addQueryStringParameter("collectType",3 + "");
        params.addQueryStringParameter("coverImg","");
        params.addQueryStringParameter("summary","");
        params.addQueryStringParameter("status",""+status);

        TrStatic.requestWithCache(params, new TrStatic.XCallBack()
        {
            @Override
            public void onSuccess(String result, int ticket)
            {


            }

            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (status == 1) {
                    collectIcon.setVisibility(View.VISIBLE);
                    collectedIcon.setVisibility(View.GONE);
                } else {
                    collectedIcon.setVisibility(View.VISIBLE);
                    collectIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinished() {
            }
        });

    }
    /**
     * Rejects null, empty or whitespace-only content with a toast before any request; for example
     * "   " trims to length 0 and is refused.
     */
    public void postComment(CommentBean comment)
    {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/postSquareCommit");

        if (ParamValidator.isEmpty(comment.getContent()) || comment.getContent().trim().length() == 0)
        {
            TrStatic.showToastInContext(context, "评论内容不能为空");
            return;
        }
        params.addQueryStringParameter("content", comment.getContent());
        params.addQueryStringParameter("activity_id", targetId + "");
        params.addQueryStringParameter("fun", funType + "");
        params.addQueryStringParameter("detailType", detailType + "");

        sendComment(params);
    }

    /**
     * Used for both top-level posts and replies; the loading dialog stays up until onFinished. On
     * success the badge is bumped, then the list is either reloaded (reply-listing mode) or
     * updated locally by typeCode, and finally the toast, input reset and top-mode trim follow.
     */
    public void sendComment(RequestParams params)
    {
        host.loading.show();
        TrStatic.requestWithCache(params, new TrStatic.XCallBack()
        {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.d("tbtbtb","错误1");
            }

            @Override
            public void onFinished() {
                host.loading.dismiss();
                Log.d("tbtbtb","完成");
            }
            @Override
            public int hashCode() {
                Log.d("tbtbtb","错误3");
                return super.hashCode();
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.d("tbtbtb","错误4"+ex);
            }
            @Override
            public void onSuccess(String result, int ticket)
            {
                int commentNum=0;
                try {
                     // The count is read back from the view's own text. The capped "99+" counts as
                     // 99, other text that is not a plain integer is logged and treated as 0, and a
                     // 0 count makes the view visible before it is incremented.
                     String countText = commentCountView.getCenterTextView().getText().toString();
                     commentNum = "99+".equals(countText) ? 99 : Integer.parseInt(countText);
                }catch(Exception e)
                {
                    Logger.debug("报错"+e);
                }
                // Example: "98" reads as 98 and shows "99"; "99+" reads as 99, becomes 100 and
                // still shows "99+"; "0" or unreadable text shows the badge and then "1".
                if(commentNum==0)
                {
                    commentCountView.setVisibility(View.VISIBLE);
                }
                commentNum++;
                commentCountView.getCenterTextView().setText(commentNum > 99 ? "99+" : commentNum + "");

                ResultBean resultBean = ResultParser.parseResult(result,CommentBean.class);
                // In reply-listing mode the list is reloaded from page 1, and after it arrives it
                // scrolls to the old size plus one; for example, 7 loaded comments give position
                // 8.
                if (ParamValidator.isNotEmpty(queryParentId)) {
                    pageNumber = 1;
                    lastCreateTime = System.currentTimeMillis();
                    pendingScroll = true;
                    // 标记待滚动位置：当前列表末尾的下一项
                    if (comments != null) {
                        pendingScrollPosition = comments.size() + 1;
                    } else {
                        pendingScrollPosition = 1;
                    }
                    loadComments(); // 重新加载数据
                    refreshLayout.setNoMoreData(false);
                } else
                {
                    // typeCode 2 is a second-level reply parsed again as SecontCommentBean and
                    // added to the sub-list of comments[replyPosition], so that index must still
                    // point at the item replied to; typeCode 1 inserts the new comment at the top.
                    CommentBean cb = (CommentBean)resultBean.getData();
                    if (resultBean.getTypeCode() == 2)//二级
                    {
                        SecontCommentBean commentBean = ResultParser.parseResult(result,SecontCommentBean.class).getData();
                        ((CommentBean) comments.get(replyPosition)).getSecontList().add(commentBean);

                        adapter.replaceItems(comments);

                    } else if (resultBean.getTypeCode() == 1)//一级
                    {
                        comments.add(0,cb);
                        adapter.replaceItems(comments);
                    }
                }
                TrStatic.showToastInContext(context, "评论成功");
                resetInput();
                updateEmptyState();

            }
        });
    }

    /**
     * Checks the content, then requires a parent id, and sends parent_id, toId and toUuid along
     * with the top-level fields to the same endpoint as postComment. A null toUuid goes out as the
     * text "null".
     */
    public void postSecondComment(SecontCommentBean comment)
    {
        if (ParamValidator.isEmpty(comment.getContent()) || comment.getContent().trim().length() == 0)
        {
            TrStatic.showToastInContext(context, "评论内容不能为空");
            return;
        }
        if (comment.getParentMId() == null)
        {
            TrStatic.showToastInContext(context, "系统错误，请反馈给客服");
            return;
        }
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/postSquareCommit");

        params.addQueryStringParameter("content", comment.getContent());
        params.addQueryStringParameter("activity_id", targetId + "");
        params.addQueryStringParameter("parent_id", comment.getParentMId());
        params.addQueryStringParameter("toId", comment.getToId() + "");
        params.addQueryStringParameter("toUuid", comment.getToUuid() + "");
        params.addQueryStringParameter("fun", funType + "");
        params.addQueryStringParameter("detailType", detailType + "");

        sendComment(params);
    }

    /**
     * Item-layout adapter over the shared comments list, used in every mode except the two message
     * modes.
     */
    public void setItemAdapter() {

        adapter = new CommentItemAdapter(comments);
        recyclerView.setAdapter(adapter);
    }
    /**
     * After typeCode 1, the comment is removed by the position captured at bind time, not looked
     * up by mId, so that position must still match the list; other codes and errors leave the list
     * unchanged.
     */
    public void deleteComment(CommentBean cb, final int position)
    {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/delComment");
        params.addQueryStringParameter("mId", cb.getmId());
        params.addQueryStringParameter("fun",funType + "");
        params.addQueryStringParameter("detailType",detailType + "");
        params.addQueryStringParameter("discussType", 1002 + "");

        TrStatic.requestWithCache(params, new TrStatic.XCallBack()
        {
            @Override
            public void onSuccess(String result, int ticket)
            {
                ResultBean resultBean = ResultParser.parseResult(result, CommonResult.class);
                if (resultBean.getTypeCode() == 1)
                {
                    comments.remove(position);
                    adapter.replaceItems(comments);
                    TrStatic.showToastMessage("删除成功");
                }
            }

            @Override
            public int hashCode() {
                return super.hashCode();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * Three cases. With no share info, it requests it with showWhenDone true. Detail type 10001
     * waits for host2.webLoaded and retries every 2 s; the first call plus five retries run before
     * it gives up with a toast, and once loaded it sends code 10001 to the callback. Any other
     * type opens the share menu.
     */
    public void share()
    {
        if (host2.shareInfo == null)
        {
            requestShare(true);
        } else {
            if (host2.shareInfo.getDetailTypeInt() == 10001) {
                host2.loading.show();
                if (!host2.webLoaded) {
                    if (shareRetryCount > 4) {
                        host2.loading.dismiss();
                        TrStatic.showToastMessage("分享调用失败，请联系管理员");
                        return;
                    }
                    x.task().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            shareRetryCount++;
                            share();
                        }
                    }, 2000);
                    TrStatic.showDebugMessage("网页没有加载完毕");
                    return;
                }
                host2.loading.dismiss();
                CommonResult2 commonResult = new CommonResult2();
                commonResult.setCode(10001);
                if (callback != null) {
                    callback.callback(commonResult);
                }
            } else {
                TrStatic.showShareMenu(host2.shareInfo);
            }
        }
    }

    /**
     * detailType "504" uses the discussion-detail endpoint and adds queryParentMId, which is the
     * text "null" when unset; other types use the time-ordered list. Responses with stamp 1 are
     * dropped and every other stamp goes to onCommentsLoaded, while onFinished stops both the
     * refresh and load-more indicators.
     */
    public void loadComments()
    {
        String urlPath = "504".equals(detailType) ? "/discussDetailCommentList" : "/commentListByTime";
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + urlPath);
        params.addQueryStringParameter("page", pageNumber + "");
        params.addQueryStringParameter("lastCreateTime", lastCreateTime + "");
        params.addQueryStringParameter("mId", targetId + "");
        params.addQueryStringParameter("fun",  funType + "");
        params.addQueryStringParameter("detailType", detailType+ "");

        if ("504".equals(detailType))
        {
            params.addQueryStringParameter("queryParentMId", queryParentId + "");

        }

        TrStatic.requestWithCache(params, new TrStatic.XCallBack()
        {
            @Override
            public void onSuccess(String result, int stamp)
            {
                if (stamp ==1)
                {
                    return;
                }
                onCommentsLoaded(result, stamp);
            }

            @Override
            public void onFinished() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Describes the item by id, fun and detailType, and passes it to TrStatic.fetchShareInfo along
     * with showWhenDone and the host.
     */
    public void requestShare(final Boolean showWhenDone)
    {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setmId(targetId);
        shareInfo.setFun(funType);
        shareInfo.setDetailType(detailType + "");

        TrStatic.fetchShareInfo(showWhenDone, shareInfo,host2);
    }

    /**
     * Hides the keyboard for the window of the given view; nothing is done if the input service is
     * missing.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Receives type 2002 from sendCommentCallback; the subclass decides what that type does.
     */
    protected abstract void onCommentCallback(CommenCallBackBean callBack);

    /**
     * Clears the reply target so the next submit posts top-level, empties the field (which the
     * watcher turns back to the grey button) and restores the default hint.
     */
    public void resetInput()
    {
        parentCommentId = null;
        toId = 0;
        replyPosition = -1;
        toUuid = "";
        inputText = "";
        editText.setText("");
        editText.setHint("一起聊聊呗");
    }

    /**
     * Single-method listener carrying result codes such as 20001 and 10001 from this panel.
     */
    public interface CommentCallback
    {
        void callback(CommonResult2 commonResult);
    }
    /**
     * Adapter for the message modes: each row offers report or delete, reply, likes, opening the
     * detail screen and a compact list of sub-replies.
     */
    class CommentMessageAdapter extends BaseListAdapter
    {
        CommentMessageAdapter(Collection<CommentBean> cs)
        {
            super(cs);
        }

        @Override
        protected int getItemType(Object sb)
        {
            return getItemLayout((CommentBean) sb);
        }

        @Override
        protected void onBindItem(final CommonViewHolder ch, List ds, final Object cb, final int position, final int notifyPosition)
        {
            bindItem(ch, ds, (CommentBean) cb, position, notifyPosition);
        }
        protected int getItemLayout(CommentBean sb)
        {
           return R.layout.comment_item_message;
        }

        /**
         * When apiBaseUrl contains "192", the nickname is prefixed with the row position and "__".
         */
        protected void bindItem(CommonViewHolder ch, List ds, final CommentBean cb, final int position, final int notifyPosition)
        {
            if(TrStatic.apiBaseUrl.indexOf("192") > -1)
            {
                ch.setText2(R.id.nickname, position + "__" + cb.getNickname());
            }else {
                ch.setText2(R.id.nickname, cb.getNickname());
            }
            ch.setText2(R.id.content,cb.getContent());
            ch.loadImage(R.id.header, cb.getAvatar(), CommentPanel.this.context);
            ch.setText2(R.id.time,cb.getCreated_at());
            ch.setText2(R.id.comment_total,cb.getLikes() + "");//点赞
            // 举报
            ch.findView(R.id.more_fun).setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {

                    final List<SelectBean> list = new ArrayList<>();
                    list.add(new SelectBean().setName("举报"));
                    boolean isDel = cb.isCanDel();
                    if(isDel){
                        list.add(new SelectBean().setName("删除"));
                    }
                    BottomSelectorDialog dialog = new BottomSelectorDialog(CommentPanel.this.activity, list, new BottomSelectorDialog.OnSelectListener() {
                        @Override
                        public void onSelect(int selectIndex) {
                            String select = list.get(selectIndex).getName();
                            //举报
                            if ("举报".equals(select)) {
                                TrStatic.showReportDialog(CommentPanel.this.context, cb.getmId(), 2, 1002, cb.getUuid());
                            }

                            if("删除".equals(select)) {
                                CommentPanel.this.deleteComment(cb, position);
                            }
                        }
                    });
                    dialog.show();
                }
            });
            //回复
            ch.findView(R.id.message_replay).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Only the parent and position are set here; toId and toUuid keep whatever an
                    // earlier reply set until resetInput clears them.
                    CommentPanel.this.parentCommentId = cb.getmId();
                    CommentPanel.this.editText.setHint("回复");
                    CommentPanel.this.replyPosition = position;
                    CommentPanel.this.editText.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) CommentPanel.this.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                }
            });
            // Opens SuperDetailActivity for this comment's thread with detailType 504 and this
            // comment as queryParentMId; funType 28 is sent as 25 and other types unchanged.
            ch.findView(R.id.parent).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent();
                    intent.setClass(CommentPanel.this.host2, SuperDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id",cb.getId());
                    bundle.putString("mId", CommentPanel.this.targetId);
                    bundle.putString("queryParentMId", cb.getmId());
                    if(28 == CommentPanel.this.funType )
                    {
                        bundle.putInt("fun", 25);
                    }else{
                        bundle.putInt("fun", CommentPanel.this.funType);
                    }
                    bundle.putString("detailType", "504");

                    intent.putExtras(bundle);
                    CommentPanel.this.host2.startActivity(intent);
                }
            });
            //取消点赞
            ch.findView(R.id.dellike).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!TrStatic.checkLoggedIn(true))
                    {
                        return;
                    }
                    // Unlike: after the login check, the request is sent and the local flag and
                    // count drop by one together, then only the row at notifyPosition is
                    // refreshed.
                    CommentPanel.this.setPostLike(0,cb.getmId());
                    ((CommentBean) CommentPanel.this.comments.get(position)).setIslike(0);
                    ((CommentBean) CommentPanel.this.comments.get(position)).setLikes(((CommentBean) CommentPanel.this.comments.get(position)).getLikes() - 1);
                    CommentPanel.this.adapter.replaceItemsAndNotifyAt(CommentPanel.this.comments,notifyPosition);
                }
            });
//        点赞
            ch.findView(R.id.dolike).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!TrStatic.checkLoggedIn(true))
                    {
                        return;
                    }
                    // Like: the same steps as unlike, with the flag set to 1 and the count raised
                    // by one.
                    CommentPanel.this.setPostLike(1,cb.getmId());
                    ((CommentBean) CommentPanel.this.comments.get(position)).setIslike(1);
                    ((CommentBean) CommentPanel.this.comments.get(position)).setLikes(((CommentBean) CommentPanel.this.comments.get(position)).getLikes() + 1);
                    CommentPanel.this.adapter.replaceItemsAndNotifyAt(CommentPanel.this.comments,notifyPosition);
                }
            });
            cb.getmId();
            // Builds a row for each second-level reply; a reply with toId above 0 finds its target
            // nickname by matching toUuid among its siblings, the last match wins, and the name
            // stays empty when none matches.
            if(cb.getSecontList().size() > 0)
            {
                CommentListTextView listTextView = ch.findCommentView(R.id.commentlist);
                listTextView.setNickNameColor(Color.parseColor("#285c9d")); //   配置昵称颜色
                listTextView.setVisibility(View.VISIBLE);
                List<CommentListTextView.CommentInfo> dataList = new ArrayList<>();
                for (int i = 0; i < cb.getSecontList().size(); i++)
                {
                    SecontCommentBean scb = cb.getSecontList().get(i);
                    if(scb.getToId() > 0) {
                        String toUuidVal = scb.getToUuid();
                        String back = "";
                        for (SecontCommentBean scbone : cb.getSecontList()) {
                            if (scbone.getUuid().equals(toUuidVal)) {
                                back = scbone.getNickname();
                            }
                        }
                        dataList.add(new CommentListTextView.CommentInfo().setId(scb.getId()).setUuid(scb.getUuid()).setContent(scb.getContent()).setNickname(scb.getNickname()).setToNickname(back).setToUuid(toUuidVal));
                    }else{
                        dataList.add(new CommentListTextView.CommentInfo().setId(scb.getId()).setUuid(scb.getUuid()).setContent(scb.getContent()).setNickname(scb.getNickname()));
                    }
                }
                listTextView.setData(dataList);
                //配置回调监听
                listTextView.setOnCommentClickListener(new CommentListTextView.OnCommentClickListener(){
                    @Override
                    public void onCommentItemClick(int position, CommentListTextView.CommentInfo info)
                    {

                        onOtherClick(null);
                    }

                    @Override
                    public void onOtherClick(View view)
                    {
                        Logger.debug("onOtherClick\r\n");
                        Intent intent = new Intent();
                        intent.setClass(CommentPanel.this.host2, SuperDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",cb.getId());
                        bundle.putString("mId", CommentPanel.this.targetId);
                        bundle.putString("queryParentMId", cb.getmId());
                        // Unlike the row tap above, this path sends funType as it is, without
                        // mapping 28 to 25.
                        bundle.putInt("fun", CommentPanel.this.funType);
                        bundle.putString("detailType", "504");

                        intent.putExtras(bundle);
                        CommentPanel.this.host2.startActivity(intent);
                    }

                    @Override
                    public void onToNickNameClick(int position, CommentListTextView.CommentInfo info)
                    {
                        onOtherClick(null);
                    }

                    @Override
                    public void onNickNameClick(int position, CommentListTextView.CommentInfo info)
                    {
                        onOtherClick(null);
                    }
                });


            }
            else
            {
                // Rows are recycled, so the sub-reply view is hidden explicitly when this comment
                // has no replies.
                ch.findCommentView(R.id.commentlist).setVisibility(View.GONE);
            }

        }

    }
    /**
     * Adapter for the other modes: the like buttons follow the islike flag, tapping a row replies
     * to it, and tapping a sub-reply replies to that sub-reply.
     */
    class CommentItemAdapter extends BaseListAdapter
    {
        CommentItemAdapter(Collection<CommentBean> cs)
        {
            super(cs);

        }

        @Override
        protected int getItemType(Object sb)
        {
            return getItemLayout((CommentBean) sb);
        }

        @Override
        protected void onBindItem(final CommonViewHolder ch, List ds, final Object cb, final int position, final int notifyPosition)
        {
            bindItem( ch,  ds, (CommentBean) cb,  position,  notifyPosition);
        }

        protected int getItemLayout(CommentBean sb)
        {
            return R.layout.comment_item;
        }

        protected void bindItem(final CommonViewHolder ch, List ds, final CommentBean cb, final int position, final int notifyPosition)
        {
            if(TrStatic.apiBaseUrl.indexOf("192") > -1)
            {
                ch.setText2(R.id.nickname,position + "__" + cb.getNickname());
            }else{
                ch.setText2(R.id.nickname,cb.getNickname());
            }
            ch.setText2(R.id.content,cb.getContent());
            ch.loadImage(R.id.header, cb.getAvatar(), CommentPanel.this.context);
            ch.setText2(R.id.time,cb.getCreated_at());
            ch.setText2(R.id.comment_total,cb.getLikes() + "");//点赞

            // islike 0 shows the like button; any other value shows the unlike button.
            if(cb.getIslike() == 0){
                ch.findView(R.id.dellike).setVisibility(View.GONE);
                ch.findView(R.id.dolike).setVisibility(View.VISIBLE);
            }else{
                ch.findView(R.id.dellike).setVisibility(View.VISIBLE);
                ch.findView(R.id.dolike).setVisibility(View.GONE);
            }
            // When TrStatic.userLevel is "6", the avatar and nickname open the author's personal
            // center by uuid; otherwise no click listener is set on them here.
            if(TrStatic.userLevel.equals("6"))
            {
                ch.findView(R.id.header).setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view)
                    {
                        SuperBean superBean = new SuperBean();
                        superBean.setUuid(cb.getUuid());
                        ActivityNavigator.openPersonalCenter(superBean);
                    }
                });
                ch.findView(R.id.nickname).setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view)
                    {
                        SuperBean superBean = new SuperBean();
                        superBean.setUuid(cb.getUuid());
                        ActivityNavigator.openPersonalCenter(superBean);
                    }
                });
            }
            // 举报

            ch.findView(R.id.more_fun).setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // This menu offers report only; delete exists only in the message adapter.
                    final String[] ss = new String[]{"举报"};
                    BottomSelectorDialog dialog = new BottomSelectorDialog(CommentPanel.this.activity, ss, new BottomSelectorDialog.OnSelectListener() {
                        @Override
                        public void onSelect(int selectIndex) {
                            if ("举报".equals(ss[selectIndex])) {
                                //举报
                                TrStatic.showReportDialog(CommentPanel.this.context, cb.getmId(), 2, 1002, cb.getUuid());
                            }
                        }
                    });
                    dialog.show();
                }
            });
            //回复
              ch.findView(R.id.parent).setOnClickListener(new View.OnClickListener()
              {
                  @Override
                  public void onClick(View v)
                  {
                      // Tapping a top-level row replies to the comment itself, so toId and toUuid
                      // are cleared, and the hint names its author.
                      CommentPanel.this.parentCommentId = cb.getmId();
                      CommentPanel.this.toId = 0;
                      CommentPanel.this.toUuid = "";
                      CommentPanel.this.editText.setHint("回复" + cb.getNickname());
                      CommentPanel.this.replyPosition = position;
                      CommentPanel.this.editText.requestFocus();
                      InputMethodManager inputMethodManager = (InputMethodManager) CommentPanel.this.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                      inputMethodManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                  }
              });
            //取消点赞
            ch.findView(R.id.dellike).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!TrStatic.checkLoggedIn(true))
                    {
                        return;
                    }

                    // Unlike: after the login check, the request is sent and the local flag and
                    // count drop by one, then the row at notifyPosition is refreshed.
                    CommentPanel.this.setPostLike(0,cb.getmId());
                    ((CommentBean) CommentPanel.this.comments.get(position)).setIslike(0);
                    ((CommentBean) CommentPanel.this.comments.get(position)).setLikes(((CommentBean) CommentPanel.this.comments.get(position)).getLikes() - 1);
                    CommentPanel.this.adapter.replaceItemsAndNotifyAt(CommentPanel.this.comments,notifyPosition);
                }
            });
//        点赞
            ch.findView(R.id.dolike).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!TrStatic.checkLoggedIn(true))
                    {
                        return;
                    }

                    // Like: the same steps as unlike, with the flag set to 1 and the count raised
                    // by one.
                    CommentPanel.this.setPostLike(1,cb.getmId());
                    ((CommentBean) CommentPanel.this.comments.get(position)).setIslike(1);
                    ((CommentBean) CommentPanel.this.comments.get(position)).setLikes(((CommentBean) CommentPanel.this.comments.get(position)).getLikes() + 1);
                    CommentPanel.this.adapter.replaceItemsAndNotifyAt(CommentPanel.this.comments,notifyPosition);

                }
            });

            // Captured for the sub-reply click handler, which makes this comment the parent of a
            // reply to any of its sub-replies.
            final String mId = cb.getmId();
            // Null-checked as well as size-checked before the sub-reply rows are built; the
            // nickname lookup works as in the message adapter.
            if(cb.getSecontList() != null && cb.getSecontList().size() > 0)
            {
                final CommentListTextView listTextView = ch.findCommentView(R.id.commentlist);
                listTextView.setNickNameColor(Color.parseColor("#285c9d"));//配置昵称颜色
                listTextView.setVisibility(View.VISIBLE);
                List<CommentListTextView.CommentInfo> dataList = new ArrayList<>();
                for (int i = 0; i < cb.getSecontList().size(); i++)
                {
                    SecontCommentBean scb = cb.getSecontList().get(i);
                    if(scb.getToId() > 0) {
                        String toUuidVal = scb.getToUuid();
                        String back = "";
                        for (SecontCommentBean scbone : cb.getSecontList()) {
                            if (scbone.getUuid().equals(toUuidVal)) {
                                back = scbone.getNickname();
                            }
                        }
                        dataList.add(new CommentListTextView.CommentInfo().setId(scb.getId()).setUuid(scb.getUuid()).setContent(scb.getContent()).setNickname(scb.getNickname()).setToNickname(back).setToUuid(toUuidVal));
                    }else{
                        dataList.add(new CommentListTextView.CommentInfo().setId(scb.getId()).setUuid(scb.getUuid()).setContent(scb.getContent()).setNickname(scb.getNickname()));
                    }
                }
                listTextView.setData(dataList);

                //配置回调监听
                listTextView.setOnCommentClickListener(new CommentListTextView.OnCommentClickListener(){
                    @Override
                    public void onCommentItemClick(int itemPosition, CommentListTextView.CommentInfo info)
                    {

                        Logger.debug("onCommentItemClick  position = [" + itemPosition + "], mInfo = [" + info + "]\r\n");
                        CommentPanel.this.parentCommentId = mId;
                        // Replying to a sub-reply keeps this comment as parent, sets that reply's
                        // id and uuid as the target, and records the row so sendComment can attach
                        // the result.
                        CommentPanel.this.toId = info.getId();//回复id
                        CommentPanel.this.replyPosition = position;
                        CommentPanel.this.toUuid = info.getUuid();
                        CommentPanel.this.editText.setHint("回复" + info.getNickname());
                        CommentPanel.this.editText.requestFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager) CommentPanel.this.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                    // Taps outside any sub-reply entry do nothing in this adapter; nickname clicks
                    // are only logged.
                    @Override
                    public void onOtherClick(View view)
                    {
                    }

                    @Override
                    public void onToNickNameClick(int itemPosition, CommentListTextView.CommentInfo info)
                    {
                        Logger.debug("onToNickNameClick  position = [" + itemPosition + "], mInfo = [" + info + "]\r\n");
                    }

                    @Override
                    public void onNickNameClick(int itemPosition, CommentListTextView.CommentInfo info)
                    {
                        Logger.debug("onNickNameClick  position = [" + itemPosition + "], mInfo = [" + info + "]\r\n");
                    }
                });


            }
            else
            {
                // Rows are recycled, so the sub-reply view is hidden explicitly when there is
                // nothing to show.
                ch.findCommentView(R.id.commentlist).setVisibility(View.GONE);
            }


        }
    }
}
