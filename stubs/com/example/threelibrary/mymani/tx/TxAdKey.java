// Stand-in for the Tencent ad module's key holder (the ad SDK is not served here): it only keeps
// the slot ids the application sets; no ad is ever loaded with them.
package com.example.threelibrary.mymani.tx;

/**
 * Slot ids of the Tencent ad SDK, set by MyApplication.initAdConfig.
 */
public class TxAdKey {
    private String tengxunAdAPPID;
    private String tengxunSplashPosID;
    private String tengxunVideoPosID;
    private String tengxunVideoPosID_H;
    private String tengxunVideoStart_Hokan;
    private String tengxunVideoEnd_Hokan;
    private String tengxunChapingFull;

    public void setTengxunAdAPPID(String tengxunAdAPPID) {
        this.tengxunAdAPPID = tengxunAdAPPID;
    }

    public void setTengxunSplashPosID(String tengxunSplashPosID) {
        this.tengxunSplashPosID = tengxunSplashPosID;
    }

    public void setTengxunVideoPosID(String tengxunVideoPosID) {
        this.tengxunVideoPosID = tengxunVideoPosID;
    }

    public void setTengxunVideoPosID_H(String tengxunVideoPosID_H) {
        this.tengxunVideoPosID_H = tengxunVideoPosID_H;
    }

    public void setTengxunVideoStart_Hokan(String tengxunVideoStart_Hokan) {
        this.tengxunVideoStart_Hokan = tengxunVideoStart_Hokan;
    }

    public void setTengxunVideoEnd_Hokan(String tengxunVideoEnd_Hokan) {
        this.tengxunVideoEnd_Hokan = tengxunVideoEnd_Hokan;
    }

    public void setTengxunChapingFull(String tengxunChapingFull) {
        this.tengxunChapingFull = tengxunChapingFull;
    }
}
