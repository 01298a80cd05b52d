/*
 * Reports whether the entire input matches a phone-number pattern loaded from string resources and
 * compiled eagerly at construction.
 */
package se.lanvifen.target.domain.use_case.input_validation

import android.content.Context
import java.util.regex.Pattern
import se.lanvifen.target.R

class ValidatePhoneUseCase(context: Context) {

    private val phonePattern = Pattern.compile(context.getString(R.string.phone_validation_rule))

    operator fun invoke(input: String): Boolean = phonePattern.matcher(input).matches()
}
