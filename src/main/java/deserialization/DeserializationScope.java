package deserialization;

/**
 * kotlin-reflect's DeserializationContext under an invented name: the components and the name
 * resolver of the metadata being read.
 */
public class DeserializationScope {
    public final Object components;
    public final Object nameResolver;

    public DeserializationScope(Object components, Object nameResolver) {
        this.components = components;
        this.nameResolver = nameResolver;
    }
}
