package y2;

import androidx.room.RoomDatabase;

/**
 * androidx.room's RoomDatabase.Builder under its shrunk name: j = allowMainThreadQueries (the one
 * flag that R8 inlined its setter into a plain field write for), b() = build().
 */
public final class n_2 {
    public final RoomDatabase.Builder builder;
    public boolean j;

    public n_2(RoomDatabase.Builder builder) {
        this.builder = builder;
    }

    public RoomDatabase b() {
        if (j) {
            builder.allowMainThreadQueries();
        }
        return builder.build();
    }
}
