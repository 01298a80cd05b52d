/*
 * Serves as the zipper for SelectSimTypeViewModel.refresh: an RxJava Function3 that packs the main
 * SIM card, the pending-order flag and the product type, in that order, into one RefreshResult.
 */
package se.lanvifen.target.presentation.simcard.order.select

import io.reactivex.rxjava3.functions.Function3
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.remote.models.customer.product_settings.ProductType

internal object RefreshCombiner :
    Function3<SimCard, Boolean, ProductType, RefreshResult> {
    override fun apply(
        mainSimCard: SimCard,
        hasPendingSim: Boolean,
        productType: ProductType
    ): RefreshResult =
        RefreshResult(
            mainSimCard = mainSimCard,
            hasPendingSim = hasPendingSim,
            productType = productType
        )
}
