/*
 * Passes a fragment's view-model request straight to androidx.fragment's createViewModelLazy, so
 * the store, extras and factory producers run only when the returned Lazy is first read.
 */
package viewmodels

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** androidx.fragment's createViewModelLazy under an invented name. */
object ViewModelLazies {
    /**
     * JvmStatic lets Java callers reach create as a plain static method.
     */
    @JvmStatic
    fun <VM : ViewModel> create(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factoryProducer: () -> ViewModelProvider.Factory
    ): Lazy<VM> = fragment.createViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer)
}
