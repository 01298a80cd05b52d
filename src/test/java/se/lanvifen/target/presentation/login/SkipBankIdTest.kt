package se.lanvifen.target.presentation.login

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** E-mail login's skip-BankID tab: the personal number, then the code that the sign-in server sends by SMS, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class SkipBankIdTest {
    private val store = stubs.StandIns.store

    @Test
    fun personalNumberAndSmsCodeSignIn() {
        val activity = AppStart.otherOption(R.string.login_first_time_button_email)
        AppStart.await(activity, activity.getString(R.string.y_login_tab_skip_bank_id))
        AppStart.click(activity, activity.getString(R.string.y_login_tab_skip_bank_id))
        AppStart.type(activity, 0, store.ssn)
        AppStart.click(activity, activity.getString(R.string.login_skip_bank_id))
        AppStart.enterCode(activity)
        AppStart.await(activity, activity.getString(R.string.tab_overview))
        AppStart.await(activity, store.products.getValue("MOB-1").name)
    }
}
