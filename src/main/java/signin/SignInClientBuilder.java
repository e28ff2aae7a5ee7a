/*
 * Creates the sign-in client for SignInConstants.API, passing the context, looper, client settings
 * and both connection callbacks through to the internal client type.
 */
package signin;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the client for {@link SignInConstants#API}.
 */
final class SignInClientBuilder extends b7.a_2.a_3 {
    @Override
    public final b7.a_2.f_2 a(Context context, Looper looper, d7.b_2 clientSettings, Object object, b7.e_2.a_2 connectionCallbacks, b7.e_2.b_2 connectionFailedListener) {
        // The options object must be a SignInOptions or null; any other type throws
        // ClassCastException.
        SignInOptions sgo = (SignInOptions) object;
        com.google.android.gms.signin.internal.a_2 client = new com.google.android.gms.signin.internal.a_2(context, looper, true, clientSettings,
                com.google.android.gms.signin.internal.a_2.i0(clientSettings), connectionCallbacks, connectionFailedListener);
        return client;
    }
}
