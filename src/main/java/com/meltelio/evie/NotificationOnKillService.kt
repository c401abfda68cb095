/*
 * Posts a notification when the app's task is removed, using title and description text captured
 * when the service was started. onStartCommand must run first to fill the lateinit fields. Tapping
 * the notification relaunches the app through its launch intent.
 */
package com.meltelio.evie

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat

class NotificationOnKillService : Service() {
    val channelId = "close_background_service"
    lateinit var title: String
    lateinit var description: String

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * A null intent or a missing extra falls back to the built-in default text, so both fields are
     * set once this runs.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Get values from the intent
        title = intent?.getStringExtra("title") ?: "Keep Evie connected"
        description = intent?.getStringExtra("description")
            ?: "For uninterrupted syncing and connectivity, please keep the app open and running in the background"

        // The system does not restart this service after killing it.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        try {
            val pckgName = applicationContext.packageName
            System.out.print("pakageNameAndroidKotlin : : $pckgName")

            val theTemplate = packageManager.getLaunchIntentForPackage(pckgName)

            val pendingTemplateIntent: PendingIntent? = PendingIntent.getActivity(
                this,
                0, theTemplate,
                PendingIntent.FLAG_IMMUTABLE
            )

            // Create the notification
            val builder = NotificationCompat.Builder(this, channelId)
            builder.setSmallIcon(com.meltelio.evie.R.drawable.icon)
            // If onStartCommand never ran, reading title throws, and the empty catch below drops
            // the notification.
            builder.setContentTitle(title)
            val style = NotificationCompat.BigTextStyle()
            style.bigText(description)
            builder.setStyle(style)
            builder.setAutoCancel(true)
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
            builder.setContentIntent(pendingTemplateIntent)

            // Create the notification channel
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The channel is created here because this id differs from the one MainActivity
            // registers. Recreating an existing channel does not duplicate it.
            val channel = NotificationChannel(
                channelId,
                "Background Service", importance
            )
            val notificationManager =
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            notificationManager.createNotificationChannel(channel)

            // Show the notification
            notificationManager.notify(12, builder.build())
        } catch (e: Exception) {
        }

        // This runs even if building or posting the notification failed, because the catch above
        // swallows every Exception.
        super.onTaskRemoved(rootIntent)
    }
}
