/*
 * Picks the header title for the change-subscription screen from the type of the offered product
 * marked current, reading the text from Android string resources through the held Context.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select

import android.content.Context
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.products.subscriptions.Product

data class SelectProductMapper(val context: Context) {

    private fun stringResource(resId: Int): String = context.getString(resId)

    /**
     * find returns the first current product, so with duplicates the earlier one wins; an empty
     * list or no current product gives null, which shares the unknown title with Type.UNKNOWN.
     */
    fun mapHeaderText(availableProducts: List<Product>): String = when (availableProducts.find { it.isCurrent }?.type) {
        Product.Type.NORMAL -> stringResource(R.string.product_change_subscription_normal_title)
        Product.Type.STUDENT -> stringResource(R.string.product_change_subscription_student_title)
        Product.Type.SENIOR -> stringResource(R.string.product_change_subscription_senior_title)
        Product.Type.PREPAID -> stringResource(R.string.product_change_subscription_prepaid_title)
        Product.Type.UNKNOWN, null -> stringResource(R.string.product_change_subscription_unknown_title)
    }
}
