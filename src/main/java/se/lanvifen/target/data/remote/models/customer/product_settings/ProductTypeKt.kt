/*
 * Maps each product type to a fixed ordering number, for example POSTPAID_MOBILE 0 and PREPAID 1;
 * UNKNOWN gets Int.MAX_VALUE, so it ranks after every other type when used for sorting.
 */
@file:JvmName("ProductTypeKt")

package se.lanvifen.target.data.remote.models.customer.product_settings

fun ProductType.refillIndex(): Int = when (this) {
    ProductType.POSTPAID_MOBILE -> 0
    ProductType.PREPAID -> 1
    ProductType.POSTPAID_MOBILE_BROADBAND -> 3
    ProductType.BROADBAND -> 4
    ProductType.HARDWARE -> 5
    ProductType.INSURANCE -> 6
    ProductType.HARDWARE_INSTALLMENT -> 7
    ProductType.TV -> 8
    ProductType.FIBER -> 9
    ProductType.TELEPHONY -> 10
    ProductType.TELE2_PLAY -> 11
    ProductType.SLIN -> 12
    ProductType.UNKNOWN -> Int.MAX_VALUE
}
