package physics;

/**
 * Compose's fling deceleration rate (FlingCalculator's DecelerationRate): ln(0.78) / ln(0.9), about
 * 2.358.
 */
public final class AirConstants {
    public static final float HEAT_RATIO = (float) (Math.log(0.78) / Math.log(0.9));

    private AirConstants() {
    }
}
