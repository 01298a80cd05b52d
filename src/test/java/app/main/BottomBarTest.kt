package app.main

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** After sign-in each tab of the bottom bar opens its screen, and the first one leads back to the products. */
@RunWith(RobolectricTestRunner::class)
class BottomBarTest {
    private val store = stubs.StandIns.store

    @Test
    fun eachTabOpensItsScreen() {
        val activity = signedIn()
        val tabs = listOf(
            R.string.tab_payment to R.string.invoice_overview_picker_invoices,
            R.string.tab_refill to R.string.refill_overview_list_section_header,
            R.string.tab_more to R.string.more_my_profile,
        )
        for ((tab, shows) in tabs) {
            AppStart.click(activity, activity.getString(tab))
            AppStart.await(activity, activity.getString(shows))
        }
        AppStart.click(activity, activity.getString(R.string.tab_overview))
        AppStart.await(activity, store.products.getValue("MOB-1").name)
    }

    /** Signs in with e-mail, password and the SMS code, then starts the app again, as a user would. */
    private fun signedIn(): Activity {
        val activity = AppStart.launch()
        AppStart.click(activity, activity.getString(R.string.login_more_options))
        AppStart.click(activity, activity.getString(R.string.login_first_time_button_email))
        AppStart.await(activity, activity.getString(R.string.generic_password))
        AppStart.type(activity, 0, store.loginEmail)
        AppStart.type(activity, 1, store.password)
        AppStart.click(activity, activity.getString(R.string.generic_action_login))
        AppStart.await(activity, activity.getString(R.string.y_generic_send_otp))
        AppStart.click(activity, activity.getString(R.string.y_generic_send_otp))
        val verify = activity.getString(R.string.login_account_mfa_otp_verify_button)
        AppStart.await(activity, verify)
        AppStart.type(activity, 0, (stubs.StandIns.signIn.router as stubs.SignInServer).lastOtp!!)
        AppStart.click(activity, verify)
        val end = System.currentTimeMillis() + 20_000
        while (verify in AppStart.texts(activity) && System.currentTimeMillis() < end) { AppStart.frames(5); Thread.sleep(20) }
        return AppStart.launch().also { AppStart.await(it, activity.getString(R.string.tab_overview)) }
    }
}
