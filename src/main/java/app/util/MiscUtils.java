/*
 * Collects unrelated static helpers: override resolution for descriptor members, ViewModel lookup,
 * a Compose option-row renderer, JSON encoder and decoder guards, key-event dispatch for older
 * Android versions, UTM coordinate conversion, themed resource lookups and a compact open-hash
 * table. Most methods stand alone, but a few groups share code. The two resolveOverridesFor*
 * wrappers and getAnnotationParameterByName report null arguments through $$$reportNull$$$0 by
 * numeric code, and the wrappers then delegate to resolveOverrides. findKeyIndex walks tables
 * built by newHashStorage, reading and writing them through readUnsignedElement,
 * writeUnsignedElement and mergeBits. dispatchKeyEventForWindow caches its reflective lookups in
 * the public static fields, so each lookup is tried at most once per process.
 */
package app.util;

import viewkeys.KeyEventHandler;
import viewkeys.KeyEventTag;
import viewkeys.ViewKeyDispatch;

import kotlin.reflect.KClass;
import typesupport.SequenceBuilder;

import ui.layout.ArrangementValues;
import ui.layout.BoxMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;

import E0.ComposeLambda;
import node.ComposeNodeFactory;
import node.ComposeNodeInfo;
import node.ComposeNodeRef;
import node.ComposeNodeSetters;
import node.ComposeNodeUtils;
import E0.NodeFactoryRef;

import app.premium.ProductStateEffect;

import density.Density;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.Named;

import kotlinx.coroutines.CompletableDeferred;
import coroutines.CoroutineUtils;
import kotlinx.coroutines.Deferred;

import material.AlertDialog2;
import material.TextFieldColors;

import tasks.ResultRunnable;

import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionSnapshot;
import runtime.RecomposeScope;
import runtime.EmptyValue;

import format.InlineFormat;
import format.JsonWriter;
import format.OutputFormat;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.work.B_2;

import com.google.android.gms.internal.maps.zzi;
import playbilling.zzaf;
import playbilling.zzb;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import androidx.compose.ui.graphics.Shape;

import modifiers.AlignmentValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import modifiers.ModifierScopeHelper;

import callbacks.FtpSessionHolder;
import callbacks.ProductCallbackAdapter;

import kotlin.Unit;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import graphics.BorderShape;
import graphics.ColorPalette;
import products.BillingPeriod;
import graphics.SolidColor;

import app.support.ComposeUtils;

import functions.Action;
import functions.Consumer;

import intrinsics.Intrinsics;
import intrinsics.KotlinReflection;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;
import resolve.ItemList;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import classmodel.Visibilities;

import fqnames.FqNameFactory;

import jvmnames.JvmNameUtils;

import internalnames.InternalNameMapper;

import typemapping.ValidatorConfig;

import kotlin.coroutines.Continuation;

import androidx.appcompat.widget.TintTypedArray;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

import overrides.OverrideCollector;

import org.koin.core.scope.Scope;

import androidx.lifecycle.viewmodel.CreationExtras;

import h3.a_2;

import viewmodels.ViewModelCreator;

import org.koin.core.qualifier.Qualifier;

import relocation.DefaultViewResponder;
import relocation.ResponderKeys;
import relocation.ViewResponder;

import geometry.BoundsRect;

import lambdas.IndexedLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import messages.ErrorMessages;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.json.JsonEncoder;

import kotlinx.serialization.json.JsonDecoder;

import futures.FutureBuilder;
import futures.FutureHolder;
import futures.FutureState;

import app.serialization.FieldSerializer;

import constraints.Constraints;

import constraintcodec.ConstraintsCodec;

import utm.ProjectionResult;
import utm.UtmCoordinate;

import projection.UtmProjection;

import resources.ResourceCompat;

import drawables.DrawableLoader;

import playbilling.BillingResult;
import playbilling.BillingResults;
import d9.g_2;
import playbilling.ProductDetailsCallback;

import h3.l_2;

import h3.e_2;

import billinglog.BillingLogger;

import objects.ObjectUtils;

import shapes.Insets;

import optionitems.DefaultItemHandler;
import optionitems.ItemClickHandler;
import optionitems.ItemLabel;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import composables.ComposableLambdaFactory;

import borders.ColorSpec;

import app.provider.ValueProvider;

import updaters.ComposeUpdater;

import collections.ListUtils;

import colortokens.ColorTokens;

import fontscale.FontScaleHolder;

import keys.AppUtilsHolder;

import coroutines.ContinuationBase;

import geo.angle.Angle;

/**
 * Holds only static members, including mutable static caches that every caller shares.
 */
public abstract class MiscUtils {

    // === Cached reflection for onMenuKeyEvent ===
    public static boolean methodLookupDone;
    /**
     * Holds the action bar's onMenuKeyEvent(KeyEvent) method once methodLookupDone is true. It
     * stays null if the lookup failed, and dispatchKeyEventForWindow then skips the reflective
     * call.
     */
    public static Method onMenuKeyEventMethod;

    // === Cached reflection for Dialog listener ===
    public static boolean dialogListenerLookupDone;
    /**
     * Holds Dialog's private mOnKeyListener field, made accessible, once dialogListenerLookupDone
     * is true. It stays null if the field was not found, so dialogs are then handled as if no key
     * listener were set.
     */
    public static Field dialogOnKeyListenerField;

    public static FontScaleHolder fontScaleHolder;

    public static zzi mapsLogger;

    /**
     * Null arguments are reported with codes 0, 3, 4 and 5, which name the parameter in the thrown
     * message. The method then delegates with isStaticMethod set to false.
     */
    public static LinkedHashSet resolveOverridesForNonStaticMembers(Name name, AbstractCollection membersFromSupertypes, Collection membersFromCurrent, ClassDescriptor classDescriptor, ErrorReporter errorReporter, OverridingUtil overridingUtil) {
        if (name == null) {
            $$$reportNull$$$0(0);
        }

        if (classDescriptor == null) {
            $$$reportNull$$$0(3);
        }

        if (errorReporter == null) {
            $$$reportNull$$$0(4);
        }

        if (overridingUtil == null) {
            $$$reportNull$$$0(5);
        }

        return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false);
    }

    /**
     * Same as the non-static variant, but it uses codes 6, 7 and 9 to 11, which name this method
     * in the message. It passes true, so the collector treats the members as static.
     */
    public static LinkedHashSet resolveOverridesForStaticMembers(Name name, Collection membersFromSupertypes, AbstractCollection membersFromCurrent, ClassDescriptor classDescriptor, ErrorReporter errorReporter, OverridingUtil overridingUtil) {
        if (name == null) {
            $$$reportNull$$$0(6);
        }

        if (membersFromSupertypes == null) {
            $$$reportNull$$$0(7);
        }

        if (classDescriptor == null) {
            $$$reportNull$$$0(9);
        }

        if (errorReporter == null) {
            $$$reportNull$$$0(10);
        }

        if (overridingUtil == null) {
            $$$reportNull$$$0(11);
        }

        return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true);
    }

    /**
     * Creates or reuses a ViewModel in viewModelStore. With a qualifier, the qualifier's value
     * picks the storage slot; otherwise the class's qualified name does. Because the key decides
     * identity, asking twice with the same class and qualifier returns the same instance.
     */
    public static ViewModel createViewModel(KClass vmClass, ViewModelStore viewModelStore, CreationExtras initializerOptions, Qualifier mutableCreationExtras, Scope scope, Action action) {
        Intrinsics.checkNotNullParameter(vmClass, "vmClass");
        Intrinsics.checkNotNullParameter(viewModelStore, "viewModelStore");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Class javaClass = ComposeUtils.javaClassOf(vmClass);
        // The factory receives the class, the Koin scope, the qualifier and the extra action. The
        // provider calls it only when the store has no instance under the chosen key.
        ViewModelCreator factory = new ViewModelCreator(vmClass, scope, mutableCreationExtras, action);
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, initializerOptions);
        String key;
        if (mutableCreationExtras == null) {
            key = null;
        } else {
            // Inside this branch the qualifier is known to be non-null, so the ternary always
            // passes "_root_" together with the qualifier's value to build the key.
            key = AppUtilsHolder.buildKey(mutableCreationExtras != null ? "_root_" : "", mutableCreationExtras.getValue(), "");
        }

        if (key != null) {
            return provider.get(key, ComposeUtils.kotlinClassOf(javaClass));
        }

        // Without a qualifier, the key falls back to the class's fully qualified name.
        KClass kotlinClass = ComposeUtils.kotlinClassOf(javaClass);
        String qualifiedName = kotlinClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so they cannot form a default key
        // and are rejected with IllegalArgumentException.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        // Prefixing the qualified name keeps these default keys separate from keys built from
        // qualifiers in the same store.
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlinClass);
    }

    /**
     * Runs content through the node's responder only while the modifier node is attached. It
     * returns the suspension marker when the responder suspends, and Unit in every other case,
     * including a detached node.
     */
    public static final Object runWithSaveableStateHolder(ComposeNodeRef saveableStateHolderProvider, BoundsRect content, ContinuationBase $completion) {
        boolean attached = ((DelegatableNode)saveableStateHolderProvider).getNode().isAttached();
        Unit unit = Unit.INSTANCE;
        if (attached) {
            ComposeNodeInfo nodeInfo = ComposeNodeUtils.getNodeInfo(saveableStateHolderProvider);
            ViewResponder responder;
            // Attachment is checked a second time here; a detached node yields no responder, so
            // nothing runs and Unit is returned.
            if (!((DelegatableNode)saveableStateHolderProvider).getNode().isAttached()) {
                responder = null;
            } else {
                ViewResponder local = (ViewResponder)ComposeNodeUtils.getNodeLocal(saveableStateHolderProvider, ResponderKeys.RESPONDER);
                // When no responder is provided through the node local, a DefaultViewResponder
                // bound to this node is used instead.
                responder = local == null ? new DefaultViewResponder(saveableStateHolderProvider) : local;
            }

            if (responder != null) {
                Object result = responder.respond(nodeInfo, new IndexedLambda(11, content, nodeInfo), $completion);
                // The COROUTINE_SUSPENDED marker must be passed up unchanged so that the caller's
                // continuation is resumed later; returning Unit here would end the coroutine
                // early.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }

        return unit;
    }

    /**
     * Builds "owner.method" for a class descriptor. The owner is the internal name of the mapped
     * Java class when the fully qualified name has a Java mapping, and a computed internal name
     * otherwise.
     */
    public static final String getQualifiedInternalName(ClassDescriptor classDescriptor, String methodName) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        String prefix = JvmNameUtils.prefix;
        FqNameUnsafe qName = FqNameFactory.fqNameOf(classDescriptor).toUnsafe();
        Intrinsics.checkNotNullExpressionValue(qName, "toUnsafe(...)");
        ClassId javaClassId = JvmNameUtils.mapToJavaClassId(qName);
        String owner;
        if (javaClassId != null) {
            owner = InternalNameMapper.byClassId(javaClassId).getInternalName();
            Intrinsics.checkNotNullExpressionValue(owner, "getInternalName(...)");
        } else {
            // No Java mapping exists, so the internal name is derived from the descriptor with the
            // default validator configuration.
            owner = SequenceBuilder.computeInternalName(classDescriptor, ValidatorConfig.DEFAULT);
        }

        Intrinsics.checkNotNullParameter(owner, "internalName");
        // For example, an owner of x/y/Z and a methodName of run give "x/y/Z.run".
        return owner + "." + methodName;
    }

    /**
     * Reads an element as a non-negative int whatever the table's width. Bytes are masked with 255
     * and shorts with 0xFFFF, so a stored byte -1 reads back as 255. Any array that is neither
     * byte[] nor short[] is cast to int[], and that cast throws ClassCastException for other
     * types.
     */
    public static int readUnsignedElement(int index, Object array) {
        if (array instanceof byte[]) {
            return ((byte[])array)[index] & 255;
        } else {
            return array instanceof short[] ? ((short[])array)[index] & '\uffff' : ((int[])array)[index];
        }
    }

    /**
     * Writes value by a narrowing cast to the table's element type. Only values that fit the
     * unsigned width (0–255 for byte[], 0–65535 for short[]) read back unchanged through
     * readUnsignedElement.
     */
    public static void writeUnsignedElement(int index, int value, Object array) {
        if (array instanceof byte[]) {
            ((byte[])array)[index] = (byte)value;
        } else if (array instanceof short[]) {
            ((short[])array)[index] = (short)value;
        } else {
            ((int[])array)[index] = value;
        }

    }

    /**
     * Always throws. var0 encodes both the method and the parameter: 0–5 are the non-static
     * wrapper, 6–11 the static wrapper, 12–17 resolveOverrides and 19–20
     * getAnnotationParameterByName. Within each group of six, the offset picks the parameter, so 9
     * reports classDescriptor of resolveOverridesForStaticMembers. Code 18 is the null-return
     * case.
     */
    public static void $$$reportNull$$$0(int var0) {
        // The null-return message has only two placeholders (class and method), so code 18 gets a
        // two-element array; every other code gets three.
        Object[] var10001 = new Object[var0 != 18 ? 3 : 2];
        switch (var0) {
            case 1:
            case 7:
            case 13:
                var10001[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                var10001[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                var10001[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                var10001[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                var10001[0] = "overridingUtil";
                break;
            case 18:
                var10001[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                var10001[0] = "annotationClass";
                break;
            default:
                var10001[0] = "name";
                break;
        }

        // For parameter errors the class name fills slot 1 and the method name slot 2; for code 18
        // slot 0 already holds the class, so slot 1 takes the method name.
        if (var0 != 18) {
            var10001[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            var10001[1] = "resolveOverrides";
        }

        switch (var0) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                var10001[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                var10001[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                var10001[2] = "getAnnotationParameterByName";
                break;
            default:
                var10001[2] = "resolveOverridesForNonStaticMembers";
        }

        String var2 = String.format(var0 != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null", var10001);
        // Parameter violations become IllegalArgumentException; the null-return case becomes
        // IllegalStateException.
        throw var0 != 18 ? new IllegalArgumentException(var2) : new IllegalStateException(var2);
    }

    /**
     * Emits one layout node containing a tile per entry of options, in the map's iteration order.
     * The tile whose key equals selectedItemId is shown in the selected style; every other tile
     * gets a click handler that passes its key to onItemSelected. The call is skipped when the
     * composer reports no relevant change.
     */
    public static final void renderOptionList(Modifier modifier, Map options, BillingPeriod selectedItemId, Consumer onItemSelected, Composer $composer, int $changed) {
        $composer.startRestartGroup(943157424);
        // Each tracked argument contributes a changed or unchanged bit pair, merged with the
        // caller's $changed flags into $dirty.
        int $dirty = $changed | ($composer.changed(options) ? 32 : 16) | ($composer.changedInstance(selectedItemId) ? 256 : 128) | ($composer.changed(onItemSelected) ? 2048 : 1024);
        // Skipping is allowed only when every tracked argument is marked unchanged and the
        // composer permits skipping; otherwise the whole body re-emits.
        if (($dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            EmptyValue empty = ComposerEmpty.EMPTY;
            MeasurePolicy measurePolicy = BoxMeasurePolicy.create(ArrangementValues.horizontal, AlignmentValues.vertical, $composer, 54);
            int compoundKeyHash = $composer.compoundKeyHash;
            CompositionSnapshot localMap = $composer.currentCompositionLocalMap();
            Modifier composed = ModifierScopeHelper.materialize($composer, modifier);
            ComposeNodeFactory.Companion.getClass();
            NodeFactoryRef constructor = ComposeNodeSetters.constructorRef;
            // On first composition the node is created from the constructor reference; on
            // recomposition the existing node is reused, and the setters below update it in place.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }

            ComposeHelpers.set($composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeHelpers.set($composer, localMap, ComposeNodeSetters.setLocalMap);
            ComposeLambda setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The compound key hash is written only when inserting or when it differs from the
            // remembered slot, which avoids redundant node updates.
            if ($composer.inserting || !Intrinsics.areEqual($composer.nextSlot(), compoundKeyHash)) {
                ComposeUpdater.updateNode(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }

            ComposeHelpers.set($composer, composed, ComposeNodeSetters.setModifier);
            // optionCount is the index of the last tile; an empty map gives -1, and the loop then
            // emits nothing.
            int optionCount = options.size() - 1;
            $composer.startReplaceableGroup(-1034759133);
            int index = 0;

            for (Object optionKey : options.keySet()) {
                int nextIndex = index + 1;
                // Guards against the int index wrapping past Integer.MAX_VALUE before it is used
                // for shape selection.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                }

                boolean isSelected = Intrinsics.areEqual(optionKey, selectedItemId);
                long textColor = ColorTokens.COLOR_A;
                long backgroundColor = ColorTokens.COLOR_B;
                Shape shape;
                // The first tile uses 24 on its first and fourth inset arguments, the last tile
                // mirrors that, and middle tiles use NONE. With one option, index 0 also equals
                // optionCount, but the first branch wins.
                if (index == 0) {
                    float f2 = 24;
                    float f3 = 0;
                    shape = Insets.of(f2, f3, f3, f2);
                } else if (index == optionCount) {
                    float f2 = 24;
                    float f3 = 0;
                    shape = Insets.of(f3, f2, f2, f3);
                } else {
                    shape = BorderShape.NONE;
                }

                // A key whose value is null renders as an empty label instead of failing the
                // String cast.
                String label = (String)options.get(optionKey);
                if (label == null) {
                    label = "";
                }

                if (isSelected) {
                    $composer.startReplaceableGroup(-378018466);
                    $composer.startReplaceableGroup(126354574);
                    // The dismiss action is remembered without keys, so it is created once and
                    // reused for the life of this group.
                    Object remembered = $composer.nextSlot();
                    if (remembered == empty) {
                        remembered = new ValueProvider(4);
                        $composer.updateRememberedValue(remembered);
                    }

                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0)remembered;
                    $composer.endReplaceableGroup(false);
                    // The selected tile is drawn with colours derived from backgroundColor and an
                    // ItemLabel lambda, and it has no selection callback.
                    AlertDialog2.showAlert(onDismiss, null, false, shape, TextFieldColors.defaultColors(backgroundColor, $composer), null, null, null, null, ComposableLambdaFactory.composableLambda(-2147376613, new ItemLabel(label, textColor, 0), $composer), $composer, 805306374, 486);
                    $composer.endReplaceableGroup(false);
                } else {
                    $composer.startReplaceableGroup(-377604120);
                    $composer.startReplaceableGroup(126368145);
                    // The click handler is rebuilt when onItemSelected changed (its dirty bits
                    // read 2048) or when this tile's key changed. Otherwise the remembered handler
                    // is reused, so a stale key can never be delivered.
                    boolean invalid = ($dirty & 7168) == 2048 | $composer.changed(optionKey);
                    Object remembered = $composer.nextSlot();
                    if (invalid || remembered == empty) {
                        // The handler binds onItemSelected to this tile's key, so a click reports
                        // which option was chosen.
                        remembered = new ItemClickHandler(0, onItemSelected, optionKey);
                        $composer.updateRememberedValue(remembered);
                    }

                    Action onClick = (Action)remembered;
                    $composer.endReplaceableGroup(false);
                    AlertDialog2.showAlertWithTitle(onClick, null, false, shape, null, new ColorSpec(1, new SolidColor(backgroundColor)), null, new DefaultItemHandler(), ComposableLambdaFactory.composableLambda(2042867622, new ItemLabel(label, textColor, 1), $composer), $composer, 806879232, 182);
                    $composer.endReplaceableGroup(false);
                }

                index = nextIndex;
            }

            $composer.endReplaceableGroup(false);
            $composer.endReplaceableGroup(true);
        }

        // When a restart scope exists, it is given an effect that holds the same arguments, so
        // this function can be recomposed on its own later.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ProductStateEffect((ui.ComposeModifier) modifier, options, selectedItemId, onItemSelected, $changed);
        }
    }

    /**
     * Fails fast with IllegalStateException unless encoder is a JsonEncoder. The message names the
     * actual encoder class so that misuse with other formats is easy to trace.
     */
    public static final void requireJsonEncoder(Encoder encoder) {
        Intrinsics.checkNotNullParameter(encoder, "<this>");
        if ((encoder instanceof JsonEncoder ? (JsonEncoder)encoder : null) == null) {
            StringBuilder builder = new StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
            Class encoderClass = encoder.getClass();
            String message = ErrorMessages.unsupportedMessage(KotlinReflection.INSTANCE, encoderClass, builder);
            throw new IllegalStateException(message);
        }
    }

    /**
     * Returns decoder cast to JsonDecoder. For any other decoder type it throws
     * IllegalStateException with the actual class name appended to the message.
     */
    public static final JsonDecoder requireJsonDecoder(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "<this>");
        JsonDecoder jsonDecoder;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder)decoder;
        } else {
            jsonDecoder = null;
        }

        if (jsonDecoder == null) {
            StringBuilder builder = new StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
            Class decoderClass = decoder.getClass();
            String message = ErrorMessages.unsupportedMessage(KotlinReflection.INSTANCE, decoderClass, builder);
            throw new IllegalStateException(message);
        }

        return jsonDecoder;
    }

    /**
     * Bridges a Deferred to a FutureHolder. The resolver links the state and the future both ways,
     * and a completion handler on the Deferred later completes the future with the Deferred's
     * outcome.
     */
    public static FutureHolder asListenableFuture(final Deferred $this$asListenableFuture) {
        FutureBuilder resolver = new FutureBuilder();
        resolver.resolver = new FutureState();
        FutureHolder future = new FutureHolder(resolver);
        resolver.future = future;
        resolver.tag = ErrorMessages.class;

        try {
            // The completion handler carries the resolver and the Deferred. The tag changes to the
            // descriptive string only after registration succeeds.
            $this$asListenableFuture.invokeOnCompletion(new ResultRunnable(19, resolver, $this$asListenableFuture));
            resolver.tag = "Deferred.asListenableFuture";
        } catch (Exception var5) {
            // If registering the handler throws, the returned future completes with that exception
            // instead of never completing.
            future.future.setException(var5);
        }

        return future;
    }

    /**
     * Every bound is inclusive: for a rect with left 0 and right 10, x of 0 and x of 10 both count
     * as inside.
     */
    public static final boolean containsPoint(BoundsRect $this$containsPoint, float x, float y) {
        return x <= $this$containsPoint.right && $this$containsPoint.left <= x && y <= $this$containsPoint.bottom && $this$containsPoint.top <= y;
    }

    /**
     * Allocates the narrowest array that can hold indices for a table of this capacity. Capacity
     * must be a power of two from 2 to 2^30; for example, 256 gives byte[256], 512 gives
     * short[512] and 131072 gives int[131072].
     */
    public static Object newHashStorage(int capacity) {
        // The highestOneBit test accepts only exact powers of two, so 6 or 0 fails and throws
        // IllegalArgumentException.
        if (capacity >= 2 && capacity <= 1073741824 && Integer.highestOneBit(capacity) == capacity) {
            if (capacity <= 256) {
                return new byte[capacity];
            } else {
                return capacity <= 65536 ? new short[capacity] : new int[capacity];
            }
        } else {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + capacity);
        }
    }

    /**
     * Only InlineFormat writes anything, namely its stored value; any other OutputFormat leaves
     * the writer unchanged.
     */
    public static void encodeWithFormat(JsonWriter $this$encodeWithFormat, OutputFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        if (format instanceof InlineFormat) {
            $this$encodeWithFormat.writeValue(((InlineFormat)format).value);
        }
    }

    /**
     * Maps a protobuf visibility to a descriptor visibility through an ordinal switch map. Null
     * and unmapped ordinals both fall back to PRIVATE.
     */
    public static final DescriptorVisibility toKotlinVisibility(ProtoBuf.Visibility $this$toKotlinVisibility) {
        DescriptorVisibility var10000;
        // A null receiver becomes -1, which reaches the default branch instead of throwing on
        // ordinal().
        switch ($this$toKotlinVisibility == null ? -1 : ItemList.$SwitchMap$javamodel$JavaVisibility[$this$toKotlinVisibility.ordinal()]) {
            case 1:
                var10000 = Visibilities.INTERNAL;
                Intrinsics.checkNotNullExpressionValue(var10000, "INTERNAL");
                return var10000;
            case 2:
                var10000 = Visibilities.PRIVATE;
                Intrinsics.checkNotNullExpressionValue(var10000, "PRIVATE");
                return var10000;
            case 3:
                var10000 = Visibilities.PRIVATE_TO_THIS;
                Intrinsics.checkNotNullExpressionValue(var10000, "PRIVATE_TO_THIS");
                return var10000;
            case 4:
                var10000 = Visibilities.PROTECTED;
                Intrinsics.checkNotNullExpressionValue(var10000, "PROTECTED");
                return var10000;
            case 5:
                var10000 = Visibilities.PUBLIC;
                Intrinsics.checkNotNullExpressionValue(var10000, "PUBLIC");
                return var10000;
            case 6:
                var10000 = Visibilities.LOCAL;
                Intrinsics.checkNotNullExpressionValue(var10000, "LOCAL");
                return var10000;
            default:
                var10000 = Visibilities.PRIVATE;
                Intrinsics.checkNotNullExpressionValue(var10000, "PRIVATE");
                return var10000;
        }
    }

    /**
     * Only acts below API 28. It finds the view recorded in the per-view tag's pending key-down
     * table for this key code and returns true when such a record exists; otherwise it returns
     * false.
     */
    public static boolean dispatchKeyEventForTaggedView(View view, KeyEvent evt) {
        WeakHashMap viewStates = ViewKeyDispatch.viewStates;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList unhandledViews = KeyEventTag.unhandledViews;
            KeyEventTag keyEventTag = (KeyEventTag)view.getTag(2131296953);
            Reference reference = null;
            // The tag is created lazily on the first event for this view and then reused for later
            // events.
            if (keyEventTag == null) {
                keyEventTag = new KeyEventTag();
                keyEventTag.view = null;
                keyEventTag.pendingKeyDowns = null;
                keyEventTag.lastEvent = null;
                view.setTag(2131296953, keyEventTag);
            }

            Reference lastEvent = keyEventTag.lastEvent;
            // The last event is held weakly and compared by identity, so the same KeyEvent
            // delivered twice is processed only once; the repeat falls through and returns false.
            if (lastEvent == null || lastEvent.get() != evt) {
                keyEventTag.lastEvent = new WeakReference<>(evt);
                if (keyEventTag.pendingKeyDowns == null) {
                    keyEventTag.pendingKeyDowns = new SparseArray<>();
                }

                SparseArray pendingKeyDowns = keyEventTag.pendingKeyDowns;
                // Action 1 is KeyEvent.ACTION_UP. A key-up consumes and removes the pending record
                // for its key code, so a later event with that code finds nothing.
                if (evt.getAction() == 1) {
                    int keyIndex = pendingKeyDowns.indexOfKey(evt.getKeyCode());
                    if (keyIndex >= 0) {
                        reference = (WeakReference)pendingKeyDowns.valueAt(keyIndex);
                        pendingKeyDowns.removeAt(keyIndex);
                    }
                }

                // When no record was removed, this is a plain lookup of the key code that leaves
                // the table unchanged.
                if (reference == null) {
                    reference = (WeakReference)pendingKeyDowns.get(evt.getKeyCode());
                }

                // A record counts as handled even when its target view has been collected or is
                // detached.
                if (reference != null) {
                    View targetView = (View)reference.get();
                    if (targetView != null && targetView.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList)targetView.getTag(2131296954);
                        if (listeners != null) {
                            int listenerIdx = listeners.size() - 1;
                            if (listenerIdx >= 0) {
                                listeners.get(listenerIdx).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Replays a key event for a window callback. From API 28 it defers entirely to handler; below
     * that it copies the platform's dispatch order for activities and dialogs and falls back to
     * the view and handler for anything else. A null handler always yields false.
     */
    public static boolean dispatchKeyEventForWindow(KeyEventHandler handler, View view, Window.Callback window, KeyEvent evt) {
        boolean handled = false;
        if (handler != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                return handler.dispatchKeyEvent(evt);
            }

            KeyEvent.DispatcherState noState = null;
            boolean result = true;
            // Activities receive onUserInteraction first, then a chance for the action bar to
            // handle the menu key.
            if (window instanceof Activity) {
                Activity activity = (Activity)window;
                activity.onUserInteraction();
                Window win = activity.getWindow();
                // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU; only
                // that key, with an action bar present, goes through the reflective call.
                if (win.hasFeature(8)) {
                    ActionBar actionBar = activity.getActionBar();
                    if (evt.getKeyCode() == 82 && actionBar != null) {
                        // The lookup runs only once. The flag is set even when the method is
                        // missing, so a failed lookup is never retried and onMenuKeyEventMethod
                        // stays null.
                        if (!MiscUtils.methodLookupDone) {
                            try {
                                MiscUtils.onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                            } catch (NoSuchMethodException var17) {
                            }

                            MiscUtils.methodLookupDone = true;
                        }

                        Method m = MiscUtils.onMenuKeyEventMethod;
                        if (m != null) {
                            try {
                                Object invokeResult = m.invoke(actionBar, evt);
                                if (invokeResult != null) {
                                    // A null return, or an exception from invoke (which is
                                    // swallowed), leaves handled false, and dispatch continues
                                    // with the window.
                                    handled = (Boolean)invokeResult;
                                }
                            } catch (IllegalAccessException | InvocationTargetException var16) {
                            }
                        }

                        if (handled) {
                            return result;
                        }
                    }
                }

                // The window gets the event first, then the pre-dispatch hook on the decor view;
                // only if both decline does KeyEvent.dispatch run. result stays true whenever an
                // earlier stage consumed the event.
                if (!win.superDispatchKeyEvent(evt)) {
                    View decorView = win.getDecorView();
                    if (!ViewKeyDispatch.preDispatch(decorView, evt)) {
                        // The decor view's dispatcher state keeps long-press tracking consistent;
                        // without a decor view, a null state is passed.
                        result = evt.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : noState, activity);
                    }
                }

                return result;
            }

            if (window instanceof Dialog) {
                Dialog dialog = (Dialog)window;
                if (!MiscUtils.dialogListenerLookupDone) {
                    try {
                        // The dialog's private key listener is read by reflection, and the field
                        // is cached after the first attempt, whether it succeeds or fails.
                        MiscUtils.dialogOnKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                        MiscUtils.dialogOnKeyListenerField.setAccessible(true);
                    } catch (NoSuchFieldException var18) {
                    }

                    MiscUtils.dialogListenerLookupDone = true;
                }

                Field listenerField = MiscUtils.dialogOnKeyListenerField;
                DialogInterface.OnKeyListener dialogListener;
                if (listenerField != null) {
                    try {
                        dialogListener = (DialogInterface.OnKeyListener)listenerField.get(dialog);
                    } catch (IllegalAccessException var15) {
                        dialogListener = null;
                    }
                } else {
                    dialogListener = null;
                }

                // A listener that returns true from onKey ends dispatch with true; otherwise the
                // dialog's window follows the same chain as an activity's.
                if (dialogListener == null || !dialogListener.onKey(dialog, evt.getKeyCode(), evt)) {
                    Window dialogWindow = dialog.getWindow();
                    if (!dialogWindow.superDispatchKeyEvent(evt)) {
                        View decorView = dialogWindow.getDecorView();
                        if (!ViewKeyDispatch.preDispatch(decorView, evt)) {
                            result = evt.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : noState, dialog);
                        }
                    }
                }

                return result;
            }

            // For other callbacks, the given view's pre-dispatch hook runs first, then handler;
            // the result is true if either consumes the event.
            if (view != null && ViewKeyDispatch.preDispatch(view, evt) || handler.dispatchKeyEvent(evt)) {
                return true;
            }
        }

        return false;
    }

    /**
     * When the serializer's schema is nullable, it handles null itself. Otherwise null is written
     * with encodeNull and non-null values go through the serializer.
     */
    public static void encodeNullableValue(Encoder encoder, FieldSerializer serializer, Object value) {
        if (serializer.getSchema().isNullable()) {
            serializer.writeTo(encoder, value);
        } else if (value == null) {
            encoder.encodeNull();
        } else {
            serializer.writeTo(encoder, value);
        }

    }

    /**
     * Builds packed constraints from the receiver constraints. The height bound is kept only when
     * available is true or majorAxis is 2 and the height is bounded; otherwise it is treated as
     * unbounded. The bound is then adjusted with the rounded layoutWeight, and every finite value
     * is capped at 262142.
     */
    public static final long computeConstrainedSize(long $this$computeConstrainedSize, boolean available, int majorAxis, float layoutWeight) {
        int var11 = Integer.MAX_VALUE;
        int maxx$iv;
        if (!available && majorAxis != 2 || !Constraints.hasBoundedHeight($this$computeConstrainedSize)) {
            maxx$iv = Integer.MAX_VALUE;
        } else {
            maxx$iv = Constraints.maxHeight($this$computeConstrainedSize);
        }

        // The adjustment runs only when the minimum height differs from the chosen bound, so
        // fixed-height constraints pass through unchanged.
        if (Constraints.minHeight($this$computeConstrainedSize) != maxx$iv) {
            maxx$iv = B_2.f(Density.roundToInt(layoutWeight), Constraints.minHeight($this$computeConstrainedSize), maxx$iv);
        }

        int minw$iv = Constraints.maxWidth($this$computeConstrainedSize);
        int defMin$iv = Math.min(0, 262142);
        // Finite bounds are capped; for example, 300000 becomes 262142, while Integer.MAX_VALUE
        // stays unbounded.
        int maxw$iv = maxx$iv == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxx$iv, 262142);
        int safeMax$iv = ConstraintsCodec.toSafeInt(maxw$iv == Integer.MAX_VALUE ? defMin$iv : maxw$iv);
        int minHeight$iv = minw$iv != Integer.MAX_VALUE ? Math.min(safeMax$iv, minw$iv) : var11;
        // The first argument is always 0 because Math.min(0, 262142) is 0. For example, with a
        // bound of 500 and a receiver max width of 1000, the fourth argument is min(safe value of
        // 500, 1000).
        return ConstraintsCodec.makeConstraint(defMin$iv, maxw$iv, Math.min(safeMax$iv, 0), minHeight$iv);
    }

    /**
     * Converts a latitude and longitude, both read as radians from Angle.secondary, to a UTM
     * coordinate. Range and projection failures set bits in errorCode: 1 for latitude, 2 for
     * longitude, 4 for easting, 8 for northing, 512 for a projection exception. Any non-zero code
     * throws IllegalArgumentException.
     */
    public static UtmCoordinate fromLatLon(final Angle angle, final Angle longitude) {
        double latitude = angle.secondary;
        long errorCode;
        if (!(latitude < -1.43116998663535) && !(latitude > 1.5009831567151233)) {
            errorCode = 0L;
        } else {
            errorCode = 1L;
        }

        double lon = longitude.secondary;
        // Longitude may be given either in [-π, 0) or up to 2π; values outside [-π, 2π] are
        // rejected.
        if (lon < -3.141592653589793 || lon > 6.283185307179586) {
            errorCode |= 2L;
        }

        double easting = 0.0;
        String hemisphere;
        double centralMeridian;
        double northing;
        int zone;
        conversion: {
            if (errorCode == 0L) {
                // Negative longitudes are moved up by about a full turn, so the zone arithmetic
                // below sees only non-negative values.
                if (lon < 0.0) {
                    lon += 6.283185307279586;
                }

                long latInt = (long)(latitude * 180.0 / 3.141592653589793);
                double lonDegrees = lon * 180.0 / 3.141592653589793;
                long lonInt = (long)lonDegrees;
                double zoneValue;
                // Below π the zone is degrees/6 + 31, so 11.46° gives 32.9, truncated to 32. At or
                // above π it is degrees/6 - 29, so 350° gives 29.3, truncated to 29.
                if (lon < 3.141592653589793) {
                    zoneValue = lonDegrees / 6.0 + 31;
                } else {
                    zoneValue = lonDegrees / 6.0 - 29;
                }

                long zoneNumber = (long)zoneValue;
                // A computed zone of 61 wraps to zone 1.
                if (zoneNumber > 60L) {
                    zoneNumber = 1L;
                }

                // These checks apply the standard UTM grid exceptions, using truncated whole
                // degrees. Latitudes above 55 and below 64 force zone 31 or 32 by longitude band,
                // and latitudes above 71 force zones 31, 33, 35 or 37.
                if (latInt > 55L && latInt < 64L && lonInt > -1L && lonInt < 3L) {
                    zoneNumber = 31L;
                }

                if (latInt > 55L && latInt < 64L && lonInt > 2L && lonInt < 12L) {
                    zoneNumber = 32L;
                }

                if (latInt > 71L && lonInt > -1L && lonInt < 9L) {
                    zoneNumber = 31L;
                }

                if (latInt > 71L && lonInt > 8L && lonInt < 21L) {
                    zoneNumber = 33L;
                }

                if (latInt > 71L && lonInt > 20L && lonInt < 33L) {
                    zoneNumber = 35L;
                }

                if (latInt > 71L && lonInt > 32L && lonInt < 42L) {
                    zoneNumber = 37L;
                }

                if (errorCode == 0L) {
                    // Zone 32 gives 6·32 − 183 = 9°, and zone 29 gives 6·29 + 177 = 351°,
                    // converted to radians for the projection.
                    centralMeridian = (zoneNumber >= 31L ? 6 * zoneNumber - 183 : 6 * zoneNumber + 177) * 3.141592653589793 / 180.0;
                    zone = (int)zoneNumber;
                    double falseNorthing;
                    // Southern latitudes use a false northing of 10,000,000 so that their
                    // northings stay positive; northern ones use 0.
                    if (latitude < 0.0) {
                        hemisphere = "gov.nasa.worldwdind.avkey.South";
                        falseNorthing = 1.0E7;
                    } else {
                        hemisphere = "gov.nasa.worldwind.avkey.North";
                        falseNorthing = 0.0;
                    }

                    try {
                        int zero = Angle.STABILITY;
                        ProjectionResult projected = UtmProjection.toUtm(android.support.v4.media.session.a_2.p(latitude),
                                android.support.v4.media.session.a_2.p(lon), android.support.v4.media.session.a_2.p(0.0),
                                android.support.v4.media.session.a_2.p(centralMeridian), falseNorthing);
                        easting = projected.easting;
                        northing = projected.northing;
                        // Easting must lie in [100000, 900000] and northing in [0, 10000000];
                        // values outside these ranges fail the conversion.
                        if (easting < 100000.0 || easting > 900000.0) {
                            errorCode = 4L;
                        }

                        if (northing < 0.0 || northing > 1.0E7) {
                            errorCode |= 8L;
                        }

                        break conversion;
                    } catch (Exception var31) {
                        // A projection exception replaces any earlier bits with 512 and resets
                        // northing, then the conversion ends.
                        errorCode = 512L;
                        northing = 0.0;
                        break conversion;
                    }
                }
            }

            // Reached only when the input checks failed; the placeholders are never returned,
            // because errorCode is non-zero and the throw below runs.
            hemisphere = "";
            zone = 0;
            northing = 0.0;
            centralMeridian = 0.0;
        }

        if (errorCode != 0L) {
            throw new IllegalArgumentException("UTM Conversion Error");
        }

        int zero = Angle.STABILITY;
        Angle centralMeridianAngle = android.support.v4.media.session.a_2.p(centralMeridian);
        return new UtmCoordinate(angle, longitude, zone, hemisphere, easting, northing, centralMeridianAngle);
    }

    /**
     * Inverse conversion from zone, hemisphere key, easting and northing. Zone must be 1–60 (bit
     * 16), hemisphere must be exactly one of the two keys (bit 32), and northing must be in [0,
     * 10000000] (bit 8). A projection exception sets 512, and any non-zero code throws
     * IllegalArgumentException.
     */
    public static UtmCoordinate fromUtm(final int zone, final String hemisphere, final double easting, final double northing) {
        long zoneNumber = zone;
        long errorCode;
        if (zoneNumber >= 1L && zoneNumber <= 60L) {
            errorCode = 0L;
        } else {
            errorCode = 16L;
        }

        if (!hemisphere.equals("gov.nasa.worldwdind.avkey.South") && !hemisphere.equals("gov.nasa.worldwind.avkey.North")) {
            errorCode |= 32L;
        }

        double longitude = 0.0;
        if (northing < 0.0 || northing > 1.0E7) {
            errorCode |= 8L;
        }

        double latitude;
        double centralMeridian;
        if (errorCode == 0L) {
            long zoneDegrees = 6 * zoneNumber;
            // Uses the same central-meridian formula as fromLatLon, so a zone converts back to the
            // meridian it was produced from.
            centralMeridian = (zoneNumber >= 31L ? zoneDegrees - 183 : zoneDegrees + 177) * 3.141592653589793 / 180.0;
            double falseNorthing = hemisphere.equals("gov.nasa.worldwdind.avkey.South") ? 1.0E7 : 0.0;
            latitude = 0.0;
            try {
                int zero = Angle.STABILITY;
                ProjectionResult result = UtmProjection.fromUtmCoords(easting, northing, android.support.v4.media.session.a_2.p(0.0),
                        android.support.v4.media.session.a_2.p(centralMeridian), falseNorthing);
                latitude = result.latitude.secondary;
                longitude = result.longitude.secondary;
                // Latitudes outside the range fromLatLon accepts are rejected here as well,
                // reusing bit 8.
                if (latitude < -1.43116998663535 || latitude > 1.5009831567151233) {
                    errorCode |= 8L;
                }
            } catch (Exception var24) {
                errorCode = 512L;
            }
        } else {
            // Only filled to satisfy definite assignment; this path always ends in the throw
            // below.
            centralMeridian = 0.0;
            latitude = longitude;
            longitude = 0.0;
        }

        if (errorCode != 0L) {
            throw new IllegalArgumentException("UTM Conversion Error");
        }

        int zero = Angle.STABILITY;
        Angle latitudeAngle = android.support.v4.media.session.a_2.p(latitude);
        Angle longitudeAngle = android.support.v4.media.session.a_2.p(longitude);
        Angle centralMeridianAngle = android.support.v4.media.session.a_2.p(centralMeridian);
        return new UtmCoordinate(latitudeAngle, longitudeAngle, zone, hemisphere, easting, northing, centralMeridianAngle);
    }

    /**
     * Finds an annotation parameter by name on the annotation's constructor. It returns null when
     * the class has zero or several constructors, or when no parameter has that name; the first
     * match wins.
     */
    public static ValueParameterDescriptor getAnnotationParameterByName(Name name, ClassDescriptor annotationClass) {
        if (name == null) {
            $$$reportNull$$$0(19);
        }

        if (annotationClass == null) {
            $$$reportNull$$$0(20);
        }

        Collection constructors = annotationClass.getConstructors();
        if (constructors.size() != 1) {
            return null;
        }

        for (ValueParameterDescriptor member : ((ClassConstructorDescriptor)constructors.iterator().next()).getValueParameters()) {
            if (((Named)member).getName().equals(name)) {
                return member;
            }
        }

        return null;
    }

    /**
     * Prefers loading the colour list through ResourceCompat from the attribute's resource id. If
     * the attribute is missing, has id 0 or yields null, it falls back to the TypedArray's own
     * getColorStateList.
     */
    public static ColorStateList getColorStateListFromArray(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList value = ResourceCompat.getColorStateList(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }

        return a.getColorStateList(index);
    }

    /**
     * Same resolution as getColorStateListFromArray, but it reads through the tint wrapper's
     * underlying array and falls back to the wrapper itself.
     */
    public static ColorStateList getColorStateListFromTypedAttrs(Context context, TintTypedArray tsa, int index) {
        TypedArray a = tsa.getWrappedTypeArray();
        if (a.hasValue(index)) {
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList value = ResourceCompat.getColorStateList(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }

        return tsa.getColorStateList(index);
    }

    /**
     * Resolves a drawable attribute through DrawableLoader by resource id first, and falls back to
     * TypedArray.getDrawable when there is no id or the loader returns null.
     */
    public static Drawable getDrawableFromArray(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                Drawable value = DrawableLoader.getDrawable(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }

        return a.getDrawable(index);
    }

    /**
     * The threshold is inclusive: a font scale of exactly 1.3 counts as large.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }

    /**
     * Takes the bits of a where mask b is set and keeps all elsewhere. For example, all = 0xAC, a
     * = 0x03 and b = 0x0F give 0xA3. findKeyIndex uses this to rewrite only a chain link.
     */
    public static int mergeBits(int all, int a, int b) {
        return all & ~b | a & b;
    }

    /**
     * Mapped ordinals 2, 3 and 4 return themselves. A null receiver, mapped value 1 or any other
     * value returns 1.
     */
    public static final int toSeverityLevel(ProtoBuf.MemberKind $this$toSeverityLevel) {
        int mapped;
        if ($this$toSeverityLevel == null) {
            mapped = -1;
        } else {
            mapped = ItemList.$SwitchMap$javamodel$Severity[$this$toSeverityLevel.ordinal()];
        }

        switch (mapped) {
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                return 1;
        }
    }

    /**
     * A NaN factor or a factor of 1 or more leaves the colour unchanged. Otherwise alpha is
     * multiplied by the factor, so alpha 0.8 with factor 0.5 becomes 0.4.
     */
    public static final long scaleColorAlpha(long $this$scaleAlpha, float factor) {
        return !Float.isNaN(factor) && !(factor >= 1.0F) ? ColorPalette.withAlpha($this$scaleAlpha, ColorPalette.alphaOf($this$scaleAlpha) * factor) : $this$scaleAlpha;
    }

    /**
     * Suspends until the product-details callback completes the deferred. Every early failure
     * (client not ready, empty product type, submission returning null) logs an event and delivers
     * a result immediately, so the final await does not hang on those paths.
     */
    public static final Object queryProductDetails(a_2 $this$queryProductDetails, g_2 params, Continuation $completion) {
        CompletableDeferred d$iv = CoroutineUtils.newCompletable();
        FtpSessionHolder holder = new FtpSessionHolder(d$iv);
        $this$queryProductDetails.getClass();
        // When the client is not ready, the disconnected result is delivered without starting any
        // query.
        if (!$this$queryProductDetails.isReady()) {
            BillingLogger logger = $this$queryProductDetails.logger;
            BillingResult result = BillingResults.disconnectedResult;
            logger.log(SharedUtils.billingEvent(2, 9, result));
            holder.deliver(result, zzaf.zzk());
        } else {
            String productType = params.productType;
            // A null or empty product type is rejected before submission, with the empty-type
            // result.
            if (TextUtils.isEmpty(productType)) {
                zzb.zzk("BillingClient", "Please provide a valid product type.");
                BillingLogger logger = $this$queryProductDetails.logger;
                BillingResult result = BillingResults.emptyTypeResult;
                logger.log(SharedUtils.billingEvent(50, 9, result));
                holder.deliver(result, zzaf.zzk());
            } else if ($this$queryProductDetails.executeWithTimeout(new ProductCallbackAdapter((Object)$this$queryProductDetails, (Object)productType, (Object)holder, 3), 30000L,
                    new ProductDetailsCallback(0, $this$queryProductDetails, holder), $this$queryProductDetails.callbackHandler()) == null) {
                // A null return from executeWithTimeout means the task was not scheduled, so the
                // client's current result is delivered. A scheduled task has a 30000 ms timeout,
                // and the timeout callback delivers its own result.
                BillingResult result = $this$queryProductDetails.currentResult();
                $this$queryProductDetails.logger.log(SharedUtils.billingEvent(25, 9, result));
                holder.deliver(result, zzaf.zzk());
            }
        }

        // The value delivered to holder, by any path, becomes this function's result; on
        // suspension the marker is returned instead.
        Object var4 = d$iv.await($completion);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return var4;
    }

    // Unlinks the matching entry from its hash chain and returns its index, or -1 if absent.
    public static int findKeyIndex(Object key, Object value$iv, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // The table stores 1-based entry indices, with 0 meaning an empty bucket. Each entries
        // value packs the hash bits above mask with a 1-based next link in the bits under mask.
        // For example, mask 7 and hash 0x2B give slot 3 and stored prefix 0x28.
        int hash = SharedUtils.smearedHash(key);
        int slot = hash & mask;
        int next = readUnsignedElement(slot, table);
        // An empty bucket means the key was never stored.
        if (next == 0) {
            return -1;
        }

        // Comparing only the high hash bits first is cheap and rules out most non-matching entries
        // before calling equals.
        int hashPrefixMask = ~mask;
        int keyHash = hash & hashPrefixMask;
        int prevIndex = -1;

        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            // When values is null only keys are compared, so value$iv is ignored; otherwise both
            // key and value must match.
            if ((entry & hashPrefixMask) == keyHash && ObjectUtils.equal(key, keys[entryIndex]) && (values == null || ObjectUtils.equal(value$iv, values[entryIndex]))) {
                int nextIndex = entry & mask;
                // A match at the head of the chain is unlinked by pointing the bucket at its
                // successor.
                if (prevIndex == -1) {
                    writeUnsignedElement(slot, nextIndex, table);
                    return entryIndex;
                }

                // A match further along is unlinked by rewriting only the link bits of its
                // predecessor, keeping that entry's hash prefix intact.
                entries[prevIndex] = mergeBits(entries[prevIndex], nextIndex, mask);
                return entryIndex;
            }

            // Follows the link to the next entry; a link of 0 ends the chain without a match.
            next = entry & mask;
            if (next == 0) {
                return -1;
            }

            prevIndex = entryIndex;
        }
    }

    /**
     * Runs override generation for one member name and gathers the resulting descriptors. The
     * collector adds them to a fresh LinkedHashSet, so the output keeps insertion order and has no
     * duplicates. isStaticMethod is passed to the collector unchanged.
     */
    public static LinkedHashSet resolveOverrides(Name name, Collection membersFromSupertypes, Collection membersFromCurrent, ClassDescriptor classDescriptor, ErrorReporter errorReporter, OverridingUtil overridingUtil, boolean isStaticMethod) {
        if (name == null) {
            $$$reportNull$$$0(12);
        }

        if (membersFromSupertypes == null) {
            $$$reportNull$$$0(13);
        }

        if (classDescriptor == null) {
            $$$reportNull$$$0(15);
        }

        if (errorReporter == null) {
            $$$reportNull$$$0(16);
        }

        if (overridingUtil == null) {
            $$$reportNull$$$0(17);
        }

        // A new set is made on each call, so callers may change the returned set without affecting
        // other calls.
        LinkedHashSet result = new LinkedHashSet<>();
        overridingUtil.generateOverridesInFunctionGroup(name, membersFromSupertypes, membersFromCurrent, classDescriptor, new OverrideCollector(errorReporter, result, isStaticMethod));
        return result;
    }
}
