/*
 * Person and address details for settings, every field an optional string parsed by
 * ContactInfoJsonAdapter.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ContactInfo(
    val firstName: String?,
    val lastName: String?,
    val ssn: String?,
    val zipCode: String?,
    val city: String?,
    val address1: String?
)
