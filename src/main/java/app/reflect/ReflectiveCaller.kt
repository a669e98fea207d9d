/*
 * Adapts a reflective Caller so that Kotlin functions taking or returning value classes can be
 * called with boxed arguments. The init block may swap a bound static caller for one holding a
 * multi-field receiver's unboxed components. It then finds the result's box-impl method, builds
 * the unbox methods for each argument position and checks the Java arity against a count derived
 * from the descriptor. call turns each argument in range into its unboxed value or components,
 * delegates to the wrapped caller and boxes the result unless the call suspended. All state is set
 * once in init and only read by call.
 */
package app.reflect

import app.common.PointBuffer
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.calls.BoundCaller
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.CallerImpl
import kotlin.reflect.jvm.internal.calls.arity
import kotlin.reflect.jvm.internal.calls.getInlineClassUnboxMethod
import kotlin.reflect.jvm.internal.calls.getMfvcUnboxMethods
import kotlin.reflect.jvm.internal.calls.toInlineClass
import kotlin.reflect.jvm.internal.defaultPrimitiveValue
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.isGetterOfUnderlyingPropertyOfValueClass
import kotlin.reflect.jvm.internal.impl.resolve.isValueClass
import kotlin.reflect.jvm.internal.impl.resolve.needsMfvcFlattening
import kotlin.reflect.jvm.internal.impl.resolve.unsubstitutedUnderlyingType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.asSimpleType

/**
 * Wraps [caller] and unboxes inline and multi-field value class arguments before the call, and boxes an inline
 * class result after it.
 *
 * If [isDefault] is true, the target method also takes the default-argument masks and the marker parameter.
 */
class ReflectiveCaller(
    caller: Caller<*>,
    descriptor: FunctionDescriptor,
    private val isDefault: Boolean,
) : Caller<Member?> {

    /**
     * The caller that call delegates to; it may differ from the constructor argument after the
     * receiver swap in init.
     */
    private val caller: Caller<*>

    override val member: Member?

    // Holds the range of arguments to unbox, the unbox methods of each argument and the box method of the result
    private val parameterInfo: PointBuffer

    // Range of flattened arguments that each original argument occupies
    private val argumentRanges: Array<IntRange>

    /**
     * True when some argument unboxes into more than one component, which makes call build a
     * longer argument list.
     */
    private val needsFlattening: Boolean

    init {
        // Local copy shadows the parameter so the receiver swap below can replace it.
        var caller = caller
        if (caller is CallerImpl.Method.BoundStatic) {
            // A bound multi-field value class receiver is passed as its unboxed components
            val receiverDeclaration = descriptor.extensionReceiverParameter ?: descriptor.dispatchReceiverParameter
            val receiverType = receiverDeclaration?.type

            if (receiverType != null && receiverType.needsMfvcFlattening()) {
                val unboxMethods = getMfvcUnboxMethods(receiverType.asSimpleType())!!
                // The bound receiver is split once here by invoking each unbox method on it, not
                // on every call.
                val boundReceiver = caller.boundReceiver
                caller = CallerImpl.Method.BoundStaticMultiFieldValueClass(
                    caller.member as Method,
                    unboxMethods.map { it.invoke(boundReceiver) }.toTypedArray()
                )
            }
        }

        this.caller = caller
        this.member = caller.member

        val returnType = descriptor.returnType!!
        val boxMethod: Method? = run {
            // For a suspend function whose inline class wraps a type that is nullable after
            // substitution, no box method is used, so the raw result is returned.
            if (descriptor.isSuspend) {
                // No box method for a suspend function whose inline class wraps a nullable type
                val underlyingType = returnType.unsubstitutedUnderlyingType()
                val substitutedType = if (underlyingType != null) {
                    TypeSubstitutor.create(returnType).substitute(underlyingType, Variance.INVARIANT)
                } else {
                    null
                }
                if (substitutedType != null && TypeUtils.isNullableType(substitutedType)) {
                    return@run null
                }
            }
            val returnClass = returnType.toInlineClass()
            if (returnClass != null) {
                try {
                    // box-impl is looked up with the unbox method's return type as its parameter;
                    // if absent, KotlinReflectionInternalError is thrown.
                    returnClass.getDeclaredMethod(
                        "box-impl",
                        returnClass.getInlineClassUnboxMethod(descriptor).returnType
                    )
                } catch (e: NoSuchMethodException) {
                    throw KotlinReflectionInternalError(
                        "No box method found in inline class: $returnClass (calling $descriptor)"
                    )
                }
            } else {
                null
            }
        }

        // The getter of a value class's underlying property gets an empty range, so no argument is
        // unboxed and only the result box applies.
        this.parameterInfo = if (descriptor.isGetterOfUnderlyingPropertyOfValueClass()) {
            PointBuffer(
                IntRange.EMPTY,
                arrayOf<List<Method>?>(),
                boxMethod,
            )
        } else {
            // Position of the first Kotlin parameter among the Java arguments
            val shift = when {
                // A bound receiver is not among the Java arguments, so the first Kotlin parameter
                // sits at -1. An unbound member of an ordinary class has its dispatch receiver at
                // Java index 0, giving 1. A value class member gets 0 because its receiver is
                // already added to parameterTypes below.
                caller is CallerImpl.Method.BoundStatic || caller is CallerImpl.Method.BoundStaticMultiFieldValueClass -> -1
                descriptor is ConstructorDescriptor -> if (caller is BoundCaller) -1 else 0
                descriptor.dispatchReceiverParameter != null && caller !is BoundCaller ->
                    if (descriptor.containingDeclaration.isValueClass()) 0 else 1
                else -> 0
            }

            // A bound multi-field receiver is counted in flattenedSize but passed by the caller
            // itself, so its component count is subtracted. A two-field receiver plus one Int
            // parameter gives 3 - 2 = 1.
            val instance =
                if (caller is CallerImpl.Method.BoundStaticMultiFieldValueClass) -caller.boundReceiverComponents.size else shift

            // Types in Java order: the extension receiver, else an inner constructor's outer
            // instance or a value class receiver, then the value parameters.
            val parameterTypes = buildList {
                descriptor.extensionReceiverParameter?.type?.let {
                    add(it)
                } ?: run {
                    if (descriptor is ConstructorDescriptor) {
                        val classDescriptor = descriptor.constructedClass
                        if (classDescriptor.isInner) {
                            add((classDescriptor.containingDeclaration as ClassDescriptor).defaultType)
                        }
                    } else descriptor.containingDeclaration.let { container ->
                        if (container is ClassDescriptor && container.isValueClass()) {
                            add(container.defaultType)
                        }
                    }
                }
                descriptor.valueParameters.mapTo(this) { it.type }
            }

            // Default-argument masks hold one bit per flattened parameter, plus the marker parameter
            val defaultSlots = if (isDefault) {
                // Worked example: 33 flattened parameters need (33 + 31) / 32 = 2 mask ints, plus
                // 1 marker, so 3 slots.
                val parameterCount = parameterTypes.sumOf {
                    getMfvcUnboxMethods(it.asSimpleType())?.size ?: 1
                }
                (parameterCount + 31) / 32 + 1
            } else {
                0
            }
            // A suspend function also takes the continuation as its last Java argument.
            val extraSlots = (if (descriptor.isSuspend) 1 else 0) + defaultSlots

            val flattenedSize = parameterTypes.sumOf {
                getMfvcUnboxMethods(it.asSimpleType())?.size ?: 1
            }
            val expectedSize = flattenedSize + instance + extraSlots

            if (arity != expectedSize) {
                throw KotlinReflectionInternalError(
                    "Inconsistent number of parameters in the descriptor and Java reflection object: " +
                        "$arity != $expectedSize\n" +
                        "Calling: $descriptor\n" +
                        "Parameter types: ${this.caller.parameterTypes})\n" +
                        "Default: $isDefault"
                )
            }

            // With shift 1 and two parameter types the range is 1 until 3. With shift -1 it is 0
            // until 1, since the bound receiver at -1 is skipped.
            val range = maxOf(shift, 0) until parameterTypes.size + shift

            // Positions outside the range, such as the dispatch receiver, masks, marker and
            // continuation, get null and are passed unchanged.
            val types = Array(expectedSize) { index ->
                if (index in range) {
                    val type = parameterTypes[index - shift].asSimpleType()
                    // A multi-field value class yields one unbox method per component, an inline
                    // class a single one, and any other type null.
                    getMfvcUnboxMethods(type) ?: type.toInlineClass()?.let {
                        listOf(it.getInlineClassUnboxMethod(descriptor))
                    }
                } else {
                    null
                }
            }

            PointBuffer(
                range,
                types,
                boxMethod,
            )
        }

        var index = when (caller) {
            is CallerImpl.Method.BoundStaticMultiFieldValueClass -> caller.boundReceiverComponents.size
            is CallerImpl.Method.BoundStatic -> 1
            else -> 0
        }
        // The first range covers the leading bound receiver positions; each later one spans as
        // many slots as that position's components, or 1.
        this.argumentRanges = buildList {
            if (index > 0) add(0 until index)
            for (unboxMethods in parameterInfo.second as Array<List<Method>?>) {
                val currentSize = (unboxMethods?.size ?: 1) + index
                add(index until currentSize)
                index = currentSize
            }
        }.toTypedArray()

        val unboxParameters = parameterInfo.second as Array<List<Method>?>
        this.needsFlattening = (parameterInfo.first as IntRange).any { (unboxParameters[it]?.size ?: 0) > 1 }
    }

    override val returnType: Type
        get() = caller.returnType

    override val parameterTypes: List<Type>
        get() = caller.parameterTypes

    override fun call(args: Array<*>): Any? {
        val range = parameterInfo.first as IntRange
        val parameterTypes = parameterInfo.second as Array<List<Method>?>
        // An empty range passes the arguments through unchanged.
        val args = if (!range.isEmpty()) {
            if (needsFlattening) {
                buildList(args.size) {
                    // Arguments before the range, such as a dispatch receiver, are copied as they
                    // are.
                    for (i in 0..<range.first) {
                        add(args[i])
                    }
                    for (i in range) {
                        val methods = parameterTypes[i]
                        val arg = args[i]
                        if (methods == null) {
                            add(arg)
                            continue
                        }

                        // Each component comes from invoking its unbox method on the argument; a
                        // null argument gives the component type's primitive default, such as 0
                        // for Int.
                        for (method in methods) {
                            add(
                                if (arg != null) {
                                    method.invoke(arg)
                                } else {
                                    defaultPrimitiveValue(method.returnType)
                                }
                            )
                        }
                    }
                    // Trailing arguments after the range, such as masks or the continuation, are
                    // appended unchanged.
                    for (i in range.last + 1..<args.size) {
                        add(args[i])
                    }
                }.toTypedArray()
            } else {
                Array(args.size) { i ->
                    if (i in range) {
                        // single() holds here because without flattening every position has at
                        // most one unbox method.
                        val method = parameterTypes[i]?.single()
                        val arg = args[i]
                        if (method != null) {
                            if (arg != null) {
                                method.invoke(arg)
                            } else {
                                defaultPrimitiveValue(method.returnType)
                            }
                        } else {
                            arg
                        }
                    } else {
                        args[i]
                    }
                }
            }
        } else {
            args
        }
        val result = caller.call(args)
        // COROUTINE_SUSPENDED is returned as is, since the real result arrives later through the
        // continuation. Otherwise the static box-impl wraps the result, and the raw result is
        // returned when there is no box method or the call returns null.
        return if (result !== COROUTINE_SUSPENDED) (parameterInfo.third as Method?)?.invoke(null, result) ?: result else result
    }
}
