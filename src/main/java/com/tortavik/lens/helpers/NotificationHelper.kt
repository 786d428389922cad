/*
 * Makes the calling upload service a foreground service with an ongoing notification whose cancel
 * action broadcasts ACTION_STOP to stopReceiver. buildNotification creates the channel, registers
 * the receiver, builds the notification and then starts foreground, in that order.
 */
package com.tortavik.lens.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.tortavik.lens.R

/**
 * Puts the upload service in the foreground with its notification, whose stop action is delivered
 * to the service's stop receiver.
 */
object NotificationHelper {
    const val CHANNEL_ID = "tortavik_channel_notification"
    const val ACTION_STOP = "com.tortavik.lens.STOP_UPLOAD"
    /**
     * One fixed id means each call replaces the same notification instead of adding another.
     */
    private const val NOTIFICATION_ID = 7341

    fun buildNotification(service: Service, stopReceiver: BroadcastReceiver) {
        // Without an upload id, the notification's body text is empty.
        buildNotification("", service, stopReceiver)
    }

    fun buildNotification(uploadId: String, service: Service, stopReceiver: BroadcastReceiver) {
        val manager = service.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, service.getString(R.string.tortavik_lens_upload), NotificationManager.IMPORTANCE_LOW)
        )
        // The receiver is registered on every call and is not exported. The broadcast below is
        // limited to this package so that it still reaches the receiver.
        ContextCompat.registerReceiver(service, stopReceiver, IntentFilter(ACTION_STOP), ContextCompat.RECEIVER_NOT_EXPORTED)
        val stopIntent = PendingIntent.getBroadcast(
            service, 0, Intent(ACTION_STOP).setPackage(service.packageName), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(service.getString(R.string.tortavik_lens_uploading))
            .setContentText(uploadId)
            .setOngoing(true)
            .addAction(0, service.getString(android.R.string.cancel), stopIntent)
            .build()
        // Started with the data sync foreground type, which the service must also declare on
        // platforms that enforce foreground service types.
        ServiceCompat.startForeground(service, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }
}
