/*
 * Pairs a subscription's msisdn and assetId with the list of SimCard entities under it.
 */
package se.lanvifen.target.data.remote.models.customer.simcards

import se.lanvifen.target.data.local.entities.customer.simcards.SimCard

/**
 * Every field has a default, so an instance built with no arguments has null identifiers and no
 * cards.
 */
data class SubscriptionWithSimCards(
    val msisdn: String? = null,
    val assetId: String? = null,
    val simcards: List<SimCard> = emptyList()
)
