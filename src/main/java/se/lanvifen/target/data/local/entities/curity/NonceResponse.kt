/*
 * Carries an optional nonce string, mapped to the JSON key "nonce" for Moshi and kotlinx
 * serialization.
 */
package se.lanvifen.target.data.local.entities.curity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NonceResponse(
    @Json(name = "nonce")
    val nonce: String?
)
