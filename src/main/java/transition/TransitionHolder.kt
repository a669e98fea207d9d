package transition

import android.widget.ImageView

/**
 * The views of one provider-icon animation: the current icon, the picked one, the view that flies
 * from the picked icon to the current one, and how far it flies.
 */
class TransitionHolder {
    lateinit var previousView: ImageView
    lateinit var nextView: ImageView
    lateinit var transitionView: ImageView
    var translationX = 0f
}
