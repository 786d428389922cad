/*
 * Tracks device tilt from the accelerometer once startListening has registered this listener. Each
 * event's gravity components become two tilt angles, which are rebuilt into a rotation matrix and
 * passed to SensorManager.getOrientation. The pitch from that call, rounded to whole degrees, is
 * stored for getAngle, which returns 0 until the first event arrives. stopListening unregisters
 * the listener.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class DeviceAngleHelper(context: Context) : SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var tiltAngle = 0F
    private var accelerometer: Sensor? = null

    init {
        try {
            // The safe cast yields null instead of throwing when the service is not a
            // SensorManager, and the calls below then do nothing.
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager?
            accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        } catch (e: Exception) {
            LogHelper.d(TAG, LOG_ERROR_GETTING_ACCELEROMETER_SENSOR)
        }
    }

    fun startListening() {
        try {
            sensorManager?.let {
                it.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
            }
        } catch (e: IllegalStateException) {
            LogHelper.d(TAG, "$LOG_REGISTER_FAILED\n${e.message}")
        }
    }

    fun stopListening() {
        sensorManager?.unregisterListener(this)
    }

    fun getAngle(): Float {
        return tiltAngle
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null || event.sensor.type != Sensor.TYPE_ACCELEROMETER) return

        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        // Scaling to g leaves the ratios in the atan calls below unchanged, since the factor
        // cancels.
        val gX = x / 9.81
        val gY = y / 9.81
        val gZ = z / 9.81

        // Flat on a table (0, 0, 9.81) gives phi2 = rho2 = 0; upright (0, 9.81, 0) divides by
        // zero, and atan of Infinity gives π/2; all-zero values give NaN.
        val phi2 = atan(gY / sqrt(gX * gX + gZ * gZ)).toFloat()
        val rho2 = atan(gX / sqrt(gY * gY + gZ * gZ)).toFloat()

        // The negated angles sit at index 1 (pitch) and index 2 (roll), with azimuth 0 at index 0,
        // matching how getRotationMatrixFromOrientation reads them.
        val RSimple = getRotationMatrixFromOrientation(floatArrayOf(0f, -phi2, -rho2))
        val rXYZ = FloatArray(3)
        SensorManager.getOrientation(RSimple, rXYZ)

        // Only pitch is kept as the tilt angle, rounded to whole degrees.
        val pitch = Math.round(Math.toDegrees(rXYZ[1].toDouble())).toInt()

        tiltAngle = pitch.toFloat()
        LogHelper.d(TAG, "tiltAngle=$tiltAngle")
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // do nothing
    }

    /**
     * Builds row-major 3x3 rotations about X (index 1), Y (index 2) and Z (index 0) and returns
     * Z·(X·Y); getOrientation accepts this 9-element form.
     */
    private fun getRotationMatrixFromOrientation(orientation: FloatArray): FloatArray {
        val xP1 = floatArrayOf(1f, 0f, 0f, 0f, cos(orientation[1]), sin(orientation[1]), 0f, -sin(orientation[1]), cos(orientation[1]))
        val xP2 = floatArrayOf(cos(orientation[2]), 0f, sin(orientation[2]), 0f, 1f, 0f, -sin(orientation[2]), 0f, cos(orientation[2]))
        val xP3 = floatArrayOf(cos(orientation[0]), sin(orientation[0]), 0f, -sin(orientation[0]), cos(orientation[0]), 0f, 0f, 0f, 1f)

        return matrixMultiplication(xP3, matrixMultiplication(xP1, xP2))
    }

    /**
     * Row-major 3x3 product: element r*3+c is row r of A dotted with column c of B.
     */
    private fun matrixMultiplication(A: FloatArray, B: FloatArray): FloatArray {
        return floatArrayOf(
            A[0]*B[0] + A[1]*B[3] + A[2]*B[6], A[0]*B[1] + A[1]*B[4] + A[2]*B[7], A[0]*B[2] + A[1]*B[5] + A[2]*B[8],
            A[3]*B[0] + A[4]*B[3] + A[5]*B[6], A[3]*B[1] + A[4]*B[4] + A[5]*B[7], A[3]*B[2] + A[4]*B[5] + A[5]*B[8],
            A[6]*B[0] + A[7]*B[3] + A[8]*B[6], A[6]*B[1] + A[7]*B[4] + A[8]*B[7], A[6]*B[2] + A[7]*B[5] + A[8]*B[8]
        )
    }

    companion object {
        private const val TAG: String = "DeviceAngleHelper"
        private const val LOG_ERROR_GETTING_ACCELEROMETER_SENSOR = "Error getting accelerometer sensor"
        private const val LOG_REGISTER_FAILED = "Register failed."
    }
}
