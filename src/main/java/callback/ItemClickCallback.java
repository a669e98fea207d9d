package callback;

import app.geo.parse.SearchableRecord;

/** Receives a tap on a list row with the record the row shows. */
public interface ItemClickCallback {
    void onItemClick(SearchableRecord record);
}
