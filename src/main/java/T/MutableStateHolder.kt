package T

/** A real MutableState seen as [MutableState] (and [Y_2]). */
class MutableStateHolder(state: androidx.compose.runtime.MutableState<Any?>) :
    MutableState, androidx.compose.runtime.MutableState<Any?> by state
