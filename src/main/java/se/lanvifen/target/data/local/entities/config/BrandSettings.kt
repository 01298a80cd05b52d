/*
 * Holds optional brand contact and feedback strings, each defaulting to null so any may be missing
 * from the JSON.
 */
package se.lanvifen.target.data.local.entities.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandSettings(
    val collectingCompanyContact: String? = null,
    val collectingCompanyName: String? = null,
    val customerServiceEmail: String? = null,
    val customerServiceNumber: String? = null,
    val feedbackUrl: String? = null
)
