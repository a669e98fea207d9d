/*
 * Holds static helpers for Compose screens, view teardown, signal merging, dependency lookup and
 * data conversion, plus an abstract base whose subclasses implement UI and list-session hooks.
 * labelEditorRow builds a row with a text field and a ColorPicker. Three remembered booleans drive
 * it, and two of them are shared between the field, color and focus callbacks; colorEditor adapts
 * the screens' function types and then delegates to it. disposeViewTree reads the per-view holders
 * that getViewTagHolder stores as view tags, and getRecordReflection keeps its result in the
 * static recordReflection field. createViewModel and readPacketBytes pass every failure through
 * rethrow, so checked exceptions leave them undeclared.
 */
package app.kml.xml;

import A.ComposeBlockWrapper;

import A1.ViewTreeIteratorFunction;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.ScrollState;

import B7.SequenceBuilder;

import androidx.compose.foundation.interaction.InteractionSource;

import D.ArrangementValues;
import D.LayoutPolicy;
import D.RowPolicies;
import D.WeightModifiers;

import E0.ComposeLambda;
import E0.ComposeNodeFactory;
import E0.ComposeNodeSetters;
import E0.NodeFactoryRef;

import F0.LocalLayoutDirectionKey;
import F0.ViewCompositionHandle;

import org.koin.core.KoinApplication;

import I8.SignalBuffer;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;

import K1.ViewTagHolder;

import K8.SequenceIterator;

import M.NoOpLayout;

import org.koin.core.module.Module;

import Q.TextColorScheme;
import Q.TextField;
import Q.TextFieldDefaults;

import R2.ImageResources;

import org.koin.core.scope.Scope;

import T.ComposeHelpers;
import T.Composer;
import T.ComposerEmpty;
import T.CompositionSnapshot;
import T.MutableState;
import T.RecomposeScope;
import T.SnapshotMarker;
import T.StringFormatter;

import U3.AppContextProvider;

import androidx.compose.ui.unit.LayoutDirection;

import Z2.RecordReflectionCache;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;

import app.AppUtils;

import app.geo.parse.Coordinates;

import app.labels.ActionHandler;
import app.labels.FlagSettingCallback;
import app.labels.LabelEditorContent;
import app.labels.LabelFlagLambda;

import b0.ComposableLambda;

import b3.ItemSnapshot;
import b3.ListChange;
import b3.ListSession;

import d7.BufferChunks;

import c7.ReadPacket;

import f0.Alignment;
import f0.AlignmentValues;
import f0.p_2;
import f0.EmptyModifier;
import f0.ModifierScopeHelper;

import h7.CollectionUtils;
import h7.ListUtils;

import i8.ParsedUrl;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import m0.BorderShape;
import m0.ColorPalette;

import o5.ComposeUpdater;

import s8.CompositeSignal;
import s8.Signal;
import s8.SignalConstants;

import storage.ColorEditorState;

import t7.Action;
import t7.Consumer;

import u7.Intrinsics;

import z.AndroidOverscroll;
import z.ComposeLocalKey;
import z.LocalKeys;
import z.NoOverscroll;
import z.OverscrollEffect;
import z.ScrollDirections;

public abstract class UiHelpers {
    public static String prefKeyPrimary;
    public static String prefKeySecondary;
    public static String prefKeyTertiary;
    /**
     * Null until the first getRecordReflection call fills it; after that it holds the cached
     * instance.
     */
    public static RecordReflectionCache recordReflection;
    public static SharedPreferences sharedPrefs;
    // Package of the store app the subscription pages open (nothing in the app sets another).
    public static String storePackageName = "com.android.vending";
    /**
     * Chooses the behavior of hashCode and toString: only 15 gives name-based results, and every
     * other value keeps the Object defaults.
     */
    public final int kind;

    public UiHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * Copies latitude, longitude, altitude, accuracy, fix time, provider and speed, in that order.
     * The time field it fills is the one isBetterLocation compares in milliseconds.
     */
    public static final Coordinates fromLocation(Location fromLocation) {
        return new Coordinates(fromLocation.getLatitude(), fromLocation.getLongitude(), fromLocation.getAltitude(), fromLocation.getAccuracy(), fromLocation.getTime(), fromLocation.getProvider(), fromLocation.getSpeed());
    }

    /**
     * Builds the label editor row. Each parameter owns a 3-bit slot in changed and dirty, shifted
     * by 3 per parameter, from the modifier at 0x6 up to updateLabel at 0x70000. The three
     * booleans it creates persist across calls.
     */
    public static final void labelEditorRow(p_2 modifier, ColorEditorState state, List allColors, Consumer onEditColor, Consumer onTextFieldValueChange, Action updateLabel, Composer composer, int changed) {
        Intrinsics.e(allColors, "allColors");
        Intrinsics.e(onEditColor, "onEditColor");
        Intrinsics.e(onTextFieldValueChange, "onTextFieldValueChange");
        Intrinsics.e(updateLabel, "updateLabel");
        composer.S(398421495);
        // A slot that is zero in changed is filled here: the higher value (4, 32, 256, ...) when
        // composer.f or composer.h returns true, otherwise the lower one (2, 16, 128, ...).
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(allColors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onEditColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onTextFieldValueChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(updateLabel) ? 131072 : 65536;
        }
        // 0x12493 masks bit 0 plus the low bit of each slot, and 74898 is 0x12492. So the first
        // branch needs every slot to hold its lower value (2, 16, 128, 1024, 8192, 65536) with bit
        // 0 clear, and composer.x() to return true; otherwise the row is built.
        if ((0x12493 & dirty) == 74898 && composer.x()) {
            composer.L();
        } else {
            composer.N();
            if ((changed & 1) != 0 && !composer.w()) {
                composer.L();
            }
            composer.q();
            composer.Q(-1651599731);
            // Each of the three boolean slots follows the same pattern: the value from
            // composer.G() is reused unless it is the ComposerEmpty.a marker, in which case a
            // state built from false is made and passed to composer.a0.
            Object expandedSlot = composer.G();
            SnapshotMarker empty = ComposerEmpty.a;
            SnapshotMarker policy = SnapshotMarker.f;
            if (expandedSlot == empty) {
                expandedSlot = ComposeHelpers.K(Boolean.FALSE, policy);
                composer.a0(expandedSlot);
            }
            MutableState menuExpanded = (MutableState) expandedSlot;
            composer.p(false);
            composer.Q(-1651597407);
            Object colorEditedSlot = composer.G();
            if (colorEditedSlot == empty) {
                colorEditedSlot = ComposeHelpers.K(Boolean.FALSE, policy);
                composer.a0(colorEditedSlot);
            }
            MutableState colorEdited = (MutableState) colorEditedSlot;
            composer.p(false);
            composer.Q(-1651595487);
            Object textEditedSlot = composer.G();
            if (textEditedSlot == empty) {
                textEditedSlot = ComposeHelpers.K(Boolean.FALSE, policy);
                composer.a0(textEditedSlot);
            }
            MutableState textEdited = (MutableState) textEditedSlot;
            composer.p(false);
            // Size, background color and shape are applied before the padding, focus behavior and
            // focus listener that follow. The color comes from a resource id through
            // ImageResources.e.
            p_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier.e(androidx.compose.foundation.layout.c_2.a),
                    20, 0.0F, 2), ImageResources.e(2131099778, composer), BorderShape.a);
            float verticalPadding = 4;
            p_2 focusable = androidx.compose.foundation.c_2.a(androidx.compose.foundation.layout.b_2.h(background, 0.0F, verticalPadding, 16, verticalPadding,
                    1), true, null);
            composer.Q(-1651585237);
            // True only when the updateLabel slot holds exactly 131072, for example after
            // composer.h(updateLabel) returned true. The focus handler is then rebuilt so that it
            // calls the new action.
            boolean updateLabelChanged = (0x70000 & dirty) == 131072;
            Object focusSlot = composer.G();
            if (updateLabelChanged || focusSlot == empty) {
                // The handler captures both edited flags, which are the same state objects the
                // field and color callbacks below receive.
                focusSlot = new ActionHandler(updateLabel, colorEdited, textEdited, 0);
                composer.a0(focusSlot);
            }
            Consumer onFocusChanged = (Consumer) focusSlot;
            composer.p(false);
            p_2 rowModifier = androidx.compose.ui.focus.a_2.b(focusable, onFocusChanged);
            Alignment verticalAlignment = AlignmentValues.F;
            LayoutPolicy measurePolicy = RowPolicies.a(ArrangementValues.g, verticalAlignment, composer, 54);
            // Node setup applies the measure policy and the local map, then the key (only when
            // composer.O is set or the stored value differs from it), then the materialized
            // modifier; boxWithContent repeats the same order.
            int compositeKey = composer.P;
            CompositionSnapshot localMap = composer.m();
            p_2 materialized = ModifierScopeHelper.c(composer, rowModifier);
            ComposeNodeFactory.g.getClass();
            NodeFactoryRef constructor = ComposeNodeSetters.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            ComposeHelpers.R(composer, measurePolicy, ComposeNodeSetters.e);
            ComposeHelpers.R(composer, localMap, ComposeNodeSetters.d);
            ComposeLambda setCompositeKey = ComposeNodeSetters.f;
            if (composer.O || !Intrinsics.a(composer.G(), Integer.valueOf(compositeKey))) {
                ComposeUpdater.k(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposeHelpers.R(composer, materialized, ComposeNodeSetters.c);
            String label = state.name;
            TextFieldDefaults defaults = TextFieldDefaults.a;
            long textColor = ColorPalette.g;
            long accentColor = ColorPalette.c;
            long backgroundColor = ColorPalette.d;
            // The field uses three palette colors: backgroundColor for most slots, textColor for
            // the text-related ones and accentColor for two of them.
            TextColorScheme colors = TextFieldDefaults.c(backgroundColor, backgroundColor, textColor, textColor, backgroundColor, accentColor, textColor, accentColor, backgroundColor, backgroundColor, backgroundColor, composer, 1719658188);
            p_2 fieldModifier = WeightModifiers.a(androidx.compose.foundation.layout.c_2.b(EmptyModifier.a, 55), 1.0F);
            composer.Q(182347037);
            // Same test as for updateLabel, on the onTextFieldValueChange slot: mask 0xe000, value
            // 16384.
            boolean textCallbackChanged = (0xe000 & dirty) == 16384;
            Object textSlot = composer.G();
            if (textCallbackChanged || textSlot == empty) {
                textSlot = new FlagSettingCallback(onTextFieldValueChange, textEdited, 0);
                composer.a0(textSlot);
            }
            Consumer onValueChange = (Consumer) textSlot;
            composer.p(false);
            // TextField and ColorPicker are emitted after the node setup and before
            // composer.p(true), so both sit between the opening and closing of the row.
            TextField.a(label, onValueChange, fieldModifier, false, null, null, null, null, null, true, 0, 0, null, colors, composer, 0, 4063224);
            boolean expanded = (Boolean) menuExpanded.getValue();
            composer.Q(182379802);
            Object toggleSlot = composer.G();
            // This toggle depends only on the remembered menuExpanded state, so no changed flag is
            // checked and it is built once.
            if (toggleSlot == empty) {
                toggleSlot = new LabelFlagLambda(menuExpanded, 1);
                composer.a0(toggleSlot);
            }
            Consumer onExpandedChange = (Consumer) toggleSlot;
            composer.p(false);
            composer.Q(182381779);
            // Same test on the onEditColor slot: mask 0x1c00, value 2048.
            boolean colorCallbackChanged = (dirty & 0x1c00) == 2048;
            Object colorSlot = composer.G();
            if (colorCallbackChanged || colorSlot == empty) {
                colorSlot = new FlagSettingCallback(onEditColor, colorEdited, 1);
                composer.a0(colorSlot);
            }
            Consumer onColorSelected = (Consumer) colorSlot;
            composer.p(false);
            // Shifting dirty right by 3 and masking with 0x70 moves the allColors slot (0x180)
            // into ColorPicker's second slot; 0x6000 is ORed on top.
            AppUtils.ColorPicker(androidx.compose.ui.Modifier.Companion, allColors, state.color, expanded, (kotlin.jvm.functions.Function1) onExpandedChange, (kotlin.jvm.functions.Function1) onColorSelected, composer.c, dirty >> 3 & 0x70 | 0x6000);
            composer.p(true);
        }
        // When composer.r() returns a scope, it receives a LabelEditorContent holding the same
        // arguments and the original changed value, not dirty.
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new LabelEditorContent(modifier, state, allColors, onEditColor, onTextFieldValueChange, updateLabel, changed);
        }
    }

    /** labelEditorRow as the label screens call it, with their function and composer types. */
    public static final void colorEditor(p_2 modifier, ColorEditorState state, List allColors, t7.Function1 onEditColor, t7.Function1 onTextFieldValueChange, t7.Function0 updateLabel, Object composer, int changed) {
        // A function that already implements Consumer or Action is used as is; any other is
        // wrapped in a method reference to its invoke.
        Consumer editColor = onEditColor instanceof Consumer ? (Consumer) onEditColor : onEditColor::invoke;
        Consumer valueChange = onTextFieldValueChange instanceof Consumer ? (Consumer) onTextFieldValueChange : onTextFieldValueChange::invoke;
        Action update = updateLabel instanceof Action ? (Action) updateLabel : updateLabel::invoke;
        labelEditorRow(modifier, state, allColors, editColor, valueChange, update, Composer.of(composer), changed);
    }

    /**
     * Wraps content in a layout node that uses NoOpLayout as its measure policy, with the same
     * node setup as labelEditorRow.
     */
    public static final void boxWithContent(p_2 modifier, ComposableLambda content, Composer composer, int i) {
        composer.S(-2105228848);
        int changed = composer.f(modifier) ? 4 : 2;
        int changed2 = changed | i;
        // 19 masks bit 0 plus the low bits of two slots, so the test compares against 18: modifier
        // unchanged (2), and 16 coming only from i, because content is never checked here.
        if ((changed2 & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            NoOpLayout noOpLayout = NoOpLayout.a;
            int instanceHash = composer.P;
            CompositionSnapshot localMap = composer.m();
            p_2 localComposeModifier = ModifierScopeHelper.c(composer, modifier);
            ComposeNodeFactory.g.getClass();
            NodeFactoryRef constructor = ComposeNodeSetters.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            ComposeHelpers.R(composer, noOpLayout, ComposeNodeSetters.e);
            ComposeHelpers.R(composer, localMap, ComposeNodeSetters.d);
            ComposeLambda composeLambda = ComposeNodeSetters.f;
            if (composer.O || !Intrinsics.a(composer.G(), Integer.valueOf(instanceHash))) {
                ComposeUpdater.k(instanceHash, composer, instanceHash, composeLambda);
            }
            ComposeHelpers.R(composer, localComposeModifier, ComposeNodeSetters.c);
            // Content runs after the node's setters and before composer.p(true), which places it
            // inside this node.
            content.invoke(composer, 6);
            composer.p(true);
        }
        RecomposeScope r = composer.r();
        if (r == null) {
            return;
        }
        // The scope receives a ComposeBlockWrapper built from the same modifier, i and content.
        r.d = new ComposeBlockWrapper(modifier, i, 10, content);
    }

    /**
     * Walks every view yielded by the ViewTreeIteratorFunction sequence and calls a.c() on each
     * ViewCompositionHandle in the view's holder list.
     */
    public static final void disposeViewTree(View view) {
        Intrinsics.e(view, "<this>");
        SequenceIterator it = SequenceBuilder.N(new ViewTreeIteratorFunction(view, null));
        while (it.hasNext()) {
            // getViewTagHolder creates and attaches an empty holder on any visited view that lacks
            // one, so this walk also tags views.
            ArrayList listeners = getViewTagHolder((View) it.next()).a;
            // A negative value from ListUtils.J skips the loop. Otherwise the index goes down to
            // 0: starting at 2, handles 2, 1 and 0 are called.
            int last = ListUtils.J(listeners);
            if (last >= 0) {
                int index = last;
                // notify listeners from the last one to the first
                while (true) {
                    int previous = index - 1;
                    ((ViewCompositionHandle) listeners.get(index)).a.c();
                    if (previous < 0) {
                        break;
                    }
                    index = previous;
                }
            }
        }
    }

    /**
     * Merges signals into a single one. SignalConstants.b entries are dropped, and CompositeSignal
     * inputs contribute their inner c list, not themselves.
     */
    public static Signal mergeNamed(String debugName, Iterable signals) {
        Intrinsics.e(debugName, "debugName");
        SignalBuffer buffer = new SignalBuffer();
        Iterator it = signals.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            Signal empty = SignalConstants.b;
            if (!hasNext) {
                // The count read from buffer.a picks the result. Zero (an empty iterable or only
                // empty signals) returns SignalConstants.b, one returns that signal itself without
                // wrapping, and more returns a CompositeSignal named debugName. For example, [a,
                // empty] yields a.
                int size = buffer.a;
                if (size == 0) {
                    return empty;
                }
                if (size != 1) {
                    return new CompositeSignal(debugName, buffer.toArray(new Signal[0]));
                }
                Object obj = buffer.get(0);
                return (Signal) obj;
            }
            Signal next = (Signal) it.next();
            if (next != empty) {
                // nested composites are flattened into this one
                if (next instanceof CompositeSignal) {
                    CollectionUtils.V(buffer, ((CompositeSignal) next).c);
                } else {
                    buffer.add(next);
                }
            }
        }
    }

    /**
     * Creates the model through its no-argument constructor. A private or missing constructor, or
     * an abstract class, becomes a RuntimeException naming the class.
     */
    public static ViewModel createViewModel(Class modelClass) {
        try {
            try {
                Object newInstance = modelClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                Intrinsics.d(newInstance, "{\n            modelClass\u2026).newInstance()\n        }");
                return (ViewModel) newInstance;
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e2) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e2);
            } catch (NoSuchMethodException e3) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e3);
            }
        } catch (Throwable thrown) {
            // Anything else, such as an InvocationTargetException from a throwing constructor, and
            // the wrapped exceptions above, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Adds modules to set depth first, each before its included modules. The LinkedHashSet keeps
     * first-seen order, and a module reached twice is stored once, though its includes are walked
     * again.
     */
    public static final void collectNodes(List list, LinkedHashSet set) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Module moduleDeclaration = (Module) it.next();
            set.add(moduleDeclaration);
            collectNodes(moduleDeclaration.getIncludedModules(), set);
        }
    }

    /**
     * Returns the resource name for id i when it resolves, otherwise i in decimal. For example, 5
     * gives "5" without any lookup.
     */
    public static String resourceNameOf(Context context, int i) {
        String value;
        Intrinsics.e(context, "context");
        // ids at or below 0xFFFFFF are not resource ids
        if (i <= 16777215) {
            value = String.valueOf(i);
        } else {
            try {
                // Ids above 0xFFFFFF can still fail to resolve; NotFoundException falls back to
                // the decimal form.
                value = context.getResources().getResourceName(i);
            } catch (Resources.NotFoundException unused) {
                value = String.valueOf(i);
            }
            Intrinsics.d(value, "try {\n                  \u2026tring()\n                }");
        }
        return value;
    }

    /**
     * Returns the root scope from the component's own Koin instance when it is a KoinComponent,
     * otherwise from the global application. It throws when neither exists.
     */
    public static final Scope getKoinInstance(ComponentCallbacks componentCallbacks) {
        Intrinsics.e(componentCallbacks, "<this>");
        if (componentCallbacks instanceof KoinComponent) {
            return ((KoinComponent) componentCallbacks).getKoin().getScopeRegistry().getRootScope();
        }
        KoinApplication koinApplication = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        if (koinApplication != null) {
            return koinApplication.getKoin().getScopeRegistry().getRootScope();
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }

    /**
     * Lazily attaches one holder per view, so repeated calls on the same view return the same
     * instance and its listener list.
     */
    public static final ViewTagHolder getViewTagHolder(View view) {
        // the holder is cached as a view tag
        ViewTagHolder viewTagHolder = (ViewTagHolder) view.getTag(2131296813);
        if (viewTagHolder == null) {
            ViewTagHolder newValue = new ViewTagHolder();
            view.setTag(2131296813, newValue);
            return newValue;
        }
        return viewTagHolder;
    }

    /**
     * Looks up isSealed, getPermittedSubclasses, isRecord and getRecordComponents on Class once
     * and stores the result in recordReflection.
     */
    public static RecordReflectionCache getRecordReflection() {
        RecordReflectionCache recordReflectionCache = recordReflection;
        if (recordReflectionCache == null) {
            RecordReflectionCache created;
            try {
                created = new RecordReflectionCache(Class.class.getMethod("isSealed", new Class[0]), Class.class.getMethod("getPermittedSubclasses", new Class[0]), Class.class.getMethod("isRecord", new Class[0]), Class.class.getMethod("getRecordComponents", new Class[0]), 4);
            } catch (NoSuchMethodException unused) {
                // On a runtime where Class lacks any of the four methods, every handle is null
                // instead of only the missing ones.
                created = new RecordReflectionCache(null, null, null, null, 4);
            }
            // The check-then-set is unsynchronized, so concurrent first calls may each build an
            // instance; the last assignment stays.
            recordReflection = created;
            return created;
        }
        return recordReflectionCache;
    }

    /**
     * Decides whether coordinates should replace coordinates2. A missing current fix always loses,
     * and a missing candidate never wins.
     */
    public static final boolean isBetterLocation(Coordinates coordinates, Coordinates coordinates2) {
        if (coordinates2 == null) {
            return true;
        }
        if (coordinates == null) {
            return false;
        }
        // Times are compared in milliseconds against a two-minute window of 120000 ms. At exactly
        // 120000 the fix is neither significantly newer nor older.
        long timeDelta = coordinates.time - coordinates2.time;
        boolean significantlyNewer = timeDelta > 120000;
        boolean significantlyOlder = timeDelta < -120000;
        boolean newer = timeDelta > 0;
        if (significantlyNewer) {
            return true;
        }
        if (significantlyOlder) {
            return false;
        }
        float accuracyDelta = coordinates.accuracy - coordinates2.accuracy;
        // Within the window, a more accurate candidate wins, and a newer one also wins if it is
        // under 10 less accurate. For example, newer by 60 s with accuracy 15 against 10 gives a
        // delta of 5, so true. Older with 20 against 10 gives false, and older with 5 against 10
        // gives true.
        return accuracyDelta < 0.0f || (newer && accuracyDelta < 10.0f);
    }

    /**
     * Bit 4 of i enables firstCapital handling, and bit 8 discards newPrefix. Returns null when
     * name.b is set or when any check below fails.
     */
    public static ParsedUrl toAlias(ParsedUrl name, String prefix, String newPrefix, int i) {
        boolean firstCapital = (i & 4) != 0;
        if ((i & 8) != 0) {
            newPrefix = null;
        }
        if (!name.b) {
            String c = name.c();
            if (L8.o_2.N(c, prefix, false) && c.length() != prefix.length()) {
                // A lowercase ASCII letter right after the prefix rejects the name. For example,
                // the character at index 3 being 't' with a 3-character prefix returns null.
                char charAt = c.charAt(prefix.length());
                if (97 <= charAt && charAt < 123) {
                    return null;
                }
                // With a replacement prefix, the result is newPrefix joined to what L8.h.g0
                // returns for c and prefix, and no case handling runs.
                if (newPrefix != null) {
                    return ParsedUrl.e(newPrefix.concat(L8.h.g0(c, prefix)));
                }
                // Without bit 4 and without a new prefix, the original name is returned unchanged.
                if (!firstCapital) {
                    return name;
                }
                String value = L8.h.g0(c, prefix);
                boolean startsUpper = false;
                if (value.length() != 0 && AppContextProvider.E(0, value)) {
                    startsUpper = true;
                }
                if (startsUpper) {
                    boolean secondUpper = false;
                    if (value.length() != 1 && AppContextProvider.E(1, value)) {
                        secondUpper = true;
                    }
                    if (secondUpper) {
                        // find the first index that is not upper case
                        A7.f_2 it = new A7.g_2(0, value.length() - 1, 1).iterator();
                        // Search starts at 0, but E already passed for indexes 0 and 1, so a found
                        // index is at least 2 and end is at least 1.
                        Object found;
                        do {
                            if (!it.c) {
                                found = null;
                                break;
                            }
                            found = it.next();
                        } while (AppContextProvider.E(((Number) found).intValue(), value));
                        Integer firstLower = (Integer) found;
                        if (firstLower != null) {
                            // The character just before the first failing index stays out of head.
                            // If index 4 fails first, characters 0 to 2 go through Z and the rest
                            // from index 3 is kept.
                            int end = firstLower.intValue() - 1;
                            String head = value.substring(0, end);
                            Intrinsics.d(head, "substring(...)");
                            String lowered = AppContextProvider.Z(head);
                            String tail = value.substring(end);
                            Intrinsics.d(tail, "substring(...)");
                            value = lowered.concat(tail);
                        } else {
                            // When E passes for every index, the whole value goes through Z.
                            value = AppContextProvider.Z(value);
                        }
                    } else if (value.length() != 0) {
                        // With only the first character flagged by E, an ASCII 'A' to 'Z' at index
                        // 0 is lowered and the rest is kept.
                        char charAt2 = value.charAt(0);
                        if ('A' <= charAt2 && charAt2 < '[') {
                            char lowerCase = Character.toLowerCase(charAt2);
                            String substring = value.substring(1);
                            Intrinsics.d(substring, "substring(...)");
                            value = lowerCase + substring;
                        }
                    }
                }
                // The rewritten value becomes a ParsedUrl only when ParsedUrl.f accepts it;
                // otherwise the method ends with null.
                if (ParsedUrl.f(value)) {
                    return ParsedUrl.e(value);
                }
            }
        }
        return null;
    }

    /**
     * Copies a packet's bytes into one array. The size comes from n(), and sizes above
     * Integer.MAX_VALUE are rejected before any allocation.
     */
    public static byte[] readPacketBytes(ReadPacket readPacketBytes) {
        try {
            long size = readPacketBytes.n();
            if (size > 2147483647L) {
                throw new IllegalArgumentException("Unable to convert to a ByteArray: packet is too big");
            }
            int length = (int) size;
            Intrinsics.e(readPacketBytes, "<this>");
            // An empty packet returns the shared BufferChunks.a array, not a new one.
            if (length == 0) {
                return BufferChunks.a;
            }
            byte[] bytes = new byte[length];
            d7.b_2 chunk = BufferChunks.d(readPacketBytes, 1);
            int offset = 0;
            int remaining = length;
            if (chunk != null) {
                while (true) {
                    int min;
                    try {
                        // Each pass copies at most the chunk's c minus b bytes. For a 10-byte
                        // packet with 6 and 8 bytes in its chunks, it copies 6 and then 4, and
                        // releases the second chunk.
                        min = Math.min(remaining, chunk.c - chunk.b);
                        AppUtils.readFully(chunk, bytes, offset, min);
                    } catch (Throwable th) {
                        BufferChunks.a(readPacketBytes, chunk);
                        throw th;
                    }
                    remaining -= min;
                    offset += min;
                    if (remaining <= 0) {
                        BufferChunks.a(readPacketBytes, chunk);
                        break;
                    }
                    // a failure while fetching the next chunk is passed on without releasing
                    chunk = BufferChunks.e(readPacketBytes, chunk);
                    if (chunk == null) {
                        break;
                    }
                }
            }
            // If the chunks run out early, the EOFException carries the count still missing, for
            // example 4 when only 6 of 10 bytes arrived.
            if (remaining > 0) {
                throw new EOFException(StringFormatter.g(remaining, "Premature end of stream: expected ", " bytes"));
            }
            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adds a clip, an overscroll effect and scroll handling to the given modifier, in that order.
     */
    public static final p_2 scrollableContainer(p_2 scrollableContainer, ScrollState scrollState, Orientation orientation, boolean enabled, FlingBehavior flingBehavior, InteractionSource interactionSource, Composer composer) {
        boolean reverseDirection;
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
        ComposeLocalKey localKey = (ComposeLocalKey) composer.k(LocalKeys.a);
        OverscrollEffect overscrollEffect;
        // When LocalKeys.a provides a key, an AndroidOverscroll is cached and rebuilt only when
        // the context or key changes; otherwise NoOverscroll.c is used.
        if (localKey != null) {
            composer.Q(1586021609);
            boolean changed = composer.f(context) | composer.f(localKey);
            Object G = composer.G();
            if (changed || G == ComposerEmpty.a) {
                G = new AndroidOverscroll(context, localKey);
                composer.a0(G);
            }
            overscrollEffect = (AndroidOverscroll) G;
            composer.p(false);
        } else {
            composer.Q(1586120933);
            composer.p(false);
            overscrollEffect = NoOverscroll.c;
        }
        Orientation orientation2 = Orientation.Vertical;
        p_2 clip = ScrollDirections.b;
        // The clip is ScrollDirections.c for vertical scrolling and ScrollDirections.b otherwise.
        if (orientation == orientation2) {
            clip = ScrollDirections.c;
        }
        p_2 e = scrollableContainer.e(clip);
        p_2 e2 = e.e(overscrollEffect.b());
        // The reverse flag is false only for horizontal scrolling in a right-to-left layout.
        // Vertical gives true, and horizontal left-to-right gives true.
        if (((LayoutDirection) composer.k(LocalLayoutDirectionKey.l)) != LayoutDirection.Rtl || orientation == orientation2) {
            reverseDirection = true;
        } else {
            reverseDirection = false;
        }
        return androidx.compose.foundation.gestures.a_2.b(e2, scrollState, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource);
    }

    public abstract void setAllCaps(boolean enabled);

    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod method);

    public abstract boolean compareAndSetSnapshot(ListSession session, ItemSnapshot expected, ItemSnapshot update);

    public abstract boolean compareAndSetValue(ListSession session, Object expected, Object update);

    public abstract boolean compareAndSetChange(ListSession session, ListChange expected, ListChange update);

    @Override
    public int hashCode() {
        // For kind 15, hashCode follows toString, so two instances of the same runtime class hash
        // alike; every other kind keeps identity hashing.
        switch (kind) {
            case 15:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    public abstract InputFilter[] wrapFilters(InputFilter[] filters);

    public abstract boolean isEnabled();

    public abstract View findViewById(int id);

    public abstract boolean isActive();

    @Override
    public String toString() {
        switch (kind) {
            case 15:
                {
                    // uses the simple name of the runtime class
                    Class type = getClass();
                    // Intrinsics.b is applied to the name before it is returned.
                    String name = u7.y_2.a.b(type).c();
                    Intrinsics.b(name);
                    return name;
                }
            default:
                return super.toString();
        }
    }

    public abstract void linkChanges(ListChange change, ListChange next);

    public abstract void setChangeThread(ListChange change, Thread thread);

    public abstract void setEnabled(boolean enabled);

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The method never returns normally, so callers write "throw rethrow(t)", which lets the
        // compiler see that their own path ends there.
        throw (T) thrown;
    }
}
