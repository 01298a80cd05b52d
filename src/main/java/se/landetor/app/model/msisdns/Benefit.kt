/*
 * Holds one claimed benefit: its name, status and resource id.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Benefit(
    val claimedBenefitName: BenefitName,
    val status: BenefitStatus,
    val resourceId: String,
)
