package app.cast.remote;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.WrapperHandle;

/**
 * Remote session manager. Every call may throw RemoteException, and the two getters return wrapped
 * handles.
 */
public interface SessionManager extends IInterface {
   void setMediaPolicy(boolean flag, boolean value) throws RemoteException;

   void addSessionListener(SessionListener listener) throws RemoteException;

   void removeSessionListener(SessionListener listener) throws RemoteException;

   WrapperHandle getDiscoveryWrapper() throws RemoteException;

   WrapperHandle getSessionManagerWrapper() throws RemoteException;
}
