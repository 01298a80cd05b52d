/*
 * Request body with one required clientToken; Moshi uses its generated adapter.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectBankidStatusRequest(
        val clientToken: String
)
