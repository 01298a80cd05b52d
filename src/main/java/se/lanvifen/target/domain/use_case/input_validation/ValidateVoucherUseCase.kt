/*
 * Validates voucher text against one regular expression compiled from a string resource. It can
 * check a full match of one input, or compare new input with previous input through
 * matchesPartially.
 */
package se.lanvifen.target.domain.use_case.input_validation

import android.content.Context

import java.util.regex.Pattern

import se.lanvifen.target.R
import se.lanvifen.target.presentation.extensions.Match
import se.lanvifen.target.presentation.extensions.matchesPartially

class ValidateVoucherUseCase(context: Context) {

    private val voucherPattern =
        Pattern.compile(context.getString(R.string.voucher_validation_rule))

    operator fun invoke(input: String): Boolean {
        return voucherPattern.matcher(input).matches()
    }

    operator fun invoke(newInput: String, oldInput: String): Match {
        return voucherPattern.matchesPartially(newInput, oldInput)
    }
}
