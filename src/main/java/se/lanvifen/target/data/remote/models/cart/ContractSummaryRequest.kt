/*
 * Moshi-mapped request carrying a brand plus optional lists of item packages and order fees.
 */
package se.lanvifen.target.data.remote.models.cart

import com.squareup.moshi.Json

data class ContractSummaryRequest(
    @field:Json("brand") val brand: String,
    @field:Json("itemPackages") val itemPackages: List<ItemPackage>?,
    @field:Json("orderFees") val orderFees: List<OrderFee>?
)
