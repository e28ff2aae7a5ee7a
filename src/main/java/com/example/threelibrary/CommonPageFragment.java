/*
 * Defers a page's real setup until the user can see it. onInitView reads the arguments and either
 * calls setupPage at once or installs a FrameLayout placeholder; a later setUserVisibleHint(true)
 * runs setupPage and onResumeLazy on the first reveal. setupPage registers for EventBus, shows or
 * hides title_layout according to the arguments, and binds the CommonTitleBar. The initialized
 * flag gates the lazy lifecycle hooks and event unregistration, while started keeps onVisible and
 * onInvisible paired. The arguments also fill queryId, queryUuid and funType, which
 * buildRequestParams appends to requests.
 */
package com.example.threelibrary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import org.greenrobot.eventbus.Subscribe;

import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.title.CommonTitleBar;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

import org.xutils.http.RequestParams;

import app.square4.CommentWebHolder;

public class CommonPageFragment extends BaseFragment {
    /**
     * Placeholder that holds the page while loading is lazy. Once it is attached, setContentLayout
     * and setContentView put the real view inside it.
     */
    private FrameLayout lazyContainer;
    /**
     * lazyLoad stays true unless the arguments turn it off. initialized is true from setupPage
     * until onDestroyView.
     */
    private boolean lazyLoad = true, initialized = false;
    private Bundle savedState;

    protected View createContentView(LayoutInflater inflater, ViewGroup lazyContainer){
        return null;
    }



    public LoadingPopupView loadingPopup;
    public boolean layoutSet = false;

    public void initTitleBar() {
        this.titleBar = (CommonTitleBar) findViewOrNull(R.id.commonTitleBar);

    }

    public Toolbar toolbar;

    public CommonTitleBar titleBar = null;
    public Bundle arguments;
    /**
     * Returns false with a toast when queryUuid is empty, and false when the stored uuid or
     * queryId equals "-1". Otherwise it returns true only when queryUuid equals
     * TrStatic.getUuid().
     */
    public Boolean isUuidMatched(){
        if (StringUtils.isEmpty(queryUuid)){
            TrStatic.showToast("queryUuid为空");
            return false;
        }
        if ("-1".equals(TrStatic.getUuid()) || "-1".equals(queryId)){
            return false;
        }else {
            if (queryUuid.equals(TrStatic.getUuid())){
                return true;
            }

        }
        return false;

    }
    /**
     * Compares queryId with each cached bean's getmId(), turned into a string by concatenating it
     * with an empty string. For example, queryId "42" matches a bean whose id is 42. An empty
     * queryId shows a toast and returns false.
     */
    public Boolean isIdInSuperBeanList(){
        if (StringUtils.isEmpty(queryId)){
            TrStatic.showToast("queryId 为 空");
        }else {
            List<SuperBean> beanList = (List<SuperBean>) TrStatic.getBeanListFromCache();
            for (SuperBean superBean:beanList){
                String id = "";
                if (queryId.equals(id+superBean.getmId())) return true;
            }

        }
        return false;
    }

    public CommentWebHolder pageState = null;
    public boolean registerEvents = true;
    public String pageTag = null;
    public String queryId;
    public String queryUuid;
    public CommonPageFragment self = null;
    public int funType = 0;
    protected void setupPage(Bundle savedInstanceState) {
        // This only warns; setup continues even if no layout was set first.
        if (!this.layoutSet) {
            TrStatic.showToastMessage("应该先设置layout");
        }
        if (registerEvents)  {
            // Registration happens here, and unregisterEvents checks the same registerEvents flag,
            // so the two stay paired.
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        if (this.arguments != null){
            // A missing showFrameTitle reads as false, so the title layout stays hidden unless the
            // caller asks for it.
            boolean showFrameTitle = this.arguments.getBoolean("showFrameTitle" );
            if (showFrameTitle){
                if (findViewById(R.id.title_layout) != null){
                    findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
                }
                try {
                    String title = this.arguments.getString("title");
                    if (StringUtils.isNotEmpty(title)){
                        findTextViewById(R.id.title).setText(title);
                        // Keeps only the part after the first "·", so "Music·Pop" shows "Pop".
                        // Without a "·" the split has a single element, index 1 throws, and the
                        // full title set just above stays.
                        title = title.split("·")[1];
                        findTextViewById(R.id.title).setText(title);
                    }

                }catch (Exception ignored){

                }
            }else {
                if (findViewById(R.id.title_layout) != null){
                    findViewById(R.id.title_layout).setVisibility(View.GONE);
                }
            }
        }else {
            if (findViewById(R.id.title_layout) != null){
                findViewById(R.id.title_layout).setVisibility(View.GONE);
            }

        }


        this.initTitleBar();
    }

    protected void unregisterEvents() {
        if (registerEvents) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }


    protected void onPauseLazy() {
    }

    protected void onResumeLazy() {
    }



    public void postEvent(int type, Object data) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage().setType(type).setData(data));
    }

    public String deviceId = TrStatic.generateUuid();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // unregisterEvents is reached only when setupPage ran, which is where registration
        // happened. Resetting initialized sends the next view creation through lazy setup again.
        if (initialized) {
            unregisterEvents();
        }
        initialized = false;
    }

    @Override
    @Subscribe
    public void onEvent(EventMessage message){
        onEventReceived(message);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (initialized) {
            onPauseLazy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (initialized) {
            onResumeLazy();
        }
    }

    /**
     * Holds -1 until setUserVisibleHint is first called, then 1 or 0; onInitView prefers it over
     * getUserVisibleHint().
     */
    private int visibleHint = -1;

    private boolean started = false;

    @Override
    public final void onStart() {
        super.onStart();
        if (initialized) {
            if (!started) {
                // When a visible page restarts, onVisible fires once, and started stops onStart
                // from repeating it before onStop clears the flag.
                boolean visible = getUserVisibleHint();
                if (visible) {
                    started = true;
                    onVisible();
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (initialized) {
            if (started) {
                boolean visible = getUserVisibleHint();
                if (visible) {
                    started = false;
                    onInvisible();
                }
            }
        }
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    @Override
    public void onEventReceived(EventMessage message) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleHint = isVisibleToUser ? 1 : 0;
        // Setup needs an existing content view, so a hint that arrives before onCreateView only
        // records visibleHint, and onInitView acts on it. For example, a pager sets false, the
        // view is created with a placeholder, then true arrives: setupPage, onResumeLazy, then
        // onVisible below.
        if (isVisibleToUser && !initialized) {
            if (getContentView() != null) {
                initialized = true;
                setupPage(savedState);
                onResumeLazy();
            }
        }
        if (initialized) {
            if (getContentView() != null) {
                if (isVisibleToUser) {
                    started = true;
                    onVisible();
                } else {
                    started = false;
                    onInvisible();
                }
            }
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        self = this;
        context = getContext();
        // The host must be a MusicBaseActivity, or this cast throws ClassCastException.
        loadingPopup = TrStatic.createLoadingPopup((MusicBaseActivity) getContext());
        savedState = savedInstanceState;
        arguments = getArguments();
        if (arguments != null) {
            // Absent keys keep lazyLoad true, leave queryId and queryUuid null, and make funType
            // 0.
            lazyLoad = arguments.getBoolean("intent_boolean_lazyLoad", lazyLoad);
            queryId = arguments.getString("queryCunMId");
            queryUuid = arguments.getString("queryUuid");
            funType = arguments.getInt("fun");
        }
        // -1 means no hint has arrived yet, so the fragment's own flag decides.
        boolean visible = visibleHint == -1 ? getUserVisibleHint() : visibleHint == 1;
        if (lazyLoad) {
            if (visible && !initialized) {
                initialized = true;
                setupPage(savedState);
            } else {
                // Placeholder path, taken when the page is hidden or already initialized. The
                // inflater falls back to one built from the application context.
                LayoutInflater inflater = layoutInflater != null ? layoutInflater : LayoutInflater.from(getAppContext());
                lazyContainer = new FrameLayout(inflater.getContext());
                View contentView = createContentView(inflater, lazyContainer);
                if (contentView != null) {
                    lazyContainer.addView(contentView);
                }
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lazyContainer.setLayoutParams(layoutParams);
                // Calls BaseFragment.setContentView directly, bypassing this class's override, so
                // no toolbar or back handler is wired for the placeholder.
                super.setContentView(lazyContainer);
            }
        } else {
            initialized = true;
            setupPage(savedState);
        }
    }



    @Override
    public void setContentLayout(int layoutResId) {
        //实际上是做了setContentView
        layoutSet = true;
        // Once the placeholder has a parent, the fragment's root is already on screen, so the
        // layout is inflated into the placeholder instead of replacing the stored view. Before
        // that point, the base path simply stores the view.
        if (lazyLoad && getContentView() != null && getContentView().getParent() != null) {
            lazyContainer.removeAllViews();
            View contentView = layoutInflater.inflate(layoutResId, lazyContainer, false);
            setContentView(contentView);
        } else {
            super.setContentLayout(layoutResId);
        }

    }

    @Override
    public void setContentView(View view) {
        if (lazyLoad && getContentView() != null && getContentView().getParent() != null) {
            lazyContainer.removeAllViews();
            lazyContainer.addView(view);
        } else {
            super.setContentView(view);
        }
        // close the page from the toolbar navigation and the back button
        Toolbar temp_toolbar = (Toolbar) findViewOrNull(R.id.toolbar);
        this.toolbar = temp_toolbar;
        if (temp_toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        if (findViewOrNull(R.id.back) != null){
            findViewOrNull(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * funType is sent as decimal text, so 0 becomes "0".
     */
    public RequestParams buildRequestParams(String partialUrl) {
        RequestParams requestParams = TrStatic.buildRequestParams(partialUrl);
        requestParams.addQueryStringParameter("fun",funType + "");
        requestParams.addQueryStringParameter("queryCunMId", queryId);
        requestParams.addQueryStringParameter("queryUuid", queryUuid);
        return requestParams;
    }
    public Context context;
}
