/*
 * Drives DeviceCapabilityHelper through Robolectric's ActivityManager shadow. Each case sets the
 * low-RAM flag and the memory totals, clears the helper's cache and reads the tier again. The
 * cases pin the tier boundaries, then show that a cached tier ignores later device changes until
 * clearCache.
 */
package ai.belnovio.sdk.helpers.device

import ai.belnovio.sdk.helpers.device.DeviceCapabilityHelper.DeviceTier
import android.app.ActivityManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceCapabilityHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    private fun tier(totalMb: Long, availMb: Long, lowRam: Boolean = false): DeviceTier {
        shadowOf(am).setIsLowRamDevice(lowRam)
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            // shl 20 turns megabytes into bytes, e.g. 2048 shl 20 = 2147483648.
            totalMem = totalMb shl 20
            availMem = availMb shl 20
        })
        // Without this, the tier cached by the previous case would be returned.
        DeviceCapabilityHelper.clearCache()
        return DeviceCapabilityHelper.getDeviceTier(context)
    }

    @Test
    fun tiersFollowTotalAndAvailableRam() {
        assertEquals(DeviceTier.MINIMAL, tier(8192, 4096, lowRam = true))
        assertEquals(DeviceTier.MINIMAL, tier(2047, 1500))
        assertEquals(DeviceTier.MINIMAL, tier(6144, 400))
        assertEquals(DeviceTier.CONSTRAINED, tier(3072, 2048))
        assertEquals(DeviceTier.CONSTRAINED, tier(6144, 800))
        assertEquals(DeviceTier.FULL, tier(6144, 2048))
        // the tier stays cached until clearCache
        shadowOf(am).setIsLowRamDevice(true)
        assertEquals(DeviceTier.FULL, DeviceCapabilityHelper.getDeviceTier(context))
        val minimal = DeviceCapabilityHelper.getWebViewConfig(DeviceTier.MINIMAL)
        // The MINIMAL WebView config turns off automatic image loading, blocks network images and
        // allows one crash retry.
        assertEquals(listOf(false, true, 1), listOf(minimal.loadImagesAutomatically, minimal.blockNetworkImage, minimal.maxCrashRetries))
    }
}
