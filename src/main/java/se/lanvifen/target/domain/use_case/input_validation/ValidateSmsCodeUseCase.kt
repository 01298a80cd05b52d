/*
 * Checks SMS code text against two regular expressions, both compiled once at construction from
 * string resources.
 */
package se.lanvifen.target.domain.use_case.input_validation

import android.content.Context

import java.util.regex.Pattern

import se.lanvifen.target.R

class ValidateSmsCodeUseCase(context: Context) {

    private val smsPattern = Pattern.compile(context.getString(R.string.sms_code_validation_rule))
    private val smsDigitPattern = Pattern.compile(context.getString(R.string.sms_code_validation_digit_rule))

    operator fun invoke(input: String): Boolean {
        return smsPattern.matcher(input).matches()
    }

    /**
     * This is true when any substring matches the code pattern, while invoke needs the whole input
     * to match.
     */
    fun find(input: String): Boolean {
        return smsPattern.matcher(input).find()
    }

    fun contains(input: String): Boolean {
        return smsDigitPattern.matcher(input).matches()
    }
}
