/*
 * Wraps a list of SubscriptionWithSimCards, with items defaulting to an empty list when not given.
 */
package se.lanvifen.target.data.remote.models.customer.simcards

data class SubscriptionWithSimCardsListResponse(
    val items: List<SubscriptionWithSimCards> = emptyList()
)
