/*
 * Immutable sign-in options whose instances all hold the same state: the constructor sets every
 * flag to false and every string and time to null, whatever it is given. equals therefore treats
 * any two SignInOptions as equal. hashCode hashes a fixed nine-value array, so all instances share
 * one hash, consistent with equals. DEFAULT_OPTIONS is the ready-made instance.
 */
package signin;

/**
 * Optional configuration for sign in.
 */
public final class SignInOptions implements com.google.android.gms.common.api.Api.ApiOptions.Optional {
    private final boolean idTokenRequested;
    private final boolean serverAuthRequested;

    private final String serverClientId;
    private final boolean forceCodeForRefresh;
    private final boolean forceAccountSelection;
    private final String hostedDomain;

    private final String accountName;
    private final Long expirationTime;
    private final Long timeOffset;

    /**
     * No argument is read, extraOptions included, so callers cannot set any field through this
     * constructor.
     */
    SignInOptions(boolean idTokenRequested, boolean needServerAuthCode, String serverClientId, boolean forceCodeRefresh, String hostedDomain, String accountName, boolean forceAccountSelection, Long authApiSignInModuleVersion, Long realClientLibraryVersion, ExtraOptions extraOptions) {
        this.idTokenRequested = false;
        this.serverAuthRequested = false;
        this.serverClientId = null;
        this.forceCodeForRefresh = false;
        this.forceAccountSelection = false;
        this.hostedDomain = null;
        this.accountName = null;
        this.expirationTime = null;
        this.timeOffset = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) obj;
        // Compares null with null five times, so the result is true for any SignInOptions and
        // false only for null or other types.
        return com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The nine slots follow field order: false for the four flags, and null for the client id,
        // domain, account name and the two Long times.
        Object[] values = new Object[9];
        Boolean falseValue = Boolean.FALSE;
        values[0] = falseValue;
        values[1] = falseValue;
        values[2] = null;
        values[3] = falseValue;
        values[4] = falseValue;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        return com.google.android.gms.common.internal.Objects.hashCode(values);
    }

    /**
     * Shared instance built from empty arguments; by equals it matches any other instance.
     */
    public static final SignInOptions DEFAULT_OPTIONS = new SignInOptions(false, false, null, false, null, null, false, null, null, null);
}
