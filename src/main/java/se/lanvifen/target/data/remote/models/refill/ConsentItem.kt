/*
 * Pairs a consent type with its boolean value.
 */
package se.lanvifen.target.data.remote.models.refill

import se.lanvifen.target.data.remote.models.cart.ConsentType

data class ConsentItem(
    val consentType: ConsentType,
    val value: Boolean
)
