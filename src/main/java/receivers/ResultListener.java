package receivers;

import java.util.List;

/** Receives the results of a query. */
public interface ResultListener {
    void onResults(String query, List results);
}
