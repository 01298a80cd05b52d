package se.landetor.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.lanvifen.target.R

/**
 * Signing in from the first screen with e-mail and password, against the sign-in stand-in. A class of its own:
 * a second test in one JVM starts the app while Compose still waits for a frame that the first test's end dropped.
 */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {
    private val store = stubs.StandIns.store

    /** E-mail and password, then the one-time code that the sign-in server sends by SMS (sent anew on resend), then the main screen. */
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
        // Resend: the sign-in server sends a new code, which replaces the first one; its step shows again.
        val signIn = stubs.StandIns.signIn.router as stubs.SignInServer
        val first = signIn.lastOtp
        AppStart.click(activity, activity.getString(R.string.login_account_mfa_otp_resend_button))
        check(AppStart.waitUntil { signIn.lastOtp != first }) { "no new code was sent" }
        Thread.sleep(500)
        AppStart.frames(30)
        AppStart.type(activity, 0, signIn.lastOtp!!)
        AppStart.click(activity, activity.getString(R.string.login_account_mfa_otp_verify_button))
        // Signed in, the login screen (opened from the first screen without a destination) goes on to the
        // main screen: the bottom bar and the customer's products show, with no restart.
        AppStart.await(activity, activity.getString(R.string.tab_overview))
        AppStart.await(activity, store.products.getValue("MOB-1").name)
    }
}
