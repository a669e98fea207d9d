package app.metadata;

/**
 * A field packed into an int of metadata flags: bitWidth bits starting at bit offset (the role of
 * kotlin-reflect's Flags.FlagField).
 */
public abstract class FlagField {
    public final int offset;
    public final int bitWidth;

    protected FlagField(int offset, int bitWidth) {
        this.offset = offset;
        this.bitWidth = bitWidth;
    }
}
