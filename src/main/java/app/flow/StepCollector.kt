/*
 * Implements one FlowCollector whose tag picks one of nine emit branches, and each branch casts
 * receiver and collector to its own types. Tags 0, 1, 3 and 4 react to C.j_2 values in these ways:
 * a list with a boolean state, a bit-flag summary, a lazily created container view, or a lazily
 * created node layer. Tag 2 routes l0.b_2 offsets. Tag 5 forwards downstream while recording
 * failures, tag 6 captures the first value a predicate accepts, tag 7 delegates, and any other tag
 * maps S1.b_2 values through V5.n_2.
 */
package app.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * tag fixes the branch of emit; receiver and collector must match the casts that branch makes, or
 * emit throws ClassCastException.
 */
class StepCollector(val tag: Int, val receiver: Any?, val collector: Any?) : FlowCollector<Any?> {

    /**
     * Builds the tag 6 variant, so the predicate becomes receiver and the result holder becomes
     * collector.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(6, predicate, result)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (tag) {
            // C.e_2 removes its a by equality, and removing an absent entry leaves the list
            // unchanged. Example: d1, d2, then e(d1) leaves [d2] and the state stays true; a later
            // e(d2) empties the list and sets it false.
            0 -> {
                val interaction = value as C.j_2
                (receiver as ArrayList<Any?>).apply {
                    if (interaction is C.d_2) {
                        add(interaction)
                    } else if (interaction is C.e_2) {
                        remove(interaction.a)
                    }
                    (collector as MutableState<Boolean>).value = isNotEmpty()
                }
            }
            // C.h, C.d_2 and C.n_2 values are added with a, and the four other handled kinds pass
            // their a to c. Anything else changes nothing but still recomputes the flags.
            1 -> {
                val interaction = value as C.j_2
                val interactions = receiver as v.x_2
                if (interaction is C.h || interaction is C.d_2 || interaction is C.n_2) {
                    interactions.a(interaction)
                } else if (interaction is C.i_2) {
                    interactions.c(interaction.a)
                } else if (interaction is C.e_2) {
                    interactions.c(interaction.a)
                } else if (interaction is C.o_2) {
                    interactions.c(interaction.a)
                } else if (interaction is C.m_2) {
                    interactions.c(interaction.a)
                }
                val elements = interactions.a
                val size = interactions.b
                val target = collector as I.c0_2
                // Combine the kinds of the still active interactions into bit flags
                var flags = 0
                // Only the first interactions.b slots of interactions.a are read. Example: a C.h
                // and a C.n_2 still held give 2 or 4 = 6; an empty set gives 0, which is still
                // passed to f.
                for (i in 0 until size) {
                    val element = elements[i] as C.j_2
                    if (element is C.h) {
                        flags = flags or 2
                    } else if (element is C.d_2) {
                        flags = flags or 1
                    } else if (element is C.n_2) {
                        flags = flags or 4
                    }
                }
                target.a.f(flags)
            }
            2 -> {
                val targetOffset = (value as l0.b_2).a
                val animatable = receiver as y.c_2
                // The M.C_2 path is taken only when both the current and the target offsets pass
                // R2.u_2.x and their l0.b_2.e results differ; otherwise the target is applied at
                // once through e.
                if (R2.u_2.x((animatable.d() as l0.b_2).a) && R2.u_2.x(targetOffset) &&
                    l0.b_2.e((animatable.d() as l0.b_2).a) != l0.b_2.e(targetOffset)
                ) {
                    // Passes collector, cast to a CoroutineScope, together with an M.C_2 built
                    // from the animatable and the target.
                    N8.H_2.y(3, collector as CoroutineScope, null, M.C_2(animatable, targetOffset, null))
                } else {
                    animatable.e(l0.b_2(targetOffset))
                }
            }
            3 -> {
                val interaction = value as C.j_2
                val instance = receiver as P.a_2
                // C.n_2 fills the view and stores it in D, while C.o_2 and C.m_2 only call d on
                // the stored view and skip when D is null. Every other value goes to instance.b
                // along with the scope.
                if (interaction is C.n_2) {
                    var container = instance.C
                    // The container is built from B on first use and cached in C, so later values
                    // reuse it.
                    if (container == null) {
                        container = P.A_2.a(instance.B)
                        instance.C = container
                    }
                    val hostView = container.a(instance)
                    hostView.b(
                        interaction,
                        instance.c,
                        instance.F,
                        instance.G,
                        (instance.e.value as m0.t_2).a,
                        (instance.f.value as P.h).d,
                        instance.H
                    )
                    instance.D.value = hostView
                } else if (interaction is C.o_2) {
                    (instance.D.value as P.t_2?)?.d()
                } else if (interaction is C.m_2) {
                    (instance.D.value as P.t_2?)?.d()
                } else {
                    instance.b.b(interaction, collector as CoroutineScope)
                }
            }
            4 -> {
                val interaction = value as C.j_2
                val node = receiver as P.w_2
                // C.p_2 goes to B0 while Q is set and to R otherwise; this branch never creates
                // the layer.
                if (interaction is C.p_2) {
                    if (node.Q) {
                        node.B0(interaction)
                    } else {
                        node.R.a(interaction)
                    }
                } else {
                    var stateLayer = node.N
                    // The layer is created once and cached in N, and E0.f_2.m(node) runs only on
                    // that first creation.
                    if (stateLayer == null) {
                        stateLayer = E.r_2(node.M, node.J)
                        E0.f_2.m(node)
                        node.N = stateLayer
                    }
                    stateLayer.b(interaction, collector as CoroutineScope)
                }
            }
            5 -> {
                // Catching Throwable also records cancellation exceptions, and the ref keeps only
                // the most recent failure.
                try {
                    (receiver as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    // Remember that the failure came from downstream before passing it on
                    (collector as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }
            6 -> {
                // The first value the predicate accepts is stored, then R8.a_2 built with this
                // collector is thrown out of emit, ending collection; rejected values are ignored
                // and collection goes on.
                if ((receiver as suspend (Any?) -> Boolean)(value)) {
                    (collector as Ref.ObjectRef<Any?>).element = value
                    throw R8.a_2(this)
                }
            }
            7 -> {
                (receiver as V2.e_2).a(collector as Z2.q_2, value as V2.c_2)
            }
            else -> {
                // Every tag outside 0 to 7 lands here: the nullable String read under V5.y_2.a is
                // wrapped in V5.n_2 and emitted downstream, null included.
                val preferences = value as S1.b_2
                (receiver as FlowCollector<Any?>).emit(V5.n_2(preferences.a(V5.y_2.a) as String?))
            }
        }
    }
}
