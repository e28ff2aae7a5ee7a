/*
 * Caller side of the discovery-manager binder interface; it sends transactions through the
 * inherited binder under the descriptor given to super.
 */
package app.cast.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DiscoveryManagerProxy extends com.google.android.gms.internal.cast.zzb implements DiscoveryManager {
   DiscoveryManagerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.cast.framework.IDiscoveryManager");
   }

   @Override
   public final IObjectWrapper getWrappedThis() throws RemoteException {
      // Sends transaction code 5, then turns the strong binder read from the reply into an
      // IObjectWrapper; the reply is recycled only after that read.
      Parcel reply = this.zza(5, this.zza());
      IObjectWrapper handle = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return handle;
   }
}
