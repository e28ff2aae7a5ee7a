package app.cast.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.WrapperHandle;

public final class SessionManagerProxy extends com.google.android.gms.internal.cast.a_2 implements SessionManager {
   SessionManagerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.cast.framework.ISessionManager");
   }

   @Override
   public final void setMediaPolicy(boolean flag, boolean value) throws RemoteException {
      Parcel data = this.r();
      int ignored = com.google.android.gms.internal.cast.k0_2.b;
      data.writeInt(1);
      data.writeInt(value ? 1 : 0);
      this.w(6, data);
   }

   @Override
   public final void addSessionListener(SessionListener listener) throws RemoteException {
      Parcel data = this.r();
      // Add and remove marshal the listener in the same way and differ only in code, 2 against 3.
      com.google.android.gms.internal.cast.k0_2.e(data, listener);
      this.w(2, data);
   }

   @Override
   public final void removeSessionListener(SessionListener listener) throws RemoteException {
      Parcel data = this.r();
      com.google.android.gms.internal.cast.k0_2.e(data, listener);
      this.w(3, data);
   }

   @Override
   public final WrapperHandle getDiscoveryWrapper() throws RemoteException {
      // Codes 1 and 7 each return a different wrapped handle, read the same way from the reply
      // binder.
      Parcel reply = this.s(1, this.r());
      WrapperHandle handle = WrapperHandle.Factory.asInterface(reply.readStrongBinder());
      reply.recycle();
      return handle;
   }

   @Override
   public final WrapperHandle getSessionManagerWrapper() throws RemoteException {
      Parcel reply = this.s(7, this.r());
      WrapperHandle handle = WrapperHandle.Factory.asInterface(reply.readStrongBinder());
      reply.recycle();
      return handle;
   }
}
