/*
 * Exposes the native engagement SDK to React Native by keeping a registry of SDK instances, each
 * created by newInstance and addressed afterwards by the numeric id it returns. Every other bridge
 * method first looks that id up; if no entry exists the call does nothing, list returns an empty
 * array and handleURL returns false. SDK calls are wrapped in runBlocking on Dispatchers.Main, so
 * the calling bridge thread waits until the main thread finishes each one. Data going back to
 * JavaScript, such as tracked events, callback invocations and router URLs, is sent through the
 * emitOn methods rather than returned.
 */
package com.amplitude.pluginengagementreactnative

import android.content.Intent
import android.net.Uri
import android.util.Log

import com.amplitude.android.engagement.AmplitudeBootOptions
import com.amplitude.android.engagement.AmplitudeEngagement
import com.amplitude.android.engagement.AmplitudeInitOptions
import com.amplitude.android.engagement.AmplitudeLogLevel
import com.amplitude.android.engagement.AmplitudeServerZone
import com.amplitude.android.engagement.__ReactNative__AESDK
import com.amplitude.android.engagement.ui.theme.ThemeMode
import com.amplitude.core.events.BaseEvent
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.module.annotations.ReactModule

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The module is registered under NAME, and getName returns the same constant, so both report one
 * name.
 */
@ReactModule(name = PluginEngagementReactNativeModule.NAME)
class PluginEngagementReactNativeModule(val reactContext: ReactApplicationContext) :
  NativePluginEngagementReactNativeSpec(reactContext) {

  /**
   * Pairs an instance with the API key it was created for, so newInstance can search these keys to
   * reuse an instance.
   */
  data class InstanceInfo(
    val apiKey: String,
    val instance: AmplitudeEngagement,
  )

  override fun getName(): String {
    return NAME
  }

  /**
   * Maps the ids handed to JavaScript to their instances; a ConcurrentHashMap lets bridge lookups
   * run while newInstance inserts.
   */
  private val instances = ConcurrentHashMap<Double, InstanceInfo>()
  /**
   * Only incremented, inside synchronized(this), before each use, so ids go 1.0, 2.0, and so on
   * and are not handed out twice.
   */
  private var nextId = 0.0

  override fun newInstance(
    apiKey: String,
    options: ReadableMap?,
  ): Double {
    // An existing id is returned when an instance with the same apiKey is registered, so a second
    // call with one key ignores its options; otherwise creation runs under the module lock.
    return instances.entries.find { it.value.apiKey == apiKey }?.key ?: synchronized(this) {
      runBlocking(Dispatchers.Main) {
      val serverZone =
        options?.getString("serverZone")?.let {
          // An unknown zone name makes valueOf throw and runCatching turns that into null, so the
          // default US is used; unlike logLevel, the name is matched as given, without
          // uppercasing.
          runCatching {
            AmplitudeServerZone.valueOf(it)
          }.getOrNull()
        } ?: AmplitudeServerZone.US
      val logLevel =
        options?.getString("logLevel")?.let {
          runCatching {
            // Uppercased first, so lowercase names still match the enum constants; an unmatched
            // name falls back to WARN.
            AmplitudeLogLevel.valueOf(it.uppercase())
          }.getOrNull()
        } ?: AmplitudeLogLevel.WARN
      // These optional keys are read only when present; a missing key stays null.
      val locale = if (options?.hasKey("locale") == true) options.getString("locale") else null
      val ignoreAnalyticsAutomaticScreenTracking = if (options?.hasKey("ignoreAnalyticsAutomaticScreenTracking") == true) options.getBoolean("ignoreAnalyticsAutomaticScreenTracking") else null
      val serverUrl = if (options?.hasKey("serverUrl") == true) options.getString("serverUrl") else null
      val cdnUrl = if (options?.hasKey("cdnUrl") == true) options.getString("cdnUrl") else null
      val mediaUrl = if (options?.hasKey("mediaUrl") == true) options.getString("mediaUrl") else null
      val autoRefreshInterval =
        if (options?.hasKey("autoRefreshInterval") == true) options.getInt("autoRefreshInterval") else null
      // Zone, URLs and log level go into the constructor; locale, screen tracking and refresh
      // interval are applied by copy only when supplied, keeping the data class defaults
      // otherwise.
      var initOptions = AmplitudeInitOptions(serverZone = serverZone, serverUrl = serverUrl, cdnUrl = cdnUrl, mediaUrl = mediaUrl, logLevel = logLevel)
      if (locale != null) {
        initOptions = initOptions.copy(locale = locale)
      }
      if (ignoreAnalyticsAutomaticScreenTracking != null) {
        initOptions = initOptions.copy(ignoreAnalyticsAutomaticScreenTracking = ignoreAnalyticsAutomaticScreenTracking)
      }
      if (autoRefreshInterval != null) {
        initOptions = initOptions.copy(autoRefreshInterval = autoRefreshInterval)
      }

      val platformVersion: String = options?.getString("platformVersion") ?: ""

      Log.d("PluginEngagementReactNativeModule", "newInstance options=$options, initOptions=$initOptions")
      val instance = __ReactNative__AESDK(reactContext, apiKey, initOptions, platformVersion)
      // Gets the activity current at creation time, which can be null if none is attached yet.
      instance.setCurrentActivity(reactContext.currentActivity)
      // On each host resume the instance is handed the now-current activity, keeping it in step
      // when the activity changes; pause and destroy do nothing.
      val lifecycleEventListener = object : LifecycleEventListener {
        override fun onHostResume() {
          val currentActivity = reactContext.currentActivity
          instance.setCurrentActivity(currentActivity)
        }

        override fun onHostPause() {
        }

        override fun onHostDestroy() {
        }
      }
      reactContext.addLifecycleEventListener(lifecycleEventListener)

      // If construction above throws, neither nextId nor the map changes, so no id is consumed.
      nextId += 1
      val id = nextId
      Log.d("PluginEngagementReactNativeModule", "newInstance id=$id")
      instances[id] = InstanceInfo(apiKey, instance)
      return@runBlocking id
    }
  }

  }

  override fun boot(
      id: Double,
      userId: String?,
      deviceId: String?,
      userProperties: ReadableMap?
  ) {
    instances[id]?.instance?.let { instance ->
      runBlocking(Dispatchers.Main) {
        Log.d("PluginEngagementReactNativeModule", "boot: $userId, $deviceId, $userProperties")
        // A null userProperties becomes an empty map, so boot receives a map either way.
        val properties: Map<String, Any?> = userProperties?.toHashMap() ?: emptyMap()
        instance.boot(
          bootOptions =
            AmplitudeBootOptions(
              deviceId = deviceId,
              userId = userId,
              integrations = arrayOf({ event: BaseEvent ->
                  try {
                    // The integration lambda sends each event it receives to JavaScript as
                    // event_type and event_properties; any exception is logged and not rethrown.
                    this@PluginEngagementReactNativeModule.emitOnTrackEvent(
                        toWritableMap(
                            mapOf(
                              "event_type" to event.eventType,
                              "event_properties" to event.eventProperties
                            )
                        )
                    )
                  } catch (e: Exception) {
                      Log.e("PluginEngagementReactNativeModule", "Error tracking Event", e)
                  }
              }),
              userProperties = properties
            )
        )
      }
    }
  }

  override fun enable(id: Double) {
    instances[id]?.instance?.let { instance ->
      runBlocking(Dispatchers.Main) {
        instance.enable()
      }
    }
  }

  override fun disable(id: Double) {
    instances[id]?.instance?.let { instance ->
      runBlocking(Dispatchers.Main) {
        instance.disable()
      }
    }
  }

  /**
   * The entry stays in instances after shutdown, so a later newInstance with the same apiKey
   * returns this id again.
   */
  override fun shutdown(id: Double) {
    instances[id]?.instance?.let { instance ->
      runBlocking(Dispatchers.Main) {
        instance.shutdown()
      }
    }
  }

  override fun setThemeMode(id: Double, themeMode: String?) {
    instances[id]?.instance?.let { instance ->
      runBlocking(Dispatchers.Main) {
          // A null themeMode is ignored; otherwise the string has to name a ThemeMode constant
          // exactly.
          if (themeMode != null) {
              instance.setThemeMode(ThemeMode.valueOf(themeMode))
          }
      }
    }
  }

  override fun reset(id: Double, key: String, stepIndex: Double) {
    instances[id]?.instance?.let { instance ->
      runBlocking(Dispatchers.Main) {
        // stepIndex arrives as a JavaScript number and toInt truncates it toward zero, so 2.7
        // becomes 2.
        instance.reset(key, stepIndex.toInt())
      }
    }
  }

  override fun list(id: Double): WritableArray {
    // Created before the lookup so an unknown id yields an empty array rather than null.
    val results = Arguments.createArray()
    instances[id]?.instance?.let { instance ->
      runBlocking(Dispatchers.Main) {
        // Each entry is copied into a map with id, title, status and step, in the order the SDK
        // returns them.
        for (e in instance.list()) {
          Log.d("PluginEngagementReactNativeModule", "list: $e")
          val invoke = Arguments.createMap()
          invoke.putInt("id", e.id)
          invoke.putString("title", e.title)
          invoke.putString("status", e.status)
          invoke.putInt("step", e.step)
          results.pushMap(invoke)
        }
      }
    }
    return results
  }

  override fun show(id: Double, key: String, stepIndex: Double) {
    instances[id]?.instance?.let { instance ->
      runBlocking(Dispatchers.Main) {
        instance.show(key, stepIndex.toInt())
      }
    }
  }

  override fun screen(id: Double, screenName: String) {
    instances[id]?.instance?.let { instance ->
      runBlocking(Dispatchers.Main) {
        instance.screen(screenName)
      }
    }
  }

  override fun closeAll(id: Double) {
    instances[id]?.instance?.let { instance ->
      runBlocking(Dispatchers.Main) {
        instance.closeAll()
      }
    }
  }

  override fun forwardEvent(id: Double, event: ReadableMap) {
    instances[id]?.instance?.let { instance ->
        val _event = BaseEvent()
        // Events without event_type are dropped with no log or error.
        val eventType: String? = event.getString("event_type")
        if (eventType != null) {
            _event.eventType = eventType
            // event_id crosses the bridge as a double and is truncated to Long.
            _event.eventId = event.getDouble("event_id").toLong()
            _event.platform = event.getString("platform")
            _event.osName = event.getString("os_name")
            _event.osVersion = event.getString("os_version")
            // A missing nested map leaves the matching BaseEvent field null; present ones are
            // converted to mutable Kotlin maps.
            _event.eventProperties = event.getMap("event_properties")?.toHashMap()?.toMutableMap()
            _event.groupProperties = event.getMap("group_properties")?.toHashMap()?.toMutableMap()
            _event.groups = event.getMap("groups")?.toHashMap()?.toMutableMap()
            _event.userProperties = event.getMap("user_properties")?.toHashMap()?.toMutableMap()
            Log.d("PluginEngagementReactNativeModule", "forwardEvent: $_event")
            // Unlike most methods here, the event is built on the calling thread and only the SDK
            // call runs on the main thread.
            runBlocking(Dispatchers.Main) {
                instance.forwardEvent(_event)
            }
        }
    }
  }

  override fun addCallback(id: Double, key: String) {
    instances[id]?.instance?.let { instance ->
      runBlocking(Dispatchers.Main) {
        // Each time the SDK invokes the block registered for this key, JavaScript receives the
        // instance id and key so it can pick its handler.
        instance.addCallback(key) {
          this@PluginEngagementReactNativeModule.emitOnInvokeCallback(
            toWritableMap(
                    mapOf(
                            "id" to id,
                            "key" to key,
                          )
            )
          )
        }
      }
    }
  }

  override fun setRouter(id: Double) {
    instances[id]?.instance?.let { instance ->
      runBlocking(Dispatchers.Main) {
        // The SDK hands each routed URL to this block, which emits it to JavaScript along with the
        // instance id.
        instance.setRouter { url ->
            this@PluginEngagementReactNativeModule.emitOnInvokeRouter(
                toWritableMap(
                        mapOf(
                                "id" to id,
                                "url" to url,
                              )
                )
            )
        }
      }
    }
  }

  override fun unsetRouter(id: Double) {
    instances[id]?.instance?.let { instance ->
      runBlocking(Dispatchers.Main) {
        instance.unsetRouter()
      }
    }
  }

  override fun updateLanguage(id: Double, locale: String) {
    instances[id]?.instance?.let { instance ->
      runBlocking(Dispatchers.Main) {
        instance.updateLanguage(locale)
      }
    }
  }

  override fun handleURL(id: Double, url: String): Boolean {
    instances[id]?.instance?.let { instance ->
        val uri = Uri.parse(url)
        // The string is parsed into an ACTION_VIEW intent, the form handlePreviewLinkIntent takes.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // This return exits handleURL itself from inside let, so the false below is reached only
        // when the id is not found.
        return runBlocking(Dispatchers.Main) {
          return@runBlocking instance.handlePreviewLinkIntent(intent)
        }
    }
    return false
  }

  companion object {
    /**
     * Shared by the annotation and getName, so both report the same module name.
     */
    const val NAME = "PluginEngagementReactNative"
  }
}
