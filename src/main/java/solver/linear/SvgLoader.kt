package solver.linear

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * androidx.lifecycle's ViewModelLazy under an invented name, for a view model that the store makes
 * with its no-argument constructor.
 */
class SvgLoader<VM : ViewModel>(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore
) : Lazy<VM> {
    private val lazy = ViewModelLazy(viewModelClass, storeProducer, { ViewModelProvider.NewInstanceFactory() })

    override val value: VM
        get() = lazy.value

    override fun isInitialized(): Boolean = lazy.isInitialized()
}
