// Stand-in for Umeng share's UMWeb (the share SDK is not served here): a link to share.
package com.umeng.socialize.media;

/**
 * A web-page share: URL, title and description.
 */
public class UMWeb extends BaseMediaObject {
    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
