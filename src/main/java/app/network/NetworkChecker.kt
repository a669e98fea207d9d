package app.network

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.valnevio.playStore.FreePlayStoreApplication

/**
 * The device's location and connectivity services, and whether the device is online. Reads the
 * application context the first time it is used.
 */
object NetworkChecker {
    @JvmField
    val locationManager: LocationManager =
        FreePlayStoreApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @JvmField
    val connectivityManager: ConnectivityManager =
        FreePlayStoreApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isConnected(): Boolean {
        @Suppress("DEPRECATION")
        val legacy = connectivityManager.activeNetworkInfo?.isConnected == true
        val network = connectivityManager.activeNetwork ?: return legacy
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return legacy
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isNetworkAvailable(): Boolean = isConnected()
}
