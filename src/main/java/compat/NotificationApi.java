package compat;

/**
 * Notification set-up done before a channel notification is built.
 */
public class NotificationApi {

    /**
     * Nothing is left to set up here: the caller has already created the channel, and the
     * platform's Notification.Builder needs no further preparation.
     */
    public static void prepare() {
    }
}
