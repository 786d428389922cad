/*
 * Reports the transport of the active network as one of the string constants; isWifi builds on
 * getNetwork.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Names the kind of the current network ("wifi", "cellular", "ethernet", "none") for logs and
 * upload reports.
 */
class NetworkStatus {
    companion object {
        const val WIFI = "wifi"
        const val CELLULAR = "cellular"
        const val ETHERNET = "ethernet"
        const val OTHER = "other"
        const val NONE = "none"

        @JvmStatic
        fun getNetwork(context: Context): String {
            // A missing connectivity service and no active network both give "none".
            val manager = context.getSystemService(ConnectivityManager::class.java) ?: return NONE
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NONE
            // Checks run in order, so a network with both Wi-Fi and cellular transports reports
            // "wifi". A network with none of the three transports gives "other".
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> CELLULAR
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ETHERNET
                else -> OTHER
            }
        }

        @JvmStatic
        fun isWifi(context: Context): Boolean = getNetwork(context) == WIFI
    }
}
