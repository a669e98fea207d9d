/*
 * Packs many zero-argument callbacks into one class. Each instance stores a case number and two
 * captured objects, and invoke() casts them to the types that case expects. The cases send to an
 * event channel, load deserialized annotations, locate view models or their factories, build a
 * JSON alternative-name map, pop navigation entries, update node state, open keyed store entries,
 * query billing product details and remove a constraint listener. A kind paired with the wrong
 * objects fails with ClassCastException when invoke runs, not when the instance is built.
 */
package constraint;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import annotations.AnnotationSet;

import app.billing.BillingRepository;
import app.billing3.ArgumentsProvider;
import app.billing3.PurchaseFragment;
import app.dialog.CoordinatesViewModel;
import app.dialog.DialogArgumentsProvider;
import app.kml.xml.UiHelpers;
import app.labels.LabelViewModel;
import app.labels.LabelsFragment;
import app.history.SelectionFragment;
import app.history.HistoryViewModel;
import app.map4.CoreMapFragment;
import app.map4.DispatchFunction;
import app.map4.MapFragmentBase;
import app.map4.MapViewModel;
import app.map4.PathLimitFragment;
import app.mapui.BaseMapFragment;
import app.mapui.CoreViewModel;
import app.metadata.NameResolver;
import app.premium.SubscriptionViewModel;
import app.serialization.DuplicateNameException;
import app.util.BillingConfig;
import app.util.MiscUtils;

import billingclient.BillingOutcome;
import billingclient.BillingResponses;
import billingclient.PlayBillingClient;
import billingclient.TimeoutTask;

import queries.ProductDetailsQuery;

import callbacks.CallbackNode;
import callbacks.NodeEvent;

import channels.EventChannel;

import playbilling.zzb;
import com.valnevio.playStore.streetView.StreetViewDialogFragment;

import context.ResolverContext;

import deserialization.DeserializationScope;

import deserialized.DeserializedClass;

import descriptors.AnnotatedDescriptor;
import descriptors.DescriptorNode;

import org.koin.core.scope.Scope;

import finder.ClassFinder;

import kotlinx.serialization.json.JsonConfiguration;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javamodel.JavaElement;
import javamodel.JavaTypeParam;

import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.Json;

import jsonsupport.JsonNamesSupport;

import kotlin.Lazy;
import kotlin.Unit;

import kotlincollections.CollectionUtils;
import kotlincollections.EmptyMap;
import kotlincollections.MapUtils;

import functions.Action;

import kotlinjvm.ClassReflection;
import kotlinjvm.Intrinsics;
import internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinjvm.ValueHolder;

import lazyannotations.LazyAnnotationSource;

import lazyscopes.LazyJavaScope;
import lazyscopes.LazyPackageScope;
import lazyscopes.LazyTypeParameter;

import loaders.AnnotationLoader;
import loaders.DeserializerComponents;

import names.QualifiedName;

import nodes.NodeProvider;
import nodes.NodeState;

import owners.OwnerProducer;

import parsing.NumberSpanParser;

import protos.EnumEntryProto;
import protos.TypeProto;

import qualifiers.TypeQualifierDefaults;

import resolution.ResolverComponents;
import resolution.TypeParameterScope;

import sands.mapCoordinates.android.core.dialogs.EditLocationDialog;
import sands.mapCoordinates.android.core.dialogs.SelectCoordinatesTypeDialog;
import sands.mapCoordinates.android.logs.LogsFragment;
import sands.mapCoordinates.android.records.locations.LocationsViewPagerFragment;

import serialdesc.KindConstants;
import kotlinx.serialization.descriptors.SerialDescriptor;

import stack.NavState;
import stack.StackEntry;

import storage.StoreProvider;

import store.KeyedStore;
import store.StoreEntry;

import storeaccess.EntryHandle;
import storeaccess.LazyStoreHolder;

import tasks.BillingTask;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.ConstraintListener;

import androidx.lifecycle.viewmodel.CreationExtras;

import workdata.BillingLogger;

// Several small lambdas share this class; kind picks the body that invoke() runs.
public final class DispatchLambda
extends Lambda
implements Action {
    /**
     * Selects the branch in invoke. Values that have no case of their own fall to the default
     * branch.
     */
    public final int kind;
    /**
     * The first captured object. Its runtime type depends on kind.
     */
    public final Object receiver;
    /**
     * The second captured object, often the thing passed to or read from the receiver.
     */
    public final Object argument;

    public DispatchLambda(int kind, Object receiver, Object argument) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Builds the case 5 callback. The reference's element is read only when invoke runs, so later
     * writes to it are seen.
     */
    public DispatchLambda(LazyJavaScope scope, JavaElement member, ObjectRef descriptorRef) {
        super(0);
        this.kind = 5;
        this.receiver = scope;
        this.argument = descriptorRef;
    }

    /**
     * Builds the case 15 callback, which pops entry from the navigation state.
     */
    public DispatchLambda(NavState state, StackEntry entry, boolean saveState) {
        super(0);
        this.kind = 15;
        this.receiver = state;
        this.argument = entry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Any kind without its own case, such as 29 or above, forwards argument to the event
            // channel held in receiver.
            default: {
                Object value = this.argument;
                ((EventChannel)this.receiver).trySend(value);
                return Unit.INSTANCE;
            }
            // Loads the annotations of one enum entry of a deserialized class through the
            // components' annotation loader, then copies them into a list.
            case 28: {
                DeserializedClass deserializedClass = (DeserializedClass)this.receiver;
                AnnotationLoader loader = ((DeserializerComponents)deserializedClass.context.components).annotationLoader;
                EnumEntryProto entryProto = (EnumEntryProto)this.argument;
                return CollectionUtils.toList((Iterable)loader.loadEnumEntryAnnotations(deserializedClass.container, entryProto));
            }
            // Loads the annotations on a type proto. The source scope's name resolver is used to
            // read names.
            case 27: {
                DeserializationScope scope = (DeserializationScope)((LazyAnnotationSource)this.receiver).scope;
                return ((DeserializerComponents)scope.components).annotationLoader.loadTypeAnnotations((TypeProto)this.argument, (NameResolver)scope.nameResolver);
            }
            // Takes the ViewModelStore and creation extras from the host activity, not from the
            // fragment, and takes the Koin scope from the receiver fragment. This resolves a
            // HistoryViewModel keyed to the activity.
            case 26: {
                FragmentActivity activity = ((LocationsViewPagerFragment)((DispatchFunction)this.argument).dispatchable).requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                Scope scope = UiHelpers.getKoinInstance((LocationsViewPagerFragment)this.receiver);
                return MiscUtils.createViewModel(ClassReflection.factory.classFor(HistoryViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 25: {
                // Same activity-keyed pattern as the previous case: a HistoryViewModel for a
                // selection fragment.
                FragmentActivity activity = ((SelectionFragment)((DispatchFunction)this.argument).dispatchable).requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                SelectionFragment fragment = (SelectionFragment)this.receiver;
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                Scope scope = UiHelpers.getKoinInstance(fragment);
                return MiscUtils.createViewModel(ClassReflection.factory.classFor(HistoryViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 24: {
                // Same activity-keyed pattern: a CoreViewModel for a map fragment.
                FragmentActivity activity = ((MapFragmentBase)((DispatchFunction)this.argument).dispatchable).requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                MapFragmentBase fragment = (MapFragmentBase)this.receiver;
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                Scope scope = UiHelpers.getKoinInstance(fragment);
                return MiscUtils.createViewModel(ClassReflection.factory.classFor(CoreViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 23: {
                // Here the store comes from the owner fragment itself and the extras from the
                // receiver fragment, so the MapViewModel is keyed to that fragment rather than the
                // activity.
                ViewModelStore viewModelStore = ((CoreMapFragment)((OwnerProducer)this.argument).owner).getViewModelStore();
                Fragment fragment = (CoreMapFragment)this.receiver;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                Scope scope = UiHelpers.getKoinInstance(fragment);
                return MiscUtils.createViewModel(ClassReflection.factory.classFor(MapViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 22: {
                // Reading the Lazy resolves the owner on first use. If the owner does not supply a
                // default factory, or supplies null, the receiver fragment's own default factory
                // is returned instead.
                ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) return factory;
                factory = ((PathLimitFragment)this.receiver).getDefaultViewModelProviderFactory();
                Intrinsics.d(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 21: {
                // Activity-keyed CoreViewModel for a street view dialog, using the dialog in
                // receiver for the Koin scope.
                FragmentActivity activity = ((StreetViewDialogFragment)((OwnerProducer)this.argument).owner).requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                Scope scope = UiHelpers.getKoinInstance((StreetViewDialogFragment)this.receiver);
                return MiscUtils.createViewModel(ClassReflection.factory.classFor(CoreViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 20: {
                // Same factory choice as above: the lazily resolved owner's default factory when
                // present, else the LogsFragment's.
                ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) return factory;
                factory = ((LogsFragment)this.receiver).getDefaultViewModelProviderFactory();
                Intrinsics.d(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 19: {
                // Same factory choice, falling back to the PurchaseFragment's default factory.
                ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                ViewModelProvider.Factory factory;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) return factory;
                factory = ((PurchaseFragment)this.receiver).getDefaultViewModelProviderFactory();
                Intrinsics.d(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 18: {
                // Uses the store of the owner that the arguments provider holds, together with the
                // purchase fragment's own extras and Koin scope, to resolve a
                // SubscriptionViewModel.
                ViewModelStore viewModelStore = ((ArgumentsProvider)this.argument).owner.getViewModelStore();
                Fragment fragment = (PurchaseFragment)this.receiver;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                Scope scope = UiHelpers.getKoinInstance(fragment);
                return MiscUtils.createViewModel(ClassReflection.factory.classFor(SubscriptionViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 17: {
                // Resolves a LabelViewModel keyed to the owner fragment's store.
                ViewModelStore viewModelStore = ((LabelsFragment)((OwnerProducer)this.argument).owner).getViewModelStore();
                Fragment fragment = (LabelsFragment)this.receiver;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                Scope scope = UiHelpers.getKoinInstance(fragment);
                return MiscUtils.createViewModel(ClassReflection.factory.classFor(LabelViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 16: {
                // Maps each alternative JSON name to the index of the element whose JsonNames
                // annotation declares it.
                Map map = new LinkedHashMap();
                Json format = (Json)this.argument;
                JsonConfiguration configuration = format.getConfiguration();
                SerialDescriptor descriptor = (SerialDescriptor)this.receiver;
                JsonNamesSupport.resolveNamingStrategy(descriptor, format);
                int elementsCount = descriptor.getElementsCount();
                for (int index = 0; index < elementsCount; ++index) {
                    Iterable annotations = (Iterable)descriptor.getElementAnnotations(index);
                    ArrayList matching = new ArrayList();
                    for (Object annotation : annotations) {
                        if (!(annotation instanceof JsonNames)) continue;
                        matching.add(annotation);
                    }
                    // singleOrNull returns null when an element has no JsonNames annotation or has
                    // more than one, and such elements add nothing to the map.
                    JsonNames alternativeNames = (JsonNames)CollectionUtils.singleOrNull(matching);
                    String[] names = alternativeNames != null ? alternativeNames.names() : null;
                    if (names == null) continue;
                    for (String name : names) {
                        String kindName;
                        // The descriptor kind only changes the wording of the error, either enum
                        // value or property.
                        if (Intrinsics.a(descriptor.getKind(), KindConstants.ENUM)) {
                            kindName = "enum value";
                        } else {
                            kindName = "property";
                        }
                        // The first claim on a name wins, and a repeat throws, whether it comes
                        // from the same element or another one. For example, if element 0 lists a
                        // and b and element 2 lists b, the map holds a→0 and b→0 when element 2's
                        // b throws, naming both elements.
                        if (!map.containsKey(name)) {
                            map.put(name, index);
                            continue;
                        }
                        String message = "The suggested name '" + name + "' for " + kindName + ' ' + descriptor.getElementName(index) + " is already one of the names for " + kindName + ' ' + descriptor.getElementName(((Number)MapUtils.getValue(name, map)).intValue()) + " in " + descriptor;
                        Intrinsics.e(message, "message");
                        throw new DuplicateNameException(message);
                    }
                }
                // An empty result is replaced by the shared EmptyMap rather than returning the new
                // LinkedHashMap.
                return map.isEmpty() ? EmptyMap.INSTANCE : map;
            }
            case 15: {
                // Pops the captured entry from the navigation state.
                StackEntry entry = (StackEntry)this.argument;
                NavState state = (NavState)this.receiver;
                state.popEntry(entry);
                return Unit.INSTANCE;
            }
            case 14: {
                // Writes the provider's current state into the shared reference, so the code
                // holding that reference can read it after invoke returns.
                NodeState nodeState = ((NodeProvider)this.argument).currentState();
                ((ObjectRef)this.receiver).element = nodeState;
                return Unit.INSTANCE;
            }
            case 13: {
                ((CallbackNode)this.receiver).onEvent.invoke((NodeEvent)this.argument);
                return Unit.INSTANCE;
            }
            case 12: {
                // Reading store resolves the lazy store on first use. The string key is then
                // opened, and the entry is returned wrapped in a handle.
                StoreEntry entry = ((KeyedStore)((LazyStoreHolder)this.receiver).store.getValue()).open((String)this.argument);
                return new EntryHandle(entry);
            }
            case 11: {
                // Returns the provider's store when there is a provider and it gives a non-null
                // store. Otherwise falls back to the store captured in argument.
                StoreProvider provider = ((LazyStoreHolder)this.receiver).provider;
                KeyedStore keyedStore;
                if (provider != null && (keyedStore = provider.getStore()) != null) return keyedStore;
                keyedStore = (KeyedStore)this.argument;
                Intrinsics.b(keyedStore);
                return keyedStore;
            }
            case 10: {
                // Activity-keyed CoordinatesViewModel for the coordinates type dialog.
                FragmentActivity activity = ((SelectCoordinatesTypeDialog)((OwnerProducer)this.argument).owner).requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                Scope scope = UiHelpers.getKoinInstance((SelectCoordinatesTypeDialog)this.receiver);
                return MiscUtils.createViewModel(ClassReflection.factory.classFor(CoordinatesViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 9: {
                // Activity-keyed CoreViewModel. The activity is reached through the dialog held by
                // the arguments provider, and the Koin scope comes from the edit dialog in
                // receiver.
                FragmentActivity activity = ((DialogArgumentsProvider)this.argument).dialog.requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                Scope scope = UiHelpers.getKoinInstance((EditLocationDialog)this.receiver);
                return MiscUtils.createViewModel(ClassReflection.factory.classFor(CoreViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 8: {
                // Builds an error text from the digit count. For example, 3 gives "Only found 3
                // digits in a row, but need to parse " followed by the parser's description of
                // what it expects.
                int digitsInRow = ((ValueHolder)this.receiver).value;
                StringBuilder message = new StringBuilder();
                message.append("Only found ");
                message.append(digitsInRow);
                message.append(" digits in a row, but need to parse ");
                message.append(((NumberSpanParser)this.argument).describeExpected());
                return message.toString();
            }
            case 7: {
                // Requests product details. Each path that ends here calls
                // onProductDetailsResponse with an empty list, so the repository still gets a
                // reply: client not ready, feature unsupported, or executeAsync returning null.
                BillingRepository repository = (BillingRepository)this.receiver;
                PlayBillingClient billingClient = repository.playStoreBillingClient;
                if (billingClient == null) {
                    Intrinsics.j("playStoreBillingClient");
                    throw null;
                }
                if (!billingClient.isReady()) {
                    BillingLogger logger = billingClient.billingLogger;
                    BillingOutcome disconnected = BillingResponses.DISCONNECTED;
                    logger.log(BillingConfig.createLogEvent(2, 7, disconnected));
                    repository.onProductDetailsResponse(disconnected, new ArrayList());
                    return Unit.INSTANCE;
                }
                if (!billingClient.productDetailsSupported) {
                    zzb.zzk("BillingClient", "Querying product details is not supported.");
                    BillingLogger logger = billingClient.billingLogger;
                    BillingOutcome unsupported = BillingResponses.FEATURE_UNSUPPORTED;
                    logger.log(BillingConfig.createLogEvent(20, 7, unsupported));
                    repository.onProductDetailsResponse(unsupported, new ArrayList());
                    return Unit.INSTANCE;
                }
                ProductDetailsQuery query = (ProductDetailsQuery)this.argument;
                // When executeAsync returns non-null, this branch sends no reply. The BillingTask
                // and the TimeoutTask, given a 30000 ms limit, are left to answer. On null, the
                // client's current result is logged and reported at once.
                if (billingClient.executeAsync(new BillingTask(billingClient, query, repository, 4), 30000L, new TimeoutTask(1, billingClient, repository), billingClient.getHandler()) != null) return Unit.INSTANCE;
                BillingOutcome outcome = billingClient.currentResult();
                billingClient.billingLogger.log(BillingConfig.createLogEvent(25, 7, outcome));
                repository.onProductDetailsResponse(outcome, new ArrayList());
                return Unit.INSTANCE;
            }
            case 6: {
                // Activity-keyed CoreViewModel for a base map fragment.
                FragmentActivity activity = ((BaseMapFragment)((OwnerProducer)this.argument).owner).requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                BaseMapFragment fragment = (BaseMapFragment)this.receiver;
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                Scope scope = UiHelpers.getKoinInstance(fragment);
                return MiscUtils.createViewModel(ClassReflection.factory.classFor(CoreViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 5: {
                // Always returns null. The descriptor is read from the shared reference when
                // invoke runs, not when the lambda was built.
                ResolverComponents components = (ResolverComponents)((LazyJavaScope)this.receiver).context.components;
                DescriptorNode descriptor = (DescriptorNode)((ObjectRef)this.argument).element;
                components.resolverCache.getClass();
                Intrinsics.e(descriptor, "descriptor");
                return null;
            }
            case 4: {
                // Always returns null after reading the package's qualified name.
                ClassFinder finder = ((ResolverComponents)((ResolverContext)this.receiver).components).classFinder;
                QualifiedName packageFqName = ((LazyPackageScope)this.argument).packageFragment.fqName;
                finder.getClass();
                Intrinsics.e(packageFqName, "packageFqName");
                return null;
            }
            case 3: {
                // Wraps the Java type parameter in a lazy type parameter bound to the scope's
                // resolver context.
                return new LazyTypeParameter(((TypeParameterScope)this.receiver).context, (JavaTypeParam)this.argument);
            }
            case 2: {
                // Computes type qualifiers from the context's lazily resolved defaults plus the
                // extra annotations passed directly in argument.
                ResolverContext context = (ResolverContext)this.receiver;
                Intrinsics.e(context, "<this>");
                AnnotationSet annotations = (AnnotationSet)this.argument;
                Intrinsics.e(annotations, "additionalAnnotations");
                ResolverComponents components = (ResolverComponents)context.components;
                TypeQualifierDefaults defaults = (TypeQualifierDefaults)((Lazy)context.defaultQualifiers).getValue();
                return components.qualifierResolver.computeQualifiers(defaults, annotations);
            }
            case 1: {
                // Same computation as case 2, except the extra annotations are taken from an
                // annotated descriptor.
                AnnotationSet annotations = ((AnnotatedDescriptor)this.argument).getAnnotations();
                ResolverContext context = (ResolverContext)this.receiver;
                Intrinsics.e(context, "<this>");
                Intrinsics.e(annotations, "additionalAnnotations");
                ResolverComponents components = (ResolverComponents)context.components;
                TypeQualifierDefaults defaults = (TypeQualifierDefaults)((Lazy)context.defaultQualifiers).getValue();
                return components.qualifierResolver.computeQualifiers(defaults, annotations);
            }
            // Case 0 has no body, so control leaves the switch and runs the listener removal
            // below.
            case 0: 
        }
        // Detaches the captured listener from the controller's tracker.
        ConstraintTracker tracker = ((ConstraintController)this.receiver).tracker;
        ConstraintListener listener = (ConstraintListener)this.argument;
        tracker.getClass();
        tracker.removeListener(listener);
        return Unit.INSTANCE;
    }
}
