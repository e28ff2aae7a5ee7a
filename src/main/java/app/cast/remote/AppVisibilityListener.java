/*
 * Defines the callback contract for app visibility changes, plus a method that returns the
 * listener's visibility token wrapper.
 */
package app.cast.remote;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AppVisibilityListener extends IInterface {
   void onAppBackgrounded();

   IObjectWrapper getVisibilityToken();

   void onAppForegrounded();
}
