package colortokens;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Packed Compose colour values of the period selector: COLOR_A the option text (black), COLOR_B the
 * selected option's fill and the other options' border (a light blue).
 */
public final class ColorTokens {
    public static final long COLOR_A = ColorKt.Color(0xFF000000);
    public static final long COLOR_B = ColorKt.Color(0xFFB3E5FC);

    private ColorTokens() {
    }
}
