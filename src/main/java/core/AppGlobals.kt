package core

import android.content.Context
import com.valnevio.playStore.FreePlayStoreApplication

/** The application context, as held by FreePlayStoreApplication. */
object AppGlobals {
    @JvmStatic
    val appContext: Context
        get() = FreePlayStoreApplication.getAppContext()
}
