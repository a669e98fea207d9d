package loader;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.internal.zzf;

/**
 * The Maps library's creator loader (maps.internal.zzcc): getCreator loads the Maps module of
 * Google Play services and returns its creator; without Play services it throws
 * GooglePlayServicesNotAvailableException. The creator is wrapped with the calls the copied
 * MapsInitializer code makes: newCameraUpdateFactoryDelegate, zza (a request parcel), zzJ (a call
 * with a reply) and zzc (a one-way call).
 */
public final class MapsCreatorLoader {
    private MapsCreatorLoader() {
    }

    public static Creator getCreator(Context context) throws GooglePlayServicesNotAvailableException {
        return new Creator(zzcc.zza(context, null));
    }

    public static final class Creator {
        private static final String DESCRIPTOR = "com.google.android.gms.maps.internal.ICreator";
        private final zzf creator;
        private final IBinder binder;

        Creator(zzf creator) {
            this.creator = creator;
            this.binder = creator.asBinder();
        }

        public ICameraUpdateFactoryDelegate newCameraUpdateFactoryDelegate() throws RemoteException {
            return creator.zze();
        }

        public Parcel zza() {
            Parcel request = Parcel.obtain();
            request.writeInterfaceToken(DESCRIPTOR);
            return request;
        }

        public Parcel zzJ(int code, Parcel request) throws RemoteException {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(code, request, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                request.recycle();
            }
        }

        public void zzc(int code, Parcel request) throws RemoteException {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(code, request, reply, 0);
                reply.readException();
            } finally {
                request.recycle();
                reply.recycle();
            }
        }
    }
}
