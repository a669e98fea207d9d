/*
 * Growable buffer of polygon geometry built in stages. points holds flat x,y float pairs. indices
 * holds per-ring float counts, with 0 entries as separators and a -1 sentinel after the last used
 * slot when there is room. state is 1 after construction or clear; checkState lets a cleared
 * buffer enter a mode but rejects a switch between two other modes. Polygon building uses mode 4
 * and triangles use mode 3.
 */
package app.geo;

import util.ArrayUtils;

public class PolygonBuffer {
    public int[] indices;
    public float[] points;
    public int indexPos;
    /**
     * Counts floats written, not points.
     */
    public int pointCount;
    public int capacityLimit; // point capacity limit
    public int state;
    public Trajectory nodes;

    public PolygonBuffer(int pointCapacity, int indexCapacity) {
        int size = pointCapacity * 2;
        float[] points = new float[size];
        int[] indices = new int[indexCapacity];
        this.nodes = new Trajectory(0);
        this.points = points;
        this.indices = indices;
        this.state = 1;
        this.indexPos = 0;
        this.pointCount = 0;
        // Last offset where a whole x,y pair still fits: 1024 points give 2048 floats and a limit
        // of 2046.
        this.capacityLimit = size - 2;
    }

    public PolygonBuffer(){
    }

    /**
     * Grows once pointCount passes the limit: at 2048 floats it requests 1025 points and gets a
     * 2562-float array. Each call adds 2 to the count at indexPos.
     */
    public final void addPoint(float x, float y) {
        if (this.pointCount > this.capacityLimit) {
            this.ensurePointCapacity((this.pointCount >> 1) + 1, true);
        }
        this.points[this.pointCount++] = x;
        this.points[this.pointCount++] = y;
        this.indices[this.indexPos] += 2;
    }

    public void clear() {
        this.indices[0] = 0;
        this.indexPos = 0;
        this.pointCount = 0;
        this.state = 1;
    }

    /**
     * Keeps the current array while capacity is below its length. Otherwise it allocates capacity
     * plus 64 slots, copying the old entries only when copy is true.
     */
    public final int[] ensureIndexCapacity(int capacity, boolean copy) {
        int[] current = this.indices;
        if (capacity < current.length) {
            return current;
        } else {
            int[] newIndices = new int[capacity + 64];
            if (copy) {
                System.arraycopy(this.indices, 0, newIndices, 0, this.indices.length);
            }
            return this.indices = newIndices;
        }
    }

    /**
     * Takes a count of points; the new array has 512 spare floats, and capacityLimit is set two
     * below its length.
     */
    public final float[] ensurePointCapacity(int pointCount, boolean copy) {
        int capacity = pointCount * 2;
        float[] current = this.points;
        if (capacity < current.length) {
            return current;
        }
        float[] newPoints = new float[capacity + 512];
        if (copy) {
            System.arraycopy(this.points, 0, newPoints, 0, this.points.length);
        }
        this.points = newPoints;
        this.capacityLimit = capacity + 510;
        return newPoints;
    }

    /**
     * Re-entering the current mode does nothing.
     */
    public final void checkState(int current) {
        if (this.state == current) {
            return;
        }
        if (this.state != 1) {
            throw new IllegalArgumentException("not cleared " + ArrayUtils.describeCode(current) + "<>" + ArrayUtils.describeCode(this.state));
        }
        this.state = current;
    }

    public final void closePolygon() {
        if (this.state != 4) {
            throw new IllegalArgumentException("not cleared " + ArrayUtils.describeCode(4) + "<>" + ArrayUtils.describeCode(this.state));
        }
        if (this.indexPos + 2 > this.indices.length) {
            this.ensureIndexCapacity(this.indexPos + 1, true);
        }
        // Opens a new zero-count slot so that later points count toward it rather than toward the
        // closed ring.
        this.indices[++this.indexPos] = 0;
        if (this.indices.length > this.indexPos + 1) {
            this.indices[this.indexPos + 1] = -1;
        }
    }

    public final void closeTriangle() {
        this.checkState(3);
        if (this.indices[this.indexPos] > 0) {
            // The increment sits inside the condition and, by short-circuit, runs only when
            // indices[0] is non-negative and the current slot already holds coordinates.
            if (this.indices[0] >= 0 && ++this.indexPos >= this.indices.length) {
                this.ensureIndexCapacity(this.indexPos, true);
            }

            this.indices[this.indexPos] = 0;
        }

        if (this.indices.length > this.indexPos + 1) {
            this.indices[this.indexPos + 1] = -1;
        }
    }

    public final void startPolygon() {
        // Must be read before checkState, which sets state to 4.
        int wasCleared;
        if (this.state == 1) {
            wasCleared = 1;
        } else {
            wasCleared = 0;
        }

        this.checkState(4);

        if (this.indexPos + 3 > this.indices.length) {
            this.ensureIndexCapacity(this.indexPos + 2, true);
        }

        // Continuing after a non-empty ring writes a 0 separator and moves past it: [8, -1] at
        // indexPos 0 becomes [8, 0, 0, -1] at indexPos 2.
        if (wasCleared == 0 && this.indices[this.indexPos] != 0) {
            this.indices[++this.indexPos] = 0;
            ++this.indexPos;
        }

        this.indices[this.indexPos] = 0;
        if (this.indices.length > this.indexPos + 1) {
            this.indices[this.indexPos + 1] = -1;
        }
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        int pos = 0;

        for(int npoly = 0; npoly < this.indices.length; ++npoly) {
            if (this.indices[npoly] < 0) {
                break;
            }

            int i;
            // State 5 reads each index as a vertex number with a stride of 3 floats, three to a
            // TRIS line. Other states print each non-zero count as a POLY of that many floats.
            if (this.state == 5) {
                i = npoly % 3;
                if (i == 0) {
                    buf.append("TRIS { ");
                }

                buf.append('\t');
                buf.append(this.indices[npoly]);
                buf.append('[');
                buf.append(this.points[this.indices[npoly] * 3]);
                buf.append(", ");
                buf.append(this.points[this.indices[npoly] * 3 + 1]);
                buf.append(", ");
                buf.append(this.points[this.indices[npoly] * 3 + 2]);
                buf.append(']');
                if (i == 2) {
                    buf.append(" }\n");
                }
            } else if (this.indices[npoly] != 0) {
                buf.append("POLY (");
                buf.append(npoly);
                buf.append(") { ");

                for(i = 0; i < this.indices[npoly]; i += 2) {
                    buf.append('[');
                    buf.append(this.points[pos + i]);
                    buf.append(", ");
                    buf.append(this.points[pos + i + 1]);
                    buf.append(']');
                    if (i % 4 == 0) {
                        buf.append('\n');
                    }
                }

                buf.append(" } \tnumPoints:");
                buf.append(this.indices[npoly]);
                buf.append('\n');
                pos += this.indices[npoly];
            }
        }

        return buf.toString();
    }

}
