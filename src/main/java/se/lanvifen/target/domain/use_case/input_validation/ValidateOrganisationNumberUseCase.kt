/*
 * Checks that the whole input string matches an organisation-number pattern read from string
 * resources; the pattern compiles once, when the use case is constructed.
 */
package se.lanvifen.target.domain.use_case.input_validation

import android.content.Context
import java.util.regex.Pattern
import se.lanvifen.target.R

class ValidateOrganisationNumberUseCase(context: Context) {

    private val organisationNumberPattern =
        Pattern.compile(context.getString(R.string.organisation_number_validation_rule))

    operator fun invoke(input: String): Boolean = organisationNumberPattern.matcher(input).matches()
}
