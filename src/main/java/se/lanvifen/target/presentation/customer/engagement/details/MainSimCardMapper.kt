/*
 * Wraps each observed main SIM card in an Optional so it shares a type with the empty Optional
 * that MainSimCardErrorMapper supplies on error.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard

internal class MainSimCardMapper : Function<SimCard, Optional<SimCard>> {

    override fun apply(card: SimCard): Optional<SimCard> {
        return Optional.ofNullable(card)
    }

    companion object {
        @JvmField
        val INSTANCE = MainSimCardMapper()
    }
}
