/*
 * Provides a stateless two-argument factory whose kind picks one of ten branches. Kinds 0 to 2 are
 * small helpers: a no-op product selection, a fold joining coroutine context elements into text,
 * and a fold adding an element to a coroutine context. Kind 3 and above take a Koin scope plus
 * definition params, and build view models, the coordinates database, its repository, or a
 * coroutine scope. Any throwable, checked or not, leaves invoke unchanged through sneakyRethrow.
 */
package app.premium;

import coroutines.DefaultDispatchers;

import android.content.Context;

public final class DefinitionLambda implements functions.Callback2 {
    public final int kind;

    public DefinitionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            switch (this.kind) {
                case 0: {
                    String productId = (String) first;
                    products.BillingPeriod period = (products.BillingPeriod) second;
                    // Serves as SubscriptionViewModel's initial onProductSelected. It accepts a
                    // selection and does nothing with it.
                    checks.Checks.requireParam(productId, "<unused var>");
                    checks.Checks.requireParam(period, "<unused var>");
                    return lang.NoResult.VALUE;
                }
                case 1: {
                    String acc = (String) first;
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                    checks.Checks.requireParam(acc, "acc");
                    checks.Checks.requireParam(element, "element");
                    // Joins elements with ", ". For example, a fold starting from "" over elements
                    // A and B yields "A", then "A, B".
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
                case 2: {
                    // Folds the element into the accumulated context, keeping the interceptor outermost.
                    kotlin.coroutines.CoroutineContext acc = (kotlin.coroutines.CoroutineContext) first;
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                    kotlin.coroutines.CoroutineContext result = element;
                    checks.Checks.requireParam(acc, "acc");
                    checks.Checks.requireParam(result, "element");
                    // Any element with the same key is removed first, so the new element replaces
                    // it instead of duplicating it.
                    kotlin.coroutines.CoroutineContext remaining = acc.minusKey(element.getKey());
                    kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                    // If nothing remains in acc, the result is just the element.
                    if (remaining != empty) {
                        kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                        kotlin.coroutines.ContinuationInterceptor interceptor = remaining.get(interceptorKey);
                        // With no interceptor in the remaining context, the element is appended at
                        // the outer end.
                        if (interceptor == null) {
                            result = new kotlin.coroutines.CombinedContext(remaining, element);
                        } else {
                            // An interceptor is pulled out and re-added outermost. For example,
                            // acc [Job, Dispatcher] plus Name gives rest [Job] and then
                            // Combined(Combined(Job, Name), Dispatcher). With acc [Dispatcher]
                            // alone the result is Combined(Name, Dispatcher).
                            kotlin.coroutines.CoroutineContext rest = remaining.minusKey(interceptorKey);
                            if (rest == empty) {
                                result = new kotlin.coroutines.CombinedContext(result, interceptor);
                            } else {
                                kotlin.coroutines.CombinedContext joined = new kotlin.coroutines.CombinedContext(rest, element);
                                result = new kotlin.coroutines.CombinedContext(joined, interceptor);
                            }
                        }
                    }
                    return result;
                }
                case 3: {
                    di.KoinContext scope = (di.KoinContext) first;
                    params.DefinitionParams parameters = (params.DefinitionParams) second;
                    checks.Checks.requireParam(scope, "$this$viewModel");
                    checks.Checks.requireParam(parameters, "it");
                    // Scope and parameters are only checked; the view model is built with no
                    // dependencies.
                    return new SubscriptionViewModel();
                }
                case 4: {
                    di.KoinContext scope = (di.KoinContext) first;
                    params.DefinitionParams parameters = (params.DefinitionParams) second;
                    checks.Checks.requireParam(scope, "$this$viewModel");
                    checks.Checks.requireParam(parameters, "it");
                    // Looks up the LocationRepository from the same scope by class, so that type
                    // must already be registered.
                    app.location.LocationRepository locationRepository = (app.location.LocationRepository) scope.get(null,
                            checks.ClassRefs.FACTORY.classOf(app.location.LocationRepository.class), null);
                    return new app.dialog.CoordinatesViewModel(locationRepository);
                }
                case 5: {
                    di.KoinContext scope = (di.KoinContext) first;
                    params.DefinitionParams parameters = (params.DefinitionParams) second;
                    checks.Checks.requireParam(scope, "$this$viewModel");
                    checks.Checks.requireParam(parameters, "it");
                    storage.LabelRepository labelRepository = (storage.LabelRepository) scope.get(null,
                            checks.ClassRefs.FACTORY.classOf(storage.LabelRepository.class), null);
                    return new app.labels.LabelViewModel(labelRepository);
                }
                case 6: {
                    di.KoinContext scope = (di.KoinContext) first;
                    params.DefinitionParams parameters = (params.DefinitionParams) second;
                    checks.Checks.requireParam(scope, "$this$viewModel");
                    checks.Checks.requireParam(parameters, "it");
                    return new app.dialog2.DialogViewModel();
                }
                case 7: {
                    di.KoinContext scope = (di.KoinContext) first;
                    params.DefinitionParams parameters = (params.DefinitionParams) second;
                    checks.Checks.requireParam(scope, "$this$single");
                    checks.Checks.requireParam(parameters, "it");
                    checks.ClassRefFactory classRefs = checks.ClassRefs.FACTORY;
                    classRefs.classOf(repository.CoordinatesRepository.class);
                    Context appContext;
                    try {
                        // A failing Context lookup is replaced by a KoinException whose message
                        // says to call androidContext(). The original exception is not attached.
                        appContext = (Context) scope.get(null, classRefs.classOf(Context.class), null);
                    } catch (Exception e) {
                        throw new errors.KoinException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
                                0);
                    }
                    // The schema receives an empty migration array.
                    app.value.SchemaMigration[] migrations = new app.value.SchemaMigration[0];
                    database.CoordinatesSchema schema = new database.CoordinatesSchema(migrations);
                    // The database file is named map_coordinates.db and opened with the resolved
                    // application Context.
                    app.storage2.OpenHelperConfig helperConfig = new app.storage2.OpenHelperConfig(appContext, "map_coordinates.db", schema, false, false);
                    return new database.CoordinatesDatabase(helperConfig, null, 20);
                }
                case 8: {
                    di.KoinContext scope = (di.KoinContext) first;
                    params.DefinitionParams parameters = (params.DefinitionParams) second;
                    checks.Checks.requireParam(scope, "$this$single");
                    checks.Checks.requireParam(parameters, "it");
                    checks.ClassRefFactory classRefs = checks.ClassRefs.FACTORY;
                    // Requires the CoordinatesDatabase to be resolvable from the scope, such as
                    // the singleton that kind 7 builds.
                    database.CoordinatesDatabase coordinatesDatabase = (database.CoordinatesDatabase) scope.get(null,
                            classRefs.classOf(database.CoordinatesDatabase.class), null);
                    mappers.EntitlementUtils entitlementUtils = new mappers.EntitlementUtils(15);
                    mappers.CoordinateFormatter formatter = new mappers.CoordinateFormatter(16);
                    mappers.CoordinateParser parser = new mappers.CoordinateParser(15);
                    adapters.ResultMapper resultMapper = new adapters.ResultMapper(formatter, parser);
                    // The same formatter instance is shared by resultMapper and binding, and
                    // binding receives entitlementUtils and formatter twice each.
                    adapters.FragmentMapBinding binding = new adapters.FragmentMapBinding(entitlementUtils, entitlementUtils, formatter, formatter);
                    classRefs.classOf(repository.CoordinatesRepository.class);
                    return new repository.CoordinatesRepository(coordinatesDatabase, resultMapper, binding);
                }
                default: {
                    di.KoinContext scope = (di.KoinContext) first;
                    params.DefinitionParams parameters = (params.DefinitionParams) second;
                    checks.Checks.requireParam(scope, "$this$factory");
                    checks.Checks.requireParam(parameters, "it");
                    // Used as a factory, so each resolution creates a new coroutine scope on
                    // DefaultDispatchers.
                    return coroutines.CoroutineUtils.createScope(DefaultDispatchers.INSTANCE);
                }
            }
        } catch (Throwable thrown) {
            // sneakyRethrow never returns. Its return type lets this line be written as a throw so
            // that the compiler sees the branch ending.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * T is erased at runtime, so the cast does nothing and the original throwable propagates as
     * is. Call sites infer T as RuntimeException, which lets checked exceptions escape without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
