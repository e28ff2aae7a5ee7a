/*
 * Posts an enabled PayloadItem with the given priority to the default EventBus. The item goes out
 * either as a normal event or as a sticky one that EventBus keeps for subscribers that register
 * later.
 */
package app.util;

import app.model.PayloadItem;

import org.greenrobot.eventbus.EventBus;

public abstract class EventDispatcher {

    public static void postEvent(int priority) {

        PayloadItem payloadItem = new PayloadItem();

        payloadItem.setEnabled(true);

        payloadItem.setPriority(priority);

        EventBus.getDefault().post(payloadItem);

    }

    public static void postStickyEvent(int priority) {

        PayloadItem payloadItem = new PayloadItem();

        payloadItem.setEnabled(true);

        payloadItem.setPriority(priority);

        EventBus.getDefault().postSticky(payloadItem);

    }

}
