package com.amplitude.android.engagement

import androidx.activity.ComponentActivity
import androidx.startup.InitializationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The manifest's androidx.startup provider starts the SDK's activity monitor as the app starts. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AmplitudeEngagementInitializerTest {
    @Test
    fun theStartupProviderStartsTheActivityMonitor() {
        // Android creates the manifest's providers as it starts the app's process; Robolectric
        // creates the Application only, so the provider is created here the way Android does it.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dormevo.woinvoice.androidx-startup")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The monitor holds the activity that started after the provider ran.
        assertSame(activity, AmplitudeEngagementActivityMonitor.activity)
    }
}
