/*
 * Caller side of the reconnection-service binder interface: each lifecycle call becomes a numbered
 * transaction through the inherited binder. onCreate and onDestroy go through zzb and read no
 * reply, while onStartCommand and onBind go through zza and read a result from the reply.
 */
package app.cast.remote;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReconnectionServiceProxy extends com.google.android.gms.internal.cast.zzb implements ReconnectionService {
   ReconnectionServiceProxy(IBinder binder) {
      super(binder, "com.google.android.gms.cast.framework.IReconnectionService");
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) throws RemoteException {
      Parcel data = this.zza();
      com.google.android.gms.internal.cast.zzd.zza(data, intent);
      data.writeInt(flags);
      data.writeInt(startId);
      Parcel reply = this.zza(2, data);
      // startId is reused to hold the int read from the reply, so the caller gets the remote
      // result rather than its own startId.
      startId = reply.readInt();
      reply.recycle();
      return startId;
   }

   @Override
   public final void onCreate() throws RemoteException {
      this.zzb(1, this.zza());
   }

   @Override
   public final IBinder onBind(Intent intent) throws RemoteException {
      Parcel parcel = this.zza();
      com.google.android.gms.internal.cast.zzd.zza(parcel, intent);
      parcel = this.zza(3, parcel);
      IBinder binder = parcel.readStrongBinder();
      parcel.recycle();
      return binder;
   }

   @Override
   public final void onDestroy() throws RemoteException {
      this.zzb(4, this.zza());
   }
}
