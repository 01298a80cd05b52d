/*
 * Wraps an optional ActivateSimCard payload in data, which is null by default.
 */
package se.lanvifen.target.data.remote.models.customer.simcards

import se.lanvifen.target.data.local.entities.customer.simcards.ActivateSimCard

data class ActivateSimCardResponse(val data: ActivateSimCard? = null)
