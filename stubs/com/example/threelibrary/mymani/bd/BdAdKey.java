// Stand-in for the Baidu ad module's key holder (the ad SDK is not served here): it only keeps
// the slot ids the application sets; no ad is ever loaded with them.
package com.example.threelibrary.mymani.bd;

/**
 * Slot ids of the Baidu ad SDK, set by MyApplication.initAdConfig.
 */
public class BdAdKey {
    private String baiduAppSid;
    private String baiduKaiping;
    private String baiduAppCustomKaipingFromXinxiLiu;

    public void setBaiduAppSid(String baiduAppSid) {
        this.baiduAppSid = baiduAppSid;
    }

    public void setBaiduKaiping(String baiduKaiping) {
        this.baiduKaiping = baiduKaiping;
    }

    public void setBaiduAppCustomKaipingFromXinxiLiu(String baiduAppCustomKaipingFromXinxiLiu) {
        this.baiduAppCustomKaipingFromXinxiLiu = baiduAppCustomKaipingFromXinxiLiu;
    }
}
