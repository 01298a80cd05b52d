/*
 * Drives the Duo invitation from a mobile subscription's product page. It opens the Duo row, waits
 * for the send button, types a local number into the first text field and taps send. After the
 * success title appears, it reads the operator store's invitations for that product.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** Signed in, the customer invites another number to a Duo from the subscription's page: the operator gets the invitation. */
@RunWith(RobolectricTestRunner::class)
class DuoInviteTest {
    @Test
    fun anInvitationSentFromTheProductPageReachesTheOperator() {
        val store = stubs.StandIns.store
        val mobile = store.products.getValue("MOB-1")
        val main = AppStart.openProductRow(mobile.name, R.string.product_details_subscription_settings_duo_title)
        val send = main.getString(R.string.product_duo_create_button)
        // The send label's appearing shows the form has loaded, so the typing below has a field to
        // go into.
        AppStart.await(main, send)
        AppStart.type(main, 0, "0705550123")
        AppStart.click(main, send)
        AppStart.await(main, main.getString(R.string.product_duo_create_success_title))
        // The number is typed as 0705550123 but must arrive as 46705550123, with the leading 0
        // replaced by 46, and it must be the only invitation held.
        assertEquals(listOf("46705550123"), store.duos.getValue(mobile.id).invitations.values.toList())
    }
}
