package se.landetor.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.lanvifen.target.R

/** Signing in from the first screen, against the sign-in stand-in, with the customer of the operator stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val store = stubs.StandIns.store

    @Test
    fun bankIdSignInOpensTheCustomersProducts() {
        val activity = AppStart.signIn()
        val texts = AppStart.await(activity, store.products.getValue("MOB-1").name)
        assertTrue(texts.toString(), store.products.getValue("BB-1").name in texts)
    }

    /** E-mail and password, then the one-time code that the sign-in server sends by SMS, then the main screen. */
    @Test
    fun emailSignInAsksForTheCodeAndSignsIn() {
        val activity = AppStart.otherOption(R.string.login_first_time_button_email)
        AppStart.await(activity, activity.getString(R.string.generic_password))
        AppStart.type(activity, 0, store.loginEmail)
        AppStart.type(activity, 1, store.password)
        AppStart.click(activity, activity.getString(R.string.generic_action_login))
        AppStart.await(activity, activity.getString(R.string.y_generic_send_otp))
        AppStart.click(activity, activity.getString(R.string.y_generic_send_otp))
        AppStart.await(activity, activity.getString(R.string.login_account_mfa_otp_verify_button))
        AppStart.type(activity, 0, (stubs.StandIns.signIn.router as stubs.SignInServer).lastOtp!!)
        AppStart.click(activity, activity.getString(R.string.login_account_mfa_otp_verify_button))
        // Signed in, the login screen (opened from the first screen without a destination) goes on to the
        // main screen: the bottom bar and the customer's products show, with no restart.
        AppStart.await(activity, activity.getString(R.string.tab_overview))
        AppStart.await(activity, store.products.getValue("MOB-1").name)
    }
}
