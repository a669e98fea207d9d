package tokens;

/**
 * material3's ElevatedCardTokens: elevations in dp, and the disabled container's colour token
 * (a ColorSchemeKeyTokens value: Surface) and opacity.
 */
public final class CardTokens {
    public static final float containerElevation = 1.0f;
    public static final float pressedElevation = 1.0f;
    public static final float focusedElevation = 1.0f;
    public static final float hoveredElevation = 3.0f;
    public static final float draggedElevation = 8.0f;
    public static final float disabledElevation = 1.0f;
    public static final int disabledContainerColor = 34;
    public static final float disabledContainerOpacity = 0.38f;

    private CardTokens() {
    }
}
