/*
 * Lists the benefit kinds a Benefit can name, one with custom JSON text.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.Json

import se.lanvifen.target.data.di.Default

enum class BenefitName {
    /**
     * Moshi reads and writes DoubleData as the string in this annotation, not as the constant's
     * name.
     */
    @Json(name = "Dubbel data")
    DoubleData,

    @Default
    Unknown,
}
