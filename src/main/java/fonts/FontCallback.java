package fonts;

import android.graphics.Typeface;

/** Hears that a font finished loading. */
public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}
