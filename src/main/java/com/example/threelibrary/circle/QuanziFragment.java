/*
 * Shows one category's feed of square posts below a header with the category's image, name,
 * description and a follow toggle. initView reads the listByuuid and mId arguments and inflates
 * the header. It then gives a PagedListAdapter a /squareList request filtered by that category,
 * starts it, and attaches the header. Each lazy resume calls loadCategoryDetail, which fills the
 * header, sets the shared category field and installs the follow button's listener. The button's
 * tag holds the follow state, so a click picks unfollow or followCategory, and both reload the
 * detail after a handled response. A publishCommentBean event puts the new post at the top of the
 * list.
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
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.SquareWidthImageView;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class QuanziFragment extends DLazyFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    RefreshLayout refreshLayout;
    LinearLayout writeLayout;
    LinearLayout backLayout;
    private WrapRecyclerView recyclerView;
    public View headerView;
    public SuperButton followButton;
    public PagedListAdapter listHelper;
    private RelativeLayout failedLayout;
    public ImageView republishButton;
    public ImageView cancelButton;
    private ProgressBar progressBar;
    private Category category;
    private LoadingPopupView loadingPopup5;
    private ProgressBar loadingBar;
    private TextView messageText;

    List items = new ArrayList<>();
    private int page = 1;
    private boolean isLoading = false;
    /**
     * Sent unchanged as the lastCreateTime query value on the list request; nothing in this class
     * changes it.
     */
    long lastCreateTime =  1642990058354L;
    /**
     * Non-null when the listByuuid argument is present, which hides the title bar; it is added to
     * the list request as a filter only when it is also non-empty.
     */
    private String listByUuid = null;

    /**
     * On any message, shows the message text and hides the loading bar; unregisterEventBus drops
     * pending messages with what 1 so they cannot run after teardown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            messageText.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };

    private DActivity hostActivity = null;
    /**
     * Taken from the mId argument and used three ways: as secondCategoryMId on the list request,
     * as mId for /getCategoryDetail, and as mId passed to the publish screen. It stays empty when
     * the fragment has no arguments.
     */
    public String categoryId = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets the content layout before the base initialization runs; every view lookup below
        // uses ids from this layout.
        setContentLayout(R.layout.fragment_square_for_quanzi);
        super.initView(savedInstanceState);
        hostActivity = (DActivity) getActivity();
        if(getArguments() != null){
            listByUuid = getArguments().getString("listByuuid");
            categoryId = getArguments().getString("mId");
        }
        if(listByUuid != null){
            findView(R.id.title_layout).setVisibility(View.GONE);
        }
        // Dismissed in loadCategoryDetail's onFinished, whatever the outcome of the request.
        loadingPopup5 = TrStatic.createLoadingPopup(getActivity());
        // headerView has to exist before the list is set up, because it is attached to the
        // recycler view once the adapter has started.
        initHeaderView();
        recyclerView = (WrapRecyclerView) findView(R.id.recyclerView);
        recyclerView = (WrapRecyclerView) findView(R.id.recyclerView);
        refreshLayout = (RefreshLayout) findView(R.id.refreshLayout);
        listHelper = new PagedListAdapter(getActivity(), this, recyclerView, refreshLayout);
        // The request must be complete before start(). lastCreateTime and secondCategoryMId are
        // always sent, and listByuuid only when it is non-empty.
        RequestParams params = TrStatic.buildParams(TrStatic.apiHost + "/squareList");
        params.addQueryStringParameter("lastCreateTime", "" + lastCreateTime);
        params.addQueryStringParameter("secondCategoryMId", "" + categoryId);
        if(!StringUtils.isEmpty(listByUuid)){
            params.addQueryStringParameter("listByuuid", "" + listByUuid);
        }
        listHelper.setListParams(params);
        listHelper.start();
        recyclerView.addHeaderView(headerView);

    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        handler.removeMessages(1);
    }

    @Override
    protected void onLazyResume() {
        super.onLazyResume();
        // Fetches the category again on every lazy resume, so the header and follow state refresh
        // each time the page comes back into view.
        loadCategoryDetail();
    }

    /**
     * Inserts the post at index 0 of the adapter's own data list and passes the whole list to
     * replaceItems, so it shows first; a null bean is ignored.
     */
    public void addSquareBean(SquareBean bean) {
        if (bean != null) {
            listHelper.dataList.add(0, bean);
            listHelper.adapter.replaceItems(listHelper.dataList);
        }
    }

    /**
     * Styles the follow button from typeCode and stores typeCode in its tag, which the click
     * listener from loadCategoryDetail reads. A value of 1 gives dark grey text, white and dark
     * grey colours and the followed label. Any other value gives white text, light red colours and
     * the follow label. The method returns early when the header or the context is gone, for
     * example after the fragment detaches.
     */
    public void updateFollowButton(int typeCode) {
        if(headerView == null || getContext() == null){
            return;
        }
        followButton = headerView.findViewById(R.id.guanzhu);
        if(typeCode == 1){
            followButton.setTextColor(ContextCompat.getColor(getContext(),R.color.darkgrey));
            followButton.g(getResources().getColor(R.color.white));
            followButton.e(getResources().getColor(R.color.white));
            followButton.f(getResources().getColor(R.color.white));
            followButton.h(getResources().getColor(R.color.darkgrey));
            followButton.setText("已关注");
            followButton.i();
            followButton.setTag(typeCode);
        } else {
            followButton.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            followButton.g(getResources().getColor(R.color.light_red));
            followButton.e(getResources().getColor(R.color.light_red));
            followButton.f(getResources().getColor(R.color.light_red));
            followButton.h(getResources().getColor(R.color.light_red));
            followButton.setText("关注");
            followButton.i();
            followButton.setTag(typeCode);
        }
    }

    /**
     * Shows "..." and sends /delGuanzhuCategory with the category's mId as friendUuid. category
     * must already be loaded; the button listener that calls this is only installed after a
     * successful detail load.
     */
    public void unfollow(){
        followButton.setText("...");
        RequestParams params = TrStatic
                .buildParams("/delGuanzhuCategory");
        params.addQueryStringParameter("friendUuid", category.getmId());
        TrStatic.request(params, new TrStatic.XCallBack() {

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result, int fromcache) {
                // Only a response whose fromcache flag equals 2 is handled; any other value is
                // ignored, and the button keeps its "..." text.
                if (fromcache == 2) {
                    ResultBean resultBean = ResultParser.parseResult(result, Category.class);
                    // typeCode 1 counts as success and switches to the not-followed style. Any
                    // other code puts back only the followed text, so the tag stays at 1.
                    if(resultBean.getTypeCode() == 1){
                        TrStatic.toast("已取消关注");
                        updateFollowButton(0);
                    } else {
                        followButton.setText("已关注");
                    }
                    // Posts event code 10001 through the host activity. It then reloads the
                    // detail, whose hasGuanzhu value resets the button to the server's state.
                    hostActivity.sendEvent(10001);
                    loadCategoryDetail();
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                // On failure the button goes back to the followed style it had before the attempt.
                updateFollowButton(1);
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

        });
    }
    /**
     * Requests /getCategoryDetail for categoryId and, on success, fills the header from the
     * returned Category. Its onFinished ends any refresh or load-more in progress and dismisses
     * the loading popup.
     */
    public void loadCategoryDetail() {
        RequestParams params = TrStatic
                .buildParams("/getCategoryDetail");
        params.addQueryStringParameter("mId", "" + categoryId);
        TrStatic.request(params,new TrStatic.XCallBack() {

            @Override
            public void onSuccess(String result, int fromcache) {
                ResultBean<Category> resultBean = ResultParser.parseResult(result, Category.class);
                // category is assigned before the guard, so it becomes null when the response
                // carries no data. It is also set even when the view is already gone.
                category = resultBean.getData();
                if(headerView == null || getContext() == null || category == null){
                    return;
                }
                SquareWidthImageView productImg = headerView.findViewById(R.id.title_img);
                TextView productName = headerView.findViewById(R.id.item_title);
                TextView desc = headerView.findViewById(R.id.intro);
                followButton = headerView.findViewById(R.id.guanzhu);
                TrStatic.loadImage(productImg, category.getImgUrl(), getContext());
                TrStatic.setText(productName, category.getName());
                TrStatic.setText(desc, category.getDiscription());
                // The tag must be set before the listener below runs. updateFollowButton sets it
                // first, so the (int) cast reads either 1 (goes to unfollow) or another code (goes
                // to followCategory).
                updateFollowButton(category.getHasGuanzhu());
                followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int typeCode = (int) followButton.getTag();
                        if(typeCode == 1){
                            unfollow();
                        } else {
                            followCategory();
                        }
                    }
                });
            }

            @Override
            public void onFinished() {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                loadingPopup5.dismiss();
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {


            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }
        });

    }

    /**
     * Mirrors unfollow against /guanzhuCategory. Success with typeCode 1 applies the followed
     * style, another code shows the not-followed text, and an error puts back the not-followed
     * style. Unlike unfollow, its onFinished also ends refresh and load-more.
     */
    public void followCategory() {
        followButton.setText("...");
        RequestParams params = TrStatic
                .buildParams("/guanzhuCategory");
        params.addQueryStringParameter("friendUuid", category.getmId());
        TrStatic.request(params, new TrStatic.XCallBack() {

            @Override
            public void onFinished() {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String result, int fromcache) {
                if (fromcache == 2) {
                    ResultBean resultBean = ResultParser.parseResult(result, Category.class);
                    if(resultBean.getTypeCode() == 1){
                        TrStatic.toast("关注成功");
                        updateFollowButton(1);
                    } else {
                        followButton.setText("未关注");
                    }
                    hostActivity.sendEvent(10001);
                    loadCategoryDetail();
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                updateFollowButton(0);
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

        });

    }

    public void initHeaderView() {
        // Inflated with no parent so that initView can attach it as the recycler view's header;
        // the other controls are looked up in the fragment's own layout.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.quanzi_header_view, null);
        failedLayout = (RelativeLayout) findView(R.id.failed_circle_lay);
        republishButton = (ImageView) findView(R.id.republish_circle_btn);
        cancelButton = (ImageView) findView(R.id.cancel_circle_btn);
        progressBar = (ProgressBar) findView(R.id.progress_bar);
        writeLayout = (LinearLayout) findView(R.id.write);
        backLayout = (LinearLayout) findView(R.id.back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes whatever activity ActivityStack reports as current, not necessarily
                // this fragment's host.
                ActivityStack.getInstance().currentActivity().finish();
            }
        });
        writeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty value stored under the failed-circle key blocks new posts and shows
                // an alert. The publish screen opens only when category is loaded and
                // checkLogin(true) passes. It receives mId, the category name as title and
                // needSelectTag true.
                String errorTitle = BaseApplication.storageManager.getString(TrStatic.getFailedCircleKey());
                if (errorTitle == null || errorTitle.equals("")) {
                    if (category != null && TrStatic.checkLogin(true)) {
                        Intent intent = new Intent(getContext(), PublichCircleActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("mId", categoryId);
                        bundle.putString("title", category.getName());
                        bundle.putBoolean("needSelectTag", true);
                        intent.putExtras(bundle);
                        // Started from the host activity with request code 3302, so the host
                        // activity's onActivityResult receives the result, not this fragment.
                        getActivity().startActivityForResult(intent, 3302);
                    }
                } else {
                    TrStatic.alert(getContext(), "有家园发布失败，请重试或取消");
                }

            }
        });

        // Checked only once, when the header is built: the failed-publish bar and its progress bar
        // are shown only while a failed entry is stored.
        String errorTitle = BaseApplication.storageManager.getString(TrStatic.getFailedCircleKey());
        if (errorTitle != null && !errorTitle.equals("")) {
            failedLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            failedLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
    @Override
    public void onClick(View v) {
        int id = v.getId();

    }

    @Subscribe
    @Override
    public void onEvent(EventMessage event) {
        event.getKey();
        // Only publishCommentBean events are handled. Data that is not a SquareBean throws
        // ClassCastException, which is caught and reported with a toast.
        if ("publishCommentBean".equals(event.getKey())) {
            try {
                SquareBean squareBean=((SquareBean)event.getData());
                addSquareBean(squareBean);
            } catch (Exception e) {
                TrStatic.toast("发生了什么错误，记得告诉客服哦。");
            }
        }
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        // Hands the base class layout_preview as the content view; initView sets
        // fragment_square_for_quanzi separately through setContentLayout.
        return inflater.inflate(R.layout.layout_preview, container, false);
    }
}
