package helpers

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate

/** CameraUpdateFactory's delegate: setting it hands it to the Maps library, as MapsInitializer does. */
object CameraUpdates {
    @JvmStatic
    var delegate: ICameraUpdateFactoryDelegate? = null
        set(value) {
            field = value
            if (value != null) {
                CameraUpdateFactory.zza(value)
            }
        }
}
