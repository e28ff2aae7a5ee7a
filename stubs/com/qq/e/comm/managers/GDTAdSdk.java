// Stand-in for Tencent GDT's GDTAdSdk (the ad SDK is not served here): never initialised, so the
// tools screen reads no app id from it and no ad is ever loaded.
package com.qq.e.comm.managers;

/**
 * Entry point of the GDT ad SDK; nothing here loads ads.
 */
public class GDTAdSdk {
    private GDTAdSdk() {
    }
}
