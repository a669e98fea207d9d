package b8;

/** kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor under an invented name. */
public interface AnnotationArgumentVisitor {
    void visit(Object value);

    void visitEnd();
}
