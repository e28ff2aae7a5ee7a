/*
 * Binder interface for a cast session, pairing integer and boolean queries and a wrapper handle
 * with setters that each take one int; every method can throw RemoteException.
 */
package app.cast.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface Session extends IInterface {
   int getSessionVersion() throws RemoteException;

   IObjectWrapper getSessionWrapper() throws RemoteException;

   int getSessionState() throws RemoteException;

   void setVolumeLevel(int level) throws RemoteException;

   void setActiveState(int state) throws RemoteException;

   void setSessionFlags(int flags) throws RemoteException;

   boolean isSessionActive() throws RemoteException;

   boolean isConnecting() throws RemoteException;
}
