package spatial;

import org.locationtech.jts.geom.impl.PackedCoordinateSequenceFactory;

/**
 * Thin adapter: JTS PackedCoordinateSequenceFactory of the given type (0 = DOUBLE, 1 = FLOAT), as
 * VTM's JtsDrawable creates one when its class loads.
 */
public class Counter extends PackedCoordinateSequenceFactory {
    public Counter(int type) {
        super(type);
    }
}
