/*
 * Binder stub for the panorama-ready callback. Transaction 1 reads the panorama delegate binder,
 * wraps it in a proxy and passes it to onStreetViewReady. That method wraps the proxy in an
 * adapter and hands it to the fragment's initMap. Any other code returns false, meaning unhandled.
 */
package app.playstore.util;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

import app.panorama.StreetViewPanoramaAdapter;

import app.map.util.StreetViewPanoramaDelegateProxy;
import app.map.util.StreetViewReadyCallback;

import app.streetview.StreetViewFragment;

public final class StreetViewReadyStub extends zzb implements StreetViewReadyCallback {
	public final StreetViewFragment callback;
	/**
	 * Both values of kind take the same path in onStreetViewReady.
	 */
	public final int kind;
	
	public StreetViewReadyStub(StreetViewFragment fragment, int kind) {
		super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
		this.kind = kind;
		this.callback = fragment;
	}
	
	@Override
	public final void onStreetViewReady(StreetViewPanoramaDelegateProxy panoramaDelegateProxy) {
		switch (this.kind) {
			case 0: {
				StreetViewPanoramaAdapter result = new StreetViewPanoramaAdapter(panoramaDelegateProxy);
				this.callback.initMap(result);
				return;
			}
			default: {
				StreetViewPanoramaAdapter adapter = new StreetViewPanoramaAdapter(panoramaDelegateProxy);
				this.callback.initMap(adapter);
				return;
			}
		}
	}
	
	@Override
	public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
		if (code == 1) {
			IBinder in = data.readStrongBinder();
			
			StreetViewPanoramaDelegateProxy out;
			// A null binder gives a null proxy, which still reaches initMap inside an adapter.
			if (in == null) {
				out = null;
			} else {
				IInterface queryLocal = in.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
				// A local interface is reused when the binder is in this process; otherwise a new
				// proxy wraps it.
				if (queryLocal instanceof StreetViewPanoramaDelegateProxy) {
					out = (StreetViewPanoramaDelegateProxy) queryLocal;
				} else {
					out = new StreetViewPanoramaDelegateProxy(in, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
				}
			}
			
			zzc.zzd(data);
			// The reply is written only after initMap returns, so an exception there leaves it
			// unwritten.
			this.onStreetViewReady(out);
			reply.writeNoException();
			return true;
		} else {
			return false;
		}
	}
}
