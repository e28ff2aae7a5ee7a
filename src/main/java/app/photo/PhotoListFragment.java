/*
 * Shows an album's photos as a feed of day groups, paged from the server and refreshed by pulling.
 * setupPage reads albumMId, fun and cunId from the arguments, loads the album header, wires the
 * views, requests the first page and builds the outer list with a RecentPhotoAdapter. loadPhotos
 * either replaces photoList or appends to it, merging the first new group into the last one when
 * their titles match. Listeners in this package change photoList and redraw through getAdapter,
 * and bus events can prepend groups or reload the album header.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.recycler.BaseListAdapter;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.AlbumBean;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.model.RecentPhoto;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.photo.AddAlbumActivity;
import com.example.threelibrary.photo.addPhoto.AddPhotoActivity;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtil;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.ShareInfo;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 照片列表，类似朋友圈
 */

public class PhotoListFragment extends CommonPageFragment implements AdapterView.OnItemClickListener,View.OnClickListener{
    /**
     * Holds RecentPhoto groups and is the same list handed to the adapter and changed by
     * PhotoDeleteListener. onEventReceived may point it at another list.
     */
    List photoList=new ArrayList();
    private BaseListAdapter adapter;
    com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    private int page = 1;
    private boolean noMoreData = false;
    /**
     * Sent as the paging cursor. onRefresh resets it to the current time, and onLoadMore sets it
     * to the create time of the last loaded photo.
     */
    long lastCreateTime = 1642990058354L;
    private LoadingPopupView loadingPopup2;



    private ProgressBar failedProgressBar;
    private RelativeLayout failedLayout;
    public ImageView republishButton;
    public ImageView cancelButton;

    private String listByUuid = null;
    private String albumMId=null;
    private TextView titleView;
    private ProgressBar loadingBar;
    FrameLayout decorView;
    LinearLayout writeButton;


    /**
     * Any message restores the title and hides the loading bar. unregisterEvents removes pending
     * messages whose what is 1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            titleView.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };

    // 供同包内的子项监听器刷新列表
    static BaseListAdapter getAdapter(PhotoListFragment fragment) {
        return fragment.adapter;
    }


    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.layout_preview, container, false);
        return view;
    }

    @Override
    protected void setupPage(Bundle savedInstanceState) {
        registerEvents=true;
        setContentLayout(R.layout.fragment_photo_list);
        super.setupPage(savedInstanceState);

        if(getArguments()!=null)
            listByUuid = getArguments().getString("listByuuid");

        if(listByUuid!=null){
            findViewOrNull(R.id.title_layout).setVisibility(View.GONE);
        }
        // From here on the arguments bundle must be present. albumMId and fun are read without a
        // null check, and cunId falls back to TrStatic.getVillageId() when absent.
        albumMId=getArguments().getString("albumMId");
        funType= getArguments().getInt("fun");
        cunId=getArguments().getString("cunId",TrStatic.getVillageId()+"");

        // getInt yields 0 when fun is missing. The toast reports this, and loading goes on anyway.
        if(funType==0){
            TrStatic.showToast("接口错误，没有返回相册类型");
        }
        loadAlbumInfo();

        loadingPopup2= TrStatic.createLoadingPopup(getActivity());
        initViews();
        loadPhotos();
        // The outer list is a one-column vertical staggered grid with one row per day group.
        RecyclerView recyclerView = findViewOrNull(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemViewCacheSize(100);

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(R.layout.fragment_square_imageview,100);
        recyclerView.setRecycledViewPool(recycledViewPool);

        // This second pool, capped at 100 square image cells, goes to RecentPhotoAdapter so every
        // nested day grid draws cells from it.
        RecyclerView.RecycledViewPool itemLineRecycledViewPool = new RecyclerView.RecycledViewPool();
        itemLineRecycledViewPool.setMaxRecycledViews(R.layout.fragment_square_imageview,100);
        decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        adapter = new RecentPhotoAdapter(this,photoList,itemLineRecycledViewPool);


        recyclerView.setAdapter(adapter);
        adapter.setAnimationEnabled(false);
        refreshLayout = findViewOrNull(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // A refresh restarts paging with the current time as the cursor, page 1 and
                // noMoreData cleared, so the reply replaces the list.
                lastCreateTime=System.currentTimeMillis();
                page=1;
                noMoreData=false;
                loadPhotos();
                refreshLayout.setNoMoreData(false);
            }

            @Override
            public void onLoadMore(final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (noMoreData) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // page is raised before the request, so every load-more reply takes the
                        // append branch of loadPhotos.
                        page++;
                        // The cursor is the create time of the final photo in the final group, and
                        // that group must hold at least one photo. Example: if the last group
                        // holds photos created at 500 and then 400, the next request sends
                        // lastCreateTime 400. With an empty list it falls back to the current
                        // time.
                        if(photoList!=null&&photoList.size()>0){
                            RecentPhoto photo= (RecentPhoto) photoList.get(photoList.size()-1);
                            List<Photo> imgUrlModelList = photo.getPhotoList();
                            lastCreateTime=imgUrlModelList.get( imgUrlModelList.size()-1).getCreateTime();
                        }else{
                            lastCreateTime=System.currentTimeMillis();
                        }
                        loadPhotos();

                    }
                }, 0);
            }
        });
        findViewOrNull(R.id.alter_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments bundle itself, with albumMId written into it, becomes the extras,
                // so AddAlbumActivity gets everything this page was opened with.
                Intent mIntent=new Intent();
                Bundle bundle0=getArguments();
                bundle0.putString("albumMId",albumMId);
                mIntent.setClass(getContext(), AddAlbumActivity.class).putExtras(bundle0);
                startActivity(mIntent);
            }
        });
        findViewOrNull(R.id.share_album).setVisibility(View.GONE);
        findViewOrNull(R.id.share_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareInfo shareInfo=new ShareInfo();
                shareInfo.setmId(albumMId);
                shareInfo.setFun(funType);
                shareInfo.setDetailType("xiangce");
                TrStatic.fetchShareInfo(true,shareInfo,(MusicBaseActivity) getActivity());
            }
        });
    }

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        // Removing pending messages keeps handleMessage from touching views after events are
        // unregistered.
        handler.removeMessages(1);
    }
    /**
     * Fetches the album details and shows the name. Errors and cancellation are ignored, and
     * onFinished dismisses the loading popup either way.
     */
    public void loadAlbumInfo(){
        RequestParams entity = buildRequestParams(TrStatic.apiHost+"/alubumMIdDetail");
        entity.addQueryStringParameter("albumMId", albumMId);
        entity.addQueryStringParameter("cunId", cunId);


        TrStatic.requestWithCache(entity, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onSuccess(String result,int from) {
                ResultBean<AlbumBean> o = ResultParser.parseResult(result, AlbumBean.class);
                // album is kept so the write button can pass its name to AddPhotoActivity.
                album=o.getData();
                showAlbumTitle(album);

            }




            @Override
            public void onFinished() {
                loadingPopup2.dismiss();
            }
        });
    }
    /**
     * Requests one page of day groups keyed by cunId, albumMId, page and lastCreateTime, adding
     * listByuuid only when it is set.
     */
    public void loadPhotos(){
        RequestParams entity = buildRequestParams(TrStatic.apiHost+"/getPhotoListByDay");
        entity.addQueryStringParameter("lastCreateTime", lastCreateTime+"");
        entity.addQueryStringParameter("cunId", ""+cunId);
        entity.addQueryStringParameter("albumMId", ""+albumMId);
        entity.addQueryStringParameter("page", page+"");
        if(!StringUtil.isEmpty(listByUuid)){
            entity.addQueryStringParameter("listByuuid",""+listByUuid);
        }
        if(page==1){
            loadingPopup2.show();
        }

        TrStatic.requestWithCache(entity, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onSuccess(String result, int from) {

                // Only page 1 showed the popup, so only page 1 dismisses it here. onFinished
                // dismisses it again for every page.
                if(page==1){
                    loadingPopup2.dismiss();
                }

                // On later pages a reply with from equal to 1 is dropped, so only other replies
                // append. Page 1 handles both.
                if(page>1&&from==1){
                    return;
                }

                ResultBean<RecentPhoto> o = ResultParser.parseEncodedList(result, RecentPhoto.class);
                List<RecentPhoto> recentPhotomodel = o.getDataList();

                // An empty result sets noMoreData until the next refresh.
                if (recentPhotomodel.size() == 0) {
                    noMoreData=true;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                if (page == 1) {

                    if(from==2&&!StringUtil.isEmpty(listByUuid)&& recentPhotomodel.size()==0)
                        TrStatic.showToastMessage("还没有发表过内容吆");
                    // When from is 2 and the new groups equal the current ones by JSON comparison,
                    // the list is left as is and only redrawn. Otherwise its contents are
                    // replaced.
                    if(from==2&&TrStatic.jsonEquals(photoList,recentPhotomodel)) {
                        com.orhanobut.logger.Logger.d("数据相同哦");
                        adapter.replaceItems(photoList);
                    }else{
                        com.orhanobut.logger.Logger.d("数据不同哦");
                        photoList.clear();
                        photoList.addAll(recentPhotomodel);
                        adapter.replaceItems(photoList);
                    }

                } else {

                    //数据直接拼接上去
                    if(photoList!=null&&photoList.size()>0&&recentPhotomodel.size()>0){
                        if(((RecentPhoto)photoList.get(photoList.size()-1)).getTitle().equals(recentPhotomodel.get(0).getTitle())){
                            ((RecentPhoto)photoList.get(photoList.size()-1)).getPhotoList().addAll(recentPhotomodel.get(0).getPhotoList());
                            recentPhotomodel.remove(0);
                            photoList.addAll(recentPhotomodel);
                            adapter.replaceItems(photoList);
                        }else{
                            photoList.addAll(recentPhotomodel);
                            adapter.addItems(recentPhotomodel);
                        }

                    }
                }
            }

            @Override
            public void onFinished() {
                // Ends both the refresh and load-more indicators whatever the outcome, including
                // errors that onError ignores.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                loadingPopup2.dismiss();
            }
        });
    }


    /**
     * 显示title之类等等的
     */
    public AlbumBean album;
    public void showAlbumTitle(AlbumBean album){
        if(album!=null){
            if(album.getName()!=null)
            findTextViewById(R.id.title).setText(album.getName());
            album.getSummary();
        }
    }



    /**
     * Finds the failed-circle views and the write button, sets who may write or edit by funType,
     * and wires the write button. It also shows the failed layout when storage holds a value.
     */
    public void initViews() {
        failedLayout = findViewOrNull(R.id.failed_circle_lay);
        republishButton = findViewOrNull(R.id.republish_circle_btn);
        cancelButton = findViewOrNull(R.id.cancel_circle_btn);
        failedProgressBar = findViewOrNull(R.id.progress_bar);

        writeButton=findViewOrNull(R.id.write);

        // For funType 301 the write and edit buttons show only if isIdInSuperBeanList passes, and
        // for 302 only if isUuidMatched passes. Other types keep the layout's own visibility.
        if(funType==301){
            if(isIdInSuperBeanList()){
                findViewOrNull(R.id.write).setVisibility(View.VISIBLE);
                findViewOrNull(R.id.alter_album).setVisibility(View.VISIBLE);

            }else{
                findViewOrNull(R.id.write).setVisibility(View.GONE);
                findViewOrNull(R.id.alter_album).setVisibility(View.GONE);

            }
        }
        if(funType==302){
            if(isUuidMatched()){
                findViewOrNull(R.id.write).setVisibility(View.VISIBLE);
                findViewOrNull(R.id.alter_album).setVisibility(View.VISIBLE);

            }else{
                findViewOrNull(R.id.write).setVisibility(View.GONE);
                findViewOrNull(R.id.alter_album).setVisibility(View.GONE);

            }
        }

        /**
         * 发布相册
         */
        writeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Writing is blocked when the feature is disabled, or when checkLoggedIn(true)
                // reports no login.
                if(TrStatic.isFeatureDisabled()){
                    TrStatic.showToast("你的手机版本低于android5.0，不能使用该功能");
                    return;
                }
                if(!TrStatic.checkLoggedIn(true)){
                    return;
                }
                Intent intent = new Intent(getContext(), AddPhotoActivity.class);
                // bundle0 is the arguments bundle itself, so these puts are carried by
                // putExtras(getArguments()) below. The album name is added only once album has loaded.
                Bundle bundle0=getArguments();
                if(album!=null) bundle0.putString("name",album.getName());
                bundle0.putString("queryCunMId",queryId);
                bundle0.putString("queryUuid",queryUuid);
                intent.putExtras(getArguments());





                // Started from the activity, so the result for request code 3302 arrives in the
                // activity's onActivityResult, not this fragment's.
                getActivity().startActivityForResult(intent, 3302);

            }
        });


        // A non-empty string under getFailedCircleKey shows the failed layout and its progress
        // bar. Null or empty hides both.
        String pathdata = BaseApplication.storageManager.getAsString(TrStatic.getFailedCircleKey());
        if (pathdata != null && !pathdata.equals("")) {
            failedLayout.setVisibility(View.VISIBLE);
            failedProgressBar.setVisibility(View.VISIBLE);
        } else {
            failedLayout.setVisibility(View.GONE);
            failedProgressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {



    }




    public String cunId;

    @Override
    public void onEventReceived(EventMessage message) {
        if(message.getCode()==10010){
            getActivity().finish();
        }
        if("addPhotoList".equals(message.getKey())){
            // The posted list must hold at least one group when photoList is not empty. If the
            // first new title matches the current first group, the first new group's photos are
            // appended to it. Otherwise the new list followed by the old groups becomes photoList.
            // Example: current [B] and event [A] give [A, B].
            List<RecentPhoto> photos=(List<RecentPhoto>)message.getData();
            if(photoList!=null&&photoList.size()>0){
                if(((RecentPhoto)photoList.get(0)).getTitle().equals(
                        photos.get(0).getTitle())){
                    ((RecentPhoto)photoList.get(0)).getPhotoList().addAll(photos.get(0).getPhotoList());

                }else{
                    photos.addAll(photoList);
                    photoList=photos;
                }
            }else{
                photoList=photos;
            }

            // Redraws with whichever list photoList now refers to, including one that replaced the
            // adapter's original list above.
            adapter.replaceItems(photoList);

        }
        if("hasAlter".equals(message.getKey())){
            loadAlbumInfo();
        }

        super.onEventReceived(message);
    }
















}
