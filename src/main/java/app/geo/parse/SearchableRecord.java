package app.geo.parse;

// Base class for records that can be searched and compared with each other
public abstract class SearchableRecord {
    /**
     * Checks whether this record matches the given search text.
     * 
     * @param searchText The text to search for
     * @return true if the record matches the search text
     */
    public abstract boolean matchesText(String searchText);

    /**
     * Checks whether the given record is a duplicate of this one.
     * 
     * @param newRecord The record to compare with
     * @return true if the record is a duplicate
     */
    public abstract boolean isSameAs(SearchableRecord newRecord);

    /**
     * Checks whether the given record has the same location as this one.
     * 
     * @param newItem The record to compare with
     * @return true if the location is the same
     */
    public abstract boolean hasSameLocation(SearchableRecord newItem);
}
