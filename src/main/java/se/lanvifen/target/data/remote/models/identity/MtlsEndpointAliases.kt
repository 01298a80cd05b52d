package se.lanvifen.target.data.remote.models.identity

import com.squareup.moshi.Json

/**
 * The mutual-TLS endpoint aliases the sign-in server lists in its OpenID configuration.
 */
data class MtlsEndpointAliases(
    @Json(name = "token_endpoint")
    val tokenEndpoint: String
)
