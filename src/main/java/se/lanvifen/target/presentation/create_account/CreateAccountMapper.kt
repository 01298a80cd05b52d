/*
 * Builds the message shown when a new account needs verification. The email is passed with the
 * description string resource to the base mapper's getString, a null email becomes an empty
 * string, and the result is wrapped in a TextData.
 */
package se.lanvifen.target.presentation.create_account

import android.content.Context

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper

class CreateAccountMapper(val context: Context) : BaseMapper(context) {
    fun getAccountCreationRequiredText(email: String?): TextData {
        return TextData(
            null,
            getString(R.string.y_create_account_verification_required_description, email ?: ""),
            false,
            false
        )
    }
}
