/*
 * Response holding two required tokens, read through Moshi's generated adapter.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartBankIdSigningResponse(
        val autoStartToken: String,
        val clientToken: String
)
