/*
 * Binder interface for a session manager that registers and unregisters SessionListener objects,
 * sets a two-boolean media policy and returns wrapped handles; every call can throw
 * RemoteException.
 */
package app.cast.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SessionManager extends IInterface {
   void setMediaPolicy(boolean flag, boolean value) throws RemoteException;

   void addSessionListener(SessionListener listener) throws RemoteException;

   void removeSessionListener(SessionListener listener) throws RemoteException;

   IObjectWrapper getDiscoveryWrapper() throws RemoteException;

   IObjectWrapper getSessionManagerWrapper() throws RemoteException;
}
