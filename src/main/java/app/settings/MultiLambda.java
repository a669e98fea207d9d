/*
 * Adapts thirteen unrelated one-argument callbacks to a single Function1 type. The int kind chosen
 * at construction selects which branch of invoke runs, and target holds the object that branch
 * acts on, cast to the type that branch expects. Branches update fragment views from incoming
 * values, set up Koin and load the app module, and render collection and map elements as text.
 * Others convert a cursor column, write a KML Document element and format a Kotlin type
 * projection. Every throwable raised in invoke leaves through rethrow unchanged, so checked
 * exceptions from XML writing pass through without a throws clause.
 */
package app.settings;

import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;

import org.koin.core.logger.Level;

import org.koin.core.module.Module;

import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.binding.ListBinding;
import app.context.AppContextProvider;
import app.db.ConverterHolder;
import app.db.adapter.Wrapper;
import app.di.DefaultModules;
import app.geo.parse.LocationData;
import app.kml.xml.KmlDocumentHandler;
import org.koin.android.ext.koin.KoinExtKt;
import app.listeners.ClickListener;
import app.location.LocationUpdate;
import app.location.MultiLocationUpdate;
import app.location.ui.FavoritesFragment;
import app.location.ui.HistoryFragment;
import app.map.ui.LogsFragmentBinding;
import app.mapui.MapController;
import app.playstore.util.PlayStoreHelpers;
import org.koin.core.logger.Logger;
import org.koin.android.logger.AndroidLogger;

import com.valnevio.playStore.FreePlayStoreApplication;

import g4.E_2;

import g7.Unit;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.xmlpull.v1.XmlSerializer;

import sands.mapCoordinates.android.logs.LogsFragment;
import sands.mapCoordinates.android.records.paths.PathsFragment;
import sands.mapCoordinates.android.settings.OfflineMapsPreferencesFragment;

import t7.Function0;
import kotlin.jvm.functions.Function1;

import u7.Intrinsics;

/**
 * Instances are immutable: kind and target are final and set only by the constructors.
 */
public final class MultiLambda implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 11 have their own case, and any other value falls
     * to the paths-list branch, which casts o to List and target to PathsFragment.
     */
    public final int kind;
    /**
     * Receiver for the selected branch; its runtime type must match the cast in that branch, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public MultiLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Wraps a no-argument action as a one-argument function: kind 1 calls it, ignores the argument
     * passed to invoke and returns the action's own result.
     */
    public MultiLambda(Function0 action) {
        this.kind = 1;
        this.target = (u7.m_2) action;
    }

    /**
     * Most branches return Unit.a. Kinds 1, 3, 4, 5 and 11 instead return a computed value: the
     * action's result, a string or a long.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            Object unit = Unit.a;
            Object target = this.target;
            switch (this.kind) {
                case 0:
                    {
                        // A null size leaves the text view as it is; only a non-null Long is
                        // formatted.
                        Number number = (Long) o;
                        if (number != null) {
                            long longValue = number.longValue();
                            TextView textView = ((OfflineMapsPreferencesFragment) target).availableSizeFormattedTextView;
                            // A missing view is an error here, not a silent skip: the branch never
                            // continues past this check.
                            if (textView == null) {
                                Intrinsics.j("availableSizeFormattedTextView");
                                throw null;
                            }
                            FreePlayStoreApplication application = FreePlayStoreApplication.instance;
                            // formatFileSize renders a byte count in a human unit for the current
                            // locale, e.g. 1500000 bytes shows as about 1.5 MB; a null result
                            // becomes an empty string.
                            String formatted = Formatter.formatFileSize(AppContextProvider.getContext(), longValue);
                            textView.setText(formatted != null ? formatted : "");
                        }
                        return unit;
                    }
                case 1:
                    // Argument o is ignored; the wrapped action runs with no input.
                    return ((Function0) (u7.m_2) target).invoke();
                case 2:
                    {
                        // o must be the KoinApplication being started, and target the
                        // FreePlayStoreApplication that is passed below as the Android context.
                        KoinApplication koinApplication = (KoinApplication) o;
                        // INFO is both the logger's level and the level tested below, so timing
                        // and the definition count are logged only when the logger accepts INFO.
                        Level level = Level.INFO;
                        Logger logger = new AndroidLogger(level);
                        logger.setLevel(level);
                        Koin koin = koinApplication.getKoin();
                        // The logger is installed before androidContext and module loading so that
                        // their messages go through it.
                        koin.setupLogger(logger);
                        FreePlayStoreApplication application = (FreePlayStoreApplication) target;
                        // The Android context module is loaded first with override on, before the
                        // app modules, which load with Koin's default allowOverride (true): startKoin sets no other.
                        // androidContext logs "[init] declare Android Context" when INFO is loggable.
                        KoinExtKt.androidContext(koinApplication, application);
                        Module appModule = DefaultModules.module;
                        List modules = java.util.Collections.singletonList(appModule);
                        boolean loggable = koin.getLogger().isAt(level);
                        if (loggable) {
                            long start = System.nanoTime();
                            koin.loadModules(modules, true, false);
                            // Elapsed nanoseconds divided by 1E06 give milliseconds as a double,
                            // e.g. 2,500,000 ns gives 2.5 ms.
                            double durationMs = (System.nanoTime() - start) / 1E06;
                            // The count is read after loading, so it covers the definitions just
                            // added as well as any registered earlier.
                            int size = koin.getInstanceRegistry().size();
                            koin.getLogger().log(level, "Started " + size + " definitions in " + durationMs + " ms");
                        } else {
                            // Same load with the same arguments, without timing, when INFO
                            // messages would be dropped.
                            koin.loadModules(modules, true, false);
                        }
                        return unit;
                    }
                case 3:
                    // An element that is the collection itself prints as a marker instead of
                    // recursing into the collection's own string form; a null element prints as
                    // "null" through String.valueOf.
                    return o == (AbstractCollection) target ? "(this Collection)" : String.valueOf(o);
                case 4:
                    {
                        Map.Entry entry = (Map.Entry) o;
                        AbstractMap map = (AbstractMap) target;
                        StringBuilder builder = new StringBuilder();
                        Object key = entry.getKey();
                        // Entries render as key=value, e.g. key "a" and value 1 give "a=1"; a key
                        // or value that is the map itself is replaced by a marker so printing
                        // cannot recurse endlessly.
                        StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key))
                                .append('=');
                        Object value = entry.getValue();
                        return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                    }
                case 5:
                    {
                        app.db.SqlCursor cursor = (app.db.SqlCursor) o;
                        E_2 adapter = (E_2) ((Wrapper) ((ConverterHolder) target).wrapper).converter;
                        // Only column 0 is read. Its value is passed through the converter held by
                        // target's wrapper, and the result is narrowed with Number.longValue.
                        Long value = cursor.getLong(0);
                        Intrinsics.b(value);
                        return ((Number) adapter.f(value)).longValue();
                    }
                case 6:
                    {
                        String line = (String) o;
                        LogsFragment fragment = (LogsFragment) target;
                        // The log view is cleared every 100 lines.
                        if (++fragment.lineCount >= 100) {
                            // The counter is incremented before the test, so the view empties on
                            // the 100th line and the line that triggered it is then written into
                            // the empty view.
                            fragment.lineCount = 0;
                            LogsFragmentBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.j("binding");
                                throw null;
                            }
                            binding.textView.setText("");
                        }
                        LogsFragmentBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.j("binding");
                            throw null;
                        }
                        TextView textView = binding.textView;
                        // Each new line goes before the existing text, so the newest line is
                        // always at the top.
                        textView.setText(line + "\n" + textView.getText());
                        return unit;
                    }
                case 7:
                    {
                        LocationData locationData = (LocationData) o;
                        Intrinsics.b(locationData);
                        MapController controller = (MapController) target;
                        // The map centres on the converted position; the marker goes on the same location.
                        Object position = controller.createLatLng(locationData.location.latitude, locationData.location.longitude);
                        controller.moveCameraTo(position);
                        // Coordinates carry no azimuth, so the marker keeps the bearing the map gives it.
                        controller.addMarker(locationData);
                        return unit;
                    }
                case 8:
                    {
                        XmlSerializer serializer = (XmlSerializer) o;
                        // The namespace attribute is written before Document is opened, so it
                        // lands on the element the caller already started; XmlSerializer accepts
                        // attributes only right after a start tag.
                        PlayStoreHelpers.writeAttribute(serializer, "xmlns", "http://www.opengis.net/kml/2.2");
                        KmlDocumentHandler content = (KmlDocumentHandler) target;
                        serializer.startTag(null, "Document");
                        // The handler writes its children between the Document start and end tags;
                        // if it throws, Document is left unclosed and the exception passes out
                        // through rethrow.
                        content.invoke(serializer);
                        serializer.endTag(null, "Document");
                        return unit;
                    }
                case 9:
                    {
                        LocationUpdate update = (LocationUpdate) o;
                        // Other LocationUpdate types are ignored and the history list keeps its
                        // contents.
                        if (update instanceof MultiLocationUpdate) {
                            ((HistoryFragment) target).getAdapter().setLocations(((MultiLocationUpdate) update).list);
                        }
                        return unit;
                    }
                case 10:
                    {
                        LocationUpdate update = (LocationUpdate) o;
                        // Same rule as the history branch, applied to the favorites adapter.
                        if (update instanceof MultiLocationUpdate) {
                            ((FavoritesFragment) target).getAdapter().setLocations(((MultiLocationUpdate) update).list);
                        }
                        return unit;
                    }
                case 11:
                    {
                        KTypeProjection projection = (KTypeProjection) o;
                        KVariance variance = projection.getVariance();
                        String text;
                        // A null variance is the star projection, shown as "*" with no type.
                        if (variance == null) {
                            text = "*";
                        } else {
                            text = String.valueOf(projection.getType());
                            // INVARIANT keeps the bare type text, while IN and OUT prefix "in " or
                            // "out ", e.g. an OUT projection reads "out " followed by the type's
                            // string form.
                            switch (variance) {
                                case INVARIANT:
                                    break;
                                case IN:
                                    text = "in ".concat(text);
                                    break;
                                case OUT:
                                    text = "out ".concat(text);
                                    break;
                                default:
                                    throw new kotlin.NoWhenBranchMatchedException();
                            }
                        }
                        return text;
                    }
                default:
                    {
                        List paths = (List) o;
                        boolean empty = paths.isEmpty();
                        PathsFragment fragment = (PathsFragment) target;
                        // emptyState caches the last emptiness, so views and listener change only
                        // when the list goes from empty to non-empty or back; repeated empty lists
                        // do nothing here.
                        if (fragment.emptyState != empty) {
                            fragment.emptyState = empty;
                            if (empty) {
                                ((ImageButton) fragment.getEmptyBinding().button).setVisibility(View.VISIBLE);
                                ((TextView) fragment.getEmptyBinding().textView).setVisibility(View.VISIBLE);
                                ListBinding binding = fragment.getEmptyBinding();
                                // A new ClickListener with code 7 is attached each time the list
                                // becomes empty, replacing any earlier listener on the button.
                                ClickListener listener = new ClickListener(fragment, 7);
                                ((ImageButton) binding.button).setOnClickListener(listener);
                            } else {
                                ((ImageButton) fragment.getEmptyBinding().button).setVisibility(View.GONE);
                                ((TextView) fragment.getEmptyBinding().textView).setVisibility(View.GONE);
                            }
                        }
                        // The adapter receives every list, empty or not, after the empty-state
                        // views are settled.
                        fragment.getAdapter().setRecords(paths);
                        return unit;
                    }
            }
        } catch (Throwable th) {
            // Checked exceptions such as IOException from XmlSerializer leave invoke unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable is thrown
        // as is; the RuntimeException return type never yields a value and only lets callers write
        // throw rethrow(th).
        throw (T) thrown;
    }
}
