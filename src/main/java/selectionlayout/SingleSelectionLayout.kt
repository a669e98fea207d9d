package selectionlayout

import selection.SelectableInfo

/**
 * Compose foundation's SingleSelectionLayout (internal there): a drag over one selectable. The
 * cross status is the CrossStatus ordinal the copied code compares (1 = crossed).
 */
class SingleSelectionLayout(
    val isStartHandle: Boolean,
    private val crossStatus: Int,
    val info: SelectableInfo
) {
    fun getCrossStatus(): Int = crossStatus
}
