/*
 * Forwards each Aria download-task event to the matching handler on a Mp3DownActivity. setListener
 * must run first to store the activity, because every callback calls through obj. The running
 * event maps to onTaskUpdate and the no-breakpoint event to onTaskNoResume, and the failure
 * exception is dropped before onTaskFail.
 */
package com.example.threelibrary.down;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class Mp3DownActivity$$DownloadListenerProxy
    extends AptNormalTaskListener<DownloadTask>
    {
    private Mp3DownActivity obj;

    @Override
    public void setListener(Object listener) {
        obj = (Mp3DownActivity) listener;
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {
        obj.onTaskNoResume(task);
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        obj.onTaskCancel(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.onTaskComplete(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        obj.onTaskFail(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.onTaskUpdate(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        obj.onTaskStart(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        obj.onTaskStop(task);
    }
}
