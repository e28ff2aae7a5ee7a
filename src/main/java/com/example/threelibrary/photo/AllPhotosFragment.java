/*
 * Shows a single-column feed of recent photos, with buttons to add a photo or publish a post.
 * initView reads listByuuid and fun from the arguments, builds the allRecentPhotos query once and
 * hands it to a PagedListAdapter, which is given the recycler view and refresh layout before start
 * is called. initViews wires the write button and shows a failed-post bar whenever storage holds a
 * non-empty uuid under TrStatic.getFailedCircleKey. Both the add and write buttons start their
 * activity through the host activity with request code 3302.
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

public class AllPhotosFragment extends DLazyFragment implements AdapterView.OnItemClickListener,View.OnClickListener {
    private TextView emptyText;
    private ProgressBar progressBar;

    RefreshLayout refreshLayout;

    public PagedListAdapter photoLoader;
    LinearLayout writeButton;

    List photos=new ArrayList();
    private RelativeLayout failedLayout;
    private ProgressBar loadingBar;
    public ImageView republishButton;
    public ImageView cancelButton;
    private LoadingPopupView loadingPopup9;


    /**
     * Never changed here; it is sent once as the page parameter when the query is built.
     */
    private int page=1;
    private boolean hasMore=false;
    /**
     * Fixed value sent as the lastCreateTime parameter of the query built in initView.
     */
    long lastCreateTime=1642990058354L;
    /**
     * Set from the listByuuid argument; it controls the title bar and whether the query carries
     * listByuuid.
     */
    private String listByUuid =null;



    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        uiHandler.removeMessages(1);
    }

    private Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            emptyText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The content layout is set before super.initView, so it is in place during that call.
        setContentLayout(R.layout.fragment_recent_photos);

        super.initView(savedInstanceState);

        if(getArguments()!=null) {
            listByUuid = getArguments().getString("listByuuid");
            // Bundle.getInt returns 0 for a missing key, so an absent fun value also triggers the
            // toast below.
            funType = getArguments().getInt("fun");
            if (funType == 0) {
                TrStatic.showToast("接口错误，没有返回相册类型");
            }
        }else{
            TrStatic.showToast("接口错误，没有返回相册类型");
        }

        // Any non-null listByuuid, even an empty one, hides the title bar.
        if(listByUuid !=null){
            findView(R.id.title_layout).setVisibility(View.GONE);
        }

        loadingPopup9 = TrStatic.createLoadingPopup(getActivity());
        initViews();

        WrapRecyclerView listView=(WrapRecyclerView) findView(R.id.recyclerView);
        WrapRecyclerView photoRecyclerView=(WrapRecyclerView) findView(R.id.recyclerView);
        refreshLayout=(RefreshLayout) findView(R.id.refreshLayout);
        // setFun and setListParams are called before start, so the fun type and query are in place
        // when start runs.
        photoLoader=new PagedListAdapter(getActivity(),this, photoRecyclerView,refreshLayout);
        photoLoader.setFun(funType);  // 指定功能

        // Query values are fixed when built: page is 1 and lastCreateTime is the field's initial
        // value.
        RequestParams params = createRequestParams(TrStatic.apiHost+"/allRecentPhotos");

        params.addQueryStringParameter("cunId",""+TrStatic.getVillageId());
        params.addQueryStringParameter("fun",""+funType);
        params.addQueryStringParameter("lastCreateTime",""+ lastCreateTime);
        params.addQueryStringParameter("page",""+page);

        if(!StringUtils.isEmpty(listByUuid)){
            params.addQueryStringParameter("listByuuid",""+ listByUuid);
        }

        photoLoader.setListParams(params);
        photoLoader.start();

        photoRecyclerView
                .setAddText("添加照片")
                .setOnAddClickListener(new WrapRecyclerView.OnAddClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getContext(), AddPhotoActivity.class);
                        Bundle bundle=new Bundle();
                        // fun is read from the arguments again at click time; queryCunMId and
                        // queryUuid are inherited fields passed through to AddPhotoActivity.
                        bundle.putInt("fun",getArguments().getInt("fun"));
                        bundle.putString("queryCunMId",queryCunMId);
                        bundle.putString("queryUuid",queryUuid);
                        intent.putExtras(bundle);

                        // Started from the host activity, so the 3302 result is delivered to the
                        // activity's onActivityResult rather than to this fragment.
                        getActivity().startActivityForResult(intent,3302);
                    }
                });
        photoRecyclerView.setEmptyText("没有最近更新");



        photoRecyclerView.setItemAnimator(new DefaultItemAnimator());
        photoRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
    }


    public void initViews(){



        failedLayout =(RelativeLayout) findView(R.id.failed_circle_lay);
        republishButton =(ImageView) findView(R.id.republish_circle_btn);
        cancelButton =(ImageView) findView(R.id.cancel_circle_btn);
        loadingBar=(ProgressBar) findView(R.id.progress_bar);
        writeButton=(LinearLayout) findView(R.id.write);

        writeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Devices below Android 5.0 only get a toast and never reach the publisher.
                if(TrStatic.isBelowLollipop()){
                    TrStatic.showToast("你的手机版本低于android5.0，不能使用该功能");
                }else{
                    // While a non-empty uuid is stored under the failed-post key, a toast is shown
                    // instead of opening the publisher.
                    String uuid=BaseApplication.storageManager.get(TrStatic.getFailedCircleKey());
                    if(uuid!=null&&!uuid.equals("")){
                        TrStatic.showToastInContext(getContext(),"有家园发布失败，请重试或取消");
                    }else{
                        // checkLoggedIn(true) gates the publisher; when it returns false, nothing
                        // is started here.
                        if(TrStatic.checkLoggedIn(true)){
                            Intent intent = new Intent(getContext(), PublichCircleActivity.class);
                            getActivity().startActivityForResult(intent, 3302);
                        }

                    }


                }
            }
        });

        // 有发布失败的内容时显示重发栏
        String uuid=BaseApplication.storageManager.get(TrStatic.getFailedCircleKey());
        // Visibility is decided once, when initViews runs, from the same stored key the write
        // button checks.
        if(uuid!=null&&!uuid.equals("")){
            failedLayout.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.VISIBLE);
        }else{
            failedLayout.setVisibility(View.GONE);
            loadingBar.setVisibility(View.GONE);
        }


    }
    @Override
    public void onClick(View v) {
        switch(v.getId()){

        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }


}
