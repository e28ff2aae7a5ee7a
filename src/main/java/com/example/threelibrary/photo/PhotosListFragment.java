/*
 * Shows an album's photos grouped into titled rows, each row holding a three-column grid, loaded
 * page by page with pull-to-refresh and load-more. initView reads the arguments, starts the
 * album-detail and first-page requests, and wires the nested RecyclerViews. The list callback then
 * merges each response into photoList, the shared list that the outer adapter, the delete callback
 * and the event handler all change before calling replaceItems. Paging state lives in page,
 * lastCreateTime and noMore: refresh resets them, and load-more advances them from the last photo
 * shown.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.DActivity;
import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.AlbumBean;
import com.example.threelibrary.model.Photo;
import com.example.threelibrary.model.RecentPhoto;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.photo.addPhoto.AddPhotoActivity;
import com.example.threelibrary.util.EventMessage;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.jgl.baselibrary.model.ShareInfo;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 根据相册id获取图片列表
 */
public class PhotosListFragment extends DLazyFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Day groups in display order. The outer adapter is built on this list, PhotoDeleteCallback
     * changes it directly, and onEventReceived may assign a different list to it before calling
     * replaceItems.
     */
    List<RecentPhoto> photoList = new ArrayList();
    /**
     * Page index sent with each request; 1 means a fresh load that replaces photoList's contents,
     * and higher values merge and append.
     */
    private int page = 1;
    RefreshLayout refreshLayout;
    BaseRecyclerAdapter adapter;
    FrameLayout decorView;


    /**
     * Cursor sent as lastCreateTime. Refresh sets it to the current time and load-more to the
     * create time of the last photo shown. The initial constant is what the first request sends.
     */
    long lastCreateTime = 1642990058354L;
    /**
     * When an argument supplies it, the title bar is hidden and the value is sent as listByuuid
     * with every list request.
     */
    private String listByUuid = null;

    private String albumMId = null;

    public AlbumBean albumBean;

    private TextView tipText;
    private ProgressBar loadingProgress;
    public String cunId;
    public ImageView republishButton;
    public ImageView cancelButton;
    private ProgressBar progressBar;
    private RelativeLayout failedCircleLayout;
    private LoadingPopupView loadingPopup11;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        registerEventBus = true;
        setContentLayout(R.layout.fragment_photo_list);
        super.initView(savedInstanceState);
        if (getArguments()!=null) {
            listByUuid = getArguments().getString("listByuuid");
        }
        if (listByUuid != null) {
            findViewById(R.id.title_layout).setVisibility(View.GONE);
        }
        albumMId = getArguments().getString("albumMId");
        funType = getArguments().getInt("fun");
        // Bundle.getString with a default returns the current village id as a string when the key
        // is absent.
        cunId = getArguments().getString("cunId","" +TrStatic.getVillageId());
        // getInt returns 0 when the key is absent; loading still continues after the toast.
        if (funType == 0){
            TrStatic.showToast("接口错误，没有返回相册类型");
        }
        loadAlbumDetail();
        // Must exist before loadPhotoList below, since page 1 calls show on it; the callbacks of
        // both requests dismiss it.
        loadingPopup11 = TrStatic.createLoadingPopup(getActivity());
        // Runs after funType is read, because it picks the visibility of the write and edit
        // controls from it.
        bindWidgets();
        loadPhotoList();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A single-column staggered layout stacks the day groups vertically; each row sets its own
        // three-column grid in RecentPhotoAdapter.bindData.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemViewCacheSize(100);
        // This pool serves the outer list; recycledViewPool2 below is passed to the adapter and
        // shared by every nested grid.
        RecyclerView.RecycledViewPool recycledViewPool
                = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(R.layout.fragment_square_imageview, 100);
        recyclerView.setRecycledViewPool(recycledViewPool);

        RecyclerView.RecycledViewPool recycledViewPool2
                = new RecyclerView.RecycledViewPool();
        // The key is the square cell layout because PhotoGridAdapter's resolveViewType returns
        // that layout id, so up to 100 cells can be kept for reuse across rows.
        recycledViewPool2.setMaxRecycledViews(R.layout.fragment_square_imageview, 100);
        decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        // The same adapter is also stored in the adapter field, which the request callbacks,
        // onEventReceived and PhotoDeleteCallback call replaceItems on.
        recyclerView.setAdapter(adapter = new RecentPhotoAdapter(this, photoList, recycledViewPool2));
        adapter.setAnimationEnabled(false);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout layout) {
                // Refresh restarts paging: page 1 replaces the list, the cursor moves to now, and
                // noMore is cleared so load-more works again.
                lastCreateTime = System.currentTimeMillis();
                noMore = false;
                page = 1;
                loadPhotoList();
                layout.setNoMoreData(false);
            }

            @Override
            public void onLoadMore(final RefreshLayout layout) {
                // Posted with zero delay, so the paging work runs on a later pass of the view's
                // message queue instead of inside the listener call.
                layout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once a page has come back empty, each later load-more ends at once
                        // without a request until a refresh clears noMore.
                        if (noMore) {
                            layout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        page++;
                        // The next cursor is the create time of the last photo in the last group;
                        // for example, if that photo was created at 5000, the next request sends
                        // lastCreateTime=5000 with the incremented page. With no groups, the
                        // current time is used.
                        if (photoList !=null && photoList.size() >0){
                            List<Photo> photoList2 = photoList.get(photoList.size() - 1).getPhotoList();
                            lastCreateTime = photoList2.get(photoList2.size() - 1).getCreateTime();
                        }else {
                            lastCreateTime = System.currentTimeMillis();
                        }

                        loadPhotoList();
                    }
                }, 0);
            }
        });
        // Opens AddAlbumActivity with the fragment's own arguments bundle, after albumMId is
        // written back into it.
        findViewById(R.id.alter_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = getArguments();
                bundle.putString("albumMId",albumMId);
                intent.putExtras(bundle);
                intent.setClass(getContext(), AddAlbumActivity.class);
                startActivity(intent);

            }
        });
        // The share button is hidden, and its listener builds a ShareInfo from the album id,
        // funType and the fixed detail type.
        findViewById(R.id.share_album).setVisibility(View.GONE);
        findViewById(R.id.share_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setmId(albumMId);
                shareInfo.setFun(funType);
                shareInfo.setDetailType("xiangce");
                TrStatic.fetchShareInfo(true,shareInfo, (DActivity) getActivity());
            }
        });

    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        // Pending what=1 messages are removed together with the event bus unregistration, so the
        // handler does not touch the views afterwards.
        messageHandler.removeMessages(1);
    }

    private boolean noMore = false;

    /**
     * Fetches the album detail through the cached request helper. onSuccess stores albumBean,
     * which the write button reads for the name, and shows its title. Errors and cancellation
     * leave the title as it is.
     */
    public void loadAlbumDetail() {
        RequestParams params = createRequestParams(TrStatic.apiHost + "/alubumMIdDetail");
        params.addQueryStringParameter("albumMId", albumMId);
        params.addQueryStringParameter("cunId", cunId);

        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onSuccess(String result,int tag) {
                ResultBean<AlbumBean> resultBean = ResultParser.parseObject(result, AlbumBean.class);
                albumBean = resultBean.getData();
                showAlbumTitle(albumBean);
            }

            @Override
            public void onFinished() {
                loadingPopup11.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    public void loadPhotoList() {
        RequestParams params = createRequestParams(TrStatic.apiHost + "/getPhotoListByDay");
        params.addQueryStringParameter("lastCreateTime", "" + lastCreateTime);
        params.addQueryStringParameter("cunId", "" + cunId);
        params.addQueryStringParameter("albumMId", "" + albumMId);
        params.addQueryStringParameter("page", "" + page);
        if (!StringUtils.isEmpty(listByUuid))
            params.addQueryStringParameter("listByuuid", "" + listByUuid);

        // Only the first page shows the loading popup; later pages rely on the refresh layout's
        // own footer.
        if (page == 1) loadingPopup11.show();
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {

            @Override
            public void onFinished() {
                // Ends both the refresh and the load-more states whichever one started the
                // request, and dismisses the popup in every outcome.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                loadingPopup11.dismiss();
            }

            @Override
            public void onSuccess(String result,int tag) {
                if (page == 1) loadingPopup11.dismiss();
                // Results tagged 1 are skipped for pages after the first. Page 1 accepts both
                // tags, and tag 2 also drives the empty-list toast and the equality check below.
                if(tag == 1 && page >1){
                    return;
                }
                ResultBean<RecentPhoto> recentPhotoResultBean = ResultParser.parseList(result, RecentPhoto.class);
                List<RecentPhoto> dataList = recentPhotoResultBean.getDataList();
                // An empty page sets noMore. A refresh sets it back to false.
                if (dataList.size() == 0) {
                    noMore = true;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    refreshLayout.setEnableLoadMore(true);
                }

                // Page 1 replaces photoList in place, keeping the list object the adapter was
                // built on.
                if (page == 1){

                    if (tag==2 && !StringUtils.isEmpty(listByUuid) && dataList.size() ==0) TrStatic.showToastMessage("还没有发表过内容吆");
                    // When a tag 2 result equals the current list by JSON comparison, the list is
                    // left alone and only rebound; otherwise its contents are swapped for the new
                    // groups.
                    if (tag == 2 && TrStatic.jsonEquals(photoList,dataList)){
                        com.orhanobut.logger.Logger.d("数据相同哦");
                            adapter.replaceItems(photoList);
                    }else {
                        com.orhanobut.logger.Logger.d("数据不同哦");
                        photoList.clear();
                        photoList.addAll(dataList);
                        adapter.replaceItems(photoList);
                    }

                }else {
                    // Later pages merge at the boundary. If the first new group has the same title
                    // as the last shown group, its photos join that group, the rest are appended
                    // and the whole list is rebound. For example, shown [A(4)] with page [A(2),
                    // B(3)] gives [A(6), B(3)]. Otherwise all new groups are appended and only
                    // they go to appendItems. With an empty photoList, nothing from the page is
                    // applied.
                    if (photoList != null && photoList.size()>0 && dataList.size() > 0) {
                        if (photoList.get(photoList.size() - 1).getTitle().equals(dataList.get(0).getTitle())) {
                            photoList.get(photoList.size() - 1).getPhotoList().addAll(dataList.get(0).getPhotoList());
                            dataList.remove(0);
                            photoList.addAll(dataList);
                            adapter.replaceItems(photoList);
                        } else {
                            photoList.addAll(dataList);
                            adapter.appendItems(dataList);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    /**
     * Sets the title only when the album and its name are present; otherwise the existing title
     * stays.
     */
    public void showAlbumTitle(AlbumBean albumBean) {
        if (albumBean != null) {
            if(albumBean.getName() !=null){
                findTextView(R.id.title).setText(albumBean.getName());
            }
            albumBean.getSummary();

        }
    }

    /**
     * 按日期分组的图片列表，每组内部再用 {@link PhotoGridAdapter} 展示图片
     */
    public static class RecentPhotoAdapter extends BaseRecyclerAdapter {

        /**
         * Read by the nested PhotoGridAdapter and its click callbacks to reach the context,
         * photoList and the outer adapter.
         */
        final PhotosListFragment fragment;
        /**
         * One pool shared by every row's grid, so image cells can be reused across rows.
         */
        private final RecyclerView.RecycledViewPool recycledViewPool;

        public RecentPhotoAdapter(PhotosListFragment fragment, Collection collection, RecyclerView.RecycledViewPool recycledViewPool) {
            super(collection);
            this.fragment = fragment;
            this.recycledViewPool = recycledViewPool;
        }

        @Override
        protected int resolveViewType(Object data) {
            return R.layout.item_recent_photo;
        }

        @Override
        protected void bindData(SmartViewHolder holder, List payloads, Object data, int position, int viewType) {
            final RecentPhoto recentPhoto = (RecentPhoto) data;

            ((TextView) holder.getChildView(R.id.title)).setText(recentPhoto.getTitle());
            final WrapRecyclerView recyclerView = (WrapRecyclerView) holder.getChildView(R.id.recyclerView);
            // Each bind sets the shared pool, a new three-column layout manager and a new
            // PhotoGridAdapter over this group's photo list, so a rebind after replaceItems shows
            // the group's current photos.
            recyclerView.setRecycledViewPool(recycledViewPool);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(
                    3,
                    StaggeredGridLayoutManager.VERTICAL));
            recyclerView.setAdapter(new PhotoGridAdapter(this, recentPhoto.getPhotoList(), recentPhoto, recyclerView));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Looks up the failure banner views and the write button, sets their visibility from funType
     * and stored state, and wires the write button.
     */
    public void bindWidgets() {
        failedCircleLayout = (RelativeLayout) findViewById(R.id.failed_circle_lay);
        republishButton = (ImageView) findViewById(R.id.republish_circle_btn);
        cancelButton = (ImageView) findViewById(R.id.cancel_circle_btn);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        writeButton = (LinearLayout) findViewById(R.id.write);
        // For funType 301 the write and edit-album controls show only when isInCurrentList is
        // true, and for 302 only when isSelfUuid is true. Any other value leaves the layout's
        // default visibility.
        if (funType == 301) {
            if(isInCurrentList()){
                findViewById(R.id.write).setVisibility(View.VISIBLE);
                findViewById(R.id.alter_album).setVisibility(View.VISIBLE);
            }else {
                findViewById(R.id.write).setVisibility(View.GONE);
                findViewById(R.id.alter_album).setVisibility(View.GONE);
            }
        }
        if (funType == 302) {
            if (isSelfUuid()) {
                findViewById(R.id.write).setVisibility(View.VISIBLE);
                findViewById(R.id.alter_album).setVisibility(View.VISIBLE);
            }else {
                findViewById(R.id.write).setVisibility(View.GONE);
                findViewById(R.id.alter_album).setVisibility(View.GONE);
            }
        }

        writeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device check comes first and the login check second, so AddPhotoActivity
                // opens only when both pass.
                if (TrStatic.isFeatureDisabled()) {
                    TrStatic.showToast("你的手机版本低于android5.0，不能使用该功能");
                } else if (TrStatic.checkLoggedIn(true)) {
                    Intent it = new Intent(getContext(), AddPhotoActivity.class);
                    // The extras are written into the fragment's arguments bundle, and that same
                    // bundle is sent. The album name is added only once albumBean has loaded.
                    Bundle bundle = getArguments();
                    if (albumBean != null) bundle.putString("name",albumBean.getName());
                    bundle.putString("queryCunMId",queryCunMId);
                    bundle.putString("queryUuid",queryUuid);
                    it.putExtras(getArguments());
                    // Started from the host activity with request code 3302, so the result is
                    // delivered to the activity's onActivityResult.
                    getActivity().startActivityForResult(it, 3302);
                }
            }
        });
        // A non-null, non-empty string stored under the village id shows the failure banner and
        // progress bar; null or empty hides them.
        String pubErrorJson = BaseApplication.storageManager.getString(TrStatic.getVillageId());
        if (pubErrorJson != null && !pubErrorJson.equals("")) {
            failedCircleLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }else {
            failedCircleLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * On any message it shows tipText and hides loadingProgress; unregisterEventBus removes
     * pending what=1 messages.
     */
    private Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            tipText.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.GONE);
        }
    };
    private LinearLayout writeButton;

    @Override
    public void onEventReceived(EventMessage message) {
        // Code 10010 finishes the host activity, but the key checks below still run for the same
        // message.
        if (message.getCode() == 10010) getActivity().finish();
        // Merges newly added groups at the top. If the first new group has the same title as the
        // current first group, its photos are added there. Otherwise the current groups are
        // appended after the new ones, and that list becomes photoList. For example, current
        // [A(3), B(2)] with new [A(1)] gives [A(4), B(2)], and with new [C(1)] gives [C(1), A(3),
        // B(2)].
        if ("addPhotoList".equals(message.getKey())) {
            List<RecentPhoto> resultList = (List<RecentPhoto>) message.getData();
            if (photoList != null && photoList.size() > 0) {
                if (photoList.get(0).getTitle().equals(resultList.get(0).getTitle())) {
                    photoList.get(0).getPhotoList().addAll(resultList.get(0).getPhotoList());
                } else {
                    resultList.addAll(photoList);
                    photoList = resultList;
                }
            } else {
                photoList = resultList;
            }
            adapter.replaceItems(photoList);
        }
        if ("hasAlter".equals(message.getKey())){
            // Re-requests the album detail so the title shows the latest name.
            loadAlbumDetail();
        }
        // The base handler runs last, after this fragment's own keys.
        super.onEventReceived(message);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
