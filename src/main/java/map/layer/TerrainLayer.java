/*
 * Turns GeoShape polygons into fill and outline geometry for the map. Shapes live in a spatial
 * index keyed by their bounding rectangle: addTile inserts and updateTile removes, both
 * synchronized. renderTile projects a shape's outer ring and holes into the shared vertex buffer,
 * relative to the RenderState's position. It clips the result to the layer's box and, if anything
 * is left, adds it to an area bucket at the given level and a line bucket one level up.
 */
package map.layer;

import geometry.BoundingBox;
import geometry.GeoBounds;
import geometry.GeoPoint;
import geometry.Ring;

import app.bitmap.BitmapLoader;
import app.geo.PolygonBuffer;
import app.geo.Tile;
import app.geo2.GeoShape;
import app.geo2.Shape;
import app.geo2.ShapeOptions;

import bucket.AreaBucket;
import bucket.LineBucket;

import collection.ElementBuffer;

import common.ColorUtils;

import coords.CoordinateList;

import input.Gesture;
import input.GestureListener;

import java.util.ArrayList;

import logging.Logs;

import mapview.MapView;

import motion.TouchEvent;

import shapes.Box;

import spatial.SpatialIndex;

import style.AreaStyle;
import style.LineStyle;

public final class TerrainLayer extends MapLayer implements GestureListener {
    public final SpatialIndex spatialIndex;
    public final ArrayList pending;
    public final VertexProjector projector;
    public final ElementBuffer tmpBuffer;

    static {
        Logs.getLogger(TerrainLayer.class);
    }

    public TerrainLayer(MapView map) {
        super(map);
        this.spatialIndex = new SpatialIndex();
        this.pending = new ArrayList(128);
        this.projector = new VertexProjector(Tile.SIZE / 4.0);
        this.tmpBuffer = new ElementBuffer(16);
    }

    /**
     * Copies the shape's bounding box into a Box. A box with min above max on either axis is
     * rejected with IllegalArgumentException.
     */
    public static Box toRect(GeoBounds bd) {
        BoundingBox b = bd.getBoundingBox();
        double minX = b.minX;
        double minY = b.minY;
        double maxX = b.maxX;
        double maxY = b.maxY;
        Box box = new Box();
        if (minX > maxX || minY > maxY) {
            throw new IllegalArgumentException("min > max !");
        }
        box.minX = minX;
        box.minY = minY;
        box.maxX = maxX;
        box.maxY = maxY;
        box.update();
        return box;
    }

    @Override
    public final boolean canRender(Gesture tile, TouchEvent layers) {
        return false;
    }

    public final synchronized void addTile(GeoShape bd) {
        // Keyed by the same rectangle toRect gives in updateTile, so that removal can find the
        // entry.
        spatialIndex.insert(toRect(bd.bounds), bd);
    }

    public final void renderTile(RenderState state, int level, Shape shape, ShapeOptions options) {

        GeoBounds bounds = ((GeoShape) shape).bounds;
        // Takes the area bucket of kind 3 at this level from the state's bucket list.
        AreaBucket mesh = (AreaBucket) state.mesh.getBucket(level, 3);

        // A style is made only for a new bucket, so every later shape drawn into the same bucket
        // keeps the first shape's fill colour.
        if (mesh.style == null) {
            // The fill alpha comes from options.zIndex.
            double alpha = options.zIndex;
            int color = ColorUtils.withAlpha(options.fillColor, alpha);
            mesh.style = new AreaStyle(color);
        }

        // Outlines go to a line bucket of kind 0, one level above the fill.
        LineBucket line = (LineBucket) state.mesh.getBucket(level + 1, 0);

        if (line.style == null) {
            // Width scale and width limit follow screen density, e.g. 30 and 200 at a density
            // scale of 1, 60 and 400 at 2.
            float widthScale = 30.0f * BitmapLoader.getDensityScale();
            float widthLimit = 200.0f * BitmapLoader.getDensityScale();
            int outlineColor = options.strokeColor;
            float outlineWidth = options.strokeWidth;
            line.style = new LineStyle(2, outlineColor, outlineWidth, widthScale, widthLimit);
            line.scale = 0.125f;
        }

        // Single pass over the shape
        for (int part = 0; part < 1; ++part) {

            PolygonBuffer buffer = this.vertexBuffer;
            // The buffer and projector are fields reused by every call, so the buffer must be
            // cleared first.
            buffer.clear();

            VertexProjector proj = this.projector;
            // Points are placed relative to the position that the tile is built for.
            proj.offsetX = state.buffer.x;
            proj.offsetY = state.buffer.y;
            // Scale is the state's scale times worldSize, which is a quarter of Tile.SIZE.
            proj.scale = state.buffer.scale * proj.worldSize;
            CoordinateList outer = bounds.shell.coordinates;

            buffer.startPolygon();

            GeoPoint point = proj.tmpPoint;

            int oIndex = 0;
            // The loop stops one short of size, so the last coordinate of the outer ring is never
            // added.
            while (oIndex < (outer.size() - 1)) {
                outer.getPoint(oIndex, point);
                proj.addProjectedPoint(buffer, point);
                ++oIndex;
            }

            Ring[] innerRings = bounds.holes;

            for (Ring ring : innerRings) {
                // closePolygon runs before each hole, so every hole starts its own part of the
                // polygon; holes also skip their last coordinate.
                buffer.closePolygon();
                CoordinateList inner = ring.coordinates;
                int iIndex = 0;
                while (iIndex < (inner.size() - 1)) {
                    inner.getPoint(iIndex, point);
                    proj.addProjectedPoint(buffer, point);
                    ++iIndex;
                }
            }

            // pointCount >> 1 must be at least 3, e.g. 6 passes and 5 does not. Clipping must also
            // succeed before the shape counts as visible.
            boolean visible = (buffer.pointCount >> 1) >= 3 && this.bounds.clip(buffer);
            if (visible) {
                // The same buffer feeds both the fill and the outline.
                mesh.addPolygon(buffer);
                line.addLine(buffer);
            }
        }
    }

    public final synchronized void updateTile(Shape shape) {
        // Removes the shape using the rectangle from its current bounds, which must match the
        // rectangle addTile inserted under.
        this.spatialIndex.remove(toRect(((GeoShape) shape).bounds), shape);
    }
}
