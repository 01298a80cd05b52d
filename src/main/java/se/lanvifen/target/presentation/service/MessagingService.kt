package se.lanvifen.target.presentation.service

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import se.lanvifen.target.R

/**
 * Receives the app's push messages and shows each one that carries a notification as a system
 * notification in one channel; tapping it opens [mainActivityClass] with the message's link as the
 * intent's data (the main screen reads it as a deep link) and the message's data as extras.
 */
abstract class MessagingService(
    private val mainActivityClass: Class<out Activity>,
) : FirebaseMessagingService() {

    /** Icon shown in the status bar for a push notification. */
    abstract val smallIcon: Int

    /** Name of the notification channel, shown in the system's notification settings. */
    abstract val userVisibleChannelName: String

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // A data-only message has nothing to show.
        val notification = remoteMessage.notification ?: return
        val channelId = getString(R.string.default_notification_channel_id)
        val manager = NotificationManagerCompat.from(this)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(userVisibleChannelName)
                .build()
        )
        val intent = Intent(this, mainActivityClass).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            data = notification.link
            remoteMessage.data.forEach { (key, value) -> putExtra(key, value) }
        }
        val contentIntent = PendingIntent.getActivity(
            this, remoteMessage.messageId?.hashCode() ?: 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val shown = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        // From Android 13 the user may have refused notifications; the message is then not shown.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED ||
            android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU
        ) {
            manager.notify(remoteMessage.messageId?.hashCode() ?: 0, shown)
        }
    }
}
