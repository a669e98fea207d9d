package Z7

/** kotlin-reflect's JavaAnnotationOwner under its shrunk name. */
typealias b_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
