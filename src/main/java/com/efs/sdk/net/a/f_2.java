package com.efs.sdk.net.a;

/**
 * Per-call record kept by {@link e_2} for each network call it tracks.
 */
public final class f_2 {
}
