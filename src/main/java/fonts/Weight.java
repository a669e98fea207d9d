/*
 * Wraps Compose FontWeight values so callers pass a Weight; the two shared constants hold Medium
 * (500) and Bold (700).
 */
package fonts;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight: medium = FontWeight.Medium, STRONG = FontWeight.Bold. */
public final class Weight {
    public static final Weight medium = new Weight(FontWeight.Companion.getMedium());
    public static final Weight STRONG = new Weight(FontWeight.Companion.getBold());

    public final FontWeight weight;

    public Weight(FontWeight weight) {
        this.weight = weight;
    }
}
