package com.dorvilor

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.ReactRootView
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler

// Basic Activity that hosts the React Native help screen.
class ContainerActivity : AppCompatActivity(), DefaultHardwareBackBtnHandler {
    private lateinit var mReactRootView: ReactRootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before the extra is read, so closeHelpScreen can still finish this activity
        // when componentName is missing and no view is set.
        TortavikLensModule.setHelpActivity(this)

        // Get component name and architecture mode from Intent extras
        val componentName = intent.getStringExtra("componentName") ?: return
        // A missing extra selects the new architecture.
        val isNewArchEnabled = intent.getBooleanExtra("isNewArchEnabled", true)

        // Use the companion object function to render the React Native view
        setContentView(TortavikLensModule.renderReactNativeView(componentName, isNewArchEnabled))
    }

    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }
}
