package A1

import android.view.View
import androidx.core.view.allViews
import kotlin.coroutines.Continuation

/** The views of a tree: the view and all views below it, depth first (View.allViews). */
class ViewTreeIteratorFunction(
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : B7.SequenceSource {
    override fun iterator(): Iterator<Any?> = view.allViews.iterator()
}
