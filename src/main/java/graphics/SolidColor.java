package graphics;

/** A solid-colour brush (Compose SolidColor) with its colour as a packed Compose colour value. */
public final class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
