// Stand-in for EasyFloat (not served here): hands the inflated floating view to the caller.
package com.lzf.easyfloat.interfaces;

import android.view.View;

/** Called once with the floating view after its layout is inflated. */
public interface OnInvokeView {

    void invoke(View view);
}
