/*
 * Shows one category's square: a header with the category's image, name, intro and follow button,
 * above a paged list of posts for that category. initView reads the fragment arguments and builds
 * the header and bottom controls through initViews. It then hands a list request to
 * PagedListAdapter, which loads the posts. Every lazy resume calls loadDetail, which fetches the
 * category, stores it in the shared category field and redraws the header. follow and unfollow
 * send their request and restyle the button, then call loadDetail again, so they need loadDetail
 * to have filled category first.
 */
package com.example.threelibrary.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import paging.PagedListAdapter;

import com.allen.library.SuperButton;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.DActivity;
import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.ActivityStack;
import com.example.threelibrary.model.Category;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.view.SquareWidthImageView;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback.CancelledException;
import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TongmingQuanziFragment extends DLazyFragment implements OnItemClickListener, OnClickListener {

    RefreshLayout refreshLayout;
    List items = new ArrayList();
    private WrapRecyclerView recyclerView;

    private int page = 1;
    private boolean isLoading = false;
    /**
     * Sent unchanged as lastCreateTime in both the list request and the detail request; nothing in
     * this class reassigns it.
     */
    long lastCreateTime = 1642990058354L;
    private String listByUuid = null;
    private LoadingPopupView loadingPopup6;
    private DActivity activity = null;
    private TextView errorText;
    private LinearLayout writeLayout, backLayout;
    private RelativeLayout failedCircleLayout;
    private ProgressBar progressBar;
    public View headerView;
    public SuperButton followButton;

    public ImageView republishButton;
    public ImageView cancelButton;
    /**
     * Filled from the "mId" argument. It is sent as secondCategoryMId and passed on to the publish
     * screen.
     */
    public String categoryId = "";
    public PagedListAdapter listHelper;
    public String detailType = "";

    private Category category;
    private ProgressBar loadingBar;
    /**
     * Reacts to any message the same way, whatever its code: the error text becomes visible and
     * the loading bar is hidden.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            errorText.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {

        return inflater.inflate(R.layout.layout_preview, container, false);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_square_for_zhoubian);
        super.initView(savedInstanceState);
        activity = (DActivity) getActivity();
        // Without arguments, listByUuid stays null, so the title bar stays visible, and categoryId
        // and detailType keep their empty defaults.
        if (getArguments() != null) {
            listByUuid = getArguments().getString("listByuuid");
            categoryId = getArguments().getString("mId");
            detailType = getArguments().getString("detailType");

        }
        // A listByuuid argument hides this fragment's own title bar.
        if (listByUuid != null) {
            findViewById(R.id.title_layout).setVisibility(View.GONE);
        }
        loadingPopup6 = TrStatic.createLoadingPopup(getActivity());
        // initViews must run before addHeaderView below, because it inflates headerView and wires
        // the back and write controls.
        initViews();

        recyclerView = (WrapRecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);

        listHelper = new PagedListAdapter(getActivity(), this, recyclerView, refreshLayout);

        // The paging adapter owns the list request from here on. If the mId argument is missing,
        // categoryId is null and the concatenation sends the text "null".
        RequestParams params = createRequestParams(TrStatic.baseUrl + "/tongmingSquareList");
        params.addQueryStringParameter("lastCreateTime", lastCreateTime + "");
        params.addQueryStringParameter("secondCategoryMId", categoryId + "");
        listHelper.setListParams(params);
        listHelper.start();

        recyclerView.addHeaderView(headerView);
    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        // Drops pending messages with code 1, so the handler does not touch the views after the
        // fragment stops listening for events.
        handler.removeMessages(1);
    }


    @Override
    protected void onLazyResume() {
        super.onLazyResume();
        // Reloads the category on each lazy resume, so a follow change made elsewhere shows when
        // the user comes back.
        loadDetail();

    }

    /**
     * Restyles the header's follow button from a follow flag. A flag of 1 gives the followed look:
     * dark grey text on white. Any other value, such as 0, gives white text on light red. The flag
     * is stored as the button's tag, which the click listener set in loadDetail reads back to
     * choose follow or unfollow. Returns early when the header is missing or the fragment has no
     * context.
     */
    public void updateFollowButton(int hasFollow) {
        if (headerView == null || getContext() == null) {
            return;
        }
        followButton = headerView.findViewById(R.id.guanzhu);
        if (hasFollow == 1) {
            followButton.setTextColor(ContextCompat.getColor(getContext(), R.color.darkgrey));
            followButton.g(getResources().getColor(R.color.white));
            followButton.e(getResources().getColor(R.color.white));
            followButton.f(getResources().getColor(R.color.white));
            followButton.h(getResources().getColor(R.color.darkgrey));
            followButton.setText("已关注");
            followButton.i();
            followButton.setTag(hasFollow);
        } else {
            followButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            followButton.g(getResources().getColor(R.color.light_red));
            followButton.e(getResources().getColor(R.color.light_red));
            followButton.f(getResources().getColor(R.color.light_red));
            followButton.h(getResources().getColor(R.color.light_red));
            followButton.setText("关注");
            followButton.i();
            followButton.setTag(hasFollow);
        }
    }

    public void unfollow() {
        // Shows a pending label while the request runs. The request reads category.getmId(), so
        // category must already be set by loadDetail.
        followButton.setText("...");
        RequestParams params = TrStatic.buildRequestParams("/delGuanzhuCategory");
        params.addQueryStringParameter("friendUuid", category.getmId());

        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(CancelledException arg0) {
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result, int method) {
                // Only callbacks with method 2 are acted on; any other method value leaves the
                // button as it is.
                if (method == 2) {
                    ResultBean resultBean = ResultParser.parse(result, Category.class);
                    // A typeCode of 1 means the server accepted the unfollow. Otherwise the label
                    // goes back to the followed text.
                    if (resultBean.getTypeCode() == 1) {
                        TrStatic.showToast("已取消关注");
                        updateFollowButton(0);
                    } else {
                        followButton.setText("已关注");
                    }
                    // Sent whatever the outcome, and the detail is reloaded so the button ends up
                    // matching the server's follow state.
                    activity.sendEvent(10001);
                    loadDetail();
                }


            }
        });
    }

    /**
     * Fetches the category for categoryId and fills the header. Whatever the outcome, onFinished
     * ends the refresh and load-more animations and closes the loading popup.
     */
    public void loadDetail() {

        RequestParams params = createRequestParams(TrStatic.baseUrl + "/tongmingSquareDetail");
        params.addQueryStringParameter("lastCreateTime", lastCreateTime + "");
        params.addQueryStringParameter("secondCategoryMId", categoryId + "");
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(CancelledException arg0) {

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onFinished() {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                loadingPopup6.dismiss();
            }

            @Override
            public void onSuccess(final String m, int method) {
                ResultBean resultBean = ResultParser.parse(m, Category.class);
                // category is stored before the view check, so follow, unfollow and the write
                // button can use it even if the header can no longer be drawn.
                category = (Category) resultBean.getData();
                if (headerView == null || getContext() == null) {
                    return;
                }
                SquareWidthImageView titleImg = headerView.findViewById(R.id.title_img);
                TextView titleView = headerView.findViewById(R.id.item_title);
                TextView introView = headerView.findViewById(R.id.intro);
                followButton = headerView.findViewById(R.id.guanzhu);
                TrStatic.loadImage(titleImg, category.getImgUrl(), getContext());
                TrStatic.setText(titleView, category.getName());
                TrStatic.setText(introView, category.getDiscription());
                // The button is restyled from getHasGuanzhu and then hidden. Its click listener is
                // still set. Example: a tag of 1 leads to unfollow, any other value to follow.
                updateFollowButton(category.getHasGuanzhu());
                followButton.setVisibility(View.GONE);
                followButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int hasFollow = (int) followButton.getTag();
                        if (hasFollow == 1) {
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
     * Mirror of unfollow against /guanzhuCategory. A typeCode of 1 switches the button to the
     * followed style. Then the event is sent and the detail reloaded on every method-2 result.
     * Like unfollow, it needs category to be loaded.
     */
    public void follow() {
        followButton.setText("...");
        RequestParams params = TrStatic.buildRequestParams("/guanzhuCategory");
        params.addQueryStringParameter("friendUuid", category.getmId());
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(CancelledException arg0) {
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onFinished() {
                // Ends the refresh and load-more animations whatever the request's result.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String result, int method) {
                if (method == 2) {
                    ResultBean resultBean = ResultParser.parse(result, Category.class);
                    if (resultBean.getTypeCode() == 1) {
                        TrStatic.showToast("关注成功");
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public void initViews() {

        // The header is inflated without a parent. It stays detached until initView adds it to the
        // recycler view.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.quanzi_header_view, null);
        failedCircleLayout = (RelativeLayout) findViewById(R.id.failed_circle_lay);
        republishButton = (ImageView) findViewById(R.id.republish_circle_btn);
        cancelButton = (ImageView) findViewById(R.id.cancel_circle_btn);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        writeLayout = (LinearLayout) findViewById(R.id.write);
        backLayout = (LinearLayout) findViewById(R.id.back);

        backLayout.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Finishes the activity at the top of ActivityStack, not necessarily this
                // fragment's own activity.
                ActivityStack.getInstance().getTopActivity().finish();
            }
        });


        writeLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // A non-empty stored failed-circle token means an earlier post failed. The user is
                // then told to retry or cancel it before writing a new one.
                String token = BaseApplication.storageManager.getStoredValue(TrStatic.getFailedCircleKey());
                if (token != null && !token.equals("")) {
                    TrStatic.showMessage(getContext(), "有家园发布失败，请重试或取消");
                } else {
                    // Opening the editor also needs a login; the true flag is passed through to
                    // checkLogin.
                    if (TrStatic.checkLogin(true) && category != null) {
                        Intent intent = new Intent(getContext(), PublichCircleActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("mId", categoryId);
                        // category is null until loadDetail succeeds, so the editor opens only
                        // after that.
                        bundle.putString("title", category.getName());
                        bundle.putBoolean("needSelectTag", true);
                        intent.putExtras(bundle);
                        // Started through the host activity with request code 3302, so the result
                        // goes to the activity's onActivityResult, not to this fragment.
                        getActivity().startActivityForResult(intent, 3302);
                    }
                }

            }
        });

        // The same stored token decides whether the failed-post bar and its progress bar are
        // shown. This is checked once, when the views are built.
        String token = BaseApplication.storageManager.getStoredValue(TrStatic.getFailedCircleKey());
        if (token == null || token.equals("")) {
            failedCircleLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            failedCircleLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
    }

}
