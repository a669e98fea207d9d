package app.di

import app.data.AppDatabase
import app.dialog.CoordinatesViewModel
import app.dialog2.DialogViewModel
import app.geocode.AddressRepository
import app.history.HistoryViewModel
import app.geocode.GeocodeModule
import app.geocode.LocationSearchRepository
import app.labels.LabelViewModel
import app.location.CoordinateFormatter
import app.location.LocationHistory
import app.location.LocationRepository
import app.location.LocationTracker
import app.location.UrlLocationResolver
import app.map4.MapViewModel
import app.mapui.CoreViewModel
import app.premium.DefinitionLambda
import app.premium.SubscriptionViewModel
import database.CoordinatesDatabase
import di.KoinContext
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import params.DefinitionParams
import repository.CoordinatesRepository
import storage.LabelRepository
import storage.LabelStore

/**
 * The app's Koin module: the database and its stores, the location sources and their repository,
 * and the view models that the screens resolve through Koin. The definitions that DefinitionLambda
 * holds are called with the definition's scope and parameters.
 */
object DefaultModules {
    private fun definition(kind: Int, scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): Any? =
        DefinitionLambda(kind).invoke(KoinContext(scope), DefinitionParams(parameters))

    @JvmField
    val module: Module = module {
        // A new scope on the default dispatchers for each request.
        factory<CoroutineScope> { definition(-1, this, it) as CoroutineScope }
        // "map_coordinates.db" and the queries over it.
        single { definition(7, this, it) as CoordinatesDatabase }
        single { definition(8, this, it) as CoordinatesRepository } bind AppDatabase::class
        single { LabelStore(get()) }
        single { LabelRepository(get()) }
        // Location sources, one each, shared by the repository and the screens.
        single { LocationHistory(get()) }
        single { CoordinateFormatter() }
        single { LocationTracker() }
        single { GeocodeModule() }
        single { AddressRepository(get(), get()) }
        single { LocationSearchRepository(get()) }
        single { UrlLocationResolver() }
        single { LocationRepository(get(), get(), get(), get(), get(), get(), get()) }
        viewModel { CoreViewModel(get(), get()) }
        viewModel { MapViewModel(get(), get()) }
        viewModel { HistoryViewModel(get(), get()) }
        viewModel { definition(3, this, it) as SubscriptionViewModel }
        viewModel { definition(4, this, it) as CoordinatesViewModel }
        viewModel { definition(5, this, it) as LabelViewModel }
        viewModel { definition(6, this, it) as DialogViewModel }
    }
}
