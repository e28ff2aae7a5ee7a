package app.cast.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.WrapperHandle;

public final class DiscoveryManagerProxy extends com.google.android.gms.internal.cast.a_2 implements DiscoveryManager {
   DiscoveryManagerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.cast.framework.IDiscoveryManager");
   }

   @Override
   public final WrapperHandle getWrappedThis() throws RemoteException {
      Parcel reply = this.s(5, this.r());
      WrapperHandle handle = WrapperHandle.Factory.asInterface(reply.readStrongBinder());
      // Recycle only after the strong binder has been read; a recycled parcel may be handed to
      // another call.
      reply.recycle();
      return handle;
   }
}
