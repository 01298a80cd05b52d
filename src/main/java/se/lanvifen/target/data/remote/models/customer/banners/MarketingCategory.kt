package se.lanvifen.target.data.remote.models.customer.banners

import se.lanvifen.target.data.di.Default

/**
 * @property INFORMATION A marketing material of type information
 * @property LOYALTY A marketing material of type loyalty
 * @property PROMOTION A marketing material of type promotion
 * @property UNKNOWN A marketing material of unsupported type or unknown
 */
enum class MarketingCategory {
    INFORMATION,
    LOYALTY,
    PROMOTION,
    @Default UNKNOWN;
}
