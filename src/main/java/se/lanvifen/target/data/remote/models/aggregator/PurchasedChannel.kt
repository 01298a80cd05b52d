/*
 * Holds one purchased channel with its monthly price and validity dates; every field may be null.
 */
package se.lanvifen.target.data.remote.models.aggregator

import java.util.Date

data class PurchasedChannel(
    val channel: Channel?,
    val id: Int?,
    val pricePerMonth: PricePerMonth?,
    val serviceId: Date?,
    val validFrom: Date?,
    val validTo: Date?
)
