/*
 * Shows a paged feed of square posts with an optional title and a publish control. initView sets
 * the title from the title argument and hides the publish control when the base class's queryUuid
 * is set. It then binds the controls, creates and starts a PagedListAdapter without setting
 * request params here, and calls the empty onListReady hook. A publishCommentBean event puts the
 * new post at the top of the list.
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

import org.greenrobot.eventbus.Subscribe;

import paging.PagedListAdapter;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.model.SquareBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.DialogUtils;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SquareFragment extends DLazyFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    public RefreshLayout refreshLayout;
    LinearLayout writeLayout;
    public WrapRecyclerView recyclerView;
    public PagedListAdapter listHelper;
    private RelativeLayout failedLayout;
    public ImageView republishButton;
    public ImageView cancelButton;
    private ProgressBar progressBar;
    private String title = null;
    private ProgressBar loadingBar;
    private TextView messageText;

    /**
     * On any message, shows the message text and hides the loading bar; pending messages with what
     * 1 are removed in unregisterEventBus.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            messageText.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_square);
        super.initView(savedInstanceState);

        if(getArguments() != null){
            title = getArguments().getString("title");
            if(StringUtils.isNotEmpty(title)){
                findTextViewById(R.id.title).setText(title);
                TrStatic.bindTextViewRead(findTextViewById(R.id.title));
            }
        }

        // INVISIBLE rather than GONE, so the write control keeps its space in the layout.
        if(queryUuid != null){
            findViewOrNull(R.id.write).setVisibility(View.INVISIBLE);
        }
        initHeaderViews();
        recyclerView = (WrapRecyclerView) findViewOrNull(R.id.recyclerView);
        refreshLayout = (RefreshLayout) findViewOrNull(R.id.refreshLayout);
        listHelper = new PagedListAdapter(getActivity(), this, recyclerView, refreshLayout);
        listHelper.start();
        // Called right after start(), so an override sees listHelper created and already started.
        onListReady();
    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        handler.removeMessages(1);
    }

    public void onListReady() {
    }

    /**
     * Prepends the post at index 0 of the adapter's list and refreshes with the whole list; a null
     * bean is ignored.
     */
    public void addSquareBean(SquareBean bean) {
        if (bean != null) {
            listHelper.dataList.add(0, bean);
            listHelper.adapter.replaceItems(listHelper.dataList);
        }
    }

    public void initHeaderViews() {
        failedLayout = (RelativeLayout) findViewOrNull(R.id.failed_circle_lay);
        republishButton = (ImageView) findViewOrNull(R.id.republish_circle_btn);
        cancelButton = (ImageView) findViewOrNull(R.id.cancel_circle_btn);
        progressBar = (ProgressBar) findViewOrNull(R.id.progress_bar);
        writeLayout = (LinearLayout) findViewOrNull(R.id.write);
        // The click passes these gates in order: the feature-disabled check, no stored failed
        // publish, and checkLoggedIn(true). Only after all three does a screen open.
        TrStatic.bindReadListeners(writeLayout, "发布", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                if(TrStatic.isFeatureDisabled()){
                    TrStatic.showToastMessage("你的手机版本低于android5.0，不能使用该功能");
                    return;
                }
                String errorTitle = BaseApplication.storageManager.getString(TrStatic.getFailedCircleKey());
                if (errorTitle == null || errorTitle.equals("")) {
                    if (TrStatic.checkLoggedIn(true)) {
                        // Users whose userLevel is "6" go through DialogUtils.launch with
                        // needSelectTag true. If checkJoinedVillage(false) passes, they also get
                        // fromCunId and a title. Everyone else opens PublichCircleActivity
                        // directly with request code 3302 and no extras.
                        if (TrStatic.userLevel.equals("6")) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            if (TrStatic.checkJoinedVillage(false)) {
                                bundle.putString("fromCunId", "" + TrStatic.getVillageId());
                                // Requires the cached bean list to hold at least one element
                                // whenever a village is joined, since the title comes from its
                                // first entry.
                                bundle.putString("title", ((SuperBean) TrStatic.getBeanListFromCache().get(0)).getName());
                            }
                            bundle.putBoolean("needSelectTag", true);
                            intent.putExtras(bundle);
                            DialogUtils.launch(intent);
                        } else {
                            Intent intent = new Intent(getContext(), PublichCircleActivity.class);
                            getActivity().startActivityForResult(intent, 3302);
                        }
                    }
                } else {
                    TrStatic.showToastInContext(getContext(), "有家园发布失败，请重试或取消");
                }
            }
        });

        // Checked once at setup: the failed-publish bar and its progress bar are visible only
        // while a failed entry is stored.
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
        // Handles only publishCommentBean. A data object that is not a SquareBean throws
        // ClassCastException, which is caught and shown as a toast.
        if ("publishCommentBean".equals(event.getKey())) {
            try {
                SquareBean squareBean=((SquareBean)event.getData());
                addSquareBean(squareBean);
            } catch (Exception e) {
                TrStatic.showToast("发生了什么错误，记得告诉客服哦。");
            }
        }
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }
}
