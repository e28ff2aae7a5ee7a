/*
 * Builds a user space screen from three parts: the profile header, a category grid and a paged
 * "square" list. loadUserInfo fetches the profile, stores it in userInfo, and posts message 1 so
 * userInfoHandler redraws the header through updateUserViews. initCategories sets up the grid
 * adapter and then calls loadCategories, which adjusts the column count to the number of results.
 * loadSquare hands the "/squareList" request to a PagedListAdapter. A scroll listener fades in the
 * button bar and the toolbar color over the first 170 dp of scrolling, and a "myinfoChange" event
 * resets the header.
 */
package com.example.threelibrary.space;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.greenrobot.eventbus.Subscribe;

import paging.PagedListAdapter;

import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.UserInfo;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.ScreenUtil;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.roundImage.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

public class SpaceFragment extends DLazyFragment {
    public RefreshLayout refreshLayout;
    private TextView titleView;
    private TextView nicknameView;
    private TextView signatureView;
    private TextView visitorView;
    private CircleImageView avatarView;
    private RoundedImageView toolbarAvatarView;
    private RecyclerView categoryRecycler;
    private BaseRecyclerAdapter categoryAdapter;
    /**
     * Base translation for the parallax view. It stays 0, so the view moves up by exactly
     * scrollOffset.
     */
    private int parallaxOffset = 0;
    /**
     * Scroll position clamped to the range 0 to maxOffset. It drives the alpha of the button bar
     * and toolbar.
     */
    private int scrollOffset = 0;
    /**
     * Starts as an empty UserInfo so updateUserViews can run before any response arrives.
     */
    private UserInfo userInfo = new UserInfo();
    /**
     * The "isMine" argument. It stays null when the fragment has no arguments.
     */
    private String mineFlag = null;



    /**
     * Redraws the header when message 1 arrives. Because the Handler has no Looper argument, it
     * runs on the thread that created the fragment.
     */
    private Handler userInfoHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    updateUserViews();
                    break;
            }
        }
    };

    /**
     * Receives message 1 after 3000 ms but does nothing with it. unregisterEventBus removes that
     * message.
     */
    private Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
        }
    };

    List categories = new ArrayList();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout is set before super.initView and before every findViewById call below.
        setContentLayout(R.layout.fragment_space);

        super.initView(savedInstanceState);
        delayHandler.sendEmptyMessageDelayed(1, 3000);
        if (getArguments()!=null){
            mineFlag = getArguments().getString("isMine");
        }
        // bindViews must run before updateUserViews, which writes to those views. The immediate
        // update shows the empty profile until loadUserInfo's response triggers a second redraw.
        bindViews();
        loadUserInfo();
        updateUserViews();
        //设置toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(null);//把返回键去了
        //视差效果
        final View parallax = findViewById(R.id.parallax);
        //按钮的
        final View buttonBar = findViewById(R.id.buttonBarLayout);
        //滚动
        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.scrollView);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);

        isSelfUuid().booleanValue();
        findViewById(R.id.attention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(view.getContext(), "点击了关注", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.leaveword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        //刷新监听
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
        });
        //内容滚动监听
        final Toolbar toolbarRef = toolbar;
        final View parallaxRef = parallax;
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int previousY = 0;
            // maxOffset is 170 dp converted to pixels, the scroll distance over which the fade
            // completes.
            private int maxOffset = ScreenUtil.dp2px(SpaceFragment.this.getContext(), 170.0f);
            // The primary color with its alpha byte cleared, so that an alpha value can be OR-ed
            // into the top byte.
            private int colorValue = ContextCompat.getColor(SpaceFragment.this.getAppContext(), R.color.colorPrimary) & 0x00FFFFFF;//颜色

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The check uses the previous event's position. Updates stop once a clamped
                // maxOffset has been reached, and they resume one event after scrolling back below
                // it.
                if (previousY < maxOffset) {
                    scrollY = Math.min(maxOffset, scrollY);
                    scrollOffset = scrollY <= maxOffset ? scrollY : maxOffset;
                    buttonBar.setAlpha((float) scrollOffset / maxOffset);//设置按钮变化效果
                    // Alpha is scaled to 0–255 and shifted into the top byte. For example, with
                    // maxOffset 510 and scrollOffset 255, alpha is 127, giving a half-transparent
                    // primary color.
                    toolbarRef.setBackgroundColor((scrollOffset * 255 / maxOffset) << 24 | colorValue);//设置toolbar颜色变化
                    parallaxRef.setTranslationY(parallaxOffset - scrollOffset);//设置背景图
                }
                previousY = scrollY;
            }
        });
        // The header starts with the button bar invisible and a transparent toolbar, matching
        // scrollOffset 0.
        buttonBar.setAlpha(0);
        toolbar.setBackgroundColor(Color.TRANSPARENT);

        //显示广场
        loadSquare();


        initCategories();

    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        delayHandler.removeMessages(1);
    }

    @Override
    protected void onLazyResume() {
        com.orhanobut.logger.Logger.d("恢复了 frame切换不触发");
        loadUserInfo();
        super.onLazyResume();
    }

    /**
     * Fills the category grid. A result with 1 to 4 items sets the column count to the item count,
     * so 3 items give 3 columns. An empty result, or 5 or more items, keeps the 5 columns from
     * initCategories.
     */
    public void loadCategories() {
        TrStatic.requestWithCache(createRequestParams("/getSpaceCategory"), new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int from) {
                ResultBean resultBean = ResultParser.parse(result, LunBoItemBean.class);
                List dataList = resultBean.getDataList();
                if (dataList != null && dataList.size() > 0 && dataList.size() < 5) {//如果小于5。
                    categoryRecycler.setLayoutManager(new StaggeredGridLayoutManager(dataList.size(), StaggeredGridLayoutManager.VERTICAL));
                }
                // The list is cleared even when the result has no data list, leaving the grid
                // empty.
                categories.clear();
                if (dataList != null) {
                    categories.addAll(dataList);
                }
                categoryAdapter.replaceItems(categories);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable e, boolean d) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    public void loadUserInfo() {
        // Only the first element of the result is used. An empty result keeps the previous
        // userInfo, and the redraw goes through userInfoHandler rather than being made directly in
        // the callback.
        TrStatic.requestWithCache(createRequestParams(TrStatic.apiHost + "/queryUserinfo"), new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int from) {
                ResultBean resultBean = ResultParser.parse(result, UserInfo.class);
                List dataList = resultBean.getDataList();
                if (dataList == null || dataList.isEmpty()) {
                    return;
                }
                userInfo = (UserInfo) dataList.get(0);
                Message message = Message.obtain();
                message.what = 1;
                userInfoHandler.sendMessage(message);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable e, boolean d) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void initCategories() {
        categoryRecycler = (RecyclerView) findViewById(R.id.categoryRecyclerView);
        categoryRecycler.setItemAnimator(new DefaultItemAnimator());
        // The grid starts with 5 columns. loadCategories may narrow it when fewer items arrive.
        categoryRecycler.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        categoryRecycler.setAdapter(categoryAdapter = new BaseRecyclerAdapter<LunBoItemBean>(categories) {
            @Override
            protected int resolveViewType(LunBoItemBean item) {
                return resolveLayout(item);
            }

            @Override
            protected void bindData(SmartViewHolder holder, List items, LunBoItemBean data, int position, int viewType) {
                bindItem(holder, items, data, position, viewType);
            }

            protected int resolveLayout(LunBoItemBean item) {
                return R.layout.category_text;
            }

            protected void bindItem(SmartViewHolder holder, List items, LunBoItemBean bean, int position, int viewType) {
                // The value view gets a text resource id taken from getValueInt, and the key view
                // gets the title.
                holder.setTextResource(R.id.value, bean.getValueInt());
                holder.setTextById(R.id.key, bean.getTitle());
                TrStatic.bindLunBoItem(holder, bean);
            }
        });
        // Called only after categoryAdapter is assigned, because the success callback uses it.
        loadCategories();
    }

    public void updateUserViews() {
        // The title view always gets the raw nickname. The nickname view shows "去登陆" instead when
        // the nickname is empty.
        titleView.setText(userInfo.getNickname());
        if ("".equals(userInfo.getNickname())) {
            nicknameView.setText("去登陆");
        } else {
            nicknameView.setText(userInfo.getNickname());
        }
        // An empty signature leaves the line blank. Otherwise the signature is prefixed with
        // "签名：".
        if (userInfo != null && StringUtils.isEmpty(userInfo.getSign())) {
            signatureView.setText("");
        } else {
            signatureView.setText("签名：" + userInfo.getSign());
        }
        visitorView.setText("");

        // The same avatar is loaded into the header image and the toolbar image.
        TrStatic.loadImageDefault(avatarView, userInfo.getAvatar());
        TrStatic.loadImageDefault(toolbarAvatarView, userInfo.getAvatar());
    }


    public PagedListAdapter squareLoader;
    private int page = 1;

    /**
     * The adapter receives the recycler and the refresh layout, and the request carries the
     * current page field (1) as its page parameter.
     */
    public void loadSquare() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        squareLoader = new PagedListAdapter(getActivity(), this, recyclerView, refreshLayout);
        RequestParams params = createRequestParams(TrStatic.apiHost + "/squareList");
        params.addQueryStringParameter("page", "" + page);
        squareLoader.setListParams(params);
        squareLoader.start();
    }

    List squareItems = new ArrayList();
    private boolean loading = false;

    public void bindViews() {
        titleView = (TextView) findViewById(R.id.title);
        nicknameView = (TextView) findViewById(R.id.nickname);
        visitorView = (TextView) findViewById(R.id.visitor);
        signatureView = (TextView) findViewById(R.id.signature);
        avatarView = (CircleImageView) findViewById(R.id.avatar);
        toolbarAvatarView = (RoundedImageView) findViewById(R.id.toolbar_avatar);
        // Tapping the header avatar passes the current userInfo to TrStatic.showAvatar.
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrStatic.showAvatar(userInfo, avatarView);
            }
        });

    }

    long buildTime = 1642990058354L;

    @Subscribe
    @Override
    public void onEvent(EventMessage msg) {
        msg.getTag();
        // A "myinfoChange" event replaces userInfo with a fresh object and redraws without
        // refetching. New data arrives only on the next loadUserInfo call.
        if ("myinfoChange".equals(msg.getTag())) {
            userInfo = new UserInfo();
            updateUserViews();
        }
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }
}
