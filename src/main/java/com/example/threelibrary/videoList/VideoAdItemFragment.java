/*
 * Shows one category tab as a list whose rows come from an ad loader rather than from a request
 * made here. initView reads the tab arguments, creates an AdLoader as the AdManager and picks its
 * ad slot id. It then builds a single-column list whose adapter wraps adManager.items, and stores
 * that adapter and the refresh layout back on the manager. Rows of type 1001 use the native
 * express ad layout and are filled by the manager, and all other rows use the plain row layout.
 * The first load, pull-to-refresh and load-more all end in loadAd, which calls adManager.load().
 */
package com.example.threelibrary.videoList;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.threelibrary.DLazyFragment;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.StringUtils;
import com.jgl.baselibrary.model.RemenBean;

import adloader.AdLoader;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import admanager.AdManager;

public class VideoAdItemFragment  extends DLazyFragment  {


    TextView contentView;
    ProgressBar loadingBar;
    private String tabName;
    private int page=1;
    private int categoryId;
    private  boolean refreshing=false;
    private String category ;

    /**
     * Shared holder of the list items, adapter, refresh layout and slot id. It stays null until
     * initView runs, so loadAd and both listeners depend on initView having run first.
     */
    public  AdManager adManager = null  ;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tabName = getArguments().getString("intent_String_tabName");
        categoryId = getArguments().getInt("CategoryId");
        category = getArguments().getString("category");


        adManager = new AdLoader(
                context
        );

        // The slot id comes from the haokanAdId argument that VideoCategoryWrapFragment puts into
        // every page bundle.
        adManager.posId = getArguments().getString("haokanAdId");

        // fall back to a default ad slot when the category has none
        if (  StringUtils.isEmpty(adManager.posId) && TrStatic.equalsInt(TrStatic.appId,16) ){
            adManager.posId = "YOUR_AD_POS_ID";
        }

        setContentLayout(R.layout.fragment_video_item_item);

        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView1.setItemAnimator(animator);
        // A span count of 1 turns the staggered grid into a single vertical column.
        recyclerView1.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));

         // The adapter wraps the manager's own items list, so whatever the loader puts into
         // adManager.items is what the rows show. The adapter is kept on the manager next to that
         // list.
         adManager.adapter  = new BaseRecyclerAdapter<RemenBean>(adManager.items) {
            @Override
            protected int resolveViewType(RemenBean model) {
                 // 1001 is the same type value that makes VideoCategoryWrapFragment create this
                 // fragment for a tab, and here it marks a single row as an ad.
                 if(model.getRemenType() == 1001){
                     return R.layout.listitem_ad_native_express;
                 }
                return R.layout.remen;
            }


            @Override
            protected void bindData(SmartViewHolder holder, List list, RemenBean model, int position, int viewType) {
                // Every row, ad or not, writes its adapter position into the num view.
                holder.setTextById(R.id.num,String.valueOf(position));


                if(model.getRemenType() == 1001){
                    // Ad rows hand the holder, the position and the express-ad container id to the
                    // manager, which fills that container.
                    adManager.bindAdView(holder,position,R.id.iv_listitem_express);
                }
            }

        };
        recyclerView1.setAdapter( adManager.adapter);

        adManager.refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        adManager.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                 // A zero delay still defers the work to a later pass of the layout's message
                 // queue, so it does not run inside the listener callback itself.
                 refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(refreshing){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        page++;
                        loadAd(page);
                    }
                }, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page 1 and clears the no-more-data state, so load-more
                // works again after an earlier finishLoadMoreWithNoMoreData.
                page=1;
                loadAd(page);
                refreshLayout.setNoMoreData(false);
            }
        });


       loadAd(page);
    }
    @Override
    protected void unregisterEventBus() {
        super.unregisterEventBus();
        // Drops any pending what=1 messages, so handleMessage cannot touch the views after
        // unregistering.
        handler.removeMessages(1);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            contentView.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    };


    public void loadAd(final int page){
         // Any exception from the ad load is logged and swallowed. The page counter that load-more
         // already advanced is not stepped back.
         try {
             adManager.load();
         }catch (Exception e){

             Log.e("VideoVideoAdItem","广告假设在失败");
         }
     }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
      View  view=  inflater.inflate(R.layout.layout_preview, container, false);
        return view;
    }



 }
