package com.example.threelibrary;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's open activities, oldest first; activities add themselves when created and remove
 * themselves when destroyed. The last one added is the current (top) activity.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final Stack<Activity> stack = new Stack<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        stack.remove(activity);
        stack.add(activity);
    }

    public void removeActivity(Activity activity) {
        stack.remove(activity);
    }

    /** The most recently added activity still open, or null when there is none. */
    public Activity currentActivity() {
        return stack.isEmpty() ? null : stack.lastElement();
    }

    public Activity getTopActivity() {
        return currentActivity();
    }

    /** Finishes the activity and takes it off the stack. */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            stack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public Stack<Activity> getStack() {
        return stack;
    }

    public Stack<Activity> getActivityStack() {
        return stack;
    }
}
