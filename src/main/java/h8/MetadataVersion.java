package h8;

/** kotlin-reflect's JvmMetadataVersion under an invented name. */
public class MetadataVersion {
    public final int[] numbers;

    public MetadataVersion(int... numbers) {
        this.numbers = numbers;
    }
}
