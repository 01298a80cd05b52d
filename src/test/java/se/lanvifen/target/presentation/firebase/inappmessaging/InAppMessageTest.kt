/*
 * After sign-in, shows two Firebase modal in-app messages, one after the other. Each message's
 * title is awaited and its button tapped before the next message is displayed. The click entries
 * reported by the messaging instance must then name both action URLs, in that order.
 */
package se.lanvifen.target.presentation.firebase.inappmessaging

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.Button
import com.google.firebase.inappmessaging.model.ModalMessage
import com.google.firebase.inappmessaging.model.Text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart

/** Firebase in-app messages after sign-in: one modal message after another, each shown over the main screen. */
@RunWith(RobolectricTestRunner::class)
class InAppMessageTest {
    @Test
    fun secondModalMessageShowsAfterTheFirstAndEachClickIsReported() {
        val activity = AppStart.signIn()
        val messaging = FirebaseInAppMessaging.getInstance()
        for (n in 1..2) {
            messaging.display(ModalMessage(Text("Offer $n"), Text("Body $n"), Action("https://example.com/offer$n", Button(Text("Read offer $n")))))
            AppStart.await(activity, "Offer $n")
            AppStart.click(activity, "Read offer $n")
        }
        // Only entries starting with "click" are compared, so other reported entries don't change
        // the result.
        assertEquals(listOf("click https://example.com/offer1", "click https://example.com/offer2"), messaging.reported.filter { it.startsWith("click") })
    }
}
