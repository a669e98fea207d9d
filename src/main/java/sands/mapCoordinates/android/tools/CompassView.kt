/*
 * Draws a needle drawable rotated to follow the device's heading, computed from accelerometer and
 * magnetometer readings. Construction reads the needle from the first styled attribute and takes
 * an offset from the default display's rotation. onSizeChanged sizes the needle and its pivot,
 * onLayout registers the view for both sensors, and onDetachedFromWindow unregisters it. Each
 * sensor event stores the latest values; once both sensors have reported, the azimuth goes through
 * correctAzimuth and invalidate, so onDraw rotates the canvas by it. Subclasses change the angle
 * by overriding correctAzimuth.
 */
package sands.mapCoordinates.android.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.display.DisplayManager
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import styleable.ViewAttrs

open class CompassView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet),
    SensorEventListener {
    private val sensorManager: SensorManager by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    private var accelerometerSensor: Sensor? = null
    private var magnetometerSensor: Sensor? = null
    private var accelerometerValues: FloatArray? = null
    private var magnetometerValues: FloatArray? = null
    private var azimuth = 0f
    private var pivotX = 0f
    private var pivotY = 0f
    private val rotationOffset: Int
    private val needleDrawable: Drawable = context
        .obtainStyledAttributes(attributeSet, ViewAttrs.styleableIds)
        .let { typedArray ->
            try {
                // A missing attribute makes this throw a NullPointerException; the finally block
                // still recycles the array.
                typedArray.getDrawable(0)!!
            } finally {
                typedArray.recycle()
            }
        }

    /**
     * Correct the Azimuth
     *
     * @param azimuth in radians
     * @return azimuth in degrees
     */
    protected open fun correctAzimuth(azimuth: Float): Float {
        // Converts radians to degrees and negates them so the needle turns against the device's
        // turn, then subtracts the screen rotation. For example, 0.5π rad with a 90 offset gives
        // -90 - 90 = -180 degrees.
        return -azimuth * 180 / Math.PI.toFloat() - rotationOffset
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val start = paddingStart.toFloat()
        val top = paddingTop.toFloat()

        // Update the needle position.
        canvas.translate(start, top)
        // The pivot is relative to the padded origin, so the translate has to come first; positive
        // degrees rotate clockwise.
        canvas.rotate(azimuth, pivotX, pivotY)
        needleDrawable.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Now that we know the dimensions of the view, we can compute the pivot point of the
        // needle in pixels.
        val width = w - paddingStart - paddingEnd
        val height = h - paddingTop - paddingBottom
        // Bounds start at 0,0 because onDraw has already translated the canvas by the padding.
        needleDrawable.setBounds(0, 0, width, height)
        pivotX = width / 2f
        pivotY = height / 2f
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // getDefaultSensor returns null on devices without that sensor, and the null check below
        // then skips registration. This runs on every layout pass.
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

        accelerometerSensor?.let {
            sensorManager.registerListener(
                this,
                it, SensorManager.SENSOR_DELAY_NORMAL
            )
        }

        magnetometerSensor?.let {
            sensorManager.registerListener(
                this,
                it, SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        accelerometerSensor?.let {
            sensorManager.unregisterListener(this, it)
        }

        magnetometerSensor?.let {
            sensorManager.unregisterListener(this, it)
        }
        // Clearing the fields makes the next layout look the sensors up again.
        accelerometerSensor = null
        magnetometerSensor = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = event.values
        }
        if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            magnetometerValues = event.values
        }

        // Returns until both sensors have delivered at least one event; later events reuse
        // whichever reading is newest.
        val accelerometerValues = accelerometerValues ?: return
        val magnetometerValues = magnetometerValues ?: return

        // getRotationMatrix needs both arrays, but only r is read afterwards; when it returns
        // false, the azimuth and the drawing stay unchanged.
        val r = FloatArray(9)
        val i = FloatArray(9)
        // Compute rotation matrix r from the sensor readings
        if (SensorManager.getRotationMatrix(r, i, accelerometerValues, magnetometerValues)) {
            // Extract the azimuth angle from the rotation matrix
            val orientation = FloatArray(3)
            SensorManager.getOrientation(r, orientation)

            // orientation[0] is the azimuth in radians, in the range -π..π.
            azimuth = correctAzimuth(orientation[0])
            invalidate()
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    companion object {
        const val INITIAL_OFFSET = 0
    }

    /**
     * Runs after the property initializers above, and it is the only place rotationOffset is
     * assigned: ROTATION_90 gives 90, and any unlisted value falls back to INITIAL_OFFSET.
     */
    init {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val rotation = displayManager.getDisplay(0).rotation
        rotationOffset = when (rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            Surface.ROTATION_0 -> INITIAL_OFFSET
            else -> INITIAL_OFFSET
        }
    }
}
