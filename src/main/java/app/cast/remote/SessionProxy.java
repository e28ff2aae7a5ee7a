package app.cast.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.WrapperHandle;

/**
 * Every method sends its own fixed code. The codes must match the remote ISession side, so
 * renumbering one breaks that call.
 */
public final class SessionProxy extends com.google.android.gms.internal.cast.a_2 implements Session {
   SessionProxy(IBinder binder) {
      super(binder, "com.google.android.gms.cast.framework.ISession");
   }

   @Override
   public final int getSessionVersion() throws RemoteException {
      Parcel reply = this.s(18, this.r());
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   @Override
   public final WrapperHandle getSessionWrapper() throws RemoteException {
      Parcel reply = this.s(1, this.r());
      WrapperHandle handle = WrapperHandle.Factory.asInterface(reply.readStrongBinder());
      reply.recycle();
      return handle;
   }

   @Override
   public final int getSessionState() throws RemoteException {
      Parcel reply = this.s(17, this.r());
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   @Override
   public final void setVolumeLevel(int level) throws RemoteException {
      // The setters each send a single int and read nothing back.
      Parcel data = this.r();
      data.writeInt(level);
      this.w(15, data);
   }

   @Override
   public final void setActiveState(int state) throws RemoteException {
      Parcel data = this.r();
      data.writeInt(state);
      this.w(13, data);
   }

   @Override
   public final void setSessionFlags(int flags) throws RemoteException {
      Parcel data = this.r();
      data.writeInt(flags);
      this.w(12, data);
   }

   @Override
   public final boolean isSessionActive() throws RemoteException {
      Parcel reply = this.s(9, this.r());
      boolean result = com.google.android.gms.internal.cast.k0_2.f(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final boolean isConnecting() throws RemoteException {
      Parcel reply = this.s(5, this.r());
      boolean result = com.google.android.gms.internal.cast.k0_2.f(reply);
      reply.recycle();
      return result;
   }
}
