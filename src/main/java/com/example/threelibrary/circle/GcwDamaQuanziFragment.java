/*
 * Shows one category's detail header above a paged list of its square posts, with a floating write
 * button and follow/unfollow controls. initView turns on event-bus registration, shows the
 * floating window, reads the arguments and starts a PagedListAdapter on "/kanxiSquareList". Each
 * lazy resume calls loadDetail, which fetches the category, stores it in detailBean, fills
 * headerView and attaches the follow button's click listener. follow and unfollow post the change,
 * restyle the button, send event 10001 and call loadDetail again to redraw from the server's
 * state. detailBean is shared state: publishCircle, follow and unfollow all read it, so they only
 * act after a detail load has succeeded.
 */
package com.example.threelibrary.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lzf.easyfloat.enums.SidePattern;

import paging.PagedListAdapter;

import com.allen.library.SuperButton;
import com.example.threelibrary.ActivityStack;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.DActivity;
import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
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

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;

public class GcwDamaQuanziFragment extends DLazyFragment implements AdapterView.OnItemClickListener, View.OnClickListener{

    private TextView emptyText;

    private SuperBean detailBean;

    private ProgressBar loadingBar;

    List items = new ArrayList();
    RefreshLayout refreshLayout;

    LinearLayout writeLayout;
    LinearLayout backLayout;
    private ProgressBar progressBar;
    private RelativeLayout failedLayout;

    public ImageView republishButton;

    public ImageView cancelButton;

    private LoadingPopupView loadingPopup3;

    private int page = 1;

    private boolean loading = false;

    /**
     * Fixed value sent as lastCreateTime both by the list query and by loadDetail; nothing in this
     * class changes it.
     */
    long lastCreateTime = 1642990058354L;

    private WrapRecyclerView recyclerView;

    private String listByUuid = null;

    private DActivity activity = null;

    public String categoryId = "";

    public String detailType="";

    /**
     * Stays -1 only when there are no arguments at all; if arguments exist without "position",
     * Bundle.getInt returns 0.
     */
    public int position = -1;

    public View headerView;

    public PagedListAdapter adapter;
    /**
     * Looked up again from headerView on every updateFollowButton and loadDetail call; its tag
     * holds the last applied follow status as an Integer.
     */
    public SuperButton followButton;

    @Override
    protected void onLazyResume() {
        super.onLazyResume();
        // Runs every time the fragment becomes visible, so the header and follow state are
        // refetched and the click listener is attached again.
        loadDetail();
    }

    @Override
    protected void initView(Bundle b) {
        // Set before super.initView; onEventReceived below only gets messages through the base
        // class's event-bus handling.
        registerEventBus = true;
        // 内容布局id
        setContentLayout(R.layout.fragment_square_for_gcw);
        super.initView(b);
        activity = (DActivity) getActivity();

        // Creates the floating window before the arguments are read; whether it stays visible is
        // decided later by event 10016 in onEventReceived.
        xpopupWrite();

        if (getArguments() != null) {
            listByUuid = getArguments().getString("listByuuid");
            categoryId = getArguments().getString("mId");
            position = getArguments().getInt("position");
            detailType = getArguments().getString("detailType");

        }
        
        if(listByUuid != null){
            findView(R.id.title_layout).setVisibility(View.GONE);
        }

        loadingPopup3 = TrStatic.createLoadingPopup(getActivity());

        initHeaderView();

        recyclerView = (WrapRecyclerView) findView(R.id.recyclerView);

        recyclerView = (WrapRecyclerView) findView(R.id.recyclerView);

        refreshLayout = (RefreshLayout) findView(R.id.refreshLayout);
        adapter = new PagedListAdapter(getActivity(), this, recyclerView, refreshLayout);

        // Same query shape as the collection list but on "/kanxiSquareList"; e.g. categoryId "7"
        // sends secondCategoryMId=7.
        RequestParams params = createRequestParams(TrStatic.baseUrl + "/kanxiSquareList");

        params.addQueryStringParameter("lastCreateTime", "" + lastCreateTime);

        params.addQueryStringParameter("secondCategoryMId", "" + categoryId);
        params.addQueryStringParameter("detailType", "" + detailType);
        adapter.setListParams(params);
        adapter.start();

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            emptyText.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };


    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        // Drops pending messages with what == 1, the same handler pattern as the collection
        // fragment.
        handler.removeMessages(1);
    }

    @Override
    protected void onLazyPause() {
        super.onLazyPause();

    }

    /**
     * 增加发表的评论
     */
    public void addPublishedBean(SquareBean b) {
        // Null beans are ignored; others go in at index 0 and the full list is pushed to the inner
        // adapter.
        if(b != null) {
            adapter.dataList.add(0, b);
            adapter.adapter.replaceItems(adapter.dataList);
        }
    }


    /**
     * Status 1 gives the grey-on-white followed style with text "已关注"; any other value, such as 0,
     * gives the red style with text "关注". The status is stored as the button's tag for the click
     * listener to read back. It returns early when the header is not built or the fragment is
     * detached (getContext() is null), so late network callbacks do not touch resources.
     */
    public void updateFollowButton(int followStatus){
        if(headerView == null || getContext() == null)
            return;
        followButton = headerView.findViewById(R.id.guanzhu);

        if(followStatus == 1) {
            followButton.setTextColor(ContextCompat.getColor(getContext(),R.color.darkgrey));
            followButton.g(getResources().getColor(R.color.white));
            followButton.e(getResources().getColor(R.color.white));
            followButton.f(getResources().getColor(R.color.white));
            followButton.h(getResources().getColor(R.color.darkgrey));
            followButton.setText("已关注");
            followButton.i();
            followButton.setTag(followStatus);
        } else {
            followButton.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            followButton.g(getResources().getColor(R.color.light_red));
            followButton.e(getResources().getColor(R.color.light_red));
            followButton.f(getResources().getColor(R.color.light_red));
            followButton.h(getResources().getColor(R.color.light_red));
            followButton.setText("关注");
            followButton.i();
            followButton.setTag(followStatus);
        }
    }

    /**
     * Shows "..." while the request runs. Only a callback status of 2 is handled: typeCode 1
     * toasts and switches the button to unfollowed, any other typeCode puts "已关注" back. Both cases
     * send event 10001 and reload the detail. For any other status the "..." text stays until the
     * next loadDetail redraws the button.
     */
    public void unfollow() {
        followButton.setText("...");
        RequestParams params = TrStatic.getRequestParams( "/delGuanzhuCategory");
        // Only reachable from the listener set in loadDetail's onSuccess, after detailBean has
        // been assigned there.
        params.addQueryStringParameter("friendUuid", detailBean.getmId());
        TrStatic.request(params, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String str, int status) {

                if(status == 2) {
                    ResultBean r = ResultParser.parseResult(str, Category.class);
                    if (r.getTypeCode() == 1) {
                        TrStatic.toast("已取消关注");
                        updateFollowButton(0);
                    } else {
                        followButton.setText("已关注");
                    }
                    activity.sendEvent(10001);

                    loadDetail();
                }
            }
        });
    }

    /**
     * Runs on every lazy resume and after each follow change; each success replaces detailBean and
     * refills the header views.
     */
    public void loadDetail(){
        RequestParams params = createRequestParams( "/getGCWzhongleiDetail");

        params.addQueryStringParameter("lastCreateTime", "" + lastCreateTime);

        params.addQueryStringParameter("mId", "" + categoryId);

        params.addQueryStringParameter("detailType", "" + detailType);

        TrStatic.request(params, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel, so the refresh animations stop and the
                // loading popup closes either way.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                loadingPopup3.dismiss();
            }

            @Override
            public void onSuccess(String str, int code) {

                // detailBean is stored before the detached check, so publishCircle and follow can
                // use it even when the header is not redrawn.
                ResultBean r = ResultParser.parseResult(str, SuperBean.class);
                detailBean = (SuperBean)r.getData();

                if(headerView == null || getContext() == null)
                    return;
                SquareWidthImageView titleImage = headerView.findViewById(R.id.title_img);
                TextView titleTextView = headerView.findViewById(R.id.item_title);
                TextView introTextView = headerView.findViewById(R.id.intro);

                followButton = headerView.findViewById(R.id.guanzhu);

                TrStatic.loadImage(titleImage, detailBean.getCoverImg(), getContext());

                TrStatic.setText(titleTextView, detailBean.getName());

                TrStatic.setText(introTextView, detailBean.getSummary());

                // The button is styled and tagged from hasGuanzhu first, then hidden; its click
                // listener is still attached.
                updateFollowButton(detailBean.getHasGuanzhu());
                followButton.setVisibility(View.GONE);
                followButton.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View view) {
                        // The tag was set as an Integer by the updateFollowButton call just above,
                        // so the unboxing cast holds.
                        int status = (Integer)followButton.getTag();

                        if(status == 1) {
                            unfollow();
                        } else {
                            follow();
                        }
                    }
                });
            }
        });
    }

    /**
     * Mirrors unfollow: status 2 with typeCode 1 switches the button to followed, any other
     * typeCode shows "未关注". Unlike unfollow, onFinished also stops the refresh layout's load-more
     * and refresh animations.
     */
    public void follow() {
        followButton.setText("...");
        RequestParams params = TrStatic.getRequestParams("/guanzhuCategory");
        params.addQueryStringParameter("friendUuid", detailBean.getmId());
        TrStatic.request(params, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String str, int status) {
                if(status == 2) {
                    ResultBean r = ResultParser.parseResult(str, Category.class);
                    if (r.getTypeCode() == 1) {
                        TrStatic.toast("关注成功");
                        updateFollowButton(1);
                    } else {
                        followButton.setText("未关注");
                    }
                    activity.sendEvent(10001);

                    loadDetail();
                }
            }
        });
    }

    public void initHeaderView() {

        // Inflated with a null parent; loadDetail and updateFollowButton find the title, intro and
        // follow views inside it.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.quanzi_header_view, null);
        failedLayout = (RelativeLayout) findView(R.id.failed_circle_lay);
        republishButton = (ImageView) findView(R.id.republish_circle_btn);
        cancelButton = (ImageView) findView(R.id.cancel_circle_btn);
        progressBar = (ProgressBar) findView(R.id.progress_bar);

        writeLayout = (LinearLayout) findView(R.id.write);
        backLayout = (LinearLayout) findView(R.id.back);

        backLayout.setOnClickListener(new View.OnClickListener(){


            @Override
            public void onClick(View view) {
                ActivityStack.getInstance().currentActivity().finish();
            }
        });

        // Publishing goes through the floating button's publishCircle rather than this title-bar
        // view.
        writeLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
            }
        });

        // The failed-publish banner is shown or hidden once, when the header is built.
        String config = BaseApplication.storageManager.getString(TrStatic.getFailedCircleKey());
        if (config != null && !config.equals("")) {
            failedLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            failedLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a floating window with the write_circle layout whose tvOpenMain view calls
     * publishCircle. The tag "GcwDamaQuanziFragment" is the key that EasyFloat.show and hide use
     * in onEventReceived, so those strings must stay the same. The window is placed at the bottom
     * end with offsets -20 and -100, and the base class's context field must be an Activity for
     * the cast.
     */
    private void xpopupWrite() {
        EasyFloat.with((android.app.Activity) context)
                .setLayout(R.layout.write_circle, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        view.findViewById(R.id.tvOpenMain).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                publishCircle();
                            }
                        });
                    }
                })
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setTag("GcwDamaQuanziFragment")
                .h(true)
                .d(false)
                .setGravity(Gravity.END | Gravity.BOTTOM, -20, -100)
                .setMatchParent(false, false)
                .g(null)
                .registerCallbacks(new OnFloatCallbacks() {
                    @Override
                    public void a(View view, MotionEvent motionEvent) {

                    }

                    @Override
                    public void d(View view) {

                    }

                    @Override
                    public void c(View view) {

                    }

                    @Override
                    public void createdResult(boolean refresh, String target, View view){
                    }

                    @Override
                    public void b(View view, MotionEvent motionEvent) {

                    }

                    @Override
                    public void f(View view) {

                    }

                    @Override
                    public void dismiss() {

                    }
                }).show();
    }

    /**
     * Does nothing visible when detailBean is still null (no detail loaded yet) or the login check
     * fails; a pending failed publish shows a message instead. The result for request code 3302
     * goes to the host activity.
     */
    public void publishCircle() {
        String config = BaseApplication.storageManager.getString(TrStatic.getFailedCircleKey());
        if (config != null && !config.equals("")) {
            TrStatic.showMessage(getContext(), "有家园发布失败，请重试或取消");
            return;
        }
        if (detailBean != null && TrStatic.checkLogin(true)) {
            Intent intent = new Intent(getContext(), PublichCircleActivity.class);
            Bundle b = new Bundle();
            b.putString("mId", categoryId);
            b.putString("title", detailBean.getName());
            b.putBoolean("needSelectTag", true);
            intent.putExtras(b);
            getActivity().startActivityForResult(intent, 3302);
        }
    }

    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_preview, viewGroup, false);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    /**
     * The two checks are independent, so a message can match both; super is called last for every
     * message.
     */
    @Override
    public void onEventReceived(EventMessage eventMessage) {
        int key = eventMessage.getCode();
        if(key == 10016) {
            // For code 10016 the data must be an Integer; a wrong type throws here, because only
            // the second block catches. Example: if this fragment has position 2, an event
            // carrying 2 shows the floating button and one carrying 0 hides it, so only the
            // matching page keeps it on screen.
            int clickPosition = (Integer) eventMessage.getData();
            if(clickPosition == position) {
                EasyFloat.show("GcwDamaQuanziFragment");
            } else {
                EasyFloat.hide("GcwDamaQuanziFragment");
            }
        }
        if ("publishCommentBean".equals(eventMessage.getKey())) {
            try {
                // A ClassCastException from data that is not a SquareBean is caught and shown as a
                // toast.
                SquareBean b = (SquareBean) eventMessage.getData();
                addPublishedBean(b);
            } catch (Exception e) {
                TrStatic.toast("发生了什么错误，记得告诉客服哦。");
            }
        }
        super.onEventReceived(eventMessage);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

}
