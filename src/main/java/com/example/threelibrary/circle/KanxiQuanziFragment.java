/*
 * Shows one category's square feed as a paged list, with a header carrying the category's cover,
 * title, intro and follow button, plus a banner for a stored failed upload. initView reads the
 * arguments, builds the header, gives PagedListAdapter the list request and starts it, then
 * attaches the header to the recycler view. Each lazy resume calls loadDetail, which fills the
 * header and binds the follow button. That button's tag picks follow or unfollow, and each of them
 * calls loadDetail again after a response to resync with the server. Newly published posts arrive
 * over EventBus and are inserted at the top of the list.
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
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.view.SquareWidthImageView;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class KanxiQuanziFragment extends DLazyFragment implements AdapterView.OnItemClickListener,View.OnClickListener {

    List items = new ArrayList();
    RefreshLayout refreshLayout;
    private int pageNumber = 1;
    private boolean isLoading = false;
    /**
     * Sent unchanged as lastCreateTime with both the list request and the detail request; nothing
     * in this class reassigns it.
     */
    long lastCreateTime = 1642990058354L;
    /**
     * Set from the "listByuuid" argument; when non-null, initView hides the title bar.
     */
    private String listUuid = null;
    private DActivity hostActivity = null;

    private WrapRecyclerView recyclerView;
    public PagedListAdapter pageHelper;
    private LoadingPopupView loadingPopup4;
    public View headerView;

    /**
     * Filled from the "mId" argument and sent as secondCategoryMId for the list and as mId for the
     * detail; it stays "" when the fragment has no arguments.
     */
    public String categoryId = "";
    public String detailType = "";
    public SuperButton followButton;

    /**
     * Null until the first loadDetail response; follow, unfollow and the write button read it, so
     * none of them can act before that response.
     */
    private SuperBean detailBean;
    private ProgressBar loadingBar,progressBar;
    private TextView errorText;
    LinearLayout writeLayout,backLayout;
    private RelativeLayout failedCircleLayout;
    public ImageView republishButton,cancelButton;


    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_square_for_zhoubian);
        super.initView(savedInstanceState);
        hostActivity = (DActivity) getActivity();
        // If arguments exist but a key is missing, getString returns null, and the ""+value
        // concatenation below then sends the literal text "null" as the query value.
        if(getArguments() != null) {
            this.listUuid = getArguments().getString("listByuuid");
            categoryId = getArguments().getString("mId");
            detailType = getArguments().getString("detailType");
        }
        if(listUuid != null) {
            findView(R.id.title_layout).setVisibility(View.GONE);
        }
        loadingPopup4 = TrStatic.createLoadingPopup(getActivity());
        // initHeader must run before addHeaderView at the end of this method, because it is what
        // creates headerView.
        initHeader();
        recyclerView = (WrapRecyclerView) findView(R.id.recyclerView);

        recyclerView = (WrapRecyclerView) findView(R.id.recyclerView);

        refreshLayout = (RefreshLayout) findView(R.id.refreshLayout);
        pageHelper = new PagedListAdapter(getActivity(), this, recyclerView, refreshLayout);
        // The list request takes its category and type filters from the arguments read above, so
        // those must be set before the params are built.
        RequestParams params = createRequestParams(TrStatic.baseUrl+"/kanxiSquareList");
        params.addQueryStringParameter("lastCreateTime",""+lastCreateTime);
        params.addQueryStringParameter("secondCategoryMId",""+categoryId);
        params.addQueryStringParameter("detailType",""+detailType);
        pageHelper.setListParams(params);
        pageHelper.start();
        recyclerView.addHeaderView(headerView);
    }





    @Override
    protected void unregisterEventBus(){
        super.unregisterEventBus();

        // Drops any queued messages with what equal to 1, so none reach handleMessage after the
        // fragment stops listening for events.
        handler.removeMessages(1);
    }


    @Override
    protected void onLazyResume() {
        super.onLazyResume();
        /**
         * 判断当前是否已关注
         */
        loadDetail();

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Handles every message the same way and ignores msg.what: it shows the error text and
            // hides the loading bar.
            errorText.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };

    /**
     *添加新广场列表
     * @param quanzi
     */
    public void prependSquare(SquareBean quanzi) {
        // A null post is ignored; otherwise it is inserted at index 0 of the helper's own list,
        // and the whole list is handed back to the adapter so the new item appears first.
        if(quanzi != null ) {
            pageHelper.dataList.add(0, quanzi);
            pageHelper.adapter.replaceItems(pageHelper.dataList);
        }
    }


    public void setFollowState(int state) {
        // Returns without changes when the header is missing or the fragment is detached
        // (getContext is null), because the colour lookups below need a context.
        if(headerView == null || getContext() == null) {
            return ;
        }
        followButton = headerView.findViewById(R.id.guanzhu);
        // Only 1 gets the followed style; 0 or any other value gets the unfollowed style.
        if(state == 1) {
            followButton.setTextColor(ContextCompat.getColor(getContext(),R.color.darkgrey));
            followButton.g(getResources().getColor(R.color.white));
            followButton.e(getResources().getColor(R.color.white));
            followButton.f(getResources().getColor(R.color.white));
            followButton.h(getResources().getColor(R.color.darkgrey));
            followButton.setText("已关注");
            followButton.i();
            // The tag records the state last shown, and the click listener set in loadDetail reads
            // it back to choose between follow and unfollow.
            followButton.setTag(state);
        }else {
            followButton.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            followButton.g(getResources().getColor(R.color.light_red));
            followButton.e(getResources().getColor(R.color.light_red));
            followButton.f(getResources().getColor(R.color.light_red));
            followButton.h(getResources().getColor(R.color.light_red));
            followButton.setText("关注");
            followButton.i();
            followButton.setTag(state);
        }
    }
    /**
     * 取消关注
     */
    public void unfollow() {
        // Placeholder text until a response. An error restores the followed style; cancel leaves it as shown.
        followButton.setText("...");
        RequestParams params = TrStatic.buildParams("/delGuanzhuCategory");
        // detailBean is non-null here, because the only caller is the click listener, and
        // loadDetail attaches that listener after assigning detailBean.
        params.addQueryStringParameter("friendUuid", detailBean.getmId());
        TrStatic.sendRequest(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int t) {
                // Only a callback with t equal to 2 is handled; for any other value the button
                // keeps the "..." text.
                if(t == 2) {
                    ResultBean obj = ResultParser.parse(result, Category.class);
                    /**
                     * 成功取消关注
                     *
                     */
                    if(obj.getTypeCode() == 1) {
                        TrStatic.showToast("已取消关注");
                        setFollowState(0);
                    }else {
                        followButton.setText("已关注");
                    }
                    // The host is notified with event 10001, and the detail is reloaded either
                    // way, so the header ends up showing the server's follow state.
                    hostActivity.sendEvent(10001);
                    loadDetail();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Restores the followed style and tag after a failed request, so a second tap
                // tries unfollow again.
                setFollowState(1);
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    public void loadDetail() {
        // Unlike the list request, this one is built from a relative path through
        // createRequestParams.
        RequestParams params = createRequestParams("/getKanxiDetail");
        params.addQueryStringParameter("lastCreateTime",""+lastCreateTime);
        params.addQueryStringParameter("mId",categoryId+"");
        params.addQueryStringParameter("detailType",""+detailType);
        TrStatic.sendRequest(params, new TrStatic.XCallBack() {
            @Override
            public void onFinished() {
                // onFinished runs whether the request succeeds or fails, so the refresh and
                // load-more animations and the loading popup always end.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                loadingPopup4.dismiss();
            }

            @Override
            public void onSuccess(String result, int t) {
                ResultBean resultBean = ResultParser.parse(result, SuperBean.class);
                // detailBean is stored before the detach check, so follow, unfollow and the write
                // button get fresh data even if the header cannot be updated.
                detailBean = (SuperBean) resultBean.getData();
                if(headerView == null || getContext() == null) {
                    return ;
                }
                SquareWidthImageView image = headerView.findViewById(R.id.title_img);
                TextView title = headerView.findViewById(R.id.item_title);
                TextView intro = headerView.findViewById(R.id.intro);
                followButton = headerView.findViewById(R.id.guanzhu);
                TrStatic.loadImage(image,detailBean.getCoverImg(),getContext());
                TrStatic.setText(title,detailBean.getName());
                TrStatic.setText(intro,detailBean.getSummary());
                // setFollowState sets the tag before the listener below is attached, so the cast
                // in onClick never unboxes a null tag.
                setFollowState(detailBean.getHasGuanzhu());
                followButton.setVisibility(View.GONE);

                followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tag 1 means followed, so a tap on a followed category unfollows it and
                        // any other tag follows it.
                        if((int) followButton.getTag() == 1) {
                            unfollow();
                        }else {
                            follow();
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }
        });
    }

    /**
     * 关注圈子
     */
    public void follow() {
        followButton.setText("...");
        RequestParams params = TrStatic.buildParams("/guanzhuCategory");
        params.addQueryStringParameter("friendUuid", detailBean.getmId());
        TrStatic.sendRequest(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result, int t) {
                // Mirrors unfollow: it is handled only when t is 2, a typeCode of 1 switches the
                // style to followed, and any other code restores the unfollowed label.
                if(t == 2) {
                    ResultBean obj = ResultParser.parse(result, Category.class);
                    /**
                     * 成功关注
                     *
                     */
                    if(obj.getTypeCode() == 1) {
                        TrStatic.showToast("关注成功");
                        setFollowState(1);
                    }else {
                        followButton.setText("未关注");
                    }
                    // Sends the same 10001 event as unfollow, then re-reads the detail so the
                    // header matches the server.
                    hostActivity.sendEvent(10001);
                    loadDetail();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Resets the button to the unfollowed style and tag when the request fails.
                setFollowState(0);
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Unlike unfollow, this ends the refresh animations but does not dismiss the
                // loading popup.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    public void initHeader() {
        // Inflated with no parent; it is attached later through addHeaderView. The views found
        // below come from the fragment's content layout, not from this header.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.quanzi_header_view, null);
        failedCircleLayout = (RelativeLayout) findView(R.id.failed_circle_lay);
        republishButton = (ImageView) findView(R.id.republish_circle_btn);
        cancelButton = (ImageView) findView(R.id.cancel_circle_btn);
        progressBar = (ProgressBar) findView(R.id.progress_bar);
        writeLayout = (LinearLayout) findView(R.id.write);
        backLayout = (LinearLayout) findView(R.id.back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes whichever activity is on top of the app's activity stack, not
                // necessarily this fragment's host.
                ActivityStack.getInstance().currentActivity().finish();
            }
        });

        writeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uploadJson = BaseApplication.storageManager.get(TrStatic.getFailedCircleKey());
                // Publishing is blocked while a failed upload is stored under the failed-circle
                // key; an empty string counts as no draft.
                if(uploadJson != null && !uploadJson.equals("")) {
                    TrStatic.showMessage(getContext(),"有家园发布失败，请重试或取消");
                    return ;
                }
                if(TrStatic.checkLogin(true)) {
                    // Returns silently until loadDetail has supplied detailBean, since its name is
                    // passed to the publish screen.
                    if(detailBean == null) {
                        return ;
                    }
                    Intent intent = new Intent(getContext(),PublichCircleActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("mId",categoryId);
                    bundle.putString("title", detailBean.getName());
                    bundle.putBoolean("needSelectTag",true);
                    intent.putExtras(bundle);
                    // Started through the host activity, so the result with request code 3302 goes
                    // to the activity's onActivityResult and not to this fragment's.
                    KanxiQuanziFragment.this.getActivity().startActivityForResult(intent, 3302);
                }
            }
        });

        //管理草稿
        String uploadJson = BaseApplication.storageManager.get(TrStatic.getFailedCircleKey());
        // Shows the failed-upload banner and progress bar only when a non-empty draft is stored;
        // this is checked once, when the header is built.
        if(uploadJson != null && !uploadJson.equals("")) {
            failedCircleLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);

        }else {
            failedCircleLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
        }
    }

    @Override
    @Subscribe
    public void onEvent(EventMessage em){

        String type = em.getKey();
        // Only the "publishCommentBean" key is handled; events with any other key are ignored.
        if("publishCommentBean".equals(type)){
            try {
                // A payload that is not a SquareBean throws ClassCastException and shows the toast
                // below instead, while a null payload passes the cast and prependSquare skips it.
                SquareBean quanzi = (SquareBean) em.getData();
                prependSquare(quanzi);
            }catch (Exception e) {
                TrStatic.showToast("发生了什么错误，记得告诉客服哦。");
            }
        }
    }
}
