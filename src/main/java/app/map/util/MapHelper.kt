/*
 * Provides stateless helpers from the companion object of an abstract class; the class's own
 * behavior is limited to choosing what toString prints. The coordinate helpers convert between
 * latitude/longitude, normalized Mercator fractions in 0..1 and zoom-scaled pixel positions, and
 * the pixel conversions share getWorldSizeForZoom for their bounds. The tree helpers keep check
 * marks consistent on a tree of country nodes: selecting a leaf spreads checks up to ancestors
 * whose children are all checked, and deselecting clears them upward. The bundle helpers read and
 * write parcelables inside a nested "map_state" bundle, setting this class's class loader before
 * each access. Other helpers run Compose pointer loops for text selection, validate indexes with
 * formatted messages, build resolver contexts, and query remote services, falling back to a
 * default result when a query fails.
 */
package app.map.util

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.analytics.CrashReporter
import app.enums.EnumEntryList
import app.exceptions.AppException
import app.geo.GeoPoint
import app.geo.PointD
import app.geo.Tile
import app.io.BufferChunk
import app.io.BufferCopy
import app.io.BufferSlices
import app.net.parseJson
import app.offlinemaps.OfflineMapItem as CountryNode
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as ContainingDeclaration
import app.reflect.DescriptorNames
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver as LazyTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ResolverContext
import app.reflect.defaultQualifiersFor
import app.reflect.SpecialBuiltinNames
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner as TypeParameterOwner
import app.text.ClickCounter
import app.text.MouseSelectionHandler
import app.text.SelectionAdjustments
import app.text.SelectionDragObserver
import app.text.mouseSlopRatio
import ui.maptree.TreeNode
import com.valnevio.playStore.R
import com.google.android.gms.common.internal.Preconditions
import com.google.common.base.Strings
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sin
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.offsetAt
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The kind value only affects toString; subclasses provide describe(), which is used when kind is
 * 15.
 */
abstract class MapHelper(val kind: Int) {
    companion object {

        /**
         * The Street View flag is true only when the calling fragment is an app.map2.MapFragment.
         * Every caller navigates to the same destination.
         */
        fun navigateToDestination(fragment: Fragment) {
            // From the Google map the new map screen shows Street View (app.streetview.STREET_VIEW)
            val bundle = Bundle()
            bundle.putBoolean(app.streetview.STREET_VIEW, fragment is app.map2.MapFragment)
            fragment.findNavController().navigate(R.id.navDestinations, bundle, null)
        }

        /**
         * The target destination receives the array under the key "productSuggestionList".
         */
        fun navigateWithProductSuggestions(navController: NavController, productSuggestions: Array<String>) {
            val bundle = Bundle()
            bundle.putStringArray("productSuggestionList", productSuggestions)
            navController.navigate(R.id.navProductSuggestions, bundle, null)
        }

        /**
         * ORs the float's 32-bit IEEE pattern into the low word. The mask stops sign extension,
         * since a negative float such as -1.0f has bits 0xBF800000, which is a negative Int. The
         * caller's low 32 bits should be zero, or they mix with the float bits. Example: (0, 1.0f)
         * gives 0x3F800000.
         */
        fun packLongAndFloat(long: Long, float_: Float): Long {
            return long or (float_.toBits().toLong() and 0xFFFF_FFFF)
        }

        /**
         * Fills result with the normalized Mercator position, where x and y run from 0 to 1. A
         * null geoPoint throws NullPointerException at the !! operator.
         */
        fun projectLatLng(geoPoint: GeoPoint?, result: PointD?) {
            val projected = result ?: PointD()
            // Example: a longitude of -180 degrees (lonE6 -180000000) gives 0, 0 degrees gives
            // 0.5, and 180 degrees gives 1.
            projected.valueX = (geoPoint!!.lonE6 / 1e6 + 180) / 360
            val sinLatitude = sin(geoPoint.latE6 / 1e6 * (Math.PI / 180.0))
            // Latitude 0 gives sin 0, ln 1 = 0 and y 0.5. Unlike latitudeToYFraction, there is no
            // clamp, so ±90 degrees yield an infinite y.
            projected.valueY = 0.5 - ln((1 + sinLatitude) / (1 - sinLatitude)) / (4 * Math.PI)
        }

        /**
         * Searches depth-first and compares names only at leaves. It stops at the first match,
         * checks that leaf, then lets updateParentSelection check every ancestor whose children
         * are now all checked.
         */
        fun selectCountry(countryName: String, node: TreeNode): Boolean {
            if (node.hasChildren()) {
                for (child in node.children as ArrayList<TreeNode>) {
                    if (selectCountry(countryName, child)) {
                        return true
                    }
                }
            } else {
                if ((node.item as CountryNode).countryName == countryName) {
                    node.checked = true
                    updateParentSelection(node)
                    return true
                }
            }
            return false
        }

        /**
         * Unchecks the node and walks upward while the parent's index is above 0. An ancestor with
         * index 0 or below is neither cleared nor passed through.
         */
        fun clearSelectionUp(node: TreeNode) {
            node.checked = false
            val parent = node.parent
            if (parent != null && parent.index > 0) {
                clearSelectionUp(parent)
            }
        }

        /**
         * Mirrors selectCountry: only the first matching leaf is found, and that leaf and its
         * ancestors are unchecked.
         */
        fun deselectCountry(countryName: String, node: TreeNode): Boolean {
            if (node.hasChildren()) {
                for (child in node.children as ArrayList<TreeNode>) {
                    if (deselectCountry(countryName, child)) {
                        return true
                    }
                }
            } else {
                if ((node.item as CountryNode).countryName == countryName) {
                    clearSelectionUp(node)
                    return true
                }
            }
            return false
        }

        /**
         * Checks the parent only when every sibling is checked, then repeats one level higher. It
         * never unchecks a parent, and it stops at a parent whose index is 0.
         */
        fun updateParentSelection(node: TreeNode) {
            val parent = node.parent
            if (parent != null) {
                if (parent.index != 0) {
                    var allChecked = true
                    for (child in parent.children as ArrayList<TreeNode>) {
                        if (!child.checked) {
                            allChecked =  false
                            break
                        }
                    }
                    if (allChecked) {
                        parent.checked = true
                    } else {
                        return
                    }
                    updateParentSelection(parent)
                }
            }
        }

        /**
         * Computes checks bottom-up from download state: a leaf copies isDownloaded, and an inner
         * node is checked only if all its children end up checked. Every node's item is cast to
         * CountryNode, inner nodes included.
         */
        fun updateSelectionState(node: TreeNode): Boolean {
            val countryNode = node.item as CountryNode
            var allDownloaded = true
            if (node.hasChildren()) {
                for (child in node.children as ArrayList<TreeNode>) {
                    // Once one child returns false, later siblings are not recursed into, so their
                    // checked flags keep whatever values they had.
                    if (allDownloaded) {
                        if (updateSelectionState(child)) {
                            continue
                        }
                    }
                    allDownloaded = false
                }
                node.checked = allDownloaded
                return allDownloaded
            } else {
                val downloaded = countryNode.isDownloaded
                node.checked = downloaded
                return downloaded
            }
        }

        fun setDrawableTint(drawable: Drawable, color: Int) {
            DrawableCompat.setTint(drawable, color)
        }

        /**
         * The Nothing return type lets callers treat the call as the end of the branch.
         */
        fun throwIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
        }

        fun throwIllegalState(message: String): Nothing {
            throw IllegalStateException(message)
        }

        fun throwUnsupportedState(message: String): Nothing {
            throw IllegalStateException(message)
        }

        /**
         * Maps a pixel position to longitude, linearly from -180 at the left edge to 180 at the
         * right edge of the world at this zoom.
         */
        fun pixelXToLongitude(pixelX: Long, zoomLevel: Byte): Double {
            // The input is multiplied by Tile.tileSize before the bounds check and the division.
            val scaledX = (pixelX * Tile.tileSize).toDouble()
            val pixelWidth = getWorldSizeForZoom(zoomLevel)
            if (scaledX < 0 || scaledX > pixelWidth) {
                throwIllegalArgument("invalid pixelX coordinate $pixelWidth: $scaledX")
            }

            // Example: scaledX of 0 gives -180, half the world width gives 0, and the full width
            // gives 180.
            return (scaledX / pixelWidth - 0.5) * 360
        }

        /**
         * @param pixelY
         * the pixel y coordinate that should be converted.
         * @return the latitude value of the pixel y coordinate.
         * @throws IllegalArgumentException
         * if the given pixelY coordinate is invalid.
         */
        fun pixelYToLatitude(pixelY: Long, zoomLevel: Byte): Double {
            val scaledY = (pixelY * Tile.tileSize).toDouble()
            val pixelHeight = getWorldSizeForZoom(zoomLevel)
            if (scaledY < 0 || scaledY > pixelHeight) {
                throwIllegalArgument("invalid pixelY coordinate $pixelHeight: $scaledY")
            }

            // Example: scaledY at half the height gives exp(0) = 1 and atan = π/4, so 90 - 90 = 0.
            // At scaledY 0 the result is about 85.05, the Mercator limit.
            return 90 - atan(exp(-(0.5 - scaledY / pixelHeight) * (2 * Math.PI))) * 360 / Math.PI
        }

        /**
         * Uses the same formula as pixelYToLatitude on a 0..1 fraction: y 0.5 gives 0, y 0 gives
         * about 85.05 and y 1 gives about -85.05.
         */
        fun yToLatitude(y: Double) =  (90 - 360 * atan(exp(2 * Math.PI * (y - 0.5))) / Math.PI)

        /**
         * Copies every remaining byte of byteBuffer into buffer's memory at its write position,
         * then advances the write position by that count.
         */
        fun writeBuffer(
            buffer: BufferChunk,
            byteBuffer: ByteBuffer
        ) {
            val remaining = byteBuffer.remaining();
            val writePos = buffer.writePosition;
            val free = buffer.limit - writePos;
            // Example: with limit 100 and write position 90, only 10 bytes are free, so a 16-byte
            // source throws before anything is copied.
            if (free < remaining) {
                throw AppException("Not enough free space to write buffer content of $remaining bytes, available $free bytes.");
            }
            val content = buffer.memory;

            // Sources without an accessible array, and read-only ones, go through put(), which
            // also advances the source's position.
            if (!byteBuffer.hasArray() || byteBuffer.isReadOnly) {
                val contentBuffer =
                    BufferSlices.slice(content, writePos, byteBuffer.remaining());
                contentBuffer.put(byteBuffer);
            } else {
                // The array path wraps the backing array from arrayOffset + position into a
                // separate view. Because the copy reads that view, the source's own position does
                // not move.
                val bytes = byteBuffer.array();
                val contentBuffer =
                    ByteBuffer.wrap(
                        bytes, byteBuffer.arrayOffset() + byteBuffer.position(),
                        byteBuffer.remaining()
                    ).slice()
                        .order(ByteOrder.BIG_ENDIAN);
                BufferCopy.copyTo(
                    contentBuffer,
                    content,
                    0,
                    contentBuffer.remaining(),
                    writePos
                );
                // Marks the source as fully consumed so both paths leave it in the same state.
                byteBuffer.position(byteBuffer.limit());
            }

            // Uses the count captured before copying, because the source's remaining() is 0 by
            // now.
            buffer.commitWritten(remaining);
        }


        /**
         * Sets this class's class loader on both the outer bundle and the nested one before
         * reading, so parcelables of app classes can be unmarshalled. It returns null when there
         * is no "map_state" bundle, and a null bundle throws at !!.
         */
        @Suppress("DEPRECATION")
        fun getMapStateParcelable(bundle: Bundle?, key: String?): Parcelable? {
            val classLoader = MapHelper::class.java.classLoader
            Preconditions.checkNotNull(classLoader)
            bundle!!.classLoader = classLoader
            val nestedBundle: Bundle = bundle.getBundle("map_state") ?: return null
            nestedBundle.classLoader = classLoader
            return nestedBundle.getParcelable<Parcelable>(key)
        }


        /**
         * Does nothing unless both bundles exist. Each of the three parcelables is copied into the
         * target's "map_state" only when it is present, while "position" and the low-bit ambient
         * flag are copied as top-level keys.
         */
        fun copyMapOptions(from: Bundle?, to: Bundle?) {
            if (from != null && to != null) {
                var `object` = getMapStateParcelable(from, "MapOptions")
                if (`object` != null) {
                    putParcelableInMapState(to, "MapOptions", `object`)
                }

                `object` = getMapStateParcelable(from, "StreetViewPanoramaOptions")
                if (`object` != null) {
                    putParcelableInMapState(to, "StreetViewPanoramaOptions", `object`)
                }

                `object` = getMapStateParcelable(from, "camera")
                if (`object` != null) {
                    putParcelableInMapState(to, "camera", `object`)
                }

                if (from.containsKey("position")) {
                    to.putString("position", from.getString("position"))
                }

                if (from.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                    to.putBoolean(
                        "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                        from.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false)
                    )
                }
            }
        }

        fun putParcelableInMapState(bundle: Bundle?, key: String?, value: Parcelable) {
            val classLoader = MapHelper::class.java.classLoader
            Preconditions.checkNotNull(classLoader)
            bundle!!.classLoader = classLoader
            // The let block ends in putBundle, which returns Unit and never null, so the run
            // branch runs only when no nested bundle exists yet. Otherwise the existing nested
            // bundle is reused, and earlier keys survive.
            bundle.getBundle("map_state")?.let { nestedBundle ->
                nestedBundle.classLoader = classLoader
                nestedBundle.putParcelable(key, value)
                bundle.putBundle("map_state", nestedBundle)
            } ?: kotlin.run {
                val nestedBundle: Bundle = Bundle()
                nestedBundle.classLoader = classLoader
                nestedBundle.putParcelable(key, value)
                bundle.putBundle("map_state", nestedBundle)
            }
        }

        @Composable
        fun drawCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
            // Spacer draws nothing of its own, so onDraw is the only content, and its size comes
            // entirely from modifier.
            Spacer(modifier.drawBehind(onDraw))
        }

        // Waits until an event arrives in which every pointer has just gone down.
        suspend fun AwaitPointerEventScope.awaitAllDown(): PointerEvent {
            var event: PointerEvent
            do {
                // Reads in the Main pass and ignores consumption, so a press already consumed by
                // another handler still counts.
                event = awaitPointerEvent(PointerEventPass.Main)
            } while (!event.changes.all { it.changedToDownIgnoreConsumed() })
            return event
        }

        /**
         * Updates the click count from the previous press, then enters text selection at the press
         * position and follows the first pointer while it drags.
         */
        suspend fun AwaitPointerEventScope.selectWithMouse(
            observer: MouseSelectionHandler,
            clickCounter: ClickCounter,
            down: PointerEvent
        ) {
            val downChange = down.changes[0]
            val previousChange = clickCounter.previousChange
            // A press counts as a repeat click only if it comes within the double-tap timeout and
            // lies within the slop of the previous press. Otherwise the count restarts at 1.
            if (previousChange != null) {
                val timeSincePrevious = downChange.uptimeMillis - previousChange.uptimeMillis
                val viewConfiguration = clickCounter.viewConfiguration
                if (timeSincePrevious < viewConfiguration.doubleTapTimeoutMillis) {
                    // The slop is widened by mouseSlopRatio when the previous press came from a
                    // mouse.
                    val slop = if (previousChange.type == PointerType.Mouse) {
                        viewConfiguration.touchSlop * mouseSlopRatio
                    } else {
                        viewConfiguration.touchSlop
                    }
                    if ((previousChange.position - downChange.position).getDistance() < slop) {
                        clickCounter.clicks++
                    } else {
                        clickCounter.clicks = 1
                    }
                } else {
                    clickCounter.clicks = 1
                }
            } else {
                clickCounter.clicks = 1
            }
            // Stored before the enabled check, so clicks are counted even when the selection
            // manager ignores them.
            clickCounter.previousChange = downChange

            val firstChange = down.changes[0]
            // Example: a first press gives 1 and singleClick, a quick nearby second press gives 2
            // and doubleClick, and a third or later gives multiClick.
            val adjustment = when (clickCounter.clicks) {
                1 -> SelectionAdjustments.singleClick
                2 -> SelectionAdjustments.doubleClick
                else -> SelectionAdjustments.multiClick
            }
            val position = firstChange.position
            val manager = observer.manager
            // Stops without starting selection when editing is disabled, the text is empty, or no
            // text layout exists yet.
            if (!manager.enabled
                || manager.value.annotatedString.text.isEmpty()
                || manager.state?.layoutResult == null
            ) {
                return
            }
            manager.focusRequester?.requestFocus()
            manager.dragBeginPosition = position
            // Resets the drag offset before the first updateSelection, so the new drag does not
            // carry over the previous one.
            manager.lastDragOffset = -1
            manager.enterSelectionMode(true)
            observer.updateSelection(manager.value, manager.dragBeginPosition, true, adjustment)

            // A move is consumed only when observer.onDrag reports that it used it.
            val dragCompleted = drag(firstChange.id) { change ->
                if (observer.onDrag(change.position, adjustment)) {
                    change.consume()
                }
            }
            // When the drag ends with a release, the up changes are consumed so other handlers do
            // not treat the release as a tap.
            if (dragCompleted) {
                currentEvent.changes.forEach { change ->
                    if (change.changedToUp()) {
                        change.consume()
                    }
                }
            }
        }

        /**
         * Starts touch selection only after a long press that stays within the slop of the initial
         * press, then forwards each drag delta to the observer.
         */
        suspend fun AwaitPointerEventScope.selectWithTouch(
            observer: SelectionDragObserver,
            down: PointerEvent
        ) {
            try {
                val firstDown = down.changes.first()
                // A null result, meaning the pointer lifted or the gesture was cancelled before
                // the long press, ends the gesture without calling the observer.
                val longPress = awaitLongPressOrCancellation(firstDown.id) ?: return
                val position = longPress.position
                val configuration = viewConfiguration
                val slop = if (firstDown.type == PointerType.Mouse) {
                    configuration.touchSlop * mouseSlopRatio
                } else {
                    configuration.touchSlop
                }
                // If the pointer moved beyond the slop by the time of the long press, the gesture
                // is abandoned without calling onStart.
                if (!((firstDown.position - position).getDistance() < slop)) {
                    return
                }
                observer.onStart(position)
                // Every move is consumed, so once the selection drag starts, no other handler
                // receives it.
                val dragCompleted = drag(longPress.id) { change ->
                    observer.onDrag(change.positionChange())
                    change.consume()
                }
                if (dragCompleted) {
                    currentEvent.changes.forEach { change ->
                        if (change.changedToUp()) {
                            change.consume()
                        }
                    }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                observer.onCancel()
                throw e
            }
        }

        /**
         * Builds the message for an out-of-range position. A negative index is reported first;
         * otherwise the index is assumed to be greater than size.
         */
        fun formatPositionMessage(
            index: Int,
            size: Int,
            desc: String
        ) : String {
            return when {
                index < 0 -> {
                    Strings.lenientFormat(
                        "%s (%s) must not be negative",
                        desc,
                        index
                    )
                }

                // A negative size throws IllegalArgumentException instead of returning a message.
                size < 0 -> {
                    throw IllegalArgumentException("negative size: $size");
                }

                else -> { //index > size
                    Strings.lenientFormat(
                        "%s (%s) must not be greater than size (%s)",
                        desc,
                        index,
                        size
                    )
                }
            };
        }

        fun checkElementIndex(index: Int, size: Int) {
            if (index !in 0 until size) {
                // Example: index 3 with size 3 gives "index (3) must be less than size (3)". A
                // non-negative index with a negative size throws IllegalArgumentException while
                // the message is being built, so no IndexOutOfBoundsException is thrown.
                throw IndexOutOfBoundsException(
                    if (index >= 0) {
                        //index >= size
                        if (size < 0) {
                            throw IllegalArgumentException("negative size: $size")
                        }

                        Strings.lenientFormat(
                            "%s (%s) must be less than size (%s)",
                            "index",
                            index,
                            size
                        )


                    } else {
                        //index < 0
                        Strings.lenientFormat(
                            "%s (%s) must not be negative",
                            "index",
                            index
                        )
                    }
                )
            }
        }

        /**
         * Unlike checkElementIndex, index == size is accepted. Example: (5, 5) passes and (6, 5)
         * fails.
         */
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(
                    formatPositionMessage(
                        index,
                        size,
                        "index"
                    )
                )
            }
        }

        /**
         * Picks the message by which bound fails: first start, then end < start while end is in
         * range, otherwise end. Example: (2, 1, 5) reports that end 1 is less than start 2, and
         * (0, 7, 5) reports that end index 7 exceeds size 5.
         */
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                if (start < 0 || start > size) formatPositionMessage(start, size, "start index")
                else
                if (end >= 0 && end <= size) Strings.lenientFormat(
                    "end index (%s) must not be less than start index (%s)",
                    end,
                                start
                            )
                else formatPositionMessage(end, size, "end index")
                )
            }
        }

        /**
         * Returns a new context that shares the components, with a type parameter resolver chosen
         * from visitor and with default qualifiers computed lazily from envContext's annotations.
         */
        fun withDefaults(
            context: ResolverContext,
            envContext: ContainingDeclaration,
            visitor: TypeParameterOwner?,
            kind: Int
        ): ResolverContext {
            var visitor = visitor
            // Example: kind 3 has bit 0x2 set, so visitor is dropped and the existing resolver is
            // kept; with kind 1, a new resolver is built for visitor.
            if (kind and 0x2 != 0) visitor = null

            // NONE mode does no locking, so the qualifiers are computed on first use without
            // synchronization.
            val updatedAnnotations = lazy(LazyThreadSafetyMode.NONE) {
                context.defaultQualifiersFor(envContext.annotations)
            }

            val components = context.components
            val newContributor = if (visitor != null) {
                LazyTypeParameterResolver(context, envContext, visitor, 0)
            } else {
                context.typeParameterResolver
            }

            return ResolverContext(
                components,
                newContributor,
                updatedAnnotations
            )
        }

        /**
         * Returns the larger of the two sizes, capped at 1073741823 (2^30 - 1). Example: (10, 20)
         * gives 20. A maxEffectiveSize above the cap fails the require check.
         */
        fun clampToMaxSize(preferredSize: Int, maxEffectiveSize: Int): Int {
            require(maxEffectiveSize <= 1073741823) {
                Strings.lenientFormat(
                    "min (%s) must be less than or equal to max (%s)",
                    maxEffectiveSize,
                    1073741823
                )
            }
            return minOf(maxOf(preferredSize, maxEffectiveSize), 1073741823)
        }

        /**
         * All four edges are inclusive. Example: for a box from (0, 0) to (10, 10), the point (10,
         * 10) is inside.
         */
        fun containsPoint(boundingBox: Rect, x: Float, y: Float): Boolean {
            return x <= boundingBox.right
                    && boundingBox.left <= x
                    && y <= boundingBox.bottom
                    && boundingBox.top <= y
        }

        /**
         * Input is decimal hours. The fraction of the hour is taken in minutes with the hour's sign,
         * so "5.75" gives 5 h 45 min and "-3.5" gives -3 h -30 min. "".toInt() throws
         * NumberFormatException.
         */
        fun parseTimeZone(gmtOffset: String): TimeZone {
            val parts = gmtOffset.split(".")
            val gmtHour = parts[0].toInt()
            // The minutes come from the whole value rather than the fraction text. Example: "-0.5"
            // gives hour 0, because "-0" parses to 0, and minutes (-0.5 - 0) * 60 = -30, so the
            // negative sign survives.
            val gmtMinute = if(parts.size > 1) ((gmtOffset.toDouble() - gmtHour) * 60).toInt() else 0
            val zoneOffset = FixedOffsetTimeZone(UtcOffset(gmtHour, gmtMinute, null))
            val zoneId = zoneOffset.id
            // Goes from the fixed offset through its id, so the returned zone is looked up by
            // name, such as "+05:45".
            return TimeZone.of(zoneId)
        }

        fun withAdditionalAnnotations(
            context: ResolverContext,
            additionalAnnotations: Annotations
        ): ResolverContext {
            // Returns the same context object when there is nothing to add. Otherwise only the
            // default qualifiers change, lazily computed from the extra annotations.
            if (additionalAnnotations.isEmpty()) {
                return context
            }
            val updatedAnnotations = lazy(LazyThreadSafetyMode.NONE) {
                context.defaultQualifiersFor(additionalAnnotations)
            }
            return ResolverContext(
                context.components,
                context.typeParameterResolver,
                updatedAnnotations
            )
        }

        fun <E : Enum<E>> entriesOf(entries: Array<E>): EnumEntryList<E> {
            return EnumEntryList(entries)
        }

        /**
         * Asks a remote time zone service for the offset at the coordinates and converts it with
         * parseTimeZone. Any failure, including a missing gmtOffset, returns the system default
         * zone.
         */
        suspend fun findTimeZone(lat: Double, lon: Double): TimeZone {
            var json: JsonObject? = null
            try {
                val urlString = "http://api.geonames.org/timezoneJSON?lat=$lat&lng=$lon&username=YOUR_GEONAMES_USERNAME"
                json = parseJson(urlString)
                println("DateUtils: findTimeZone - $json")
                val gmtOffset = json["gmtOffset"]
                // A missing field becomes "", which parseTimeZone rejects with
                // NumberFormatException, so the catch handles it.
                val gmtOffsetS = gmtOffset?.jsonPrimitive?.content ?: ""
                return parseTimeZone(gmtOffsetS)
            } catch (e: Exception) {
                CrashReporter.logException(e)
                val exception = RuntimeException("DateUtils.findTimeZone - Unable to find timezone from: $json")
                CrashReporter.logException(exception)
                return TimeZone.currentSystemDefault()
            }
        }

        @OptIn(FormatStringsInDatetimeFormats::class)
        fun formatDateWithOffset(date: Instant, timeZone: TimeZone): String {
            val localDateTime = date.toLocalDateTime(timeZone)
            val dateText = localDateTime.format(LocalDateTime.Format { byUnicodePattern("yyyy-MM-dd HH:mm:ss") })
            // The offset is taken at this instant, so zones with daylight saving time print the
            // offset in effect on that date.
            val gmtOffset = timeZone.offsetAt(date).totalSeconds

            val gmtSign = if (gmtOffset >= 0) "+" else "-"
            // Kotlin division and remainder keep the sign, so abs is applied to each part.
            // Example: -12600 s gives -3 and -30, printed as "GMT-03:30"; 19800 s gives
            // "GMT+05:30".
            val gmtHour = abs(gmtOffset / 3600)
            val gmtMinute = abs((gmtOffset % 3600) / 60)
            val gmtOffsetText = "GMT$gmtSign${gmtHour.toString().padStart(2, '0')}:${gmtMinute.toString().padStart(2, '0')}"

            return "$dateText $gmtOffsetText"
        }

        fun getWorldSizeForZoom(zoomLevel: Byte): Long {
            require(zoomLevel >= 0) { "zoom level must not be negative: $zoomLevel" }
            // Example: zoom 0 gives one tile width, and zoom 3 gives 8 tile widths. Negative zooms
            // are rejected by the require check.
            return Tile.tileSize.toLong() shl zoomLevel.toInt()
        }

        /**
         * Joins the names of ancestors whose parent has an index above 0, starting from the top,
         * and leaves out the node's own name. Example: for root (index 0) → A → B → node, the
         * result is "/A/B".
         */
        fun getCountryPath(node: TreeNode): String {
            val parent = node.parent
            return if (parent != null && parent.index > 0) {
                getCountryPath(parent) + "/" + (parent.item as CountryNode).countryName
            } else {
                ""
            }
        }

        /**
         * Narrows to float first, so precision beyond float range is lost, then packs the value
         * with the constant 2^32, which sets bit 32.
         */
        fun packDoubleAsLong(double: Double): Long {

            return packLongAndFloat(4294967296L, double.toFloat())
        }

        /**
         * Ints whose magnitude exceeds 2^24 cannot all be represented exactly as floats, so large
         * values are rounded before packing.
         */
        fun packIntAsLong(int: Int): Long {

            return packLongAndFloat(4294967296L, int.toFloat())
        }

        /**
         * Returns false right away unless the short name is in the set. Otherwise it matches
         * either a listed fully qualified name that takes no parameters, or a builtin member that
         * overrides such a member somewhere up its override chain.
         */
        fun isBuiltinOverride(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
            return if (callableMemberDescriptor.name in SpecialBuiltinNames.shortNames) {
                (DescriptorNames.fqNameOf(callableMemberDescriptor) in SpecialBuiltinNames.fqNames
                        && callableMemberDescriptor.valueParameters.isEmpty())
                        || (BuiltIns.isBuiltIn(callableMemberDescriptor)
                        && callableMemberDescriptor.overriddenDescriptors.any { overriddenDescriptor ->
                    isBuiltinOverride(overriddenDescriptor)
                })
            } else {
                false
            }
        }

        /**
         * An event with no changes returns true, since all() on an empty list is true.
         */
        fun allPointersAreMouse(event: PointerEvent) =
            event.changes.all { it.type == PointerType.Mouse }

        /**
         * Checks the Street View metadata status. "OK" gives true, while "ZERO_RESULTS", any other
         * status and any exception all give false.
         */
        suspend fun isStreetViewAvailable(latLng: String): Boolean {
            val urlString = "https://maps.googleapis.com/maps/api/streetview/metadata?location=$latLng&key=YOUR_API_KEY"
            try {
                val json = parseJson(urlString)
                val status = json["status"]
                val statusValue = status?.jsonPrimitive?.content
                if (statusValue == "OK") {
                    return true
                } else if (statusValue == "ZERO_RESULTS") {
                    return false
                }
                // The request is logged only up to the key parameter, so the key itself is not
                // written to the log.
                Log.e("LocationManager", "isStreetViewAvailable: status=$statusValue for request = ${urlString.substringBefore("&key=")}")
            } catch (e: Exception) {
                CrashReporter.logException(e)
            }
            return false
        }

        /**
         * Tests bits 32 to 39. Example: 0xFFFFFFFF gives true, and any value from packDoubleAsLong
         * gives false because bit 32 is set.
         */
        fun hasNoTileIndexBits(index: Long) = (index and 0xff00000000L) == 0L

        /**
         * Inverts yToLatitude. The clamp matters at the poles: ±90 degrees divides by zero,
         * producing an infinite y that becomes 0 or 1.
         */
        fun latitudeToYFraction(latitude: Double): Double {
            val sinLatitude = sin(latitude * (Math.PI / 180.0))
            val yFraction = 0.5 - ln((1.0 + sinLatitude) / (1.0 - sinLatitude)) / (4.0 * Math.PI)
            return yFraction.coerceIn(0.0, 1.0)
        }

    }

    /**
     * Only kind 15 uses describe(); every other kind prints the default object string.
     */
    override fun toString(): String {
        return when(kind) {
            15 -> describe()
            else -> super.toString()
        }
    }
    abstract fun describe(): String
}
