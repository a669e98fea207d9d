package app.model;

/**
 * One point of a saved path (table PathLocationData): the id of its path, its own id and its
 * coordinates in degrees.
 */
public final class PathLocationData {
    public int pathDataId;
    public int id;
    public double latitude;
    public double longitude;

    public PathLocationData(int pathDataId, int id) {
        this.pathDataId = pathDataId;
        this.id = id;
    }

    /** The id of the path this point belongs to, stored in pathDataId. */
    public int getPathId() {
        return pathDataId;
    }

    public void setPathId(int pathId) {
        this.pathDataId = pathId;
    }
}
