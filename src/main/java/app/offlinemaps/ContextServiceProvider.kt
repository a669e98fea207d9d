/*
 * Supplies one value chosen by kind: kind 0 gives the notification content description string, and
 * any other kind gives the SensorManager system service.
 */
package app.offlinemaps

import android.content.Context
import android.hardware.SensorManager
import com.valnevio.playStore.R

class ContextServiceProvider(val context: Context, val kind: Int) :  () -> Any? {
    @Override
    override fun invoke(): Any? {
        return when (kind) {
            0 -> context.getString(R.string.notification_content_description)
            else -> context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
    }
}
