/*
 * Defers a fragment's real setup until the page is first visible to the user, then passes
 * lifecycle and visibility changes on to overridable hooks. onInitView either runs initView at
 * once (lazy loading off, or already visible) or installs a placeholder FrameLayout, and
 * setUserVisibleHint later runs initView when the page becomes visible. The lazyLoaded flag gates
 * the hooks in onStart, onStop, onPause and onResume and the EventBus unregister in onDestroyView,
 * while started keeps onStart and onStop from firing their hooks twice in a row. The query ids
 * read from the arguments feed request parameters and ownership checks.
 */
package com.example.threelibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.title.CommonTitleBar;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

import org.xutils.http.RequestParams;

public class DLazyFragment extends BaseFragment{
    private FrameLayout contentContainer;
    private Bundle savedState;

    /**
     * Set once initView has run for the current view; cleared in onDestroyView so a recreated view
     * is initialised again.
     */
    private boolean lazyLoaded = false;
    /**
     * Defaults to true; an intent_boolean_lazyLoad argument of false makes onInitView call
     * initView directly.
     */
    private boolean lazyLoad = true;

    // -1：尚未设置可见状态；1：可见；0：不可见
    private int userVisibleState = -1;
    /**
     * True between an onFirstVisible and the next onLazyStop; onStart and onStop check it so their
     * hooks alternate.
     */
    private boolean started = false;
    public boolean layoutSet = false;
    public CommonTitleBar titleBar = null;
    public page.PageLayout pageLayout = null;

    /**
     * 初始化View
     */
    protected void initView(@Nullable Bundle savedInstanceState) {

        // Only shows a toast; initView goes on without a layout.
        if(!layoutSet){
            TrStatic.showToastMessage("应该先设置layout");
        }

        if(registerEventBus) {
            EventBus.getDefault().register(this);
        }

        // The title bar is shown only when the arguments carry showFrameTitle as true; with no
        // arguments, or false, it is hidden.
        if(arguments != null) {
            Boolean showFrameTitle = arguments.getBoolean("showFrameTitle");
            if (showFrameTitle) {
                if(findViewOrNull(R.id.title_layout) != null) {
                    findViewOrNull(R.id.title_layout).setVisibility(View.VISIBLE);
                }
                try{
                    String _title = arguments.getString("title");
                    if(StringUtils.isNotEmpty(_title)) {
                        findTextViewById(R.id.title).setText(_title);
                        // Keeps the part after the first "·"; a title without that separator makes
                        // index 1 throw, the catch below swallows it, and the full title set just
                        // above stays.
                        String title = _title.split("·")[1];
                        findTextViewById(R.id.title).setText(title);
                    }
                }catch(Exception e){
                }

            }else{
                if(findViewOrNull(R.id.title_layout) != null) {
                    findViewOrNull(R.id.title_layout).setVisibility(View.GONE);
                }
            }
        }else{
            if(findViewOrNull(R.id.title_layout) != null) {
                findViewOrNull(R.id.title_layout).setVisibility(View.GONE);
            }
        }

        initTitleBar();
    }



    public void initTitleBar(){
        titleBar = (CommonTitleBar)findViewById(R.id.commonTitleBar);
    }


    /**
     * 默认注册EventBus，子类可设为false来取消默认操作。
     */
    public boolean registerEventBus = true;

    /**
     * Registers this fragment with EventBus when registerEventBus is set and it is not registered
     * yet (initView registers it on creation).
     */
    public void initEventBus() {
        if (registerEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 注销EventBus，可在子类重写默认处理。
     */
    protected void unregisterEventBus() {
        if(registerEventBus) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 用户可见时执行的操作
     */
    protected void onFirstVisible() { }

    /**
     * 用户不可见执行的操作
     */
    protected void onLazyStop() { }

    /**
     * 用户不可见时执行的操作（已初始化）
     */
    protected void onLazyPause() {}

    /**
     * 用户可见时执行的操作（已初始化）
     */
    protected void onLazyResume() { }



    /**
     * Wraps the code and payload in an EventMessage and posts it on the default bus, where
     * registered onEvent subscribers receive it.
     */
    public void postEvent(int m, Object bean){
        EventBus.getDefault().post(new EventMessage().setCode(m).setData(bean));
    }

    @Override
    public void onEventReceived(EventMessage eventMessage){}

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Registration happens in initView, which only runs once lazyLoaded is set, so
        // unregistering is limited to that case.
        if(lazyLoaded) {
            unregisterEventBus();
        }
        lazyLoaded = false;
    }

    @Override
    @Subscribe
    public void onEvent(EventMessage eventMessage){
        onEventReceived(eventMessage);
    }



    @Override
    public final void onPause() {
        super.onPause();
        if(lazyLoaded) {
            onLazyPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(lazyLoaded) {
            onLazyResume();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if(lazyLoaded) {
            // Fires only while the page is the visible one; started blocks a second call until
            // onStop or setUserVisibleHint clears it.
            if (!started && getUserVisibleHint()) {
                started = true;//防止onFirstVisible被重复调用
                onFirstVisible();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if(lazyLoaded) {
            if (started && getUserVisibleHint()) {
                started = false;
                onLazyStop();
            }
        }
    }

    public Bundle arguments;
    public String queryCunMId;
    public String queryUuid;
    public LoadingPopupView loadingPopup;
    public Context context;
    public String tag = null;
    public DLazyFragment rootFragment = null;
    public int funType = 0;
    public String cachedKey = TrStatic.generateUuid();

    //创建Fragment
    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        rootFragment = this;
        context = getContext();
        // The cast requires the host context to be a MusicBaseActivity; any other host throws a
        // ClassCastException here.
        loadingPopup = TrStatic.createLoadingPopup((MusicBaseActivity) getContext());
        // Kept so a later visibility change can hand the same state to initView.
        savedState = savedInstanceState;

        arguments = getArguments();  //获取argumets传递的参数
        if(arguments != null) {
            lazyLoad = arguments.getBoolean("intent_boolean_lazyLoad", lazyLoad);
            queryCunMId = arguments.getString("queryCunMId");
            queryUuid = arguments.getString("queryUuid");
            funType = arguments.getInt("fun");
        }

        // Before any setUserVisibleHint call (state -1) the fragment's own hint decides; after
        // one, the recorded state wins.
        boolean isVisibleToUser = userVisibleState == -1 ? getUserVisibleHint() : userVisibleState == 1;    // 用户可见状态
        if(lazyLoad){
            if (isVisibleToUser && !lazyLoaded) {   /**第一次可见且未加载过*/
                lazyLoaded = true;
                initView(savedInstanceState);  // INVODER TWO
            } else {
                // Not yet visible: a placeholder container becomes the content view, so the real
                // layout can later be swapped into it by setContentLayout or setContentView.
                LayoutInflater lf = layoutInflater;
                if (lf == null) {
                    lf = LayoutInflater.from(getAppContext());
                }

                contentContainer = new FrameLayout(lf.getContext());
                View view = onCreateContentView(lf, contentContainer);
                if (view != null) {
                    contentContainer.addView(view);
                }

                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                contentContainer.setLayoutParams(layoutParams);
                super.setContentView(contentContainer);
            }
        }else{
            lazyLoaded = true;
            initView(savedInstanceState); // INVODER three
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


        userVisibleState = isVisibleToUser ? 1 : 0;
        // A non-null content view means onInitView has already built the placeholder; a hint
        // arriving earlier is only recorded in userVisibleState for onInitView to read.
        if (isVisibleToUser && !lazyLoaded && getContentView() != null) {
            lazyLoaded = true;
            initView(savedState);// INVODER FOUR: when user visibility changed.
            this.onLazyResume();
        }

        // Runs on each hint change once loaded, including right after the first load above, so a
        // first appearance calls onLazyResume and then onFirstVisible.
        if (lazyLoaded && getContentView() != null) {
            /**
             * 根据是否可见执行相应方法
             */
            if (isVisibleToUser) {
                started = true;
                onFirstVisible();
            } else {
                started = false;
                onLazyStop();
            }
        }
    }

    public void startActivity(Class cl){
        Intent intent = new Intent(getActivity(), cl);
        Bundle args = new Bundle();
        // The Bundle is empty, so the started activity gets no extras from here.
        intent.putExtras(args);
        startActivity(intent);
    }

    protected View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    public void setContentLayout(int layoutResId) {
        layoutSet = true;
        // Once the placeholder is attached, only its children are replaced, so the container stays
        // the fragment's root view; layoutSet marks that initView may run.
        if (lazyLoad && getContentView() != null && getContentView().getParent() != null) {
            contentContainer.removeAllViews();
            View view = layoutInflater.inflate(layoutResId, contentContainer, false);
            contentContainer.addView(view);
        } else {
            super.setContentLayout(layoutResId);
        }
    }

    @Override
    public void setContentView(View view) {

        if (lazyLoad && getContentView() != null && getContentView().getParent() != null) {
            contentContainer.removeAllViews();
            contentContainer.addView(view);
        } else {
            super.setContentView(view);
        }

        // A toolbar navigation icon and a view with id back, when the new layout has them, both
        // finish the host activity.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        if(findViewById(R.id.back) != null) {
            findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }

    }

    public Toolbar toolbar;

    /** A view of the content layout by id, or null while no layout is set. */
    public <T extends View> T findView(int id) {
        return findViewOrNull(id);
    }

    /** A TextView of the content layout by id, or null while no layout is set. */
    public android.widget.TextView findTextView(int id) {
        return findTextViewById(id);
    }

    /** A count badge of the content layout by id, or null while no layout is set. */
    public com.example.threelibrary.view.LabelView findLabelById(int id) {
        return findViewOrNull(id);
    }

    public RequestParams createRequestParams(String url){
        RequestParams params = TrStatic.buildRequestParams(url);
        // funType is sent as text, for example 0 becomes fun=0; the two query ids go in as read
        // from the arguments.
        params.addQueryStringParameter("fun", "" + funType);
        params.addQueryStringParameter("queryCunMId", queryCunMId);
        params.addQueryStringParameter("queryUuid", queryUuid);

        return params;
    }

    public Boolean isSelfUuid(){
        if(StringUtils.isEmpty(queryUuid)){
            TrStatic.logDebug("queryUuid为空");
            return false;
        }

        // A current uuid or a queryCunMId of "-1" makes the check false before any comparison.
        if("-1".equals(TrStatic.getUuid()) || "-1".equals(queryCunMId)){
            return false;
        }

        if (queryUuid.equals(TrStatic.getUuid())){
            return true;
        }
        return false;
    }

    public Boolean isInCurrentList(){
        if(StringUtils.isEmpty(queryCunMId)){
            TrStatic.logDebug("queryId 为 空");
            return false;
        }

        List<SuperBean> ll = TrStatic.getBeanListFromCache();
        for(SuperBean s : ll){
            // mId is compared as text, so an mId of 42 matches a queryCunMId of "42".
            if(queryCunMId.equals("" + s.getmId())){
                return true;
            }
        }

        return false;
    }

}
