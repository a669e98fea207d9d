/*
 * Base map layer that drives tile rebuilds through a TileUpdater from frame events and hands the
 * results to a TileSwapTask renderer. The first frame schedules an update at once. Later position
 * or move events schedule one after the timeout delay. Subclasses share the clip box and vertex
 * buffer when they build geometry. dispose cancels pending work in the updater.
 */
package map.layer;

import app.geo.MapPosition;
import app.geo.PolygonBuffer;

import clip.Clipper;

import eventbus.Event;

import events.FrameListener;
import events.MapEvents;

import layers.BaseLayer;

import logging.Logs;

import mapview.MapView;

import render.RenderConfig;

import updater.TileUpdater;

public abstract class MapLayer extends BaseLayer implements FrameListener {

    /**
     * 32767 is the largest signed 16-bit value, so a coordinate within plus or minus this bound
     * stays in that range once it is multiplied by COORD_SCALE.
     */
    public static final int maxCoordinate = (int) (32767.0F / RenderConfig.COORD_SCALE);

    public final Clipper bounds;
    public final PolygonBuffer vertexBuffer;

    public final long timeout;                // Delay for scheduled updates
    public final TileUpdater updater;

    public boolean firstFrame;

    static {
        Logs.getLogger(MapLayer.class);
    }

    public MapLayer(MapView map) {
        super(map);
        this.vertexBuffer = new PolygonBuffer(128, 4);

        // The clip box is centred on zero and spans -maxCoordinate to +maxCoordinate on both axes.
        this.bounds = new Clipper(-maxCoordinate, -maxCoordinate, maxCoordinate, maxCoordinate);
        this.timeout = 50;
        this.firstFrame = true;
        this.updater = new TileUpdater(this, map);
        this.renderer = new TileSwapTask(this);
    }

    @Override
    public final void onFrame(Event stage, MapPosition pos) {

        // The first frame of any kind schedules with zero delay and returns, so it never waits for
        // the timeout.
        if (this.firstFrame) {
            this.firstFrame = false;
            this.updater.schedule(0L);
            return;
        }

        // Other events leave any scheduled update as it is.
        if (stage == MapEvents.POSITION_EVENT || stage == MapEvents.MOVE_EVENT) {
            this.updater.schedule(this.timeout);
        }
    }

    @Override
    public final void dispose() {
        updater.cancel();
    }

    /**
     * Asks for an update with no delay instead of waiting for the timeout.
     */
    public final void clearTimeout() {
        this.updater.schedule(0L);
    }
}
