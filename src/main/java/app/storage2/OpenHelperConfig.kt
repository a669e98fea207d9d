package app.storage2

import android.content.Context
import database.CoordinatesSchema

/** Where and how the SQLite database is opened. */
class OpenHelperConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val schema: CoordinatesSchema,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean
)
