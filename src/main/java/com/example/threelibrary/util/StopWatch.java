package com.example.threelibrary.util;

/**
 * Times code with one static start mark shared by all callers: markStart records System.nanoTime,
 * and elapsedMillis measures from the latest mark.
 */
public abstract class StopWatch {

    private static long startTime;

    /**
     * 返回当前系统时间。单位是纳秒
     */
    public static long markStart() {
        startTime = System.nanoTime();
        return startTime;
    }

    /**
     * 返回当前操作经历了多少毫秒
     */
    public static double elapsedMillis() {
        long endTime = System.nanoTime();
        long cost = endTime - startTime;
        // Converts nanoseconds to milliseconds, so 2,500,000 ns gives 2.5.
        double millis = (double) cost / 1000000;
        return millis;
    }


}
