package holders;

/**
 * Holds one int value, fixed when the holder is constructed.
 */
public abstract class ValueHolder {
    public final int value;

    protected ValueHolder(int value) {
        this.value = value;
    }
}
