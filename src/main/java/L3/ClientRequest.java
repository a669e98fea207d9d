/*
 * Binds a Play services client to the client telemetry service. The base client reaches the
 * service with the start action and descriptor returned here, then passes the binder it receives
 * to createServiceInterface, which wraps it in a ServiceHandle.
 */
package L3;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/** The telemetry logging GmsClient of play-services-base under an invented name. */
public abstract class ClientRequest extends BaseGmsClient<IInterface> {
    protected ClientRequest(Context context, Looper looper, int gmsClientId,
            BaseConnectionCallbacks connectionCallbacks,
            BaseOnConnectionFailedListener connectionFailedListener, String realClientName) {
        super(context, looper, gmsClientId, connectionCallbacks, connectionFailedListener, realClientName);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // ServiceHandle writes this same descriptor string as its interface token, so the two
        // strings must change together.
        return new ServiceHandle(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
