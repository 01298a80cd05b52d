/*
 * Request body in which personalNumber is optional but endUserIp and userVisibleData are required.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartBankIdSigningRequest(
        val personalNumber: String?,
        val endUserIp: String,
        val userVisibleData: String
)
