package app.room.measure;

/**
 * The formatted measure of a saved path: updates the text column of the PathData row with this id.
 */
public final class PathMeasureText {
    public final int id;
    public final String text;

    public PathMeasureText(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
