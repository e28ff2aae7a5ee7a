/*
 * Lists the current user's downloaded audio files and opens the audio player for a finished one.
 * loadDownFiles reads category 4 rows from the download database and attaches each row's Aria task
 * state. onItemInstall checks that state before selecting the row and opening the player. The task
 * callbacks are the proxy's targets and pass straight to the parent.
 */
package com.example.threelibrary.down;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.database.down.DownFile;
import com.example.threelibrary.util.ActivityNavigator;
import com.example.threelibrary.util.TrStatic;

import java.util.ArrayList;
import java.util.List;

import videodownload.DownloadVideoActivity;

public class Mp3DownActivity extends DownloadVideoActivity {
    @Override
    public void initViews() {
        // Only sets the parent's texts and userLevel; super.initViews is not called.
        emptyMessage="你还没有下载任何音频哦";
        title="音频下载";
        userLevel=4;
    }

    @Override
    public void onItemInstall(DownFile downFile, int position) {
        // 1: download complete
        if(downFile.getDownloadEntity().getState()!= 1){
            TrStatic.showToast("下载中暂时不能播放");
            return;
        }
       selectItem(position);

        ActivityNavigator.openMp3Activity();


    }


    @Override
    public List loadDownFiles() {
        List<DownFile> downFiles = new ArrayList<DownFile>();
        // 获取下载任务
        try{
           // Rows are matched on the current uuid and category 4 and sorted newest first; a null
           // result is swapped for an empty list, so the loop and the caller get a list.
           downFiles = BaseApplication.downFileDb.select("select * from downfile where uuid = ? and cateGory = ? order by created_at DESC",TrStatic.getUuid(),4);
           if (downFiles == null) {
                downFiles = new ArrayList<>();
            }

            for (DownFile item : downFiles) {

                DownloadEntity downloadEntity = new DownloadEntity();
                // A taskId of 0 means the row has no Aria task, so it gets no entity and the fresh
                // DownloadEntity above is discarded.
                if (item.getTaskId() != 0) {
                    downloadEntity = Aria.download(this).getDownloadEntity(item.getTaskId());
                    item.setDownloadEntity(downloadEntity);
                }
            }
        }catch (Exception e){
         // On any exception the list gathered so far is returned, possibly with some rows still
         // lacking an entity.
         e.printStackTrace();
        }
        return downFiles;
    }

    @Override
    public void onTaskNoResume(DownloadTask task) {
        super.onTaskNoResume(task);
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        super.onTaskCancel(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        super.onTaskComplete(task);
    }

    @Override
    public void onTaskFail(DownloadTask task) {
        super.onTaskFail(task);
    }

    @Override
    public void onTaskUpdate(DownloadTask task) {
        super.onTaskUpdate(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        super.onTaskStart(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        super.onTaskStop(task);
    }
}
