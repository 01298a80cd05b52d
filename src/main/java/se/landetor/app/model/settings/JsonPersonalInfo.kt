/*
 * Holds six nullable personal-detail strings that Moshi reads and writes through a generated
 * adapter, so none of them is required.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class JsonPersonalInfo(
    open val firstName: String?,
    open val lastName: String?,
    open val ssn: String?,
    open val zipCode: String?,
    open val city: String?,
    open val streetAddress: String?
)
