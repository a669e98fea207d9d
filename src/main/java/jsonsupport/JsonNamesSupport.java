package jsonsupport;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;

/** kotlinx-serialization-json's JsonNamesMapKt under an invented name, with namingStrategy. */
public final class JsonNamesSupport {
    private JsonNamesSupport() {
    }

    /** The format's naming strategy for a class descriptor; null for any other kind. */
    public static JsonNamingStrategy resolveNamingStrategy(SerialDescriptor descriptor, Json json) {
        return descriptor.getKind() == StructureKind.CLASS.INSTANCE ? json.getConfiguration().getNamingStrategy() : null;
    }
}
