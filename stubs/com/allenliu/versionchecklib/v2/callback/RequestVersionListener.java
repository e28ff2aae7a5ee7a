// Stand-in for AllenVersionChecker's RequestVersionListener (the update-check library is not served here).
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

/** Receives the version request's answer; a non-null result asks for the update dialog. */
public interface RequestVersionListener {
    UIData onRequestVersionSuccess(DownloadBuilder builder, String result);

    void onRequestVersionFailure(String message);
}
