/*
 * Application entry point for a React Native app. It pins the font scale to 1.0 in both
 * attachBaseContext and onConfigurationChanged. In onCreate it sets up the messaging, orientation
 * and CodePush libraries before loading React Native. It builds the ReactHost lazily from the
 * autolinked packages plus the app's own. On newer Android versions, receivers registered through
 * the application get the not-exported flag.
 */
package com.dormevo.woinvoice

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.multidex.MultiDex

import com.dormevo.woinvoice.background.BackgroundPackage
import com.dormevo.woinvoice.braze.BrazeInAppMessageGateModule
import com.dormevo.woinvoice.braze.BrazeInAppMessageGatePackage
import com.dormevo.woinvoice.error.ErrorPackage
import com.dormevo.woinvoice.migration.MigrationPackage
import com.dormevo.woinvoice.share.SharePackage
import com.dormevo.woinvoice.sms.SmsPackage
import com.braze.BrazeActivityLifecycleCallbackListener
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.intercom.reactnative.IntercomModule
import com.microsoft.codepush.react.CodePush

import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ExpoReactHostFactory

import org.wonday.orientation.OrientationActivityLifecycle

class MainApplication : App(), ReactApplication {

    override fun onCreate() {
        super.onCreate()
        // Both paths give STABLE: uppercase turns the literal into the constant's name, and the
        // catch runs only if valueOf rejects it.
        DefaultNewArchitectureEntryPoint.releaseLevel = try {
            ReleaseLevel.valueOf("stable".uppercase())
        } catch (e: IllegalArgumentException) {
            ReleaseLevel.STABLE
        }
        IntercomModule.initialize(this, getString(R.string.intercom_api_key), getString(R.string.intercom_app_id))
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        registerActivityLifecycleCallbacks(OrientationActivityLifecycle.getInstance())
        BrazeInAppMessageGateModule.install()
        CodePush.overrideAppVersion(getString(R.string.codepush_app_version))
        CodePush.getInstance(getString(R.string.CodePushDeploymentKey), this, false)
        loadReactNative(this)
        ApplicationLifecycleDispatcher.onApplicationCreate(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // 强制设置字体大小为正常，防止系统调整影响应用布局
        newConfig.fontScale = 1.0f
        // The font scale is changed on the incoming object before super and the Expo dispatcher
        // see it, so both receive 1.0.
        super.onConfigurationChanged(newConfig)
        ApplicationLifecycleDispatcher.onConfigurationChanged(this, newConfig)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // MultiDex is installed right after the base context is set, before this method's
        // remaining work.
        MultiDex.install(this)

        // The base configuration is copied rather than edited in place, and the copy with
        // fontScale 1.0 is applied through updateConfiguration.
        val newConfig = Configuration(base.resources.configuration)
        newConfig.fontScale = 1.0f
        val metrics = DisplayMetrics()
        // getSystemService works on this only after super.attachBaseContext has set the base
        // context.
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics);
        // With fontScale fixed at 1.0, this multiplication leaves scaledDensity as the display
        // reported it.
        metrics.scaledDensity *= newConfig.fontScale
        base.resources.updateConfiguration(newConfig, metrics)
    }

    override val reactHost: ReactHost by lazy {
        val context = applicationContext
        // The autolinked list is added to, so the app's own packages come after the generated
        // ones.
        val packages = PackageList(this).packages
        packages.add(MigrationPackage())
        packages.add(BackgroundPackage())
        packages.add(SmsPackage())
        packages.add(ErrorPackage())
        packages.add(SharePackage())
        packages.add(BrazeInAppMessageGatePackage())
        // With dev support off, the bundle is read from the path CodePush reports.
        ExpoReactHostFactory.getDefaultReactHost(
                context = context,
                packageList = packages,
                jsMainModulePath = "index",
                jsBundleFilePath = CodePush.getJSBundleFile(),
                useDevSupport = false,
        )
    }


    /**
     * Only this two-argument overload is overridden; calls that pass flags or a handler go
     * straight to the inherited versions.
     */
    override fun registerReceiver(
        receiver: BroadcastReceiver?,
        filter: IntentFilter
    ): Intent? {
        // On Android 14 and later, with a matching target, registering without an export flag
        // throws a SecurityException. Every receiver registered here is therefore marked not
        // exported: the system's broadcasts and the app's own still reach it, other apps' do not.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            applicationInfo.targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        ) {
            super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else super.registerReceiver(receiver, filter)

    }
}
