// Stand-in for EasyFloat (not served here): floating view lifecycle callbacks, named as the code names them.
package com.lzf.easyfloat.interfaces;

import android.view.MotionEvent;
import android.view.View;

/**
 * Floating view events: createdResult after creation, a = touch, b = drag, c = drag end,
 * d = shown, f = hidden, dismiss = removed.
 */
public interface OnFloatCallbacks {

    void a(View view, MotionEvent event);

    void b(View view, MotionEvent event);

    void c(View view);

    void d(View view);

    void createdResult(boolean isOpen, String tag, View view);

    void f(View view);

    void dismiss();
}
