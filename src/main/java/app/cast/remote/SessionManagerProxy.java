/*
 * Caller side of the session-manager binder interface; it marshals each call into a numbered
 * transaction through the inherited binder. The policy setter and the listener changes go through
 * zzb and read no reply. The two wrapper getters go through zza, read a strong binder and then
 * recycle the reply.
 */
package app.cast.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SessionManagerProxy extends com.google.android.gms.internal.cast.zzb implements SessionManager {
   SessionManagerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.cast.framework.ISessionManager");
   }

   @Override
   public final void setMediaPolicy(boolean flag, boolean value) throws RemoteException {
      Parcel data = this.zza();
      int ignored = com.google.android.gms.internal.cast.zzd.class.getModifiers();
      // The booleans are sent as ints in argument order, 1 for true and 0 for false, so the pair
      // (true, false) is written as 1 then 0.
      data.writeInt(flag ? 1 : 0);
      data.writeInt(value ? 1 : 0);
      this.zzb(6, data);
   }

   @Override
   public final void addSessionListener(SessionListener listener) throws RemoteException {
      Parcel data = this.zza();
      // Adding and removing a listener write it the same way; they differ only in transaction
      // code, 2 versus 3.
      com.google.android.gms.internal.cast.zzd.zza(data, listener);
      this.zzb(2, data);
   }

   @Override
   public final void removeSessionListener(SessionListener listener) throws RemoteException {
      Parcel data = this.zza();
      com.google.android.gms.internal.cast.zzd.zza(data, listener);
      this.zzb(3, data);
   }

   @Override
   public final IObjectWrapper getDiscoveryWrapper() throws RemoteException {
      Parcel reply = this.zza(1, this.zza());
      IObjectWrapper handle = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return handle;
   }

   @Override
   public final IObjectWrapper getSessionManagerWrapper() throws RemoteException {
      // Follows the same read pattern as getDiscoveryWrapper, using code 7 instead of 1.
      Parcel reply = this.zza(7, this.zza());
      IObjectWrapper handle = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return handle;
   }
}
