package app.provider;

public final class StringResPref extends StringPref {
    public final int resId;

    public StringResPref(int resId, String defaultValue) {
        super(defaultValue, "");
        // Preset so the current value is not null before first access.
        this.cachedValue = "";
        this.resId = resId;
    }

    // The preference key comes from a string resource and is resolved on first use.
    @Override
    public final void markInitialized() {
        super.markInitialized();
        // The key is resolved only here, on first access, so reads and writes before that cannot
        // use it.
        this.key = AppSettings.getString2(this.resId);
    }
}
