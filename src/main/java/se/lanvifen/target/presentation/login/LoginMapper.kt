/*
 * Builds the message box for email login, taking its text from string resources through
 * BaseMapper.
 */
package se.lanvifen.target.presentation.login

import android.content.Context

import se.lanvifen.target.R
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper

class LoginMapper constructor(context: Context) :
    BaseMapper(context) {

    /**
     * Only an explicit true gives the bordered success box; false and null both return null.
     */
    fun createEmailMessageBox(recentPasswordReset: Boolean?): MessageBox? {
        return if (recentPasswordReset == true) {
            MessageBox.Success(
                text = getString(R.string.y_login_profile_password_success_message),
                variant = MessageBox.Variant.BORDER
            )
        } else {
            null
        }
    }
}
