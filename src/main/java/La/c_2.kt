package La

/** kotlin-reflect's LazyJavaResolverContext under its shrunk name. */
typealias c_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
