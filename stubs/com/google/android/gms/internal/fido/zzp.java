// Stand-in for play-services-fido's FIDO2 GmsClient (com.google.android.gms.internal.fido.zzp), which is not served.
package com.google.android.gms.internal.fido;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class zzp extends BaseGmsClient<IInterface> {
    protected zzp(Context context, Looper looper, int gmsClientId,
            BaseConnectionCallbacks connectionCallbacks,
            BaseOnConnectionFailedListener connectionFailedListener, String realClientName) {
        super(context, looper, gmsClientId, connectionCallbacks, connectionFailedListener, realClientName);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // Gives null for any binder, whereas the library's client wraps the binder in the FIDO2
        // service interface.
        return null;
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.fido.fido2.internal.regular.IFido2AppService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.fido.fido2.regular.START";
    }
}
