package se.lanvifen.target.presentation.create_account

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** From the first screen's other options, a new customer creates an e-mail account at the operator. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {
    @Test
    fun anEmailAccountIsCreatedAndAwaitsActivation() {
        val activity = AppStart.otherOption(R.string.login_first_time_button_create_account)
        AppStart.await(activity, activity.getString(R.string.y_login_tab_email))
        AppStart.click(activity, activity.getString(R.string.y_login_tab_email))
        AppStart.type(activity, 0, "new@example.com")
        AppStart.type(activity, 1, "New-password1!")
        AppStart.type(activity, 2, "New-password1!")
        AppStart.click(activity, activity.getString(R.string.generic_action_create_account))
        // The sheet asks the customer to activate the account from the mail sent to the address.
        AppStart.await(activity, activity.getString(R.string.y_create_account_verification_required_description, "new@example.com"))
        assertEquals("New-password1!", stubs.StandIns.store.loginProfiles["new@example.com"])
    }
}
