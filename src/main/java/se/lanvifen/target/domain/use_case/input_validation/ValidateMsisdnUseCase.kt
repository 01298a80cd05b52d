/*
 * Validates MSISDN input against a pattern from string resources, which is compiled eagerly when
 * the use case is built.
 */
package se.lanvifen.target.domain.use_case.input_validation

import android.content.Context
import java.util.regex.Pattern
import se.lanvifen.target.R
import se.lanvifen.target.presentation.extensions.Match
import se.lanvifen.target.presentation.extensions.matchesPartially

class ValidateMsisdnUseCase(context: Context) {

    private val msisdnPattern = Pattern.compile(context.getString(R.string.msisdn_validation_rule))

    /**
     * Full-string match, for a finished value.
     */
    operator fun invoke(input: String): Boolean = msisdnPattern.matcher(input).matches()
    /**
     * For text still being edited, this passes the new text and then the previous text to
     * matchesPartially on the same pattern.
     */
    operator fun invoke(newInput: String, oldInput: String): Match {
        return msisdnPattern.matchesPartially(newInput, oldInput)
    }
}
