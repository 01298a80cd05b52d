package se.lanvifen.target.presentation.login

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.landetor.app.AppStart
import se.lanvifen.target.R

/**
 * Going on without an account, the customer signs in from the product list's prompt with BankID on
 * the login screen, and the login screen hands back to the product list, now with the products.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFromProductListTest {
    @Test
    fun bankIdOnTheLoginScreenReturnsToTheProducts() {
        val activity = AppStart.otherOption(R.string.login_first_time_button_anonymous)
        AppStart.await(activity, activity.getString(R.string.prelogin_title))
        AppStart.click(activity, activity.getString(R.string.generic_action_login))
        AppStart.await(activity, activity.getString(R.string.y_login_tab_bank_id))
        AppStart.click(activity, activity.getString(R.string.y_login_tab_bank_id))
        AppStart.click(activity, activity.getString(R.string.login_bankid_button))
        check(AppStart.waitUntil { shadowOf(activity).nextStartedActivity != null }) { "the BankID app was not opened" }
        AppStart.comeBack()
        AppStart.await(activity, stubs.StandIns.store.products.getValue("MOB-1").name)
    }
}
