/*
 * Forwards launch, leave, send and status requests from the controller's listener interface to the
 * controller's cast client. Each request method reads the client through
 * CastController.getCastClient and does nothing unless a client exists and reports itself
 * connected, so requests made while disconnected are dropped without notice. Launch and send
 * attach result callbacks to the call they run, while leave attaches none.
 */
package app.cast.remote;

import cast.CastClientImpl;
import cast.SendMessageCall;

import com.google.android.gms.cast.LaunchOptions;

import internal.LaunchCallbackType;
import tasks.TaskSource;

final class CastClientCallbacks extends ControllerListenerBase {

    /**
     * Owning controller; each method reads the cast client from it at call time, so a client that
     * is replaced later is picked up on the next request.
     */
    final CastController controller;

    CastClientCallbacks(final CastController controller, final SessionHelper helper) {
        super();
        this.controller = controller;
    }

    @Override
    public final void launchApplication(final String applicationId, final LaunchOptions launchOptions) {
        if (CastController.getCastClient(this.controller) != null && CastController.getCastClient(this.controller).isConnected()) {
            final CastClientImpl castClient = (CastClientImpl) CastController.getCastClient(this.controller);
            // Runs a call that wraps castClient.launchApplication with the given id and options,
            // and passes the outcome to a LaunchResultCallback that holds this object.
            castClient.runCall(com.google.android.gms.common.api.internal.g_2.a().b((client, taskSource) -> castClient.launchApplication(applicationId, launchOptions, (LaunchCallbackType) client, (TaskSource) taskSource)).e(8406).a())
                    .addListener(new LaunchResultCallback(this));
        }
    }

    @Override
    public final void leaveSession(final String sessionId) {
        if (CastController.getCastClient(this.controller) != null && CastController.getCastClient(this.controller).isConnected()) {
            final CastClientImpl castClient = (CastClientImpl) CastController.getCastClient(this.controller);
            // No result listener is attached, so the outcome of leaving is not reported back to
            // this object.
            castClient.runCall(com.google.android.gms.common.api.internal.g_2.a().b((client, taskSource) -> castClient.leaveSession(sessionId, (LaunchCallbackType) client, (TaskSource) taskSource)).e(8409).a());
        }
    }

    @Override
    public final void onStatusChanged(final int status) {
        // Status codes are not interpreted here; they go straight to CastController.updateStatus.
        CastController.updateStatus(this.controller, status);
    }

    @Override
    public final void sendMessage(final String namespace, final String message) {
        if (CastController.getCastClient(this.controller) != null && CastController.getCastClient(this.controller).isConnected()) {
            final CastClientImpl castClient = (CastClientImpl) CastController.getCastClient(this.controller);
            // The message is carried by a SendMessageCall whose last argument is null, and the
            // outcome goes to a SendMessageCallback that holds this object.
            castClient.runCall(com.google.android.gms.common.api.internal.g_2.a().b(new SendMessageCall(castClient, namespace, message, null)).e(8407).a())
                    .addListener(new SendMessageCallback(this));
        }
    }
}
