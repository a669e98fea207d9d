package app.mapui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.valnevio.playStore.MainFreeActivity
import fragment.HostFragment

/**
 * Base fragment: holds the host activity, its toolbar and a lazily created
 * [CoreViewModel] scoped to the host activity.
 */
open class BaseMapFragment : HostFragment() {

    /** Created on first use from the host activity. */
    val coreViewModel: CoreViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to the activity, so every fragment of it shares one instance; the activity makes
        // it through Koin, as the default factory cannot build it.
        (requireActivity() as MainFreeActivity).activityViewModel
    }

    lateinit var coreActivity: MainFreeActivity
    lateinit var toolbar: Toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the host is not MainFreeActivity; reading either field before this throws.
        coreActivity = requireActivity() as MainFreeActivity
        toolbar = coreActivity.binding.toolbar
    }

    /** The host activity; throws if it is not MainFreeActivity. */
    fun requireCoreActivity(): MainFreeActivity = requireActivity() as MainFreeActivity
}
