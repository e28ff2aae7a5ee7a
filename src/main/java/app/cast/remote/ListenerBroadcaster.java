/*
 * Fans out cast listener events from this single CastListener to every listener registered on the
 * controller. Each event copies the controller's listener collection into a new HashSet and
 * iterates over the copy, so listeners added or removed during a callback do not disturb the loop.
 * Duplicates under HashSet equality are called once. When the application stops, the controller's
 * status is updated and notifyStopped is called before any listener runs.
 */
package app.cast.remote;

import cast.CastApi;

import com.google.android.gms.cast.ApplicationMetadata;

import java.util.HashSet;
import java.util.Iterator;

final class ListenerBroadcaster extends CastApi.CastListener {

    /**
     * Controller that supplies the current listener collection and receives the status and stop
     * notifications.
     */
    final CastController controller;

    ListenerBroadcaster(final CastController controller, final ReconnectHelper helper) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onApplicationDisconnected(final int status) {
        // Because of the snapshot, a listener removed during its own callback is still called for
        // this event, and one added is first called on the next event. HashSet order is undefined,
        // so listeners must not depend on the order in which they are called.
        final Iterator iterator = new HashSet<>(CastController.getCastListeners(this.controller)).iterator();
        while (iterator.hasNext()) {
            ((CastApi.CastListener)iterator.next()).onApplicationDisconnected(status);
        }
    }

    @Override
    public final void onApplicationInactive() {
        final Iterator iterator = new HashSet<>(CastController.getCastListeners(this.controller)).iterator();
        while (iterator.hasNext()) {
            ((CastApi.CastListener)iterator.next()).onApplicationInactive();
        }
    }

    @Override
    public final void onApplicationMetadataChanged(final ApplicationMetadata applicationMetadata) {
        final Iterator iterator = new HashSet<>(CastController.getCastListeners(this.controller)).iterator();
        while (iterator.hasNext()) {
            ((CastApi.CastListener)iterator.next()).onApplicationMetadataChanged(applicationMetadata);
        }
    }

    @Override
    public final void onApplicationStopped(final int status) {
        // The controller records the status and handles the stop before the listeners are told
        // about it.
        CastController.updateStatus(this.controller, status);
        this.controller.notifyStopped(status);
        final Iterator iterator = new HashSet<>(CastController.getCastListeners(this.controller)).iterator();
        while (iterator.hasNext()) {
            ((CastApi.CastListener)iterator.next()).onApplicationStopped(status);
        }
    }

    @Override
    public final void onDisconnected() {
        final Iterator iterator = new HashSet<>(CastController.getCastListeners(this.controller)).iterator();
        while (iterator.hasNext()) {
            ((CastApi.CastListener)iterator.next()).onDisconnected();
        }
    }

    @Override
    public final void onVolumeChanged(final int volume) {
        final Iterator iterator = new HashSet<>(CastController.getCastListeners(this.controller)).iterator();
        while (iterator.hasNext()) {
            ((CastApi.CastListener)iterator.next()).onVolumeChanged(volume);
        }
    }
}
