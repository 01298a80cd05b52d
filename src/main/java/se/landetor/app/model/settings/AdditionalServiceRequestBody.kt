/*
 * Request payload of a service type and a status string; the Boolean constructor maps true to ON's
 * name and false to OFF's.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdditionalServiceRequestBody(
    val type: ServiceType,
    val status: String?
) {
    constructor(type: ServiceType, isChecked: Boolean) : this(
        type = type,
        status = if (isChecked) SwitchStates.ON.name else SwitchStates.OFF.name
    )
}
