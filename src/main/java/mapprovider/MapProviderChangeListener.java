package mapprovider;

/** Marks the object that the drawer's provider chooser reports map provider changes to. */
public interface MapProviderChangeListener {
}
