package borders;

import graphics.SolidColor;

/** A border (Compose BorderStroke): width in dp and a solid-colour brush. */
public final class ColorSpec {
    public final float width;
    public final SolidColor brush;

    public ColorSpec(float width, SolidColor brush) {
        this.width = width;
        this.brush = brush;
    }
}
