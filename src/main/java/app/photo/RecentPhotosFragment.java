/*
 * Shows a list of recent photos from the server's /recentPhotos endpoint in a single-column
 * staggered recycler view. setupPage reads the list filter and album type from the arguments,
 * binds the publish views, builds the request parameters and passes them, with the recycler and
 * refresh layout, to SquareListPresenter before starting it. The empty-list button and the write
 * area both launch an activity for result with request code 3302. A non-empty string stored under
 * TrStatic.getFailedCircleKey() shows the failed-publish strip and blocks the write area from
 * opening the publish screen.
 */
package app.photo;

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

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.R;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.circle.PublichCircleActivity;
import com.example.threelibrary.photo.addPhoto.AddPhotoActivity;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.StringUtil;
import com.example.threelibrary.zujian.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

import app.square2.SquareListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RecentPhotosFragment extends CommonPageFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    private ProgressBar loadingBar;
    private TextView emptyTipView;
    RefreshLayout refreshLayout;
    LinearLayout writeLayout;

    private RelativeLayout failedCircleLayout;
    public ImageView republishButton;
    public ImageView cancelButton;
    private ProgressBar publishProgressBar;
    private com.lxj.xpopup.impl.LoadingPopupView loadingPopup3;

    public SquareListPresenter adapter;
    List items = new ArrayList<>();
    private int page = 1;
    private boolean isLoading = false;
    /**
     * Sent as the lastCreateTime query parameter, with page sent as page. Both are turned into
     * strings once, when setupPage builds the request, so changing these fields later does not
     * change the request the presenter already holds.
     */
    long lastCreateTime = 1642990058354L;
    /**
     * Stays null unless the arguments carry "listByuuid". Any non-null value hides the title bar,
     * but only a non-empty value is added to the query, so an empty string hides the title without
     * filtering the list.
     */
    private String listByUuid = null;

    // 显示空提示并隐藏加载进度
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            emptyTipView.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View previewView = inflater.inflate(R.layout.layout_preview, container, false);
        return previewView;
    }

    @Override
    protected void setupPage(Bundle savedInstanceState) {
        setContentLayout(R.layout.fragment_recent_photos);
        super.setupPage(savedInstanceState);

        // A missing arguments bundle and a fun value of 0 both show the same toast, but setup
        // still goes on with funType as it is.
        if(getArguments()!=null){
            listByUuid = getArguments().getString("listByuuid");
            // 获取相册类型
            funType = getArguments().getInt("fun");
            if(funType==0) {
                TrStatic.showToastMessage("接口错误，没有返回相册类型");
            }
        }else{
            TrStatic.showToastMessage("接口错误，没有返回相册类型");
        }
        if(listByUuid != null){
            findViewOrNull(R.id.title_layout).setVisibility(View.GONE);
        }


        loadingPopup3 = TrStatic.createLoadingPopup(getActivity());
        bindPublishViews();
        WrapRecyclerView recyclerView = (WrapRecyclerView) findViewOrNull(R.id.recyclerView);
        // 初始化
        recyclerView = (WrapRecyclerView) findViewOrNull(R.id.recyclerView);
        refreshLayout = (RefreshLayout) findViewOrNull(R.id.refreshLayout);
        // The presenter gets the recycler view and refresh layout so it can drive loading and
        // refreshing itself. It is given the album type before start is called.
        adapter = new SquareListPresenter(getActivity(),this,recyclerView,refreshLayout);
        adapter.setFun(funType);

        RequestParams listParams = buildRequestParams(TrStatic.apiHost+ "/recentPhotos");

        // For example, with fun 2 on the first page the query carries cunId, fun=2, lastCreateTime
        // and page=1, plus listByuuid when one was passed in.
        listParams.addQueryStringParameter("cunId",""+ TrStatic.getVillageId());
        listParams.addQueryStringParameter("fun",""+ funType);
        listParams.addQueryStringParameter("lastCreateTime",""+ lastCreateTime);
        listParams.addQueryStringParameter("page",""+page);
        if(!StringUtil.isEmpty(listByUuid) ) {
            listParams.addQueryStringParameter("listByuuid", "" + listByUuid);
        }

        adapter.setListParams(listParams);
        adapter.start();


        recyclerView.setEmptyButtonText("添加照片")
                .setOnEmptyButtonClickListener(new WrapRecyclerView.OnEmptyButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        Intent intent = new Intent(getContext(), AddPhotoActivity.class);
                        Bundle bundle = new Bundle();
                        // Reads fun from the arguments again instead of using funType, and falls
                        // back to 0 when there are no arguments.
                        bundle.putInt("fun",getArguments() != null ? getArguments().getInt("fun") : 0);
                        bundle.putString("queryCunMId",queryId);
                        bundle.putString("queryUuid",queryUuid);
                        intent.putExtras(bundle);
                        getActivity().startActivityForResult(intent,3302);
                    }
                });

        recyclerView.setEmptyText("没有最近更新");

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
       
    }
    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        // Only pending messages whose what is 1 are removed here.
        handler.removeMessages(1);
    }
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

    }

    /**
     * Called from setupPage after the content layout is set, so these lookups search that layout.
     * The click listener is attached to writeLayout directly, so the write view has to exist in
     * it.
     */
    public void bindPublishViews(){
        failedCircleLayout = (RelativeLayout)findViewOrNull(R.id.failed_circle_lay);
        republishButton = (ImageView)findViewOrNull(R.id.republish_circle_btn);
        cancelButton = (ImageView)findViewOrNull(R.id.cancel_circle_btn);
        publishProgressBar = (ProgressBar)findViewOrNull(R.id.progress_bar);
        writeLayout = (LinearLayout) findViewOrNull(R.id.write);

        writeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The feature check comes first, so a disabled device never reaches the
                // failed-publish or login checks.
                if (TrStatic.isFeatureDisabled()) {
                    TrStatic.showToastMessage("你的手机版本低于android5.0，不能使用该功能");
                    return;
                }
                // Storage is read again on every click, so a failure recorded after binding still
                // blocks publishing even though the strip below was set only once.
                String s = BaseApplication.storageManager.getString(TrStatic.getFailedCircleKey());
                if (s != null && !s.equals("")) {
                    TrStatic.showToastInContext(getContext(),"有家园发布失败，请重试或取消");
                } else {
                    // The publish screen opens only when there is no stored failure and the login
                    // check passes.
                    if (TrStatic.checkLoggedIn(true)) {
                        Intent intent = new Intent(getContext(), PublichCircleActivity.class);
                        getActivity().startActivityForResult(intent,3302);
                    }
                }
            }
        });
        // A non-null, non-empty value shows both the failed strip and the progress bar, while null
        // or "" hides both, so they always share one visibility.
        String s = BaseApplication.storageManager.getString(TrStatic.getFailedCircleKey());
        if(s != null && !s.equals("")){
            failedCircleLayout.setVisibility(View.VISIBLE);
            publishProgressBar.setVisibility(View.VISIBLE);
        }else{
            failedCircleLayout.setVisibility(View.GONE);
            publishProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }
    }

}
