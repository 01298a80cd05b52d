/*
 * Pairs a refill name with its price, held as T2Money.
 */
package se.lanvifen.target.data.remote.models.refill

import se.lanvifen.target.data.remote.common.data.T2Money

data class RefillDetails(
    val refillName: String,
    val price: T2Money
)
