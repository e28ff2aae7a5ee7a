/*
 * Shows a single-column, paged list of square posts filtered by mId and detailType, with a header
 * view filled from a separate "/getDiscussQuanzi" request. initView reads the arguments, builds
 * the header and the recycler, and starts a PagedListAdapter on "/kanxiSquareList". Each lazy
 * resume calls loadData, which refreshes the header, stores the response in bean and wires the
 * follow button. follow and unfollow both read bean, restyle the button through
 * updateFollowButton, then reload the header. Posts published elsewhere arrive as an EventBus
 * message and are placed at the top of the list.
 */
package com.example.threelibrary.discuss;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.greenrobot.eventbus.Subscribe;

import paging.PagedListAdapter;

import com.allen.library.SuperButton;
import com.example.threelibrary.ActivityStack;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.DActivity;
import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.circle.PublichCircleActivity;
import com.example.threelibrary.model.Category;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SquareBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.view.SquareWidthImageView;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DiscussQuanziFragment extends DLazyFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    public ImageView republishBtn;
    public ImageView cancelBtn;
    private RelativeLayout failedLayout;
    private ProgressBar progressBar;
    /**
     * Set by casting the host activity in initView, so the host must be a DActivity; follow and
     * unfollow use it to send event 10001.
     */
    private DActivity activity = null;

    private TextView titleView;
    private ProgressBar loadProgress;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    public View headerView;

    /**
     * Reloads the header each time the fragment becomes visible, so the name, cover and follow
     * state track the server.
     */
    @Override
    protected void onLazyResume() {
        super.onLazyResume();
        loadData();
    }

    /**
     * Only the "publishCommentBean" key is handled. If the data is not a SquareBean, the cast
     * throws and a toast is shown instead of a crash. Null data passes the cast and is then
     * ignored by addSquareBean.
     */
    @Override
    @Subscribe
    public void onEvent(EventMessage message) {
        message.getKey();
        if ("publishCommentBean".equals(message.getKey())) {
            try {
                SquareBean postBeancache = (SquareBean) message.getData();
                addSquareBean(postBeancache);
            } catch (Exception e) {
                TrStatic.toast("发生了什么错误，记得告诉客服哦。");
            }

        }
    }

    private int page = 1;
    private boolean isLoading = false;
    RefreshLayout refreshLayout;
    private WrapRecyclerView recyclerView;

    LinearLayout writeBtn;
    LinearLayout backBtn;

    long createTime = 1642990058354L;

    /**
     * Owns the post data list, the paging requests and the refresh callbacks. It is created in
     * initView, which must run before addSquareBean touches dataList.
     */
    public PagedListAdapter listAdapter;

    private LoadingPopupView loadingPopup8;

    List items = new ArrayList();

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

    /**
     * Non-null only when the "listByuuid" argument is present; in the shown code its only effect
     * is hiding the title bar.
     */
    private String listByUuid = null;

    /**
     * Both values are sent with the list request and the header request. If the bundle lacks a
     * key, getString gives null and the concatenation sends the text "null".
     */
    public String mId = "";
    public String detailType = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_square_for_zhoubian);
        super.initView(savedInstanceState);
        activity = (DActivity) getActivity();


        // Without arguments, mId and detailType keep "" and listByUuid stays null.
        if (getArguments() != null) {
            listByUuid = getArguments().getString("listByuuid");
            mId = getArguments().getString("mId");
            detailType = getArguments().getString("detailType");
        }

        // embedded in another list: hide the own title bar
        if (listByUuid != null) {
            View titleLayout = findViewById(R.id.title_layout);
            titleLayout.setVisibility(View.GONE);
        }

        // The popup is dismissed in loadData's onFinished.
        loadingPopup8 = TrStatic.createLoadingPopup(getActivity());

        // Must run before addHeaderView below, because headerView is created here; it also binds
        // the write and back buttons and the failed-publish widgets.
        this.initHeaderView();

        recyclerView = (WrapRecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the staggered grid a single vertical column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Keeps up to 100 off-screen item views bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(100);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Raises the pool limit to 100 for the view type equal to this layout id; other view types
        // keep the default limit.
        viewPool.setMaxRecycledViews(R.layout.fragment_square_imageview, 100);
        recyclerView.setRecycledViewPool(viewPool);

        RecyclerView.RecycledViewPool viewPool2 = new RecyclerView.RecycledViewPool();
        viewPool2.setMaxRecycledViews(R.layout.fragment_square_imageview, 100);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // The adapter gets the recycler and the refresh layout so it can drive paging and stop the
        // refresh animations itself.
        listAdapter = new PagedListAdapter(getActivity(), this, recyclerView, refreshLayout);
        RequestParams for_paramsList = this.createRequestParams(TrStatic.baseUrl + "/kanxiSquareList");
        // The list endpoint receives the same mId under the name "secondCategoryMId".
        for_paramsList.addQueryStringParameter("secondCategoryMId", mId + "");
        for_paramsList.addQueryStringParameter("detailType", detailType + "");

        listAdapter.setListParams(for_paramsList);
        // Started only after setListParams, so the first page already uses the filter parameters.
        listAdapter.start();

        recyclerView.addHeaderView(headerView);

        listAdapter.adapter.setAnimationEnabled(false);

    }

    /**
     * Any message shows the title and hides the load progress; the message's what is not checked.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            titleView.setVisibility(View.VISIBLE);
            loadProgress.setVisibility(View.GONE);
        }
    };

    /**
     * Drops pending what=1 messages when the event bus is unregistered, so none are delivered
     * afterwards.
     */
    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        handler.removeMessages(1);
    }

    /**
     * Inserts at index 0, then passes the same list to replaceItems so the view matches it.
     * Example: [A, B] plus C becomes [C, A, B], and C is shown first.
     */
    public void addSquareBean(SquareBean comment) {
        if (comment != null) {
            listAdapter.dataList.add(0, comment);
            listAdapter.adapter.replaceItems(listAdapter.dataList);
        }
    }


    /**
     * Last header data from loadData; null until the first response with data. follow and unfollow
     * read its mId, and the write button reads its name.
     */
    private SuperBean bean;

    /**
     * A value of 1 gives the grey-on-white "已关注" style; any other value gives the light-red "关注"
     * style. In both cases the value is stored as the button tag for the click listener. Returns
     * early if the header is missing or the fragment is detached.
     */
    public void updateFollowButton(int guanzhu) {

        if (headerView == null || getContext() == null) {
            return;
        }

        // Looked up again so the method also works when it runs before loadData has assigned
        // followButton.
        followButton = (SuperButton) headerView.findViewById(R.id.guanzhu);
        if (guanzhu == 1) {
            followButton.setTextColor(ContextCompat.getColor(getContext(), R.color.darkgrey));
            followButton.g(getResources().getColor(R.color.white));
            followButton.e(getResources().getColor(R.color.white));
            followButton.f(getResources().getColor(R.color.white));
            followButton.h(getResources().getColor(R.color.darkgrey));
            followButton.setText("已关注");
            followButton.i();
            followButton.setTag(guanzhu);
        } else {
            followButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            followButton.g(getResources().getColor(R.color.light_red));
            followButton.e(getResources().getColor(R.color.light_red));
            followButton.f(getResources().getColor(R.color.light_red));
            followButton.h(getResources().getColor(R.color.light_red));
            followButton.setText("关注");
            followButton.i();
            followButton.setTag(guanzhu);
        }
    }

    public SuperButton followButton;

    /**
     * Shows "..." while the request runs. It needs bean, which is set before loadData attaches the
     * click listener that calls this.
     */
    public void unfollow() {
        followButton.setText("...");
        RequestParams params = TrStatic.buildParams("/delGuanzhuCategory");
        params.addQueryStringParameter("friendUuid", bean.getmId());
        TrStatic.request(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int type) {
                // Only type 2 is processed; for other types the button keeps showing "...".
                if (type == 2) {
                    ResultBean resultBean = ResultParser.fromJson(result, Category.class);  // json to Bean.class
                    // Type code 1 means the server accepted the change, so the button is restyled
                    // as not followed; otherwise only the previous text is restored.
                    if (resultBean.getTypeCode() == 1) {

                        TrStatic.toast("已取消关注");
                        updateFollowButton(0);
                    } else {
                        followButton.setText("已关注");
                    }
                    // Sent and followed by a header reload whatever the type code was, so the
                    // button ends up with the server's state.
                    activity.sendEvent(10001);
                    loadData();

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void loadData() {

        RequestParams params = this.createRequestParams(TrStatic.baseUrl + "/getDiscussQuanzi");
        params.addQueryStringParameter("mId", mId + "");
        params.addQueryStringParameter("detailType", detailType + "");

        TrStatic.request(params, new TrStatic.XCallBack() {

            @Override
            public void onSuccess(String result, int type) {
                ResultBean resultBean = ResultParser.fromJson(result, SuperBean.class); // json to
                // Bean.class
                if (resultBean.getData() == null) {
                    return;
                }
                bean = (SuperBean) resultBean.getData();

                // The response can arrive after the fragment has detached, when getContext is
                // null.
                if (headerView == null || getContext() == null) {
                    return;
                }


                SquareWidthImageView title_img = (SquareWidthImageView) headerView.findViewById(R.id.title_img);
                TextView item_title = (TextView) headerView.findViewById(R.id.item_title);
                TextView intro = (TextView) headerView.findViewById(R.id.intro);
                followButton = (SuperButton) headerView.findViewById(R.id.guanzhu);

                TrStatic.loadImage(title_img, bean.getCoverImg(), getContext());
                TrStatic.setText(item_title, bean.getName());
                TrStatic.setText(intro, bean.getSummary());
                updateFollowButton(bean.getHasGuanzhu());
                // The button is styled and then hidden; its click listener is still attached
                // below.
                followButton.setVisibility(View.GONE);

                followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unboxes the Integer tag that updateFollowButton stored; 1 leads to
                        // unfollow, any other value to follow.
                        int tag = (int) followButton.getTag();
                        if (tag == 1) {
                            unfollow();
                        } else {
                            follow();
                        }

                    }
                });


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // Runs after success, error or cancel. It stops both refresh animations and closes the
            // loading popup.
            @Override
            public void onFinished() {

                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                loadingPopup8.dismiss();

            }
        });
    }

    /**
     * Mirrors unfollow: on type code 1 the button becomes followed; otherwise the text reverts to
     * "未关注". In both cases the event is sent and the header reloads.
     */
    public void follow() {

        followButton.setText("...");
        RequestParams params = TrStatic.buildParams("/guanzhuCategory");
        params.addQueryStringParameter("friendUuid", bean.getmId());
        TrStatic.request(params, new TrStatic.XCallBack() {

            @Override
            public void onSuccess(String result, int type) {
                if (type == 2) {
                    ResultBean resultBean = ResultParser.fromJson(result, Category.class);  // json to Bean.class
                    if (resultBean.getTypeCode() == 1) {
                        TrStatic.toast("关注成功");
                        updateFollowButton(1);
                    } else {
                        followButton.setText("未关注");
                    }
                    activity.sendEvent(10001);
                    loadData();

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    public void initHeaderView() {

        // Inflated without a parent, because the recycler attaches it as a header later.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.quanzi_header_view, null);

        failedLayout = (RelativeLayout) findViewById(R.id.failed_circle_lay);
        republishBtn = (ImageView) findViewById(R.id.republish_circle_btn);
        cancelBtn = (ImageView) findViewById(R.id.cancel_circle_btn);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        writeBtn = (LinearLayout) findViewById(R.id.write);
        backBtn = (LinearLayout) findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes whichever activity ActivityStack reports as current, not necessarily
                // this fragment's host.
                ActivityStack.getInstance().currentActivity().finish();
            }

        });
        writeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // a failed publish is still pending: it has to be retried or cancelled first
                String str = BaseApplication.storageManager.getString(TrStatic.getFailedCircleKey());
                // A non-empty value stored under the failed-circle key blocks a new publish; null
                // and "" both count as none.
                if (str != null && !str.equals("")) {
                    TrStatic.showMessage(getContext(), "有家园发布失败，请重试或取消");
                } else {
                    // Continues only when checkLogin returns true.
                    boolean login = TrStatic.checkLogin(true);
                    if (login) {
                        Intent intent = new Intent(getContext(), PublichCircleActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("mId", mId);
                        // Checked after the bundle is built. If the header has not loaded yet, a
                        // toast is shown and no screen opens.
                        if (bean == null || bean.getName() == null) {
                            TrStatic.toast("缺少name");
                            return;
                        }
                        bundle.putString("title", bean.getName());

                        bundle.putBoolean("needSelectTag", true);

                        intent.putExtras(bundle);
                        // Started from the host activity with request code 3302, so the result
                        // goes to the activity's onActivityResult.
                        getActivity().startActivityForResult(intent, 3302);
                    }
                }

            }
        });


        // Read once while the header is built; the failed-publish layout and progress bar are
        // shown only if a failed publish is stored at that moment.
        final String str = BaseApplication.storageManager.getString(TrStatic.getFailedCircleKey());

        if (str != null && !str.equals("")) {
            failedLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            failedLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

    }


}
