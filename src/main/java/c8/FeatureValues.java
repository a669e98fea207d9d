package c8;

/** kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor state under an invented name: the @Metadata values read. */
public class FeatureValues {
    public PlayLevel kind;
    public int[] metadataVersion;
    public String extraString;
    public Integer extraInt;
    public String[] data;
    public String[] strings;
}
