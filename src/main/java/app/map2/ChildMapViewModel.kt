package app.map2

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng

/** The measure points of the Google map, kept across fragment instances of one activity. */
class ChildMapViewModel : ViewModel() {
    val items = ArrayList<LatLng>()
}
