/*
 * Shows one category's surrounding square: a header with the category image, name, intro and
 * follow button, above a paged list of posts. initView reads the arguments, builds the header and
 * the publish and back buttons, then gives a PagedListAdapter the list request and starts it. Each
 * lazy resume calls loadDetail, which stores the category, fills the header and wires the follow
 * button. follow and cancelFollow each send a request, update the button, post event 10001 and
 * reload the detail. A "publishCommentBean" event puts the new post at the top of the list.
 */
package com.example.threelibrary.circle;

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

import org.greenrobot.eventbus.Subscribe;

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
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.SquareWidthImageView;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ZhoubianQuanziFragment extends DLazyFragment implements AdapterView.OnItemClickListener, View.OnClickListener  {


    private TextView emptyView;
    private ProgressBar loadingBar;
    private Category category;
    /**
     * Passed to the adapter, and also finished by the detail and follow callbacks, so either side
     * can end a pull-to-refresh or load-more.
     */
    RefreshLayout refreshLayout;
    LinearLayout writeButton;
    LinearLayout backButton;
    private ProgressBar progressBar;
    private RelativeLayout failedLayout;

    public ImageView republishButton, cancelButton;

    private LoadingPopupView loadingPopup7;

    private WrapRecyclerView recyclerView;

    public View headerView;
    public SuperButton followButton;
    public PagedListAdapter adapter;
    List items = new ArrayList();
    /**
     * 页数
     */
    private int page = 1;
    /**
     * 是否已经加载
     */
    private boolean loaded = false;

    /**
     * Fixed value sent unchanged as lastCreateTime in both the list request and the detail
     * request.
     */
    long lastCreateTime = 1642990058354L;


    /**
     * Non-null only when the arguments carry "listByuuid"; then the title bar is hidden.
     */
    private String listByUuid = null;

    private DActivity activity = null;

    /**
     * Sent as typeId, and for the list also as secondCategoryMId. If the arguments exist but lack
     * "mId", getString gives null and "" + null sends the text "null".
     */
    public String categoryId = "";
    public String detailType = "";

    /**
     * Any message it gets shows emptyView and hides loadingBar; message 1 is removed when the
     * event bus is unregistered.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            emptyView.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected void initView(Bundle state) {
        setContentLayout(R.layout.fragment_square_for_zhoubian);
        super.initView(state);
        activity = (DActivity) getActivity();

        // With no arguments at all, categoryId and detailType keep their "" defaults and
        // listByUuid stays null.
        if (getArguments()!=null) {
            listByUuid = getArguments().getString("listByuuid");
            categoryId = getArguments().getString("mId");
            detailType = getArguments().getString("detailType");
        }

        if (listByUuid != null) {
            findView(R.id.title_layout).setVisibility(View.GONE);

        }



        loadingPopup7 = TrStatic.createLoadingPopup(getActivity());


        initHeader();

        recyclerView = (WrapRecyclerView)findView(R.id.recyclerView);


        refreshLayout = (RefreshLayout)findView(R.id.refreshLayout);

        // The adapter gets the recycler and refresh views so it can drive paging and end refreshes
        // itself.
        adapter = new PagedListAdapter(getActivity(), ZhoubianQuanziFragment.this, recyclerView, refreshLayout);

        RequestParams params = createRequestParams(TrStatic.baseUrl + "/zhoubianSquareList");
        params.addQueryStringParameter("lastCreateTime", "" + lastCreateTime);
        params.addQueryStringParameter("typeId", "" + categoryId);
        params.addQueryStringParameter("detailType", "" + detailType);

        params.addQueryStringParameter("secondCategoryMId", ""+categoryId);
        // The params are set before start() so the first page request carries them.
        adapter.setListParams(params);
        adapter.start();
        recyclerView.addHeaderView(headerView);
    }


    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        // Drops a pending message 1 so the handler does not touch the views once the fragment has
        // stopped listening.
        handler.removeMessages(1);

    }

    @Override
    protected void onLazyResume() {
        super.onLazyResume();

        // The detail is fetched again on every lazy resume, so the header and follow state are
        // refreshed each time the fragment becomes visible.
        loadDetail();

    }

    // 添加看到地一个
    public void prependBean(SquareBean bean) {
        // A null bean is ignored. Otherwise it is inserted at index 0 and the whole dataList is
        // handed to the inner adapter.
        if (bean != null) {
            adapter.dataList.add(0, bean);
            adapter.adapter.replaceItems(adapter.dataList);
        }
    }


    public void updateFollowButton(int followButtonStatus) {
        // Skips the update when the header was never built or the fragment is detached, because
        // the colours need a Context.
        if (headerView == null || getContext() == null) {
            return;
        }
        followButton = (SuperButton)headerView.findViewById(R.id.guanzhu);

        // Only 1 counts as followed; 0 or any other value gets the unfollowed look.
        if (followButtonStatus == 1 ) {
            // 已经关注
            followButton.setTextColor(ContextCompat.getColor(getContext(),R.color.darkgrey));
            followButton.g(getResources().getColor(R.color.white));
            followButton.e(getResources().getColor(R.color.white));
            followButton.f(getResources().getColor(R.color.white));
            followButton.h(getResources().getColor(R.color.darkgrey));
            followButton.setText("已关注");
            followButton.i();
            // The tag keeps the status that the click listener in loadDetail reads to choose
            // between cancelFollow and follow.
            followButton.setTag(followButtonStatus);

        } else {
            //  未关注
            followButton.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            followButton.g(getResources().getColor(R.color.light_red));
            followButton.e(getResources().getColor(R.color.light_red));
            followButton.f(getResources().getColor(R.color.light_red));
            followButton.h(getResources().getColor(R.color.light_red));
            followButton.setText("关注");
            followButton.i();
            followButton.setTag(followButtonStatus);
        }
    }


    /**
     * Needs category to be set. The follow button only gets its listener in loadDetail after
     * category is assigned. "..." shows while the request is pending.
     */
    public void cancelFollow() {
        followButton.setText("...");
        RequestParams params = TrStatic.buildParams("/delGuanzhuCategory");
        params.addQueryStringParameter("friendUuid", category.getmId());
        TrStatic.request(params, new TrStatic.XCallBack() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
            @Override
            public void onFinished() {
            }
            @Override
            public void onSuccess(String result, int tag) {
                // Only a response with tag 2 is handled. For example, typeCode 1 switches the
                // button to unfollowed (0); any other code puts back the "已关注" text.
                if (tag == 2) {
                    ResultBean json = ResultParser.fromJson(result, Category.class);
                    if (json.getTypeCode() == 1) {
                        TrStatic.toast("已取消关注");
                        updateFollowButton(0);
                    } else  {
                        followButton.setText("已关注");
                    }

                    // Whatever the outcome, the event is posted and the detail is reloaded, so the
                    // button ends up with the server's hasGuanzhu value.
                    activity.sendEvent(10001);
                    loadDetail();
                }
            }
        });
    }

    public void loadDetail() {
        RequestParams params = createRequestParams(TrStatic.baseUrl + "/zhoubianSquareDetail");
        params.addQueryStringParameter("lastCreateTime", "" + lastCreateTime);
        params.addQueryStringParameter("typeId", "" + categoryId);
        params.addQueryStringParameter("detailType", "" + detailType);
        TrStatic.request(params, new TrStatic.XCallBack() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
            @Override
            public void onFinished() {
                // Runs after success or failure. It ends any refresh or load-more and closes the
                // loading popup.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // 加载数据后取消加载
                loadingPopup7.dismiss();
            }
            @Override
            public void onSuccess(String result, int tag) {
                ResultBean json = ResultParser.fromJson(result, Category.class);
                // With null data the header and category stay as they were.
                if (json.getData() == null) {
                    return;
                }
                // category is assigned before the view check. Follow and publish can then use it
                // even when the header cannot be filled.
                category = (Category) json.getData();

                if (headerView == null || getContext() == null) {
                    return;
                }


                SquareWidthImageView imgView = (SquareWidthImageView)headerView.findViewById(R.id.title_img);
                TextView nameView = (TextView)headerView.findViewById(R.id.item_title);
                TextView discriptionView = (TextView)headerView.findViewById(R.id.intro);
                followButton = (SuperButton) headerView.findViewById(R.id.guanzhu);

                TrStatic.loadImage(imgView,category.getImgUrl(),getContext());
                TrStatic.setText(nameView, category.getName());
                TrStatic.setText(discriptionView,category.getDiscription());

                // 更新关注
                updateFollowButton(category.getHasGuanzhu());

                followButton.setVisibility(View.GONE);
                // 关注
                followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int tag = (int)followButton.getTag();
                        if (tag == 1) {
                            cancelFollow();
                        } else {
                            follow();
                        }
                    }
                });
            }
        });
    }


    public void follow() {
        // Same flow as cancelFollow but toward the followed state. Its onFinished also ends
        // refresh and load-more.
        followButton.setText("...");
        RequestParams params = TrStatic.buildParams("/guanzhuCategory");
        params.addQueryStringParameter("friendUuid", category.getmId());
        TrStatic.request(params, new TrStatic.XCallBack() {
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
            @Override
            public void onSuccess(String result, int tag) {
                if (tag == 2) {
                    ResultBean json = ResultParser.fromJson(result, Category.class);
                    // typeCode 1 switches the button to followed (1). Otherwise the text becomes
                    // "未关注" until loadDetail resets it.
                    if (json.getTypeCode() == 1) {
                        TrStatic.toast("关注成功");
                        updateFollowButton(1);
                    } else  {
                        followButton.setText("未关注");
                    }

                    activity.sendEvent(10001);
                    loadDetail();
                }
            }
        });
    }

    public void initHeader() {
        // The header is inflated with no parent because the recycler adds it as a header view. The
        // other views are looked up in the fragment's own layout.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.quanzi_header_view, null);
        failedLayout = (RelativeLayout) findView(R.id.failed_circle_lay);

        republishButton = (ImageView) findView(R.id.republish_circle_btn);
        cancelButton = (ImageView) findView(R.id.cancel_circle_btn);
        progressBar = (ProgressBar)findView(R.id.progress_bar);
        writeButton = (LinearLayout)findView(R.id.write) ;
        backButton = (LinearLayout)findView(R.id.back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes whichever activity is on top of ActivityStack, not one taken from this
                // fragment.
                ActivityStack.getInstance().currentActivity().finish();

            }
        });

        // 发布
        writeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null or empty stored value means no failed publish is pending. Anything else
                // blocks a new publish and shows a toast instead.
                String result = BaseApplication.storageManager.get(TrStatic.getFailedCircleKey());
                if (result == null || result.equals("")) {

                    // The publish screen opens only when TrStatic.checkLogin(true) returns true.
                    if (TrStatic.checkLogin(true)) {
                        if (category == null) {
                            return;
                        }
                        Intent passIntent = new Intent(getContext(), PublichCircleActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("mId", categoryId);
                        // Needs category, so nothing opens until details have loaded.
                        bundle.putString("title",category.getName());
                        bundle.putBoolean("needSelectTag",true);
                        bundle.putBoolean("canSelectTag",false);

                        passIntent.putExtras(bundle);
                        // Started from the host activity, so the 3302 result goes to that
                        // activity's onActivityResult, not to this fragment.
                        getActivity().startActivityForResult(passIntent, 3302);
                    }
                } else {
                    TrStatic.showToastInContext(getContext(), "有家园发布失败，请重试或取消");
                }
            }
        });


        // Read once while the header is built. The retry area shows the stored state as of
        // initView and is not updated here later.
        String result = BaseApplication.storageManager.get(TrStatic.getFailedCircleKey());

        // 有发布失败的记录时显示重试与取消
        if (result == null || result.equals("")) {
            failedLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            failedLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    @Subscribe
    public void onEvent(EventMessage message) {
        message.getKey();
        if ("publishCommentBean".equals(message.getKey())) {
            // A data object of another type throws ClassCastException and only shows the toast.
            // Null data passes the cast and prependBean ignores it.
            try {
                SquareBean bean = (SquareBean) message.getData();
                prependBean(bean);
            } catch (Exception e) {
                TrStatic.toast("发生了什么错误，记得告诉客服哦。");
            }
        }

    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, so the container adds the returned view itself.
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

}
