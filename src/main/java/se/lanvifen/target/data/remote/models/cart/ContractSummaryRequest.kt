package se.lanvifen.target.data.remote.models.cart

import com.squareup.moshi.Json as JsonName

/**
 * Both lists may be null, which is distinct from an empty list.
 */
data class ContractSummaryRequest(
    @field:JsonName("brand") val brand: String,
    @field:JsonName("itemPackages") val itemPackages: List<ItemPackage>?,
    @field:JsonName("orderFees") val orderFees: List<OrderFee>?
)
