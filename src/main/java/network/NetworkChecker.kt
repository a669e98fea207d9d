/*
 * Reports connectivity by reading the application context's ConnectivityManager.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.valnevio.playStore.FreePlayStoreApplication

/** Whether the device is online. */
object NetworkChecker {
    /** True when the active network has internet access. */
    @JvmStatic
    fun isConnected(): Boolean {
        // Each lookup that can give null (the service, the active network, its capabilities)
        // returns false early, so no network or an unknown state counts as offline.
        val manager = FreePlayStoreApplication.getAppContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        // Checks only the INTERNET capability, meaning the network claims internet access, not
        // that access was validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
