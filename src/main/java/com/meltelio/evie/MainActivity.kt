package com.meltelio.evie

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import d6.c_2

/**
 * Only the "background_service" channel is created here; the service posts to its own channel id,
 * which it creates itself.
 */
class MainActivity : c_2() {
    val notificationChannelName = "com.meltelio.evie/notification"
    val instabugChannelName = "com.meltelio.evie/instabug"
    val backgroundChannelName = "com.meltelio.evie/background"
    val appRetainChannelName = "com.meltelio.evie/app_retain"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val channelId = "background_service"
        val channelName = "Background Service"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(channelId, channelName, importance)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Runs on every launch; creating a channel whose id already exists does not reset the
        // user's settings for it.
        notificationManager.createNotificationChannel(channel)
    }
}
