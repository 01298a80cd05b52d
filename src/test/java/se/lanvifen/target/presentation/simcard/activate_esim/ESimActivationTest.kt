package se.lanvifen.target.presentation.simcard.activate_esim

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/**
 * An eSIM ordered for Mobil 20 GB's number waits for activation: from its card on the product list the
 * customer activates it for another device, signs in the BankID app, comes back through the return link, and
 * the app fetches the activation code for the signed order and shows its QR code.
 */
@RunWith(RobolectricTestRunner::class)
class ESimActivationTest {
    @Test
    fun anESimIsActivatedAfterTheBankIdReturn() {
        val (activity, eSim, otherDevice) = AppStart.eSimActivation()
        val bankId = AppStart.opens(activity, otherDevice).data!!
        // Signed in the BankID app, the user comes back through the return link.
        AppStart.returnThrough(bankId.getQueryParameter("redirect")!!)

        AppStart.await(activity, activity.getString(R.string.y_install_esim_other_device_qr_code_title), 40)
        assertEquals("ACTIVE", eSim.status)
    }
}
