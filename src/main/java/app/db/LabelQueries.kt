package app.db

import database.CoordinatesDatabase

/** One row of the LabelEntity table. */
data class LabelEntity(val id: Int, val name: String, val color: Long)

/** The statements on the LabelEntity table; values are bound as parameters. */
class LabelQueries(@JvmField val driver: CoordinatesDatabase) {
    /** The driver under the shrunk name the map view model reads it by. */
    @JvmField val a_3: g3.g_2 = driver


    fun selectAll(): Query<LabelEntity> = Query(driver, 11, "SELECT id, name, color FROM LabelEntity ORDER BY id", 0, null) {
        LabelEntity(it.getLong(0)!!.toInt(), it.getString(1)!!, it.getLong(2)!!)
    }

    /** The colour of label id, or no row. */
    fun selectColor(id: Int): Query<Long> = Query(driver, 12, "SELECT color FROM LabelEntity WHERE id = ?", 1, {
        bindLong(0, id.toLong())
    }) { it.getLong(0)!! }

    fun insertLabel(name: String, color: Long) {
        driver.execute(13, "INSERT INTO LabelEntity (name, color) VALUES (?, ?)") {
            bindString(0, name)
            bindLong(1, color)
        }
        notifyQueries { emit -> emit("LabelEntity") }
    }

    /** An empty name keeps the stored one; the colour is always replaced. */
    fun updateLabel(id: Int, name: String, color: Long) {
        driver.execute(14, "UPDATE LabelEntity SET name = CASE WHEN ? != '' THEN ? ELSE name END, color = ? WHERE id = ?") {
            bindString(0, name)
            bindString(1, name)
            bindLong(2, color)
            bindLong(3, id.toLong())
        }
        notifyQueries { emit -> emit("LabelEntity") }
    }

    fun deleteLabel(id: Int) {
        driver.execute(15, "DELETE FROM LabelEntity WHERE id = ?") { bindLong(0, id.toLong()) }
        notifyQueries { emit -> emit("LabelEntity") }
    }

    fun notifyQueries(tables: ((String) -> Unit) -> Unit) {
        val names = ArrayList<String>()
        tables { names.add(it) }
        driver.notifyListeners(*names.toTypedArray())
    }
}

/** The colour of one label: the query "SELECT color FROM LabelEntity WHERE id = ?". */
class LabelColorQuery(
    @JvmField val transacter: LabelQueries,
    @JvmField val id: Int,
    @Suppress("UNUSED_PARAMETER") mapper: Any?
) {
    fun executeAsOneOrNull(): Long? = transacter.selectColor(id).executeAsOneOrNull()
}
