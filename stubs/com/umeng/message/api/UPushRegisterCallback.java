// Stand-in for Umeng push's UPushRegisterCallback, which the served push 6.0.1 lacks: the same
// callback under the name the code uses, as a kind of 6.0.1's IUmengRegisterCallback so that
// PushAgent.register accepts it.
package com.umeng.message.api;

import com.umeng.message.IUmengRegisterCallback;

/**
 * Result of PushAgent.register: the device token, or the error.
 */
public interface UPushRegisterCallback extends IUmengRegisterCallback {
}
