/*
 * Shows a home screen made of a banner carousel, a row of shortcut cards that open other screens,
 * and a two-column feed of popular videos that supports pull-to-refresh and paged load-more.
 * setupPage wires all the views and listeners, then starts the banner request and the first feed
 * page. Feed responses go from loadPage to parseRemenList, which fills the shared recommendList
 * and the adapter. The field page and the flag noMoreData are shared by the refresh listener, the
 * request callbacks and the parser; together they decide which responses are applied and whether
 * more pages are requested.
 */
package app.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.alribex.mamaguangchangwu.Mp3XImaDetailActivity;
import com.alribex.mamaguangchangwu.MyApplication;
import com.alribex.mamaguangchangwu.R;
import com.alribex.mamaguangchangwu.art.ArtlistActivity;
import com.alribex.mamaguangchangwu.category.CategoryActivity;
import com.alribex.mamaguangchangwu.videoList.RecentDayVideoActivity;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.CommonPageFragment;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.AppInitializer;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.CustomViewPager;
import com.example.threelibrary.view.ViewPagerIndicator;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.jgl.baselibrary.model.RemenBean;
import com.music.control.MusicPlayer;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The network callbacks touch refreshLayout, bannerPager and the adapters, so they depend on
 * setupPage having assigned those views first.
 */
public class HomeFragment extends CommonPageFragment {

    RefreshLayout refreshLayout;
    private BaseListAdapter remenAdapter;

    private LinearLayout writeLayout;
    private LinearLayout artLayout;
    private LinearLayout danceLayout;
    private LinearLayout musicLayout;
    private LinearLayout categoryLayout;
    private LinearLayout recentDayLayout;

    /**
     * Holds every feed item loaded so far. It is cleared only when page 1 is parsed, so later
     * pages keep adding to it.
     */
    List recommendList = new ArrayList();

    private TextView loadingText;
    private ProgressBar loadingBar;

    /**
     * The current feed page, starting at 1. Load-more raises it before a request, a failed
     * load-more lowers it again, and pull-to-refresh resets it to 1.
     */
    private int page = 1;

    /**
     * Set once a page comes back with fewer than 20 items. While it is true, load-more sends no
     * request; pull-to-refresh clears it.
     */
    private boolean noMoreData = false;

    private RelativeLayout topLayout;
    private CustomViewPager bannerPager;
    private BannerAdapter bannerAdapter;
    private ViewPagerIndicator bannerIndicator;
    private ImageView topImage;

    /**
     * Replaced as a whole by the banner response. BannerAdapter reads its size and items directly.
     */
    private List bannerItems = new ArrayList<>();

    private Handler updateHandler;
    /**
     * Handles any message by showing the loading text and hiding the progress bar;
     * unregisterEvents removes pending messages with what 1.
     */
    private Handler hideLoadingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            loadingText.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

    @Override
    protected void setupPage(@Nullable Bundle data) {
        // The content layout is set before super.setupPage runs, and every lookup below comes
        // after both calls.
        setContentLayout(R.layout.fragment_main);
        super.setupPage(data);
        // Must run before loadBanner, because the banner success callback sends its refresh
        // message to updateHandler.
        initUpdateHandler();
        writeLayout = (LinearLayout) findViewOrNull(R.id.write);
        artLayout = (LinearLayout) findViewOrNull(R.id.bang_pinglun);
        danceLayout = (LinearLayout) findViewOrNull(R.id.bang_like);
        categoryLayout = (LinearLayout) findViewOrNull(R.id.bang_yonghu);
        musicLayout = (LinearLayout) findViewOrNull(R.id.bang_suiji);
        recentDayLayout = (LinearLayout) findViewOrNull(R.id.recentDay);

        MusicPlayer musicPlayer = new MusicPlayer(MyApplication.instance);

        // Artist and ballroom-dance cards open the same list screen on the same api path and
        // differ only in the category extra, "1" versus "2".
        TrStatic.bindReadListeners(artLayout, "艺术家", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ArtlistActivity.class);
                intent.putExtra("title", "名师列表");
                intent.putExtra("api","/arts2");
                intent.putExtra("category","1");
                startActivity(intent);
            }
        });
        TrStatic.bindReadListeners(danceLayout, "交谊舞", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ArtlistActivity.class);
                intent.putExtra("title", "交谊舞");
                intent.putExtra("api","/arts2");
                intent.putExtra("category","2");
                startActivity(intent);
            }
        });
        TrStatic.bindReadListeners(musicLayout, "舞曲", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), Mp3XImaDetailActivity.class);
                intent.putExtra("title", "舞曲");
                intent.putExtra("api","/wuqus");
                startActivity(intent);
            }
        });
        TrStatic.bindReadListeners(recentDayLayout, "每日更新", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), RecentDayVideoActivity.class);
                intent.putExtra("title", "每日更新");
                startActivity(intent);
            }
        });
        TrStatic.bindReadListeners(categoryLayout, "分类", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), CategoryActivity.class);
                intent.putExtra("title", "分类");
                startActivity(intent);
            }
        });
        // Must run before loadBanner, because the banner callback attaches bannerAdapter to
        // bannerPager and uses bannerIndicator.
        initTopViews();
        RecyclerView recyclerView = (RecyclerView) findViewOrNull(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns with orientation 1, which is vertical scrolling.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,1));
        remenAdapter = new BaseListAdapter(recommendList) {
            @Override
            protected int getItemType(Object item) {
                return getItemLayout((RemenBean) item);
            }

            @Override
            protected void onBindItem(CommonViewHolder viewHolder, List items, Object item, int position, int offset) {
                bindRemenItem(viewHolder, items, (RemenBean) item, position, offset);
            }

            protected int getItemLayout(RemenBean bean) {
                return com.example.threelibrary.R.layout.remen;
            }

            // Sets the title, loads the cover only when one is given, and makes the whole card
            // clickable.
            protected void bindRemenItem(CommonViewHolder viewHolder, List list, RemenBean bean, int index, int total) {
                viewHolder.setText2(com.example.threelibrary.R.id.remen_title, bean.getName());
                if (bean.getCoverImg() != null) {
                    viewHolder.loadImage(com.example.threelibrary.R.id.remen_img, bean.getCoverImg(), getContext());
                }
                View view = viewHolder.findView(com.example.threelibrary.R.id.parent);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When mask_status is 1, the card opens a web detail page: the H5 index
                        // URL plus the gcwVideoDetail route with the item's mid as the query.
                        // Otherwise a "haokan" detail type goes through addRemenItem and any other
                        // type goes through refreshRemenItem.
                        if(BaseApplication.remoteConfig.mask_status == 1){
                            String mid = bean.getmId();
                            String webUrl = BaseApplication.h5IndexUrl+"#/pages/gcw/gcwVideoDetail?mid="+mid;
                            Bundle args = new Bundle();
                            args.putString("webUrl", webUrl);
                            args.putString("title", "详情");
                            TrStatic.openUniWebBundle(args);
                        }else {
                            if (bean.getDetailType().equals("haokan")){
                                ActivityNavigator.addRemenItem(bean);
                            }else {
                                ActivityNavigator.refreshRemenItem(bean);
                            }
                        }

                    }
                });
            }
        };
        recyclerView.setAdapter(remenAdapter);

        refreshLayout = (RefreshLayout) findViewOrNull(R.id.refreshLayout);

// 给刷新控件添加下拉刷新和加载更多监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging and reloads page 1. finishRefresh is called right after the
                // request starts, not when the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        noMoreData = false;
                        refreshLayout.setNoMoreData(false);
                        page = 1;
                        loadPage(page);

                        refreshLayout.finishRefresh();
                    }
                }, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once the end of the feed is known, the footer switches to its
                        // no-more-data state and no request is made.
                        if(noMoreData){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // The page number is raised before the request. If the request fails,
                        // onError in loadPage lowers it again, so the next load-more asks for the
                        // same page.
                        page++;
                        loadPage(page);

                    }
                }, 0);
            }

        });

        loadBanner();
        loadPage(page);
    }
    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        hideLoadingHandler.removeMessages(1);
    }
    /**
     * Reads the field page; loadPage drops a response whose requested page is no longer the
     * current one, so the field is the page the response was asked for. Page 1 clears the list
     * and replaces the adapter items; any other page appends.
     */
    public void parseRemenList(String resultString){
        ResultBean resultBean = ResultParser.parseEncodedList(resultString, RemenBean.class);
        if (page == 1){
            recommendList.clear();
        }

        new Gson();
        Collection dataList = resultBean.getDataList();

        // A short page marks the end of the feed. For example, 13 items set noMoreData and show
        // the end footer; exactly 20 items keep load-more enabled.
        if(dataList.size() < 20){
            noMoreData = true;
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            refreshLayout.setEnableLoadMore(true);
        }
        recommendList.addAll(dataList);
        // Page 1 replaces the adapter contents so a refresh does not add to old rows; later pages
        // are appended.
        if (page == 1){
            remenAdapter.replaceItems(dataList);
        }else {
            remenAdapter.addItems(dataList);
        }
    }
    public void loadBanner(){
        // Sends the app's version name with the request. Cancel, error and finish are ignored, so
        // after a failure the banner stays empty and getCount returns 0.
        RequestParams requestParams = TrStatic.buildRequestParams("/lunboListWithAd");
        requestParams.addQueryStringParameter("version", TrStatic.getVersionName(getContext()));
        TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String resultString, int type) {
                ResultBean resultBean = ResultParser.parseEncodedList(resultString, LunBoItemBean.class);
                // The new list is assigned and the adapter attached inside the posted runnable.
                // The handler message sent below then triggers notifyDataSetChanged on the
                // adapter.
                x.task().post(new Runnable() {
                    @Override
                    public void run() {
                        bannerItems = resultBean.getDataList();
                        bannerPager.setAdapter(bannerAdapter);
                        bannerIndicator.setViewPager(bannerPager);
                    }
                });

                Message msg = Message.obtain();
                msg.what = 1;
                updateHandler.sendMessage(msg);
            }
        });
    }
    /**
     * The parameter page shadows the field. The callbacks compare the two to tell whether this
     * request is still the current one.
     */
    public void loadPage(int page){
        Log.d("网络进度","开始访问-new");


        RequestParams requestParams = TrStatic.buildRequestParams("/newGcwVideoList");
        requestParams.addQueryStringParameter("page",page+"");
        TrStatic.requestWithCache(requestParams, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.d("网络进度","开始访问-onCancelled");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.d("网络进度","开始访问-onError");
                Log.d("网络进度",ex.toString());
                // Only a failed load-more of the current page rolls the counter back. For example,
                // if page 3 fails while the field is 3, the field becomes 2. A failed page 1, or a
                // request that a refresh has already replaced, leaves the field alone.
                if (page > 1 && page == HomeFragment.this.page) {
                    HomeFragment.this.page--;
                }
            }

            @Override
            public void onFinished() {
                Log.d("网络进度","开始访问-onFinished");



                // Runs after success, error or cancel, so the load-more footer never stays
                // spinning.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(String resultString, int type) {
                Log.d("网络进度","开始访问-onSuccess");
                // Drops stale responses. For example, if page 3 is still in flight when a
                // pull-to-refresh resets the field to 1, the page 3 result is discarded.
                if (page != HomeFragment.this.page) {
                    return;
                }


                // From a cached response only page 1 is applied, which fills the first screen
                // quickly. Later pages are appended only from the network response.
                if (type == 1) { // 缓存数据
                    if (page == 1){
                        parseRemenList(resultString);
                    }

                } else { // 网络新数据
                    parseRemenList(resultString);
                }
            }
        });
    }
    public void initUpdateHandler(){
        updateHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what 1, sent by the banner success callback, refreshes the banner pages.
                if (msg.what == 1){
                    bannerAdapter.notifyDataSetChanged();
                }
            }
        };
    }

    public void initTopViews(){

        // The banner height is width × 28 / 75 in integer arithmetic. For example, a width of 1080
        // gives 30240 / 75 = 403, with the remainder dropped.
        int scrollMax = AppInitializer.getScreenWidth();

        float tempHeight= scrollMax*28/75;


        CollapsingToolbarLayout.LayoutParams layoutParamsTop = new CollapsingToolbarLayout.LayoutParams(scrollMax, (int) tempHeight);

        topLayout = (RelativeLayout) findViewOrNull(R.id.new_find_top_lay);
        topLayout.setLayoutParams(layoutParamsTop);

        topImage = (ImageView) findViewOrNull(R.id.newfind_top_image);

        bannerIndicator = (ViewPagerIndicator) findViewOrNull(R.id.newfragment_main_viewpager_indicator);

        bannerPager = (CustomViewPager) findViewOrNull(R.id.newfragment_main_pager);

        // Created here but attached to bannerPager only after the banner data arrives.
        bannerAdapter = new BannerAdapter();
    }

    /**
     * Builds one page per banner item, each sized to the screen width with the same 28/75 height
     * ratio.
     */
    class BannerAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            // Identity works because instantiateItem returns the page view itself as the key
            // object.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            // Returns 0 until banner data has been assigned or when the list is null.
            return bannerItems == null?0: bannerItems.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the ViewPager discard and rebuild every page on
            // notifyDataSetChanged, so a new banner list replaces all the old views.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            String title = "" ;
            if(((LunBoItemBean) bannerItems.get(position)).getTitle() == null){
                title = "";
            }else {
                title = ((LunBoItemBean) bannerItems.get(position)).getTitle();
            }
            switch (title){
                case "":
                    break;
            }

            View view = layoutInflater.inflate(com.example.threelibrary.R.layout.item_find_top_pager, null);
            String imgUrl = "";
            if (position < bannerItems.size()){
                imgUrl = ((LunBoItemBean) bannerItems.get(position)).getCoverImg();
            }
            // A missing cover, or the literal text "null" in any letter case, becomes an empty URL
            // before the image is loaded.
            if(imgUrl == null || imgUrl.equalsIgnoreCase("null")){
                imgUrl = "";
            }
            int scrollMax = AppInitializer.getScreenWidth();
            float tempHeight= scrollMax*28/75;
            ImageView itemImg =  (ImageView) view.findViewById(com.example.threelibrary.R.id.item_find_top_image);
            TrStatic.loadImage2(itemImg,imgUrl);

            LinearLayout.LayoutParams layoutParamsTop = new LinearLayout.LayoutParams(scrollMax, (int) tempHeight);
            itemImg.setLayoutParams(layoutParamsTop);

            // The item is captured when the page is built, so a click acts on the banner shown at
            // that moment.
            LunBoItemBean item = (LunBoItemBean) bannerItems.get(position);

            itemImg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The click re-checks position against the current list size, because
                    // bannerItems may have been replaced since the page was built.
                    if(position<bannerItems.size()){

                        TrStatic.dispatchBannerAction(null, item, null);
                    }

                }
            });
            // The view is added to the container here and removed again in destroyItem.
            container.addView(view);
            return view;
        }

    }


}
