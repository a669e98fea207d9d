package com.valnevio.playStore;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.web.WebApiStandIn;

/**
 * The host's part of a start, done as a connected device has it: the active network has internet
 * access, and the web APIs the app calls are served by the stand-in on this machine.
 */
public final class DeviceHost {
    private DeviceHost() {
    }

    /** Call after Robolectric made the application and before the activity starts. */
    public static void connect() {
        try {
            WebApiStandIn.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }
}
