package U3;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import y2.o_2;
import y2.q_2;

/** androidx.room's DBUtil under its shrunk name: N = query(database, query, maybeCopy). */
public final class h {
    private h() {
    }

    public static Cursor N(o_2 database, q_2 query, boolean maybeCopy) {
        return DBUtil.query(database, query.query, maybeCopy, null);
    }
}
