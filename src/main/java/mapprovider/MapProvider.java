package mapprovider;

import java.util.List;

import app.util.MapProviderDefaults;

/**
 * A kind of map the user can pick in the drawer (Google, OpenStreetMap, offline): its name, icon,
 * the tag of the fragment that shows it, and the map types it offers with the chosen one, which is
 * kept under prefKey.
 */
public interface MapProvider {
    String getTitle();

    String getPrefKey();

    String getTag();

    int getIconRes();

    int getSelectedIndex();

    void setSelectedIndex(int index);

    void selectIndex(int index);

    List getOptions();

    /** The chosen map type: the saved one until another is picked in this process. */
    default int getIndex() {
        return MapProviderDefaults.getIndex(this);
    }

    default String getLabel() {
        return getTitle();
    }

    default String getProviderName() {
        return getTitle();
    }

    default String getName() {
        return getTitle();
    }

    default int getIconResource() {
        return getIconRes();
    }

    default String fragmentTag() {
        return getTag();
    }

    default List mapTypes() {
        return getOptions();
    }

    default int selectedMapType() {
        return getIndex();
    }

    default void selectMapType(int index) {
        selectIndex(index);
    }
}
