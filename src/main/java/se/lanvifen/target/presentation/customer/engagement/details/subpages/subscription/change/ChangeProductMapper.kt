/*
 * Turns a subscription Product into checkout add-on blocks for a product change, with texts
 * resolved through BaseMapper's getString. mapAddons yields one double-surf block when
 * hasDoubleSurf() is true, and an empty list otherwise, including for a null product.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change

import android.content.Context
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.products.subscriptions.Product
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.Label
import se.lanvifen.target.presentation.util.asGBFormat

class ChangeProductMapper(context: Context) : BaseMapper(context) {

    fun mapAddons(product: Product?): List<Block.Addons> = buildList {
        if (product?.hasDoubleSurf() == true) {
            // The label is a plus sign followed by the surf amount in asGBFormat, and the price
            // text is fixed at zero kronor per month.
            add(
                Block.Addons(
                    title = getString(R.string.product_change_subscription_checkout_addons_benefit_title),
                    label = Label.Info("+" + product.surf?.asGBFormat()),
                    text = getString(R.string.product_change_subscription_checkout_addons_benefit_double_surf),
                    price = "0 kr/mån"
                )
            )
        }
    }

}
