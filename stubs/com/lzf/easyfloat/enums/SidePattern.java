// Stand-in for EasyFloat (not served here): how a floating view settles after a drag.
package com.lzf.easyfloat.enums;

/** After a drag the floating view moves to the nearer left or right side. */
public enum SidePattern {
    RESULT_HORIZONTAL
}
