/*
 * Asks Google Play for an in-app review on the activity the monitor reports as current, and falls
 * back to the app's store listing when a package name is given. The review request and launch run
 * as chained asynchronous tasks, and a failure in either triggers that fallback. The fallback
 * tries a market: URI first and then the Play Store web page if no app handles it. Errors at each
 * stage are logged, not thrown.
 */
package com.amplitude.android.engagement.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.amplitude.android.engagement.AmplitudeEngagementActivityMonitor
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.google.android.play.core.review.ReviewManagerFactory

object PlayStoreHandler {
    fun handleAppReviewAction(packageName: String? = null) {
        val activity = AmplitudeEngagementActivityMonitor.activity
        // Without an activity, neither the review flow nor the fallback intents can start, so
        // nothing is attempted.
        if (activity == null) {
            AmplitudeEngagementImpl.logger.error("PlayStoreHandler: No current activity available for app review.")
            return
        }

        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager
            .requestReviewFlow()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The result is read only inside the success branch, because a failed task
                    // carries no review info.
                    val reviewInfo = task.result
                    reviewManager
                        .launchReviewFlow(activity, reviewInfo)
                        .addOnCompleteListener {
                            if (it.isSuccessful) {
                                AmplitudeEngagementImpl.logger.log("PlayStoreHandler: Play Store review requested via ReviewManagerFactory.")
                            } else {
                                AmplitudeEngagementImpl.logger.error("Failed to request review flow: ${it.exception?.message}")
                                // With no package name, a failed launch is only logged.
                                if (packageName != null) {
                                    openPlayStoreListing(packageName, activity)
                                }
                            }
                        }
                } else {
                    AmplitudeEngagementImpl.logger.error("PlayStoreHandler: Failed to request review flow: ${task.exception?.message}")
                    if (packageName != null) {
                        openPlayStoreListing(packageName, activity)
                    } else {
                        AmplitudeEngagementImpl.logger.error("PlayStoreHandler: Failed to open app page - no package name.")
                    }
                }
            }
    }

    private fun getStoreUri(packageName: String): Uri = Uri.parse(String.format("market://details?id=%s", packageName))

    private fun getWebUri(packageName: String): Uri = Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", packageName))

    private fun openPlayStoreListing(
        packageName: String,
        currentActivity: Activity,
    ) {
        // Both intents are built up front, but the web one is started only when the market intent
        // finds no handler.
        val intent = Intent(Intent.ACTION_VIEW, getStoreUri(packageName))
        val webIntent = Intent(Intent.ACTION_VIEW, getWebUri(packageName))

        try {
            currentActivity.startActivity(intent)
            AmplitudeEngagementImpl.logger.log("PlayStoreHandler: Play Store listing opened via ${intent.data}.")
        } catch (e: ActivityNotFoundException) {
            try {
                currentActivity.startActivity(webIntent)
                AmplitudeEngagementImpl.logger.log("PlayStoreHandler:Play Store listing opened via ${webIntent.data}.")
            } catch (e2: ActivityNotFoundException) {
                AmplitudeEngagementImpl.logger.error("PlayStoreHandler: Failed to open Play Store for package: $packageName.")
            }
        }
    }
}
