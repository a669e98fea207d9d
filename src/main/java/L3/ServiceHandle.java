package L3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.base.zaa;

/** The telemetry logging service proxy of play-services-base (common.internal.service) under an invented name. */
public class ServiceHandle extends zaa {
    public ServiceHandle(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    /** A parcel holding the interface token. */
    public Parcel obtainData() {
        return zaa();
    }

    /** Sends the parcel as a one-way transaction. */
    public void transactOneway(int code, Parcel parcel) throws RemoteException {
        zad(code, parcel);
    }
}
