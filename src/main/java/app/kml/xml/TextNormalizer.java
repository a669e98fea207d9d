package app.kml.xml;

import java.text.Normalizer;
import java.util.Locale;

/** Search text in a comparable form: lower case, accents and other combining marks removed. */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    /** "Zürich" and "zurich" both give "zurich"; null gives an empty string. */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{Mn}+", "").toLowerCase(Locale.ROOT);
    }
}
