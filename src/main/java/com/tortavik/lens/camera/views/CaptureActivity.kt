/*
 * Runs the camera capture flow. On every start it checks a set of runtime permissions and requests
 * any that are missing through an activity-result launcher. Once all required permissions are
 * granted, it opens a fresh CaptureFragment session, at most once per activity instance. System
 * bar insets from the root view are stored and pushed to the current fragment. When the fragment
 * reports a save, the activity sets RESULT_OK, finishes and hands the first session document set
 * to UploadDocumentsService as a foreground service. It is registered on EventBus from onCreate to
 * onDestroy, and on destroy it posts LensClosedEvent and logs the end of the session.
 */
package com.tortavik.lens.camera.views

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.tortavik.lens.R
import com.tortavik.lens.camera.capture.CaptureFragment
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.ActivityCaptureLensBinding
import com.tortavik.lens.extrahelpers.FlavorChecker
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.BroadcastHelper
import com.tortavik.lens.helpers.CloseCaptureActivityEvent
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.PackageUploadEvent
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.events.LensClosedEvent
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.service.UploadDocumentsService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class CaptureActivity: AppCompatActivity(), DocumentProcessingListener {

    private lateinit var binding: ActivityCaptureLensBinding
    private var sessionStarted: Boolean = false
    private var permissionDialog: AlertDialog? = null
    private var captureFragment: CaptureFragment? = null
    /**
     * Readable from outside but written only by applyWindowInsets. It stays null until the root
     * view first receives insets, so readers must handle null.
     */
    var systemBarsInsets: Insets? = null
        private set

    /**
     * Registered as a field initializer so it exists before the activity starts, as the
     * activity-result API requires. The callback gets a map from each requested permission name to
     * whether it was granted.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsResult ->
        checkPermissionsResult(permissionsResult)
    }

    companion object {
        /**
         * Notification permission exists only from API 33. It is requested together with the
         * required set but never checked for success, so denying it does not block the session.
         */
        private val notificationPermissions: MutableMap<String, Int> = mutableMapOf<String, Int>().apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        this[android.Manifest.permission.POST_NOTIFICATIONS] = R.string.tortavik_lens_permission_description_notifications
                    }
                }
        /**
         * Maps each required permission to the string resource used to describe it in the
         * missing-permissions dialog. As a companion value it is built once, when the class is
         * first used in the process, so later settings changes do not alter it. Location entries
         * depend on the location setting. Storage entries are added only below API 33, outside the
         * lite flavor, and when gallery, browse or gallery backup is on.
         */
        private val requiredPermissions: MutableMap<String, Int> =  mutableMapOf<String, Int>().apply {
            this[android.Manifest.permission.CAMERA] = R.string.tortavik_lens_permission_description_camera
            this[android.Manifest.permission.INTERNET] = R.string.tortavik_lens_permission_description_internet
            if (TortavikLensHelper.settings.locationServicesIsOn) {
                this[android.Manifest.permission.ACCESS_COARSE_LOCATION] = R.string.tortavik_lens_permission_description_coarse_location
                this[android.Manifest.permission.ACCESS_FINE_LOCATION] = R.string.tortavik_lens_permission_description_fine_location
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (!FlavorChecker.isTortavikLensLite()) {
                    if (TortavikLensHelper.settings.galleryIsOn || TortavikLensHelper.settings.browseIsOn || TortavikLensHelper.settings.backupDocsToGallery) {
                        this[android.Manifest.permission.READ_EXTERNAL_STORAGE] = R.string.tortavik_lens_permission_description_read_external_storage
                        this[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] = R.string.tortavik_lens_permission_description_write_external_storage
                    }
                }
            }
        }

        /**
         * Stores the system bar insets and asks the fragment to lay itself out again. It returns
         * the insets unconsumed, so child views still receive them.
         */
        private fun applyWindowInsets(captureActivity: CaptureActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            captureActivity.systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            captureActivity.captureFragment?.setUpInsets()
            return insets
        }

        private fun finishOnCancel(captureActivity: CaptureActivity) {
            captureActivity.finish()
        }

        private fun finishOnDismiss(captureActivity: CaptureActivity) {
            captureActivity.finish()
        }

        /**
         * Finishes first, then opens the app's system settings page so the user can grant the
         * denied permissions.
         */
        private fun finishAndOpenSettings(captureActivity: CaptureActivity) {
            captureActivity.finish()
            captureActivity.goToAppSettings()
        }
    }

    /**
     * Builds an app-details intent for this package with FLAG_ACTIVITY_NEW_TASK. If the settings
     * screen cannot be started, the error is only logged.
     */
    private fun goToAppSettings() {
        val settingsIntent = Intent()
        settingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", this.packageName, null)
        settingsIntent.data = uri
        settingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            this.startActivity(settingsIntent)
        } catch (e: Exception) {
            ExportLogsHelper.appendLog("CaptureActivity->goToUserPermissionsOsWindow(): ${e.message}")
        }
    }

    /**
     * Stops at the first required permission that is not granted. Notification permission is not
     * checked here, so if only that is missing, no request is made.
     */
    private fun hasAllPermissions(): Boolean {
        if (requiredPermissions.isEmpty()) {
            return true
        }
        for (item in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, item.key) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * The sessionStarted guard keeps a later onStart, for example after returning from the
     * settings screen, from resetting a session that is already running. It also dismisses any
     * permission dialog that is still open.
     */
    private fun onPermissionsGranted() {
        if (!sessionStarted) {
            permissionDialog?.dismiss()
            sessionStarted = true
            startNewSession()
        }
    }

    private fun sendLensClosedEvent() {
        if (TortavikLensHelper.isUploadingProcessHelperInitialized()) {
            EventBus.getDefault().post(LensClosedEvent())
        }
    }

    /**
     * Resets the gallery counter and pops every back stack entry, using the count taken before the
     * loop, then replaces the content view with a new CaptureFragment. commitAllowingStateLoss
     * lets the commit go through even after the state has been saved.
     */
    private fun startNewSession() {
        Preferences(this).galleryCounter = 0
        val fragmentManager = supportFragmentManager
        for (i in 0 until fragmentManager.backStackEntryCount) {
            fragmentManager.popBackStackImmediate()
        }
        captureFragment = CaptureFragment.startNewSession()
        fragmentManager.beginTransaction().replace(R.id.tortavik_lens_lyt_content, captureFragment!!).commitAllowingStateLoss()
    }

    /**
     * Fades out over 150 ms, and only when the indicator is currently visible.
     */
    fun hideProgress() {
        if (binding.progress.visibility == View.VISIBLE) {
            AnimationsHelper.startFadeOutAnimation(binding.progress, 150, true)
        }
    }

    /**
     * Delivered on the main thread, and only while the activity is registered, which is between
     * onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseCaptureActivityEvent(event: CloseCaptureActivityEvent) {
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ExportLogsHelper.appendLog("CaptureActivity-> onConfigurationChanged")
        LogHelper.d("TRACK_CAMERA", "CaptureActivity-> onConfigurationChanged: $newConfig")
    }

    /**
     * Window flags and the no-title feature are set before super.onCreate and setContentView,
     * because window features must be requested before content is set. When screenshots are
     * disabled, FLAG_SECURE blocks screen capture. EventBus registration comes last, after the
     * binding exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.d("TRACK_CAMERA", "CaptureActivity->onCreate()")
        ExportLogsHelper.appendLog("CaptureActivity->onCreate()")
        enableEdgeToEdge()
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        if (!TortavikLensHelper.settings.enableScreenshots) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityCaptureLensBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets -> applyWindowInsets(this, view, insets) }
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        binding.indicator.setIndicatorColor(ThemeColorHelper.getPrimaryColorFromTortavikSettings(this))
        EventBus.getDefault().register(this)
    }

    /**
     * LensClosedEvent is posted only when the uploading helper has been initialized. Unregistering
     * pairs with the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogHelper.d("TRACK_CAMERA", "CaptureActivity->onDestroy()")
        ExportLogsHelper.appendLog("CaptureActivity->onDestroy()")
        sendLensClosedEvent()
        AnalyticsHelper.log(AnalyticsEvent.SESSION_END, this)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Acts only when the first session entry is non-null. finish() only schedules the close, so
     * uploadDocuments still runs afterwards in this call.
     */
    override fun onSaveDocument() {
        if (SessionHelper.sessionDocuments != null) {
            if (SessionHelper.sessionDocuments?.first() != null) {
                closeOnSubmit()
                uploadDocuments(false)
            }
        }
    }

    override fun onSavePDFDocument() {
        if (SessionHelper.sessionDocuments != null) {
            if (SessionHelper.sessionDocuments?.first() != null) {
                closeOnSubmit()
                uploadDocuments(true)
            }
        }
    }

    /**
     * Permissions are checked on every start, not only on create. When any required permission is
     * missing, the required and notification permissions are requested in one launch, and
     * checkPermissionsResult handles the answer.
     */
    override fun onStart() {
        super.onStart()
        LogHelper.d("TRACK_CAMERA", "CaptureActivity->onStart()")
        ExportLogsHelper.appendLog("CaptureActivity->onStart()")
        if (hasAllPermissions()) {
            onPermissionsGranted()
        } else {
            val permissionsToAsk: MutableMap<String, Int> = mutableMapOf<String, Int>().apply {
                putAll(requiredPermissions)
                putAll(notificationPermissions)
            }
            permissionLauncher.launch(permissionsToAsk.keys.toTypedArray())
        }
    }

    fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    /**
     * Only required permissions decide the outcome. A required key that is absent from the result
     * counts as denied, because the check is against true. On failure, an ERROR upload event with
     * an empty identifier is broadcast, and then the dialog is shown.
     */
    private fun checkPermissionsResult(permissionsResult: Map<String, Boolean>) {
        var areSuccess = true
        if (requiredPermissions.isNotEmpty()) {
            for (item in requiredPermissions) {
                if (permissionsResult[item.key] != true) {
                    areSuccess = false
                    break
                }
            }
        }
       if (areSuccess) {
            onPermissionsGranted()
        } else {
            BroadcastHelper.sendBroadcastGeneric(
                PackageUploadEvent(
                    "",
                    PackageUploadEvent.UploadEventType.ERROR,
                    "Camera permissions have not been granted"
                ),
                this
            )
            showMissingPermissionsDialog(permissionsResult)
        }
    }

    /**
     * Lists only the required permissions that were denied, shown by the text after the last dot,
     * so "android.permission.CAMERA" becomes "CAMERA". All three dialog outcomes (settings, close,
     * dismiss) finish the activity.
     */
    private fun showMissingPermissionsDialog(permissionsResult: Map<String, Boolean>) {
        val stringBuilder: StringBuilder = StringBuilder()
        for (entry in permissionsResult.entries) {
            if (!entry.value) {
                if (requiredPermissions.containsKey(entry.key)) {
                    val permissionName = entry.key.substringAfterLast(".")
                    val permissionDescriptionResource: Int = requiredPermissions[entry.key]!!
                    val description = getString(permissionDescriptionResource)
                    stringBuilder.append("- $permissionName: $description\n")
                }
            }
        }
        permissionDialog = DialogsHelper.showInfo(this,
            getString(R.string.tortavik_lens_permissions_title),
            String.format(getString(R.string.tortavik_lens_permissions_body), stringBuilder),
            getString(R.string.tortavik_go_to_settings_button),
            { finishAndOpenSettings(this) },
            getString(R.string.tortavik_lens_close),
            { finishOnCancel(this) },
            { finishOnDismiss(this) },
        )
    }

    /**
     * The result is set before finish so the caller receives RESULT_OK.
     */
    private fun closeOnSubmit() {
        setResult(RESULT_OK)
        ExportLogsHelper.appendLog("checkCloseCameraOnSubmit() -> finish()")
        LogHelper.d("TRACK_CAMERA", "CaptureActivity->checkCloseCameraOnSubmit() -> finish()")
        finish()
    }

    /**
     * Starts the upload only when the first entry has a sessionId and at least one file. isPdf is
     * passed on in the service intent.
     */
    private fun uploadDocuments(isPdf: Boolean) {
        SessionHelper.sessionDocuments?.let {
            val documentsToUpload = it.first()
            if (documentsToUpload != null && documentsToUpload.sessionId != null) {
                if (documentsToUpload.files.isNotEmpty()) {
                    val uploadIntent = UploadDocumentsService.createUploadIntent(this@CaptureActivity, documentsToUpload, isPdf)
                    startForegroundService(uploadIntent)
                }
            }
        }
    }
}
