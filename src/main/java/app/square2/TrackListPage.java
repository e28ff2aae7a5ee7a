/*
 * Shows a paged track list in a recycler view inside a pull-to-refresh layout, filled either from
 * a local history query or from a cached network request. initView finds or takes the two views,
 * wires refresh and load-more, builds the adapter and starts the first loadData. page, noMoreData
 * and dataList are shared state that the refresh listener resets and the loaders read. Both
 * loaders replace the list on page 1 and append on later pages. Selecting a row marks it, saves
 * the list and starts playback through the host activity.
 */
package app.square2;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.R;
import com.example.threelibrary.database.history.History;
import com.example.threelibrary.model.CommenCallBackBean;
import com.example.threelibrary.model.XimaMp3;
import com.example.threelibrary.service.BaseMusicService;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.PlayCountFormat;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TimeFormat;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.view.TextEditTextView;
import com.example.threelibrary.zujian.WrapRecyclerView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

abstract public class TrackListPage  extends BaseView {
    /**
     * Sent to the server as the fun parameter; the value 3 also turns off pull-to-refresh in
     * initView.
     */
    int mode;
    public BaseListAdapter adapter;
    private boolean loaded = false;
    public WrapRecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    public LoadingPopupView loadingPopup;
    public String historyType = "all";
    /**
     * Upper bound on updated_at for history rows. onRefresh resets it to the current time, so rows
     * written later do not shift the offsets of later pages.
     */
    long updatedBefore = 1642990058354l;
    public String cateGory = "";
    public String apiUrl = "";
    public TextEditTextView commentInput;
    public LinearLayout inputBar;
    public LinearLayout footerView;
    public BaseMusicService musicService;
    String albumId;
    public Integer count = 0;
    /**
     * Backing list of XimaMp3 items shown by the adapter; it is replaced on page 1 and appended to
     * on later pages.
     */
    public List dataList =  new ArrayList();
    int offset = 0;
    int lastCount = 0;
    int selectedIndex = -1;
    int retryCount = 0;
    String keyword = "";
    String lastKeyword = "";
    /**
     * 1-based page number; load-more increments it and refresh sets it back to 1.
     */
    int page = 1;
    private boolean pending = false;
    /**
     * Set when a page comes back short; load-more then stops requesting data until a refresh
     * clears it.
     */
    private boolean noMoreData =  false;

    public TrackListPage(BaseMusicService musicService, Activity activity, String albumId, int mode, String historyType, String apiUrl){
        super(activity);
        this.albumId = albumId;
        this.mode = mode;
        this.historyType = historyType;
        this.apiUrl = apiUrl;
        this.musicService = musicService;
        // The popup is created once and is shown only for first-page loads.
        this.loadingPopup = TrStatic.createLoadingPopup(activity);
    }

    /**
     * Receives callback beans from handleListResponse. The same bean is reused, so its type is
     * 2005 on the first call and 2004 on the second.
     */
    protected abstract void dispatchCallBack(CommenCallBackBean commenCallBackBean);

    /**
     * Parses the encoded response into XimaMp3 items, marks those already in the download
     * database, notifies the subclass, then replaces or extends the list according to page.
     */
    public void handleListResponse(String string){
        List<XimaMp3> datas = ResultParser.parseEncodedList(string,XimaMp3.class).getDataList();
        // A page shorter than 20 items is taken as the last one. noMoreData is cleared again
        // when the list is refreshed.
        if(datas.size() < 20){
            noMoreData = true;
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            refreshLayout.setEnableLoadMore(true);
        }
        for(int i = 0 ; i < datas.size() ; i ++){
            // Each lookup has its own try, so one failing lookup still leaves the other items
            // marked.
            try{
                XimaMp3 mp3 = datas.get(i);
                if(BaseApplication.downFileDb.findByMid(mp3.getmId())!= null){
                    mp3.setHasDown(true);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        CommenCallBackBean callBackBean = new CommenCallBackBean();
        callBackBean.setCallBackType(2005);
        dispatchCallBack(callBackBean);
        // On page 1 an empty result sends a second callback, of type 2004, before the list is
        // cleared.
        if(page == 1){
            if(datas.size() == 0){
                callBackBean.setCallBackType(2004);
                dispatchCallBack(callBackBean);
            }
            dataList.clear();
            dataList.addAll(datas);
            adapter.replaceItems(dataList);
        }else{
            dataList.addAll(datas);
            adapter.addItems(datas);
        }
    }

    /**
     * Marks one row as playing. It deselects any other selected row, and only when the chosen row
     * was not already selected does it save the list and index and start the service. Example:
     * with row 0 selected, selectItem(2) clears and refreshes row 0, then selects and plays row 2;
     * selectItem(0) in that state changes nothing.
     */
    public void selectItem(int index){
        // An index past the end returns with no change, e.g. index 5 on a list of 5 items.
        if(this.dataList.size() < index +1){
            return;
        }
        // The copy holds the same item objects, so clearing the flag here also clears it in
        // dataList.
        List datas = new ArrayList();
        datas.addAll(dataList);
        int currentSelect = -1;
        for(int i = 0 ;  i < datas.size() ; i ++){
            XimaMp3 mp3 = (XimaMp3)datas.get(i);
            if(mp3.isSelected()){
                if(index != i){
                    ((XimaMp3)datas.get(i)).setSelected(false);
                    adapter.replaceItemsAndNotifyAt(datas,i);
                }
                currentSelect = i;
            }
        }
        if(currentSelect != index){
            ((XimaMp3)dataList.get(index)).setSelected(true);
            TrStatic.saveUrlList(dataList);
            TrStatic.saveIntCache(index);
            // The current page and the row index go to the host, which starts playback for this
            // album and API URL.
            host.startService(albumId, page, "ximaMp3","",apiUrl,index);
            adapter.replaceItemsAndNotifyAt(dataList,index);
        }
    }

    /**
     * Entry point for every load. page must be set first, because both loaders use it to pick the
     * offset and to choose between replacing and appending.
     */
    public void loadData() {
        if (this.page == 1) {
            this.loadingPopup.show();
        }
        // The string compared here must match the historyType given to the constructor exactly.
        if ("hostory".equals(this.historyType)) {
            loadHistory();
        } else {
            loadFromNetwork();
        }
    }

    /**
     * Reads one page of 100 history rows from the local database, newest first, and maps each row
     * to an XimaMp3. Page 3, for example, reads from offset 200.
     */
    public void loadHistory(){
        List<History> histories = new ArrayList<>();
        try{
            String sql = "select * from history where (uuid = '"+TrStatic.getUuid()+"' or uuid = -1)   and hType = 4 and yuliu2 = 4 and yuliu1 = 'normal'  and   updated_at < "+updatedBefore+" order by updated_at DESC limit 100 offset "+((page - 1) * 100);
            Cursor cursor = BaseApplication.historyDb.execQuery(sql);
            histories = new History().getList(cursor);
            List<XimaMp3> mp3List = new ArrayList<>();
            for(History history : histories){
                XimaMp3 mp3 = new XimaMp3();
                mp3.setPlayUrl64(history.getUrl());
                mp3.setTitle(history.getTitle());
                mp3.setCoverMiddle(history.getCoverImg());
                mp3.setCoverLarge(history.getCoverImg());
                // History rows carry no play count, so each item shows 1.
                mp3.setPlaytimes(1);
                mp3.setCreatedAt(""+history.getUpdated_at());
                mp3.setSelected(false);
                // Each parse has its own try, so a category that fails to parse does not stop
                // the duration from being parsed.
                try{
                    mp3.setMp3Type(Integer.parseInt(history.getCateGory()));
                }catch (Exception e){
                }
                try{
                    mp3.setDuration(Integer.parseInt(history.getDuration()));
                }catch (Exception e){
                }
                mp3.setmId(history.getmId());
                mp3.setFromWhere(history.fromWhere);
                mp3List.add(mp3);
            }
            // A page shorter than 100 rows is taken as the last one.
            if(histories.size() < 100){
                noMoreData = true;
            }
            if(page == 1){
                dataList.clear();
                dataList.addAll(mp3List);
                adapter.replaceItems(mp3List);
                refreshLayout.finishLoadMore();
            }else{
                dataList.addAll(mp3List);
                adapter.addItems(mp3List);
                refreshLayout.finishLoadMore();
            }
            refreshLayout.finishRefresh();
            loadingPopup.dismiss();
        }catch (Exception e){
            e.printStackTrace();
            loadingPopup.dismiss();
        }
    }

    /**
     * Requests one page from apiUrl, with the album, page, mode and category as query parameters,
     * and passes each accepted result to handleListResponse.
     */
    public void loadFromNetwork(){
        RequestParams params = TrStatic.buildRequestParams(apiUrl);
        params.addQueryStringParameter("albumId",albumId);
        params.addQueryStringParameter("page",""+page);
        params.addQueryStringParameter("fun",""+mode);
        params.addQueryStringParameter("cateGoryName",""+cateGory);
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                loadingPopup.dismiss();
                x.task().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                },1000);
            }

            @Override
            public void onSuccess(String result, int fromWhere) {
                // A cached result is only used for the first page
                if(fromWhere == 1){
                    if(page == 1){
                        handleListResponse(result);
                    }
                }else{
                    // A result from any other source is handled for every page.
                    handleListResponse(result);
                }
            }
        });
    }

    /**
     * Must run after the views exist. It keeps any views set through the setters, otherwise looks
     * each up by two ids, then wires the listeners, builds the adapter if none is set and starts
     * the first load.
     */
    public void initView(){
        if(recyclerView == null){
            recyclerView = (WrapRecyclerView)  findView(R.id.musiclist_recyclerview);
            if(recyclerView == null){
                recyclerView = (WrapRecyclerView)  findView(R.id.recyclerView);
            }
        }
        if(refreshLayout == null){
            refreshLayout = (SmartRefreshLayout) findView(R.id.musiclist_refreshlayout);
            if(refreshLayout == null){
                refreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
            }
        }
        // Lists in mode 3 can only load more, not refresh.
        if(mode == 3){
            refreshLayout.setEnableRefresh(false);
        }
        if(refreshLayout != null){
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){
                @Override
                public void onRefresh(final RefreshLayout refreshLayout){
                    // A refresh restarts at page 1, clears the end flag and moves the history
                    // cutoff to now before loading.
                    page = 1;
                    noMoreData = false;
                    updatedBefore = System.currentTimeMillis();
                    loadData();
                    refreshLayout.setNoMoreData(false);
                }

                @Override
                public void onLoadMore(final RefreshLayout refreshLayout){
                    // The check runs in a posted runnable. When more data may exist, the page is
                    // raised, but the load runs only if the list already has items, so an empty
                    // list requests nothing.
                    refreshLayout.getLayout().postDelayed(new Runnable(){
                        @Override
                        public void run(){
                            if(isNoMoreData(TrackListPage.this)){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }else{
                                page ++ ;
                                if(dataList.size() > 0){
                                    loadData();
                                }
                            }
                        }
                    }, 0);
                }
            });
        }
        View footerView =  LayoutInflater.from(context).inflate(R.layout.comment_item_footer,null);
        footerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        if(this.footerView != null){
            this.footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        if(this.inputBar != null){
            this.inputBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Makes the input focusable and forces the soft keyboard open when the bar is
                    // tapped.
                    commentInput.setFocusable(true);
                    commentInput.setFocusableInTouchMode(true);
                    commentInput.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) commentInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                }
            });
        }
        if(recyclerView != null){
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            recyclerView.setItemAnimator(itemAnimator);
            // A one-column vertical staggered grid, which lays the rows out as a plain list.
            StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager2);
            if(adapter != null){
                recyclerView.setAdapter(adapter);
            }else{
                // The new adapter is built over dataList and uses one layout for every item.
                adapter = new BaseListAdapter(dataList) {

                    @Override
                    protected int getItemType(Object data) {
                        return getLayoutRes((XimaMp3) data);
                    }

                    @Override
                    protected void onBindItem(CommonViewHolder holder, List dataList, Object data, int position, int itemType) {
                        bindXimaItem(holder, dataList, (XimaMp3) data, position, itemType);
                    }

                    protected int getLayoutRes(XimaMp3 data){
                        return R.layout.listitem_mp3_xima_detail;
                    }

                    protected void bindXimaItem(CommonViewHolder holder, List dataList, XimaMp3 data, final int position,int itemType){
                        final XimaMp3 mp3 = data;
                        holder.setText2(R.id.item_title,mp3.title);
                        // A zero duration hides the clock icon and clears the time text.
                        if(mp3.getDuration() == 0){
                            holder.findView(R.id.img_litte_time).setVisibility(View.GONE);
                            holder.setText2(R.id.little_time,"");
                        }else{
                            holder.findView(R.id.img_litte_time).setVisibility(View.VISIBLE);
                            String durationS = TimeFormat.formatDuration(mp3.getDuration());
                            holder.setText2(R.id.little_time,durationS);
                        }
                        // A play count that formats to 0 is shown as --.
                        if("0".equals(PlayCountFormat.format(mp3.getPlaytimes()))){
                            holder.setText2(R.id.playtimes,"--");
                        }else{
                            holder.setText2(R.id.playtimes,PlayCountFormat.format(mp3.getPlaytimes()));
                        }
                        holder.setText2(R.id.index,""+position);
                        // The selected row shows the playing icon in place of its 1-based index
                        // and colors its title. Other rows show the index, e.g. 3 for position 2.
                        if(mp3.isSelected()){
                            holder.loadImageRes(R.id.playing, R.drawable.playing,context).setVisibility(View.VISIBLE);
                            holder.setText2(R.id.index,""+(position+1)).setVisibility(View.GONE);
                            holder.setText2(R.id.item_title,mp3.title).setTextColor(context.getResources().getColor(R.color.ximalaya));
                        }else{
                            holder.loadImageRes(R.id.playing, R.drawable.playing,context).setVisibility(View.GONE);
                            holder.setText2(R.id.index,""+(position+1)).setVisibility(View.VISIBLE);
                            holder.setText2(R.id.item_title,mp3.title).setTextColor(context.getResources().getColor(R.color.black));
                        }
                        // The formatted timestamp keeps its first two parts split on -. A string
                        // with no - throws, and the row then shows --:--.
                        try{
                            String time = TimeFormat.formatTimestamp(mp3.getCreatedAt());
                            holder.setText2(R.id.date,time.split("-")[0] +"-"+time.split("-")[1]);
                        }catch (Exception e){
                            holder.setText2(R.id.date,"--:--");
                        }
                        // Tapping the row selects it, which may start playback, and then opens the
                        // player screen.
                        TrStatic.bindReadListeners(holder.findView(R.id.parent),mp3.getName(), new TrStatic.OnReadClick() {
                            @Override
                            public void onClick(View view) {
                                selectItem(position);
                                ActivityNavigator.openMp3Activity();
                            }
                        });
                    }
                };
                recyclerView.setAdapter(adapter);
            }
        }
        // The first load happens here, so the loaders rely on recyclerView, refreshLayout and
        // adapter being set up above.
        loadData();
    }

    /**
     * Static reader of noMoreData, used by the load-more runnable.
     */
    static boolean isNoMoreData(TrackListPage page) {
        return page.noMoreData;
    }

    /**
     * Calling this before initView makes initView skip its own lookup.
     */
    public void setRecyclerView(WrapRecyclerView recyclerView){
        this.recyclerView = recyclerView;
    }

    /**
     * Like setRecyclerView, this takes effect only when called before initView.
     */
    public void setRefreshLayout(SmartRefreshLayout refreshLayout){
        this.refreshLayout = refreshLayout;
    }
}
