/*
 * Enumerates product categories, with UNKNOWN as the only constant marked by the @Default
 * annotation.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

import se.lanvifen.target.data.di.Default

enum class ProductType {
    PREPAID,
    POSTPAID_MOBILE,
    POSTPAID_MOBILE_BROADBAND,
    BROADBAND,
    HARDWARE,
    INSURANCE,
    HARDWARE_INSTALLMENT,
    TV,
    FIBER,
    TELEPHONY,
    TELE2_PLAY,
    SLIN,

    @Default
    UNKNOWN
}
