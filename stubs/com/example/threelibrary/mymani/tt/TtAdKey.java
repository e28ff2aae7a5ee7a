// Stand-in for the Toutiao ad module's key holder (the ad SDK is not served here): it only keeps
// the slot ids the application sets; no ad is ever loaded with them.
package com.example.threelibrary.mymani.tt;

/**
 * Slot ids of the Toutiao ad SDK, set by MyApplication.initAdConfig.
 */
public class TtAdKey {
    private String toutiaoappId;
    private String toutiaoContentappId;
    private String toutiaoSplash;
    private String toutiaoBanner;
    private String toutiaoHaokanRecomment;
    private String toutiaoLittleBanner;
    private String toutiaoChapingFull;

    public void setToutiaoappId(String toutiaoappId) {
        this.toutiaoappId = toutiaoappId;
    }

    public void setToutiaoContentappId(String toutiaoContentappId) {
        this.toutiaoContentappId = toutiaoContentappId;
    }

    public void setToutiaoSplash(String toutiaoSplash) {
        this.toutiaoSplash = toutiaoSplash;
    }

    public void setToutiaoBanner(String toutiaoBanner) {
        this.toutiaoBanner = toutiaoBanner;
    }

    public void setToutiaoHaokanRecomment(String toutiaoHaokanRecomment) {
        this.toutiaoHaokanRecomment = toutiaoHaokanRecomment;
    }

    public void setToutiaoLittleBanner(String toutiaoLittleBanner) {
        this.toutiaoLittleBanner = toutiaoLittleBanner;
    }

    public void setToutiaoChapingFull(String toutiaoChapingFull) {
        this.toutiaoChapingFull = toutiaoChapingFull;
    }
}
