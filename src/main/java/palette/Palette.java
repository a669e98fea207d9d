package palette;

import java.util.List;

import storage.LabelColors;

/** The colours offered when a label is created: the label colours. */
public final class Palette {
    public static final List<Long> COLORS = LabelColors.defaults;

    private Palette() {
    }
}
