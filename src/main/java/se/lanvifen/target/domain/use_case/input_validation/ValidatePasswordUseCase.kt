/*
 * Judges a password against a full rule and, when that rule fails, against separate length,
 * lower-case, upper-case, digit and special-character checks, so callers can see which requirement
 * is missing. All patterns come from string resources and compile lazily on first use. The
 * two-argument invoke does partial matching while the user types.
 */
package se.lanvifen.target.domain.use_case.input_validation

import android.content.Context
import java.util.regex.Pattern
import se.lanvifen.target.R
import se.lanvifen.target.presentation.extensions.Match
import se.lanvifen.target.presentation.extensions.matchesPartially

/**
 * Tests the format of a password string to ensure that it matches the
 * specified format of the application.
 */
class ValidatePasswordUseCase(
    context: Context
) {
    /**
     * Full-string rule; a match here skips every per-requirement check.
     */
    private val passwordRule: Pattern by lazy {
        Pattern.compile(context.getString(R.string.password_validation_rule))
    }

    private val lowerCaseRule: Pattern by lazy {
        Pattern.compile(context.getString(R.string.password_validation_lower_case_rule))
    }

    private val upperCaseRule: Pattern by lazy {
        Pattern.compile(context.getString(R.string.password_validation_upper_case_rule))
    }

    private val digitRule: Pattern by lazy {
        Pattern.compile(context.getString(R.string.password_validation_digit_rule))
    }

    private val specialRule: Pattern by lazy {
        Pattern.compile(context.getString(R.string.password_validation_special_rule))
    }

    /**
     * For example, a 3-character password gives false, and one of 12 or more characters gives
     * true.
     */
    private fun hasMinimumCharacters(password: String) = password.length >= 12
    private fun isBelowMaximumCharacters(password: String) = password.length < Int.MAX_VALUE

    operator fun invoke(password: String): PasswordValidator {
        val isValidDefault = passwordRule.matcher(password).matches()
        // On a full match the PasswordValidator defaults leave every flag true, so isValid is
        // true.
        if (isValidDefault) {
            return PasswordValidator(password)
        } else {
            // Each category rule uses find(), so one matching character anywhere in the password
            // is enough; length is checked in code, not by a pattern.
            return PasswordValidator(
                input = password,
                isLengthValid = hasMinimumCharacters(password) && isBelowMaximumCharacters(password),
                isLowerCaseValid = lowerCaseRule.matcher(password).find(),
                isUpperCaseValid = upperCaseRule.matcher(password).find(),
                isDigitValid = digitRule.matcher(password).find(),
                isSpecialValid = specialRule.matcher(password).find()
            )
        }
    }

    /**
     * Parameters arrive old then new, but matchesPartially receives the new password first.
     */
    operator fun invoke(oldPassword: String, newPassword: String): Match {
        return passwordRule.matchesPartially(newPassword, oldPassword)
    }

    data class PasswordValidator(
        val input: String,
        val isLengthValid: Boolean = true,
        val isUpperCaseValid: Boolean = true,
        val isLowerCaseValid: Boolean = true,
        val isDigitValid: Boolean = true,
        val isSpecialValid: Boolean = true
    ) {
        /**
         * Computed once, on first read, from the five flags; they are all vals, so the cached
         * value stays correct.
         */
        val isValid: Boolean by lazy {
            isLengthValid && isUpperCaseValid && isLowerCaseValid && isDigitValid && isSpecialValid
        }

        override fun toString(): String =
            "PasswordValidator {\n input: $input\n isLengthValid: $isLengthValid" +
                "\n isUpperCaseValid: $isUpperCaseValid\n isLowerCaseValid: $isLowerCaseValid" +
                "\n isDigitValid: $isDigitValid\n isSpecialValid: $isSpecialValid\n}"
    }
}
