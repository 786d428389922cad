/*
 * Robolectric tests that build DisplayActivity, feed synthetic MotionEvents to its
 * SecureOverlayView and read back the activity's queue as code, x, y lists. They pin the queue
 * code for each action (1 press, 3 move, 2 release or cancel), the warning queued before each
 * forwarded touch, the tracking of a second finger, and the order of the security errors.
 */
package app.display

import android.provider.Settings
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The secure display: its overlay forwards touches and security errors to the activity's queue. */
@RunWith(RobolectricTestRunner::class)
class SecureOverlayViewTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity and overlay.
     */
    private val controller = Robolectric.buildActivity(DisplayActivity::class.java).setup()
    private val activity = controller.get()
    private val overlay = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as SecureOverlayView

    /**
     * One pointer with id 0; flags goes into the event's flags, so a test can mark the window
     * obscured.
     */
    private fun touch(action: Int, x: Float, y: Float, flags: Int = 0): Boolean {
        val props = arrayOf(MotionEvent.PointerProperties().apply { id = 0 })
        val coords = arrayOf(MotionEvent.PointerCoords().apply { this.x = x; this.y = y })
        return overlay.onTouchEvent(MotionEvent.obtain(0, 50, action, 1, props, coords, 0, 0, 1f, 1f, 0, 0, 0, flags))
    }

    /**
     * Polls until pollEvent returns null, so each call empties the queue.
     */
    private fun drain() = generateSequence { activity.pollEvent() }.map { listOf(it.code, it.x, it.y) }.toList()

    @Test
    fun aPressMoveAndReleaseReachTheQueueWithTheScreenshotWarning() {
        touch(MotionEvent.ACTION_DOWN, 10f, 20f)
        touch(MotionEvent.ACTION_MOVE, 11f, 21f)
        touch(MotionEvent.ACTION_UP, 12f, 22f)
        // screen capture is not disabled by a device policy here, so each touch also reports it
        val warn = listOf(ErrorCode.TEE_ERROR_SCREENSHOT_CAPABILITY_ENABLED.code, 0, 0)
        // Each warning precedes its touch, and coordinates arrive as whole numbers, so 10f becomes
        // 10.
        assertEquals(listOf(warn, listOf(1, 10, 20), warn, listOf(3, 11, 21), warn, listOf(2, 12, 22)), drain())
    }

    @Test
    fun aSecondFingerTrackedAfterResumeMovesAndIsCancelled() {
        touch(MotionEvent.ACTION_DOWN, 10f, 20f)
        controller.pause().resume() // the first finger stays down at index zero
        val props = arrayOf(0, 1).map { MotionEvent.PointerProperties().apply { id = it } }.toTypedArray()
        fun twoFingers(action: Int, x: Float) = overlay.onTouchEvent(MotionEvent.obtain(0, 50, action, 2, props,
            arrayOf(MotionEvent.PointerCoords().apply { this.x = 10f; y = 20f }, MotionEvent.PointerCoords().apply { this.x = x; y = 40f }),
            0, 0, 1f, 1f, 0, 0, 0, 0))
        // 1 shl 8 is 256, so the action names pointer index 1 going down.
        twoFingers(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30f)
        assertTrue(twoFingers(MotionEvent.ACTION_MOVE, 31f))
        assertTrue(twoFingers(MotionEvent.ACTION_CANCEL, 32f))
        val warn = listOf(ErrorCode.TEE_ERROR_SCREENSHOT_CAPABILITY_ENABLED.code, 0, 0)
        // After the press from before the pause, only the second finger's coordinates appear, and
        // its cancel is queued with the release code 2.
        assertEquals(listOf(listOf(1, 10, 20), listOf(1, 30, 40), listOf(3, 31, 40), listOf(2, 32, 40)), drain().filter { it != warn })
    }

    @Test
    fun securityErrorsAndUntrackedReleases() {
        // Developer options turned on and FLAG_SECURE cleared add two more errors to the queue.
        Settings.Global.putInt(activity.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Both obscured flags together yield a single WINDOW_OBSCURED error, as the expected list
        // shows.
        val both = MotionEvent.FLAG_WINDOW_IS_OBSCURED or MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED
        // a release with no press before it is not forwarded, but the errors are
        assertFalse(touch(MotionEvent.ACTION_UP, 1f, 1f, both))
        assertEquals(
            listOf(
                ErrorCode.TEE_ERROR_WINDOW_OBSCURED.code,
                ErrorCode.TEE_ERROR_FLAG_SECURE_DISABLED.code,
                ErrorCode.TEE_ERROR_DEVELOPER_MODE_ENABLED.code,
                ErrorCode.TEE_ERROR_SCREENSHOT_CAPABILITY_ENABLED.code,
            ),
            drain().map { it[0] },
        )
    }
}
