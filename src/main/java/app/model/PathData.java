package app.model;

import app.geo.parse.SearchableRecord;

/**
 * A saved path (table PathData): its name and description, the number of its points, its measure
 * in metres (a distance when measureMode is 1, else an area), the style it was drawn with and the
 * measure formatted as text.
 */
public final class PathData extends SearchableRecord {
    public int id;
    public String name;
    public String description;
    public int count;
    public float measureInMeters;
    public int measureMode;
    public int style;
    public String text;

    public PathData() {
    }

    /**
     * A path to save (SavePathClickListener): name, drawing style, measure mode, the measure in
     * metres in its string form, point count, description and id (0 lets the database pick one).
     */
    public PathData(String name, int style, int measureMode, String measureInMeters, int count, String description, int id) {
        this.name = name;
        this.style = style;
        this.measureMode = measureMode;
        this.measureInMeters = Float.parseFloat(measureInMeters);
        this.count = count;
        this.description = description;
        this.id = id;
    }

    /** The number of points, stored in count. */
    public int getPointCount() {
        return count;
    }

    public void setPointCount(int pointCount) {
        this.count = pointCount;
    }

    @Override
    public boolean matchesText(String searchText) {
        String lower = searchText.toLowerCase();
        return (name != null && name.toLowerCase().contains(lower))
                || (description != null && description.toLowerCase().contains(lower));
    }

    @Override
    public boolean isSameAs(SearchableRecord newRecord) {
        return newRecord instanceof PathData && ((PathData) newRecord).id == id;
    }

    /** A path has no single location; the same stored path is the same place. */
    @Override
    public boolean hasSameLocation(SearchableRecord newItem) {
        return isSameAs(newItem);
    }
}
