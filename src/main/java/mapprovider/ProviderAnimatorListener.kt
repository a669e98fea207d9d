package mapprovider

import android.animation.Animator
import android.view.View
import transition.TransitionHolder

/**
 * Runs the provider-icon animation: the flying view shows the picked icon while it moves; at the
 * end the two icons swap their images and every view is back in place.
 */
class ProviderAnimatorListener(private val holder: TransitionHolder) : Animator.AnimatorListener {
    private var ended = false

    override fun onAnimationStart(animation: Animator) {
        ended = false
        holder.transitionView.setImageDrawable(holder.nextView.drawable)
        holder.transitionView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        if (ended) return
        ended = true
        val previousDrawable = holder.previousView.drawable
        holder.previousView.setImageDrawable(holder.nextView.drawable)
        holder.nextView.setImageDrawable(previousDrawable)
        holder.previousView.alpha = 1f
        holder.nextView.alpha = 1f
        holder.transitionView.visibility = View.GONE
        holder.transitionView.translationX = 0f
        holder.transitionView.scaleX = 1f
        holder.transitionView.scaleY = 1f
    }

    override fun onAnimationCancel(animation: Animator) {
        onAnimationEnd(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
