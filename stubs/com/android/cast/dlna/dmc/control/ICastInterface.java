// Stand-in for the DLNA cast library's callback types (the library is not available here).
package com.android.cast.dlna.dmc.control;

/**
 * Callbacks of the cast controls.
 */
public interface ICastInterface {
    /**
     * Result of one control action.
     */
    interface ActionListener<T> {
        void onSuccess(T result);

        void onFailed(String error);
    }

    interface CastEventListener extends ActionListener<String> {
    }

    interface PlayEventListener extends ActionListener<Void> {
    }

    interface PauseEventListener extends ActionListener<Void> {
    }

    interface StopEventListener extends ActionListener<Void> {
    }

    interface SeekToEventListener extends ActionListener<Long> {
    }

    /**
     * Answer of a query: the value, or null with the error text.
     */
    interface GetInfoListener<T> {
        void onGetInfoResult(T result, String errMsg);
    }
}
