package deserialized;

import deserialization.DeserializationScope;

/**
 * kotlin-reflect's DeserializedClassDescriptor under an invented name: its deserialization context
 * and the container (ProtoContainer.Class) its members' annotations are loaded for.
 */
public class DeserializedClass {
    public final DeserializationScope context;
    public final Object container;

    public DeserializedClass(DeserializationScope context, Object container) {
        this.context = context;
        this.container = container;
    }
}
