/*
 * Delivers two notification messages to one messaging service, then checks that the notification
 * manager holds notifications whose content intents carry both invoice ids. The two messages share
 * their title, body and link and differ only in message id and invoiceId extra. So the check fails
 * if either notification is missing, or if one notification's intent ends up with the other's
 * invoice.
 */
package se.landetor.app

import android.Manifest
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.landetor.app.presentation.service.LandetorMessagingService

/** Two push messages about two invoices come one after the other: each notification opens the app with its own invoice. */
@RunWith(RobolectricTestRunner::class)
class TwoPushMessagesTest {
    @Test
    fun eachNotificationOpensItsOwnMessage() {
        AppStart.launch()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Builds each message with its notification fields under the gcm.n. keys, as FCM hands
        // them over; invoiceId stays an ordinary data key that the opened intent is expected to
        // carry.
        fun message(id: String, invoice: String) = RemoteMessage(Bundle().apply {
            putString("google.message_id", id)
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Your invoice is ready")
            putString("gcm.n.body", "It is due in 30 days")
            putString("gcm.n.link", "landetor://deeplink/app/invoices")
            putString("invoiceId", invoice)
        })
        // One created service receives both messages, so any state it keeps between calls is
        // shared by the two deliveries.
        val service = Robolectric.buildService(LandetorMessagingService::class.java).create().get()
        service.onMessageReceived(message("0:1700000000%first", "INV-1"))
        service.onMessageReceived(message("0:1700000100%second", "INV-2"))

        // Reads every posted notification, not only the latest. Comparing sets ignores order, so
        // {INV-1, INV-2} matches only when both notifications exist and each keeps its own extra.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(setOf("INV-1", "INV-2"), shown.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("invoiceId") }.toSet())
    }
}
