/*
 * Holds an msisdn, its benefit groups string and one ProductsBenefit, mapped to JSON by Moshi.
 */
package se.landetor.app.model.msisdns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsBenefitInfo(
    val msisdn: String,
    val benefitGroups: String,
    val benefits: ProductsBenefit
)
