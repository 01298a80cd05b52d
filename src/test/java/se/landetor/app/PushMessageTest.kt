package se.landetor.app

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.landetor.app.presentation.main.LandetorMainActivity
import se.landetor.app.presentation.service.LandetorMessagingService

/** A push message that FCM delivers to the manifest's messaging service while the app runs. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @Test
    fun pushMessageShowsItsNotificationThatOpensItsLinkInTheApp() {
        AppStart.launch()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // As FCM hands a notification message to the app's service: its fields under the gcm.n. keys, the rest as data.
        val message = RemoteMessage(Bundle().apply {
            putString("google.message_id", "0:1700000000%push")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Your invoice is ready")
            putString("gcm.n.body", "It is due in 30 days")
            putString("gcm.n.link", "landetor://deeplink/app/invoices")
            putString("invoiceId", "INV-1")
        })
        // The service that the manifest declares for FCM's messaging event gets it.
        val declared = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .single().serviceInfo.name
        assertEquals(LandetorMessagingService::class.java.name, declared)
        Robolectric.buildService(LandetorMessagingService::class.java).create().get().onMessageReceived(message)

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your invoice is ready", shadowOf(shown).contentTitle)
        assertEquals("It is due in 30 days", shadowOf(shown).contentText)
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(LandetorMainActivity::class.java.name, opens.component?.className)
        assertEquals(Uri.parse("landetor://deeplink/app/invoices"), opens.data)
        assertEquals("INV-1", opens.getStringExtra("invoiceId"))
    }
}
