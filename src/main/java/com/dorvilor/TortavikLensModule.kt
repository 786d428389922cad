/*
 * Bridges JavaScript calls to the TortavikLens SDK and relays the SDK's callbacks back to
 * JavaScript as device events. JS first calls configureWithCredentials, which turns the settings
 * map into JSON, builds credentials, configures the SDK and installs a delegate whose callbacks
 * become events. When the SDK reports a help-button click, the delegate stores the spawning
 * fragment in the companion. showHelpScreen then uses that fragment to start ContainerActivity,
 * which registers itself through setHelpActivity and builds its content with
 * renderReactNativeView. closeHelpScreen finishes that activity, and observeAnalyticsEvents
 * separately forwards analytics broadcasts as events.
 */
package com.dorvilor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.TortavikLensDelegate
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensSettings
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One instance exists per React application context, but the help-screen references live in the
 * companion so ContainerActivity can reach them without an instance.
 */
class TortavikLensModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {

    /**
     * Companion state is shared by every module instance and by ContainerActivity. Both references
     * are weak, so after collection get() returns null and each caller returns early.
     */
    companion object {
        const val TAG = "TortavikLensModule"
        /**
         * These keys name the intent extras the analytics receiver reads. eventKey and paramsKey
         * are also the keys of the JSON object sent to JS.
         */
        const val eventKey = "event"
        const val paramsKey = "params"
        const val valueKey = "value"

        // Reference to store a weak reference of the Help Screen activity context to properly close that activity
        private var helpActivityRef: WeakReference<AppCompatActivity>? = null

        // Keep weak reference of the fragment from the delegate function. Spawner context for the React Native help screen
        private var parentFragmentRef: WeakReference<Fragment>? = null

        // *  This function allows to store the activity context to perform close action
        fun setHelpActivity(activity: AppCompatActivity) {
            // Any earlier reference is overwritten, so closeHelpScreen can only close the most
            // recently created help activity.
            helpActivityRef = WeakReference(activity)
        }

        /**
         * Builds the content view for ContainerActivity from the fragment saved by
         * onHelpButtonClicked. It returns null when no fragment was saved, the fragment has no
         * activity, or the application lacks the needed host; ContainerActivity then passes that
         * null to setContentView.
         */
        fun renderReactNativeView(componentName: String, isNewArchEnabled: Boolean): View? {
            val parentFragment = parentFragmentRef?.get() ?: return null
            val activity = parentFragment.activity ?: return null

            // The flag comes from the JS caller of showHelpScreen through intent extras.
            // ContainerActivity defaults it to true when the extra is missing.
            return if (isNewArchEnabled) {
                // * New architecture: create and start a surface from the ReactHost.
                val application = activity.application as ReactApplication?
                val reactHost = application?.reactHost ?: return null

                // The surface uses the spawning fragment's activity as its context, not
                // ContainerActivity, and gets no initial props (null).
                val surface: ReactSurface = reactHost.createSurface(activity, componentName, null)
                // The surface is started here rather than by the caller, and the view returned is
                // the surface's own view.
                surface.start()
                surface.view
            } else {
                // * Old architecture: start a ReactRootView with the host's ReactInstanceManager.
                val application = activity.application as ReactApplication?
                val reactNativeHost: ReactNativeHost = application?.reactNativeHost ?: return null
                // This branch also uses the fragment's activity context. startReactApplication
                // attaches the named component to the host's shared ReactInstanceManager with no
                // initial props.
                val reactRootView = ReactRootView(activity)
                reactRootView.startReactApplication(reactNativeHost.reactInstanceManager, componentName, null)
                reactRootView
            }
        }
    }

    /**
     * Holds the receiver so a later observeAnalyticsEvents call can unregister it first. It is
     * null until the first call.
     */
    private var lensAnalyticsReceiver: BroadcastReceiver? = null

    override fun getName(): String {
        return "TortavikLens"
    }
    /**
     * Exposes each event name to JS as a constant whose key and value are the same string. For
     * example, "onTortavikLensClose" maps to "onTortavikLensClose", matching the names sendEvent
     * emits.
     */
    override fun getConstants(): Map<String, Any> {
        val constants = HashMap<String, Any>()

        constants[onTortavikLensClose()] = onTortavikLensClose()
        constants[onTortavikLensError()] = onTortavikLensError()
        constants[onTortavikLensSuccess()] = onTortavikLensSuccess()
        constants[onTortavikLensUpdate()] = onTortavikLensUpdate()
        constants[onTortavikLensAnalytics()] = onTortavikLensAnalytics()
        constants[onHelpButtonClicked()] = onHelpButtonClicked()

        return constants
    }
    /**
     * This only logs. sendEvent emits through the device event emitter whether or not any listener
     * was added.
     */
    @ReactMethod
    fun addListener(eventName: String) {
        Log.d(TAG, "EventName $eventName")
    }

    @ReactMethod
    fun removeListeners(count: Double) {
        Log.d(TAG, "EventName $count")
    }

    /**
     * Settings pass through toJsonObject into TortavikLensSettings, then
     * initializeSdkWithCredentials configures the SDK and installs the event delegate. completion
     * defaults to null, so JS may omit it.
     */
    @ReactMethod
    fun configureWithCredentials(credentials: ReadableMap, settings: ReadableMap, completion: Callback? = null) {
        val appContext: ReactApplicationContext = reactApplicationContext

        // These defaults stay in place if the conversion below throws, so a malformed settings map
        // still leads to configuration.
        var tortavikLensSettings = TortavikLensSettings()

        // If the settings fail to convert, an onTortavikLensError event is sent and configuration
        // still goes on with default settings.
        try {
            val jsonObject = toJsonObject(settings)
            // Nested maps and arrays reach initWithJsonObject as JSONObject and JSONArray. Every
            // number arrives as a double, because toJsonObject reads numbers with getDouble.
            tortavikLensSettings = TortavikLensSettings().initWithJsonObject(jsonObject)
        } catch (exc: JSONException) {
            val jsonObject = JSONObject()
            jsonObject.put("status", "error")
            jsonObject.put("error", exc.message)
            // The error event has the shape {"status":"error","error":<message>}, the same shape
            // initializeSdkWithCredentials sends when no activity is available.
            sendEvent(appContext, onTortavikLensError(), convertJsonToMap(jsonObject))
        }

        // The key must be present, and an explicit boolean false skips this branch.
        if (settings.hasKey("showInfoButton") &&
            !(settings.getType("showInfoButton") == ReadableType.Boolean && !settings.getBoolean("showInfoButton"))) {
            Log.d(TAG, "Success showInfoButton found")
            tortavikLensSettings.showInfoButton = Fragment()
        } else {
            Log.d(TAG, "Failed to GET showInfoButton")
        }

        initializeSdkWithCredentials(credentials, tortavikLensSettings, completion)
    }
    /**
     * This method and the camera, gallery, browser, retry, feedback and discard methods below call
     * the SDK singleton directly. They pass package IDs through unchanged and check nothing first.
     */
    @ReactMethod
    fun closeCamera() {
        TortavikLens.closeCamera()
    }

    @ReactMethod
    fun showCamera() {
        TortavikLens.showCamera()
    }

    @ReactMethod
    fun showGallery() {
        TortavikLens.showGallery()
    }

    @ReactMethod
    fun showDocumentBrowser() {
        TortavikLens.showDocumentBrowser()
    }

    @ReactMethod
    fun retryPackage(packageID: String) {
        TortavikLens.retryUpload(packageID)
    }

    @ReactMethod
    fun retryAllPackages() {
        TortavikLens.retryAll()
    }

    @ReactMethod
    fun shareOCRFeedback() {
        TortavikLens.shareOCRFeedback()
    }

    @ReactMethod
    fun discardPackage(packageID: String) {
        TortavikLens.discardUpload(packageID)
    }

    @ReactMethod
    fun discardAllPackages() {
        TortavikLens.discardAll()
    }

    /**
     * Registers a broadcast receiver that turns SDK analytics broadcasts into
     * onTortavikLensAnalytics events. Calling it again replaces the earlier receiver instead of
     * adding a second one, so each broadcast is emitted once.
     */
    @ReactMethod
    fun observeAnalyticsEvents() {
        val appContext: ReactApplicationContext = reactApplicationContext
        val analyticsReceiver: BroadcastReceiver? = lensAnalyticsReceiver
        if (analyticsReceiver != null) {
            // The old receiver is unregistered before the field is reassigned; otherwise it would
            // stay registered and emit duplicate events.
            appContext.unregisterReceiver(analyticsReceiver)
            lensAnalyticsReceiver = null
        }

        lensAnalyticsReceiver = object : BroadcastReceiver() {
            // For example, extras event="scan", params="source", value="camera" yield
            // {"event":"scan","params":{"source":"camera"}}. A null params name, or a null value
            // (org.json drops keys put with null), leaves params empty. Broadcasts without an
            // event extra are ignored.
            override fun onReceive(context: Context, intent: Intent) {
                val jsonObject = JSONObject()
                if (intent.hasExtra(eventKey)) {
                    val eventName = intent.getStringExtra(eventKey)
                    // An event extra that is present but not a readable string is sent as an empty
                    // string.
                    jsonObject.put(eventKey, eventName ?: "")
                    if (intent.hasExtra(paramsKey)) {
                        val paramsObject = JSONObject()
                        val eventParamName = intent.getStringExtra(paramsKey)
                        if (eventParamName != null) {
                            val eventValueName = intent.getStringExtra(valueKey)
                            paramsObject.put(eventParamName, eventValueName)
                        }
                        jsonObject.put(paramsKey, paramsObject)
                    }

                    sendEvent(appContext, onTortavikLensAnalytics(), convertJsonToMap(jsonObject))
                }
            }
        }

        // The receiver only gets broadcasts with this action whose sender holds the app-specific
        // permission built below.
        val analyticsIntentFilter = IntentFilter("com.tortavik.lens.TortavikLensSecureAnalyticsEvent")
        // The permission name is derived from the host package name; for a package com.example.app
        // it becomes "com.example.app.permission.ANALYTICS_EVENT".
        val analyticsReceiverPermission = "${appContext.packageName}.permission.ANALYTICS_EVENT"
        // The overload that takes an export flag exists from API 33. RECEIVER_EXPORTED lets
        // broadcasts from other apps that hold the permission arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(
                lensAnalyticsReceiver,
                analyticsIntentFilter,
                analyticsReceiverPermission,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            appContext.registerReceiver(
                lensAnalyticsReceiver,
                analyticsIntentFilter,
                analyticsReceiverPermission,
                null
            )
        }
    }

    /**
     * Reads the whole file into memory and returns it Base64-encoded through successCallback.
     * errorCallback fires when getBytes returns no bytes, as for a missing, empty or unreadable
     * file.
     */
    @ReactMethod
    fun getFileBase64(filePath: String, errorCallback: Callback, successCallback: Callback) {
        val data = getBytes(filePath)

        if (data.isNotEmpty()) {
            val base64 = getStringBase64(data)
            // The string contains line breaks (see getStringBase64), so JS code that needs a
            // single line must strip them.
            successCallback.invoke(base64)
        } else {
            errorCallback.invoke("Empty data in filePath")
        }
    }

    /**
     * Does nothing until the SDK has reported a help-button click, which stores the fragment. The
     * activity is started on the UI thread from that fragment, and ContainerActivity later calls
     * renderReactNativeView with these same extras.
     */
    @ReactMethod
    fun showHelpScreen(componentName: String, isNewArchEnabled: Boolean) {
        val parentFragment = parentFragmentRef?.get() ?: return
        val activity = parentFragment.activity ?: return

        activity.runOnUiThread {
            // requireActivity runs inside the posted block and throws if the fragment was detached
            // between the check above and this run.
            val parentContext = parentFragment.requireActivity()
            val intent = Intent(parentContext, ContainerActivity::class.java)

            // These extra names must match the ones ContainerActivity reads. Without
            // componentName, ContainerActivity returns before setting any content.
            intent.putExtra("componentName", componentName)
            intent.putExtra("isNewArchEnabled", isNewArchEnabled)

            parentFragment.startActivity(intent)
        }
    }

    /**
     * Finishes the help activity registered by setHelpActivity if it still exists, then clears the
     * reference so a second call does nothing.
     */
    @ReactMethod
    fun closeHelpScreen() {
        helpActivityRef?.get()?.let {
            it.finish()
            helpActivityRef?.clear()
        }
    }
    /**
     * Each of these strings serves both as a getConstants entry and as an event name passed to
     * sendEvent. Changing a string changes the event JS must listen for.
     */
    fun onTortavikLensClose(): String {
        return "onTortavikLensClose"
    }
    fun onTortavikLensError(): String {
        return "onTortavikLensError"
    }
    fun onTortavikLensUpdate(): String {
        return "onTortavikLensUpdate"
    }
    fun onTortavikLensSuccess(): String {
        return "onTortavikLensSuccess"
    }
    fun onTortavikLensAnalytics(): String {
        return "onTortavikLensAnalytics"
    }
    fun onHelpButtonClicked(): String {
        return "onHelpButtonClicked"
    }
    /**
     * Emits to every JS listener of eventName through the device event emitter. params may be
     * null, as it is for onHelpButtonClicked.
     */
    private fun sendEvent(reactContext: ReactContext, eventName: String, params: WritableMap?) {
        reactContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, params)
    }
    /**
     * Copies a bridge map into JSON recursively, using toJsonArray for arrays. Null values and
     * unknown types are dropped, and numbers become doubles, so {"a":null,"b":1} becomes
     * {"b":1.0}.
     */
    private fun toJsonObject(readableMap: ReadableMap): JSONObject {
        val jsonObject = JSONObject()
        val iterator = readableMap.keySetIterator()
        while (iterator.hasNextKey()) {
            val key = iterator.nextKey()
            val type = readableMap.getType(key)
            when(type) {
                ReadableType.Array -> {
                    val array = readableMap.getArray(key)
                    if (array != null) {
                        jsonObject.put(key, toJsonArray(array))
                    }
                }
                ReadableType.Map -> {
                    val map = readableMap.getMap(key)
                    if (map != null) {
                        jsonObject.put(key, toJsonObject(map))
                    }
                }
                ReadableType.Number -> {
                    jsonObject.put(key, readableMap.getDouble(key))
                }
                ReadableType.String -> {
                    val string = readableMap.getString(key)
                    if (string != null) {
                        jsonObject.put(key, string)
                    }
                }
                ReadableType.Boolean -> {
                    jsonObject.put(key, readableMap.getBoolean(key))
                }
                else -> { }
            }
        }
        return jsonObject
    }

    /**
     * Array counterpart of toJsonObject. Null elements are skipped, so [1,null,"x"] becomes
     * [1.0,"x"] and later indexes shift down.
     */
    private fun toJsonArray(readableArray: ReadableArray): JSONArray {
        val jsonArray = JSONArray()
        for (i in 0 until readableArray.size()) {
            val type = readableArray.getType(i)
            when(type) {
                ReadableType.Array -> {
                    val array = readableArray.getArray(i)
                    if (array != null) {
                        jsonArray.put(toJsonArray(array))
                    }
                }
                ReadableType.Map -> {
                    val map = readableArray.getMap(i)
                    if (map != null) {
                        jsonArray.put(toJsonObject(map))
                    }
                }
                ReadableType.Number -> {
                    jsonArray.put(readableArray.getDouble(i))
                }
                ReadableType.String -> {
                    val string = readableArray.getString(i)
                    if (string != null) {
                        jsonArray.put(string)
                    }
                }
                ReadableType.Boolean -> {
                    jsonArray.put(readableArray.getBoolean(i))
                }
                else -> { }
            }
        }
        return jsonArray
    }

    /**
     * Converts SDK JSON into a bridge map for sendEvent. Int and Double keep their bridge types,
     * but other values fall to the else branch and are sent as strings: a Long 5000000000 arrives
     * in JS as "5000000000", and JSONObject.NULL arrives as "null".
     */
    private fun convertJsonToMap(jsonObject: JSONObject): WritableMap {
        val map = WritableNativeMap()
        val iterator: Iterator<String> = jsonObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            when (val value = jsonObject.get(key)) {
                is JSONObject -> {
                    map.putMap(key, convertJsonToMap(value))
                }
                is JSONArray -> {
                    map.putArray(key, convertJsonToArray(value))
                }
                is Boolean -> {
                    map.putBoolean(key, value)
                }
                is Int -> {
                    map.putInt(key, value)
                }
                is Double -> {
                    map.putDouble(key, value)
                }
                is String -> {
                    map.putString(key, value)
                }
                else -> {
                    map.putString(key, value.toString())
                }
            }
        }
        return map
    }
    /**
     * Applies the same type rules as convertJsonToMap to each index in order, so element order is
     * kept.
     */
    private fun convertJsonToArray(jsonArray: JSONArray): WritableArray {
        val array = WritableNativeArray()
        for (i in 0 until jsonArray.length()) {
            val value = jsonArray.get(i)
            when (value) {
                is JSONObject -> {
                    array.pushMap(convertJsonToMap(value))
                }
                is JSONArray -> {
                    array.pushArray(convertJsonToArray(value))
                }
                is Boolean -> {
                    array.pushBoolean(value)
                }
                is Int -> {
                    array.pushInt(value)
                }
                is Double -> {
                    array.pushDouble(value)
                }
                is String -> {
                    array.pushString(value)
                }
                else -> {
                    array.pushString(value.toString())
                }
            }
        }
        return array
    }
    /**
     * Returns an empty string instead of throwing when encoding fails.
     */
    private fun getStringBase64(fileData: ByteArray): String {
        return try {
            // Base64.DEFAULT inserts a line break every 76 output characters.
            Base64.encodeToString(fileData, Base64.DEFAULT)
        } catch (e: Exception) {
            Log.d(TAG,"Exception while reading the file " + e.message)
            ""
        }
    }
    /**
     * The buffer is sized from file.length() before the file is opened. A missing file has length
     * 0 and then fails to open, which returns an empty array.
     */
    private fun getBytes(path: String): ByteArray {
        val file = File(path)
        val size = file.length().toInt()
        val bytes = ByteArray(size)
        try {
            val buf = BufferedInputStream(file.inputStream())
            buf.read(bytes, 0, bytes.size)
            buf.close()
        } catch (e: IOException) {
            Log.d(TAG,"IOException while reading the file " + e.message)
            e.printStackTrace()
            // An empty array is the failure signal that getFileBase64 checks for.
            return ByteArray(0)
        }
        return bytes
    }

    /**
     * clientId, userName, apiKey and url must each be a non-null string in credentials, or the !!
     * throws. Note that the JS key userName is assigned to username.
     */
    private fun initializeSdkWithCredentials(
        credentials: ReadableMap,
        tortavikLensSettings: TortavikLensSettings,
        completion: Callback?
    ) {
        val tortavikLensCredentials = TortavikLensCredentials().apply {
            clientId = credentials.getString("clientId")!!
            username = credentials.getString("userName")!!
            apiKey = credentials.getString("apiKey")!!
            url = credentials.getString("url")!!
        }
        val context = reactApplicationContext
        val currentActivity = context.currentActivity

        // Configuration needs a foreground activity. Without one, JS only receives an
        // onTortavikLensError event and completion is never invoked.
        if (currentActivity != null && currentActivity.application != null) {
            val application = currentActivity.application
            // The status the SDK reports is passed to JS unchanged through completion.
            TortavikLens.configure(application, tortavikLensCredentials, tortavikLensSettings) { status ->
                completion?.invoke(status)
            }

            // Each SDK callback is forwarded as the event of the matching name, with its JSON
            // converted by convertJsonToMap.
            TortavikLens.setDelegate(object : TortavikLensDelegate {
                override fun tortavikLensClose(json: JSONObject) {
                    sendEvent(context, onTortavikLensClose(), convertJsonToMap(json))
                }

                override fun tortavikLensError(json: JSONObject) {
                    sendEvent(context, onTortavikLensError(), convertJsonToMap(json))
                }

                override fun tortavikLensSuccess(json:JSONObject) {
                    sendEvent(context, onTortavikLensSuccess(), convertJsonToMap(json))
                }

                override fun tortavikLensUpdate(json:JSONObject) {
                    sendEvent(context, onTortavikLensUpdate(), convertJsonToMap(json))
                }

                override fun onHelpButtonClicked(parentFragment: Fragment) {
                    // The fragment is saved before JS is notified, so a showHelpScreen call made
                    // in response to this event finds it.
                    parentFragmentRef = WeakReference(parentFragment)
                    sendEvent(context, onHelpButtonClicked(), null)
                }
            })
        } else {
            val jsonObject = JSONObject()
            jsonObject.put("status", "error")
            jsonObject.put("error", "We are not able to get the application from React to initialize the Lens SDK")
            sendEvent(context, onTortavikLensError(), convertJsonToMap(jsonObject))
        }
    }

}
