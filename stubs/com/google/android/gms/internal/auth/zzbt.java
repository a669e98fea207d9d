// Stand-in for play-services-auth-base's internal zzbt (the auth-proxy API implementation that the
// proxy API's static initialiser creates), which is not served. Nothing calls a member of it.
package com.google.android.gms.internal.auth;

public final class zzbt {
    public zzbt() {
    }
}
