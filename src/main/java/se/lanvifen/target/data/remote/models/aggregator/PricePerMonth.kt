/*
 * Pairs a nullable integer amount with a nullable currency string.
 */
package se.lanvifen.target.data.remote.models.aggregator

data class PricePerMonth(
	val amount: Int?,
	val currency: String?
)
