// Stand-in for Umeng share's SHARE_MEDIA (the share SDK is not served here): the platforms the
// code names.
package com.umeng.socialize.bean;

/**
 * Share and sign-in platforms.
 */
public enum SHARE_MEDIA {
    SMS,
    EMAIL,
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE
}
