/*
 * Builds a user's space screen: a profile header, a scroll-driven toolbar fade, a category strip
 * and a paged square feed. setupPage runs the steps in order. initViews binds the header views
 * before refreshUserViews draws the default UserInfo, and initCategories creates categoryAdapter
 * before loadCategories' callback fills it. User data flows from loadUserInfo through handler
 * message 1 into refreshUserViews. loadUserInfo is called again on onResumeLazy, and a
 * "myinfoChange" event resets the profile to an empty UserInfo. The feed itself is delegated to
 * SquareListPresenter, which receives the request parameters and the refresh layout.
 */
package app.space;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.greenrobot.eventbus.Subscribe;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import app.square2.SquareListPresenter;

import com.example.threelibrary.R;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.view.roundImage.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SpaceFragment extends CommonPageFragment {
    private TextView nameView;
    private TextView nicknameView;
    private TextView visitorView;
    private TextView signatureView;
    private CircleImageView avatarView;
    private RoundedImageView toolbarAvatarView;
    private BaseListAdapter categoryAdapter;
    private RecyclerView categoryRecyclerView;
    public SquareListPresenter listLoader;
    public com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

    @Override
    protected void setupPage(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_space);
        super.setupPage(savedInstanceState);

        // Schedules message 1 on timeoutHandler three seconds from now; unregisterEvents removes
        // it if the page is torn down first.
        timeoutHandler.sendEmptyMessageDelayed(1, 3*1000);

        Bundle arguments = getArguments();
        if(arguments!=null){
            // userId is read from the "isMine" key and stays null when the fragment has no
            // arguments.
            userId = getArguments().getString("isMine");
        }
        // initViews must run first, because refreshUserViews dereferences the view fields it
        // assigns. The immediate refresh draws the default UserInfo until the network or cached
        // result arrives through the handler.
        initViews();
        loadUserInfo();
        refreshUserViews();

        Toolbar toolbar = (Toolbar) findViewOrNull(R.id.toolbar);
        toolbar.setNavigationIcon(null);
        final View parallax = findViewOrNull(R.id.parallax);

        final View buttonBarLayoutView = findViewOrNull(R.id.buttonBarLayout);

        NestedScrollView scrollView = (NestedScrollView) findViewOrNull(R.id.scrollView);
        refreshLayout = (com.scwang.smart.refresh.layout.api.RefreshLayout) findViewOrNull(R.id.refreshLayout);

        isUuidMatched().booleanValue();
        findViewOrNull(R.id.attention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(v.getContext(), "点击了关注", Toast.LENGTH_SHORT).show();
            }
        });
        findViewOrNull(R.id.leaveword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        refreshLayout.setOnMultiListener(new com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {});

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // margin is the scroll distance, 170dp converted to pixels, over which the header
            // collapses fully.
            private int margin = DensityUtil.dpToPx(getContext(), 170.0F);
            // The primary color has its alpha byte masked off, so a computed alpha can be OR-ed
            // into the top eight bits.
            private int color = (ContextCompat.getColor(getAppContext(), R.color.colorPrimary) & 0x00ffffff);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Updates happen only while the previous position was under the margin, and
                // scrollY is clamped. A fling that jumps past the margin therefore still ends
                // fully opaque. At a margin of 510px and scrollY 255, the button bar alpha is 0.5,
                // the toolbar alpha byte is 255*255/510 = 127, and the parallax view shifts up by
                // 255px (scrollOffset stays 0).
                if (lastScrollY < margin) {
                    scrollY = Math.min(margin, scrollY);
                    collapseDistance = (scrollY <= margin ? scrollY : margin);
                    buttonBarLayoutView.setAlpha(collapseDistance * 1.0f / margin);
                    // Integer arithmetic keeps the alpha in the range 0 to 255 before it is
                    // shifted into the top byte of the ARGB color.
                    toolbar.setBackgroundColor(((collapseDistance * 255 / margin) << 24) | color);
                    parallax.setTranslationY(scrollOffset - collapseDistance);
                }
                lastScrollY = scrollY;

            }
        });
        // Starts in the collapsed-header state for scroll position 0: the button bar is hidden and
        // the toolbar is transparent.
        buttonBarLayoutView.setAlpha(0);
        toolbar.setBackgroundColor(Color.TRANSPARENT);

        // initSquareList looks up refreshLayout again from the same id and hands it to the
        // presenter.
        initSquareList();


        initCategories();
    }

    private int scrollOffset = 0;
    private int collapseDistance = 0;

    /**
     * Message 1 redraws the header from the current userInfo on the thread that created this
     * handler, which here is the fragment's main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                refreshUserViews();
            }

        }
    };

    private Handler timeoutHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
        }
    };

    List categories = new ArrayList();
    List feeds = new ArrayList();
    private int page = 1;
    private boolean noMoreData = false;
    long lastTime = 1642990058354L;

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        timeoutHandler.removeMessages(1);
    }

    @Override
    protected void onResumeLazy() {
        Logger.log("恢复了 frame切换不触发");
        // Re-requests user info each time the lazy page resumes, so changes to the profile show up
        // when the user returns.
        loadUserInfo();
        super.onResumeLazy();
    }

    public void loadCategories() {

        // The path here is relative, while the user-info and feed requests prefix
        // TrStatic.apiHost.
        RequestParams params = buildRequestParams("/getSpaceCategory");

        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String body, int tag) {

                ResultBean mList = ResultParser.parseEncodedList(body, LunBoItemBean.class);
                List modelList = mList.getDataList();
                // With 1 to 4 categories, the span count is set to the item count so they fill the
                // row; for example, 3 items give 3 columns. With 0 or 5 or more items, the
                // existing layout manager (5 spans, set in initCategories) is kept.
                if (modelList != null && modelList.size() > 0 && modelList.size() < 5) {
                    categoryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(modelList.size(), StaggeredGridLayoutManager.VERTICAL));
                }
                // The list is cleared before the null check, so a null data list leaves an empty
                // strip instead of stale entries.
                categories.clear();
                if (modelList != null) {
                    categories.addAll(modelList);
                }
                categoryAdapter.replaceItems(categories);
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

    private UserInfo userInfo = new UserInfo();
    private String userId = null;

    public void loadUserInfo() {
        RequestParams params = buildRequestParams(TrStatic.apiHost + "/queryUserinfo");

        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String body, int tag) {

                ResultBean mList = ResultParser.parseEncodedList(body, UserInfo.class);
                List modelList = mList.getDataList();
                // A null or empty response keeps the previous userInfo and triggers no redraw.
                if (modelList == null || modelList.isEmpty()) {
                    return;
                }
                // Only the first user is used, and the views are redrawn through handler message 1.
                userInfo = (UserInfo) modelList.get(0);

                Message message = Message.obtain();
                message.what = 1;
                handler.sendMessage(message);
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

    public void initCategories() {

        categoryRecyclerView = (RecyclerView) findViewOrNull(R.id.categoryRecyclerView);

        categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Five columns is the default; loadCategories narrows it when fewer than five categories
        // arrive.
        categoryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));

        categoryAdapter = new BaseListAdapter(categories) {
            @Override
            protected int getItemType(Object item) {
                return getLayoutRes((LunBoItemBean) item);
            }

            @Override
            protected void onBindItem(CommonViewHolder h, List payloads, Object item, int position, int type) {
                bindCategory(h, payloads, (LunBoItemBean) item, position, type);
            }

            protected int getLayoutRes(LunBoItemBean bd) {
                return R.layout.category_text;
            }

            protected void bindCategory(CommonViewHolder h, List payloads, LunBoItemBean bd, int position, int type) {
                LunBoItemBean bean = bd;
                h.setTextWithNumber(R.id.value,bean.getValueInt());
                h.setText2(R.id.key, bean.getTitle());
                // The item's tap behavior is set by the shared banner-click helper, using the
                // bean's data.
                TrStatic.handleBannerClick(h, bean);
            }
        };
        categoryRecyclerView.setAdapter(categoryAdapter);

        // Must come after the adapter is assigned, because the success callback calls
        // categoryAdapter.replaceItems.
        loadCategories();
    }

    public void refreshUserViews() {

        nameView.setText((userInfo.getNickname()));
        // An empty nickname shows the fixed prompt text in the nickname view, while nameView
        // receives the raw nickname in both cases.
        if ("".equals(userInfo.getNickname())) {
            nicknameView.setText("去登陆");
        } else {
            nicknameView.setText((userInfo.getNickname()));
        }
        UserInfo info = userInfo;
        // An empty signature clears the line; otherwise the signature is shown after a label
        // prefix.
        if (info != null && StringUtils.isEmpty(info.getSign())) {
            signatureView.setText("");
        }else{
            signatureView.setText("签名："+userInfo.getSign());
        }
        visitorView.setText((""));

        // The same avatar URL is loaded into both the header avatar and the toolbar avatar.
        TrStatic.loadImageDefault(avatarView, userInfo.getAvatar());
        TrStatic.loadImageDefault(toolbarAvatarView, userInfo.getAvatar());
    }

    public void initSquareList() {
        RecyclerView recyclerView = (RecyclerView) findViewOrNull(R.id.recyclerView);
        refreshLayout = (com.scwang.smart.refresh.layout.api.RefreshLayout) findViewOrNull(R.id.refreshLayout);

        // The presenter receives the activity, this fragment, the list and the refresh layout. Its
        // parameters carry the page field, which is 1 at this point, and are set before start.
        listLoader = new SquareListPresenter(getActivity(), this, recyclerView, refreshLayout);
        RequestParams params = buildRequestParams(TrStatic.apiHost + "/squareList");
        params.addQueryStringParameter("page", "" + page);
        listLoader.setListParams(params);
        listLoader.start();
    }

    public void initViews() {
        nameView = (TextView) findViewOrNull(R.id.title);
        nicknameView = (TextView) findViewOrNull(R.id.nickname);
        visitorView = (TextView) findViewOrNull(R.id.visitor);
        signatureView = (TextView) findViewOrNull(R.id.signature);
        avatarView = (CircleImageView) findViewOrNull(R.id.avatar);
        toolbarAvatarView = (RoundedImageView) findViewOrNull(R.id.toolbar_avatar);

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The userInfo field is read when the avatar is tapped, so the latest loaded
                // profile is used.
                TrStatic.showAvatar(userInfo,avatarView);
            }
        });
    }

    @Override
    @Subscribe
    public void onEvent(EventMessage event) {
        event.getKey();
        // On "myinfoChange" the header is reset to an empty UserInfo and redrawn. It stays that
        // way until a later loadUserInfo success, such as the one on resume, replaces it.
        if ("myinfoChange".equals(event.getKey())) {
            userInfo = new UserInfo();
            refreshUserViews();
        }
    }


}
