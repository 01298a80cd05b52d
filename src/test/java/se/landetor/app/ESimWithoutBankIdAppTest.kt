package se.landetor.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.lanvifen.target.R

/**
 * On a phone without the BankID app, the customer who activates an ordered eSIM for another device is told
 * that BankID could not be opened.
 */
@RunWith(RobolectricTestRunner::class)
class ESimWithoutBankIdAppTest {
    @Test
    fun theMissingBankIdAppIsReported() {
        val (activity, _, otherDevice) = AppStart.eSimActivation()
        // No app on the phone opens BankID's link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        AppStart.click(activity, otherDevice)
        AppStart.await(activity, activity.getString(R.string.error_login_bankid_open), 40)
    }
}
