package v8;

import java.util.List;

/** kotlin-reflect's DeserializationComponents under its shrunk name: {@code e} is the annotation loader. */
public class i_2 {
    public final AnnotationLoader e;

    public i_2(AnnotationLoader annotationLoader) {
        this.e = annotationLoader;
    }

    /** AnnotationAndConstantLoader: {@code o} is loadTypeParameterAnnotations. */
    public interface AnnotationLoader {
        List o(Object typeParameterProto, f8.f_2 nameResolver);
    }
}
