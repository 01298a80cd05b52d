/*
 * Builds the amount texts for a bucket row as extensions of BalancesMapper, reading its Context
 * for localized strings. Each function switches exhaustively over the bucket type. Data types use
 * GB formatting, SMS and MMS show a piece count, and calls show a minute count. Boost shows the
 * unlimited text, and UNKNOWN gives an empty string.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.balances

import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.balances.CoreBucket
import se.lanvifen.target.presentation.util.asGB
import se.lanvifen.target.presentation.util.formatDoubleWithSpaces

internal fun BalancesMapper.bucketData(
    type: CoreBucket.Type,
    available: Double = 0.0,
    total: Double = 0.0,
): String {
    return when (type) {
        CoreBucket.Type.BASE,
        CoreBucket.Type.FUP,
        CoreBucket.Type.EXTRA,
        CoreBucket.Type.INTERNATIONAL -> {
            context.getString(
                R.string.generic_surf_left,
                available.asGB(),
                total.asGB(),
            )
        }
        CoreBucket.Type.SMS,
        CoreBucket.Type.MMS -> {
            context.getString(
                R.string.generic_pieces_left,
                available.formatDoubleWithSpaces(),
            )
        }
        // Dividing available by 60 gives minutes. For example, 150 gives 2.5: the plural form is
        // picked by the truncated 2, and the shown number is 2.5.
        CoreBucket.Type.CALL -> {
            val minutes = available / 60.0
            context.resources.getQuantityString(
                R.plurals.generic_minutes_left,
                minutes.toInt(),
                minutes.formatDoubleWithSpaces(),
            )
        }
        CoreBucket.Type.BOOST -> {
            context.getString(R.string.generic_unlimited)
        }
        CoreBucket.Type.UNKNOWN -> ""
    }
}

internal fun BalancesMapper.bucketRenewableData(
    type: CoreBucket.Type,
    originalCapacity: Double = 0.0,
): String {
    return when (type) {
        CoreBucket.Type.BASE,
        CoreBucket.Type.FUP,
        CoreBucket.Type.EXTRA,
        CoreBucket.Type.INTERNATIONAL -> {
            context.getString(
                R.string.product_details_subscription_bucket_renewed_with,
                originalCapacity.asGB(),
            )
        }
        // Non-data types show a renewal text without an amount, so originalCapacity is only used
        // for the four data types.
        CoreBucket.Type.SMS,
        CoreBucket.Type.MMS,
        CoreBucket.Type.CALL -> {
            context.getString(R.string.product_details_subscription_bucket_renewed)
        }
        CoreBucket.Type.BOOST -> {
            context.getString(R.string.generic_unlimited)
        }
        CoreBucket.Type.UNKNOWN -> ""
    }
}
