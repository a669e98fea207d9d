/*
 * One binder stub class serves six maps listener interfaces; the constructor picks which one by
 * passing its descriptor and setting kind. zza switches on kind, reads the arguments for
 * transaction code 1 (codes 1–3 for marker drag), routes them to the map screen fragment, the
 * street view fragment or helper code, and writes a no-exception reply. Returning false reports
 * the code as unhandled. The map-ready branch registers a new stub for map loaded. That stub's
 * handler sets mapReady, which gates marker-click and map-click handling.
 */
package app.playstore.util;

import app.coroutines.CoroutineUtils;

import app.mapview.MapViewDelegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzag;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;

import app.polyline.MarkerHandle;
import app.polyline.PanoramaLocation;

import app.map.util.GoogleMapDelegateProxy;
import app.map.util.SettingsDelegateProxy;

import app.map2.MapHolder;
import app.map2.MapScreenFragment;

import app.streetview.StreetViewFragment;

import app.location.LocationRepository;
import app.location.SelectLatLngCoroutine;

import app.provider.AppSettings;

import app.measure.MeasureTools;

import app.library.VariantHolder;

import app.map4.MapViewModel;

import app.geo.parse.LatLng2;

import app.error.ParserException;

import app.message.MessageBar;

import app.drag.MapDragListenerHolder;

import app.state.LocationState;

import java.util.ArrayList;

public final class MapCallbackStub extends zzb {
	/**
	 * Receives the callbacks. Its real type depends on kind and is cast back inside zza.
	 */
	public final Object target;
	/**
	 * Selects the branch in zza: 0 marker click, 1 panorama change, 2 map ready, 3 marker drag, 4
	 * map loaded. The map-click constructor sets 5, which falls to the default branch.
	 */
	public final int kind;
	
	public MapCallbackStub(StreetViewFragment fragment) {
		super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaChangeListener");
		this.kind = 1;
		this.target = fragment;
	}
	
	public MapCallbackStub(MapDragListenerHolder holder) {
		super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
		this.kind = 3;
		this.target = holder;
	}
	
	/**
	 * The byte and char parameters only tell the MapHolder overloads apart.
	 */
	public MapCallbackStub(MapHolder holder, byte unused) {
		super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
		this.kind = 0;
		this.target = holder;
	}
	
	public MapCallbackStub(MapHolder holder) {
		super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
		this.kind = 4;
		this.target = holder;
	}
	
	public MapCallbackStub(MapHolder holder, char unused) {
		super("com.google.android.gms.maps.internal.IOnMapClickListener");
		this.kind = 5;
		this.target = holder;
	}
	
	public MapCallbackStub(MapScreenFragment fragment) {
		super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
		this.kind = 2;
		this.target = fragment;
	}
	
	@Override
	public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
		String name;
		boolean success;
		LatLng position;
		PanoramaLocation location;
		zzah marker;
		IBinder binder;
		
		// The value written back for a marker click: 1 reports the click as handled, 0 as not
		// handled.
		int code1 = 0;
		success = true;
		switch (this.kind) {
			case 0: {
				if (code == 1) {
					marker = zzag.zzb(data.readStrongBinder());
					zzc.zzd(data);
					Preconditions.checkNotNull(marker);
					MapScreenFragment fragment = ((MapHolder) this.target).fragment;
					
					label57: {
						// The click is handled only when the map has loaded and live location
						// display is on; otherwise 0 is written.
						if (fragment.mapReady) {
							AppSettings settings = AppSettings.INSTANCE;
							if (settings.getShowLiveLocationOnMap2()) {
								try {
									name = marker.zzm();
								} catch (RemoteException e) {
									// Remote failures are rethrown unchecked as ParserException
									// here and in every other remote call in this class.
									throw new ParserException(e);
								}
								// If the marker's string is non-empty, the measured distance is
								// updated to its position; if it is null or empty, a pin is
								// dropped there instead.
								if (name != null && name.length() != 0) {
									try {
										position = marker.zzj();
									} catch (RemoteException e) {
										throw new ParserException(e);
									}
									
									MeasureTools.updateMeasureDistance(fragment, position);
									
								} else {
									try {
										position = marker.zzj();
									} catch (RemoteException e) {
										throw new ParserException(e);
									}
									
									MeasureTools.dropPin(fragment, position);
									
								}
								code1 = 1;
								break label57;
							}
						}
						
						code1 = 0;
					}
					
					reply.writeNoException();
					reply.writeInt(code1);
				} else {
					success = false;
				}
				
				return success;
			}
			case 1: {
				if (code == 1) {
					location = (PanoramaLocation) zzc.zza(data, PanoramaLocation.CREATOR);
					zzc.zzd(data);
					
					StreetViewFragment fragment = (StreetViewFragment) this.target;
					
					position = location.position;
					LatLng2 latLng2 = new LatLng2(position.latitude, position.longitude);
					Object currentLatLng = fragment.getMainActivity().getMapViewModel().repository.currentLocation.get();
					
					// Only a panorama position that differs from the repository's current location
					// launches a coroutine to select it, in the repository's scope. A move to the
					// current location does nothing.
					if (!latLng2.equals(currentLatLng)) {
						
						MapViewModel viewModel = fragment.getMainActivity().getMapViewModel();
						LocationRepository repository = viewModel.repository;
						
						SelectLatLngCoroutine coroutine = new SelectLatLngCoroutine(repository, latLng2, null);
						CoroutineUtils.launch(3, repository.scope, null, coroutine);
					}
					
					reply.writeNoException();
				} else {
					success = false;
				}
				
				return success;
			}
			case 2: {
				if (code == 1) {
					binder = data.readStrongBinder();
					GoogleMapDelegateProxy map;
					// A null binder gives a null map. A local proxy is reused; otherwise a new
					// proxy wraps the remote binder.
					if (binder == null) {
						map = null;
					} else {
						IInterface queryLocal = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
						if (queryLocal instanceof GoogleMapDelegateProxy) {
							map = (GoogleMapDelegateProxy) queryLocal;
						} else {
							map = new GoogleMapDelegateProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
						}
					}
					
					zzc.zzd(data);
					
					MapViewDelegate proxy = new MapViewDelegate(map);
					
					MapScreenFragment fragment = (MapScreenFragment) this.target;
					
					fragment.mapView = proxy;
					fragment.clearRoute();
					fragment.setUpMap();
					fragment.finishLoading();
					
					MapViewDelegate mapView = fragment.mapView;
					
					VariantHolder holder = mapView.getSettings();
					
					zza delegate = (SettingsDelegateProxy) holder.payload;
					
					try {
						Parcel delegate1 = delegate.zza();
						int flag = zzc.zza;
						// Sends a single int 0 as the argument of settings transaction 3.
						delegate1.writeInt(0);
						delegate.zzc(3, delegate1);
					} catch (RemoteException e) {
						throw new ParserException(e);
					}
					
					CoordinatorLayout layout = fragment.getMainActivity().snackbarCoordinatorLayout;
					
					String string = fragment.getMainActivity().getStrings().getMapHint();
					MessageBar.make(layout, string, 0).show();
					
					MapViewDelegate loadedMapView = fragment.mapView;
					
					// Registers a kind 4 stub through map transaction 42. Its callback later
					// re-enables location if allowed and sets mapReady.
					MapHolder mapHolder = new MapHolder(fragment);
					zza stub = (GoogleMapDelegateProxy) loadedMapView.delegate;
					
					try {
						MapCallbackStub callback = new MapCallbackStub(mapHolder);
						Parcel delegate2 = stub.zza();
						zzc.zzg(delegate2, callback);
						stub.zzc(42, delegate2);
					} catch (RemoteException e) {
						throw new ParserException(e);
					}
					
					// Location display is turned off, and every location marker is removed before
					// the list is cleared, so no stale handles remain.
					fragment.enableMyLocation(false);
					ArrayList<MarkerHandle> markers = fragment.locationMarkers;
					
					for (MarkerHandle markerHandle : markers) {
						markerHandle.remove();
					}
					
					markers.clear();
					fragment.stopTracking();
					reply.writeNoException();
				} else {
					success = false;
				}
				
				return success;
			}
			case 3: {
				// Codes 1, 2 and 3 are drag start, drag and drag end. Only an unknown code returns
				// false without writing a reply.
				MapDragListenerHolder listener = (MapDragListenerHolder) this.target;
				
				MapScreenFragment fragment;
				
				switch (code) {
					// onMarkerDragStart
					case 1: {
						// Drag start only reads and null-checks the marker.
						marker = zzag.zzb(data.readStrongBinder());
						zzc.zzd(data);
						Preconditions.checkNotNull(marker);
						break;
					}
					
					// onMarkerDrag
					case 2: {
						fragment = (MapScreenFragment) listener.owner;
						marker = zzag.zzb(data.readStrongBinder());
						zzc.zzd(data);
						Preconditions.checkNotNull(marker);
						
						try {
							position = marker.zzj();
						} catch (RemoteException e) {
							throw new ParserException(e);
						}
						
						MeasureTools.dragMarker(fragment, position);
						break;
					}
					
					// onMarkerDragEnd
					case 3: {
						fragment = (MapScreenFragment) listener.owner;
						marker = zzag.zzb(data.readStrongBinder());
						zzc.zzd(data);
						Preconditions.checkNotNull(marker);
						
						try {
							position = marker.zzj();
						} catch (RemoteException e) {
							throw new ParserException(e);
						}
						
						// At drag end, zzn is called on every location marker before
						// removeMarker(position). Then, if zzH on the current marker is true, zzn
						// and zzD are called on it, fetching getCurrentMarker again each time.
						for (MarkerHandle marker1 : fragment.locationMarkers) {
							try {
								marker1.delegate.zzn();
							} catch (RemoteException e) {
								throw new ParserException(e);
							}
						}
						
						fragment.removeMarker(position);
						
						MarkerHandle currentMarker = fragment.getCurrentMarker();
						boolean infoWindowShown;
						try {
							infoWindowShown = currentMarker.delegate.zzH();
						} catch (RemoteException e) {
							throw new ParserException(e);
						}
						
						if (infoWindowShown) {
							currentMarker = fragment.getCurrentMarker();
							try {
								currentMarker.delegate.zzn();
							} catch (RemoteException e) {
								throw new ParserException(e);
							}
							
							currentMarker = fragment.getCurrentMarker();
							try {
								currentMarker.delegate.zzD();
							} catch (RemoteException e) {
								throw new ParserException(e);
							}
						}
						break;
					}
					
					default:
						success = false;
						return success;
				}
				
				reply.writeNoException();
				return success;
			}
			case 4: {
				if (code == 1) {
					MapScreenFragment fragment = ((MapHolder) this.target).fragment;
					MeasureTools.onMapLoaded(fragment);
					// Location is re-enabled only when LocationState is enabled. mapReady is set
					// last, which opens the gates in the marker-click and map-click branches.
					if (LocationState.INSTANCE.isEnabled()) {
						fragment.enableMyLocation(true);
					}
					fragment.mapReady = true;
					reply.writeNoException();
				} else {
					success = false;
				}
				
				return success;
			}
			default: {
				// A map click updates the measured distance only after the map has loaded; before
				// that it is read and acknowledged but ignored.
				if (code == 1) {
					LatLng point = (LatLng) zzc.zza(data, LatLng.CREATOR);
					zzc.zzd(data);
					MapHolder handler = (MapHolder) this.target;
					
					MapScreenFragment fragment = handler.fragment;
					
					if (fragment.mapReady) {
						System.out.println("Nora: map click");
						MeasureTools.updateMeasureDistance(fragment, point);
					}
					
					reply.writeNoException();
				} else {
					success = false;
				}
				
				return success;
			}
		}
		
	}
}
