/*
 * Body of a BankID cancel request, carrying a required non-null client token.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelBankIdRequest(val clientToken: String)
