/*
 * Creates its notification channel and an ongoing notification on each start. It then promotes
 * itself to the foreground with that notification and asks the system to recreate it if it is
 * killed.
 */
package cc.cans.canscloud.core

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import cc.cans.canscloud.R

/**
 * Runs in the foreground, with an ongoing notification, while background mode is on, so the
 * process and its SIP core keep running when no screen is shown.
 */
class CoreService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Creating a channel whose id already exists keeps that channel (at most refreshing its
        // name), so this can be repeated on every start.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.app_name))
                .build()
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.sym_action_call)
            .setContentTitle(getString(R.string.app_name))
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // START_STICKY has the system restart the service after killing it, possibly with a null
        // intent, which the nullable parameter allows.
        return START_STICKY
    }

    private companion object {
        const val CHANNEL_ID = "service"
        const val NOTIFICATION_ID = 1
    }
}
