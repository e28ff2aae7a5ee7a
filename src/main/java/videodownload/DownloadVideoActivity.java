/*
 * Abstract base screen that lists downloaded files (`DownFile`), shows each one's progress and
 * state, and lets the user pause, resume, delete or play them. Subclasses supply the data through
 * `loadDownFiles` and the views through `initViews`, and they handle finished items through
 * `onItemInstall`. `onStart` loads the list, and every download event funnels into `reloadList`.
 * `reloadList` then runs `refreshData` at once the first time and defers later calls to a 1000 ms
 * `delayedTask`. `refreshData` posts the `updateMode` message, which `doHandler` turns into a
 * storage refresh, and rebinds the adapter on the UI thread, where `bindTaskStatus` maps each Aria
 * `DownloadEntity` state to the status text that the click handler later reads back.
 */
package videodownload;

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
import com.example.threelibrary.MusicBaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.database.down.DownFile;
import com.example.threelibrary.model.XimaMp3;
import com.example.threelibrary.util.DelayedRunner;
import com.example.threelibrary.util.ImageFileUtils;
import com.example.threelibrary.util.StorageUtil;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.zujian.WrapRecyclerView;

import app.recycler.BaseListAdapter;
import app.recycler.CommonViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * 下载功能的有关使用的BaseActivity
 *    有editMode标识（显示删除按钮）， onItemInstall()
 */
public abstract class DownloadVideoActivity extends MusicBaseActivity {


    //剩余空间  已用空间
    public TextView leaveMemoryTv, usedMemoryTv, memoryWarnTv, remindTv;

    /**
     * Folder whose total size is shown as used space; set from `TrStatic.downVideoDir` in
     * `onCreate`.
     */
    public String downloadPath;
    /**
     * Raw list of `DownFile`, replaced wholesale by `loadDownFiles()` in `onStart`; `refreshData`
     * passes the current reference to the adapter, so the adapter follows reassignment.
     */
    List downFiles = new ArrayList<>();
    /**
     * Page counter reset in `onResume` and `onRefresh`; `selectItem` passes it to `startService`.
     */
    private int page = 1;
    private BaseListAdapter adapter;

    public RefreshLayout refreshLayout;
    private boolean loading = false;


    long lastRefreshTime = 1642990058354L;

    /**
     * When true, each row shows its delete button; toggled from the options menu.
     */
    public boolean editMode = false;


    /**
     * `Message.what` code that makes `doHandler` refresh the storage labels; sent by
     * `refreshData`.
     */
    public final int updateMode = 2;

    /**
     * Must return the items to show; called on the UI thread in `onStart` and again from a delayed
     * task, so its result replaces `downFiles` both times.
     */
    public abstract List loadDownFiles();




    /**
     * Called when a row is tapped in a state the click handler does not treat as pausable or
     * restartable, such as a completed download.
     */
    public abstract void onItemInstall(DownFile downFile, int pos);


    /**
     * Makes `pos` the single selected row and, if it was not already selected, starts playback. A
     * second tap on the selected row therefore does nothing.
     */
    public void selectItem(int pos) {


        if (downFiles.size() < pos) {
            return;
        }

        // Ends as the index of the last row still selected, or -1 if none; it decides below
        // whether `pos` is newly selected.
        int selIdx = -1;

        // Clears every other selected row and rebinds only that row, leaving row `pos` untouched
        // in this loop.
        for (int i = 0; i < downFiles.size(); i++) {
            if (((DownFile) downFiles.get(i)).isSelected()) {

                if (pos != i) {

                    ((DownFile) downFiles.get(i)).setSelected(false);
                    adapter.replaceItemsAndNotifyAt(downFiles, i);
                }
                selIdx = i;
            }

        }

        // Runs only when row `pos` was not selected already, e.g. selected row 2 and tap row 4
        // gives `selIdx` 2, which is not 4, so row 4 is selected and played.
        if (selIdx != pos) {

            ((DownFile) downFiles.get(pos)).setSelected(true);

            // Builds the playlist from all rows in list order, so index `pos` in the playlist is
            // the tapped row; the saved index points at it.
            List urls = new ArrayList();
            for (DownFile mp3 : (List<DownFile>) downFiles) {
                XimaMp3 download = new XimaMp3();
                download.setPlayUrl64(mp3.getPath());
                download.setTitle(mp3.getTitle());
                download.setDuration(0);

                download.setCoverLarge(mp3.getCoverImg());
                download.setCoverMiddle(mp3.getCoverImg());
                download.setPlaytimes(9876);
                download.setmId(mp3.getMid());
                download.setFromWhere(mp3.getFromWhere());
                // The category must be a decimal integer string, or `parseInt` throws
                // `NumberFormatException` and aborts the selection after the row was already
                // marked selected.
                download.setMp3Type(Integer.parseInt(mp3.getCateGory()));

                urls.add(download);
            }
            TrStatic.saveUrlList(urls);
            TrStatic.saveIntCache(pos);

            // The list and start index are saved through `TrStatic` before the service starts, so
            // the service can read them.
            startService("down", page, "ximaMp3", "", TrStatic.appMarket, pos);

            adapter.replaceItemsAndNotifyAt(downFiles, pos);
        }

    }

    /**
     * doHandler里，处理分发过来的Message
     * @param msg
     */
    @Override
    public void doHandler(Message msg) {
        // Only `updateMode` is handled here; every message, including this one, still reaches the
        // parent handler.
        switch (msg.what) {
            case updateMode:
                updateMemoryInfo();
                break;
        }
        super.doHandler(msg);
    }

    /**
     * All three labels are guarded by `leaveMemoryTv` alone, so a subclass layout without that
     * view skips the whole update.
     */
    public void updateMemoryInfo() {
        if (leaveMemoryTv != null) {
            leaveMemoryTv.setText("剩余空间：" + TrStatic.formatFileSize(StorageUtil.getAvailableBytes()));
            // 50*1024*1024*4 = 209,715,200 bytes (200 MiB); below that free space the warning
            // appears, and nothing in this class hides it again.
            if (StorageUtil.getAvailableBytes() < 50 * 1024 * 1024 * 4) {
                memoryWarnTv.setVisibility(View.VISIBLE);
            }
            usedMemoryTv.setText("已用空间：" + TrStatic.formatFileSize(TrStatic.getFolderSize(new File(downloadPath))));
        }

    }

    /**
     * Cancels the Aria task, deletes the file, and removes the item from the list and database. A
     * failure in the cancel or file delete is reported but does not stop the list and database
     * removal.
     */
    public void deleteDownload(DownFile downFile) {

        try {
            String filePath = downFile.getPath();

            try {
                Aria.download(thisActivity)
                        .load(downFile.getTaskId())
                        .ignoreCheckPermissions()
                        .cancel(true);
                new File(filePath).delete();
            } catch (Exception e) {
                TrStatic.reportError("删除下载报错", "10000", e);
            }

            downFiles.remove(downFile);
            BaseApplication.downFileDb.delete(downFile);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even if removal threw, so the screen still reflects the current list.
        reloadList();
    }

    public void refreshData() {

        // After the first refresh the count exceeds 1, so later `reloadList` calls go through
        // `delayedTask` instead of refreshing directly.
        updateCount++;


        sendMsg(updateMode);

        if (adapter != null) {
            // `refreshData` can be reached from the `x.task()` runnable or `delayedTask`, so the
            // adapter update is posted to the UI thread; the adapter is checked again there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null) {
                        Logger.info("----》来更新了");
                        adapter.replaceItems(downFiles);
                    }
                }
            });
        }
    }

    public void onTaskNoResume(DownloadTask task) {
        TrStatic.showToast("该下载链接不支持断点");

    }

    public void onTaskStart(DownloadTask task) {
        reloadList();
    }

    public void onTaskStop(DownloadTask task) {

        reloadList();
    }

    public void onTaskFail(DownloadTask task) {
        reloadList();
        if (task == null || task.getDownloadEntity() == null) {
            TrStatic.showToast("下载失败");
        } else {
            TrStatic.showToast("下载失败");
        }
    }

    /**
     * Copies the fresh `DownloadEntity` onto every row with the same task id so `bindTaskStatus`
     * shows the new progress and speed; assumes the task carries an entity.
     */
    public void onTaskUpdate(DownloadTask task) {
        long taskId = task.getDownloadEntity().getId();
        for (DownFile downFile : (List<DownFile>) downFiles) {
            if (downFile.getTaskId() == taskId) {
                downFile.setDownloadEntity(task.getDownloadEntity());
                reloadList();

            }
        }
    }

    public void onTaskCancel(DownloadTask task) {
        reloadList();
    }

    public void onTaskComplete(DownloadTask task) {

        reloadList();

    }


    /**
     * Starts at 1 so the first `reloadList` refreshes immediately; `refreshData` increments it.
     */
    int updateCount = 1;

    /**
     * Built when the activity object is constructed with a 1000 ms delay; its runnable refreshes
     * only while the activity is running.
     */
    DelayedRunner delayedTask = DelayedRunner.schedule(new Runnable() {
        @Override
        public void run() {
            if (!isRunning) {
                return;
            }
            refreshData();
        }
    }, 1000);

    /**
     * Single entry point that every download event, delete and menu toggle uses to redraw the
     * list. The check runs inside `x.task()`, and the adapter update itself is posted to the UI
     * thread by `refreshData`.
     */
    public void reloadList() {
        TrStatic.logDebug("视频现在来更新了");
        x.task().run(new Runnable() {

            @Override
            public void run() {
                if (updateCount == 1) {
                    refreshData();
                } else {
                    delayedTask.reschedule();
                }
            }
        });

    }

    @Override
    public void dobusiness(Context mContext, int startIndex) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs `initViews` before the toolbar is built, so a subclass sets `title` there; with an
        // empty title the toolbar falls back to the default label and a warning toast.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_video);
        initViews();

        Minit(this, true);

        // Registers this activity with Aria's download events.
        Aria.download(this).register();

        if (StringUtils.isEmpty(title)) {
            TrStatic.showToastMessage("缺少title");
            TrStatic.initToolbar(thisActivity, R.id.toolbar, true, "我的下载").inflateMenu(R.menu.down_menu);
        } else {
            TrStatic.initToolbar(thisActivity, R.id.toolbar, true, title).inflateMenu(R.menu.down_menu);
        }

        leaveMemoryTv = findViewById(R.id.leave_memory);
        usedMemoryTv = findViewById(R.id.used_memory);
        usedMemoryTv.setVisibility(View.GONE);

        memoryWarnTv = findViewById(R.id.memory_warn);
        remindTv = findViewById(R.id.remind);
        downloadPath = TrStatic.downVideoDir;
        WrapRecyclerView recyclerView = (WrapRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A staggered grid with one span behaves as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        // The adapter holds the initial `downFiles` list; every row uses the same layout and is
        // bound by `bindItemView`.
        adapter = new BaseListAdapter<DownFile>(downFiles) {
            @Override
            protected int getItemType(DownFile downFile) {
                return getItemLayout(downFile);
            }

            @Override
            protected void onBindItem(CommonViewHolder holder, List viewCollector, DownFile item, int pos, int type) {
                bindItemView(holder, viewCollector, item, pos, type);
            }


            protected int getItemLayout(DownFile downFile) {
                return R.layout.item_tasks_manager;
            }

            protected void bindItemView(final CommonViewHolder holder, List viewCollector, final DownFile file, final int pos, int itemType) {
                // Holders are not recycled, so the listeners, visibilities and padding set for one
                // row never carry over to another.
                holder.setIsRecyclable(false);

                final TextView statusTv = (TextView) holder.findView(R.id.task_status_tv);

                holder.findView(R.id.parent).setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        // The action is chosen from the status text that `bindTaskStatus` last
                        // wrote, not from the entity state. For example, a running task shows the
                        // pause label and a stopped task shows the resume label.
                        String taskStatus = ((TextView) holder.findView(R.id.task_status_tv)).getText().toString();

                        if (!"下载异常".equals(taskStatus)) {
                            if (file.getDownloadEntity() == null) {
                                TrStatic.showToast("下载有问题，请删除后重新下载");
                                return;
                            }

                        }


                        // These labels cover the running, waiting and connecting states, including
                        // the one-dot and two-dot connecting texts set for `STATE_PRE` and
                        // `STATE_POST_PRE`.
                        if ("下载中...".equals(taskStatus) || "连接中...".equals(taskStatus) || "连接中.".equals(taskStatus) || "连接中..".equals(taskStatus) || "等待下载".equals(taskStatus) || "暂停".equals(taskStatus)) {
                            //执行暂停操作
                            Aria.download(thisActivity).load(file.getTaskId()).stop();
                            TrStatic.showToast("已暂停");
                        } else if ("已暂停".equals(taskStatus) || "继续".equals(taskStatus) || "下载出错".equals(taskStatus) || "下载异常".equals(taskStatus)) {
                            //执行重新下载操作

                            DownFile downFile1 = (DownFile) TrStatic.convertObject(file, DownFile.class);
                            downFile1.setDownloadEntity(null);
                            startDownService(downFile1);

                            statusTv.setText("连接中...");

                            TrStatic.showToast("开始下载");
                        } else {

                            // Any other label, such as completed or empty, is passed to the
                            // subclass.
                            onItemInstall(file, pos);
                            //安装操作
                        }
                    }
                });


                holder.setText2(R.id.task_name_tv, file.getTitle());
                if (file.getCoverImg() != null) {


                    holder.loadImage(R.id.coverImg, file.getCoverImg(), thisActivity);
                }

                holder.findView(R.id.task_action_btn_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDownload(file);
                    }
                });


                LinearLayout wrap = (LinearLayout) holder.findView(R.id.right_wrap);

                // The button is hidden and the right padding is reset to 0 first, then re-added in
                // edit mode, so repeated binds never stack the 50 dp.
                holder.findView(R.id.task_action_btn_del).setVisibility(View.GONE);
                wrap.setPadding(wrap.getPaddingLeft(), wrap.getPaddingTop(), TrStatic.dpToPx(0f), wrap.getPaddingBottom());

                //如果处于编辑模式
                if (editMode) {
                    holder.findView(R.id.task_action_btn_del).setVisibility(View.VISIBLE);
                    wrap.setPadding(wrap.getPaddingLeft(), wrap.getPaddingTop(), wrap.getPaddingRight() + TrStatic.dpToPx(50f), wrap.getPaddingBottom());

                }


                try {
                    String totalSize = "- -";
                    // `fileSize` is a decimal byte count stored as a string; if parsing fails the
                    // exception is swallowed and the placeholder stays.
                    if (!StringUtils.isEmpty(file.getFileSize())) {
                        totalSize = TrStatic.formatFileSize(Long.parseLong(file.getFileSize()));
                    }
                    holder.setText2(R.id.totalKb, totalSize);

                } catch (Exception E) {

                }

                if (file.getTitle().indexOf("别知己") > -1) {
                    TrStatic.logDebug("找到了");
                }
                // Rows without an entity show the error label; tapping such a row goes to the
                // restart branch.
                if (file.getDownloadEntity() != null) {
                    bindTaskStatus(holder, file, pos);
                } else {
                    ((TextView) holder.findView(R.id.task_status_tv)).setText("下载出错");
                    ImageView jj = (ImageView) holder.findView(R.id.task_status_img);
                    TrStatic.loadResourceImage(jj, R.drawable.error);

                }

            }
        };

        recyclerView.setAdapter(adapter);


        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh and load-more are both disabled here, so the listener below runs only if
        // a subclass enables them.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                page = 1;
                lastRefreshTime = System.currentTimeMillis();


                refreshLayout.finishRefresh(false);

            }

            @Override
            public void onLoadMore(final RefreshLayout layout) {

                layout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (loading) {
                            layout.finishLoadMore();
                        }

                        page++;

                        downFiles.size();
                    }
                }, 0);
            }
        });

    }

    /**
     * Toolbar title, read in `onCreate` after `initViews`.
     */
    public String title = "";
    /**
     * Toast text shown by `onStart` when `loadDownFiles` returns nothing.
     */
    public String emptyMessage = "";
    /**
     * Called first in `onCreate`, before any view lookup in this class.
     */
    public abstract void initViews();

    /**
     * 绑定状态， 显示进度条等信息
     *
     * @param holder
     * @param downFile
     */
    public void bindTaskStatus(final CommonViewHolder holder, final DownFile downFile, final int pos) {
        // Called only when the row has an entity, so `df` is non-null throughout.
        DownloadEntity df = downFile.getDownloadEntity();
        final ProgressBar progressBar = (ProgressBar) holder.findView(R.id.task_pb);
        final TextView progressPercents = (TextView) holder.findView(R.id.percent_num);
        progressBar.setMax(100);


        // The percent is kept as a string on the `DownFile`; a 0 from the entity does not
        // overwrite a stored value, so a restarted task keeps its last known progress until it
        // advances.
        if (downFile.getDownloadEntity().getPercent() > 0) {
            downFile.setPercent("" + downFile.getDownloadEntity().getPercent());
        }
        if (!StringUtils.isEmpty(downFile.getPercent())) {
            progressBar.setProgress(Integer.parseInt(downFile.getPercent()));
            progressPercents.setText(downFile.getPercent() + "%");
        }


        final TextView taskStatus = ((TextView) holder.findView(R.id.task_status_tv));

        final ImageView taskStatusImg = (ImageView) holder.findView(R.id.task_status_img);

        final TextView speedTv = ((TextView) (holder.findView(R.id.progress_tv)));


        holder.findView(R.id.task_status_img).setVisibility(View.VISIBLE);
        holder.findView(R.id.down_controler).setVisibility(View.VISIBLE);

        taskStatus.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressPercents.setVisibility(View.VISIBLE);
        speedTv.setVisibility(View.GONE);


        // Fills a missing size from the entity, or for a completed task with entity size 0, from
        // the file on disk. Each newly found size is sent through `uploadFileSize`.
        if (StringUtils.isEmpty(downFile.getFileSize())) {
            if (downFile.getDownloadEntity().getFileSize() != 0 && (StringUtils.isEmpty(downFile.getFileSize()))) {
                downFile.setFileSize(downFile.getDownloadEntity().getFileSize() + "");
                TrStatic.uploadFileSize(downFile);
            }

            if (downFile.getDownloadEntity().getFileSize() == 0) {
                if (df.getState() == DownloadEntity.STATE_COMPLETE) {
                    final String filePath = df.getFilePath();
                    final File file1 = new File(filePath);
                    downFile.setFileSize(TrStatic.getFileSize(file1) + "");
                    TrStatic.uploadFileSize(downFile);
                }
            }
        }


        speedTv.setText("");


        String totalSizeStr = "--";
        if (!StringUtils.isEmpty(downFile.getFileSize())) {
            try {
                totalSizeStr = TrStatic.formatFileSize(Long.parseLong(downFile.getFileSize()));
            } catch (Exception e) {
                TrStatic.reportError("long转换出错", "downFile.getFileSize" + downFile.getFileSize() + "///__mId:" + downFile.getMid() + "///__fun:" + downFile.getFun(), e);
            }
        }


        holder.setText2(R.id.totalKb, totalSizeStr);
        // A size that formats to "0B" is hidden rather than shown.
        if ("0B".equals(totalSizeStr)) {
            holder.setText2(R.id.totalKb, totalSizeStr).setVisibility(View.GONE);
        }

        downFile.getTitle();
        // The install button is wired only when both level checks pass; the completed case below
        // makes it visible under the same condition.
        if (TrStatic.equalsInt(TrStatic.userLevel, 30) && userLevel == 5) {
            holder.findView(R.id.install_btn).setVisibility(View.GONE);
            holder.findView(R.id.install_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemInstall(downFile, pos);
                }
            });
        }

        // Each state sets the label the click handler reads back: running offers pause, stopped
        // offers resume, failed offers restart.
        switch (df.getState()) {

            case DownloadEntity.STATE_COMPLETE:
                if (StringUtils.isEmpty(downFile.getFileSize())) {
                    downFile.setFileSize(downFile.getDownloadEntity().getFileSize() + "");
                }
                // Max and progress 1 of 1 fill the bar regardless of the stored percent, though
                // the bar is hidden a few lines later.
                progressBar.setMax(1);
                progressBar.setProgress(1);

                if (TrStatic.equalsInt(TrStatic.userLevel, 30) && userLevel == 5) {
                    holder.findView(R.id.install_btn).setVisibility(View.VISIBLE);
                }

                taskStatus.setText(R.string.tasks_manager_demo_status_play);


                holder.findView(R.id.down_controler).setVisibility(View.GONE);
                taskStatus.setText(R.string.tasks_manager_demo_status_completed);
                taskStatus.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                speedTv.setVisibility(View.GONE);
                progressPercents.setVisibility(View.GONE);
                break;

            // Speed appears only when positive; otherwise the speed view is visible but empty.
            case DownloadEntity.STATE_RUNNING:

                taskStatus.setText("暂停");
                TrStatic.loadResourceImage(taskStatusImg, R.drawable.pause_white);

                long speed = downFile.getDownloadEntity().getSpeed();
                String speedStr = "";
                if (speed > 0) {
                    speedStr = String.format("%s/s", ImageFileUtils.formatFileSize(speed));
                }
                speedTv.setVisibility(View.VISIBLE);
                progressPercents.setVisibility(View.VISIBLE);
                speedTv.setText(speedStr);

                break;

            case DownloadEntity.STATE_FAIL:

                taskStatus.setText("下载出错");
                TrStatic.loadResourceImage(taskStatusImg, R.drawable.error);


                break;

            case DownloadEntity.STATE_STOP:

                taskStatus.setText("继续");
                TrStatic.loadResourceImage(taskStatusImg, R.drawable.play_white);
                break;
            case DownloadEntity.STATE_WAIT:

                taskStatus.setText("等待下载");
                TrStatic.loadResourceImage(taskStatusImg, R.drawable.pause_white);
                break;
            // The two connecting states differ only in dot count; both hide the status icon.
            case DownloadEntity.STATE_PRE:

                taskStatus.setText("连接中.");
                TrStatic.loadResourceImage(taskStatusImg, R.drawable.pause_white).setVisibility(View.GONE);
                break;
            case DownloadEntity.STATE_POST_PRE:

                taskStatus.setText("连接中..");
                TrStatic.loadResourceImage(taskStatusImg, R.drawable.pause_white).setVisibility(View.GONE);
                break;

            // A cancelled task shows a deleted label that matches no click branch, so a tap goes
            // to `onItemInstall`.
            case DownloadEntity.STATE_CANCEL:

                taskStatus.setText("已删除...");
                TrStatic.loadResourceImage(taskStatusImg, R.drawable.pause_white).setVisibility(View.GONE);
                break;

            default:
                taskStatus.setText("");
                break;
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.down_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // `ic_why` enters edit mode and `action_settings` leaves it. `invalidateOptionsMenu` makes
        // `onPrepareOptionsMenu` show only the opposite item, and `reloadList` rebinds the rows to
        // show or hide the delete buttons.
        int id = item.getItemId();
        if (id == R.id.ic_why) {
            editMode = true;
            invalidateOptionsMenu();
            reloadList();
        } else if (id == R.id.action_settings) {
            editMode = false;
            invalidateOptionsMenu();
            reloadList();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Exactly one of the two items is visible at a time, chosen by `editMode`.
        menu.findItem(R.id.ic_why).setIcon(R.drawable.del);
        menu.findItem(R.id.action_settings).setTitle("取消");
        menu.findItem(R.id.action_settings).setVisible(editMode);
        menu.findItem(R.id.ic_why).setVisible(!editMode);

        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    protected void onResume() {
        page = 1;
        super.onResume();

    }


    @Override
    protected void onStart() {

        // A second load 2000 ms later picks up items added after the first one; it is skipped if
        // the activity is no longer running.
        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!DownloadVideoActivity.this.isRunning) {
                    return;
                }
                downFiles = loadDownFiles();
                reloadList();
            }

        }, 2000);


        // The synchronous load lets the empty-list toast be shown right away.
        downFiles = loadDownFiles();

        if (downFiles.size() == 0) {
            if (StringUtils.isEmpty(emptyMessage)) {
                TrStatic.showToastMessage("缺少empty_msg");
            } else {
                TrStatic.showToastMessage(emptyMessage);
            }
        }
        reloadList();

        super.onStart();
    }


    /**
     * Compared with 5 alongside `TrStatic.userLevel` to decide whether the install button is used.
     */
    public int userLevel = 1;


}
