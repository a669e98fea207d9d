package viewmodels

import androidx.activity.ComponentActivity

/**
 * Producers for an activity-scoped view model: kind 0 gives the activity's ViewModelStore, kind 1
 * its default creation extras.
 */
class OwnerProvider(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
