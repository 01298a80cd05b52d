/*
 * Tells whether a whole string matches a regular expression compiled once, at construction, from a
 * string resource.
 */
package se.lanvifen.target.domain.use_case.input_validation

import android.content.Context

import java.util.regex.Pattern

import se.lanvifen.target.R

class ValidateSsnUseCase(context: Context) {

    private val ssnPattern = Pattern.compile(context.getString(R.string.ssn_validation_rule))

    operator fun invoke(input: String) = ssnPattern.matcher(input).matches()
}
