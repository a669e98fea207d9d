/*
 * Holds an integer measurement with its display text; both fields are final.
 */
package app.measure2;

public final class Measurement {
    public final int value;
    public final String formatted;

    public Measurement(int value, String measureFormatted) {
        this.value = value;
        // The text is stored as given and is not derived from value.
        formatted = measureFormatted;
    }
}
