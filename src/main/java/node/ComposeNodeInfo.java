package node;

import androidx.compose.ui.layout.LayoutCoordinates;

/** The layout coordinates of a modifier node (requireLayoutCoordinates). */
public final class ComposeNodeInfo {
    public final LayoutCoordinates coordinates;

    public ComposeNodeInfo(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
