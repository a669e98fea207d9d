/*
 * Pairs the render buckets built for a tile with the map position they were built for;
 * TileSwapTask copies the position and takes the buckets.
 */
package map.layer;

import app.geo.MapPosition;

import org.oscim.renderer.bucket.RenderBuckets;

public final class RenderState {

    public final RenderBuckets mesh;
    public final MapPosition buffer;

    public RenderState() {
        this.mesh = new RenderBuckets();
        this.buffer = new MapPosition();
    }
}
