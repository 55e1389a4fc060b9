/*
 * Keeps the process running as a foreground service. onCreate builds a minimum-importance channel
 * and an ongoing notification titled with the app label, then promotes the service; it does no
 * other work.
 */
package app.core.common.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

// Started by CommonApp.initTracking with startForegroundService, so it goes to the foreground at once.
class ForegroundService : Service() {

    companion object {
        private const val CHANNEL_ID = "foreground_service"
        private const val NOTIFICATION_ID = 1
    }

    override fun onCreate() {
        super.onCreate()
        val label = applicationInfo.loadLabel(packageManager)
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_MIN)
                .setName(label)
                .build()
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(label)
            .setOngoing(true)
            .build()
        // startForeground has to be called soon after startForegroundService, or the system stops
        // the app, so it sits in onCreate.
        startForeground(NOTIFICATION_ID, notification)
    }

    /**
     * START_STICKY makes the system recreate the service after killing it and pass a null intent,
     * hence the nullable Intent parameter.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null
}
