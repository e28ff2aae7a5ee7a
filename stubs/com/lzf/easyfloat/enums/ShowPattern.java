// Stand-in for EasyFloat (not served here): where a floating view is shown.
package com.lzf.easyfloat.enums;

/** Where a floating view shows: only in the activity that made it. */
public enum ShowPattern {
    CURRENT_ACTIVITY
}
