package ai.belnovio.sdk.helpers.device

import ai.belnovio.sdk.logger.Logger
import android.app.ActivityManager
import android.content.Context

object DeviceCapabilityHelper {
    private const val TAG = "[DeviceCapability]"

    // Cache to avoid repeated checks
    private var cachedTier: DeviceTier? = null

    enum class DeviceTier {
        /** High-end device with sufficient resources */
        FULL,
        /** Mid-range device needing conservative settings */
        CONSTRAINED,
        /** Low-end device needing minimal features */
        MINIMAL
    }

    /**
     * Get device tier based on available RAM.
     * Thresholds:
     * - Minimal: < 2GB RAM (or low RAM device flag, or < 512MB available)
     * - Constrained: 2-4GB RAM (or < 1GB available)
     * - Full: >= 4GB RAM
     *
     * Additionally considers available (not just total) RAM for runtime decisions.
     */
    fun getDeviceTier(context: Context): DeviceTier {
        // Once cached, the tier never changes until clearCache, even if available RAM changes
        // later.
        cachedTier?.let { return it }

        val tier = detectDeviceTier(context)
        cachedTier = tier

        Logger.info(TAG, "Device tier: $tier")
        return tier
    }

    /**
     * Clear cached tier
     */
    fun clearCache() {
        // The next getDeviceTier call re-runs detection and re-logs the tier.
        cachedTier = null
    }

    private fun detectDeviceTier(context: Context): DeviceTier {
        return try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (activityManager == null) {
                // Returns the same fallback as the exception path.
                return DeviceTier.CONSTRAINED
            }

            val memInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memInfo)

            // Integer division truncates, so a total of 2047.9MB counts as 2047 and lands in
            // MINIMAL.
            val totalRamMB = memInfo.totalMem / (1024 * 1024)
            val availableRamMB = memInfo.availMem / (1024 * 1024)

            Logger.info(TAG, "Device RAM total: ${totalRamMB}MB, available: ${availableRamMB}MB, isLowRam: ${activityManager.isLowRamDevice}")

            // Order matters: every MINIMAL check runs before any CONSTRAINED one, so a 6GB device
            // with 400MB free is MINIMAL, with 800MB free CONSTRAINED, and with 2GB free FULL.
            when {
                // Explicit low RAM device flag from system
                activityManager.isLowRamDevice -> DeviceTier.MINIMAL

                // Very low total RAM
                totalRamMB < 2048 -> DeviceTier.MINIMAL

                // Low available RAM
                availableRamMB < 512 -> DeviceTier.MINIMAL

                // 2-4GB RAM range
                totalRamMB < 4096 -> DeviceTier.CONSTRAINED

                // Additional check for available RAM on mid-range devices
                availableRamMB < 1024 -> DeviceTier.CONSTRAINED

                // High-end device
                else -> DeviceTier.FULL
            }
        } catch (e: Exception) {
            // Any failure, including getMemoryInfo, is logged and falls back to the middle tier.
            Logger.error(TAG, "Error detecting device tier: ${e.message}")
            // Conservative fallback
            DeviceTier.CONSTRAINED
        }
    }

    /**
     * Get WebView configuration based on device tier.
     *
     * Lower tiers get fewer crash retries; the minimal tier also blocks images.
     */
    fun getWebViewConfig(tier: DeviceTier): WebViewConfig {
        // Every tier keeps JavaScript and DOM storage on with default caching; only image loading
        // and crash retries vary.
        return when (tier) {
            DeviceTier.FULL -> WebViewConfig(
                javaScriptEnabled = true,
                domStorageEnabled = true,
                cacheMode = android.webkit.WebSettings.LOAD_DEFAULT,
                loadImagesAutomatically = true,
                blockNetworkImage = false,
                maxCrashRetries = 3
            )

            DeviceTier.CONSTRAINED -> WebViewConfig(
                javaScriptEnabled = true,
                domStorageEnabled = true,
                cacheMode = android.webkit.WebSettings.LOAD_DEFAULT,
                loadImagesAutomatically = true,
                blockNetworkImage = false,
                maxCrashRetries = 2
            )

            // Both image settings are switched together so neither automatic loading nor network
            // fetches of images happen.
            DeviceTier.MINIMAL -> WebViewConfig(
                javaScriptEnabled = true,
                domStorageEnabled = true,
                cacheMode = android.webkit.WebSettings.LOAD_DEFAULT,
                loadImagesAutomatically = false,  // Block images
                blockNetworkImage = true,
                maxCrashRetries = 1
            )
        }
    }

    /**
     * Holds the settings chosen per tier, ready to apply to a WebView.
     */
    data class WebViewConfig(
        val javaScriptEnabled: Boolean,
        val domStorageEnabled: Boolean,
        val cacheMode: Int,
        val loadImagesAutomatically: Boolean,
        val blockNetworkImage: Boolean,
        val maxCrashRetries: Int
    )
}
