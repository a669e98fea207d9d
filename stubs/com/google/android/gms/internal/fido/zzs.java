// Stand-in for play-services-fido's FIDO2 service interface (com.google.android.gms.internal.fido.zzs), which is not served.
package com.google.android.gms.internal.fido;

import android.os.IInterface;

import X3.ResultWrapper;
import Y3.ResponseCallback;

public interface zzs extends IInterface {
    /** Sends a request with its options; the answer comes back through the callback. */
    void zzc(ResultWrapper callback, ResponseCallback options);
}
