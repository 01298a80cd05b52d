/*
 * Checks an email address against a regular expression from string resources and returns the input
 * with its match flag in a MailValidator.
 */
package se.lanvifen.target.domain.use_case.input_validation

import android.content.Context
import java.util.regex.Pattern
import se.lanvifen.target.R

class ValidateMailUseCase(context: Context) {

    private val emailRule: Pattern by lazy {
        Pattern.compile(context.getString(R.string.email_validation_rule))
    }

    operator fun invoke(mail: String): MailValidator {
        // matches() requires the whole string to fit the pattern, not just some part of it.
        val isMailValid = emailRule.matcher(mail).matches()
        return MailValidator(mail, isMailValid)
    }

    data class MailValidator(
        val input: String,
        val isValid: Boolean = false
    ) {
        override fun toString(): String =
            "MailValidator {\n input: $input\n isValid: $isValid\n}"
    }
}
