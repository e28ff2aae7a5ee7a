// Stand-in for EasyFloat (not served here): a draggable view laid over the current activity.
package com.lzf.easyfloat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

/**
 * Floating views kept by tag. A view is added on top of the activity's content, can be dragged
 * (when h(true)), and settles on the nearer side after a drag.
 */
public class EasyFloat {

    private static final Map<String, View> VIEWS = new HashMap<>();
    private static final Map<String, OnFloatCallbacks> CALLBACKS = new HashMap<>();

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static View getFloatView(String tag) {
        return VIEWS.get(tag);
    }

    public static void show(String tag) {
        View view = VIEWS.get(tag);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            OnFloatCallbacks callbacks = CALLBACKS.get(tag);
            if (callbacks != null) {
                callbacks.d(view);
            }
        }
    }

    public static void hide(String tag) {
        View view = VIEWS.get(tag);
        if (view != null) {
            view.setVisibility(View.GONE);
            OnFloatCallbacks callbacks = CALLBACKS.get(tag);
            if (callbacks != null) {
                callbacks.f(view);
            }
        }
    }

    public static void dismiss(String tag) {
        View view = VIEWS.remove(tag);
        OnFloatCallbacks callbacks = CALLBACKS.remove(tag);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view != null && callbacks != null) {
            callbacks.dismiss();
        }
    }

    /** Options of one floating view. */
    public static class Builder {
        private final Activity activity;
        private int layoutId;
        private OnInvokeView invokeView;
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private SidePattern sidePattern;
        private String tag = "default";
        private boolean dragEnable = true;
        private boolean optionD;
        private int gravity;
        private int offsetX;
        private int offsetY;
        private boolean matchWidth;
        private boolean matchHeight;
        private Object animator;
        private OnFloatCallbacks callbacks;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Whether the view can be dragged. */
        public Builder h(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        /** Kept; changes nothing in this stand-in. */
        public Builder d(boolean value) {
            this.optionD = value;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setMatchParent(boolean width, boolean height) {
            this.matchWidth = width;
            this.matchHeight = height;
            return this;
        }

        /** Entrance animator; this stand-in shows the view without one. */
        public Builder g(Object animator) {
            this.animator = animator;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public void show() {
            if (VIEWS.containsKey(tag)) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null || layoutId == 0) {
                if (callbacks != null) {
                    callbacks.createdResult(false, tag, null);
                }
                return;
            }
            final View view = LayoutInflater.from(activity).inflate(layoutId, content, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    matchWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    matchHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    gravity);
            view.setTranslationX(offsetX);
            view.setTranslationY(offsetY);
            if (dragEnable) {
                view.setOnTouchListener(new DragListener(callbacks, sidePattern));
            }
            content.addView(view, params);
            VIEWS.put(tag, view);
            if (callbacks != null) {
                CALLBACKS.put(tag, callbacks);
            }
            if (invokeView != null) {
                invokeView.invoke(view);
            }
            if (callbacks != null) {
                callbacks.createdResult(true, tag, view);
            }
        }
    }

    /** Moves the view with the finger and settles it on the nearer side. */
    private static class DragListener implements View.OnTouchListener {
        private final OnFloatCallbacks callbacks;
        private final SidePattern sidePattern;
        private float lastX;
        private float lastY;
        private boolean moved;

        DragListener(OnFloatCallbacks callbacks, SidePattern sidePattern) {
            this.callbacks = callbacks;
            this.sidePattern = sidePattern;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (callbacks != null) {
                callbacks.a(view, event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    moved = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;
                    if (!moved && Math.abs(dx) + Math.abs(dy) < 10) {
                        return false;
                    }
                    moved = true;
                    view.setX(view.getX() + dx);
                    view.setY(view.getY() + dy);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    if (callbacks != null) {
                        callbacks.b(view, event);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!moved) {
                        return false;
                    }
                    if (sidePattern == SidePattern.RESULT_HORIZONTAL && view.getParent() instanceof View) {
                        int parentWidth = ((View) view.getParent()).getWidth();
                        float left = 0;
                        float right = parentWidth - view.getWidth();
                        view.animate().x(view.getX() + view.getWidth() / 2f < parentWidth / 2f ? left : right)
                                .setDuration(200).start();
                    }
                    if (callbacks != null) {
                        callbacks.c(view);
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
