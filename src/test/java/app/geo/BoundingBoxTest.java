/*
 * Checks how BoundingBox stores degrees and decides intersection. Degrees become truncated integer
 * microdegrees, so boxes built from equal inputs compare equal. Edges that only touch still count
 * as intersecting, but a gap of one microdegree does not. Koin is stopped after each test.
 */
package app.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The offline map's terrain layer keeps the tiles whose boxes intersect the view's box. */
@RunWith(RobolectricTestRunner.class)
public class BoundingBoxTest {
    @After
    public void stopKoin() {
        // Each test starts the application, and with it Koin, again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void boxesThatOverlapOrTouchIntersect() {
        BoundingBox view = new BoundingBox(45.0, 9.0, 46.0, 10.0);
        assertTrue(view.intersects(new BoundingBox(45.5, 9.5, 47.0, 11.0)));
        // The two boxes share only the corner at 46.0, 10.0, and that still counts as
        // intersecting.
        assertTrue(view.intersects(new BoundingBox(46.0, 10.0, 47.0, 11.0)));
        // 46.000001 becomes 46000001 microdegrees, one above the view's maximum of 46000000, so
        // the boxes do not meet.
        assertFalse(view.intersects(new BoundingBox(46.000001, 9.0, 47.0, 10.0)));
        // The latitudes overlap, but the longitude span −10.0 to 8.5 ends before the view's 9.0.
        assertFalse(view.intersects(new BoundingBox(45.0, -10.0, 46.0, 8.5)));
    }

    @Test
    public void degreesAreKeptAsTruncatedMicrodegrees() {
        BoundingBox box = new BoundingBox(52.5123456, -0.1, 52.6, 0.1);
        // 52.5123456 × 1,000,000 is 52512345.6, and truncation keeps 52512345 rather than rounding
        // up to 52512346.
        assertEquals(52512345, box.minLat);
        assertEquals(new BoundingBox(52.5123456, -0.1, 52.6, 0.1), box);
    }
}
