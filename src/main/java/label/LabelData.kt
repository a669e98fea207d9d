package label

/** A label as the lists show it: its id in LabelEntity, its name and its colour (ARGB). */
data class LabelData(
    @JvmField val id: Int,
    @JvmField val label: String,
    @JvmField val color: Long,
)
