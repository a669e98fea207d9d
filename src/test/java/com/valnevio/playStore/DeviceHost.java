package com.valnevio.playStore;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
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

    /**
     * The user agrees on the ads consent form that a fresh install's start waits on; the start goes
     * on once the startup interstitial has shown (200 ms after its load).
     */
    public static void agreeToAds() {
        AlertDialog form = consentForm();
        if (form == null) {
            return; // answered at an earlier start
        }
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** The ads consent form on screen (other dialogs may have opened after it), or null. */
    public static AlertDialog consentForm() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog
                    && "Ads consent".contentEquals(shadowOf((AlertDialog) dialog).getTitle())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** Runs the main looper until done holds, for at most about five seconds. */
    public static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
