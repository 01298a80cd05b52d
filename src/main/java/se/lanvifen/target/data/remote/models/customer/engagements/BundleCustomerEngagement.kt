/*
 * Describes one bundle engagement from the remote API. It ties a customer and an agreement number
 * and part to the fixed products in the bundle. Every nullable field can hold null.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

import java.util.Date

data class BundleCustomerEngagement(
    val address: Address?,
    val productNames: List<String>?,
    val bundleProducts: List<FixedProductDetails>,
    val customerId: String,
    val customerType: CustomerType,
    val id: String,
    val name: String,
    val type: Type,
    val startDate: Date?,
    val cancelledTo: Date?,
    val status: Status,
    val engagementStatus: EngagementStatus?,
    val agreementNo: String,
    val agreementPartNo: String,
    val alias: Alias?
)
