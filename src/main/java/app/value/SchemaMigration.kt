package app.value

import android.database.sqlite.SQLiteDatabase

/** Work to run on the database when it is upgraded past afterVersion. */
class SchemaMigration(
    @JvmField val afterVersion: Int,
    @JvmField val block: (SQLiteDatabase) -> Unit
)
