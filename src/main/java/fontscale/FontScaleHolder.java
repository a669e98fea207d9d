package fontscale;

/** The last font scale read from the configuration (see MiscUtils.isLargeFontScale). */
public final class FontScaleHolder {
    public float fontScale = 1.0F;
}
