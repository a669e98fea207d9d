package b8;

import i8.ParsedUrl;

/** kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (plain values and arrays) under an invented name. */
public interface AnnotationVisitor {
    void visit(ParsedUrl name, Object value);

    AnnotationArgumentVisitor createDataVisitor(ParsedUrl name);
}
