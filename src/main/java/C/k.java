/*
 * Holds a foundation MutableInteractionSource as this type; the source is kept exactly as given.
 */
package C;

/** androidx.compose.foundation.interaction.MutableInteractionSource under its shrunk name. */
public final class k {
    public final androidx.compose.foundation.interaction.MutableInteractionSource source;

    public k(androidx.compose.foundation.interaction.MutableInteractionSource source) {
        this.source = source;
    }
}
