/*
 * Lists two order fee kinds: invoice fee and shipping fee.
 */
package se.lanvifen.target.data.remote.models.cart

enum class OrderFeeType {
    INVOICE_FEE,
    SHIPPING_FEE
}
