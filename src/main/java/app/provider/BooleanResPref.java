package app.provider;

public final class BooleanResPref extends BooleanPref {
    public final int resId;

    public BooleanResPref(int resId, boolean defaultValue) {
        // The empty key is a placeholder, replaced on first access before any read or write.
        super(defaultValue, "");
        this.resId = resId;
    }

    // The preference key comes from a string resource and is resolved on first use.
    @Override
    public final void markInitialized() {
        super.markInitialized();
        key = AppSettings.getString2(this.resId);
    }

}
