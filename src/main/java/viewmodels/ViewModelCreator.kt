package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Koin's KoinViewModelFactory (koin-core-viewmodel; its JVM classes are not served): makes the
 * view model of [kClass] from the Koin [scope] definition, with the [qualifier] and the
 * parameters that [params] gives (none when null).
 */
class ViewModelCreator(
    private val kClass: KClass<*>,
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val params: Function0<Any?>?,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val parameters: (() -> ParametersHolder)? = params?.let { p -> { p.invoke() as ParametersHolder } }
        return scope.get(kClass, qualifier, parameters)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        create(modelClass.kotlin, extras)

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        create(modelClass.kotlin, CreationExtras.Empty)
}
