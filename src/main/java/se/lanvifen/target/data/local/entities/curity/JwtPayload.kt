/*
 * Holds the JWT claims, with each @SerializedName value naming the JSON claim that fills the
 * property. Gson sets the fields reflectively, so a claim missing from the token leaves its
 * property at null, 0 or false even where the Kotlin type is non-null. Only scimId, customerType
 * and isAdmin are declared nullable.
 */
package se.lanvifen.target.data.local.entities.curity

import com.google.gson.annotations.SerializedName

data class JwtPayload(

    @SerializedName("exp")
    val exp: Int,

    @SerializedName("nbf")
    val nbf: Int,

    @SerializedName("jti")
    val jti: String,

    @SerializedName("iss")
    val iss: String,

    @SerializedName("sub")
    val sub: String,

    @SerializedName("scim_id")
    val scimId: String?,

    @SerializedName("auth_time")
    val authTime: Int,

    @SerializedName("iat")
    val iat: Int,

    @SerializedName("purpose")
    val purpose: String,

    @SerializedName("at_hash")
    val atHash: String,

    @SerializedName("acr")
    val acr: String,

    @SerializedName("delegation_id")
    val delegationId: String,

    @SerializedName("azp")
    val azp: String,

    @SerializedName("surname")
    val surname: String,

    @SerializedName("amr")
    val amr: String,

    @SerializedName("givenName")
    val givenName: String,

    @SerializedName("sid")
    val sid: String,

    @SerializedName("customer_type")
    val customerType: se.lanvifen.target.data.remote.models.customer.engagements.CustomerType?,

    @SerializedName("is_admin")
    val isAdmin: Boolean?
)
