package map.layer;

import app.geo.MapPosition;

import bucket.BucketList;

/**
 * One update result: the built buckets and the map position they were built for.
 */
public final class RenderState {

    public final BucketList mesh;
    public final MapPosition buffer;

    public RenderState() {
        this.mesh = new BucketList();
        this.buffer = new MapPosition();
    }
}
