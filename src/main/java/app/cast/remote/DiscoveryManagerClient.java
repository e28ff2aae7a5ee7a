/*
 * Wraps a DiscoveryManager binder interface so callers can get its object wrapper without handling
 * RemoteException themselves.
 */
package app.cast.remote;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class DiscoveryManagerClient {
   private static final Logger logger = new Logger("DiscoveryManager");
   private final DiscoveryManager discoveryManager;

   DiscoveryManagerClient(DiscoveryManager discoveryManager) {
      this.discoveryManager = discoveryManager;
   }

   public final IObjectWrapper getWrappedThis() {
      try {
         return this.discoveryManager.getWrappedThis();
      } catch (RemoteException e) {
         logger.e(e, "Unable to call %s on %s.", "getWrappedThis", DiscoveryManager.class.getSimpleName());
         return null;
      }
   }
}
