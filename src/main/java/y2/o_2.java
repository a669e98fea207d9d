package y2;

import androidx.room.RoomDatabase;

/** androidx.room's RoomDatabase under its shrunk name: b() = assertNotSuspendingTransaction. */
public abstract class o_2 extends RoomDatabase {
    public final void b() {
        assertNotSuspendingTransaction();
    }
}
