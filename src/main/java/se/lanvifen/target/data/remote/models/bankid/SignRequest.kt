package se.lanvifen.target.data.remote.models.bankid

import androidx.annotation.Keep

/**
 * [endUserIp] - IPv4 or IPv6 address as found on end user's device.
 *
 *
 * [tokenType] - What kind of token will be included in the response.
 *
 *
 * [userVisibleData] - Text shown to the user.
 *
 *
 * [userVisibleDataFormat] - Format of [userVisibleData].
 */
@Keep
data class SignRequest(
    val endUserIp: String,
    val tokenType: TokenType,
    val userVisibleData: String,
    val userVisibleDataFormat: UserVisibleDataFormat?
)
