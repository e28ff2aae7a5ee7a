/*
 * Runs a lazily loaded home tab with three parts: a banner carousel at the top, shortcut buttons
 * that open other screens, and a two-column staggered grid of videos loaded one page at a time.
 * initView builds the layout, wires the buttons, the grid adapter and the pull-to-refresh
 * listener, then starts the banner request and the first page request. Video replies pass through
 * loadVideos into handleVideoResponse, which keeps videoList and the adapter in step with the
 * shared page and noMoreData fields. Banner replies replace bannerItems on the main thread and
 * then message updateHandler, which refreshes the pager adapter.
 */
package com.alribex.mamaguangchangwu.tabmain;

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
import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.DialogUtils;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.ScreenUtil;
import com.example.threelibrary.view.CustomViewPager;
import com.example.threelibrary.view.ViewPagerIndicator;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.jgl.baselibrary.model.RemenBean;
import com.music.control.MusicPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MainFragment extends DLazyFragment {
    /**
     * Holds the video items from every page loaded so far; it is cleared when a page-1 reply
     * arrives and extended with each accepted page's items.
     */
    List videoList = new ArrayList();
    private BaseRecyclerAdapter videoAdapter;
    RefreshLayout refreshLayout;
    /**
     * The page most recently requested. It starts at 1, rises by one on each load-more, resets to
     * 1 on refresh, and drops back by one when a later page fails. Replies for any other page
     * number are ignored.
     */
    private int page = 1;
    /**
     * Set once a page comes back with fewer than 20 items. While set, load-more finishes with no
     * more data and sends no request. Refresh clears it.
     */
    private boolean noMoreData = false;


    private ViewPagerIndicator bannerIndicator;
    private BannerPagerAdapter bannerAdapter;

    private RelativeLayout topLayout;
    private CustomViewPager bannerPager;
    private ImageView topImage;
    /**
     * Replaced wholesale by each banner reply and may become null when the reply has no list;
     * getCount treats null as zero banners.
     */
    private List bannerItems = new ArrayList();

    private TextView statusText;
    private ProgressBar progressBar;
    /**
     * Any message shows the status text and hides the progress bar; unregisterEventBus removes
     * pending messages with what 1.
     */
    private Handler statusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            statusText.setVisibility(View.VISIBLE);
           progressBar.setVisibility(View.GONE);
        }
    };

    private LinearLayout artistButton;
    private LinearLayout ballroomButton;
    private LinearLayout writeButton;
    private LinearLayout categoryButton;
    private LinearLayout musicButton, recentUpdateButton;


    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentLayout(R.layout.fragment_main);//标准布局

        super.initView(savedInstanceState);



        // Must run before loadBanners, because the banner success callback sends its message to
        // updateHandler.
        initHandler();

        writeButton = findView(R.id.write);
        artistButton = findView(R.id.bang_pinglun);
        ballroomButton = findView(R.id.bang_like);
        categoryButton = findView(R.id.bang_yonghu);
        musicButton = findView(R.id.bang_suiji);
        recentUpdateButton = findView(R.id.recentDay);



        // Creates the music player with the application instance and keeps no reference to it
        // here.
        new MusicPlayer(MyApplication.instance);





        // Each shortcut is bound through TrStatic.bindReadListeners with a label and a click
        // callback. The artist and ballroom shortcuts both open ArtlistActivity on "/arts2" and
        // differ only in category "1" versus "2".
        TrStatic.bindReadListeners(artistButton, "艺术家", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ArtlistActivity.class);
                intent.putExtra("title", "名师列表");
                intent.putExtra("api", "/arts2");
                intent.putExtra("category", "1");
                startActivity(intent);
            }
        });


        TrStatic.bindReadListeners(ballroomButton, "交谊舞", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ArtlistActivity.class);
                intent.putExtra("title", "交谊舞");
                intent.putExtra("api", "/arts2");
                intent.putExtra("category", "2");
                startActivity(intent);
            }
        });


        TrStatic.bindReadListeners(musicButton, "舞曲", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), Mp3XImaDetailActivity.class);
                intent.putExtra("title", "舞曲");
                intent.putExtra("api", "/wuqus");
                startActivity(intent);
            }
        });


        TrStatic.bindReadListeners(recentUpdateButton, "每日更新", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), RecentDayVideoActivity.class);
                intent.putExtra("title", "每日更新");
                startActivity(intent);
            }
        });

        TrStatic.bindReadListeners(categoryButton, "分类", new TrStatic.OnReadClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), CategoryActivity.class);
                intent.putExtra("title", "分类");
                startActivity(intent);
            }
        });

        // Must run before loadBanners, because the banner callback uses bannerPager,
        // bannerIndicator and bannerAdapter, which are set up here.
        initViews();


        RecyclerView recyclerView = findView(R.id.recyclerView);

        recyclerView.setItemAnimator(new DefaultItemAnimator());//DefaultItemAnimator:默认的动画


        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));


        recyclerView.setAdapter(videoAdapter = new BaseRecyclerAdapter(videoList) {
            @Override
            protected int resolveViewType(Object item) {
                return resolveLayout((RemenBean) item);
            }

            @Override
            protected void bindData(SmartViewHolder holder, List data, Object item, int pos, int viewType) {
                bindRemenItem(holder, data, (RemenBean) item, pos, viewType);
            }


            // Every item uses the same remen layout, so the grid has a single view type.
            protected int resolveLayout(RemenBean item) {

                return com.example.threelibrary.R.layout.remen;

            }


            protected void bindRemenItem(final SmartViewHolder holder, final List data, final RemenBean item, final int position,final int viewType) {


                holder.setTextById(com.example.threelibrary.R.id.remen_title, item.getName());


                // A null cover leaves the image view untouched rather than loading anything.
                if (item.getCoverImg() != null)
                    holder.loadImage(com.example.threelibrary.R.id.remen_img, item.getCoverImg(), getContext());


               holder.getChildView(com.example.threelibrary.R.id.parent).setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Items whose detail type is "haokan" open in the haokan player; every
                       // other type goes through openVideo.
                       if(item.getDetailType().equals("haokan"))
                       {
                           DialogUtils.openHaokanVideo( item);
                       }
                       else
                       {
                           DialogUtils.openVideo( item);
                       }


                   }
               });






            }


        });









        refreshLayout = findView(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout layout) {
                // A zero delay still defers the work to a later pass of the main message loop
                // instead of running it inside the listener callback.
                layout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (noMoreData) {
                            layout.finishLoadMoreWithNoMoreData();
                            return;
                        }


                        // The page is advanced before the request so that the reply's pageNumber
                        // matches page and passes the stale check in onSuccess; onError undoes the
                        // step.
                        page = page + 1;
                        loadVideos(page);
                    }
                    }, 0);

            }

            @Override
            public void onRefresh(final RefreshLayout layout) {
                layout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh clears the end-of-list state both here and on the layout, then
                        // requests page 1. The refresh indicator is finished straight away,
                        // without waiting for the reply.
                        noMoreData = false;


                        layout.setNoMoreData(false);

                        page = 1;
                        loadVideos(page);

                        layout.finishRefresh();
                    }
                }, 0);



            }
        });




        // The banner request and the first video page run independently, and either may finish
        // first.
        loadBanners();//加载Banner

        loadVideos(page);
    }


    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {//自定义一个尚未加载的布局
        return inflater.inflate(R.layout.layout_preview, container, false);
    }

    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        // Also drops any status message still pending, so statusHandler does not touch the views
        // after the fragment stops listening.
        statusHandler.removeMessages(1);
    }

    public void handleVideoResponse(String response) {


        ResultBean<RemenBean> resultBean = ResultParser.parseResult(response, RemenBean.class);


        // loadVideos drops replies whose page is no longer current, so the page field here is the
        // page that was requested.
        if (page==1)
        {

            videoList.clear();
        }


        Gson gson = new Gson();


        Collection<RemenBean> videos = resultBean.getDataList();


        // Twenty items count as a full page. For example, a reply with 12 items marks the end of
        // the list, while 20 keeps load-more enabled.
        if (videos.size()<20)
        {
            noMoreData= true;

            refreshLayout.finishLoadMoreWithNoMoreData();

        }else
        {

            refreshLayout.setEnableLoadMore(true);

        }





        // On page 1, videoList was cleared above, so after this it holds just this page; later
        // pages add to what is already there.
        videoList.addAll(videos);


        // A page-1 reply replaces the adapter's contents, so a refresh discards earlier pages;
        // later pages are appended after the existing rows.
        if (page == 1) {

            videoAdapter.replaceItems(videos);
        } else {


            videoAdapter.appendItems(videos);
        }


    }


    public void loadBanners() {

            // The banner request sends the app's version name as a query parameter.
            RequestParams params = TrStatic.getRequestParams("/lunboListWithAd");
            params.addQueryStringParameter("version", TrStatic.getVersionName(getContext()));



        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }

            @Override
            public void onSuccess(String result, int type)
            {

                // The reply is parsed on the callback's thread, but assigning bannerItems and
                // attaching the pager are posted to the main thread.
                final ResultBean<LunBoItemBean> bean = ResultParser.parseResult(result, LunBoItemBean.class);
                x.task().post(new Runnable() {
                    @Override
                    public void run() {
                        // 在主线程运行
                        bannerItems = bean.getDataList();
                        // The same adapter instance is attached again on every banner reply, and
                        // the indicator is rebound to the pager.
                        bannerPager.setAdapter(bannerAdapter);
                        bannerIndicator.setViewPager(bannerPager);

                    }
                });

                // A message with what 1 makes updateHandler call
                // bannerAdapter.notifyDataSetChanged.
                Message message = Message.obtain();
                message.what = 1;
                updateHandler.sendMessage(message);

            }

        });

    }


    public void loadVideos(final int pageNumber) {

            Log.d("网络进度", "开始访问-new");

            RequestParams params = TrStatic.getRequestParams("/newGcwVideoList");
            params.addQueryStringParameter("page", pageNumber + "");

            TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
                @Override
                public void onSuccess(String result, int type) {
                    Log.d("网络进度", "开始访问-onSuccess");
                    // Drops stale replies. For example, if page 3 is in flight and a refresh
                    // resets page to 1, the page-3 reply is ignored.
                    if (pageNumber != page) {
                        return;
                    }
                    // A type-1 reply is applied only for page 1; every other type is applied for
                    // whichever page is current.
                    if (type == 1) {
                        if (pageNumber == 1) {
                            handleVideoResponse(result);
                        }

                    } else {
                        handleVideoResponse(result);
                    }

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.d("网络进度","开始访问-onError");
                    Log.d("网络进度",ex.toString());
                    // Rolls back a failed load-more. For example, if page 3 fails while still
                    // current, page returns to 2, so the next load-more asks for 3 again. A failed
                    // page 1 leaves page at 1.
                    if (pageNumber > 1 && pageNumber == page) {
                        page = pageNumber - 1;
                    }
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                    Log.d("网络进度","开始访问-onCancelled");
                }

                @Override
                public void onFinished() {
                    Log.d("网络进度","开始访问-onFinished");
                    // Runs after success, error or cancel, so the load-more spinner always stops,
                    // including after refresh requests.
                    refreshLayout.finishLoadMore();
                }
            });

    }


    private Handler updateHandler;

    public void initHandler() {
        // Created with the no-argument constructor, so it handles messages on the looper of the
        // thread that runs initView.
        updateHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (msg.what == 1) {
                    //加载完毕
                    bannerAdapter.notifyDataSetChanged();

                }


            }
        };
    }


    public void initViews() {
        int windowWidth = ScreenUtil.getScreenWidth();
        // The banner height is 28/75 of the screen width with integer division. For example, a
        // width of 1080 gives 1080*28/75 = 403.
        int maxHeight = windowWidth * 28 / 75;

        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(windowWidth, maxHeight);

        topLayout = findView(R.id.new_find_top_lay);
        topLayout.setLayoutParams(layoutParams);
        topImage = findView(R.id.newfind_top_image);
        bannerIndicator = (ViewPagerIndicator) findView(R.id.newfragment_main_viewpager_indicator);
        bannerPager = (CustomViewPager) findView(R.id.newfragment_main_pager);

        bannerAdapter = new BannerPagerAdapter();

    }


    /**
     * Reads bannerItems directly, so replacing that field and calling notifyDataSetChanged is
     * enough to show new banners.
     */
    class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return bannerItems == null ? 0 : bannerItems.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes ViewPager destroy and rebuild every page on
            // notifyDataSetChanged, so a new banner list replaces all visible pages.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final String title;

            // A null title is normalised to an empty string.
            if(((LunBoItemBean) bannerItems.get(position)).getTitle() == null)
            {
                title = "";
            }
            else
            {
                title = ((LunBoItemBean) bannerItems.get(position)).getTitle();

            }


            switch (title) {
                case "":

                    break;
            }

            // The page view is inflated without a parent and then added to the container further
            // down, so destroyItem can remove it again.
            View v = layoutInflater.inflate(com.example.threelibrary.R.layout.item_find_top_pager, null);
            String imgUrl = "";
            if (position < bannerItems.size()) {
                imgUrl = ((LunBoItemBean) bannerItems.get(position)).getCoverImg();
            }

            // A null cover, or the literal text "null" in any letter case, becomes an empty URL
            // before it goes to loadImageDefault.
            if (imgUrl == null || imgUrl.equalsIgnoreCase("null")) {
                imgUrl = "";
            }

            int windowWidth = ScreenUtil.getScreenWidth();
            int maxHeight = windowWidth * 28 / 75;
            ImageView view = (ImageView) v.findViewById(com.example.threelibrary.R.id.item_find_top_image);
            int imgResId = position % 5;

            TrStatic.loadImageDefault(view, imgUrl);


            // Each banner image gets the same width and 28/75 height as the top layout, so it
            // fills the carousel area.
            view.setLayoutParams(new LinearLayout.LayoutParams(windowWidth, maxHeight));
            final LunBoItemBean item = (LunBoItemBean) bannerItems.get(position);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is captured when the page is built, but the click is acted on only
                    // while that position still exists in the current bannerItems, which a later
                    // reply may have shortened.
                    if (position < bannerItems.size()) {
                        TrStatic.dispatchBannerAction(null, item, null);

                    }
                }
            });
            container.addView(v);

            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added and returned as the page's key object.
            container.removeView((View) object);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

    }
}
