/*
 * Registers a default-importance notification channel with id "background_service" when the
 * Flutter host activity is created, after the base onCreate has run.
 */
package com.meltelio.evie

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity() {
    val notificationChannelName = "com.meltelio.evie/notification"
    val instabugChannelName = "com.meltelio.evie/instabug"
    val backgroundChannelName = "com.meltelio.evie/background"
    val appRetainChannelName = "com.meltelio.evie/app_retain"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Calling createNotificationChannel again with an existing id does not create a duplicate,
        // so each onCreate can safely repeat this.
        val channelId = "background_service"
        val channelName = "Background Service"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(channelId, channelName, importance)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}
