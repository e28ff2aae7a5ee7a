/*
 * Caller side of the session binder interface; it turns each Session method into a numbered
 * transaction through the inherited binder. Getters call zza, read one value from the reply and
 * then recycle it. Setters write one int and call zzb without reading a reply.
 */
package app.cast.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SessionProxy extends com.google.android.gms.internal.cast.zzb implements Session {
   SessionProxy(IBinder binder) {
      super(binder, "com.google.android.gms.cast.framework.ISession");
   }

   @Override
   public final int getSessionVersion() throws RemoteException {
      // The value is read before the reply is recycled, because a Parcel must not be read after
      // recycle.
      Parcel reply = this.zza(18, this.zza());
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   @Override
   public final IObjectWrapper getSessionWrapper() throws RemoteException {
      Parcel reply = this.zza(1, this.zza());
      IObjectWrapper handle = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return handle;
   }

   @Override
   public final int getSessionState() throws RemoteException {
      Parcel reply = this.zza(17, this.zza());
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   @Override
   public final void setVolumeLevel(int level) throws RemoteException {
      Parcel data = this.zza();
      // Each setter writes exactly one int, so volume, active state and flags are marshalled the
      // same way and differ only in code: 15, 13 and 12.
      data.writeInt(level);
      this.zzb(15, data);
   }

   @Override
   public final void setActiveState(int state) throws RemoteException {
      Parcel data = this.zza();
      data.writeInt(state);
      this.zzb(13, data);
   }

   @Override
   public final void setSessionFlags(int flags) throws RemoteException {
      Parcel data = this.zza();
      data.writeInt(flags);
      this.zzb(12, data);
   }

   @Override
   public final boolean isSessionActive() throws RemoteException {
      Parcel reply = this.zza(9, this.zza());
      // Boolean results come from passing the reply to zzd.zza rather than from a readInt here.
      boolean result = com.google.android.gms.internal.cast.zzd.zza(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final boolean isConnecting() throws RemoteException {
      Parcel reply = this.zza(5, this.zza());
      boolean result = com.google.android.gms.internal.cast.zzd.zza(reply);
      reply.recycle();
      return result;
   }
}
