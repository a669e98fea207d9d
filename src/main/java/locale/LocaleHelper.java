/*
 * Converts a Compose locale list into a platform LocaleList, which is either wrapped in a
 * LocaleSpan or set on a text paint. Both methods map each Compose locale to its platform Locale
 * in iteration order, so the priority order of the list is kept.
 */
package locale;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import androidx.compose.ui.text.platform.AndroidTextPaint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;


public final class LocaleHelper {
    public static final LocaleHelper INSTANCE;

    static {
        // Single shared instance. The helper holds no state.
        INSTANCE = new LocaleHelper();
    }

    public final Object toLocaleSpan(androidx.compose.ui.text.intl.LocaleList locales) {
        // The list is presized from the locale count, with 10 used when no size is known.
        ArrayList<Locale> arrayList = new ArrayList<Locale>(CollectionsKt.collectionSizeOrDefault(locales, 10));
        Iterator iterator = locales.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((androidx.compose.ui.text.intl.Locale)iterator.next()).getPlatformLocale());
        }
        Locale[] localeArray = arrayList.toArray(new Locale[0]);
        // The varargs array handed to LocaleList is a copy of the converted locales. An empty
        // input gives an empty LocaleList.
        return new LocaleSpan(new LocaleList(Arrays.copyOf(localeArray, localeArray.length)));
    }

    public final void applyTextLocales(AndroidTextPaint textPaint, androidx.compose.ui.text.intl.LocaleList locales) {
        ArrayList<Locale> arrayList = new ArrayList<Locale>(CollectionsKt.collectionSizeOrDefault(locales, 10));
        Iterator iterator = locales.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((androidx.compose.ui.text.intl.Locale)iterator.next()).getPlatformLocale());
        }
        // Replaces the paint's text locales with the whole converted list, not just the first
        // locale.
        textPaint.setTextLocales(new LocaleList(arrayList.toArray(new Locale[0])));
    }
}
