/*
 * Holds the current roaming country lookup result. Every field is nullable, so callers must handle
 * missing values.
 */
package se.lanvifen.target.data.remote.models.roaming

data class GetRoamingCountryResponse(
    val name: String?,
    val mcc: Int?,
    val countryCode: String?,
    val callingCode: String?,
    val countryId: String?,
    val msisdn: String?,
    val euMember: Boolean?
)
