package androidx.work;

import android.content.Context;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.geo.parse.LatLng2;

/**
 * The app's own helpers under this obfuscated name (not WorkManager): coordinate text in degrees,
 * minutes and seconds.
 */
public final class B_2 {
    private B_2() {
    }

    /**
     * Degrees with minutes and seconds (type 0, e.g. 12°34'56.78" N, 45°40'44.04" E) or degrees
     * with decimal minutes (type 1, e.g. 12°34.5678' N, 45°40.7340' E).
     */
    public static String t(LatLng2 latLng, int type) {
        return angle(latLng.latitude, type, "N", "S") + ", " + angle(latLng.longitude, type, "E", "W");
    }

    /** Decimal degrees with hemisphere letters, e.g. 12.345678° N, 45.678901° E. */
    public static String s(LatLng2 latLng) {
        return String.format(Locale.ROOT, "%.6f° %s, %.6f° %s",
                Math.abs(latLng.latitude), latLng.latitude < 0 ? "S" : "N",
                Math.abs(latLng.longitude), latLng.longitude < 0 ? "W" : "E");
    }

    private static final Pattern NUMBER = Pattern.compile("[0-9]+(?:\\.[0-9]+)?");

    /**
     * Reads one angle written as degrees, degrees and minutes, or degrees, minutes and seconds
     * (any separators), negative when it starts with '-' or holds S or W.
     */
    public static double j(String text) {
        Matcher matcher = NUMBER.matcher(text);
        double value = 0.0;
        double divisor = 1.0;
        int parts = 0;
        while (matcher.find() && parts < 3) {
            value += Double.parseDouble(matcher.group()) / divisor;
            divisor *= 60.0;
            parts++;
        }
        if (parts == 0) {
            throw new NumberFormatException("No angle in: " + text);
        }
        String upper = text.trim().toUpperCase(Locale.ROOT);
        if (upper.startsWith("-") || upper.contains("S") || upper.contains("W")) {
            value = -value;
        }
        return value;
    }

    private static String angle(double value, int type, String positive, String negative) {
        String hemisphere = value < 0 ? negative : positive;
        double abs = Math.abs(value);
        int degrees = (int) abs;
        double minutes = (abs - degrees) * 60.0;
        if (type == 0) {
            int wholeMinutes = (int) minutes;
            double seconds = (minutes - wholeMinutes) * 60.0;
            // Rounding may give 60.00 seconds; carry it into the minutes.
            if (Math.round(seconds * 100.0) >= 6000L) {
                seconds = 0.0;
                wholeMinutes++;
            }
            if (wholeMinutes >= 60) {
                wholeMinutes -= 60;
                degrees++;
            }
            return String.format(Locale.ROOT, "%d°%02d'%05.2f\" %s", degrees, wholeMinutes, seconds, hemisphere);
        }
        if (Math.round(minutes * 10000.0) >= 600000L) {
            minutes = 0.0;
            degrees++;
        }
        return String.format(Locale.ROOT, "%d°%07.4f' %s", degrees, minutes, hemisphere);
    }

    /** Ends an offline map's download and broadcasts its result (AppHelpers.publishDownloadResult). */
    public static void D(Context context, String countryName, boolean result) {
        AppHelpers.publishDownloadResult(context, countryName, result);
    }

    /** TextViewBindingAdapter.setText: sets the text only when it differs from the shown one. */
    public static void K(android.widget.TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }

    /** The first match of regex in text, or null (also for null text). */
    public static L8.e_2 C(String text, String regex) {
        if (text == null) {
            return null;
        }
        return L8.f_2.a(new L8.f_2(regex), text);
    }

    /** A message dialog over the fragment: the title, the message and an OK button. */
    public static void G(androidx.fragment.app.Fragment fragment, String title, String message) {
        new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
    /**
     * Reads a backup written by the export (JSON of history_key and favorites_key, each an array of
     * LocationData) into the two lists; a missing key adds nothing.
     */
    public static void I(String text, java.util.ArrayList history, java.util.ArrayList favorites) {
        kotlinx.serialization.json.JsonObject root = kotlinx.serialization.json.JsonElementKt.getJsonObject(
                kotlinx.serialization.json.Json.Default.parseToJsonElement(text));
        kotlinx.serialization.json.JsonElement historyJson = root.get("history_key");
        if (historyJson != null) {
            history.addAll(app.geo.parse.LocationDataCompanion.parseList(historyJson.toString()));
        }
        kotlinx.serialization.json.JsonElement favoritesJson = root.get("favorites_key");
        if (favoritesJson != null) {
            favorites.addAll(app.geo.parse.LocationDataCompanion.parseList(favoritesJson.toString()));
        }
    }

    /** kotlin.ranges' Int.coerceIn(minimumValue, maximumValue). */
    public static int f(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
