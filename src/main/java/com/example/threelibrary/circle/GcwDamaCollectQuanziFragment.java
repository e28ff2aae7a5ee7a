/*
 * Shows the user's collected square posts as a paged list inside a lazily set-up fragment.
 * initView reads the arguments, wires the title bar and the failed-publish banner through
 * initHeaderView, then gives a PagedListAdapter the recycler view, the refresh layout and the
 * query for "/collectSquareList" before starting it. Posts that arrive on the event bus under the
 * key "publishCommentBean" are put at the top of the adapter's list.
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

import com.example.threelibrary.ActivityStack;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.DActivity;
import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.model.SquareBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GcwDamaCollectQuanziFragment extends DLazyFragment implements AdapterView.OnItemClickListener, View.OnClickListener{

    private TextView emptyText;

    private ProgressBar loadingBar;

    private SuperBean detailBean;

    List items = new ArrayList();
    RefreshLayout refreshLayout;

    LinearLayout writeLayout;
    LinearLayout backLayout;
    private ProgressBar progressBar;
    private RelativeLayout failedLayout;

    public ImageView republishButton;

    public ImageView cancelButton;

    private LoadingPopupView loadingPopup2;

    private int page = 1;

    private boolean loading = false;

    /**
     * Fixed value sent as the lastCreateTime query parameter; nothing in this class changes it.
     */
    long lastCreateTime = 1642990058354L;

    private WrapRecyclerView recyclerView;

    /**
     * Read from the "listByuuid" argument; when it is non-null the title bar is hidden.
     */
    private String listByUuid = null;

    private DActivity activity = null;

    /**
     * Sent as secondCategoryMId; if the arguments lack "mId", Bundle.getString returns null and
     * the concatenation sends the text "null".
     */
    public String categoryId = "";

    public String detailType="";

    public View headerView;
    public PagedListAdapter adapter;

    @Override
    protected void onLazyResume() {
        super.onLazyResume();
    }

    @Override
    protected void initView(Bundle b) {
        // 内容布局id
        setContentLayout(R.layout.fragment_square_for_zhoubian);
        super.initView(b);
        // Throws ClassCastException if the host activity is not a DActivity.
        activity = (DActivity) getActivity();

        findTextView(R.id.title).setText("我的收藏");
        findView(R.id.write).setVisibility(View.INVISIBLE);

        // Argument keys must match the caller exactly, including the lowercase "uuid" in
        // "listByuuid".
        if (getArguments() != null) {
            listByUuid = getArguments().getString("listByuuid");
            categoryId = getArguments().getString("mId");
            detailType = getArguments().getString("detailType");
        }
        
        if(listByUuid != null){
            findView(R.id.title_layout).setVisibility(View.GONE);
        }

        loadingPopup2 = TrStatic.createLoadingPopup(getActivity());

        initHeaderView();

        recyclerView = (WrapRecyclerView) findView(R.id.recyclerView);

        recyclerView = (WrapRecyclerView) findView(R.id.recyclerView);

        refreshLayout = (RefreshLayout) findView(R.id.refreshLayout);
        adapter = new PagedListAdapter(getActivity(), this, recyclerView, refreshLayout);
        adapter.emptyHint = "你还没有收藏任何广场动态";

        // Example: with categoryId "12" and detailType "" the query carries secondCategoryMId=12
        // and an empty detailType.
        RequestParams params = createRequestParams(TrStatic.baseUrl + "/collectSquareList");

        params.addQueryStringParameter("lastCreateTime", "" + lastCreateTime);

        params.addQueryStringParameter("secondCategoryMId", "" + categoryId);
        params.addQueryStringParameter("detailType", "" + detailType);

        adapter.setListParams(params);
        adapter.start();
    }

    /**
     * Any message, whatever its what value, shows emptyText and hides loadingBar on the thread
     * that created the handler.
     */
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
        // Drops pending messages with what == 1 once event-bus registration ends.
        handler.removeMessages(1);
    }

    /**
     * 增加发表的评论
     */
    public void addPublishedBean(SquareBean b) {
        if (b != null) {
            adapter.dataList.add(0, b);
            adapter.adapter.replaceItems(adapter.dataList);
        }
    }

    public void initHeaderView() {

        // Inflated with a null parent, so it is not attached to the screen and root layout params
        // from the XML are not applied.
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
                // Finishes whatever activity is on top of ActivityStack, which is not necessarily
                // this fragment's host.
                ActivityStack.getInstance().currentActivity().finish();
            }
        });

        writeLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // A non-empty failed-publish record blocks opening the publish screen until it is
                // retried or cancelled.
                String config = BaseApplication.storageManager.getString(TrStatic.getFailedCircleKey());
                if (config != null && !config.equals("")) {
                    TrStatic.showMessage(getContext(), "有家园发布失败，请重试或取消");
                    return;
                }
                if (TrStatic.checkLogin(true)) {
                    Intent intent = new Intent(getContext(), PublichCircleActivity.class);
                    Bundle b = new Bundle();
                    b.putString("mId", categoryId);
                    b.putString("title", detailBean.getName());
                    b.putBoolean("needSelectTag", true);
                    intent.putExtras(b);
                    // Started from the host activity with request code 3302, so the result goes to
                    // that activity's onActivityResult, not to this fragment.
                    getActivity().startActivityForResult(intent, 3302);
                }
            }
        });

        // The banner and its progress bar are shown or hidden once, when the header is set up,
        // based on the same failed-publish record.
        String config = BaseApplication.storageManager.getString(TrStatic.getFailedCircleKey());
        if (config != null && !config.equals("")) {
            failedLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            failedLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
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

    @Override
    @Subscribe
    public void onEvent(EventMessage eventMessage) {
        eventMessage.getKey();
        if ("publishCommentBean".equals(eventMessage.getKey())) {
            // A ClassCastException from data that is not a SquareBean is caught and shown as a
            // toast; null data passes the cast and is then ignored by addPublishedBean.
            try {
                SquareBean b = (SquareBean) eventMessage.getData();
                addPublishedBean(b);
            } catch (Exception e) {
                TrStatic.toast("发生了什么错误，记得告诉客服哦。");
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

}
