package B1;

import b8.AnnotationVisitor;
import i8.ClassIdentifier;
import i8.ParsedUrl;
import ir.sellebex.ConstantData;

/** kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (enum, class and constant arguments) under an invented name. */
public interface KotlinClassVisitor {
    void onClassDeclared(ParsedUrl name, ClassIdentifier enumClassId, ParsedUrl enumEntryName);

    AnnotationVisitor findClassAnnotations(ClassIdentifier classId, ParsedUrl name);

    void onAnnotationRead(ParsedUrl name, ConstantData value);
}
