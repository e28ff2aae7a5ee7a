/*
 * Binder interface whose only method returns a wrapped handle to the discovery manager object.
 */
package app.cast.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface DiscoveryManager extends IInterface {
   IObjectWrapper getWrappedThis() throws RemoteException;
}
