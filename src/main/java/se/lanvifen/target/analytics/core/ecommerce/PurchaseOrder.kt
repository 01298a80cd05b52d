package se.lanvifen.target.analytics.core.ecommerce

import android.os.Bundle
import se.lanvifen.target.analytics.flow.invoice.payments.values.PaymentType

/**
 * Class defining the contents of a purchase order that was made on the site.
 *
 * @property cart Set of items the user have bought
 * @property paymentType Payment type used for the purchase
 * @property transactionId ID of the transaction
 */
data class PurchaseOrder(val cart: Cart, val paymentType: PaymentType?, val transactionId: String?) {
    /**
     * Built once on first access and then reused, unlike Cart's getter, which rebuilds the array
     * on every read.
     */
    internal val items: Array<Bundle> by lazy {
        cart.itemsAsBundleArray
    }
}
