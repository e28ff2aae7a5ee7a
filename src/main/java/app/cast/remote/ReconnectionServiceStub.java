/*
 * Base class for local ReconnectionService implementations, plus a factory that adapts an IBinder
 * to the interface.
 */
package app.cast.remote;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ReconnectionServiceStub extends com.google.android.gms.internal.cast.zza implements ReconnectionService {
   public static ReconnectionService asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.IReconnectionService");
         // An object in the same process that implements the interface is returned as is; any
         // other binder is wrapped in a new ReconnectionServiceProxy.
         return (localInterface instanceof ReconnectionService ? (ReconnectionService)localInterface : new ReconnectionServiceProxy(binder));
      }
   }

   protected ReconnectionServiceStub() {
      super(null);
   }
}
