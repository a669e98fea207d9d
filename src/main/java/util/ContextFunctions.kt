package util

import android.content.Context
import com.valnevio.playStore.FreePlayStoreApplication

/** The application context, as held by FreePlayStoreApplication. */
fun appContext(): Context = FreePlayStoreApplication.getAppContext()
