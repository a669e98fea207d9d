package app.reflect

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

/** The default type qualifiers of this context with [annotations] added (kotlin-reflect's context.kt). */
fun LazyJavaResolverContext.defaultQualifiersFor(annotations: Annotations): JavaTypeQualifiersByElementType? =
    ContextKt.computeNewDefaultTypeQualifiers(this, annotations)
