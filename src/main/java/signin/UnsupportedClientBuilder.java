/*
 * Backs SignInConstants.INTERNAL_API with a factory method that ends in throw null, which raises
 * NullPointerException, so requesting this client never returns one.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.n_2;

/**
 * Builder for {@link SignInConstants#INTERNAL_API}; it never returns a client.
 */
final class UnsupportedClientBuilder extends b7.a_2.a_3 {
    @Override
    public final b7.a_2.f_2 a(Context context, Looper looper, d7.b_2 clientSettings, Object object, b7.e_2.a_2 connectionCallbacks, b7.e_2.b_2 connectionFailedListener) {
        n_2.a(object);
        int i = com.google.android.gms.signin.internal.a_2.M;
        throw null;
    }
}
