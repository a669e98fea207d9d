package support

import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** BitmapDescriptorFactory's delegate: setting it hands it to the Maps library, as MapsInitializer does. */
object BitmapDescriptors {
    @JvmStatic
    var delegate: zzk? = null
        set(value) {
            field = value
            if (value != null) {
                BitmapDescriptorFactory.zza(value)
            }
        }
}
