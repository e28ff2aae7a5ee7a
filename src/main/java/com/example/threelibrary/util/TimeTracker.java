/*
 * Measures and logs the wall-clock time between a start call and one or more later stop calls.
 */
package com.example.threelibrary.util;

import android.util.Log;

public class TimeTracker {

    private long startTime;
    private boolean running = false;

    /**
     * 开始时间追踪
     */
    public void start() {
        // running is never cleared, so a second start on the same tracker always throws.
        if (running) {
            throw new IllegalStateException("TimeTracker is already started. Stop it before starting again.");
        }
        startTime = System.currentTimeMillis();
        running = true;
        Log.d("TimeTracker", "Tracking started...");
    }

    /**
     * 停止时间追踪，并计算耗时（自动重新开始计时）
     *
     * @param operationName 操作的名称（用于日志输出）
     */
    public void stop(String operationName) {
        if (!running) {
            throw new IllegalStateException("TimeTracker is not started. Start it before stopping.");
        }

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        // The tracker stays running and its start point moves to now, so consecutive stops log
        // laps. For example, a stop 120 ms after start logs 120, and a stop 50 ms after that logs
        // 50.
        startTime = endTime; // 重置开始时间为当前时间点
        Log.d("TimeTracker", operationName + " 耗时: " + elapsedTime + " ms");
    }

}
