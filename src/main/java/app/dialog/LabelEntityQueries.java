package app.dialog;

import app.db.LabelQueries;
import database.CoordinatesDatabase;
import kotlin.jvm.functions.Function1;

/**
 * The statements on the LabelEntity table as the label screen reaches them: a_3 (also driver) is
 * the driver, Y0 (also notifyObservers) tells the listeners of the tables a statement changed.
 * The statements are app.db.LabelQueries'.
 */
public final class LabelEntityQueries {
    public final CoordinatesDatabase a_3;
    public final CoordinatesDatabase driver;
    public final LabelQueries labels;

    public LabelEntityQueries(CoordinatesDatabase driver) {
        this.a_3 = driver;
        this.driver = driver;
        this.labels = new LabelQueries(driver);
    }

    /** notifyQueries: tables hands each changed table's name to the emitter. */
    public final void Y0(Function1 tables) {
        this.labels.notifyQueries(tables);
    }

    /** Y0 under the name the add-label action calls. */
    public final void notifyObservers(Function1 tables) {
        Y0(tables);
    }
}
