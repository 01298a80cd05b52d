/*
 * Resets the e-mail login's password, then signs in with the new one. The first half types the
 * login e-mail, passes the code through enterCode and fills both password fields with the same
 * value. It also checks that the store now holds that password. The second half types the e-mail
 * and the new password on the login form, requests a one-time code, enters it and ends on the
 * overview tab.
 */
package se.lanvifen.target.presentation.login.forgot_password

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/**
 * E-mail login's "Forgot password": the address, the code that the sign-in server sends there, the new password
 * twice; the login then says so, and the customer signs in with the new password.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    private val store = stubs.StandIns.store

    @Test
    fun resetPasswordThenSignInWithIt() {
        val activity = AppStart.otherOption(R.string.login_first_time_button_email)
        AppStart.await(activity, activity.getString(R.string.login_account_mfa_forgot_password_title))
        AppStart.click(activity, activity.getString(R.string.login_account_mfa_forgot_password_title))
        AppStart.await(activity, activity.getString(R.string.login_account_mfa_forgot_password_button))
        AppStart.type(activity, 0, store.loginEmail)
        AppStart.click(activity, activity.getString(R.string.login_account_mfa_forgot_password_button))
        AppStart.enterCode(activity)
        AppStart.await(activity, activity.getString(R.string.login_account_mfa_reset_password_button))
        AppStart.type(activity, 0, "Renewed-pass2")
        AppStart.type(activity, 1, "Renewed-pass2")
        AppStart.click(activity, activity.getString(R.string.login_account_mfa_reset_password_button))
        AppStart.await(activity, activity.getString(R.string.y_login_profile_password_success_message))
        assertEquals("Renewed-pass2", store.password)
        AppStart.frames(60) // the move back to the login ends

        // Typing starts again at field 0 because the reset page has closed. Fields 0 and 1 are now
        // the login form's e-mail and password.
        AppStart.type(activity, 0, store.loginEmail)
        AppStart.type(activity, 1, "Renewed-pass2")
        AppStart.click(activity, activity.getString(R.string.generic_action_login))
        // A correct password alone is not enough: the send-code step must appear and be tapped
        // before enterCode can finish the sign-in.
        AppStart.await(activity, activity.getString(R.string.y_generic_send_otp))
        AppStart.click(activity, activity.getString(R.string.y_generic_send_otp))
        AppStart.enterCode(activity)
        AppStart.await(activity, activity.getString(R.string.tab_overview))
    }
}
