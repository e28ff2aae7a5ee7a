/*
 * Receiving side of the visibility-listener binder interface: it routes each incoming transaction
 * by its code to the abstract AppVisibilityListener methods, which a subclass implements. Code 1
 * returns the token wrapper, 2 reports foreground, 3 reports background and 4 writes a fixed
 * integer. Any other code returns false without writing a reply.
 */
package app.cast.remote;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class AppVisibilityListenerStub extends com.google.android.gms.internal.cast.zza implements AppVisibilityListener {
   public AppVisibilityListenerStub() {
      super("com.google.android.gms.cast.framework.IAppVisibilityListener");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      if (code != 1) {
         if (code != 2) {
            if (code != 3) {
               if (code != 4) {
                  return false;
               }

               reply.writeNoException();
               reply.writeInt(12451000);
            } else {
               this.onAppBackgrounded();
               reply.writeNoException();
            }
         } else {
            this.onAppForegrounded();
            reply.writeNoException();
         }
      } else {
         IObjectWrapper token = this.getVisibilityToken();
         reply.writeNoException();
         com.google.android.gms.internal.cast.zzd.zza(reply, token);
      }

      // Every handled code reaches this point after writeNoException has been written into the
      // reply ahead of any payload.
      return true;
   }
}
