/*
 * Renderer for a MapLayer. Each apply takes the latest RenderState from the layer's updater,
 * copies its map position, and moves that state's buckets into this renderer's own bucket list
 * before committing. Nothing happens until the updater has a result.
 */
package map.layer;

import app.geo.MapPosition;

import bucket.BucketList;

import math.MathUtils;

import render.LayerRenderer;
import render.Viewport;

public final class TileSwapTask extends LayerRenderer {

    public final MapLayer owner;

    public TileSwapTask(MapLayer owner) {
        this.owner = owner;
    }

    @Override
    public final void apply(Viewport next) {

        // A null result means no tile has been built yet, so the current buckets stay.
        RenderState active = (RenderState) owner.updater.getResult();

        if (active == null) {
            return;
        }

        final MapPosition pos = position;
        pos.copyFrom(active.buffer);

        // The scale is divided by 4 and the zoom is log2 of the integer scale, e.g. 64 becomes 16
        // and z becomes 4.
        pos.scale = pos.scale / 4.0;
        pos.z = MathUtils.log2((int) pos.scale);

        BucketList nextMesh = buckets;
        BucketList activeMesh = active.mesh;

        // Moving a list into itself would null its head below, so that case is rejected.
        if (activeMesh == nextMesh) {
            throw new IllegalArgumentException("Cannot set from oneself!");
        }

        nextMesh.set(activeMesh.head);

        // After the head is handed over, the state's head and buffer are cleared so the buckets
        // are held only by this renderer.
        nextMesh.buffer = null;
        activeMesh.head = null;
        activeMesh.buffer = null;

        commit();
    }
}
