package app.util.async

import android.content.Context
import com.valnevio.playStore.FreePlayStoreApplication

/** The application context, as held by FreePlayStoreApplication. */
object AppContextProvider {
    @JvmStatic
    val context: Context
        get() = FreePlayStoreApplication.getAppContext()
}
