/*
 * Turns an integer case index into one value on demand: shared preferences, resources, analytics
 * handles, regex patterns, root checks, map icons, shape styles, drawables or billing products.
 * Callers build one ValueProvider per case and call it as a function. The icon, shape, drawable
 * and product branches build a new object on every call, and many branches read the application
 * context through AppContextProvider, which must be ready before invoke runs. Any index without
 * its own branch, including a negative one, falls through to the last timed in-app product.
 */
package app.provider

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.billing2.SubscriptionProduct
import app.billing2.TimedSubscription
import app.device.DeviceInfo
import app.geo2.ShapeOptions
import app.kml.xml.UiHelpers
import app.map.MapFragment
import app.R
import config.ShapeOptionsBuilder as ShapeStyle
import billing.product.TimedInAppProduct
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.firebase.analytics.FirebaseAnalytics
import crashreport.AnalyticsService
import org.oscim.android.canvas.AndroidBitmap as Icon
import java.io.File

class ValueProvider(@JvmField val caseIndex: Int) : () -> Any? {
    /**
     * The owner argument is not stored, so only caseIndex affects what invoke returns.
     */
    constructor(owner: MapFragment, caseIndex: Int) : this(caseIndex)

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return UiHelpers.sharedPrefs
            1 -> return AppContextProvider.appContext().resources
            2 -> return FirebaseAnalytics.getInstance(AppContextProvider.appContext())
            3 -> return AnalyticsService.getInstance()
            4 -> return Unit
            // Captures the signed latitude and longitude decimals that follow the !3d and !4d
            // markers, each with one to three integer digits.
            5 -> return "!3d(-?[0-9]{1,3}\\.[0-9]+)!4d(-?[0-9]{1,3}\\.[0-9]+)"
            // Group 1 takes any leading text, line breaks included, and group 3 takes a shortened
            // map share link that must end the input.
            6 -> return "((.|\\n|\\r)+)(https://maps.app.goo.gl/[0-9a-zA-Z]+\$)"
            // Lookbehind and lookahead keep both delimiters out of the match, leaving the text
            // after !1s up to the last question mark on the same line.
            7 -> return "(?<=\\!1s)(.*)(?=\\?)"
            // Case 8 runs the local probe in the companion object, while case 9 returns the
            // inverse of DeviceInfo.isRooted, so the two come from separate checks.
            8 -> return detectRooted()
            9 -> return !DeviceInfo.isRooted

            10 -> {
                return arrayOf("\n\nnull", "Dropped Pin\nnear")
            }

            11 -> {
                val highlightBitmap = BitmapFactory.decodeResource(
                    AppContextProvider.appContext().resources,
                    R.drawable.marker_highlight
                )
                // The decoded bitmap is wrapped as an oscim Android bitmap; the second TextOptions
                // argument is 3 here and 2 for the two icons that follow.
                val highlightIcon =
                    Icon(highlightBitmap)
                return TextOptions(
                    highlightIcon,
                    3
                )
            }

            12 -> {
                return MapFragment.createMarkerSymbol(-13266710)
            }

            13 -> {
                val addPointBitmap = BitmapFactory.decodeResource(
                    AppContextProvider.appContext().resources,
                    R.drawable.add_point_icon
                )
                val addDropIcon =
                    Icon(addPointBitmap)
                return TextOptions(
                    addDropIcon,
                    2
                )
            }

            14 -> {
                // The drawable is turned into a square bitmap whose side is map_path_point_size
                // pixels; the !! throws if the resource cannot be loaded.
                val dropIconSize =
                    AppContextProvider.appContext().resources.getDimensionPixelSize(R.dimen.map_path_point_size)
                val vectorDrawable = ContextCompat.getDrawable(
                    AppContextProvider.appContext(),
                    R.drawable.map_path_point_icon
                )
                val pathPointIcon = Icon(
                    vectorDrawable!!.toBitmap(
                        dropIconSize,
                        dropIconSize,
                        null
                    )
                )
                return TextOptions(
                    pathPointIcon,
                    2
                )
            }

            15 -> {
                val style = ShapeStyle()
                // Fill and stroke share one colour at alpha 75 of 255, about 29 percent opacity,
                // with a stroke width of 0.
                style.fillColor = Color.argb(75, 51, 181, 229)
                style.strokeColor = Color.argb(75, 51, 181, 229)
                style.strokeWidth = 0.0f
                style.zIndex = 1.0f
                return ShapeOptions(style)
            }

            16 -> {
                val style = ShapeStyle()
                // Unlike case 15, the fill is fainter at alpha 30 and the outline is fully opaque
                // with width 2; both sit at z-index 1.
                style.fillColor = Color.argb(30, 0, 153, 255)
                style.strokeColor = Color.argb(255, 0, 153, 255)
                style.strokeWidth = 2.0f
                style.zIndex = 1.0f
                return ShapeOptions(style)
            }

            17 -> {
                // Hue 0 gives the default marker in red.
                return BitmapDescriptorFactory.defaultMarker(0.0f)
            }

            18 -> {
                return BitmapDescriptorFactory.fromResource(R.drawable.add_point_icon)
            }

            19 -> {
                return ContextCompat.getDrawable(AppContextProvider.appContext(), R.drawable.marker_highlight)
            }

            20 -> {
                // The cast needs the resource to load as a LayerDrawable, and only layer 0 is
                // tinted, so any upper layers keep their own colours.
                val mDropDrawable =
                    ContextCompat.getDrawable(AppContextProvider.appContext(),
                        R.drawable.map_dropped_pin_icon
                    ) as LayerDrawable
                val background = mDropDrawable.getDrawable(0)
                background?.setTint(-13266710)
                return mDropDrawable
            }

            21 -> {
                return ContextCompat.getDrawable(
                    AppContextProvider.appContext(),
                    R.drawable.add_point_icon
                )
            }

            22 -> {
                return ContextCompat.getDrawable(AppContextProvider.appContext(),
                    R.drawable.map_path_point_icon
                )
            }

            23 -> {
                return TimedInAppProduct(
                    "coordinates_type.mgrs"
                )
            }

            24 -> {
                // The first argument is the product id; the title and description are read from
                // string resources on each call, so they follow the current locale.
                return TimedSubscription(
                    "subscription.special.coordinates",
                    AppContextProvider.appContext().getString(R.string.special_coords_subscription_title),
                    AppContextProvider.appContext().getString(R.string.special_coords_subscription_desc)
                )
            }

            25 -> {
                return TimedSubscription(
                    "subscription.remove.ads",
                    AppContextProvider.appContext().getString(R.string.remove_ads_free_trial_title),
                    AppContextProvider.appContext().getString(R.string.remove_ads_title)
                )
            }

            26 -> {
                return SubscriptionProduct(
                    "subscription.pro.version",
                    AppContextProvider.appContext().getString(R.string.pro_version_subscription_title),
                    AppContextProvider.appContext().getString(R.string.pro_version_subscription_desc)
                )
            }

            27 -> {
                return SubscriptionProduct(
                    "test.subscription",
                    "Test subscription",
                    "My test subscription description"
                )
            }

            28 -> {
                return TimedInAppProduct(
                    "coordinates_type.georef"
                )
            }

            else -> {
                // Reached for index 29 and for any index that no branch above matches.
                return TimedInAppProduct(
                    "coordinates_types.utm"
                )
            }
        }
    }

    companion object {
        // A test-keys build or a known su binary marks the device as rooted
        private fun detectRooted(): Boolean {
            // Build.TAGS is a platform String, so it is checked for null before contains is
            // called.
            val buildTags = Build.TAGS
            if (buildTags != null && buildTags.contains("test-keys")) {
                return true
            }
            val paths =
                arrayOf(
                    "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                    "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                    "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
                )
            // Stops at the first path that exists; if no path exists and the tags lack test-keys,
            // the device counts as not rooted.
            for (path in paths) {
                if (File(path).exists()) return true
            }
            return false
        }
    }
}
