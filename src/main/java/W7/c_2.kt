package W7

/** kotlin-reflect's LazyJavaAnnotations under its shrunk name. */
typealias c_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
