// Stand-in for play-services-auth's internal zbl (the credentials API implementation that Auth's
// static initialiser creates), which is not served. Nothing calls a member of it.
package com.google.android.gms.internal.auth_api;

public final class zbl {
    public zbl() {
    }
}
