/*
 * Relays connection lifecycle events to the controller's connect helper, and does nothing when
 * that helper is null. Each callback calls the helper inside a try block, so a RemoteException is
 * logged through the controller's logger, naming the method, instead of propagating. Both failure
 * and disconnect reach the helper as a ConnectionResult built from the integer received.
 */
package app.cast.remote;

import android.os.RemoteException;

import cast.ConnectionCallback;

import com.google.android.gms.common.ConnectionResult;

final class ConnectionCallbacks extends ConnectionCallback {

    /**
     * Controller from which the connect helper, the connect listener and the logger are read on
     * each event.
     */
    final CastController controller;

    ConnectionCallbacks(final CastController controller, final ConnectionCallbacksAccess access) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onConnected() {
        if (CastController.getConnectHelper(this.controller) != null) {
            try {
                // The connect listener is told before the helper; a RemoteException anywhere in
                // this block skips the remaining steps and is logged under onConnected.
                if (CastController.getConnectListener(this.controller) != null) {
                    CastController.getConnectListener(this.controller).notifyConnected();
                }
                // The helper receives null as its argument.
                CastController.getConnectHelper(this.controller).onConnected(null);
            }
            catch (RemoteException ex) {
                CastController.getLogger().error(ex, "Unable to call %s on %s.", "onConnected", ConnectHelper.class.getSimpleName());
            }
        }
    }

    @Override
    public final void onConnectionFailed(final int errorCode) {
        if (CastController.getConnectHelper(this.controller) != null) {
            try {
                CastController.getConnectHelper(this.controller).onConnectionFailed(new ConnectionResult(errorCode));
            }
            catch (RemoteException ex) {
                CastController.getLogger().error(ex, "Unable to call %s on %s.", "onConnectionFailed", ConnectHelper.class.getSimpleName());
            }
        }
    }

    @Override
    public final void onConnectionSuspended(final int cause) {
        if (CastController.getConnectHelper(this.controller) != null) {
            try {
                CastController.getConnectHelper(this.controller).onConnectionSuspended(cause);
            }
            catch (RemoteException ex) {
                CastController.getLogger().error(ex, "Unable to call %s on %s.", "onConnectionSuspended", ConnectHelper.class.getSimpleName());
            }
        }
    }

    @Override
    public final void onDisconnected(final int status) {
        if (CastController.getConnectHelper(this.controller) != null) {
            try {
                // A disconnect status is passed to onConnectionFailed, wrapped exactly like a
                // failure code, but a RemoteException is logged under onDisconnected.
                CastController.getConnectHelper(this.controller).onConnectionFailed(new ConnectionResult(status));
            }
            catch (RemoteException ex) {
                CastController.getLogger().error(ex, "Unable to call %s on %s.", "onDisconnected", ConnectHelper.class.getSimpleName());
            }
        }
    }
}
