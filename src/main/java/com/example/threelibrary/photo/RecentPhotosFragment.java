/*
 * Shows a list of recent photos, and optionally one identified by a "listByuuid" argument, in a
 * wrapped recycler view that can refresh. It reads the album type and uuid from the fragment
 * arguments and builds a /recentPhotos request from them. The request goes to a PagedListAdapter,
 * which is tied to the same recycler view and refresh layout and is started once its parameters
 * are set. Two entry points start other screens with request code 3302: the add button opens
 * AddPhotoActivity, and the write button opens PublichCircleActivity. A stored failed-post key
 * both blocks the write action and shows the failed-post bar.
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

public class RecentPhotosFragment extends DLazyFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    List photos = new ArrayList();

    /**
     * Sent as the "page" query parameter. Its value is copied into the request once, when the
     * parameters are built in initView, so later changes here do not reach that request.
     */
    private int page = 1;
    private boolean loadingFlag = false;

    RefreshLayout refreshLayout;

    /**
     * Sent unchanged as the "lastCreateTime" query parameter of the first request.
     */
    long lastCreateTime = 1642990058354l;

    //缺省状态布局
    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.layout_preview,container,false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The content layout is chosen before the base setup runs, and every findViewById below
        // looks up views in that layout.
        setContentLayout(R.layout.fragment_recent_photos);
        super.initView(savedInstanceState);
        if (getArguments()!=null){
            listByUuid = getArguments().getString("listByuuid");
            // Bundle.getInt returns 0 when "fun" is absent, so a missing key and an explicit 0
            // both lead to the same error toast.
            funType = getArguments().getInt("fun");
            if (funType ==0){
                TrStatic.showToast("接口错误，没有返回相册类型");
            }
        }else {
            TrStatic.showToast("接口错误，没有返回相册类型");
        }
        // When the list is filtered by a uuid, the fragment sits inside another screen, so its own
        // title bar is hidden.
        if (listByUuid!=null){
            findViewById(R.id.title_layout).setVisibility(View.GONE);
        }


        loadingPopup12 = TrStatic.createLoadingPopup(getActivity());

        initViews();

        WrapRecyclerView recyclerView = (WrapRecyclerView) findViewById(R.id.recyclerView);

        WrapRecyclerView gv = (WrapRecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (RefreshLayout)findViewById(R.id.refreshLayout);
        // The helper gets the recycler view and refresh layout together, and the fun type is
        // passed before any request starts.
        listHelper = new PagedListAdapter(getActivity(), this, gv,refreshLayout);
        listHelper.setFun(funType);

        // The query string is built in the order the parameters are added. For example, fun 2 on
        // page 1 gives cunId=<village id>&fun=2&lastCreateTime=...&page=1.
        RequestParams params = createRequestParams(TrStatic.apiHost+"/recentPhotos");
        params.addQueryStringParameter("cunId",""+ TrStatic.getVillageId());
        params.addQueryStringParameter("fun",""+ funType);
        params.addQueryStringParameter("lastCreateTime", "" + lastCreateTime);
        params.addQueryStringParameter("page",""+page);
        // The uuid filter is added only when it is neither null nor empty, so a plain recent list
        // sends no listByuuid key.
        if (!StringUtils.isEmpty(listByUuid)){
            params.addQueryStringParameter("listByuuid", ""+listByUuid);
        }
        listHelper.setListParams(params);

        // Loading starts only after the parameters and fun type have been handed over.
        listHelper.start();




        gv.setAddText("添加照片").setOnAddClickListener(new WrapRecyclerView.OnAddClickListener() {
            @Override
            public void onClick() {

                Intent intent = new Intent(getContext(), AddPhotoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("fun", funType);
                bundle.putString("queryCunMId",queryCunMId);
                bundle.putString("queryUuid", queryUuid);
                intent.putExtras(bundle);
                // Launched through the hosting activity, so the 3302 result is delivered to that
                // activity's onActivityResult and not to this fragment.
                getActivity().startActivityForResult(intent, 3302);
            }
        });

        //2 没有内容数据


        gv.setEmptyText("没有最近更新");

        //3  设置样式
        gv.setItemAnimator(new DefaultItemAnimator());//设置默认的动画效果
        // A span count of 1 with vertical orientation makes the staggered grid a single-column
        // list.
        gv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));//设置布局管理器//设置为垂直布局，这也是默认的



    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        // Pending messages with code 1 are dropped when the fragment unregisters, so the handler
        // cannot update views afterwards.
        messageHandler.removeMessages(1);
    }

    private String listByUuid = null;

    private ProgressBar loadingBar;
    private TextView emptyText;






    /**
     * Every message, whatever its code, shows the empty text and hides the loading bar.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            emptyText.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };

    /**
     * Binds the failed-post bar and the write button. The bar's visibility is decided once here
     * from the stored failed-post key.
     */
    public void initViews(){

        failedCircleLayout = (RelativeLayout)findViewById(R.id.failed_circle_lay);
        republishButton = (ImageView)findViewById(R.id.republish_circle_btn);
        cancelButton = (ImageView)findViewById(R.id.cancel_circle_btn);
        circleProgressBar = (ProgressBar)findViewById(R.id.progress_bar);
        writeLayout = (LinearLayout)findViewById(R.id.write);
        writeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posting is refused outright on systems older than Android 5.0.
                if(TrStatic.isBelowLollipop()){
                    //安卓系统低于5.0
                    TrStatic.showToast("你的手机版本低于android5.0，不能使用该功能");
                    return;
                }

                // The key is read again on each click, so a failure stored after this view was
                // built still blocks a new post. A null or empty value means no post is pending.
                final String firstKey = BaseApplication.storageManager.getString(TrStatic.getFailedCircleKey());
                if(firstKey == null || firstKey.equals("")){
                    // Passing true to the login check makes it handle the not-logged-in case
                    // itself, and the click then stops here.
                    if(!TrStatic.checkLoggedIn(true)){
                        return;
                    }
                    Intent intent = new Intent(getContext(), PublichCircleActivity.class);
                    getActivity().startActivityForResult(intent,3302);
                }else{
                    TrStatic.showToastInContext(getContext(), "有家园发布失败，请重试或取消");
                }
            }
        });


        // The bar and its progress indicator are shown or hidden together, based on whether a
        // failed-post key is stored.
        String firstKey = BaseApplication.storageManager.getString(TrStatic.getFailedCircleKey());
        if(firstKey != null && !firstKey.equals("")){
            failedCircleLayout.setVisibility(View.VISIBLE);
            circleProgressBar.setVisibility(View.VISIBLE);
        }else{
            failedCircleLayout.setVisibility(View.GONE);
            circleProgressBar.setVisibility(View.GONE);
        }
    }

    private RelativeLayout failedCircleLayout;
    public ImageView republishButton;
    public ImageView cancelButton;
    LinearLayout writeLayout;
    private ProgressBar circleProgressBar;

    private LoadingPopupView loadingPopup12;



    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {


    }

    @Override
    public void onClick(View view) {
        view.getId();
    }


    public PagedListAdapter listHelper;


}
