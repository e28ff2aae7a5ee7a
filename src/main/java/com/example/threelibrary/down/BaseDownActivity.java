/*
 * Shows the user's downloaded and downloading files as a list. Rows come from the local downfile
 * table, each with its Aria download entity attached, and each row shows progress, speed, size and
 * a status label. A row tap pauses or restarts the Aria task depending on that label, or passes
 * the item to onItemClick; playItem turns the whole list into a playlist and starts playback at
 * one position. Most list changes go through notifyDataChanged, which refreshes the adapter
 * directly the first time and afterwards through updateTimer. Each refresh also posts msgUpdate so
 * doHandler redraws the storage figures.
 */
package com.example.threelibrary.down;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.DActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.adapter.BaseRecyclerAdapter;
import com.example.threelibrary.adapter.SmartViewHolder;
import com.example.threelibrary.database.down.DownFile;
import com.example.threelibrary.model.XimaMp3;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.StorageUtil;
import com.example.threelibrary.util.FileUtil;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.DelayedRunner;
import com.example.threelibrary.zujian.WrapRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

import toast.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Subclasses override onChildCreate and onItemClick; the base versions only show a toast.
 */
public class BaseDownActivity extends DActivity {
    public RefreshLayout  refreshLayout;

    public TextView leaveMemory;
    public TextView usedMemory;
    public TextView memoryWarn;
    public TextView remind;
    public String   storagePath;
    /**
     * Rows shown by the adapter. onStart reassigns this field with a fresh list, so refreshAdapter
     * hands the current list to the adapter through replaceItems instead of relying on the list
     * given to its constructor.
     */
    List<DownFile> downFiles = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    /**
     * Reset to 1 on refresh and on resume, incremented on load more, and forwarded to startService
     * by playItem.
     */
    private int pageIndex = 1;
    private boolean refreshing= false;
    long lastLoadTime = 1642990058354L;
    /**
     * When true, each row shows its delete button and gains extra right padding; the options menu
     * toggles it.
     */
    public boolean    editMode = false; //允许删除模式
    /**
     * refreshAdapter sends this code as the literal 2 and doHandler matches it to redraw storage
     * info, so the two values must stay equal.
     */
    public final int msgUpdate = 2;
    public String title = "";
    public String emptyMsg = "";
    /**
     * Compared with 5 in bindTaskStatus, together with a user level of 30, to decide whether the
     * install button is handled.
     */
    public int mode = 1;
    /**
     * Marks one row as playing and starts playback of the whole list from it. Every other selected
     * row is cleared and redrawn, and temppos ends as the last selected index seen. If position
     * was already selected nothing more happens, so tapping the playing row again does not restart
     * it. Example: row 2 is selected and position 0 is requested; row 2 is cleared, temppos is 2,
     * row 0 becomes selected and playback starts at 0. Positions at or beyond the list size are
     * ignored.
     */
    public void playItem(int position) {
        if (downFiles.size() <= position)
            return;
        //设置这个为true
        int temppos = -1;
        for (int i = 0; i < downFiles.size(); i++) {
            if (downFiles.get(i).isSelected()) {
                if (position != i) {
                    downFiles.get(i).setSelected(false);
                    adapter.updateItemsAt(downFiles, i);
                }
                temppos = i;
            }
        }
        if (temppos != position) {
            downFiles.get(position).setSelected(true);
            // Builds one playlist entry per row in list order, so the index handed to the player
            // lines up with position. The category must be a numeric string for parseInt.
            List<XimaMp3> ximaMp3List = new ArrayList<>();
            for (DownFile f : downFiles) {
                XimaMp3 mp3 = new XimaMp3();
                mp3.setPlayUrl64(f.getPath());
                mp3.setTitle(f.getTitle());
                mp3.setDuration(0);
                mp3.setCoverLarge(f.getCoverImg());
                mp3.setCoverMiddle(f.getCoverImg());
                mp3.setPlaytimes(9876);
                mp3.setmId(f.getMid());
                mp3.setFromWhere(f.getFromWhere());
                mp3.setMp3Type(Integer.parseInt(f.getCateGory()));
                ximaMp3List.add(mp3);
            }
            // The playlist and start index are cached before the service starts, matching the
            // order the comment below asks for.
            TrStatic.saveUrlList(ximaMp3List);
            TrStatic.saveIntCache(position);
            /**
             * 先设置播放列表 再决定播放哪一首
             */
            startService("down", pageIndex, "ximaMp3", "", TrStatic.appMarket, position);
            adapter.updateItemsAt(downFiles, position);
        }
    }

    public void onChildCreate() {
        TrStatic.showToast("需要继承chidlOnCreate");
    }
    public void onItemClick(DownFile downFile, int pos) {
        TrStatic.showToast("你需要在子类中实现点击操作");
    }

    /**
     * Does nothing until onCreate has found leaveMemory. Once free space falls below the byte
     * threshold the warning is made visible, and this method never hides it again. Used space is
     * the size of the folder at storagePath.
     */
    public void updateStorageInfo() {
        if (leaveMemory != null) {
            leaveMemory.setText("剩余空间：" + TrStatic.formatFileSize(StorageUtil.getAvailableSize()));
            if (StorageUtil.getAvailableSize() < 209715200L) {
                memoryWarn.setVisibility(View.VISIBLE);
            }
            usedMemory.setText("已用空间：" + TrStatic.formatFileSize(TrStatic.getFolderSize(new File(storagePath))));
        }
    }

    /**
     * Removes the row from memory and from the database, then cancels its Aria task. If any step
     * throws, the later steps are skipped, but the list is still refreshed.
     */
    public void deleteFile(DownFile downFile) {
        try {
            downFiles.remove(downFile);
            BaseApplication.downFileDb.delete(downFile);
            Aria.download(this.thisActivity).load(downFile.getTaskId()).cancel(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataChanged();
    }

    /**
     * Counts the refresh so that later notifyDataChanged calls go through updateTimer, and posts
     * the storage-info message. The adapter's items are swapped on the UI thread because callers
     * may be running on a background task.
     */
    public void refreshAdapter() {
        updateCount++;
        sendMsg(2);
        if (null != adapter)
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != adapter) {
                        ToastUtil.show("----》来更新了");
                        adapter.replaceItems(downFiles);
                    }
                }
            });
    }

    /**
     * Reads this user's rows with category 1, newest first, and attaches the current Aria entity
     * to each row whose task id is not 0. Rows with id 0 are left as loaded, and bindItem draws
     * rows without an entity as failed. A null result or an exception yields an empty or partly
     * filled list, never null.
     */
    public List loadDownFiles() {
        //查询下载列表中的内容
        List<DownFile> temppxmts = new ArrayList<>();
        try {
            temppxmts = BaseApplication.downFileDb.select("select * from downfile where uuid = ? and cateGory = ? order by created_at DESC", TrStatic.getUuid(), 1);
            if (temppxmts == null) {
                temppxmts = new ArrayList<>();
            }
            for (DownFile f : temppxmts) {
                DownloadEntity downloadEntity = new DownloadEntity();
                if (f.getTaskId() != 0) {
                    downloadEntity = Aria.download(this).getDownloadEntity(f.getTaskId());
                    f.setDownloadEntity(downloadEntity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temppxmts;
    }

    @Override
    public void dobusiness(Context mContext, int STATE) {

    }

    @Override
    public void doHandler(Message msg) {
        if (msg.what == msgUpdate) {
            updateStorageInfo();
        }
        super.doHandler(msg);
    }

    public void onResumeUnsupported(DownloadTask task) {
        TrStatic.showToast("该下载链接不支持断点");
    }

    /**
     * Stop, resume, complete and cancel only trigger a refresh; unlike onTaskProgress, they do not
     * copy the task's entity onto rows.
     */
    public void onTaskStop(DownloadTask task) {
        notifyDataChanged();
    }

    public void onTaskResume(DownloadTask task) {
        notifyDataChanged();
    }

    /**
     * Shows the same failure toast whether or not the task carries an entity.
     */
    public void onTaskFail(DownloadTask task) {
        notifyDataChanged();
        if (null != task && null != task.getDownloadEntity()) {
            TrStatic.showToast("下载失败");
        } else {
            TrStatic.showToast("下载失败");
        }
    }

    /**
     * Copies the task's latest entity onto every row with the same task id and triggers one
     * refresh per match. The task must carry an entity.
     */
    public void onTaskProgress(DownloadTask task) {
        long entityid = task.getDownloadEntity().getId();
        for (DownFile f : downFiles) {
            if (f.getTaskId() == entityid) {
                f.setDownloadEntity(task.getDownloadEntity());
                notifyDataChanged();
            }
        }
    }

    public void onTaskComplete(DownloadTask task) {
        notifyDataChanged();
    }

    public void onTaskCancel(DownloadTask task) {
        notifyDataChanged();

    }

    /**
     * Starts at 1 and only grows, in refreshAdapter; notifyDataChanged checks it to choose the
     * immediate path or the timed path.
     */
    int updateCount = 1;

    /**
     * 提醒更新
     */
    public void notifyDataChanged() {
         TrStatic.logDebug("视频现在来更新了");
        // Runs on an xUtils background task. While updateCount is still 1 the list refreshes at
        // once; later calls ask updateTimer, built with a 1000 ms delay, to reschedule.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                if (updateCount == 1) {
                    refreshAdapter();
                } else {
                    updateTimer.reschedule();
                }
            }
        });
    }

    /**
     * 更新下载状态 和 进度
     *
     * @param holder
     * @param downFile
     * @param position
     */
    public void bindTaskStatus(SmartViewHolder holder, final DownFile downFile, final int position) {
        // Requires a non-null entity, which bindItem checks before calling. A positive entity
        // percent is stored on the row as text and then parsed for the bar: 42 becomes "42", a bar
        // at 42 of 100, and the label 42%.
        DownloadEntity downloadEntity = downFile.getDownloadEntity();
        final ProgressBar bar = (ProgressBar) holder.getChildView(R.id.task_pb);
        final TextView percent_num = (TextView) holder.getChildView(R.id.percent_num);
        bar.setMax(100);
        if (downFile.getDownloadEntity().getPercent() > 0) {
            downFile.setPercent(downFile.getDownloadEntity().getPercent() + "");
        }
        if (!StringUtils.isEmpty(downFile.getPercent())) {
            bar.setProgress(Integer.parseInt(downFile.getPercent()));

            percent_num.setText(downFile.getPercent() + "%");
        }
        final TextView statusView = (TextView) holder.getChildView(R.id.task_status_tv);
        final ImageView statusImg = (ImageView) holder.getChildView(R.id.task_status_img);
        final TextView progressTv = (TextView) holder.getChildView(R.id.progress_tv);

        // Every control is made visible first and the state switch below hides what does not
        // apply, so each state starts from the same baseline.
        holder.getChildView(R.id.task_status_img).setVisibility(View.VISIBLE);
        holder.getChildView(R.id.down_controler).setVisibility(View.VISIBLE);
        statusView.setVisibility(View.VISIBLE);
        bar.setVisibility(View.VISIBLE);
        percent_num.setVisibility(View.VISIBLE);
        progressTv.setVisibility(View.GONE);

        String realSize = "--";
        // Fills in a missing size and saves it with replace. The size comes from the entity when
        // it reports one; for a finished download whose entity reports 0, it comes from the file
        // on disk at the entity's path.
        if (StringUtils.isEmpty(downFile.getFileSize())) {
            if (downFile.getDownloadEntity().getFileSize() != 0 && StringUtils.isEmpty(downFile.getFileSize())) {
                downFile.setFileSize(downFile.getDownloadEntity().getFileSize() + "");
                BaseApplication.downFileDb.replace(downFile);
            }
            if (downFile.getDownloadEntity().getFileSize() == 0
                    && downloadEntity.getState() == DownloadEntity.STATE_COMPLETE) {
                String path = downloadEntity.getFilePath();
                File file = new File(path);
                downFile.setFileSize(TrStatic.getFileSize(file) + "");
                BaseApplication.downFileDb.replace(downFile);
            }
        }
        progressTv.setText("");
        // If the stored size fails to parse, the error is reported and the label stays "--"; a
        // formatted size of "0B" hides the label.
        if (!StringUtils.isEmpty(downFile.getFileSize())) {
            try {
                realSize = TrStatic.formatFileSize(Long.parseLong(downFile.getFileSize()));
            } catch (Exception e) {
                TrStatic.reportError("long转换出错", "downFile.getFileSize" + downFile.getFileSize() + "///__mId:" + downFile.getMid() + "///__fun:" + downFile.getFun(), e);
            }
        }
        holder.setTextById(R.id.totalKb, realSize);
        if ("0B".equals(realSize)) {
            holder.setTextById(R.id.totalKb, realSize).setVisibility(View.GONE);
        }
        downFile.getTitle();
        // For user level 30 in mode 5 the install button is hidden and wired to onItemClick; it
        // becomes visible only once the download is complete.
        if (TrStatic.equalsInt(TrStatic.userLevel, 30)&&mode==5){
            holder.getChildView(R.id.install_btn).setVisibility(View.GONE);
            holder.getChildView(R.id.install_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    onItemClick(downFile,position);
                }
            });
        }
        // The status text set in each case is read back by the row click handler in bindItem to
        // choose between pause, restart and onItemClick, so changing these strings changes what a
        // tap does. A running task shows the pause label and a stopped task shows the continue
        // label.
        switch (downloadEntity.getState()) {
            case DownloadEntity.STATE_COMPLETE:

                if (StringUtils.isEmpty(downFile.getFileSize())) {
                    downFile.setFileSize(downFile.getDownloadEntity().getFileSize() + "");

                }
                bar.setMax(1);
                bar.setProgress(1);
                if (TrStatic.equalsInt(TrStatic.userLevel, 30)&&mode==5){
                    holder.getChildView(R.id.install_btn).setVisibility(View.VISIBLE);

                }

                statusView.setText(R.string.tasks_manager_demo_status_play);
                holder.getChildView(R.id.down_controler).setVisibility(View.GONE);
                statusView.setText(R.string.tasks_manager_demo_status_completed);
                statusView.setVisibility(View.GONE);

                bar.setVisibility(View.GONE);
                progressTv.setVisibility(View.GONE);
                percent_num.setVisibility(View.GONE);
                break;

            case DownloadEntity.STATE_WAIT:
                statusView.setText("等待下载");
                TrStatic.loadResourceImage(statusImg, R.drawable.pause_white);
                break;
            case DownloadEntity.STATE_RUNNING:

                statusView.setText("暂停");
                TrStatic.loadResourceImage(statusImg, R.drawable.pause_white);

                String speed = "";
                // Speed is shown per second only when it is positive; otherwise the speed field
                // stays blank.
                long sp = downFile.getDownloadEntity().getSpeed();
                if (sp > 0) {
                    speed = String.format("%s/s", FileUtil.formatSize(sp));
                }
                progressTv.setVisibility(View.VISIBLE);
                percent_num.setVisibility(View.VISIBLE);

                progressTv.setText(speed);


                break;
            case DownloadEntity.STATE_PRE:
                statusView.setText("连接中.");
                TrStatic.loadResourceImage(statusImg, R.drawable.pause_white).setVisibility(View.GONE);
                break;
            case DownloadEntity.STATE_POST_PRE:
                statusView.setText("连接中..");
                TrStatic.loadResourceImage(statusImg, R.drawable.pause_white).setVisibility(View.GONE);
                break;
            case DownloadEntity.STATE_STOP:
                statusView.setText("继续");
                TrStatic.loadResourceImage(statusImg, R.drawable.play_white);
                break;
            case DownloadEntity.STATE_FAIL:
                statusView.setText("下载出错");
                TrStatic.loadResourceImage(statusImg, R.drawable.error);
                break;
            case DownloadEntity.STATE_CANCEL:
                statusView.setText("已删除...");
                TrStatic.loadResourceImage(statusImg, R.drawable.pause_white).setVisibility(View.GONE);

                break;
            default:
                statusView.setText("");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_video);
        // onChildCreate runs before the title, toolbar and list are set up, so a subclass can set
        // title, emptyMsg and mode there.
        onChildCreate();
        Minit(this, true);
        // Registers this activity with Aria for its download events.
        Aria.download(this).register();
        // With no title, a toast reports it and the toolbar falls back to a default caption.
        if (StringUtils.isEmpty(title)) {
            TrStatic.showToast("缺少title");
            TrStatic.initToolbar(thisActivity, R.id.toolbar,
                    true, "我的下载").inflateMenu(R.menu.down_menu);
        } else {
            TrStatic.initToolbar(thisActivity, R.id.toolbar, true, title).inflateMenu(R.menu.down_menu);
        }
        leaveMemory = (TextView) findViewById(R.id.leave_memory);
        usedMemory = (TextView) findViewById(R.id.used_memory);
        usedMemory.setVisibility(View.GONE);
        memoryWarn = (TextView) findViewById(R.id.memory_warn);
        remind = (TextView) findViewById(R.id.remind);

        // Used storage is measured on this root directory.
        storagePath = TrStatic.rootDir;
        WrapRecyclerView lvTasks = (WrapRecyclerView) findViewById(R.id.recyclerView);
        lvTasks.setItemAnimator(new DefaultItemAnimator()); //增加动画
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL); //瓦片交错式布局
        lvTasks.setLayoutManager(manager);
        // Each row uses item_tasks_manager and is bound by bindItem.
        adapter = new BaseRecyclerAdapter<DownFile>(downFiles) {
            @Override
            protected int resolveViewType(DownFile downFile) {
                return layoutFor(downFile);
            }

            @Override
            protected void bindData(SmartViewHolder holder, List data, DownFile model, int position, int viewType) {
                bindItem(holder, data, model, position, viewType);
            }

            protected int layoutFor(DownFile subItem) {
                return R.layout.item_tasks_manager;
            }

            protected void bindItem(final SmartViewHolder holder, List<DownFile> data, final DownFile downFile, final int position, int viewType) {
                // Rows are not recycled, so listener and visibility changes from an earlier bind
                // are not carried into another row.
                holder.setIsRecyclable(false);//禁止复用
                final TextView statusView = (TextView) holder.getChildView(R.id.task_status_tv);
                holder.getChildView(R.id.parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String statusStr = ((TextView) holder.getChildView(R.id.task_status_tv)).getText().toString();
                        // A row without an entity goes on only when its label is the error text
                        // "下载异常"; any other label gets a toast asking the user to delete it and
                        // download again.
                        if (!"下载异常".equals(statusStr) && downFile.getDownloadEntity() == null) {
                            TrStatic.showToast("下载有问题，请删除后重新下载");
                            return;
                        }
                        // Labels meaning the task is waiting, connecting or running pause it
                        // through Aria. Labels for stopped or failed tasks restart it, and any
                        // other label goes to onItemClick.
                        if ("下载中...".equals(statusStr) || "连接中...".equals(statusStr) || "连接中.".equals(statusStr) || "连接中..".equals(statusStr) || "等待下载".equals(statusStr)|| "暂停".equals(statusStr)) {
                            Aria.download(thisActivity).load(downFile.getTaskId())
                                    .stop();
                            TrStatic.showToast("已暂停");
                        } else if ("已暂停".equals(statusStr)||"继续".equals(statusStr) || "下载出错".equals(statusStr) || "下载异常".equals(statusStr)) {

                            // Restarts from a converted copy whose entity is cleared, leaving the
                            // displayed row untouched, and shows the connecting text right away.
                            DownFile downFileCopy = (DownFile) TrStatic.convertObject(downFile, DownFile.class);
                            downFileCopy.setDownloadEntity(null);
                            startDownService(downFileCopy);
                            statusView.setText("连接中...");
                            TrStatic.showToast("开始下载");
                        } else {
                            onItemClick(downFile,position);
                        }

                    }
                });
                holder.setTextById(R.id.task_name_tv, downFile.getTitle());
                if (downFile.getCoverImg() != null) {
                    holder.loadImage(R.id.coverImg, downFile.getCoverImg(), thisActivity);
                }

                holder.getChildView(R.id.task_action_btn_del)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteFile(downFile);
                            }
                        });

                //需要控制 右边内容边距
                final LinearLayout right_wrap = (LinearLayout) holder.getChildView(R.id.right_wrap);
                // The delete button is hidden and the right padding is reset to 0 first, so edit
                // mode adds 50 dp once rather than on top of padding from an earlier bind.
                holder.getChildView(R.id.task_action_btn_del).setVisibility(View.GONE);
                right_wrap.setPadding(right_wrap.getPaddingLeft(), right_wrap.getPaddingTop(), TrStatic.dpToPx(0), right_wrap.getPaddingBottom());
                if (editMode) {
                    holder.getChildView(R.id.task_action_btn_del).setVisibility(View.VISIBLE);
                    right_wrap.setPadding(right_wrap.getPaddingLeft(), right_wrap.getPaddingTop(), right_wrap.getPaddingRight() + TrStatic.dpToPx(50), right_wrap.getPaddingBottom());
                }

                // This size label is overwritten by bindTaskStatus when the row has an entity.
                String realSize = "- -";
                try {
                    if (!StringUtils.isEmpty(downFile.getFileSize())) {

                        realSize = TrStatic.formatFileSize(Long.parseLong(downFile.getFileSize()));

                    }
                    holder.setTextById(R.id.totalKb, realSize);
                } catch (Exception e) {

                }

                if (downFile.getTitle().indexOf("别知己") > -1) {

                    TrStatic.logDebug("找到了");
                }
                //设置状态
                if (downFile.getDownloadEntity() != null) {
                    // With an entity the row gets full progress and status; otherwise it shows the
                    // error label and icon.
                    bindTaskStatus(holder, downFile, position);
                } else {
                    ((TextView) holder.getChildView(R.id.task_status_tv)).setText("下载出错");
                    TrStatic.loadResourceImage((ImageView) holder.getChildView(R.id.task_status_img), R.drawable.error);
                }
            }
        };
        lvTasks.setAdapter(adapter);
        // Pull to refresh only resets the page and load time and ends the refresh as unsuccessful;
        // it does not reload rows, which happens in onStart.
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout layout) {
                layout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load more ends its indicator only while refreshing is set, and moves to
                        // the next page in either case.
                        if (refreshing) {
                            layout.finishLoadMore();
                        }
                        pageIndex = pageIndex + 1;
                        downFiles.size();
                    }
                }, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;//重置第一页
                lastLoadTime = System.currentTimeMillis();
                refreshlayout.finishRefresh(false);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.down_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The delete icon enters edit mode and the cancel item leaves it. invalidateOptionsMenu
        // makes onPrepareOptionsMenu swap which item shows, and the refresh redraws rows with or
        // without delete buttons.
        if (id == R.id.ic_why) {
            editMode = true;
            invalidateOptionsMenu();
            notifyDataChanged();
        } else if (id == R.id.action_settings) {
            editMode = false;
            invalidateOptionsMenu();
            notifyDataChanged();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Exactly one of the two items is visible at a time, following editMode.
        menu.findItem(R.id.ic_why).setIcon(R.drawable.del);
        menu.findItem(R.id.action_settings).setTitle("取消");
        menu.findItem(R.id.action_settings).setVisible(editMode);
        menu.findItem(R.id.ic_why).setVisible(!editMode);
        return super.onPrepareOptionsMenu(menu);
    }
    @Override
    protected void onResume() {
        // Each return to the screen starts again from page 1.
        pageIndex = 1;
        super.onResume();
    }
    @Override
    protected void onStart() {
        //延迟2秒 更新页面列表
        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The reload queued two seconds after start replaces the list only while isRunning
                // is true, so a screen that has gone away is not refreshed.
                if (isRunning)
                {
                    downFiles = loadDownFiles();
                    //画面自动更新
                    notifyDataChanged();
                }
            }
        }, 2000);
        // Loads rows synchronously now. When none exist, it shows emptyMsg as a toast, or a
        // missing-message notice if emptyMsg is empty.
        downFiles = loadDownFiles();
        if (downFiles.size() == 0) {
            if (StringUtils.isEmpty(emptyMsg)) {
                TrStatic.showToast("缺少empty_msg");
            } else {
                TrStatic.showToast(emptyMsg);
            }
        }
        notifyDataChanged();
        super.onStart();
    }
    /**
     * Timer that notifyDataChanged uses after the first refresh; built with a 1000 ms delay, and
     * it does nothing while isRunning is false.
     */
    DelayedRunner updateTimer = DelayedRunner.schedule(new Runnable() {
        @Override
        public void run() {
            if (!isRunning)
                return;
            refreshAdapter();
        }
    }, 1 * 1000);
}
