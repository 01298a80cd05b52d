/*
 * Picks the first discount in list order whose isActive returns true and wraps it in an Optional,
 * which is empty when the list is empty or no discount is active.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcDiscount

class FmcDiscountMapper : Function<List<FmcDiscount>, Optional<FmcDiscount>> {

    override fun apply(values: List<FmcDiscount>): Optional<FmcDiscount> =
            Optional.ofNullable(values.firstOrNull { it.isActive() })
}
