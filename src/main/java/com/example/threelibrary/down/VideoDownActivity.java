/*
 * Lists the current user's downloaded videos and hands a finished one to the user session for
 * playback. loadDownFiles reads category 1 rows and attaches their Aria task state, as the audio
 * list does. onItemInstall refuses rows that are still downloading, then copies the record into a
 * RemenBean and opens it through the session. The task callbacks are reached through the proxy and
 * pass straight to the parent.
 */
package com.example.threelibrary.down;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.database.down.DownFile;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.jgl.baselibrary.model.RemenBean;

import java.util.ArrayList;
import java.util.List;

import videodownload.DownloadVideoActivity;

public class VideoDownActivity extends DownloadVideoActivity {
    @Override
    public void initViews() {
        emptyMessage="你还没有下载任何视频哦";
        title="视频下载";
        userLevel=1;

    }

    @Override
    public void onItemInstall(DownFile downFile, int position) {
        // 1: download complete
        if(downFile.getDownloadEntity().getState()!= 1){
            TrStatic.showToast("下载中暂时不能播放");
            return;
        }
        // The bean is filled from the stored record; with mid "a" and an empty parentMId,
        // parentMId becomes "a", so a standalone video acts as its own parent.
        RemenBean remenBean=new RemenBean();
        remenBean.setmId(downFile.getMid());
        if(StringUtils.isEmpty(downFile.getParentMId())){
            remenBean.setParentMId(downFile.getMid());
        }else{
            remenBean.setParentMId(downFile.getParentMId());
        }

        remenBean.setvIndex(downFile.getvIndex());
        remenBean.setTitle(downFile.getTitle());
        remenBean.setCoverImg(downFile.getCoverImg());
        remenBean.setFrom(downFile.getFromWhere());
        // Status is fixed to "离线" for every downloaded item opened here.
        remenBean.setStatus("离线");
        remenBean.setDetailType(downFile.getDetailType());
        // Comparing from the literal means a null detail type does not throw and falls through to
        // openVideo; only "haokan" goes to openHaokanVideo.
        if("haokan".equals(remenBean.getDetailType())){
            BaseApplication.instance.userSession.openHaokanVideo(remenBean);
        }else
            BaseApplication.instance.userSession.openVideo(remenBean);

    }

    @Override
    public List loadDownFiles() {
        List<DownFile> downFiles = new ArrayList<DownFile>();
        // 获取下载任务
        try{
           // Same query as the audio list but with category 1; a null result becomes an empty
           // list.
           downFiles = BaseApplication.downFileDb.select("select * from downfile where uuid = ? and cateGory = ? order by created_at DESC",TrStatic.getUuid(),1);
           if (downFiles == null) {
                downFiles = new ArrayList<>();
            }

            for (DownFile item : downFiles) {

                DownloadEntity downloadEntity = new DownloadEntity();
                // Rows with taskId 0 get no entity, as in the audio list.
                if (item.getTaskId() != 0) {
                    downloadEntity = Aria.download(this).getDownloadEntity(item.getTaskId());
                    item.setDownloadEntity(downloadEntity);
                }
            }
        }catch (Exception e){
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
