@file:Suppress("ClassName")

package F0

/**
 * The state of a dropdown anchor: the box's expanded state holder (which knows the box scope),
 * the callback that opens or closes the menu, and whether the menu is open.
 */
class u0_2(
    @JvmField val state: T.Y_2,
    @JvmField val callback: t7.Function1,
    @JvmField val expanded: Boolean
)
