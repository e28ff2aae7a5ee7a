/*
 * Base class for local Session implementations. Its asInterface returns null for a null binder,
 * the local object when queryLocalInterface finds a Session, and otherwise a new SessionProxy.
 */
package app.cast.remote;

import android.os.IBinder;
import android.os.IInterface;

public abstract class SessionStub extends com.google.android.gms.internal.cast.zza implements Session {
   public static Session asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.ISession");
         return (localInterface instanceof Session ? (Session)localInterface : new SessionProxy(binder));
      }
   }

   protected SessionStub() {
      super(null);
   }
}
