/*
 * Creates OrderSimCardOverviewViewModel for the msisdn supplied at runtime.
 */
package se.lanvifen.target.presentation.simcard.order.overview

interface OrderSimCardOverviewViewModelFactory {
    fun create(msisdn: String): OrderSimCardOverviewViewModel
}
