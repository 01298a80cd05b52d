/*
 * Helpers that turn an Invoice and its product details into display text and an analytics
 * category. Names come from formattedName, which trims the stored name. If a SUBSCRIPTION has no
 * name, it uses uniqueIdentifier formatted as a phone number instead. The list and first-product
 * helpers read sortedProductDetails. The analytics, collective-title and isCtrl checks read the
 * raw productDetails list and its size.
 */
package se.landetor.app.model.invoices

import android.content.Context

import analytics.AnalyticsSubscription
import analytics.DeviceProduct
import analytics.MultipleProducts
import analytics.SubscriptionProduct
import analytics.UnknownProduct

import formatting.toPhoneNumber

import se.landetor.android.R
import se.landetor.app.model.Subscription
import se.landetor.app.model.invoices.InvoiceProductType.CBB
import se.landetor.app.model.invoices.InvoiceProductType.DEVICE
import se.landetor.app.model.invoices.InvoiceProductType.SUBSCRIPTION
import se.landetor.app.model.invoices.InvoiceProductType.Unknown

fun InvoiceProductDetails.formattedName(): String {
    val productName = name?.trim()
    // Trimming first makes a name of only spaces count as empty. A DEVICE or CBB product with no
    // name, or a subscription with no identifier, ends up as "" through orEmpty.
    return if (productName.isNullOrEmpty() && productType == SUBSCRIPTION) {
        uniqueIdentifier?.toPhoneNumber()
    } else {
        productName
    }.orEmpty()
}


/**
 * The "\n" prefix puts a line break before the first entry, so names A and B give "\n- A\n- B". An
 * empty list gives just "\n".
 */
fun Invoice.getProductNames(): String =
    sortedProductDetails
        .joinToString(separator = "\n", prefix = "\n") { "- ${it.formattedName()}" }

fun Invoice.getAnalyticsSubscription(): AnalyticsSubscription =
    if (productDetails.size == 1) {
        when (productDetails[0].productType) {
            SUBSCRIPTION -> SubscriptionProduct(Subscription.HYBRID)
            DEVICE -> DeviceProduct
            CBB -> SubscriptionProduct.CBB
            Unknown -> UnknownProduct
        }
    } else {
        MultipleProducts
    }

/**
 * The size check already guarantees an element exists. A null isFastPrisGo counts as false.
 */
fun Invoice.isCtrl(): Boolean = productDetails.size == 1 && productDetails.firstOrNull()?.isFastPrisGo == true

fun Invoice.getInvoiceName(context: Context): String? =
    when {
        // Zero products falls through to null.
        productDetails.size > 1 -> context.getString(R.string.invoices_tab_collective_invoice_title)
        productDetails.size == 1 -> productDetails.first().formattedName()
        else -> null
    }

val Invoice.firstProduct: InvoiceProductDetails?
    get() = sortedProductDetails.firstOrNull()
