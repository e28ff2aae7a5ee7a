// Stand-in for AllenVersionChecker's ForceUpdateListener (the update-check library is not served here).
package com.allenliu.versionchecklib.v2.callback;

/** Called when the user leaves a forced-update dialog without updating. */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
