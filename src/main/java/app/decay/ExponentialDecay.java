package app.decay;

/**
 * Exponential decay tracker.
 */
public final class ExponentialDecay {

    public float decayRate;
    public float threshold;
    public float currentValue;

    public ExponentialDecay() {
        this.decayRate = -4.2f;
        this.threshold = 31.25f;
    }

    // Decays the current value over the elapsed time and returns the change; a result below the threshold snaps to zero.
    public final float applyDecay(long dtMillis) {
        float oldValue = currentValue;
        float seconds = dtMillis / 1000.0f;
        float newValue = (float) (Math.exp(seconds * decayRate) * oldValue);
        currentValue = newValue;
        // The change is taken before the snap to zero, so the call above returns about -87.75 and
        // not -100.
        float delta = newValue - oldValue;
        if (Math.abs(newValue) < threshold) {
            currentValue = 0.0f;
        }
        return delta;
    }
}
