// Stand-in for Tencent GDT's mock-ad float window (the ad SDK and its mock tools are not served
// here): no mock window is ever shown; it only keeps whether the tools screens asked to hide it.
package com.qq.e.union.tools.view;

/**
 * The floating window of the ad mock tools.
 */
public class MockFloatWindowManager {
    private static final MockFloatWindowManager INSTANCE = new MockFloatWindowManager();

    private boolean hidden;

    private MockFloatWindowManager() {
    }

    public static MockFloatWindowManager getInstance() {
        return INSTANCE;
    }

    /** Hides (true) or allows (false) the window; there is none to show here. */
    public void needHide(boolean hide) {
        this.hidden = hide;
    }
}
