package com.example.threelibrary.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread a fixed delay after it is asked for; asks made while a run is
 * already waiting join that run, so a burst of asks gives one run per delay.
 */
public class DelayedRunner {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;
    private final long delayMillis;
    private boolean pending;

    private final Runnable run = new Runnable() {
        @Override
        public void run() {
            synchronized (DelayedRunner.this) {
                pending = false;
            }
            task.run();
        }
    };

    private DelayedRunner(Runnable task, long delayMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
    }

    /** A runner for the task with the given delay; nothing runs until {@link #reschedule()}. */
    public static DelayedRunner schedule(Runnable task, long delayMillis) {
        return new DelayedRunner(task, delayMillis);
    }

    /** Asks for a run after the delay, unless one is already waiting. */
    public synchronized void reschedule() {
        if (!pending) {
            pending = true;
            handler.postDelayed(run, delayMillis);
        }
    }
}
