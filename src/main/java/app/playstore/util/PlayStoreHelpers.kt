/*
 * Gathers unrelated static helpers in one object, most of them forwarding to platform and library
 * APIs. They cover one-time maps service setup that fills shared delegates, date-string
 * conversion, text selection and handwriting geometry, Kotlin reflection type utilities, XML pull
 * parsing and serializing, navigation from menu items, and span styling. The only shared state is
 * the two renderer fields, which initializeMaps writes under the object's lock. The XML readers
 * share a cursor rule: each expects the parser on a given event and leaves it on the matching end
 * tag, so the caller's loop keeps its place.
 */
package app.playstore.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.Xml
import android.view.MenuItem
import android.view.View
import android.webkit.WebView

import selection.Selection
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.internal.NavContext

import app.geo.parse.LocationData
import app.provider.AppSettings

import appcontext.AppContextProvider

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.internal.maps.zzj as zzh
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.bottomsheet.BottomSheetBehavior

import helpers.CameraUpdates

import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import io.ktor.util.StringValuesBuilder

import java.io.EOFException
import java.io.StringWriter
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException

import kotlin.jvm.internal.Intrinsics
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import reflecttypes.inheritEnhancement
import reflecttypes.replace
import reflecttypes.replaceAnnotations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

import loader.MapsCreatorLoader

import maps.DateFormatting

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlSerializer

import selection.BoundaryFunction
import selection.SelectableInfo
import selection.WordBoundaryAnchor

import selectionlayout.SingleSelectionLayout

import support.BitmapDescriptors

import textfield.LegacyTextFieldState

import toast.Toasts

import webkit.WebViewLoader

object PlayStoreHelpers {
    /**
     * Set once the camera and bitmap delegates are installed; while true, later initializeMaps
     * calls skip all service calls and return 0.
     */
    @JvmField
    var rendererReady = false

    /**
     * Starts at 1 and changes only to 2, when the service reports renderer type 2 during
     * initializeMaps; the log line there prints 1 as LEGACY and 2 as LATEST.
     */
    @JvmField
    var rendererType = 1

    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun findPolymorphicSerializerForValue(serializer: AbstractPolymorphicSerializer<*>, encoder: Encoder, value: Any) {
        encoder.serializersModule
        // No base class is available here, so this always fails
        Intrinsics.checkNotNullParameter(null, "baseClass")
        throw NullPointerException()
    }

    /**
     * Reads the builtins from the type's constructor, so every type from the same module gives
     * back the same builtins object.
     */
    @JvmStatic
    fun getBuiltIns(type: KotlinType): KotlinBuiltIns {
        return type.constructor.builtIns
    }

    /**
     * Returns the line index under the point, or -1 when the point is outside that line's box
     * widened by the gesture margin on every side. A null configuration gives a margin of zero.
     * For example, with a margin of 8 and a line spanning y 100 to 140, a point at y 146 still
     * maps to that line, but one at y 150 gives -1.
     */
    @JvmStatic
    fun getLineForHandwritingGesture(multiParagraph: MultiParagraph, localPoint: Offset, viewConfiguration: ViewConfiguration?): Int {
        val lineMargin = if (viewConfiguration != null) viewConfiguration.handwritingGestureLineMargin else 0.0f
        // This picks the nearest line even for points above or below all the text, so the bounds
        // checks below are what reject them.
        val line = multiParagraph.getLineForVerticalPosition(localPoint.y)
        if (!(localPoint.y < multiParagraph.getLineTop(line) - lineMargin) &&
            !(localPoint.y > multiParagraph.getLineBottom(line) + lineMargin) &&
            !(localPoint.x < -lineMargin) &&
            !(localPoint.x > multiParagraph.width + lineMargin)
        ) {
            return line
        }
        return -1
    }

    /**
     * SupervisorJob lets one failing child coroutine fail without cancelling its siblings or the
     * scope; children run on the main dispatcher.
     */
    @JvmStatic
    fun createMainScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    /**
     * Returns TextRange.Zero until the field has both a text layout and layout coordinates.
     */
    @JvmStatic
    fun getRangeForScreenRect(state: LegacyTextFieldState, rectInScreen: Rect, granularity: TextGranularity): TextRange {
        val multiParagraph = state.layoutResult?.value?.multiParagraph
        val coordinates = state.layoutCoordinates
        val inclusionStrategy = TextInclusionStrategy.ContainsCenter
        if (multiParagraph != null && coordinates != null) {
            // screenToLocal of the zero offset gives the local position of the screen origin, so
            // translating by it turns the screen rectangle into field-local space; with
            // ContainsCenter, a character is included only if its center falls inside the
            // rectangle.
            return multiParagraph.getRangeForRect(
                rectInScreen.translate(coordinates.screenToLocal(Offset.Zero)),
                granularity,
                inclusionStrategy
            )
        }
        return TextRange.Zero
    }

    /**
     * Prefers the first upper bound whose classifier is a class that is neither an interface nor
     * an annotation class. When there is none, for example with T : Comparable<T> & Serializable
     * where both are interfaces, the first declared bound is used.
     */
    @JvmStatic
    fun representativeUpperBound(descriptor: TypeParameterDescriptor): KotlinType {
        val bound = descriptor.upperBounds.firstOrNull {
            val classDescriptor = it.constructor.declarationDescriptor as? ClassDescriptor
            classDescriptor != null &&
                classDescriptor.kind != ClassKind.INTERFACE &&
                classDescriptor.kind != ClassKind.ANNOTATION_CLASS
        }
        if (bound == null) {
            return descriptor.upperBounds.first()
        }
        return bound
    }

    /**
     * Runs the block only for child start tags whose name equals name; a null name matches only
     * tags whose name is null.
     */
    @JvmStatic
    fun forEachTagNamed(parser: XmlPullParser, name: String?, block: (XmlPullParser) -> Unit) {
        forEachStartTag(parser) {
            if (it.name == name) {
                block(it)
            }
        }
    }

    /**
     * True when some upper bound of the parameter refers back to that parameter, as in T :
     * Comparable<T>. When selfConstructor is given, that bound must also itself have that
     * constructor. visitedTypeParameters is passed on so the search skips arguments already being
     * examined.
     */
    @JvmStatic
    fun hasTypeParameterRecursiveBounds(
        typeParameter: TypeParameterDescriptor,
        selfConstructor: TypeConstructor? = null,
        visitedTypeParameters: Set<TypeParameterDescriptor>? = null
    ): Boolean {
        for (upperBound in typeParameter.upperBounds) {
            // The parameter's own default-type constructor is what a self-reference looks like
            // inside its bounds.
            if (hasCyclicTypeArgument(upperBound, typeParameter.defaultType.constructor, visitedTypeParameters) &&
                (selfConstructor == null || upperBound.constructor == selfConstructor)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Synchronized on the object so two threads cannot both run setup and install delegates twice.
     * Returns 0 on success or when already set up, and the service error code when the creator
     * cannot be loaded.
     */
    @JvmStatic
    @Synchronized
    fun initializeMaps(context: Context): Int {
        Preconditions.checkNotNull(context, "Context is null")
        Log.d("a", "preferredRenderer: " + "null")
        if (!rendererReady) {
            val creator = try {
                MapsCreatorLoader.getCreator(context)
            } catch (e: GooglePlayServicesNotAvailableException) {
                return e.errorCode
            }
            try {
                // Without this delegate nothing is installed; checkNotNull throws before any
                // shared state changes.
                val cameraDelegate = creator.newCameraUpdateFactoryDelegate()
                Preconditions.checkNotNull(cameraDelegate)
                CameraUpdates.delegate = cameraDelegate
                // Transaction 5's reply carries a binder that is wrapped as the bitmap delegate;
                // the parcel is recycled only after the binder has been read from it.
                val parcel = creator.zzJ(5, creator.zza())
                val bitmapDelegate = zzh.zzb(parcel.readStrongBinder())
                parcel.recycle()
                // The camera delegate is always replaced, but a bitmap delegate that is already
                // present is kept.
                if (BitmapDescriptors.delegate == null) {
                    Preconditions.checkNotNull(bitmapDelegate, "delegate must not be null")
                    BitmapDescriptors.delegate = bitmapDelegate
                }
            } catch (e: RemoteException) {
                // Remote failures while installing delegates escape as RuntimeRemoteException, and
                // rendererReady stays false so a later call retries.
                throw RuntimeRemoteException(e)
            }
            // Set before the renderer query so a failure there is only logged and does not undo
            // setup.
            rendererReady = true
            try {
                // Transaction 9 returns the renderer type as an int; only the value 2 changes
                // rendererType.
                val parcel = creator.zzJ(9, creator.zza())
                val type = parcel.readInt()
                parcel.recycle()
                if (type == 2) {
                    rendererType = 2
                }
                // Transaction 10 sends the wrapped context and a trailing 0; no reply is read.
                val wrappedContext = ObjectWrapper.wrap(context)
                val request = creator.zza()
                zzc.zzg(request, wrappedContext)
                request.writeInt(0)
                creator.zzc(10, request)
            } catch (e: RemoteException) {
                Log.e("a", "Failed to retrieve renderer type or log initialization.", e)
            }
            val loadedType = rendererType
            Log.d("a", "loadedRenderer: " + (if (loadedType != 1) (if (loadedType != 2) "null" else "LATEST") else "LEGACY"))
        }
        return 0
    }

    /**
     * Checks the code point's Character.getType category against seven fixed category codes, so
     * the result depends only on the Unicode category and not on the script.
     */
    @JvmStatic
    fun isPunctuation(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }

    /**
     * Adds code point 160 to Character.isWhitespace, which does not count that code point as
     * whitespace.
     */
    @JvmStatic
    fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
        return Character.isWhitespace(codePoint) || codePoint == 160
    }

    /**
     * Accepts only what isWhitespaceOrNbsp accepts, then rejects code point 10 and categories 13
     * and 14. A space gives true; a line feed gives false.
     */
    @JvmStatic
    fun isWhitespaceExceptNewline(codePoint: Int): Boolean {
        if (isWhitespaceOrNbsp(codePoint)) {
            val type = Character.getType(codePoint)
            if (type != 14 && type != 13 && codePoint != 10) {
                return true
            }
        }
        return false
    }

    /**
     * The cast assumes makeNullableAsSpecified returns an unwrapped type; otherwise it throws
     * ClassCastException.
     */
    @JvmStatic
    fun makeNullable(type: KotlinType): UnwrappedType {
        return TypeUtils.makeNullableAsSpecified(type, true) as UnwrappedType
    }

    /**
     * Walks from the destination up through its parent graphs, so a match on any enclosing graph
     * id also counts.
     */
    @JvmStatic
    fun matchDestination(destination: NavDestination, destId: Int): Boolean {
        for (node in generateSequence(destination) { it.parent }) {
            if (node.id == destId) {
                return true
            }
        }
        return false
    }

    /**
     * Navigates to the item's destination id and returns true only if the new current destination,
     * or one of its parent graphs, has that id. It throws NullPointerException when there is no
     * current destination or the current one has no parent.
     */
    @JvmStatic
    fun navigateToMenuItem(item: MenuItem, navController: NavController): Boolean {
        val currentDestination = navController.currentDestination!!
        val parent = currentDestination.parent!!
        val enterAnim: Int
        val exitAnim: Int
        val popEnterAnim: Int
        val popExitAnim: Int
        // The animation set depends only on whether the target is an activity destination; the
        // four ids in each branch are passed to NavOptions unchanged.
        if (parent.findNode(item.itemId) is ActivityNavigator.Destination) {
            enterAnim = 2130772012
            exitAnim = 2130772013
            popEnterAnim = 2130772014
            popExitAnim = 2130772015
        } else {
            enterAnim = 2130837538
            exitAnim = 2130837539
            popEnterAnim = 2130837540
            popExitAnim = 2130837541
        }
        val popUpToId: Int
        val popUpToSaveState: Boolean
        // When neither bit of 0x30000 is set in the item's order, navigation pops back to the
        // graph's start destination and saves the popped state. Otherwise popUpTo is -1 with no
        // state saving.
        if ((item.order and 0x30000) == 0) {
            popUpToId = navController.graph.findStartDestination().id
            popUpToSaveState = true
        } else {
            popUpToId = -1
            popUpToSaveState = false
        }
        // Single top stops a second copy of an already-top destination, and restoreState brings
        // back state that an earlier popUpTo saved.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(popUpToId, false, popUpToSaveState)
            .setEnterAnim(enterAnim)
            .setExitAnim(exitAnim)
            .setPopEnterAnim(popEnterAnim)
            .setPopExitAnim(popExitAnim)
            .build()
        try {
            navController.navigate(item.itemId, null, options)
            val destination = navController.currentDestination
            if (destination != null && matchDestination(destination, item.itemId)) {
                return true
            }
        } catch (e: IllegalArgumentException) {
            val itemId = item.itemId
            Log.i(
                "NavigationUI",
                "Ignoring onNavDestinationSelected for MenuItem " +
                    NavDestination.getDisplayName(NavContext(navController.context), itemId) +
                    " as it cannot be found from the current destination " +
                    navController.currentDestination,
                e
            )
        }
        return false
    }

    /**
     * Calls the block on each START_TAG (event 2) and stops at the first END_TAG (event 3) it
     * reaches, usually the enclosing element's own end. The block must leave the parser on the
     * child's end tag; if the child's content is left unread, the child's own end tag stops the
     * loop early.
     */
    @JvmStatic
    fun forEachStartTag(parser: XmlPullParser, block: (XmlPullParser) -> Unit) {
        while (parser.next() != 3) {
            if (parser.eventType != 2) {
                continue
            }
            block(parser)
        }
    }

    // Rewrites a "GMT+hh:mm" suffix into an ISO offset before parsing
    @OptIn(FormatStringsInDatetimeFormats::class)
    @JvmStatic
    fun parseDateWithOffset(dateAndTime: String): String {
        try {
            val match = Regex("GMT([+-])([0-9]{2}):([0-9]{2})").find(dateAndTime) ?: return dateAndTime
            // The sign applies to both hours and minutes, as UtcOffset needs.
            val sign = if (match.groupValues[1] != "+") -1 else 1
            val hours = match.groupValues[2].toInt() * sign
            val minutes = match.groupValues[3].toInt() * sign
            val parsed: LocalDateTime
            // A zero offset skips offset parsing: the suffix is cut off and the rest is read as a
            // plain local date-time, which is already UTC.
            if (hours == 0 && minutes == 0) {
                val withoutOffset = dateAndTime.replace(match.value, "").trim()
                val format = LocalDateTime.Format { byUnicodePattern("yyyy-MM-dd HH:mm:ss") }
                parsed = LocalDateTime.parse(withoutOffset, format)
            } else {
                // For GMT-05:30 the sign is -1, so hours = -5 and minutes = -30, and UtcOffset
                // prints "-05:30". That text replaces the GMT suffix so the xxx pattern can read
                // it.
                val offset = UtcOffset(hours, minutes, null)
                val withOffset = dateAndTime.replace(match.value, offset.toString())
                val format = DateTimeComponents.Format { byUnicodePattern("yyyy-MM-dd HH:mm:ss xxx") }
                // The parsed components become an instant through their offset and then a UTC
                // wall-clock time, so a time of 12:00:00 at GMT+02:00 becomes 10:00:00.
                parsed = format.parse(withOffset).toInstantUsingOffset().toLocalDateTime(TimeZone.UTC)
            }
            // The result is the ISO text of the date-time in UTC, seconds always included.
            return LocalDateTime.Formats.ISO.format(parsed)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IllegalArgumentException("Invalid input string: $dateAndTime")
        }
    }

    /**
     * Turns ISO text such as "…T10:00:00Z" into the space-separated pattern by replacing every T
     * and removing every Z. It then parses the result as UTC and formats it with DateFormatting. A
     * fractional-second part does not match the pattern and makes parse throw.
     */
    @OptIn(FormatStringsInDatetimeFormats::class)
    @JvmStatic
    fun formatIsoDate(dateAndTime: String): String {
        val normalized = dateAndTime.replace("T", " ").replace("Z", "")
        val format = LocalDateTime.Format { byUnicodePattern("yyyy-MM-dd HH:mm:ss") }
        val parsed = LocalDateTime.parse(normalized, format)
        return DateFormatting.formatInZone(parsed, TimeZone.of("UTC"))
    }

    /**
     * Requires the parser on a START_TAG named tag and leaves it on that element's END_TAG. When
     * the next event is TEXT (event 4), the text is kept and nextTag moves to the end tag.
     * Otherwise, as with an empty element, the text is empty. A child element makes the final
     * require throw.
     */
    @JvmStatic
    fun readText(parser: XmlPullParser, tag: String?): String {
        parser.require(2, null, tag)
        val text: String
        if (parser.next() == 4) {
            text = parser.text
            parser.nextTag()
        } else {
            text = ""
        }
        parser.require(3, null, tag)
        return text
    }

    /**
     * When both the old and new annotation sets are empty, the same type instance is returned and
     * no new type is built.
     */
    @JvmStatic
    fun withAnnotations(type: KotlinType, newAnnotations: Annotations): KotlinType {
        if (type.annotations.isEmpty() && newAnnotations.isEmpty()) {
            return type
        }
        // Only the annotations inside the attributes are replaced; the constructor, arguments and
        // nullability stay the same.
        return type.unwrap().replaceAttributes(type.attributes.replaceAnnotations(newAnnotations))
    }

    /**
     * Replaces every type argument with a star projection, so List<String> becomes List<*>. A
     * flexible type has each bound rewritten on its own and is then rebuilt from both. Types with
     * no parameters or no declaration descriptor are left as they are.
     */
    @JvmStatic
    fun replaceArgumentsWithStarProjections(type: KotlinType): UnwrappedType {
        val unwrapped = type.unwrap()
        val newType: UnwrappedType
        if (unwrapped is FlexibleType) {
            var lowerBound = unwrapped.lowerBound
            if (!lowerBound.constructor.parameters.isEmpty() && lowerBound.constructor.declarationDescriptor != null) {
                lowerBound = lowerBound.replace(newArguments = lowerBound.constructor.parameters.map { StarProjectionImpl(it) })
            }
            var upperBound = unwrapped.upperBound
            if (!upperBound.constructor.parameters.isEmpty() && upperBound.constructor.declarationDescriptor != null) {
                upperBound = upperBound.replace(newArguments = upperBound.constructor.parameters.map { StarProjectionImpl(it) })
            }
            newType = KotlinTypeFactory.flexibleType(lowerBound, upperBound)
        } else {
            if (unwrapped !is SimpleType) {
                // An unwrapped type is either flexible or simple here; any other subtype ends in
                // this exception.
                throw NoWhenBranchMatchedException()
            }
            var simpleType: SimpleType = unwrapped
            if (!simpleType.constructor.parameters.isEmpty() && simpleType.constructor.declarationDescriptor != null) {
                simpleType = simpleType.replace(newArguments = simpleType.constructor.parameters.map { StarProjectionImpl(it) })
            }
            newType = simpleType
        }
        // Carries the original type's enhancement over to the rewritten type.
        return newType.inheritEnhancement(unwrapped)
    }

    /**
     * Returns the line height in pixels, or NaN for units other than sp and em. For em the result
     * is the value times the context font size, so 1.5em with a 20px font gives 30px.
     */
    @JvmStatic
    fun resolveLineHeightInPx(lineHeight: TextUnit, contextFontSize: Float, density: Density): Float {
        val type = lineHeight.type
        val multiplier: Float
        if (type == TextUnitType.Sp) {
            // Up to a font scale of 1.05, sp converts straight to pixels. Above it, the line
            // height is taken as a ratio of the font size expressed in sp and applied to the pixel
            // font size, so line spacing grows in step with the font.
            if (!(density.fontScale > 1.05)) {
                return with(density) { lineHeight.toPx() }
            }
            val fontSizeSp = with(density) { contextFontSize.toSp() }
            multiplier = lineHeight.value / fontSizeSp.value
        } else {
            if (type != TextUnitType.Em) {
                return Float.NaN
            }
            multiplier = lineHeight.value
        }
        return multiplier * contextFontSize
    }

    /**
     * Shows a toast in both outcomes: a resource string formatted with the label on success, or a
     * fixed message when the system rejects the clipboard write with SecurityException.
     */
    @JvmStatic
    fun copyToClipboard(label: String?, text: String) {
        val manager = AppContextProvider.appContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val data = ClipData.newPlainText(label, text)
        try {
            manager.setPrimaryClip(data)
            val message = AppContextProvider.appContext().getString(2131951773, label)
            Toasts.show(message)
        } catch (e: SecurityException) {
            Toasts.show("Security Exception. Copy to clipboard failed.")
        }
    }

    /**
     * Color.Unspecified adds no span, so any color already set on that range stays.
     */
    @JvmStatic
    fun applyForegroundColor(spannable: Spannable, color: Color, start: Int, end: Int) {
        if (color != Color.Unspecified) {
            spannable.setSpan(ForegroundColorSpan(color.toArgb()), start, end, 33)
        }
    }

    /**
     * Sp sizes become an AbsoluteSizeSpan in whole pixels, rounded and with dip set to false. Em
     * sizes become a relative multiplier, and any other unit adds no span.
     */
    @JvmStatic
    fun applyTextSize(spannable: Spannable, fontSize: TextUnit, density: Density, start: Int, end: Int) {
        val type = fontSize.type
        if (type == TextUnitType.Sp) {
            spannable.setSpan(AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false), start, end, 33)
            return
        }
        if (type == TextUnitType.Em) {
            spannable.setSpan(RelativeSizeSpan(fontSize.value), start, end, 33)
        }
    }

    // First value in the high 32 bits, second in the low 32 bits
    @JvmStatic
    fun pack(first: Int, second: Int): Long {
        // Masking second stops its sign extension from filling the high half, so pack(3, -1) gives
        // 0x00000003FFFFFFFF rather than -1.
        return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
    }

    /**
     * Parses XML from the uri into one of two lists, chosen by a stored tab preference; a nonzero
     * value selects savedItems. A null stream ends the call with nothing parsed. The stream is
     * closed even if parsing throws.
     */
    @JvmStatic
    suspend fun loadFromUri(
        uri: Uri,
        resolver: ContentResolver,
        items: ArrayList<LocationData>,
        savedItems: ArrayList<LocationData>,
        parse: (XmlPullParser, ArrayList<LocationData>) -> Unit
    ) {
        val input = resolver.openInputStream(uri) ?: return
        input.use { stream ->
            val parser = Xml.newPullParser()
            parser.setInput(stream, null)
            // Moves the parser to the root start tag before the parse callback runs.
            parser.nextTag()
            parse(parser, if (AppSettings.readInt(0, "history_selected_tab_preference_key") != 0) savedItems else items)
            // Every entry in savedItems is marked saved after parsing, including entries that were
            // already in it, whichever list was filled.
            for (item in savedItems) {
                item.isSaved = true
            }
        }
    }

    /**
     * Each handle is snapped with the boundary function, and the crossed flag decides which end of
     * each snapped range it takes.
     */
    @JvmStatic
    fun adjustToBoundaries(layout: SingleSelectionLayout, boundaryFunction: BoundaryFunction): Selection {
        // A cross status of 1 means the handles are crossed
        val crossed = layout.getCrossStatus() == 1
        val info = layout.info
        return Selection(
            getBoundaryItem(info, crossed, true, boundaryFunction),
            getBoundaryItem(info, crossed, false, boundaryFunction),
            crossed
        )
    }

    /**
     * Each axis is reduced by the same amount and floored at zero, so a 4x10 radius shrunk by 6
     * gives 0x4.
     */
    @JvmStatic
    fun shrinkCornerRadius(radius: CornerRadius, value: Float): CornerRadius {
        return CornerRadius(max(0.0f, radius.x - value), max(0.0f, radius.y - value))
    }

    /**
     * Returns TextRange.Zero as soon as either rectangle covers no text; the end rectangle is
     * measured only after the start one has matched.
     */
    @JvmStatic
    fun getRangeForScreenRects(state: LegacyTextFieldState, startRect: Rect, endRect: Rect, granularity: TextGranularity): TextRange {
        val startRange = getRangeForScreenRect(state, startRect, granularity)
        if (startRange.collapsed) {
            return TextRange.Zero
        }
        val endRange = getRangeForScreenRect(state, endRect, granularity)
        if (endRange.collapsed) {
            return TextRange.Zero
        }
        return TextRange(min(startRange.start, startRange.start), max(endRange.end, endRange.end))
    }

    /**
     * Splits the value the same way pack builds it: the high 32 bits become the first argument and
     * the low 32 bits the second.
     */
    @JvmStatic
    fun unpackToSize(packed: Long): Long {
        return AppContextProvider.intSize((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
    }

    /**
     * Inside a line, an offset is a boundary when the bidi run direction changes between it and
     * the previous character. At a line start or end, it is a boundary when the run direction
     * differs from the paragraph direction.
     */
    @JvmStatic
    fun isBoundaryAt(layout: TextLayoutResult, offset: Int): Boolean {
        val line = layout.getLineForOffset(offset)
        return if (offset != layout.getLineStart(line) && offset != layout.getLineEnd(line, false)) {
            layout.getBidiRunDirection(offset) != layout.getBidiRunDirection(offset - 1)
        } else {
            layout.getParagraphDirection(offset) != layout.getBidiRunDirection(offset)
        }
    }

    /**
     * Decides where the moving handle's anchor goes. It snaps to a word boundary when the handle
     * is new to this selectable or has moved to another line. It keeps the previous anchor when
     * the raw offset has not changed. On the same line it snaps only while the selection grows
     * from an anchor that was already at a word edge; otherwise it follows the raw character
     * offset.
     */
    @JvmStatic
    fun resolveAnchorItem(
        layout: SingleSelectionLayout,
        info: SelectableInfo,
        previousAnchor: Selection.AnchorInfo
    ): Selection.AnchorInfo {
        val isStartHandle = layout.isStartHandle
        val rawEnd = info.rawEndHandleOffset
        val rawStart = info.rawStartHandleOffset
        val currentRawOffset = if (isStartHandle) rawStart else rawEnd
        // Lazy with no locking, so the line lookup and word snapping run only on the paths that
        // need them, and at most once each.
        val currentRawLine = lazy(LazyThreadSafetyMode.NONE) {
            info.textLayoutResult.getLineForOffset(currentRawOffset)
        }
        val otherRawOffset = if (isStartHandle) rawEnd else rawStart
        val snappedAnchor = lazy(
            LazyThreadSafetyMode.NONE,
            WordBoundaryAnchor(info, currentRawOffset, otherRawOffset, layout, currentRawLine)
        )
        // A previous anchor from another selectable gives no history to compare with, so the
        // word-snapped anchor is used.
        if (1L != previousAnchor.selectableId) {
            return snappedAnchor.value
        }
        val previousRawOffset = info.rawPreviousHandleOffset
        if (currentRawOffset == previousRawOffset) {
            return previousAnchor
        }
        val textLayout = info.textLayoutResult
        val previousRawLine = textLayout.getLineForOffset(previousRawOffset)
        if (currentRawLine.value != previousRawLine) {
            return snappedAnchor.value
        }
        val previousOffset = previousAnchor.offset
        val wordBoundary = textLayout.getWordBoundary(previousOffset)
        // Only snap while the selection is expanding
        if (previousRawOffset == -1 || currentRawOffset != previousRawOffset &&
            (if ((rawStart > rawEnd) xor isStartHandle) currentRawOffset < previousRawOffset else currentRawOffset > previousRawOffset)
        ) {
            // The previous anchor was inside a word, so the user had already left word snapping;
            // the anchor keeps following the raw offset.
            if (previousOffset != wordBoundary.start && previousOffset != wordBoundary.end) {
                return info.anchorForOffset(currentRawOffset)
            }
            return snappedAnchor.value
        }
        return info.anchorForOffset(currentRawOffset)
    }

    @JvmStatic
    fun writeAttribute(serializer: XmlSerializer, name: String?, value: String) {
        serializer.attribute(null, name, value)
    }

    /**
     * With crossed false, the start handle takes the snapped range's start and the end handle its
     * end; crossing swaps them.
     */
    @JvmStatic
    fun getBoundaryItem(
        info: SelectableInfo,
        crossed: Boolean,
        isStart: Boolean,
        boundaryFunction: BoundaryFunction
    ): Selection.AnchorInfo {
        val range = boundaryFunction.getBoundary(if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset, info)
        val offset = if (crossed xor isStart) range.start else range.end
        return info.anchorForOffset(offset)
    }

    @JvmStatic
    fun asTypeProjection(type: KotlinType): TypeProjectionImpl {
        return TypeProjectionImpl(type)
    }

    /**
     * Reads pointer events in the Final pass until no pointer is pressed, so it returns at once if
     * every pointer is already up.
     */
    @JvmStatic
    suspend fun AwaitPointerEventScope.awaitFinalState() {
        var changes = currentEvent.changes
        while (changes.any { it.pressed }) {
            changes = awaitPointerEvent(PointerEventPass.Final).changes
        }
    }

    /**
     * Runs the block again for each new gesture while the calling coroutine is active. The active
     * check uses the caller's context, read before entering the pointer scope. After each run it
     * waits until every pointer lifts, so a gesture is never handled twice.
     */
    @JvmStatic
    suspend fun awaitEachGesture(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
        val currentContext = currentCoroutineContext()
        scope.awaitPointerEventScope {
            while (currentContext.isActive) {
                block()
                awaitFinalState()
            }
        }
    }

    /**
     * Keeps the anchor's selectable id but reads the bidi direction again at the new offset, since
     * the direction may differ there.
     */
    @JvmStatic
    fun createItemAt(anchor: Selection.AnchorInfo, info: SelectableInfo, offset: Int): Selection.AnchorInfo {
        val direction = info.textLayoutResult.getBidiRunDirection(offset)
        val selectableId = anchor.selectableId
        return Selection.AnchorInfo(direction, offset, selectableId)
    }

    /**
     * The message names both values when they differ: size 3 with step 0 names both, while size 0
     * with step 0 names only the size.
     */
    @JvmStatic
    fun checkSizeAndStep(size: Int, step: Int) {
        if (size <= 0 || step <= 0) {
            val message = if (size != step) {
                "Both size $size and step $step must be greater than zero."
            } else {
                "size $size must be greater than zero."
            }
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun throwDiscardWriteError(count: Int, available: Int) {
        throw EOFException("Unable to discard $count bytes: only $available available for writing")
    }

    /**
     * Walks the type's arguments depth first and returns true as soon as any nested type has
     * selfConstructor. Star projections are skipped, and so are arguments whose declared parameter
     * is in visitedTypeParameters. A null set skips none of them.
     */
    @JvmStatic
    fun hasCyclicTypeArgument(
        type: KotlinType,
        selfConstructor: TypeConstructor,
        visitedTypeParameters: Set<TypeParameterDescriptor>?
    ): Boolean {
        if (type.constructor == selfConstructor) {
            return true
        }
        val typeParameters =
            (type.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters)?.declaredTypeParameters
        for ((index, argument) in type.arguments.withIndex()) {
            val typeParameter = typeParameters?.getOrNull(index)
            val skip = typeParameter != null && visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter) ||
                argument.isStarProjection
            if (!skip && hasCyclicTypeArgument(argument.type, selfConstructor, visitedTypeParameters)) {
                return true
            }
        }
        return false
    }

    /**
     * Order matters: output must be set before startDocument, and endDocument must come after the
     * block so everything is written before the buffer is read. The document is declared UTF-8 and
     * standalone, with indented output.
     */
    @JvmStatic
    fun buildXmlString(serializer: XmlSerializer, block: (XmlSerializer) -> Unit): String {
        val writer = StringWriter()
        writer.buffer.setLength(0)
        serializer.setOutput(writer)
        serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true)
        serializer.startDocument("UTF-8", true)
        block(serializer)
        serializer.endDocument()
        return writer.toString()
    }

    /**
     * Writes an element with no namespace whose only child is the escaped text.
     */
    @JvmStatic
    fun writeTextElement(serializer: XmlSerializer, name: String?, content: String) {
        serializer.startTag(null, name)
        serializer.text(content)
        serializer.endTag(null, name)
    }

    /**
     * The block writes the element's attributes and children between the start and end tags;
     * attributes must be written before any child content.
     */
    @JvmStatic
    fun writeElementWith(serializer: XmlSerializer, name: String?, block: (XmlSerializer) -> Unit) {
        serializer.startTag(null, name)
        block(serializer)
        serializer.endTag(null, name)
    }

    /**
     * An empty string writes nothing, so no empty element is produced.
     */
    @JvmStatic
    fun writeOptionalElement(serializer: XmlSerializer, name: String?, content: String) {
        if (content.length > 0) {
            writeTextElement(serializer, name, content)
        }
    }

    /**
     * When the requested variance equals the parameter's declared variance, the projection is made
     * invariant, because repeating it at the use site adds nothing. For an out parameter with an
     * out projection the result is invariant; a null parameter always keeps the requested
     * variance.
     */
    @JvmStatic
    fun createTypeProjection(
        type: KotlinType,
        projectionKind: Variance,
        typeParameter: TypeParameterDescriptor?
    ): TypeProjectionImpl {
        return TypeProjectionImpl(
            if ((if (typeParameter != null) typeParameter.variance else null) == projectionKind) Variance.INVARIANT else projectionKind,
            type
        )
    }

    /**
     * Keys are decoded with plus kept as a literal plus, while values treat plus as a space: a key
     * "a+b" stays "a+b", but the same text as a value becomes "a b". A name with no values still
     * gets an empty entry.
     */
    @JvmStatic
    fun decodeParameters(parameters: StringValuesBuilder): Parameters {
        val builder = ParametersBuilder()
        for (key in parameters.names()) {
            val values = parameters.getAll(key) ?: emptyList()
            val decodedKey = key.decodeURLQueryComponent()
            builder.appendAll(decodedKey, values.map { it.decodeURLQueryComponent(plusIsSpace = true) })
        }
        return builder.build()
    }

    @JvmStatic
    fun throwDiscardReadError(count: Int, available: Int) {
        throw EOFException("Unable to discard $count bytes: only $available available for reading")
    }

    /**
     * The identity check first makes two nulls equal; otherwise equals is called only on a
     * non-null first value.
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean {
        return first === second || first != null && first.equals(second)
    }

    /**
     * Adds to the set every type parameter reached from type that is not the base type itself.
     * When the base type is reached, its bounds are followed instead. Visited parameters, star
     * projections, parameters already collected and the base constructor are not searched again,
     * which keeps self-referencing bounds from looping forever.
     */
    @JvmStatic
    fun collectUnsubstitutedTypeParams(
        type: KotlinType,
        baseType: SimpleType,
        to: LinkedHashSet<TypeParameterDescriptor>,
        visitedTypeParameters: Set<TypeParameterDescriptor>?
    ) {
        val descriptor = type.constructor.declarationDescriptor
        if (descriptor is TypeParameterDescriptor) {
            if (type.constructor != baseType.constructor) {
                to.add(descriptor)
                return
            }
            for (upperBound in descriptor.upperBounds) {
                collectUnsubstitutedTypeParams(upperBound, baseType, to, visitedTypeParameters)
            }
        } else {
            val typeParameters =
                (type.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters)?.declaredTypeParameters
            for ((index, argument) in type.arguments.withIndex()) {
                val typeParameter = typeParameters?.getOrNull(index)
                if ((typeParameter == null || visitedTypeParameters == null || !visitedTypeParameters.contains(typeParameter)) &&
                    !argument.isStarProjection &&
                    argument.type.constructor.declarationDescriptor !in to &&
                    argument.type.constructor != baseType.constructor
                ) {
                    collectUnsubstitutedTypeParams(argument.type, baseType, to, visitedTypeParameters)
                }
            }
        }
    }

    /**
     * Finds the class loader of the installed WebView provider and calls its static factory method
     * reflectively. From API 28 the loader comes from WebViewLoader; earlier versions call
     * WebView's non-public static getFactory method. Any reflection failure surfaces as an
     * exception to the caller.
     */
    @JvmStatic
    fun loadWebViewProviderFactory(): InvocationHandler {
        val classLoader: ClassLoader?
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = WebViewLoader.getWebViewClassLoader()
        } else {
            val factory: Any?
            try {
                val declaredMethod = WebView::class.java.getDeclaredMethod("getFactory")
                declaredMethod.isAccessible = true
                factory = declaredMethod.invoke(null)
            } catch (e: NoSuchMethodException) {
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
            classLoader = factory!!.javaClass.classLoader
        }
        // The class is loaded without being initialized; the static method call that follows
        // initializes it.
        return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader)
            .getDeclaredMethod("createWebViewProviderFactory")
            .invoke(null) as InvocationHandler
    }

    /**
     * Climbs the parent chain to the nearest view whose layout params are CoordinatorLayout
     * params. The search stops there, returning null if that view's behavior is not a bottom
     * sheet, even if a coordinator further up has one.
     */
    @JvmStatic
    fun findBottomSheetBehavior(view: View): BottomSheetBehavior<*>? {
        val layoutParams = view.layoutParams
        if (layoutParams !is CoordinatorLayout.LayoutParams) {
            val parent = view.parent
            if (parent is View) {
                return findBottomSheetBehavior(parent)
            }
        } else {
            val behavior = layoutParams.behavior
            if (behavior is BottomSheetBehavior<*>) {
                return behavior
            }
        }
        return null
    }

    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun findPolymorphicSerializerForClassName(
        serializer: AbstractPolymorphicSerializer<*>,
        decoder: CompositeDecoder,
        className: String?
    ) {
        decoder.serializersModule
        // No base class is available here, so this always fails
        Intrinsics.checkNotNullParameter(null, "baseClass")
        throw NullPointerException()
    }

    /**
     * Same as forEachTagNamed.
     */
    @JvmStatic
    fun readChildTag(parser: XmlPullParser, name: String?, block: (XmlPullParser) -> Unit) = forEachTagNamed(parser, name, block)

    /**
     * Same as readText, with the same cursor rule.
     */
    @JvmStatic
    fun readTextContent(parser: XmlPullParser, tag: String?): String = readText(parser, tag)

    /**
     * Same as parseDateWithOffset, including its IllegalArgumentException on bad input.
     */
    @JvmStatic
    fun toXmlTime(dateAndTime: String): String = parseDateWithOffset(dateAndTime)

    /**
     * Null and empty content both write nothing.
     */
    @JvmStatic
    fun writeOptionalTextElement(s: XmlSerializer, name: String?, content: String?) {
        if (content != null) writeOptionalElement(s, name, content)
    }
}
