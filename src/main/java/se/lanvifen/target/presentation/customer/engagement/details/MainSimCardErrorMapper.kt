/*
 * Turns any error on the main SIM card stream into an empty Optional; RefreshBannersFunction uses
 * it in onErrorReturn so the failure reaches SimCardsCombiner as a null main card.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard

internal class MainSimCardErrorMapper : Function<Throwable, Optional<SimCard>> {

    override fun apply(error: Throwable): Optional<SimCard> {
        return Optional.empty()
    }

    companion object {
        @JvmField
        val INSTANCE = MainSimCardErrorMapper()
    }
}
