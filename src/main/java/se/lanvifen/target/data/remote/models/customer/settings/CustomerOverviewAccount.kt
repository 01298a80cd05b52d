/*
 * Describes one customer account within the overview, with its engagements, contact, id and brand,
 * and can render its engagement names as one line of text.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class CustomerOverviewAccount(
    val engagements: List<BaseEngagement>?,
    val contact: CustomerContact?,
    val accountId: String?,
    val brand: Brand?
) {
    /**
     * Null when engagements is null; otherwise the non-null names joined with ", ", so names A,
     * null, B give "A, B", and no names give "".
     */
    fun asText(): String? =
        engagements?.filter { it.name != null }?.mapNotNull { it.name }?.joinToString()
}
