/*
 * Shows a paged, single-column list of recent photos loaded from the "/allTopRecentPhotos"
 * endpoint, narrowed to one album when a "listByuuid" argument is present. initView reads the
 * arguments and builds the request with village id, fun type, lastCreateTime and page. It then
 * hands the request to a PagedListAdapter that is bound to the recycler view and the refresh
 * layout, and starts it. The recycler's add button and the write layout each open an activity for
 * result with request code 3302. initViews shows or hides a failed-publish banner depending on a
 * value kept in BaseApplication.storageManager.
 */
package com.example.threelibrary.photo;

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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import paging.PagedListAdapter;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.circle.PublichCircleActivity;
import com.example.threelibrary.photo.addPhoto.AddPhotoActivity;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AllTopPhotosFragment extends DLazyFragment implements
        AdapterView.OnItemClickListener, View.OnClickListener {

    RefreshLayout refreshLayout;

    LinearLayout writeLayout;
    private RelativeLayout failedCircleLayout;
    public ImageView republishButton;
    public ImageView cancelButton;
    private ProgressBar progressBar;

    public PagedListAdapter listLoader;
    List photoList = new ArrayList();
    /**
     * pageIndex and lastCreateTime are turned into strings when the request is built, so changing
     * these fields later does not alter the parameters already given to listLoader.
     */
    private int pageIndex = 1;
    private boolean loading = false;
    long lastCreateTime = 1642990058354L;
    private String listUuid = null;//相册主键，若为空则表示不是相册列表的调用

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_recent_photos);
        super.initView(savedInstanceState);

        // Bundle.getInt returns 0 when "fun" is missing, so a funType of 0 means the caller passed
        // no album type; a toast is shown but setup carries on.
        if (getArguments() != null) {
            listUuid = getArguments().getString("listByuuid");
            funType = getArguments().getInt("fun");
            if (funType == 0) {
                TrStatic.showToast("接口错误，没有返回相册类型");
            }
        } else {
            TrStatic.showToast("接口错误，没有返回相册类型");
        }

        // The title is hidden for any non-null listUuid, but the listByuuid query parameter below
        // is added only when it is non-empty; an empty string therefore hides the title yet loads
        // the unfiltered list.
        if (listUuid != null) {
           findView(R.id.title_layout).setVisibility(View.GONE);
        }
        loadingPopup10 = TrStatic.createLoadingPopup(getActivity());
        initViews();
        final WrapRecyclerView mRecyclerView = (WrapRecyclerView) findView(R.id.recyclerView);
        final WrapRecyclerView recyclerView = (WrapRecyclerView) findView(R.id.recyclerView);
        refreshLayout = (RefreshLayout) findView(R.id.refreshLayout);

        // listLoader receives the fun type and the request parameters before start() is called, so
        // the first request carries page 1 and the initial lastCreateTime.
        listLoader = new PagedListAdapter(getActivity(), this, recyclerView, refreshLayout);
        listLoader.setFun(funType);

        RequestParams params = createRequestParams(TrStatic.apiHost + "/allTopRecentPhotos");

        params.addQueryStringParameter("cunId", "" + TrStatic.getVillageId());
        params.addQueryStringParameter("fun", "" + funType);
        params.addQueryStringParameter("lastCreateTime", "" + lastCreateTime);
        params.addQueryStringParameter("page", "" + pageIndex);
        if (!StringUtils.isEmpty(listUuid)) {
            params.addQueryStringParameter("listByuuid", "" + listUuid);
        }
        listLoader.setListParams(params);

        listLoader.start();


        // The activity is started through the host activity's startActivityForResult, so the 3302
        // result goes to the activity's onActivityResult and not to this fragment's; the write
        // layout uses the same code.
        recyclerView.setAddText("添加照片").setOnAddClickListener(new WrapRecyclerView.OnAddClickListener() {
            @Override
            public void onClick() {

                Intent intent = new Intent(getContext(), AddPhotoActivity.class);
                Bundle bundle = new Bundle();
                // "fun" is read from the arguments again at click time; it matches funType
                // whenever arguments were supplied.
                bundle.putInt("fun", getArguments().getInt("fun"));
                bundle.putString("queryCunMId", queryCunMId);
                bundle.putString("queryUuid", queryUuid);
                intent.putExtras(bundle);
                getActivity().startActivityForResult(intent, 3302);


            }
        });
        recyclerView.setEmptyText("没有最近更新");
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the staggered grid a single vertical column.
        int spanCount = 1;
        int orientation = StaggeredGridLayoutManager.VERTICAL;
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, orientation));

    }

    private LoadingPopupView loadingPopup10;

    private ProgressBar loadingBar;
    private TextView hintText;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. Any
     * message it receives shows the hint text and hides the loading bar.
     */
    private Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            hintText.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        // Dropping queued messages with what == 1 keeps handleMessage from touching the views once
        // this fragment has unregistered.
        uiHandler.removeMessages(1);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        switch (resId) {

        }
    }


    /**
     * The write layout's click handler and the banner state both check the same failed-circle
     * storage key, so a pending failed publish both shows the banner and blocks a new publish.
     */
    public void initViews() {
        failedCircleLayout = (RelativeLayout) findView(R.id.failed_circle_lay);
        republishButton = (ImageView) findView(R.id.republish_circle_btn);
        cancelButton = (ImageView) findView(R.id.cancel_circle_btn);
        progressBar = (ProgressBar) findView(R.id.progress_bar);
        writeLayout = (LinearLayout) findView(R.id.write);
        writeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The version check runs before storage or login is consulted, and it ends the
                // click on its own.
                if (TrStatic.isBelowLollipop()) {
                    TrStatic.showToast("你的手机版本低于android5.0，不能使用该功能");
                    return;
                }
                // A null or "" value means no failed publish is pending. Any other value shows
                // only a toast and does not open PublichCircleActivity.
                String returnValue = BaseApplication.storageManager.getString(TrStatic.getFailedCircleKey());
                if (returnValue == null || returnValue.equals("")) {
                    // PublichCircleActivity opens only when checkLoggedIn(true) returns true.
                    if (TrStatic.checkLoggedIn(true)) {
                        Intent intent = new Intent(getContext(), PublichCircleActivity.class);
                        getActivity().startActivityForResult(intent, 3302);
                    }
                } else {
                    TrStatic.showToastInContext(getContext(), "有家园发布失败，请重试或取消");
                }
            }
        });
        // The banner and progress bar are set from the stored value at the moment initViews runs.
        // A value written later shows up only the next time initViews runs.
        String returnValue = BaseApplication.storageManager.getString(TrStatic.getFailedCircleKey());
        if (returnValue == null || returnValue.equals("")) {
            failedCircleLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            failedCircleLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

}
