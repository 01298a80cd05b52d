package se.landetor.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.lanvifen.target.R

/**
 * An eSIM is activated for another device with BankID; back from the BankID app, while the app waits for the
 * signing's result, the user leaves the app for a moment and comes back: the activation goes on to its QR code.
 */
@RunWith(RobolectricTestRunner::class)
class ESimActivationAwayTest {
    private val store = stubs.StandIns.store

    @Test
    fun theActivationGoesOnAfterTheUserWasAway() {
        val (activity, eSim, otherDevice) = AppStart.eSimActivation()
        val bankId = AppStart.opens(activity, otherDevice).data!!
        AppStart.returnThrough(bankId.getQueryParameter("redirect")!!)
        // The app has asked once for the signing's result (still pending): the user leaves the app and comes back.
        check(AppStart.waitUntil { store.bankIdOrders.values.any { it.collects == 1 } }) { "the signing's result was not asked for" }
        AppStart.comeBack()

        AppStart.await(activity, activity.getString(R.string.y_install_esim_other_device_qr_code_title), 40)
        assertEquals("ACTIVE", eSim.status)
    }
}
