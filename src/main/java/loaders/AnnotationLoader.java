package loaders;

import app.metadata.NameResolver;

import java.util.List;

import protos.EnumEntryProto;
import protos.TypeProto;

/** kotlin-reflect's AnnotationAndConstantLoader under an invented name, with the loads its callers make. */
public interface AnnotationLoader {
    List loadTypeAnnotations(TypeProto proto, NameResolver nameResolver);

    List loadEnumEntryAnnotations(Object container, EnumEntryProto proto);
}
