/*
 * Shows one recommended app: a tappable header with cover image and summary, a single-column list
 * of its image items, and a download button. onCreate builds the list on a placeholder SuperBean
 * with an empty image list. It wires both the header and the down button to startDownload, then
 * calls loadAppInfo. loadAppInfo fetches the app by the app_id in paramBundle and replaces app,
 * the list items and the header texts. startDownload sends apps with down_type 1 and a package
 * name to the market, and shows an UpdateDialog for all others.
 */
package com.example.threelibrary.otherApp;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.model.ResultBean;
import com.example.threelibrary.model.SuperBean;
import com.example.threelibrary.util.UpdateDialog;
import com.example.threelibrary.util.CodecUtils;
import com.example.threelibrary.util.DensityUtil;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class TuijianActivity extends MusicBaseActivity {

    private ProgressBar progressBar;
    private TextView emptyView;
    /**
     * Incremented by each pull-to-refresh; nothing in this class reads it.
     */
    private int page=1;
    /**
     * Set true at the start of each refresh; the posted runnable calls finishRefresh only while it
     * is true.
     */
    private boolean loading=false;
    private String lastAppId = "";

    /**
     * Starts as a placeholder and is replaced by loadAppInfo's response. startDownload reads its
     * type, package name, URL and name, so a tap before the response arrives uses the
     * placeholder's values.
     */
    SuperBean app;
    private BaseListAdapter adapter;

    View headerView;

    WrapRecyclerView recyclerView;

    public Activity hostActivity;

    LinearLayout downButton;

    /**
     * Only down_type 1 with a non-empty package name goes to the market and returns. Any other
     * type, or an empty package name, falls through to the in-app download dialog.
     */
    public void startDownload(){
        if (app.getDown_type()==1){
            if (StringUtils.isNotEmpty(app.getPackage_name())){
                TrStatic.openMarket(app.getPackage_name());
                return;
            }
        }
        // The downloader is built on the first tap and reused on later taps until loadAppInfo's
        // response clears it, so it carries the loaded download URL. A non-numeric app_id makes
        // parseInt throw; a missing one becomes -1.
        if (downloader==null){
            downloader=new UpdateDialog(context,app.getDownUrl(),Integer.parseInt(paramBundle.getString("app_id","-1")));
        }
        downloader.setTitle("" + app.getName()).setContent("点击进行下载哦").show();
    }

    /**
     * If app_id is empty, a toast is shown and no request is sent. A null paramBundle sends the
     * request without newId. Errors and cancellation are ignored, so the placeholder data stays on
     * screen.
     */
    public void loadAppInfo(){
        RequestParams params= TrStatic.buildRequestParams(TrStatic.apiHost+"/appInfo");
        if (paramBundle!=null){
            String data=paramBundle.getString("app_id");
            if (StringUtils.isEmpty(data)){
                TrStatic.showToastMessage("app_id 错误，请联系管理员");
                return;
            }
            // The id is sent encoded by CodecUtils.encodeId under the name newId, not as app_id.
            params.addQueryStringParameter("newId",CodecUtils.encodeId(data));
        }
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(String result, int code) {
                ResultBean resultBean= ResultParser.parseResult(result, SuperBean.class);
                app= (SuperBean) resultBean.getData();
                downloader=null;
                if (app.getName()!=null){
                    title_text.setText("软件推荐--"+app.getName());
                }
                // Swaps the placeholder's empty list for the loaded image list in the adapter
                // built in onCreate.
                adapter.replaceItems(app.getImgList());
                // The header is attached here, after data arrives, rather than in onCreate, so it
                // first appears with the loaded icon and summary.
                recyclerView.addHeaderView(headerView);
                if (app.getCoverImg()!=null){
                    TrStatic.loadImageDefault((ImageView) headerView.findViewById(R.id.app_icon),app.getCoverImg());
                }
                if (app.getSummary()!=null){
                    ((TextView)headerView.findViewById(R.id.summary)).setText(app.getSummary());
                }
                ((TextView)$(R.id.down_text)).setText("下载 "+app.getName());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    List subAppList= new ArrayList<>();

    @Override
    public void dobusiness(Context mContext, int ajaxFlag) {

    }

    UpdateDialog downloader=null;

    @Override
    protected void onDestroy() {
        // Drops the dialog reference before the activity is torn down.
        downloader=null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuijian);
        Minit(this);
        hostActivity=this;
        steepStatusBar();
        title_text.setText("软件推荐");
        // The placeholder gives the adapter a non-null list to wrap before the response arrives.
        app=new SuperBean();
        new SuperBean.ImgListBean();
        app.setImgList(new ArrayList<SuperBean.ImgListBean>());

        recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A staggered grid with one span stacks the items vertically at full width.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        // Inflating with a null parent discards the layout's root params, which is why
        // MATCH_PARENT width is set explicitly just below.
        headerView= LayoutInflater.from(this).inflate(R.layout.tuijian_app_header,null);
        downButton=(LinearLayout)findViewById(R.id.down);
        downButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload();
            }
        });
        LinearLayout.LayoutParams headerLayout=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(headerLayout);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload();
            }
        });

        // Every item uses the same layout, remen2.
        recyclerView.setAdapter(adapter=new BaseListAdapter(app.getImgList()) {

            @Override
            protected int getItemType(Object data) {
                return getItemLayoutId((SuperBean.ImgListBean) data);
            }
            @Override
            protected void onBindItem(CommonViewHolder holder, List payloads, Object item, int pos, int viewType) {
                bindRecommendItem(holder, payloads, (SuperBean.ImgListBean) item, pos, viewType);
            }

            protected int getItemLayoutId(SuperBean.ImgListBean item) {
                return R.layout.remen2;
            }
            protected void bindRecommendItem(CommonViewHolder holder, List payloads, final SuperBean.ImgListBean item, int position, int viewType) {
                // Items without a URL get their text and image cleared.
                if (item.getUrl()!=null){

                    Uri.parse(item.getUrl());
                    holder.setText2(R.id.app_info_text,item.getText());
                    // The image is fitted to four fifths of the screen width, e.g. 1080 px gives
                    // 864 px.
                    holder.loadImageFit(R.id.remen_img, item.getUrl(),hostActivity, DensityUtil.getScreenWidth(TuijianActivity.this.context)*4/5);
                } else {
                    holder.setText2(R.id.app_info_text, "");
                    ((ImageView) holder.itemView.findViewById(R.id.remen_img)).setImageDrawable(null);
                }
            }

        });
        RefreshLayout refreshLayout = (RefreshLayout)findViewById(R.id.refreshLayout);
        // Refresh does not reload data. The runnable is posted with zero delay, so it runs on the
        // next pass of the view's message queue, where it ends the refresh and load-more states
        // and bumps page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                loading=true;
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loading)
                            refreshLayout.finishRefresh();
                        page ++;
                        refreshLayout.finishLoadMore();
                    }
                }, 0);
            }
        });
        loadAppInfo();
    }

    /**
     * Any message shows the empty view and hides the progress bar, whatever its content.
     */
    private Handler uiHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

}
