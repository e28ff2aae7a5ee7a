package app.cast.remote;

import android.os.RemoteException;

import internal.Logger;
import wrapper.WrapperHandle;

public final class DiscoveryManagerClient {
   private static final Logger logger = new Logger("DiscoveryManager");
   private final DiscoveryManager discoveryManager;

   DiscoveryManagerClient(DiscoveryManager discoveryManager) {
      this.discoveryManager = discoveryManager;
   }

   /**
    * Returns null instead of throwing when the remote call fails, so callers must check for a null
    * handle.
    */
   public final WrapperHandle getWrappedThis() {
      try {
         return this.discoveryManager.getWrappedThis();
      } catch (RemoteException e) {
         logger.error(e, "Unable to call %s on %s.", "getWrappedThis", DiscoveryManager.class.getSimpleName());
         return null;
      }
   }
}
