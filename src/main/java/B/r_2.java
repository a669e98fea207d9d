package B;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.AbstractScrollableNodeKt;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.Continuation;

/**
 * Compose foundation's DefaultFlingBehavior (the scrollables' default fling, Kotlin-internal) under
 * its shrunk name: flings along the given decay at the default motion duration scale.
 */
public final class r_2 implements FlingBehavior {
    private final DefaultFlingBehavior behavior;

    public r_2(DecayAnimationSpec<Float> flingDecay) {
        this.behavior = new DefaultFlingBehavior(flingDecay, AbstractScrollableNodeKt.getDefaultScrollMotionDurationScale());
    }

    @Override
    public Object performFling(ScrollScope scope, float initialVelocity, Continuation<? super Float> continuation) {
        return behavior.performFling(scope, initialVelocity, continuation);
    }
}
