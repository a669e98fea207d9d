package api;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement SDK's internal scion interface (play-services-measurement's zzlj in the served
 * version, with other obfuscated names there), as the app's copy of its delegating bridge
 * (bundle.bridge.DelegatingBundleBridge) calls it.
 */
public interface BundleApi {
    /** Logs an event with its params for an origin (origin, name, params). */
    void putEntry(String origin, String name, Bundle params);

    /** The user properties of an origin whose names start with the prefix. */
    Map getEntries(String origin, String propertyNamePrefix, boolean includeInternal);

    /** Clears a conditional user property, logging the clear event with its params. */
    void clearEntry(String userPropertyName, String clearEventName, Bundle clearEventParams);

    /** The conditional user properties of an origin whose names start with the prefix. */
    List listEntries(String origin, String propertyNamePrefix);

    /** Sets a conditional user property described by the bundle. */
    void zza(Bundle conditionalUserProperty);

    /** How many user properties an origin may set. */
    int zza(String origin);

    /** Begins an ad-unit exposure. */
    void zzb(String adUnitId);

    /** Ends an ad-unit exposure. */
    void zzc(String adUnitId);

    /** A new event id. */
    long zzf();

    /** Current screen name. */
    String zzg();

    /** Current screen class. */
    String zzh();

    /** GMP app id. */
    String zzi();

    /** App instance id. */
    String zzj();
}
