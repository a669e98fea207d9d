/*
 * Collects stateless helpers used across the app. They turn drawables into bitmaps and save them
 * as PNG, round and pad numbers, fill lenient string templates, and pack two floats into a long.
 * Others lock the screen orientation, show toasts and snackbars, build IME extracted text,
 * validate scroll constraints and read bytes out of a buffer, and two thin Compose wrappers
 * forward to a colour dropdown and a list. The object holds no fields, so calls need no order.
 * formatDouble and formatFloat round first and then hand the string to padFraction, which keeps
 * rounding and padding as separate steps.
 */
package app

import androidx.compose.foundation.gestures.Orientation
import B.r_2
import B7.H_2
import D.L_2
import D.i_2
import E.z_2
import F0.p0_2
import H.e_2
import N0.TextRange
import N8.l0_2
import N8.u_2
import N8.Z
import Q.E_2
import Q.b0_2
import U3.AppContextProvider
import androidx.fragment.app.FragmentActivity as HostActivity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.ExtractedText
import android.widget.Toast
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import c7.ByteReadPacket
import com.google.android.material.snackbar.Snackbar
import f0.Modifier
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import m0.O
import app.labels.InvertingCallback
import app.labels.LabelDropdownBox
import app.support.u0_2
import y.w_2

object AppUtils {
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        val bitmap: Bitmap
        // Fast path for BitmapDrawable: the existing bitmap is returned as is when config is null
        // or matches and the size already equals width x height. Otherwise it is rescaled with
        // filtering, e.g. a 48x48 bitmap asked for at 96x96 with null config goes through
        // createScaledBitmap.
        if (drawable is BitmapDrawable) {
            // A BitmapDrawable without a bitmap is rejected with IllegalArgumentException rather
            // than drawn.
            if (drawable.bitmap == null) {
                throw IllegalArgumentException("bitmap is null")
            }
            if (config == null || drawable.bitmap.config == config) {
                return if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                    drawable.bitmap
                } else {
                    Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
                }
            }
        }
        // Reached for non-bitmap drawables and for bitmap drawables whose config differs; the
        // current bounds are saved so the drawable can be restored after drawing.
        val rect = drawable.bounds
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom
        // A null config falls back to ARGB_8888.
        if (config == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        } else {
            bitmap = Bitmap.createBitmap(width, height, config)
        }
        // Bounds are set to the target size only for the draw and then put back, so the caller's
        // drawable keeps its layout.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        drawable.setBounds(left, top, right, bottom)
        return bitmap
    }

    @JvmStatic
    fun checkScrollConstraints(j: Long, orientation: Orientation) {
        // Only Vertical checks Z0.a_2.g(j); every other orientation checks Z0.a_2.h(j). Either one
        // throws when its value equals Integer.MAX_VALUE.
        if (orientation == Orientation.Vertical) {
            if (Z0.a_2.g(j) == Integer.MAX_VALUE) {
                throw IllegalStateException(
                    "Vertically scrollable component was measured with an infinity maximum height " +
                            "constraints, which is disallowed. One of the common reasons is " +
                            "nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). " +
                            "If you want to add a header before the list of items please add a header as a " +
                            "separate item() before the main items() inside the LazyColumn scope. " +
                            "There are could be other reasons for this to happen: your ComposeView " +
                            "was added into a LinearLayout with some weight, you applied " +
                            "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                            "Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
                )
            }
        } else if (Z0.a_2.h(j) == Integer.MAX_VALUE) {
            throw IllegalStateException(
                "Horizontally scrollable component was measured with an infinity maximum width " +
                        "constraints, which is disallowed. One of the common reasons is nesting " +
                        "layouts like LazyRow and Row(Modifier.horizontalScroll()). " +
                        "If you want to add a header before the list of items please add a " +
                        "header as a separate item() before the main items() inside the LazyRow scope. " +
                        "There are could be other reasons for this to happen: your ComposeView " +
                        "was added into a LinearLayout with some weight, you applied " +
                        "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the " +
                        "hierarchy above the scrolling container."
            )
        }
    }

    @JvmStatic
    fun makeSnackbar(
        coordinatorLayout: CoordinatorLayout,
        textId: Int,
        actionTextId: Int,
        onClickListener: View.OnClickListener
    ): Snackbar {
        // The bar stays until it is dismissed or its action is tapped.
        val snackbar = Snackbar.make(coordinatorLayout, coordinatorLayout.resources.getText(textId), Snackbar.LENGTH_INDEFINITE)
        // The action text is a resource id. The snackbar is returned after show() so the caller
        // can dismiss it later.
        snackbar.setAction(actionTextId, onClickListener)
        snackbar.show()
        return snackbar
    }

    // Replaces each %s with the next argument; arguments left over are appended in brackets
    @JvmStatic
    fun formatTemplate(s: String, vararg args: Any?): String {
        var i = 0
        val newArgs = args.indices.map { index ->
            val arg = args[index]
            // Null arguments become the literal text "null" instead of failing.
            if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    // When toString() throws, the argument is replaced by
                    // "<ClassName@hexIdentityHash threw ExceptionClass>" and the exception is
                    // logged at WARNING, so formatting itself never fails on a bad argument.
                    val b: String = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    val exception = e.javaClass.name
                    Logger.getLogger("com.google.common.base.Strings").log(
                        Level.WARNING,
                        "Exception during lenientFormat for $b",
                        e
                    )
                    "<$b threw $exception>"
                }
            }
        }
        // The capacity guesses 16 characters per argument on top of the template length.
        val stringBuilder = StringBuilder(s.length + newArgs.size * 16)
        var templateStart: Int = 0
        // Placeholders are searched for in the template only, never in text already appended, so
        // an argument that contains "%s" is not expanded again. For example ("a %s b %s", 1) gives
        // "a 1 b %s".
        while (i < newArgs.size) {
            val placeholderStart = s.indexOf("%s", templateStart)
            if (placeholderStart == -1) break
            stringBuilder.append(s, templateStart, placeholderStart)
            stringBuilder.append(newArgs[i++])
            templateStart = placeholderStart + 2
        }
        stringBuilder.append(s, templateStart, s.length)
        // Arguments left over after the placeholders run out are listed at the end, e.g. ("x %s",
        // 1, 2, 3) gives "x 1 [2, 3]".
        if (i < newArgs.size) {
            stringBuilder.append(" [")
            stringBuilder.append(newArgs[i++])
            while (i < newArgs.size) {
                stringBuilder.append(", ")
                stringBuilder.append(newArgs[i++])
            }
            stringBuilder.append(']')
        }
        return stringBuilder.toString()
    }

    @JvmStatic
    fun join(s: String, list: List<*>): String {
        val stringBuilder = StringBuilder().apply {
            append("")
        }
        // The separator goes only between elements, so an empty list yields "" and a single
        // element is returned without a separator.
        var first = true
        for (obj in list) {
            if (first) first = false else stringBuilder.append(s)
            // A null element is appended through the CharSequence overload, which writes "null".
            if (obj == null || obj is CharSequence) {
                stringBuilder.append(obj as CharSequence?)
            } else if (obj is Char) {
                stringBuilder.append(obj)
            } else {
                stringBuilder.append(obj.toString())
            }
        }
        stringBuilder.append("")
        return stringBuilder.toString()
    }

    // Packs two floats into one long, the first in the high 32 bits
    @JvmStatic
    fun packFloats(f: Float, f2: Float): Long {
        // Raw bits keep NaN payloads unchanged. The second value is masked to its low 32 bits so
        // that its sign extension cannot overwrite the first. E.g. (1f, 0f) gives
        // 0x3F800000_00000000.
        return (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
            f2
        ).toLong() and 4294967295L)
    }

    // Requests the fixed orientation that matches the current display rotation
    @JvmStatic
    fun lockScreenOrientation(activity: HostActivity) {
        // The rotation is read from the default display at call time, so the lock reflects how the
        // device is held at that moment.
        val rotation =
            (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        val orientation = activity.resources.configuration.orientation
        // Portrait at rotation 0 or 270 stays portrait, otherwise it is reverse portrait. Landscape
        // at rotation 0 or 90 stays landscape, otherwise it is reverse landscape. Any other
        // orientation is left unspecified.
        val requestedOrientation: Int = if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                if (rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_90) ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        } else {
            if (rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_270) ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Assigning the requested orientation is what fixes the activity; with UNSPECIFIED the
        // system picks freely again.
        activity.requestedOrientation = requestedOrientation
    }

    @JvmStatic
    fun formatDouble(decimals: Int, value: Double): String {
        // Rounds with roundTo, then pads the fraction with zeros to [decimals] digits.
        return padFraction(decimals, roundTo(decimals, value).toString())
    }

    @JvmStatic
    fun formatFloat(value: Float, decimals: Int): String {
        // Rounding happens in Float arithmetic, and kotlin.math.round sends ties to the even
        // neighbour. E.g. (2.456f, 2) scales to about 245.6, rounds to 246 and prints "2.46".
        val fPow = Math.pow(10.0, decimals.toDouble()).toFloat()
        val fVal = kotlin.math.round(value * fPow) / fPow
        // With decimals 0 a value such as 3f prints "3.0", and padFraction returns it unchanged
        // because one fraction digit already exceeds zero.
        return padFraction(decimals, fVal.toString())
    }

    @JvmStatic
    fun padFraction(decimals: Int, number: String): String {
        val dot = number.indexOf('.')
        // Counts the digits after the dot and pads only when there are fewer than [decimals]. E.g.
        // ("2.5", 3) has 1 digit, so two zeros give "2.500"; longer fractions are returned unchanged.
        val missing = decimals - (number.length - 1 - dot)
        if (missing <= 0) return number
        return number.padEnd(number.length + missing, '0')
    }

    @JvmStatic
    fun saveBitmapAsPng(
        bitmap: Bitmap,
        file: File
    ): Boolean {
        var fileOutputStream: FileOutputStream? = null
        return try {
            // A missing file is created first. Any exception, including one thrown while creating
            // or opening the file, is printed and turns into false.
            if (!file.exists()) file.createNewFile()
            fileOutputStream = file.outputStream()
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            // The stream is closed on both success and failure, and only if it was actually
            // opened.
            fileOutputStream?.close()
        }
    }

    @JvmStatic
    fun getSelectionRange(layoutResult: N0.D_2, i: Int): Y0.f_2 {
        // Empty text always takes layoutResult.i(i) without comparing neighbours.
        if (layoutResult.a.a.a.length == 0) return layoutResult.i(i)
        val e = layoutResult.e(i)
        // When the value of e at i equals the one at i - 1 or at i + 1, a(i) is used; otherwise
        // i(i) is used. The guards skip the left comparison at i == 0 and the right one at the
        // text length, so no index outside the text is passed to e.
        return if ((i != 0 && e == layoutResult.e(i - 1)) || (i != layoutResult.a.a.a.length && e == layoutResult.e(i + 1))) layoutResult.a(i) else layoutResult.i(i)
    }

    @JvmStatic
    fun showToast(s: String) {
        // Both toast helpers use the context from AppContextProvider and LENGTH_LONG, so they need
        // no caller context.
        Toast.makeText(AppContextProvider.w(), s, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showToastFromResource(i: Int) {
        Toast.makeText(AppContextProvider.w(), i, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun getDrawable(context: Context, i: Int): Drawable? {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, i)
    }

    @JvmStatic
    fun unwrapType(descriptor: h9.f_2): KClass<*>? {
        // Nested j9.W_2 descriptors are unwrapped recursively through their a field; a h9.b_2
        // descriptor, and any other kind, ends the recursion with null.
        if (descriptor is h9.b_2) return null else if (descriptor is j9.W_2) return unwrapType(descriptor.a) else return null
    }

    @JvmStatic
    suspend fun decodeBody(body: Q6.b_2, charset: Charset): Any {
        // A charset that a.a_2.e finds for the body wins; the charset passed in is used only when
        // that yields null.
        val charset1 = a.a_2.e(body) ?: charset
        val charsetDecoder = charset1.newDecoder()
        val call = body.b()
        val type = typeOf<ByteReadPacket>()
        // The body is requested as a ByteReadPacket with full runtime type information and then
        // decoded with a fresh decoder, so no decoder state is shared between calls.
        val any = call.a(H_2.Y(ByteReadPacket::class, type, H_2.C(type))) as ByteReadPacket
        return w0.c_2.u(charsetDecoder, any)
    }

    @JvmStatic
    fun roundTo(decimals: Int, value: Double): Double {
        // Rounding sends ties to the even neighbour, e.g. roundTo(1, 0.25) scales to 2.5, rounds
        // to 2.0 and returns 0.2.
        val fPow = Math.pow(10.0, decimals.toDouble()).toFloat().toDouble()
        val round = kotlin.math.round(value * fPow)
        return round / fPow
    }

    @Composable
    @JvmStatic
    fun ColorPicker(
        modifier: Modifier,
        colors: List<Long>,
        containerColor: Long,
        expanded: Boolean,
        onExpandedChange: (Boolean) -> Unit,
        onColorSelected: (Long) -> Unit
    ) {
        // The dismiss callback is remembered keyed on both the handler and expanded, so it is
        // rebuilt whenever either changes and never acts on a stale expanded value.
        val onDismissRequest = remember(onExpandedChange, expanded) { InvertingCallback(t7.Function1 { onExpandedChange(it as Boolean) }, expanded) }
        // The border colour comes from the composition local read here, and the border is drawn 2
        // wide around the dropdown.
        val borderColor = (E_2.a.current as Q.C_2).a

        b0_2.a(
            expanded,
            onDismissRequest,
            BorderModifierNodeElement(2f, O(borderColor), e_2.a)
        ) {
            LabelDropdownBox(containerColor, t7.Function1 { onExpandedChange(it as Boolean) }, expanded, colors, t7.Function1 { onColorSelected(it as Long) })
        }
    }

    @Composable
    @JvmStatic
    fun InputField(
        modifier: Modifier,
        state: z_2 = E.C_2.a(),
        contentPadding: L_2 = L_2(0f, 0f, 0f, 0f),
        verticalArrangement: i_2 = D.k.c,
        horizontalAlignment: f0.f_2 = f0.b_2.H,
        flingBehavior: r_2 = run {
            val density = p0_2.f.current as Z0.b_2
            // The default fling behaviour is remembered per density value, so it is rebuilt only
            // when density changes.
            val decay = remember(density.a()) { w_2(w5.a_2(density)) }
            remember(decay) { r_2(decay) }
        },
        userScrollEnabled: Boolean = true,
        content: (Any?) -> Unit
    ) {
        // All parameters are forwarded unchanged, only in a different order, to u0_2.d.
        u0_2.d(flingBehavior, verticalArrangement, contentPadding, state,
            horizontalAlignment, modifier, content, userScrollEnabled)
    }

    @JvmStatic
    fun createExtractedText(value: T0.w_2): ExtractedText {
        val extractedText = ExtractedText()
        extractedText.text = value.a.a
        // startOffset 0 together with partialStartOffset -1 reports that the whole text has
        // changed, not just a range, and the full length is given as the end.
        extractedText.startOffset = 0
        extractedText.partialEndOffset = value.a.a.length
        extractedText.partialStartOffset = -1
        extractedText.selectionStart = TextRange.e(value.b)
        extractedText.selectionEnd = TextRange.d(value.b)
        // FLAG_SINGLE_LINE is set only when the text has no newline.
        extractedText.flags = if (value.a.a.contains('\n')) 0 else ExtractedText.FLAG_SINGLE_LINE
        return extractedText
    }

    @JvmStatic
    fun wrapAnnotations(context: La.c_2, annotationsOwner: Z7.b_2): W7.c_2 {
        return W7.c_2(context, annotationsOwner, false)
    }

    @JvmStatic
    fun closeRequest(body: Q6.b_2) {
        // The !! throws NullPointerException when body.c() has no entry for N8.D_2.b.
        val f = body.c()[N8.D_2.b]!!
        (f as u_2 as l0_2).Z()
    }

    @JvmStatic
    @Throws(EOFException::class)
    fun readFully(buffer: d7.b_2, destination: ByteArray, offset: Int, length: Int) {
        val start = buffer.b
        val remaining = buffer.c - start
        // The length is checked before any copy, so a short buffer throws EOFException and leaves
        // both arrays untouched.
        if (remaining < length) {
            throw EOFException("Not enough bytes to read a byte array of size $length.")
        }
        val byteBuffer = buffer.a
        // Arrays that are accessible and writable are copied directly with the array offset added.
        // Otherwise a duplicate is positioned and read, so the original buffer's position is not
        // moved.
        if (byteBuffer.hasArray() && !byteBuffer.isReadOnly()) {
            System.arraycopy(byteBuffer.array(), byteBuffer.arrayOffset() + start, destination, offset, length)
        } else {
            byteBuffer.duplicate().apply { position(start) }.get(destination, offset, length)
        }
        // buffer.c(length) is called only after the bytes have been copied.
        buffer.c(length)
    }
}
