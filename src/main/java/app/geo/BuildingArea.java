/*
 * Polygon buffer for map features that also carries a tag map, two ring references and level/index
 * values. Tags decide whether the area counts as a building or as a building part, each recognized
 * by a key, a kind value or a layer value. The copy constructor duplicates the used part of the
 * buffers and the tag array, while the ring objects stay shared.
 */
package app.geo;

import org.oscim.core.Tag;
import tagset.TagMap;

import java.util.Arrays;

public final class BuildingArea extends PolygonBuffer {

    public final TagMap tags;

    public Trajectory outerRing;
    public Trajectory innerRing;

    public int level;
    public int index;

    public BuildingArea() {
        super(1024, 16);
        this.tags = new TagMap(2);
    }

    /**
     * The loop stops at the first -1 sentinel or at the array end, and only that prefix is kept:
     * indices [4, 6, 0, -1, 9] copy as [4, 6, 0]. Points are trimmed to pointCount floats.
     */
    public BuildingArea(BuildingArea copy) {
        this.nodes = new Trajectory(0);
        int i = 0;

        while(true) {
            if (i < copy.indices.length && copy.indices[i] != -1) {
                ++i;
                continue;
            }

            this.points = Arrays.copyOf(copy.points, copy.pointCount);
            this.indices = Arrays.copyOf(copy.indices, i);
            this.pointCount = copy.pointCount;
            this.indexPos = copy.indexPos;
            this.state = copy.state;
            this.tags = new TagMap(2);
            TagMap source = copy.tags;
            int size = source.size;
            Tag[] sourceEntries = (Tag[]) source.entries;
            Tag[] entries = new Tag[size];
            System.arraycopy(sourceEntries, 0, entries, 0, size);
            // The fresh map's array is replaced when the source holds more tags than it can fit;
            // the Tag objects themselves are shared.
            if (size > ((Tag[])this.tags.entries).length) {
                this.tags.entries = new Tag[size];
            }

            System.arraycopy(entries, 0, (Tag[]) this.tags.entries, 0, size);
            this.tags.size = size;
            this.outerRing = copy.outerRing;
            this.innerRing = copy.innerRing;
            this.level = copy.level;
            this.index = copy.index;
            return;
        }
    }

    @Override
    public final void clear() {
        this.resetState();
    }

    /**
     * Restores level 5 and index 0 before clearing, so clear() and resetState() behave the same.
     */
    public final void resetState() {
        this.level = 5;
        this.index = 0;
        super.clear();
    }

    public final boolean isBuilding() {
        TagMap tags = this.tags;
        return tags.has("building") || "building".equals(tags.get("kind")) || "building".equals(tags.get("layer"));
    }

    public final boolean isBuildingPart() {
        TagMap tags = this.tags;
        return tags.has("building:part") || "building_part".equals(tags.get("kind")) || "building:part".equals(tags.get("layer"));
    }

    @Override
    public final String toString() {
        return this.tags.toString() + '\n' + super.toString() + '\n';
    }

}
