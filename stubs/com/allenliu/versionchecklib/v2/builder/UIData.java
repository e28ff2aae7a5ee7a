// Stand-in for AllenVersionChecker's UIData (the update-check library is not served here): what the update dialog shows.
package com.allenliu.versionchecklib.v2.builder;

/** Download url, title and text of the update dialog. */
public class UIData {
    String downloadUrl;
    String title;
    String content;

    public static UIData create() {
        return new UIData();
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }
}
