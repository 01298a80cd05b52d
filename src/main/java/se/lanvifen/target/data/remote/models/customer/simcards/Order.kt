/*
 * Replacement SIM order whose defaults are a physical inactive voice card, no delivery address,
 * the time of creation and an empty iccid.
 */
package se.lanvifen.target.data.remote.models.customer.simcards

import java.util.Date

import se.lanvifen.target.data.remote.models.customer.simcards.SimCardReplacementOptions.SimType

data class Order(
    val type: SimType = SimType.VOICE_PHYSICAL_INACTIVE,
    val deliveryAddress: Address? = null,
    val date: Date = Date(),
    val iccid: String = ""
)
