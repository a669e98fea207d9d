/*
 * Thin Kotlin extension functions over kotlin-reflect's static type helpers. Each one forwards its
 * receiver and arguments unchanged, so the copied type code can keep calling them with extension
 * syntax.
 */
package reflecttypes

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/*
 * kotlin-reflect's type helpers, whose jar carries no Kotlin metadata for them, as the extension
 * functions the copied type code calls.
 */

fun UnwrappedType.inheritEnhancement(origin: KotlinType): UnwrappedType =
    TypeWithEnhancementKt.inheritEnhancement(this, origin)

/**
 * The defaults reuse the type's own arguments and attributes. replace() with no arguments passes
 * the current values back, and naming just one argument changes only that part.
 */
fun SimpleType.replace(newArguments: List<TypeProjection> = arguments, newAttributes: TypeAttributes = attributes): SimpleType =
    TypeSubstitutionKt.replace(this, newArguments, newAttributes)

fun TypeAttributes.replaceAnnotations(newAnnotations: Annotations): TypeAttributes =
    TypeAttributesKt.replaceAnnotations(this, newAnnotations)
