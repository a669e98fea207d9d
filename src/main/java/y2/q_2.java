package y2;

import androidx.room.RoomSQLiteQuery;

/**
 * androidx.room's RoomSQLiteQuery under its shrunk name: c(argCount, sql) = acquire, g = bindLong,
 * k = release.
 */
public final class q_2 {
    public final RoomSQLiteQuery query;

    private q_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static q_2 c(int argCount, String sql) {
        return new q_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void g(int index, long value) {
        query.bindLong(index, value);
    }

    public void k() {
        query.release();
    }
}
