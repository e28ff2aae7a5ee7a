// Stand-in for the DLNA cast library's DLNACastManager (the library and Cling are not available
// here): a search never finds a renderer, and every control or query answers "no device".
package com.android.cast.dlna.dmc;

import android.content.Context;

import com.android.cast.dlna.dmc.control.ICastInterface;
import com.example.threelibrary.model.CastObject;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.PositionInfo;

/**
 * Finds DLNA renderers and controls the one being cast to; no renderer exists here.
 */
public class DLNACastManager {
    /** The error text given to every listener. */
    public static final String NO_DEVICE = "no DLNA renderer available";

    private static final DLNACastManager INSTANCE = new DLNACastManager();

    /** The bound cast service; stays null, as there is no cast service here. */
    public Object mDLNACastService;

    private OnDeviceRegistryListener deviceListener;
    private ICastInterface.CastEventListener castListener;
    private ICastInterface.PlayEventListener playListener;
    private ICastInterface.PauseEventListener pauseListener;
    private ICastInterface.StopEventListener stopListener;
    private ICastInterface.SeekToEventListener seekToListener;

    private DLNACastManager() {
    }

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    /**
     * There is no cast service to bind.
     */
    public void bindCastService(Context context) {
    }

    /**
     * Keeps the listener; it is never called, since no device is ever found.
     */
    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        this.deviceListener = listener;
    }

    public void registerActionCallbacks(ICastInterface.CastEventListener castListener,
                                        ICastInterface.PlayEventListener playListener,
                                        ICastInterface.PauseEventListener pauseListener,
                                        ICastInterface.StopEventListener stopListener,
                                        ICastInterface.SeekToEventListener seekToListener) {
        this.castListener = castListener;
        this.playListener = playListener;
        this.pauseListener = pauseListener;
        this.stopListener = stopListener;
        this.seekToListener = seekToListener;
    }

    /**
     * Looks for renderers of the given type for up to maxSeconds; none is ever found.
     */
    public void search(Object deviceType, int maxSeconds) {
    }

    public void cast(Device device, CastObject castObject) {
        fail(castListener);
    }

    public void play() {
        fail(playListener);
    }

    public void pause() {
        fail(pauseListener);
    }

    public void stop() {
        fail(stopListener);
    }

    public void seekTo(long position) {
        fail(seekToListener);
    }

    /**
     * There is no renderer whose volume could be set.
     */
    public void setVolume(int volume) {
    }

    /**
     * There is no renderer to mute.
     */
    public void setMute(boolean mute) {
    }

    public void getPositionInfo(Device device, ICastInterface.GetInfoListener<PositionInfo> listener) {
        if (listener != null) {
            listener.onGetInfoResult(null, NO_DEVICE);
        }
    }

    public void getVolumeInfo(Device device, ICastInterface.GetInfoListener<Integer> listener) {
        if (listener != null) {
            listener.onGetInfoResult(null, NO_DEVICE);
        }
    }

    private static void fail(ICastInterface.ActionListener<?> listener) {
        if (listener != null) {
            listener.onFailed(NO_DEVICE);
        }
    }
}
