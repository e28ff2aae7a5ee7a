/*
 * Binder interface that mirrors a service's lifecycle calls, so onCreate, onStartCommand, onBind
 * and onDestroy can be forwarded to an implementation in another process.
 */
package app.cast.remote;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReconnectionService extends IInterface {
   int onStartCommand(Intent intent, int flags, int startId) throws RemoteException;

   void onCreate() throws RemoteException;

   IBinder onBind(Intent intent) throws RemoteException;

   void onDestroy() throws RemoteException;
}
