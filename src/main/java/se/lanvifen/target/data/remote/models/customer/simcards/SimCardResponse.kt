/*
 * Wraps an optional SimCard payload in data, which is null by default.
 */
package se.lanvifen.target.data.remote.models.customer.simcards

import se.lanvifen.target.data.local.entities.customer.simcards.SimCard

data class SimCardResponse(val data: SimCard? = null)
