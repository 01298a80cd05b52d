/*
 * Describes one refill order whose brand, channel, client IP, app version and items are fixed at
 * construction.
 */
package se.lanvifen.target.data.remote.models.refill

import se.lanvifen.target.data.repository.BrandRepository

data class RefillOrderRequest(
    var refillRequestType: RefillRequestType? = null,
    val brand: BrandRepository.Brand,
    val salesChannel: SalesChannel,
    val clientIp: String,
    val appVersion: String,
    val refillItems: RefillItemRequest,
    var consents: List<ConsentItem>? = null,
    var voucherCode: String? = null,
    var checkoutUrl: String? = null,
    var termsAndConditionUrl: String? = null
)
