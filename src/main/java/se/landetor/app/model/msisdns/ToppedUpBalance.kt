/*
 * Pairs a balance type with its optional topped-up amount.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ToppedUpBalance(
    val balanceType: BalanceType,
    val balanceValue: Double?
)
