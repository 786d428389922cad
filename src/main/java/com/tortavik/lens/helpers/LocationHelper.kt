/*
 * Gets the device's last known location through the fused location provider, but only when the
 * location setting is on and permission is granted. setUpLocationServices must run first, because
 * it creates the client only when both permissions are granted. Without a client, checkLocation
 * reports false. checkLocation stores any location it finds in the public field and calls its
 * callback once on each path.
 */
package com.tortavik.lens.helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class LocationHelper(var context: Context) {
  private var fusedLocationClient: FusedLocationProviderClient? = null
  var location: Location? = null

  /**
   * A value of 1 makes checkLocationPermissions report denied, and 2 makes checkLocation fail
   * before it asks for a location.
   */
  var testEnabled = 0

  companion object {
    const val TAG = "LocationHelper"

    private val LOCATION_PERMISSIONS = arrayOf(
      Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.ACCESS_FINE_LOCATION
    )
  }

  fun setUpLocationServices() {
    if (TortavikLensHelper.settings.locationServicesIsOn && checkLocationPermissions()) {
      fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    }
  }

  private fun checkLocationPermissions(): Boolean {
    return if (LOCATION_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        } && testEnabled != 1) {
      LogHelper.d(TAG, "Location permission enabled")
      true
    } else {
      LogHelper.d(TAG, "Location permission disabled")
      false
    }
  }

  fun checkLocation(callback: (Boolean) -> Unit) {
    if (!TortavikLensHelper.settings.locationServicesIsOn) {
      callback(false)
      return
    }

    // Either fine or coarse permission is enough here, while setup needs both.
    if ((ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
          ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) ||
      testEnabled == 2
    ) {
      LogHelper.d(TAG, "Location permission disabled")
      callback(false)
      return
    }

    // The last known location can come back empty, which reports false. The elvis branch runs only
    // when setup never created a client.
    fusedLocationClient?.lastLocation?.addOnCompleteListener { task ->
      if (task.isSuccessful && task.result != null) {
        location = task.result
        LogHelper.d(TAG, "Latitude ${location!!.latitude}")
        LogHelper.d(TAG, "Longitude ${location!!.longitude}")
        callback(true)
      } else {
        callback(false)
        LogHelper.d(TAG, "Failed to get location.")
      }
    } ?: callback(false)
  }
}
