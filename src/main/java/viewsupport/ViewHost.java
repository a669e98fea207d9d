package viewsupport;

/**
 * Marker for views that host other content; declares no members.
 */
public interface ViewHost {
}
