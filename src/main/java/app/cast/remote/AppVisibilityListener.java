package app.cast.remote;

import android.os.IInterface;

import wrapper.WrapperHandle;

/**
 * Local listener implemented through AppVisibilityListenerStub. Its methods declare no
 * RemoteException.
 */
public interface AppVisibilityListener extends IInterface {
   void onAppBackgrounded();

   WrapperHandle getVisibilityToken();

   void onAppForegrounded();
}
