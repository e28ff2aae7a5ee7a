package signin;

import com.google.android.gms.common.api.Scope;

/**
 * Constants used to define how to communicate with {@link SignInClient}.
 */
public abstract class SignInConstants {
    /**
     * Key of the sign-in client.
     */
    public static final b7.a_2.g_2 CLIENT_KEY = new b7.a_2.g_2();
    /**
     * Key of the internal sign-in client.
     */
    public static final b7.a_2.g_2 INTERNAL_CLIENT_KEY = new b7.a_2.g_2();

    /**
     * Must be initialized before API, which reads it. Static fields initialize in text order, so
     * moving API above this line would pass null.
     */
    public static final b7.a_2.a_3 CLIENT_BUILDER = new SignInClientBuilder();
    static final b7.a_2.a_3 INTERNAL_CLIENT_BUILDER = new UnsupportedClientBuilder();

    /**
     * Scope indicating the caller would like to know the basic profile information for the user.
     */
    public static final Scope PROFILE_SCOPE = new Scope("profile");
    /**
     * Scope indicating the caller would like to know the email address for the user.
     */
    public static final Scope EMAIL_SCOPE = new Scope("email");

    public static final b7.a_2 API =
            new b7.a_2("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);

    /**
     * Uses its own key and a builder that always throws, keeping it apart from the public API.
     */
    public static final b7.a_2 INTERNAL_API = new b7.a_2(
            "SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
}
